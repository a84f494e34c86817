/*
 * Downloads text-to-speech audio in chunks, merges the pieces into one file at a save path and
 * reports the outcome through a TtsDownloadCallback. Each getTtsFile overload splits the text and
 * requests every chunk at once. It writes each response to its temp file on a computation thread,
 * collects the temp file names by chunk index, then passes the ordered list to mergeVoiceFile.
 * Running downloads are tracked in mDisposables under a long tag, and each later stage checks
 * isDestroy and that the tag is still present, so stopDownload, stopAllDownload or ON_DESTROY
 * silence pending callbacks. Deletion of stored files and a static copy into MediaStore are
 * offered as well.
 */
package com.hd.trans.ui.component;

import app.core.base.network.ApiProvider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hd.trans.R;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.ParamJson;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.utils.StringUtils;
import com.zalnonix.palmtranslator.AppLog;
import com.zalnonix.palmtranslator.DeleteAllTtsFilesTask;
import com.zalnonix.palmtranslator.DeleteTtsFileTask;
import com.zalnonix.palmtranslator.DownloadErrorRunnable;
import com.zalnonix.palmtranslator.DownloadIndexMapper;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.zalnonix.palmtranslator.NoFilesRunnable;
import com.zalnonix.palmtranslator.NoRecordFilesRunnable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.zalnonix.palmtranslator.RecordDownloadErrorRunnable;
import com.zalnonix.palmtranslator.RecordIndexMapper;
import io.reactivex.observers.DisposableObserver;
import com.zalnonix.palmtranslator.ViewStringHelper;
import com.zalnonix.palmtranslator.VoiceMergeTask;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HdTtsDownloadComponent implements TtsDownloadComponent, LifecycleObserver {

    /**
     * Bound to the main looper, so error runnables posted from worker threads run on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Disposables of running downloads keyed by tag; a missing key is how each stage detects that
     * its download was stopped. Each getTtsFile call replaces this map with a new empty one.
     */
    private LongSparseArray<Disposable> mDisposables;
    /**
     * Set by destroy and checked by the callbacks before they touch the map or the callback.
     */
    private boolean isDestroy = false;

    /**
     * Plain-text overload whose tag is the current time in milliseconds, so it is not tied to a
     * record's trigger time; stopAllDownload or destroy cancels it. A null language, text or
     * savePath returns without any callback.
     */
    public void getTtsFile(String language, String text, String savePath, TtsDownloadCallback callback) {
        if (language == null) {
            return;
        }

        if (text == null) {
            return;
        }

        if (savePath == null) {
            return;
        }
        long tag = System.currentTimeMillis();
        mDisposables = new LongSparseArray<>();

        // Split by StringUtils.splitStringByLength with a length of 300; a null or empty result
        // ends the call without any callback.
        String[] strList = StringUtils.splitStringByLength(text, 300);
        if (strList != null && strList.length > 0) {
            final int length = strList.length;

            // One request per chunk; the mapper gets the chunk index i so the response can be put
            // back in order later.
            Observable<Object>[] downloads = new Observable[length];
            for (int i = length - 1; i >= 0; i--) {
                downloads[i] = ApiProvider.services.api.voice.downloadVoice(getParamBy(language, strList, i))
                        .map(new DownloadIndexMapper(i));
            }

            // mergeArray subscribes to all requests at once, so chunks can finish in any order.
            // writeFile runs in doOnNext before onNext sees the item, so a file name is recorded
            // only after its write was attempted.
            Observable.mergeArray(downloads)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .doOnNext(obj -> writeFile(obj, tag, callback))
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<Object>() {
                        // Chunk index to temp file name, filled in arrival order and read back in
                        // index order in onComplete.
                        private SparseArray<String> fileMap = new SparseArray<>();

                        @Override
                        public void onSubscribe(Disposable d) {
                            if (isDestroy) {
                                return;
                            }
                            // Registering the tag here is what lets the later
                            // mDisposables.get(tag) checks pass.
                            mDisposables.put(tag, d);
                        }

                        @Override
                        public void onNext(Object obj) {
                            if (isDestroy || mDisposables.get(tag) == null) {
                                return;
                            }

                            if (obj instanceof MultTtsResponse) {
                                MultTtsResponse rep = (MultTtsResponse) obj;
                                // Chunk index parsed from the request tag, or -1 if it can't be
                                // parsed; this local shadows the outer download tag. Keys 0 to
                                // length-1 are what onComplete reads back.
                                int tag = StringUtils.toInt(rep.getRequestTag(), -1);
                                String outPCM = rep.getTempFileName();
                                fileMap.put(tag, outPCM);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isDestroy || mDisposables.get(tag) == null) {
                                return;
                            }
                            // One failed chunk ends the merged stream, so the error is reported
                            // once, on the main thread.
                            mHandler.post(new DownloadErrorRunnable(callback));
                        }

                        @Override
                        public void onComplete() {
                            if (isDestroy || mDisposables.get(tag) == null) {
                                return;
                            }

                            // Files in chunk order; an index with no entry adds null to the list.
                            List<String> files = new ArrayList<>();
                            if (fileMap.size() > 0) {
                                for (int i = 0; i < length; i++) {
                                    String file = fileMap.get(i);
                                    files.add(file);
                                }

                                // Removes numbered files next to the target: with base b from
                                // sliceStringRange, t=1..15 gives b_01.wav through b_15.wav,
                                // skipping savePath itself. Paths of 7 characters or fewer skip
                                // this step.
                                if (savePath.length() > 7) {
                                    String temp = ViewStringHelper.sliceStringRange(savePath, 7, 0);
                                    for (int t = 1; t <= 15; t++) {
                                        String newPath = String.format(Locale.getDefault(), "%s_%02d.wav", temp, t);
                                        if (!newPath.equals(savePath)) {
                                            File f = new File(newPath);
                                            if (f.exists()) {
                                                f.delete();
                                            }
                                        }
                                    }
                                }

                                // The merge runs asynchronously and its result reaches the
                                // callback on the main thread.
                                mergeVoiceFile(files, savePath, tag, callback);
                            } else {
                                // No chunk produced a response, so nothing is merged.
                                mHandler.post(new NoFilesRunnable(callback));
                            }

                        }
                    });
        }
    }

    /**
     * 译文和原文的TTS下载转换
     */
    @Override
    public void getTtsFile(TranslateRecord record, boolean isTransPart, String savePath, TtsDownloadCallback callback) {
        // Record overload whose tag is record.getTriggerTime(), so stopDownload(record) can cancel
        // it. isTransPart picks the trimmed translated text and target TTS code, otherwise the
        // trimmed original text and source code. A null record returns without any callback.
        if (record == null) {
            return;
        }
        long tag = record.getTriggerTime();
        mDisposables = new LongSparseArray<>();

        String text = isTransPart ? record.getContentTranslate().trim() : record.getContentOrig().trim();
        String language = isTransPart ? record.getLanguageTo().getTtsCode() : record.getLanguageFrom().getTtsCode();

        String[] strList = StringUtils.splitStringByLength(text, 300);

        if (strList != null && strList.length > 0) {
            final int length = strList.length;

            Observable<Object>[] downloads = new Observable[length];
            for (int i = length - 1; i >= 0; i--) {
                downloads[i] = ApiProvider.services.api.voice.downloadVoice(getParamBy(language, strList, i))
                        .map(new RecordIndexMapper(i));
            }
            // Same pipeline as the plain-text overload, using RecordIndexMapper and the
            // record-specific error and no-file runnables.
            Observable.mergeArray(downloads)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .doOnNext((obj) -> writeFile(obj, tag, callback))
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<Object>() {
                        private SparseArray<String> fileMap; // 下载到本地的原始音频

                        {
                            fileMap = new SparseArray<>();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            if (isDestroy) {
                                return;
                            }
                            mDisposables.put(tag, d);

                        }

                        @Override
                        public void onNext(Object objs) {
                            // The trigger time looked up here is the same value as tag.
                            if (isDestroy || mDisposables.get(record.getTriggerTime()) == null) {
                                return;
                            }

                            if (objs instanceof MultTtsResponse) {
                                MultTtsResponse rep = (MultTtsResponse) objs;
                                int tag = StringUtils.toInt(rep.getRequestTag(), -1);
                                String outPCM = rep.getTempFileName();
                                fileMap.put(tag, outPCM);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isDestroy || mDisposables.get(record.getTriggerTime()) == null) {
                                return;
                            }
                            mHandler.post(new RecordDownloadErrorRunnable(callback));
                        }

                        @Override
                        public void onComplete() {
                            AppLog.logger.print("=========全部下载完成 ");
                            if (isDestroy || mDisposables.get(record.getTriggerTime()) == null) {
                                return;
                            }

                            List<String> files = new ArrayList<>();
                            if (fileMap.size() > 0) {
                                for (int i = 0; i < length; i++) {
                                    String file = fileMap.get(i);
                                    files.add(file);
                                }

                                if (savePath.length() > 7) {
                                    String temp = ViewStringHelper.sliceStringRange(savePath, 7, 0);
                                    AppLog.logger.print("=");
                                    for (int t = 1; t <= 15; t++) {
                                        // The pattern starts with the isTransPart flag: for true,
                                        // base b and t=2 it yields "true_b_02.wav".
                                        String newPath = String.format(Locale.getDefault(), "%s_%s_%02d.wav", String.valueOf(isTransPart), temp, t);
                                        if (!newPath.equals(savePath)) {
                                            File f = new File(newPath);
                                            if (f.exists()) {
                                                f.delete();
                                            }
                                        }
                                    }
                                }

                                mergeVoiceFile(files, savePath, tag, callback);
                            } else {
                                mHandler.post(new NoRecordFilesRunnable(callback));
                            }
                        }
                    });
        }
    }

    /**
     * Runs on ON_DESTROY of the observed lifecycle; the flag is set before disposing, so callbacks
     * already queued on other threads return early.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        isDestroy = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(null);
        }
        stopAllDownload();
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    /**
     * Disposes each tracked download and empties the map, so pending merge and write callbacks
     * also find their tag gone and skip.
     */
    @Override
    public void stopAllDownload() {
        if (mDisposables != null) {
            for (int i = 0; i < mDisposables.size(); i++) {
                Disposable d = mDisposables.valueAt(i);
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
            }
            mDisposables.clear();
        }
    }

    /**
     * Removing the entry matters as much as disposing it: merge and write callbacks already
     * running check the map and stop reporting.
     */
    @Override
    public void stopDownload(TranslateRecord record) {
        if (mDisposables != null && record != null) {
            Disposable disposable = mDisposables.get(record.getTriggerTime());
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            mDisposables.remove(record.getTriggerTime());
        }
    }

    /**
     * Runs the shared delete task on an io thread and delivers its Boolean to the observer on the
     * main thread.
     */
    @Override
    public void deleteAllTtsFiles(Observer<Boolean> observer) {
        DeleteAllTtsFilesTask task = DeleteAllTtsFilesTask.INSTANCE;
        new ObservableCreate<>(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same scheduling as deleteAllTtsFiles, for one record's original or translated file.
     */
    @Override
    public void deleteTtsFile(TranslateRecord record, boolean isTrans, Observer<Boolean> observer) {
        DeleteTtsFileTask task = new DeleteTtsFileTask(record, isTrans);
        new ObservableCreate<>(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Builds the request for chunk i. The voice preference is the CN tag for "zh-CN", the FL tag
     * for "en-GB" and the gender setting otherwise, split on "&". Example: "a&b&c" sets voicetag a
     * and voicegender b, "a&b" sets only voicetag a, and a single piece sets neither. Audio type
     * is always pcm and speed comes from preferences.
     */
    private ParamJson.DownloadVoiceParam getParamBy(String language, String[] oriStrings, int i) {
        String[] speakers;
        if (language.equals("zh-CN")) {
            speakers = PreferenceMgr.getInstance().getTranslatePreference().getVoiceCNTag().split("&");
        } else if (language.equals("en-GB")) {
            speakers = PreferenceMgr.getInstance().getTranslatePreference().getVoiceFLTag().split("&");
        } else {
            speakers = PreferenceMgr.getInstance().getTranslatePreference().getVoiceGender().split("&");
        }

        ParamJson.DownloadVoiceParam build = null;
        if (speakers.length >= 3) {
            build = new ParamJson.DownloadVoiceParam.Builder()
                    .audiotype("pcm")
                    .speed(PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed())
                    .text(oriStrings[i])
                    .textlanguage(language)
                    .voicetag(speakers[0])
                    .voicegender(speakers[1])
                    .build();
        } else if (speakers.length >= 2) {
            build = new ParamJson.DownloadVoiceParam.Builder()
                    .audiotype("pcm")
                    .speed(PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed())
                    .text(oriStrings[i])
                    .textlanguage(language)
                    .voicetag(speakers[0])
                    .build();
        } else {
            build = new ParamJson.DownloadVoiceParam.Builder()
                    .audiotype("pcm")
                    .speed(PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed())
                    .text(oriStrings[i])
                    .textlanguage(language)
                    .build();
        }
        return build;
    }

    /**
     * 音频转wav
     */
    private void mergeVoiceFile(List<String> fileList, String savePath, long tag, TtsDownloadCallback callback) {
        // VoiceMergeTask joins the temp files into savePath on an io thread and its Boolean comes
        // back on the main thread. true calls onCompleted, false or an error calls onMergeFailed
        // with code 500, and both are dropped once destroyed or when the tag was removed.
        VoiceMergeTask toWavTask = new VoiceMergeTask(fileList, savePath);
        new ObservableCreate<>(toWavTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (isDestroy || mDisposables.get(tag) == null) {
                            return;
                        }

                        if (aBoolean) {

                            if (callback != null) {
                                callback.onCompleted();
                            }
                        } else {
                            if (callback != null) {
                                callback.onMergeFailed(500, "语音合成失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            if (isDestroy || mDisposables.get(tag) == null) {
                                return;
                            }
                            callback.onMergeFailed(500, "语音合成失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Copies a response's stream into its temp file in 1024-byte blocks. A failure is caught here,
     * so the stream goes on and onNext still records the file name, while onDownloadFailed with
     * code 401 is posted to the main thread.
     */
    private void writeFile(Object ob, long tag, TtsDownloadCallback callback) {
        if (isDestroy || mDisposables.get(tag) == null) {
            return;
        }

        if (ob instanceof MultTtsResponse) {
            MultTtsResponse rep = (MultTtsResponse) ob;
            try {
                String fileName = rep.getTempFileName();
                //保存到本地
                FileOutputStream fos = new FileOutputStream(fileName);
                byte[] bytes = new byte[1024];
                int len = -1;
                while ((len = rep.getInputStream().read(bytes)) != -1) {
                    fos.write(bytes, 0, len);
                }
                rep.getInputStream().close();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();

                mHandler.post(()->{
                    if (callback != null) {
                        if (isDestroy || mDisposables.get(tag) == null) {
                            return;
                        }
                        callback.onDownloadFailed(401, "文件写入失败");
                    }
                });

            }
        }
    }

    /**
     * Copies an audio file into the shared MediaStore audio collection under Music/ve, titled
     * desFileName with the app name as artist. Returns true only after the bytes are copied and
     * the row is updated; any exception gives false.
     */
    public static boolean storeMusicApi30(Context context, String mp3Path, String desFileName) {
        boolean result = false;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        ContentResolver contentResolver = context.getContentResolver();
        try {
            mmr.setDataSource(mp3Path);
            //提取Metadata 信息
            int duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            File file = new File(mp3Path);
            ContentValues values = new ContentValues();
            // The MIME type is looked up from the path's file extension.
            String extension = MimeTypeMap.getFileExtensionFromUrl(mp3Path);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            values.put(MediaStore.Audio.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/ve");
            values.put(MediaStore.Audio.Media.TITLE, desFileName);
            values.put(MediaStore.Audio.Media.ARTIST, context.getString(R.string.sdk_name));
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Audio.Media.SIZE, file.length());
            values.put(MediaStore.Audio.Media.DURATION, duration);

            // insert returns the Uri of the new row, which the copy below writes into.
            Uri insertUri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream outputStream = null;
            FileInputStream inputStream = null;
            try {
                outputStream = contentResolver.openOutputStream(insertUri);
                inputStream = new FileInputStream(mp3Path);

                //写入文件
                byte[] buffer = new byte[1000];
                int n = 0;
                while ((n = inputStream.read(buffer, 0, buffer.length)) != -1) {
                    outputStream.write(buffer, 0, n);
                }
                outputStream.flush();
                // values is reused for the update, so it is cleared first to send only the two
                // fields below.
                values.clear();

                // Now that we're finished with the file, mark it as not pending,
                // so that it shows in searches.
                values.put(MediaStore.Audio.Media.IS_PENDING, 0);
                values.putNull(MediaStore.Audio.Media.DATE_EXPIRES);

                contentResolver.update(insertUri, values, null,
                        null);
                result = true;
            } catch (IOException ex) {
                // An I/O error during the copy deletes the inserted row, so no partial entry
                // remains; result stays false.
                contentResolver.delete(insertUri, null, null);
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            try {
                // Released in finally, so the retriever is freed on every path.
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


}
