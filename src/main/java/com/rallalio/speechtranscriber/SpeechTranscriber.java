/*
 * Wraps the NativeNui speech SDK for live transcription from the microphone. doInit builds the
 * init JSON (credentials, device id, gateway URL, model workspace, debug folder) and creates a 16
 * kHz mono 16-bit AudioRecord unless one was supplied. setParams then sends the recognition
 * options, and startDialog and stopDialog run SDK calls on a private handler thread. From then on
 * the SDK drives the flow through NuiCallback: audio state changes start, stop or release the
 * recorder; onNuiNeedAudioData pulls PCM from it; events and RMS levels go to the
 * TranscriberListener. Every JSON string is built from the fields at call time, so setters must
 * run before the call that uses them.
 */
package com.rallalio.speechtranscriber;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;

/**
 * @描述 语音识别
 */

public class SpeechTranscriber {
    private static final String TAG = "NuiSdkClient";
    public static final int SAMPLE_RATE = 16000;
    /**
     * 20 ms × 2 bytes per sample × 1 channel × 16000/1000 samples per ms = 640 bytes per frame.
     */
    public static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000; //20ms audio for 16k/16bit/mono


    private Context context;
    private AudioRecord mAudioRecorder;
    private NativeNui nativeNui = new NativeNui();
    private NuiCallback nuiCallback = new NuiCallback();
    /**
     * Only ever set to true, when initialize returns 0; setParams and startDialog do nothing until
     * then.
     */
    private boolean isInitSuccess;
    /**
     * Written from the SDK callback and read by isRecording(), so callers see the last audio state
     * the SDK reported.
     */
    private boolean isRecording;

    private RecordingListener recordingListener;
    private TranscriberListener transcriberListener;


    private String appKey = "";//*****必填项*****
    private String aliToken = "";//*****必填项*****

    // 检测到第一个字与结束符之间静音超过此值则断句
    private int silenceTime = 800;
    private boolean isEnablePunctuation = true;
    /**
     * A timestamp string made on each STATE_OPEN while a RecordingListener is set, so
     * startRecording and the later stopRecording calls carry the same id.
     */
    private String taskId = "";

    /**
     * startDialog sets isReset, and the next onNuiNeedAudioData clears it and stamps lastTimeMill,
     * which opens a fresh 500 ms window of withheld audio for each dialog.
     */
    private boolean isReset = false;
    private long lastTimeMill;

    private HandlerThread mHanderThread;
    private Handler mHandler;

    public SpeechTranscriber(Context context) {
        this.context = context;
        // A single looper thread runs the posted start and stop tasks one after another in posting
        // order, off the caller's thread.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
    }


    /**
     * Per-dialog credentials; if JSON building throws, an empty string is returned and passed on
     * to startDialog.
     */
    private String genDialogParams() {
        String params = "";
        try {
            JSONObject dialog_param = new JSONObject();
            dialog_param.put("app_key", appKey);
            dialog_param.put("token", aliToken);
            params = dialog_param.toJSONString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (com.alibaba.idst.nui.BuildConfig.DEBUG) {
            Log.i(TAG, "dialog params: " + params);
        }
        return params;
    }

    /**
     * The debug path is made unique by doInit's timestamp; the logged string includes app_key and
     * token whenever the SDK's DEBUG flag is set.
     */
    private String genInitParams(String asrWorkspace, String asrDebugPath) {
        String debug_path = asrDebugPath;
        String str = "";
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", appKey);
            object.put("token", aliToken);
            object.put("device_id", Utils.getDeviceId());
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("workspace", asrWorkspace);
            object.put("debug_path", debug_path);
            object.put("service_mode", "1");

            str = object.toJSONString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (com.alibaba.idst.nui.BuildConfig.DEBUG) {
            Log.i(TAG, "InsideUserContext:" + str);
        }
        return str;
    }

    /**
     * Builds {"nls_config":{...},"service_type":4}, reading punctuation and silence settings as
     * they stand at call time.
     */
    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            //参数可根据实际业务进行配置
            nls_config.put("enable_voice_detection", true);
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", isEnablePunctuation);
            nls_config.put("enable_inverse_text_normalization", false);
            nls_config.put("max_sentence_silence", silenceTime);

            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 4);

