/*
 * Caches text-to-speech audio as files and plays them through a bound player service, handing out
 * one shared instance per caller class. initTtsComponent must run first with an activity: it
 * creates the download component, attaches it to that activity's lifecycle, stores the activity
 * and binds VoicePlayService. The two executeCompositeFile overloads then build a file path, reuse
 * a file that already has content, or ask the component to produce it. The record-based overload
 * also keeps two VoicePlayView widgets in step with the service, and the delete methods forward to
 * the component.
 */
package com.hd.trans.utils;

import app.network.HexDigestUtil;
import app.network.PathUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaScannerConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.hd.trans.R;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.hd.trans.ui.component.TtsDownloadCallback;
import com.hd.trans.ui.service.VoicePlayService;
import com.hd.trans.widgets.VoicePlayView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import com.zalnonix.palmtranslator.ViewStringHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class VoicePlayUtil {
    /**
     * Created, or recreated once destroyed, only by initTtsComponent; every synthesis and delete
     * call goes through it, so they need initTtsComponent to have run first.
     */
    private HdTtsDownloadComponent mTtsComponent;
    /**
     * Assigned only in onServiceConnected, which arrives some time after bindService returns, so
     * it stays null for a while after binding starts.
     */
    private IVoicePlayer mPlayerImp;
    private ServiceConnection connection;
    /**
     * Holds what Context.bindService returned, not whether the binder has arrived; mPlayerImp can
     * still be null while this is true.
     */
    private boolean isBind;

    /**
     * Stored only when initTtsComponent creates a new component, and reused as the context for
     * every later bind and unbind.
     */
    private ComponentActivity mActivity;

    /**
     * Static and only ever added to, so an instance created for a class name is returned on every
     * later call for that name.
     */
    private static HashMap<String, VoicePlayUtil> utilHashMap = new HashMap<>();


    /**
     * 按类名获取VoicePlayUtil实例，每个类对应一个实例
     */
    public static VoicePlayUtil getInstance(Class clazz) {
        // Keyed by the fully qualified class name, so each caller class gets its own binding,
        // player reference and download component.
        String name = clazz.getName();
        if (utilHashMap.containsKey(name)) {
            return utilHashMap.get(name);
        } else {
            VoicePlayUtil voicePlayUtil = new VoicePlayUtil();
            utilHashMap.put(name, voicePlayUtil);
            return voicePlayUtil;
        }
    }

    /**
     * Binding happens at most once while isBind is true; the player itself becomes usable only
     * when onServiceConnected runs.
     */
    public void bindService(Context context) {
        if (isBind) {
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The cast needs the binder returned by VoicePlayService to implement
                // IVoicePlayer, or it throws ClassCastException here.
                mPlayerImp = (IVoicePlayer) iBinder;
            }

            // Leaves mPlayerImp unchanged, so isPlaying and the play methods still reach the old
            // reference while isBind is true.
            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        Intent intent = new Intent(context, VoicePlayService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running; a false result leaves
        // isBind false, so a later call tries again.
        isBind = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unBindService(Context context) {
        if (!isBind) {
            return;
        }
        // Stopping has to come before unbinding, because stopPlay returns early once isBind is
        // false.
        stopPlay();
        if (connection != null) {
            context.unbindService(connection);
        }
        // mPlayerImp is kept, but isPlaying and both play methods check isBind first, so the old
        // binder is no longer used.
        isBind = false;
    }

    /**
     * Short-circuits so that a missing binding or a binder that has not arrived yet counts as not
     * playing instead of throwing.
     */
    public boolean isPlaying() {
        return isBind && mPlayerImp != null && mPlayerImp.isPlaying();
    }

    /**
     * Does not interrupt current audio: if something is already playing the call is ignored, so
     * callers stop first to switch tracks.
     */
    public void startPlay(String path) {
        if (!isBind || mPlayerImp == null || isPlaying()) {
            return;
        }
        mPlayerImp.startPlay(path);
    }

    /**
     * isPlaying already covers the binding and null checks, so mPlayerImp is non-null when
     * stopPlay is reached.
     */
    public void stopPlay() {
        if (!isBind || !isPlaying()) {
            return;
        }
        mPlayerImp.stopPlay();
    }

    public IVoicePlayer getPlayerImp() {
        return mPlayerImp;
    }


    /**
     * 创建语音下载组件并绑定到Activity的生命周期，同时绑定播放服务
     */
    public void initTtsComponent(ComponentActivity activity) {
        // A new component is built only when none exists or the old one was destroyed; otherwise
        // the activity argument is ignored and mActivity keeps its earlier value.
        if (mTtsComponent == null || mTtsComponent.isDestroy()) {
            mTtsComponent = new HdTtsDownloadComponent();
            //利用activity的生命周期，来实现与HdTtsDownloadComponent组件生命周期的绑定
            if (activity != null) {
                // A null activity still gets a component, but it is not tied to any lifecycle.
                activity.getLifecycle().addObserver(mTtsComponent);
            }
            mActivity = activity;
        }
        // Binds through mActivity, so after a null first call mActivity is null and the bind has
        // no context.
        if (!isBind) {
            bindService(mActivity);
        }
    }

    /**
     * 销毁语音下载组件并解绑播放服务
     */
    public void releaseTtsComponent(ComponentActivity activity) {
        // Unbinding goes through the stored mActivity, the same context bindService used, not
        // through the argument.
        if (mTtsComponent != null && !mTtsComponent.isDestroy()) {
            mTtsComponent.destroy();
        }
        if (isBind) {
            unBindService(mActivity);
        }
    }

    //只生成音频文件，不播放
    public void executeCompositeFile(String languageCode, String content, VoiceComposeListener composeListener) {
        // Passes mActivity back in, so this only reuses or rebinds whatever activity an earlier
        // initTtsComponent call stored.
        initTtsComponent(mActivity);
        if (!isBind) {
            bindService(mActivity);
        }
        // Both checks come before any file or network work; they show a toast and give the
        // listener no callback.
        if (StringUtils.isEmpty(languageCode)) {
            ToastUtils.showError("该语言暂不支持语音播放");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showNormal("文本内容为空");
            return;
        }

        //语种与文本摘要的十六进制字符串，作为音频文件名
        String source = ViewStringHelper.concatTwo(languageCode, content);
        // The digest of the language-plus-text string gives one stable name per pair, so the same
        // request always maps to the same file.
        HexDigestUtil.DIGEST.update(source.getBytes());
        byte[] digest = HexDigestUtil.DIGEST.digest();
        StringBuffer buffer = new StringBuffer(digest.length * 2);
        // Each byte gives two table indices, high nibble then low. Byte 0x3A gives indices 3 and
        // 10; byte -1 widens to 0xFFFFFFFF, but the masks keep only 0xF0 >> 4 = 15 and 0xF = 15.
        for (byte b : digest) {
            buffer.append(HexDigestUtil.HEX_DIGITS[(b & 0xf0) >> 4]);
            buffer.append(HexDigestUtil.HEX_DIGITS[b & 0xf]);
        }
        String mdWavName = buffer.toString();
        Log.i("xiaoming", mdWavName);
        // The voice speed is a two-digit suffix, so speed 5 gives "<hex>_05.wav"; each speed keeps
        // its own cached file.
        String dstFileName = PathUtil.getFilePath(
                String.format(
                        Locale.getDefault(),
                        "%s_%02d.wav",
                        mdWavName,
                        PreferenceMgr.getInstance()
                                .getTranslatePreference()
                                .getVoiceSpeed()
                ));

        // File.length() returns 0 for a missing file too, so both missing and empty files are
        // rebuilt; a cache hit calls onCompleted at once, without onStarting.
        if (new File(dstFileName).length() > 0) {
            if (composeListener != null) {
                composeListener.onCompleted(dstFileName);
            }
        } else {
            if (composeListener != null) {
                // onStarting is reported only on this download path, before the request is sent.
                composeListener.onStarting();
            }
            // Called before each new request, so only the most recent synthesis is expected to
            // remain in progress.
            mTtsComponent.stopAllDownload();
            mTtsComponent.getTtsFile(languageCode, content, dstFileName, new
                    TtsDownloadCallback() {
                        @Override
                        public void onCompleted() {
                            // The listener is told before the media scan is requested; the scan
                            // runs with the application context and no completion callback.
                            if (composeListener != null) {
                                composeListener.onCompleted(dstFileName);
                            }
                            File dst = new File(dstFileName);
                            //通知媒体库扫描生成的文件
                            MediaScannerConnection.scanFile(
                                    TransInit.getTransApplicationContext(),
                                    new String[]{dst.toString()},
                                    null,
                                    null
                            );
                        }

                        @Override
                        public void onDownloadFailed(int code, String message) {
                            // Download and merge failures both reach the listener as
                            // onDownloadFailed and differ only in the toast shown.
                            if (composeListener != null) {
                                composeListener.onDownloadFailed();
                            }
                            ToastUtils.showError(R.string.tips_voice_download_failed);
                        }

                        @Override
                        public void onMergeFailed(int code, String message) {
                            if (composeListener != null) {
                                composeListener.onDownloadFailed();
                            }
                            ToastUtils.showError(R.string.tips_voice_play_failed);
                        }
                    });
        }
    }

    /**
     * 朗读翻译记录
     *
     * @param currentView       当前的VoicePlayView
     * @param lastView          上一个VoicePlayView
     * @param record            翻译记录（可获得语种等信息）
     * @param isContentTranslat 是否传译文
     */
    public VoicePlayView executeTtsPlay(VoicePlayView currentView, VoicePlayView lastView, TranslateRecord record,
                                        boolean isContentTranslat) {
        // Passes no listener. The returned view is the one that now owns the playback state, and
        // callers pass it back as lastView next time.
        return executeCompositeFile(currentView, lastView, record, isContentTranslat, null);
    }

    /**
     * 朗读除了播放，还有生成音频文件的功能
     *
     * @param currentView       当前的VoicePlayView
     * @param lastView          上一个VoicePlayView
     * @param record            翻译记录（可获得语种等信息）
     * @param isContentTranslat 是否传译文
     * @param composeListener   语音生成监听
     */
    public VoicePlayView executeCompositeFile(VoicePlayView currentView, VoicePlayView lastView,
                                        TranslateRecord record, boolean isContentTranslat,
                                              VoiceComposeListener composeListener) {
        // Like the string overload, this depends on an earlier initTtsComponent call having stored
        // mActivity.
        initTtsComponent(mActivity);
        if (!isBind) {
            bindService(mActivity);
        }
        // A view that is still loading ignores taps; lastView is returned unchanged so the
        // caller's tracking does not move.
        if (currentView == null || currentView.isLoading() || record == null) {
            return lastView;
        }
        String content = isContentTranslat ? record.getContentTranslate() : record.getContentOrig();
        if (StringUtils.isEmpty(content)) {
            return lastView;
        }
        String time = String.valueOf(record.getTriggerTime());
        String code;
        // isReverse swaps the sides: the translation uses the "to" language normally and the
        // "from" language when reversed, and the original text does the opposite.
        if (isContentTranslat) {
            code = record.getIsReverse() ? record.getLanguageFrom().getTtsCode() : record.getLanguageTo().getTtsCode();
        } else {
            code = record.getIsReverse() ? record.getLanguageTo().getTtsCode() : record.getLanguageFrom().getTtsCode();
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showError("该语言暂不支持语音播放");
            return lastView;
        }

        // Goes through isPlaying(), which is false while the service binder has not connected yet.
        if (isPlaying()) {
            // Service audio is stopped together with the last view's animation; tapping the same
            // view again only stops it, which makes the button a toggle.
            mPlayerImp.stopPlay();
            if (lastView != null && lastView.isPlaying()) {
                lastView.stopPlay();
            }
            if (currentView == lastView) {
                return lastView;
            }
        }

        // This checks the view's own state, which can be playing (for example during loading)
        // while the service is not, so a second tap stops it here.
        if (currentView.isPlaying()) {
            currentView.stopPlay();
            return currentView;// 如果是已经播放了，就停止
        } else {
            if (lastView != null && lastView.isPlaying()) {
                lastView.stopPlay();
            }
        }
        // Named by which text is read, the record's trigger time and the speed, so translation
        // text with trigger time 12345 at speed 5 becomes "true_12345_05.wav".
        final String path = PathUtil.getFilePath(
                String.format(
                        Locale.getDefault(),
                        "%s_%s_%02d.wav",
                        isContentTranslat,
                        time,
                        PreferenceMgr.getInstance()
                                .getTranslatePreference()
                                .getVoiceSpeed()));

        if (new File(path).length() > 0) {
            currentView.startPlay();
            // Goes through the guarded startPlay, so the audio is skipped silently if the binder
            // has not connected yet, while the view still shows playing.
            startPlay(path);
            if (composeListener != null) {
                composeListener.onCompleted(path);
            }
        } else {
            // The view shows loading until a callback below moves it to playing or stopped; the
            // isLoading check above blocks taps meanwhile.
            currentView.loading();
            mTtsComponent.stopAllDownload();
            mTtsComponent.getTtsFile(record, isContentTranslat, path, new TtsDownloadCallback() {
                @Override
                public void onCompleted() {
                    if (currentView.equals(currentView)) {
                        currentView.startPlay();
                        // Calls the binder directly, not through startPlay, so this needs
                        // onServiceConnected to have run before the download finishes.
                        mPlayerImp.startPlay(path);
                    } else {
                        currentView.stopPlay();
                    }
                    if (composeListener != null) {
                        composeListener.onCompleted(path);
                    }
                    File dst = new File(path);
                    MediaScannerConnection.scanFile(
                            TransInit.getTransApplicationContext(),
                            new String[]{dst.toString()},
                            null,
                            null
                    );

                }

                @Override
                public void onDownloadFailed(int code, String message) {
                    Log.i("onDownloadFailed", message);
                    // A download failure only stops the view; a merge failure below also marks it
                    // as failed to load first.
                    if (currentView != null) {
                        currentView.stopPlay();
                    }
                    ToastUtils.showError(R.string.tips_voice_download_failed);
                }

                @Override
                public void onMergeFailed(int code, String message) {
                    Log.i("onMergeFailed", message);
                    if (currentView != null) {
                        currentView.loadingFailed();
                        currentView.stopPlay();

                    }
                    ToastUtils.showError(R.string.tips_voice_play_failed);
                }
            });
        }
        // currentView is returned even while it is still loading, so the caller tracks it as the
        // next lastView.
        return currentView;
    }

    /**
     * 删除全部语音文件
     */
    public void deleteAllTtsFiles(Observer<Boolean> observer) {
        // Like all delete methods, this needs mTtsComponent to exist, which only initTtsComponent
        // guarantees.
        mTtsComponent.deleteAllTtsFiles(observer);
    }

    /**
     * 删除语音文件
     *
     * @param record            翻译记录
     * @param isContentTranslat 是否传译文
     */
    public void deleteTtsFile(TranslateRecord record,
                              boolean isContentTranslat, Observer<Boolean> observer) {
        mTtsComponent.deleteTtsFile(record, isContentTranslat, observer);
    }

    /**
     * Deletes without an observer of interest; the empty callbacks drop the result and any error.
     */
    public void deleteAllTtsFiles() {
        mTtsComponent.deleteAllTtsFiles(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Removes one record's cached file for the chosen text side, dropping the result and any error
     * the same way.
     */
    public void deleteTtsFile(TranslateRecord record, boolean isContentTranslat) {
        mTtsComponent.deleteTtsFile(record, isContentTranslat, new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
