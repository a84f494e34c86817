/*
 * Loads an image file off the main thread as a downsampled Bitmap, reads its EXIF orientation and
 * bakes the matching rotation and mirror into the pixels. onPreExecute shows a LoadingDialog.
 * doInBackground takes the file path as its first argument and runs a bounds probe, a sampled
 * decode, the orientation read and the matrix transform. onPostExecute dismisses the dialog, then
 * either gives the bitmap and ExifInfo to the TransformImageView behind the callback or, when
 * there is no bitmap, reports to that view's DurbanActivity listener.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.yanzhenjie.durban.DurbanActivity;
import com.yanzhenjie.durban.DurbanActivity$vikr1ZT;
import com.yanzhenjie.durban.view.TransformImageView;
import com.yanzhenjie.durban.view.TransformImageView$vikr1ZT;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoadTask extends AsyncTask<String, Void, BitmapLoadTask.LoadResult> {
    /**
     * Must be a TransformImageView$vikr1ZT, because onPostExecute casts it to that type to reach
     * the view.
     */
    public final Marker3 callback;
    public final LoadingDialog progressDialog;
    /**
     * Pixel bounds for the decoded bitmap; the sample size keeps doubling until both dimensions
     * fit inside them.
     */
    public final int maxHeight;
    public final int maxWidth;

    public static class LoadResult {
        public final Bitmap bitmap;
        public final ExifInfo exifInfo;

        public LoadResult(Bitmap bitmap, ExifInfo exifInfo) {
            this.bitmap = bitmap;
            this.exifInfo = exifInfo;
        }
    }

    public BitmapLoadTask(Context context, int maxWidth, int maxHeight, Marker3 callback) {
        this.progressDialog = new LoadingDialog(context);
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    @Override
    public LoadResult doInBackground(String... params) {
        String filePath = params[0];

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight, without allocating pixels; both stay -1 for
        // a file that can't be decoded, which gives a result with a null bitmap and null ExifInfo.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth == -1 || options.outHeight == -1) {
            return new LoadResult(null, null);
        }

        // Calculate scale.
        int scale = 1;
        if (options.outHeight > maxHeight || options.outWidth > maxWidth) {
            // Only powers of two are used, with integer division. For example, a 4000x3000 image
            // with max 1080x1920 goes 1, then 2 (2000x1500, width still over 1080), then 4
            // (1000x750), so scale ends at 4.
            while (options.outHeight / scale > maxHeight || options.outWidth / scale > maxWidth) {
                scale *= 2;
            }
        }

        // Decode bitmap with inSampleSize set.
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        boolean decoded = false;
        // Any Throwable from decodeFile, such as an OutOfMemoryError, doubles inSampleSize and
        // retries; the loop ends as soon as a call returns without throwing, even if it returns
        // null.
        while (!decoded) {
            try {
                bitmap = BitmapFactory.decodeFile(filePath, options);
                decoded = true;
            } catch (Throwable e) {
                options.inSampleSize *= 2;
            }
        }

        // Stays 0 if the file can't be read, and 0 falls into the no-rotation, no-flip case below.
        int exif = 0;
        try {
            InputStream stream = new FileInputStream(filePath);
            ExifReader reader = new ExifReader(stream);
            exif = reader.readOrientation();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        int rotate = 0;
        // Maps the EXIF orientation tag to a rotation in degrees; the mirrored values 5, 4 and 7
        // share the rotation of 6, 3 and 8, and their mirror is applied separately.
        switch (exif) {
            case 6:
            case 5:
                rotate = 90;
                break;
            case 3:
            case 4:
                rotate = 180;
                break;
            case 8:
            case 7:
                rotate = 270;
                break;
            default:
            case 0:
            case 1:
                break;
        }

        // -1 for the mirrored orientations 2, 4, 5 and 7, used as a horizontal scale factor.
        int flip = exif == 2 || exif == 7 || exif == 4 || exif == 5 ? -1 : 1;
        ExifInfo exifInfo = new ExifInfo(exif, rotate, flip);

        // The rotation is pre-applied and the mirror post-applied, so each pixel is rotated first
        // and then flipped across the vertical axis; orientation 5, for example, gives a 90° turn
        // followed by a horizontal mirror.
        Matrix matrix = new Matrix();
        if (rotate != 0) {
            matrix.preRotate(rotate);
        }
        if (flip != 1) {
            matrix.postScale(flip, 1);
        }

        if (!matrix.isIdentity()) {
            try{
                // With a non-identity matrix, createBitmap allocates a second bitmap; on
                // OutOfMemoryError the untransformed bitmap is kept, while exifInfo still records
                // the rotation and flip.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }catch (OutOfMemoryError e){
            }
            return new LoadResult(bitmap, exifInfo);
        }

        return new LoadResult(bitmap, exifInfo);
    }

    @Override
    public void onPostExecute(LoadResult loadResult) {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        Bitmap bitmap = loadResult.bitmap;
        // A null bitmap comes from a failed bounds probe or decode; it is reported only when the
        // view's EV6vmiT listener is set, by calling Lkdkmcs on the listener's DurbanActivity.
        if (bitmap == null) {
            TransformImageView.DvmvGkS listener = ((TransformImageView$vikr1ZT) this.callback).this$0.EV6vmiT;
            if (listener != null) {
                DurbanActivity activity = ((DurbanActivity$vikr1ZT) listener).this$0;
                int i = DurbanActivity.Srsb1WG;
                activity.Lkdkmcs();
            }
        } else {
            TransformImageView view = ((TransformImageView$vikr1ZT) this.callback).this$0;
            // LJZzt1j and DzRenwW are assigned before setImageBitmap, so both are already set when
            // the view receives the new bitmap.
            view.LJZzt1j = loadResult.exifInfo;
            view.DzRenwW = true;
            view.setImageBitmap(bitmap);
        }
    }
}