            params = parameters.toJSONString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Steps run in order: model path, timestamped debug folder, asset copy, then the permission
     * check. Without RECORD_AUDIO it returns false before any recorder or SDK setup.
     */
    public boolean doInit() {
        String asrWorkspace = CommonUtils.getModelPath(context);
        String asrDebugPath = context.getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        Utils.createDir(asrDebugPath);
        CommonUtils.copyAssetsData(context);

        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)) {
            Log.e(TAG, "请检测是否开启麦克风权限");
            return false;
        }

        if (mAudioRecorder == null) {
            // Built only when setAudioRecorder gave none; the buffer is 4 frames, 640 × 4 = 2560
            // bytes, about 80 ms of audio.
            mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                    SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    WAVE_FRAM_SIZE * 4);
        }

        // A return of 0 means success; any other code is logged and leaves isInitSuccess
        // unchanged.
        int initListener = nativeNui.initialize(nuiCallback, genInitParams(asrWorkspace, asrDebugPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (initListener == 0) {
            isInitSuccess = true;
        } else {
            Log.e(TAG, "SDK初始化失败");
        }
        return isInitSuccess;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void release() {
        nativeNui.release();
        // Drops start and stop tasks that are still queued and have not yet run.
        mHandler.removeCallbacksAndMessages(null);
        mHanderThread.interrupt();
    }

    public void setAliToken(String aliToken) {
        this.aliToken = aliToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * A null argument is ignored. Calling this before doInit stops doInit from creating its
     * default recorder; calling it afterwards replaces the recorder the callbacks use.
     */
    public void setAudioRecorder(AudioRecord audioRecord) {
        if (audioRecord != null) {
            mAudioRecorder = audioRecord;
        }
    }

    public void setEnablePunctuation(boolean enablePunctuation) {
        isEnablePunctuation = enablePunctuation;
    }

    /**
     * 设置静音时间长度，默认800ms
     *
     * @param silenceTime 毫秒时间(ms)
     */
    public void setMaxSentenceSilence(int silenceTime) {
        // Clamps to 200–6000 ms, e.g. 100 becomes 200, 8000 becomes 6000, and 800 is kept.
        if (silenceTime < 200) {
            silenceTime = 200;
        } else if (silenceTime > 6000) {
            silenceTime = 6000;
        }
        this.silenceTime = silenceTime;
    }

    /**
     * Does nothing before a successful doInit; call it after the option setters, since genParams
     * reads them now.
     */
    public void setParams() {
        if (isInitSuccess) {
            nativeNui.setParams(genParams());
        }
    }

    public void setRecordingListener(RecordingListener listener) {
        this.recordingListener = listener;
    }

    public void setTranscriberListener(TranscriberListener listener) {
        this.transcriberListener = listener;
    }


    public void startDialog() {
        if (isInitSuccess) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Set before startDialog so the audio pull that the new dialog triggers
                    // restarts the 500 ms delay.
                    isReset = true;
                    int ret = nativeNui.startDialog(Constants.VadMode.TYPE_P2T, genDialogParams());
                    Log.i(TAG, "start done with " + ret);
                }
            });
        }
    }

    public void stopDialog() {
        // Posted even without a successful init; because it shares the thread, it runs after any
        // pending start.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "cancel dialog " + nativeNui.stopDialog() + " end");
            }
        });
    }

    /**
     * Callback methods the SDK invokes; they share the recorder, flags and listeners with the
     * outer class.
     */
    public class NuiCallback implements INativeNuiCallback {

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            Log.i(TAG, "onNuiAudioStateChanged");
            // OPEN starts capture. CLOSE releases the recorder, so it cannot be started again, and
            // reports EVENT_TRANSCRIBER_COMPLETE with a null result. PAUSE only stops it, so a
            // later OPEN can restart it.
            if (state == Constants.AudioState.STATE_OPEN) {
                Log.i(TAG, "audio recorder start");
                mAudioRecorder.startRecording();
                Log.i(TAG, "audio recorder start done");
                isRecording = true;
                if (recordingListener != null) {
                    taskId = String.valueOf(System.currentTimeMillis());
                    recordingListener.startRecording(taskId);
                }
            } else if (state == Constants.AudioState.STATE_CLOSE) {
                Log.i(TAG, "audio recorder close");
                isRecording = false;
                mAudioRecorder.release();
                if (recordingListener != null) {
                    recordingListener.stopRecording(taskId);
                }
                if (transcriberListener != null) {
                    transcriberListener.callback(Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE,null);
                }
            } else if (state == Constants.AudioState.STATE_PAUSE) {
                Log.i(TAG, "audio recorder pause");
                isRecording = false;
                mAudioRecorder.stop();
                if (recordingListener != null) {
                    recordingListener.stopRecording(taskId);
                }
            }
        }

        @Override
        public void onNuiAudioRMSChanged(float val) {
            if (transcriberListener != null) {
                transcriberListener.onNuiAudioRMSChanged(val);
            }
        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        }


        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
            if (transcriberListener != null){
                transcriberListener.callback(event, asrResult);
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            if (isReset){
                isReset = false;
                lastTimeMill = System.currentTimeMillis();
            }
            //开始后的前500ms不传音频数据
            if (System.currentTimeMillis() - lastTimeMill < 500) {
                return 0;
            }
            // A released recorder reports STATE_UNINITIALIZED, so after STATE_CLOSE every request
            // returns -1.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "audio recorder not init");
                return -1;
            }
            // The return is the byte count read or a negative AudioRecord error, passed straight
            // back. The listener gets the whole buffer, not a copy trimmed to ret.
            int ret = mAudioRecorder.read(buffer, 0, len);
            if (recordingListener != null){
                recordingListener.readBytes(buffer);
            }
            return ret;
        }


    }

}
