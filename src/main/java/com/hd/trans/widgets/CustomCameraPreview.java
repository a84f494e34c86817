/*
 * A SurfaceView that opens the camera when its surface is created, restarts preview when the
 * surface changes and releases the camera when it is destroyed. Preview setup picks the
 * orientation, JPEG settings, a preview size and a focus mode, scales the view to the chosen
 * size's aspect ratio, and starts the preview after a delay posted through the view's handler.
 * takePhoto and mTakingPicture keep a capture from starting while another is pending. An inner
 * OrientationEventListener rounds the device angle and updates the picture rotation.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hd.trans.utils.CamParaUtil;

public class CustomCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static String TAG = CustomCameraPreview.class.getName();
    private Camera mCamera;
    /**
     * Set by takePhoto and cleared only by the public startPreview or resetTakingPicture, not by
     * the surface callbacks or the delayed runnable.
     */
    private boolean mTakingPicture;
    /**
     * Chooses which getBestSize overload startPreview(SurfaceHolder) uses: fitted to this view's
     * size when true, chosen from the list alone when false.
     */
    private boolean isAutoSize = true;
    private boolean isHd = true;

    /**
     * While either value is 0, onMeasure keeps the size offered by the parent.
     */
    private int ratioW = 0;
    private int ratioH = 0;

    /**
     * Posted after setParameters so preview starts later; it checks mCamera again because the
     * surface may have been destroyed in the meantime.
     */
    private Runnable startPreviewRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != mCamera) {
                mCamera.startPreview();
            }
        }
    };

    public CustomCameraPreview(Context context) {
        super(context);
        init();
    }

    public CustomCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);
        // setType is ignored on API 11 and later, where the surface type is set automatically.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Preview is stopped before release and the field is cleared, so every other method's null
     * check sees the camera as gone.
     */
    private void release() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 根据相机预览与View的宽高比计算缩放矩阵
     */
    public Matrix calculateSurfaceHolderTransform(int cameraHeight, int cameraWidth) {
        Log.e("xiaoming", "cameraHeight = " + cameraHeight + ", cameraWidth = " + cameraWidth);
        // 显示View的宽高
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        Log.e("xiaoming", "viewHeight = "
                + viewHeight + ", viewWidth = " + viewWidth);
        // The ratio of the two camera sides is compared with the view's ratio: camera sides 1920
        // and 1080 give 1080/1920 = 0.5625, and a 1080 x 2160 view gives 0.5.
        float ratioCamera = cameraWidth / (float) (cameraHeight);
        float ratioView = viewWidth / (float) viewHeight;
        float scaleX = 1f;
        float scaleY = 1f;
        float dx = 0f;
        float dy = 0f;
        // X轴有裁剪
        if (ratioView < ratioCamera) {

            // With 0.5 < 0.5625 the view is stretched horizontally by 0.5625 / 0.5 = 1.125 and
            // scaleY stays 1; only one axis is ever scaled above 1.
            scaleX = ratioCamera / ratioView;

        } else {// Y轴有裁剪

            scaleY = ratioView / ratioCamera;

        }
        // For the example, dx = (1080 * 1.125 - 1080) / 2 = 67.5; these values feed only the log
        // line below.
        dx = (viewWidth * scaleX - viewWidth) / 2;
        dy = (viewHeight * scaleY - viewHeight) / 2;
        Log.e("xiaoming", "dx = " + dx +
                ", dy = " + dy + ", scaleX = " + scaleX + ", scaleY = " + scaleY);
        Matrix transform = new Matrix();
        transform.postScale(scaleX, scaleY);
        // The translation entries of the matrix stay zero, so setAspectRation sets translations of
        // 0 and only scale takes effect.
        transform.postTranslate(0, 0);
        return transform;
    }

    public void focus() {
        if (mCamera != null) {
            mCamera.autoFocus(null);
        }
    }

    public Camera getmCamera() {
        return mCamera;
    }

    public void isHd(boolean isHd) {
        this.isHd = isHd;
    }

    public boolean isTakingPicture() {
        return mTakingPicture;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With ratios set, the view keeps one full side and shrinks the other: ratioW 4, ratioH 3
        // and a 1000 x 1000 spec give expectedHeight 1333, so the width stays 1000 and the height
        // becomes 3 * 1000 / 4 = 750.
        if (0 == ratioW || 0 == ratioH) {
            setMeasuredDimension(widthSize, heightSize);
        } else {
            int mSurfaeViewWidth = widthSize;
            int mSurfaeViewHeight = heightSize;
            int expectedHeight = heightSize * ratioW / ratioH;
            if (widthSize < expectedHeight) {
                mSurfaeViewWidth = widthSize;
                mSurfaeViewHeight = ratioH * widthSize / ratioW;
                setMeasuredDimension(mSurfaeViewWidth, mSurfaeViewHeight);
            } else {
                mSurfaeViewWidth = expectedHeight;
                mSurfaeViewHeight = heightSize;
                setMeasuredDimension(mSurfaeViewWidth, mSurfaeViewHeight);

            }

        }
    }

    public void resetTakingPicture() {
        this.mTakingPicture = false;
    }

    /**
     * The width is passed as the cameraHeight parameter and the height as cameraWidth, so a 1920 x
     * 1080 preview gives ratioCamera 1080/1920.
     */
    public void setAspectRation(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("width or height can not be negative.");
        }


        Matrix matrix = calculateSurfaceHolderTransform(width, height);
        float[] mMatrixValues = new float[9];
        matrix.getValues(mMatrixValues);
        //根据矩阵变换，同步设置View的平移与缩放
        this.setTranslationX(mMatrixValues[2]);
        this.setTranslationY(mMatrixValues[5]);
        this.setScaleX(mMatrixValues[0]);
        this.setScaleY(mMatrixValues[4]);
        invalidate();
    }


    public void setAutoSize(boolean autoSize) {
        this.isAutoSize = autoSize;
    }

    /**
     * Unlike the runnable and startPreview(SurfaceHolder), this also clears mTakingPicture, so it
     * is the call that re-enables takePhoto after a capture.
     */
    public void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
            mTakingPicture = false;
        }
    }

    public void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.e("xiaohong", "surfaceChanged 1");
        if (mCamera != null) {
            // Preview has to stop before startPreview(SurfaceHolder) changes the display and
            // parameters for the new surface size.
            mCamera.stopPreview();
            startPreview(holder);
        }
        Log.e("xiaohong", "surfaceChanged 2");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        Log.e("xiaohong", "surfaceCreated 1");
        // The camera is opened here, not in the constructor, because preview needs a live surface;
        // a null result leaves the other methods as no-ops.
        mCamera = CamParaUtil.openCamera();
        if (null != mCamera) {
            startPreview(holder);
            Log.e("xiaohong", "surfaceCreated 2");
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
        Log.e("xiaohong", "release");
    }

    public void takePhoto(Camera.PictureCallback callback) {
        // The flag blocks a second takePicture until preview is restarted through startPreview()
        // or the flag is reset.
        if (mCamera != null && !mTakingPicture) {
            mTakingPicture = true;
            mCamera.takePicture(null, null, callback);
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            // Any exception thrown here, such as a failed setPreviewDisplay or rejected
            // parameters, falls through to the retry in the catch block.
            mCamera.setPreviewDisplay(holder);
            Camera.Parameters parameters = mCamera.getParameters();

            // Portrait rotates both the on-screen preview and the saved picture by 90 degrees;
            // landscape leaves both at 0.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mCamera.setDisplayOrientation(90);
                parameters.setRotation(90);
            } else {
                mCamera.setDisplayOrientation(0);
                parameters.setRotation(0);
            }
            parameters.setPictureFormat(ImageFormat.JPEG);// 设置拍照后存储的图片格式
            parameters.setJpegQuality(100);

            Camera.Size bestSize = null;

            if (isAutoSize) {
                // With auto size on, the choice takes this view's current width and height, which
                // are 0 if it has not been laid out yet.
                bestSize = CamParaUtil.getBestSize(parameters.getSupportedPreviewSizes(), getWidth(), getHeight(), isHd);

            } else {
                bestSize = CamParaUtil.getBestSize(parameters.getSupportedPreviewSizes());
            }

            // A found size is also used to rescale this view; the 1920 x 1080 fallback sets the
            // picture size as well but leaves the view's scale unchanged.
            if (null != bestSize) {
                Log.d("CustomCameraPreview", "width = " + bestSize.width + ", height = " + bestSize.height);
                parameters.setPreviewSize(
                        bestSize.width,
                        bestSize.height);
                setAspectRation(bestSize.width, bestSize.height);
            } else {

                parameters.setPreviewSize(1920, 1080);// 设置预览界面的大小
                parameters.setPictureSize(1920, 1080);// 设置拍照后图片大小
            }
            // Continuous-picture focus is set only when the device lists it; the catch block below
            // sets it without that check.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                //支持时使用连续对焦模式
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            // Removing any runnable already queued keeps repeated surface changes to a single
            // pending preview start.
            getHandler().removeCallbacks(startPreviewRunnable);
            getHandler().postDelayed(startPreviewRunnable, 500);

        } catch (Exception e) {
            // 出现异常时重新设置旋转角度与对焦模式后直接开始预览
            try {
                // The retry sets only orientation and focus and starts preview at once, without
                // the delay.
                Camera.Parameters parameters = mCamera.getParameters();

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    mCamera.setDisplayOrientation(90);
                    parameters.setRotation(90);
                } else {
                    mCamera.setDisplayOrientation(0);
                    parameters.setRotation(0);
                }

                // 设置相机的参数
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
                mCamera.startPreview();

            } catch (Exception ex) {
                e.printStackTrace();
                // The camera is released and dropped once the fallback also fails.
                mCamera.release();
                mCamera = null;
            }
        }
    }

    /**
     * Needs enable() from its owner to receive callbacks. It reads camera id 1's info and applies
     * the rotation to mCamera.
     */
    public class IOrientationEventListener extends OrientationEventListener {
        public IOrientationEventListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {

            //取最接近的90度的倍数
            int newOrientation = (orientation + 45) / 90 * 90;

            // newOrientation is computed before this check, but -1 (orientation unknown) returns
            // before it is used. Rounding examples: 50 gives 95 / 90 * 90 = 90, and 350 gives 360.
            if (-1 == orientation) {
                return;
            }

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(1, info);
            int rotation = 0;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // A front camera mirrors the image, so the device angle is subtracted: sensor 270
                // and device 90 give (270 - 90 + 360) % 360 = 180.
                rotation = (info.orientation - newOrientation + 360) % 360;
            } else {
                // A back camera adds the angles: sensor 90 and device 360 give 450 % 360 = 90.
                rotation = (info.orientation + newOrientation) % 360;
            }
            Log.e("TAG", "orientation: " + newOrientation);
            // Only the saved picture's rotation changes here; the on-screen display orientation
            // set in startPreview stays as it was.
            if (null != mCamera) {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setRotation(rotation);
                mCamera.setParameters(parameters);
            }
        }
    }
}
