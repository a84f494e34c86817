/*
 * Starts the native engine from Java and exposes its global queries. initialize loads the GarreTix
 * shared library, passes every listed class to RefBase.EvUxpYT and every listed callback interface
 * to RefBase.TPGkuYv, then calls setupActivity and initializeKey. The other members are static
 * native methods with no Java-side state, matched to native code through their NativeMethodId
 * values. Within this class only initialize loads the library, and a native method called before
 * its library is loaded throws UnsatisfiedLinkError.
 */
package cn.garretix;

import android.app.Activity;

import com.zalnonix.palmtranslator.MatrixValue;
import com.zalnonix.palmtranslator.MapBlockInfo;
import com.zalnonix.palmtranslator.CameraDeviceInfo;
import com.zalnonix.palmtranslator.FloatPointValue;
import com.zalnonix.palmtranslator.FloatVectorValue;
import com.zalnonix.palmtranslator.IntVectorValue;
import com.zalnonix.palmtranslator.FrameResult;
import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.DoubleDataHolder;
import com.zalnonix.palmtranslator.NativeMethodId;

/**
 * Method ids are reused for same-named members across classes: C82A3537F marks name here and in
 * MegaTrackerBlockInstance, and C1D7F81F3 marks errorMessage here and in
 * MegaTrackerLocalizationResponse. An id therefore does not single out one class's method.
 */
