/*
 * Wires app-wide objects into Android screens through a chain of nested components. The top-level
 * component holds lazily filled singleton slots and two modules; a retained component nested
 * inside it yields activity components, and each activity component yields fragment components.
 * Because each level is a non-static inner class, a fragment component reaches the top-level
 * instance through AppComponent.this. It passes that instance to static accessors for the live
 * user, the toast helper and the photo card config, and the inject methods assign those results to
 * fragment fields. Each builder can only be created from an instance of the class that encloses
 * it.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.zalnonix.palmtranslator.ui.activity.qrcode.GenerateQRCodeFragment;
import com.zalnonix.palmtranslator.ui.fragment.CropMoreFragment;
import com.zalnonix.palmtranslator.ui.fragment.CropOneFragment;
import com.zalnonix.palmtranslator.ui.fragment.DocumentTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.FileGroupFragment;
import com.zalnonix.palmtranslator.ui.fragment.ImageConvertFragment;
import com.zalnonix.palmtranslator.ui.fragment.MainFunctionFragment;
import com.zalnonix.palmtranslator.ui.fragment.MultipleImageOcrFragment;
import com.zalnonix.palmtranslator.ui.fragment.Pdf2HtmlPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.Pdf2ImagePreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformResultDecryptionFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformResultFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCopyAndMoveRecordFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCropTranFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCIDListFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCOcResultContinueFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPagesFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPdfImagePreViewFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSearchPDFFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSetSignFragment;
import com.zalnonix.palmtranslator.ui.fragment.ShareFragment;
import com.zalnonix.palmtranslator.ui.fragment.SingleImageConvertFragment;
import com.zalnonix.palmtranslator.ui.fragment.TbsFragment;
import com.zalnonix.palmtranslator.ui.fragment.TextTranslateFragment;
import com.zalnonix.palmtranslator.ui.fragment.UploadDocumentFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiWriterFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiWriterFragmentResult;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentPC;
import com.zalnonix.palmtranslator.ui.fragment.cashier.PointCashierFragment;
import com.zalnonix.palmtranslator.ui.fragment.home.HomeProfileFragment;
import com.zalnonix.palmtranslator.ui.fragment.home.HomeToolsFragment;
import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment;
import com.zalnonix.palmtranslator.ui.fragment.home.ToolsManagerFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoMaskFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.MakeIdPhotoFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SearchSpecFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecInfoFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecTabFragment;
import com.zalnonix.palmtranslator.ui.fragment.pdf.PdfMergeFragment;
import com.zalnonix.palmtranslator.ui.fragment.pdf.PdfSplitFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountMaskFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountModelsFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ModelListFragment;

import java.util.ArrayList;

// Dependency component that hands the app's singletons to activities and fragments.
public final class AppComponent extends ComponentBase {
    /**
     * Providers for app-level dependencies. None has an initializer, so each starts null, and
     * volatile makes a later assignment visible to other threads without locking.
     */
    public volatile InstanceProvider<SingletonDependency1> singletonDependency1Provider;
    public volatile InstanceProvider<SingletonDependency2> singletonDependency2Provider;
    public volatile InstanceProvider<SingletonDependency3> singletonDependency3Provider;
    // Lazily created singletons; each holds an UnsetMarker until first requested.
    public volatile Object scopedInstance1 = new UnsetMarker();
    /**
     * Each slot gets its own new UnsetMarker object rather than one shared marker.
     */
    public volatile Object scopedInstance2 = new UnsetMarker();
    public volatile Object scopedInstance3 = new UnsetMarker();
    public volatile Object scopedInstance4 = new UnsetMarker();
    public volatile Object scopedInstance5 = new UnsetMarker();
    public volatile Object scopedInstance6 = new UnsetMarker();
    public volatile Object scopedInstance7 = new UnsetMarker();
    public volatile Object scopedInstance8 = new UnsetMarker();
    public volatile Object scopedInstance9 = new UnsetMarker();
    public volatile Object scopedInstance10 = new UnsetMarker();
    public volatile Object scopedInstance11 = new UnsetMarker();
    public volatile Object scopedInstance12 = new UnsetMarker();
    public volatile Object scopedInstance13 = new UnsetMarker();
    public volatile Object scopedInstance14 = new UnsetMarker();
    public volatile Object scopedInstance15 = new UnsetMarker();
    public volatile Object scopedInstance16 = new UnsetMarker();
    public volatile Object scopedInstance17 = new UnsetMarker();
    public volatile Object scopedInstance18 = new UnsetMarker();
    public volatile Object scopedInstance19 = new UnsetMarker();
    public volatile Object scopedInstance20 = new UnsetMarker();
    public volatile Object scopedInstance21 = new UnsetMarker();
    public volatile Object scopedInstance22 = new UnsetMarker();
    public volatile Object scopedInstance23 = new UnsetMarker();
    /**
     * Typed as Object and starting with its own UnsetMarker, so until it is assigned it is in the
     * same unset state as the numbered slots.
     */
    public volatile Object arrayList = new UnsetMarker();
    public volatile Object scopedInstance24 = new UnsetMarker();
    /**
     * Both modules are final, so every constructor must assign each exactly once and they stay
     * fixed for the component's life. Nested components reach them through the enclosing
     * AppComponent instance.
     */
    public final AppContextModule appContextModule;
    public final AppModule appModule;

    /**
     * Non-static inner class, so an instance can only be made from an existing AppComponent, as in
     * appComponent.new RetainedComponentBuilder(), which ties the builder to that component.
     */
    public final class RetainedComponentBuilder implements RetainedBuilderContract {
        public RetainedComponentBuilder() {}
    }

    /**
     * Middle level of the chain. As an inner class, every instance keeps a hidden reference to its
     * AppComponent, and the fragment-level inject methods rely on that reference when they write
     * AppComponent.this.
     */
    public final class RetainedComponent extends RetainedComponentBase {

        public final class ActivityComponentBuilder implements ActivityBuilderContract {
            /**
             * The Activity to bind. The field is mutable and starts null until a caller sets it.
             */
            public Activity activity;

            public ActivityComponentBuilder() {}
        }

        /**
         * Activity-level component. It sits two inner-class levels below AppComponent, so its code
         * can reach both the enclosing retained component and the app-level slots.
         */
        public final class ActivityComponentImpl extends ActivityComponentBase {
            /**
             * Per-activity providers. Like the app-level ones, they have no initializer and start
             * null.
             */
            public volatile InstanceProvider<ActivityDependency1> activityDependency1Provider;
            public volatile InstanceProvider<ActivityDependency2> activityDependency2Provider;
            public volatile InstanceProvider<ActivityDependency3> activityDependency3Provider;
            public volatile InstanceProvider<ActivityDependency4> activityDependency4Provider;
            public volatile InstanceProvider<ActivityDependency5> activityDependency5Provider;
            public volatile InstanceProvider<ActivityDependency6> activityDependency6Provider;
            public volatile InstanceProvider<ActivityDependency7> activityDependency7Provider;
            public volatile InstanceProvider<ActivityDependency8> activityDependency8Provider;
            public volatile InstanceProvider<ActivityDependency9> activityDependency9Provider;
            public volatile InstanceProvider<ActivityDependency10> activityDependency10Provider;
            public volatile InstanceProvider<ActivityDependency11> activityDependency11Provider;
            public volatile InstanceProvider<ActivityDependency12> activityDependency12Provider;
            public volatile InstanceProvider<ActivityDependency13> activityDependency13Provider;
            public volatile InstanceProvider<ActivityDependency14> activityDependency14Provider;
            public volatile InstanceProvider<ActivityDependency15> activityDependency15Provider;
            public volatile InstanceProvider<ActivityDependency16> activityDependency16Provider;
            public volatile InstanceProvider<ActivityDependency17> activityDependency17Provider;
            public volatile InstanceProvider<ActivityDependency18> activityDependency18Provider;
            public volatile InstanceProvider<ActivityDependency19> activityDependency19Provider;
            public volatile InstanceProvider<ActivityDependency20> activityDependency20Provider;
            public volatile InstanceProvider<ActivityDependency21> activityDependency21Provider;
            public volatile InstanceProvider<ActivityDependency22> activityDependency22Provider;
            public volatile InstanceProvider<ActivityDependency23> activityDependency23Provider;
            public volatile InstanceProvider<ActivityDependency24> activityDependency24Provider;
            public volatile InstanceProvider<ActivityDependency25> activityDependency25Provider;
            public volatile InstanceProvider<ActivityDependency26> activityDependency26Provider;
            public volatile InstanceProvider<ActivityDependency27> activityDependency27Provider;
            public volatile InstanceProvider<ActivityDependency28> activityDependency28Provider;
            public volatile InstanceProvider<ActivityDependency29> activityDependency29Provider;
            /**
             * Final, so it is fixed once assigned during construction. The activityProvider below
             * may be reassigned and is not volatile, unlike the providers above.
             */
            public final Activity activity;
            public InstanceProvider<Activity> activityProvider;

            /**
             * Third builder level. It holds the Fragment to bind, which starts null, and it can
             * only be created from an ActivityComponentImpl instance.
             */
            public final class FragmentComponentBuilder implements FragmentBuilderContract {
                public Fragment fragment;

                public FragmentComponentBuilder() {}
            }

            /**
             * Fragment-level component. Each inject method takes one concrete fragment type and
             * fills that fragment's fields with objects fetched from the top-level AppComponent
             * through the chain of enclosing instances.
             */
            public final class FragmentComponentImpl extends FragmentComponentBase {
                public final Fragment fragment;

                /**
                 * The parameter shadows the field, so this.fragment is needed to store it. Inside
                 * each inject method below, the name fragment likewise means that method's
                 * parameter, not this field.
                 */
                public FragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void injectCropMoreFragment(CropMoreFragment fragment) {
                    // The accessor is static, so the top-level instance is passed explicitly.
                    // AppComponent.this resolves through three enclosing levels, fragment to
                    // activity to retained to app component.
                    fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
                }

                @Override
                public void injectImageCountPreviewFragment(ImageCountPreviewFragment fragment) {
                    // quickToast comes from the same static accessor used by every other
                    // toast-using fragment here, so all of them depend on how that accessor
                    // resolves app-level state.
                    fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
                }

                @Override
                public void injectModelListFragment(ModelListFragment fragment) {
                    AppComponent.getQuickToast(AppComponent.this);
                }

                @Override
                public void injectImageCountModelsFragment(ImageCountModelsFragment fragment) {
                    fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
                }

                @Override
                public void injectPhotoConfigFragment(PhotoConfigFragment fragment) {
                    // This fragment receives two app-level objects, each from its own static
                    // accessor given the same AppComponent instance.
                    fragment.photoCardConfig = AppComponent.getPhotoCardConfig(AppComponent.this);
                    fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
                }

                @Override
                public void injectRCCopyAndMoveRecordFragment(RCCopyAndMoveRecordFragment fragment) {
                    fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
                }

                @Override
                public void injectUploadDocumentFragment(UploadDocumentFragment fragment) {
                    AppComponent.getQuickToast(AppComponent.this);
                }

                @Override
                public void injectMakeIdPhotoFragment(MakeIdPhotoFragment fragment) {
                    // Only photoCardConfig is assigned here. This fragment gets no toast helper,
                    // unlike PhotoConfigFragment above.
                    fragment.photoCardConfig = AppComponent.getPhotoCardConfig(AppComponent.this);
                }

                @Override
                public void injectIdPhotoPreviewFragment(IdPhotoPreviewFragment fragment) {
                    AppComponent.getRCLiveUser(AppComponent.this);
                    // These are the same two fields PhotoConfigFragment receives, fetched the same
                    // way.
                    fragment.photoCardConfig = AppComponent.getPhotoCardConfig(AppComponent.this);
                    fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
                }

                @Override
                public void injectRCPdfImagePreViewFragment(RCPdfImagePreViewFragment fragment) {
                    // liveUser is filled exactly as for CropMoreFragment, from the static
                    // RCLiveUser accessor given the top-level component.
                    fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
                }

                @Override
                public void injectImageConvertFragment(ImageConvertFragment fragment) {
                    fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
                }

                @Override
                public void injectRCIDListFragment(RCIDListFragment fragment) {
                    // Like ImageConvertFragment above, this fragment receives only the toast
                    // helper from the app component.
                    fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
                }
            }
        }
    }
}
