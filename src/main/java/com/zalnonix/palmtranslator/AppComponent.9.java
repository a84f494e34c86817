/*
 * Holds the application's object graph as three nested scopes: the top level, a retained graph, an
 * activity graph and, inside that, a fragment graph. Each scope keeps its dependencies in volatile
 * fields, either as provider references or as singleton slots that start out holding a LockObject.
 * The scopes are inner classes, so every fragment graph is tied to one activity graph, which is
 * tied to one retained graph, which is tied to one AppComponent. The builder classes take an
 * AppComponentAccess but keep nothing from it. Their public activity or fragment fields are left
 * for the caller to assign.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder;
import com.zalnonix.palmtranslator.ui.fragment.OCRResultPreViewFragment;
import com.zalnonix.palmtranslator.ui.fragment.PointIllustrateFragment;
import com.zalnonix.palmtranslator.ui.fragment.PointRecordFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCreateSignFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCropImageInnerFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCropTicketFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPDFPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPhoneLoginFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSettingFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCTranslationResultFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCV550PuzzleFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCWeChatLoginFragment;
import com.zalnonix.palmtranslator.ui.fragment.TicketCropFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecsFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.ARTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.LanguageDialogFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.PhotoTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.TextRecordDisplayFragment;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Marked final, so the graph cannot be extended by subclassing. All shared state sits in the
 * instance fields below rather than in statics, so each AppComponent instance has its own
 * singletons.
 */
public final class AppComponent extends ComponentBase {
  /**
   * These provider fields have no initializer, so they stay null until something assigns them.
   * Because they are volatile, a reference written by one thread is seen by later reads on other
   * threads.
   */
  public volatile InstanceProvider<TranslationEngine> translationEngineProvider;
  public volatile InstanceProvider<UserSession> userSessionProvider;
  public volatile InstanceProvider<NetworkMonitor> networkMonitorProvider;
  public volatile InstanceProvider<RCLiveOrder> liveOrderProvider;
  // Lazily created singletons; each holds a LockObject until first use.
  public volatile Object activityComponentCache = new LockObject();
  public volatile Object gsonCache = new LockObject();
  public volatile Object configCache = new LockObject();
  public volatile Object userCache = new LockObject();
  public volatile Object settingsCache = new LockObject();
  public volatile Object apiHolder = new LockObject();
  public volatile Object sharedStore = new LockObject();
  public volatile Object translationService = new LockObject();
  public volatile Object settingsService = new LockObject();
  public volatile Object databaseCache = new LockObject();
  public volatile Object retrofitCache = new LockObject();
  public volatile Object appDataBase = new LockObject();
  public volatile Object httpClientCache = new LockObject();
  public volatile Object okHttpBuilderCache = new LockObject();
  public volatile Object apiCache = new LockObject();
  public volatile Object clientCache = new LockObject();
  /**
   * The repository fields work like the cache fields above them. Each one gets its own LockObject
   * instance, so slots never share a sentinel.
   */
  public volatile Object cameraTransRepositoryLock = new LockObject();
  public volatile Object historyRepositoryLock = new LockObject();
  /**
   * This is a separate slot from gsonCache, so the two can hold different objects.
   */
  public volatile Object gsonCache2 = new LockObject();
  public volatile Object ocrRepositoryLock = new LockObject();
  public volatile Object userRepositoryLock = new LockObject();
  public volatile Object cashierDialogRepositoryLock = new LockObject();
  /**
   * These modules are final and set once. They are shared by every nested graph through
   * AppComponent.this.
   */
  public final AppContextModule appContextModule;
  public final AppModule appModule;

  /**
   * This is an inner class rather than a static one, so a RetainedGraph cannot exist without an
   * enclosing AppComponent. Its appComponent method returns that enclosing instance.
   */
  public final class RetainedGraph extends RetainedGraphBase {