@NativeTypeId("C8E75EBBD")
public class Engine {
    /**
     * Returns true only when both native steps report success. Failures show up in two ways: a
     * missing or unloadable library makes loadLibrary throw UnsatisfiedLinkError before any class
     * is passed on, while a rejected activity or key comes back as false. Every step runs again on
     * each call.
     */
    public static boolean initialize(Activity activity, String key) {
        // Has to stay first, because the two native calls at the end of this method need the
        // library loaded before they run.
        System.loadLibrary("GarreTix");
        // preload class
        RefBase.EvUxpYT(ObjectTargetParameters.class);
        // Each class goes through the same call once per initialize, in this fixed order. Nothing
        // is returned or checked, so a call that throws stops initialize before the functors and
        // the native setup.
        RefBase.EvUxpYT(ObjectTarget.class);
        RefBase.EvUxpYT(ObjectTrackerResult.class);
        RefBase.EvUxpYT(ObjectTracker.class);
        RefBase.EvUxpYT(ARCoreDeviceListDownloader.class);
        RefBase.EvUxpYT(CalibrationDownloader.class);
        RefBase.EvUxpYT(CloudLocalizerBlockInstance.class);
        RefBase.EvUxpYT(CloudLocalizerResult.class);
        RefBase.EvUxpYT(DeviceAuxiliaryInfo.class);
        RefBase.EvUxpYT(CloudLocalizer.class);
        RefBase.EvUxpYT(MegaTrackerBlockInstance.class);
        RefBase.EvUxpYT(MegaTrackerResult.class);
        RefBase.EvUxpYT(MegaTrackerLocalizationResponse.class);
        RefBase.EvUxpYT(MegaTracker.class);
        RefBase.EvUxpYT(CloudRecognizationResult.class);
        RefBase.EvUxpYT(CloudRecognizer.class);
        RefBase.EvUxpYT(Buffer.class);
        RefBase.EvUxpYT(BufferDictionary.class);
        RefBase.EvUxpYT(BufferPool.class);
        RefBase.EvUxpYT(CameraParameters.class);
        RefBase.EvUxpYT(Image.class);
        RefBase.EvUxpYT(Matrix44F.class);
        // Value types imported from com.zalnonix.palmtranslator, such as this one,
        // DoubleDataHolder and FrameResult, go through the same call as the package's own classes,
        // which is why those imports exist.
        RefBase.EvUxpYT(MatrixValue.class);
        RefBase.EvUxpYT(AccelerometerResult.class);
        RefBase.EvUxpYT(LocationResult.class);
        RefBase.EvUxpYT(ProximityLocationResult.class);
        RefBase.EvUxpYT(DoubleDataHolder.class);
        RefBase.EvUxpYT(FloatVectorValue.class);
        RefBase.EvUxpYT(FloatPointValue.class);
        RefBase.EvUxpYT(Vec2F.class);
        RefBase.EvUxpYT(IntVectorValue.class);
        RefBase.EvUxpYT(Vec2I.class);
        RefBase.EvUxpYT(DenseSpatialMap.class);
        RefBase.EvUxpYT(MapBlockInfo.class);
        RefBase.EvUxpYT(SceneMesh.class);
        RefBase.EvUxpYT(Accelerometer.class);
        RefBase.EvUxpYT(ARCoreCameraDevice.class);
        RefBase.EvUxpYT(ARKitCameraDevice.class);
        RefBase.EvUxpYT(CameraDevice.class);
        RefBase.EvUxpYT(CameraDeviceSelector.class);
        RefBase.EvUxpYT(CameraDeviceInfo.class);
        RefBase.EvUxpYT(SurfaceTrackerResult.class);
        RefBase.EvUxpYT(SurfaceTracker.class);
        RefBase.EvUxpYT(MotionTrackerCameraDevice.class);
        RefBase.EvUxpYT(InputFrameRecorder.class);
        RefBase.EvUxpYT(InputFramePlayer.class);
        RefBase.EvUxpYT(CallbackScheduler.class);
        RefBase.EvUxpYT(DelayedCallbackScheduler.class);
        RefBase.EvUxpYT(ImmediateCallbackScheduler.class);
        RefBase.EvUxpYT(JniUtility.class);
        RefBase.EvUxpYT(Log.class);
        RefBase.EvUxpYT(Storage.class);
        RefBase.EvUxpYT(ImageTargetParameters.class);
        RefBase.EvUxpYT(ImageTarget.class);
        RefBase.EvUxpYT(ImageTrackerResult.class);
        RefBase.EvUxpYT(ImageTracker.class);
        RefBase.EvUxpYT(RealTimeCoordinateTransform.class);
        RefBase.EvUxpYT(Recorder.class);
        RefBase.EvUxpYT(RecorderConfiguration.class);
        RefBase.EvUxpYT(SparseSpatialMapResult.class);
        RefBase.EvUxpYT(PlaneData.class);
        RefBase.EvUxpYT(SparseSpatialMapConfig.class);
        RefBase.EvUxpYT(SparseSpatialMap.class);
        RefBase.EvUxpYT(SparseSpatialMapManager.class);
        // Engine passes its own class too, in the same sequence as the others.
        RefBase.EvUxpYT(Engine.class);
        RefBase.EvUxpYT(VideoPlayer.class);
        RefBase.EvUxpYT(ImageHelper.class);
        RefBase.EvUxpYT(SignalSink.class);
        RefBase.EvUxpYT(SignalSource.class);
        RefBase.EvUxpYT(AccelerometerResultSink.class);
        RefBase.EvUxpYT(AccelerometerResultSource.class);
        RefBase.EvUxpYT(LocationResultSink.class);
        RefBase.EvUxpYT(LocationResultSource.class);
        RefBase.EvUxpYT(ProximityLocationResultSink.class);
        RefBase.EvUxpYT(ProximityLocationResultSource.class);
        RefBase.EvUxpYT(InputFrameSink.class);
        RefBase.EvUxpYT(InputFrameSource.class);
        RefBase.EvUxpYT(OutputFrameSink.class);
        RefBase.EvUxpYT(OutputFrameSource.class);
        RefBase.EvUxpYT(FeedbackFrameSink.class);
        RefBase.EvUxpYT(FeedbackFrameSource.class);
        RefBase.EvUxpYT(InputFrameFork.class);
        RefBase.EvUxpYT(OutputFrameFork.class);
        RefBase.EvUxpYT(OutputFrameJoin.class);
        RefBase.EvUxpYT(FeedbackFrameFork.class);
        RefBase.EvUxpYT(InputFrameThrottler.class);
        RefBase.EvUxpYT(OutputFrameBuffer.class);
        RefBase.EvUxpYT(InputFrameToOutputFrameAdapter.class);
        RefBase.EvUxpYT(InputFrameToFeedbackFrameAdapter.class);
        RefBase.EvUxpYT(InputFrame.class);
        RefBase.EvUxpYT(FrameResult.class);
        RefBase.EvUxpYT(OutputFrame.class);
        RefBase.EvUxpYT(FeedbackFrame.class);
        RefBase.EvUxpYT(Target.class);
        RefBase.EvUxpYT(TargetInstance.class);
        RefBase.EvUxpYT(TargetTrackerResult.class);
        RefBase.EvUxpYT(TextureId.class);
        //preload functor
        RefBase.TPGkuYv(FunctorOfVoid.class);
        // Callback interfaces use RefBase.TPGkuYv instead of EvUxpYT. They are the parameter types
        // of handler methods such as LocationResultSource.setHandler and
        // MegaTracker.setLocalizationCallback, and all of them are passed after every class above.
        RefBase.TPGkuYv(FunctorOfVoidFromOutputFrame.class);
        RefBase.TPGkuYv(FunctorOfVoidFromTargetAndBool.class);
        RefBase.TPGkuYv(FunctorOfVoidFromARCoreDeviceListDownloadStatusAndOptionalOfString.class);
        RefBase.TPGkuYv(FunctorOfVoidFromCalibrationDownloadStatusAndOptionalOfString.class);
        RefBase.TPGkuYv(FunctorOfVoidFromCloudLocalizerResult.class);
        RefBase.TPGkuYv(FunctorOfVoidFromMegaTrackerLocalizationResponse.class);
        RefBase.TPGkuYv(FunctorOfVoidFromCloudRecognizationResult.class);
        RefBase.TPGkuYv(FunctorOfVoidFromAccelerometerResult.class);
        RefBase.TPGkuYv(FunctorOfVoidFromInputFrame.class);
        RefBase.TPGkuYv(FunctorOfVoidFromCameraState.class);
        RefBase.TPGkuYv(FunctorOfVoidFromPermissionStatusAndString.class);
        RefBase.TPGkuYv(FunctorOfVoidFromLogLevelAndString.class);
        RefBase.TPGkuYv(FunctorOfVoidFromRecordStatusAndString.class);
        RefBase.TPGkuYv(FunctorOfVoidFromBool.class);
        RefBase.TPGkuYv(FunctorOfVoidFromBoolAndStringAndString.class);
        RefBase.TPGkuYv(FunctorOfVoidFromBoolAndString.class);
        RefBase.TPGkuYv(FunctorOfVoidFromVideoStatus.class);
        RefBase.TPGkuYv(FunctorOfVoidFromLocationResult.class);
        RefBase.TPGkuYv(FunctorOfVoidFromProximityLocationResult.class);
        RefBase.TPGkuYv(FunctorOfVoidFromFeedbackFrame.class);
        RefBase.TPGkuYv(FunctorOfOutputFrameFromListOfOutputFrame.class);
        // The && short-circuits, so when setupActivity returns false, initializeKey is never
        // called and the key is not applied.
        return setupActivity(activity) && initializeKey(key);
    }

    @NativeMethodId("C3556B4DE")
    public static native boolean setupActivity(Activity activity);

    @NativeMethodId("C37873CEF")
    public static native boolean initializeKey(String key);

    @NativeMethodId("CA37CC4E3")
    public static native void onResume();

    @NativeMethodId("CDBC6476A")
    public static native void onPause();

    /**
     * initialize does not call this. It takes a key with a bundle id, a package name and an int
     * platform code, and returns the native answer as a boolean.
     */
    @NativeMethodId("C059E7BAC")
    public static native boolean isLicenseKeyMatched(String key, String bundleID, String packageName, int platform);

    /**
     * The Java class keeps no error text, so this native string is all the class offers after
     * initialize returns false.
     */
    @NativeMethodId("C1D7F81F3")
    public static native String errorMessage();

    @NativeMethodId("C82A3537F")
    public static native String name();

    @NativeMethodId("CCB7BF562")
    public static native String variant();

    @NativeMethodId("CB781B70F")
    public static native String versionString();

    @NativeMethodId("CB01257F6")
    public static native int schemaHash();
}
