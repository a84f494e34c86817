/*
 * Turns a photo saved at a given path into a compressed JPEG and opens it for camera translation.
 * onPathBack checks the file size and decodes the bitmap on the calling thread. It then runs
 * rotation and compression on the io scheduler and receives the result on the scheduler from
 * MainThreadScheduler.get(). A returned path is handed to RouterUtils.openImageList as a one-item
 * list, using the fragment's activity.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rallalio.garretix.PathCallback;
import com.rallalio.garretix.utils.BitmapUtil;
import com.zalnonix.frame.base.BetterBaseFragment;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.router.RouterUtils;
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment;
import com.zalnonix.palmtranslator.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class CapturedPhotoCallback implements PathCallback {
    /**
     * Supplies the activity that the image list is opened from.
     */
    public final CameraTransFragment fragment;
    /**
     * Only the value 270 triggers a rotation; any other value leaves the bitmap as decoded.
     */
    public final int rotation;

    @Override
    public final void onPathBack(String str) {
        File file = new File(str);
        // Only photos of at least 50 KB are processed
        if (file.exists() && file.length() >= 51200) {
            Bitmap bitmap;
            try {
                if (new File(str).exists()) {
                    // A decodeFile call that throws is caught below and leaves bitmap null, the
                    // same result as a file deleted after the check above.
                    bitmap = BitmapFactory.decodeFile(str);
                } else {
                    bitmap = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }
            final Bitmap decoded = bitmap;
            ObservableOnSubscribe<String> create = new ObservableOnSubscribe<String>() {
                @Override
                public final void subscribe(@NotNull ObservableEmitter<String> emitter) {
                    NullChecks.checkNotNull(emitter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long length = file.length();
                    // Files above 2 MB are compressed at a lower quality
                    int quality = length > 2097152 ? 80 : 100;
                    Bitmap result;
                    if (CapturedPhotoCallback.this.rotation == 270) {
                        BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
                        Bitmap bitmap2 = decoded;
                        NullChecks.requireNotNull(bitmap2);
                        // Rotation happens inside subscribe, so it runs on the io scheduler
                        // together with compression.
                        result = bitmapUtil.revolveImageView(270, bitmap2);
                    } else {
                        result = decoded;
                        NullChecks.requireNotNull(result);
                    }
                    FileUtils instance = FileUtils.INSTANCE;
                    NullChecks.requireNotNull(result);
                    String compress = instance.compressBitmapToFile(result, true, Bitmap.CompressFormat.JPEG, "", quality);
                    // compressBitmapToFile yields a path or null, and null is reported through
                    // onError instead of being emitted.
                    if (compress != null) {
                        emitter.onNext(compress);
                    } else {
                        Throwable th = new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        emitter.onError(th);
                    }
                    emitter.onComplete();
                }
            };
            Observable.create(create).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.get()).subscribe(new ResultObserver<String>() {
                @Override
                public void onNext(String path) {
                    NullChecks.checkNotNull(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RouterUtils router = RouterUtils.INSTANCE;
                    BetterBaseFragment baseFragment = CapturedPhotoCallback.this.fragment;
                    // Opens the image list for the single compressed path, tagged as
                    // RCOcrType.CameraTranslate.
                    router.openImageList(baseFragment.getMActivity(), ListUtils.arrayListOf(new String[]{path}),
                            RCOcrType.CameraTranslate, true, false);
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(@NotNull Throwable th) {
                    // Errors, such as a null compression result, only pass the null check here, so
                    // nothing is opened and nothing is shown.
                    NullChecks.checkNotNull(th, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public CapturedPhotoCallback(CameraTransFragment cameraTransFragment, int rotation) {
        this.fragment = cameraTransFragment;
        this.rotation = rotation;
    }
}