    /**
     * This holds the activity-scoped providers. Each instance belongs to exactly one
     * RetainedGraph, which it reaches through retainedGraph.
     */
    public final class ActivityGraph extends ActivityGraphBase {
      /**
       * As at the top level, these volatile provider fields start out null and are filled in by
       * assignment.
       */
      public volatile InstanceProvider<ScreenNavigator> screenNavigatorProvider;
      public volatile InstanceProvider<DialogController> dialogControllerProvider;
      public volatile InstanceProvider<LoadingController> loadingControllerProvider;
      public volatile InstanceProvider<PermissionController> permissionControllerProvider;
      public volatile InstanceProvider<ReportTracker> reportTrackerProvider;
      public volatile InstanceProvider<PaymentCoordinator> paymentCoordinatorProvider;
      public volatile InstanceProvider<ShareCoordinator> shareCoordinatorProvider;
      public volatile InstanceProvider<PreImageAdapter> preImageAdapterProvider;
      public volatile InstanceProvider<CameraController> cameraControllerProvider;
      public volatile InstanceProvider<AudioPlayerController> audioPlayerControllerProvider;
      public volatile InstanceProvider<RecordController> recordControllerProvider;
      public volatile InstanceProvider<LanguageSelector> languageSelectorProvider;
      public volatile InstanceProvider<LoginCoordinator> loginCoordinatorProvider;
      public volatile InstanceProvider<CropController> cropControllerProvider;
      public volatile InstanceProvider<HistoryController> historyControllerProvider;
      public volatile InstanceProvider<ExportController> exportControllerProvider;
      public volatile InstanceProvider<FolderController> folderControllerProvider;
      public volatile InstanceProvider<SearchController> searchControllerProvider;
      public volatile InstanceProvider<SignatureController> signatureControllerProvider;
      public volatile InstanceProvider<PuzzleController> puzzleControllerProvider;
      public volatile InstanceProvider<TicketController> ticketControllerProvider;
      public volatile InstanceProvider<PdfController> pdfControllerProvider;
      public volatile InstanceProvider<ScanController> scanControllerProvider;
      public volatile InstanceProvider<DictionaryRepository> dictionaryRepositoryProvider;
      public volatile InstanceProvider<ChatController> chatControllerProvider;
      public volatile InstanceProvider<IllustrateController> illustrateControllerProvider;
      public volatile InstanceProvider<SpeechController> speechControllerProvider;
      public volatile InstanceProvider<AlbumController> albumControllerProvider;
      public volatile InstanceProvider<OrderController> orderControllerProvider;
      public volatile InstanceProvider<WatermarkController> watermarkControllerProvider;
      /**
       * The activity is final, so one ActivityGraph serves a single activity for its whole
       * lifetime.
       */
      public final Activity activity;

      /**
       * This scope holds only the fragment it serves. Its injection hook leaves any
       * BaseInjectFragment passed to it unchanged.
       */
      public final class FragmentGraph extends FragmentGraphBase {
        public final Fragment fragment;

        // The fragments below have no injected members.

        @Override
        public void injectBaseInjectFragment(BaseInjectFragment fragment) {}

      }

      /**
       * Any fragment set on this builder is a public, mutable field that starts out null. The
       * constructor does not set it, so the caller must assign it.
       */
      public final class FragmentGraphBuilder implements FragmentGraphBuilderContract {
        public Fragment fragment;

        /**
         * The access argument is accepted but neither stored nor used.
         */
        public FragmentGraphBuilder(AppComponentAccess access) {}
      }

      /**
       * This gives activity-scope code a way back to the enclosing retained scope. From there,
       * appComponent reaches the top level.
       */
      final RetainedGraph retainedGraph() {
        return RetainedGraph.this;
      }
    }

    /**
     * Like FragmentGraphBuilder, this builder relies on the caller to assign activity after
     * construction. Until then, activity stays null.
     */
    public final class ActivityGraphBuilder implements ActivityGraphBuilderContract {
      public Activity activity;

      public ActivityGraphBuilder(AppComponentAccess access) {}
    }

    /**
     * This returns the enclosing instance, not a new component, so singleton slots reached through
     * it are the same ones the top level uses.
     */
    final AppComponent appComponent() {
      return AppComponent.this;
    }
  }

  /**
   * This builder has no fields and discards its argument. Constructing it collects nothing.
   */
  public final class ServiceGraphBuilder implements ServiceGraphBuilderContract {
    public ServiceGraphBuilder(AppComponentAccess access) {}
  }
}
