/*
 * Builds the app's shared objects once each and hands them to the application, its activities,
 * fragments and view models. Each scoped getter keeps its object in a volatile field that starts
 * as Dagger's MemoizedSentinel. It locks on that sentinel, re-reads, builds, passes both values to
 * DoubleCheck.reentrantCheck and stores, so every caller after the first gets the same instance.
 * activityComponent gives each Activity an ActivityComponentImpl, which for a FragmentActivity
 * registers a recursive fragment-lifecycle callback that makes a FragmentComponentImpl per
 * attaching fragment and sets its fields by class. Both component levels wrap one class-name-keyed
 * map of view-model factories in a ComponentViewModelFactory, and the map's entries call the
 * scoped getters only when a view model is made.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCLoginActivity;
import com.zalnonix.palmtranslator.ui.viewmodel.RCLoginPresenter;
import com.google.gson.Gson;
import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCV550PuzzleFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCFolderFragment;
import com.zalnonix.palmtranslator.ui.fragment.ScanFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCTicket540Fragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSearchFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCEditTicketFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCTestOcrFragment;
import com.zalnonix.palmtranslator.ui.activity.MainActivity;
import com.zalnonix.palmtranslator.so.SoDownloadManager;
import com.zalnonix.palmtranslator.ui.fragment.home.HomeProfileFragment;
import com.zalnonix.palmtranslator.ui.fragment.home.HomeToolsFragment;
import com.zalnonix.palmtranslator.ui.fragment.home.ToolsManagerFragment;
import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.zalnonix.palmtranslator.ui.activity.AiSparringActivity;
import com.zalnonix.palmtranslator.ui.activity.CameraTransActivity;
import com.zalnonix.palmtranslator.ui.activity.CashierActivity;
import com.zalnonix.palmtranslator.ui.activity.CashierDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity;
import com.zalnonix.palmtranslator.ui.activity.ContainerNewDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.LaunchPageActivity;
import com.zalnonix.palmtranslator.ui.activity.SimultaneousActivity;
import com.zalnonix.palmtranslator.ui.activity.SonActivity;
import com.zalnonix.palmtranslator.ui.activity.TransparentDialogActivity;
import com.zalnonix.palmtranslator.model.local.AppDataBase;
import com.zalnonix.palmtranslator.ui.activity.receive.BaseReceiveActivity;
import com.zalnonix.palmtranslator.utils.QuickToast;
import com.zalnonix.palmtranslator.ui.fragment.CropImageViewModel;
import com.zalnonix.palmtranslator.ui.fragment.FileManagerViewModel;
import com.zalnonix.palmtranslator.ui.fragment.TestViewModule;
import com.zalnonix.palmtranslator.ui.fragment.PagesViewModel;
import com.zalnonix.palmtranslator.ui.fragment.Pdf2ImagePreviewViewModel;
import com.zalnonix.palmtranslator.ui.fragment.PdfTransformResultViewModel;
import com.zalnonix.palmtranslator.ui.fragment.RCSearchViewModel;
import com.zalnonix.palmtranslator.ui.fragment.TicketViewModel;
import com.zalnonix.palmtranslator.ui.fragment.Ticket540ViewModel;
import com.zalnonix.palmtranslator.ui.fragment.pdf.SplitViewModel;
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.zalnonix.palmtranslator.ui.viewmodel.Home2ViewModel;
import com.zalnonix.palmtranslator.ui.viewmodel.HomeViewModel;
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel;
import com.zalnonix.palmtranslator.ui.fragment.ImgCropViewModel;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.zalnonix.palmtranslator.model.bean.RCLiveUser;
import com.zalnonix.palmtranslator.model.repository.impl.UserRepositoryImpl;
import com.zalnonix.palmtranslator.ui.viewmodel.LoginViewModel;
import com.zalnonix.palmtranslator.ui.viewmodel.MineViewModel;
import com.zalnonix.palmtranslator.ui.viewmodel.PointModel;
import com.zalnonix.palmtranslator.model.local.impl.LocalServiceImpl;
import com.zalnonix.palmtranslator.model.repository.impl.OcrRepositoryImpl;
import com.zalnonix.palmtranslator.model.repository.impl.IdPhotoRepoImpl;
import com.zalnonix.palmtranslator.ui.fragment.identification.SearchSpecViewModel;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecsViewModel;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformViewModel;
import com.zalnonix.palmtranslator.ui.fragment.SingleImageConvertViewModel;
import com.zalnonix.palmtranslator.ui.fragment.ImageConvertViewModel;
import com.zalnonix.palmtranslator.ui.fragment.ImageConvertFragment;
import com.zalnonix.palmtranslator.ui.fragment.OCRResultPreViewFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment;
import com.zalnonix.palmtranslator.ui.fragment.TbsFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCTranslationResultFragment;
import com.zalnonix.palmtranslator.ui.fragment.TranslationViewModel;
import com.zalnonix.palmtranslator.ui.fragment.SingleImageConvertFragment;
import com.zalnonix.palmtranslator.ui.fragment.OCRResultViewModel;
import com.zalnonix.palmtranslator.ui.fragment.SearchPDFViewModel;
import com.zalnonix.palmtranslator.ui.fragment.CropTicketViewModel;
import com.zalnonix.palmtranslator.ui.fragment.MultiplePreviewViewModel;
import com.zalnonix.palmtranslator.ui.fragment.CropMoreFragment;
import com.zalnonix.palmtranslator.ui.fragment.EditViewModel;
import com.zalnonix.palmtranslator.ui.fragment.RCCheckTextFragment;
import com.google.gson.Gson;
import com.zalnonix.palmtranslator.ui.fragment.CropMoreViewModel;
import com.zalnonix.palmtranslator.ui.fragment.OfficePreviewViewModel;
import com.zalnonix.palmtranslator.ui.fragment.ShareViewModel;
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransViewModel;
import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.MemoizedSentinel;
import com.zalnonix.palmtranslator.ui.fragment.RCCropImageInnerFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSettingFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCTicketCropActivity;
import com.zalnonix.palmtranslator.ui.fragment.TicketCropFragment;
import com.zalnonix.palmtranslator.model.bean.RCPages;
import com.zalnonix.palmtranslator.ui.fragment.OCRResultPreViewFragment;
import com.zalnonix.palmtranslator.ui.fragment.MainFunctionFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCreateSignFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSetSignFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCropTicketFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCMultipleImageOcrActivity;
import com.zalnonix.palmtranslator.ui.fragment.RCPagesFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSearchPDFFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCopyAndMoveRecordFragment;
import com.zalnonix.palmtranslator.ui.fragment.UploadDocumentFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCFolderRecordViewModel;
import com.zalnonix.palmtranslator.ui.fragment.RCIDListFragment;
import com.zalnonix.palmtranslator.ui.fragment.ScanViewModel;
import com.zalnonix.palmtranslator.ui.fragment.SingleImageConvertFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoMaskFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.MakeIdPhotoFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountModelsFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ModelListFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecInfoFragment;
import com.zalnonix.palmtranslator.ui.fragment.pdf.PdfMergeFragment;
import com.zalnonix.palmtranslator.ui.fragment.pdf.PdfSplitFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPdfImagePreViewFragment;
import com.zalnonix.palmtranslator.ui.dialog.WaterMarkSettingDialog;
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountMaskFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.LanguageDialogFragment;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.zalnonix.palmtranslator.model.bean.PhotoCardConfig;
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage;
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder;
import com.zalnonix.palmtranslator.ui.fragment.ShareActivity;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiWriterFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiWriterFragmentResult;
import com.zalnonix.palmtranslator.ui.fragment.trans.ARTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentPC;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierViewModel;
import com.zalnonix.palmtranslator.ui.fragment.CropOneFragment;
import com.zalnonix.palmtranslator.ui.fragment.DocumentTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.FileGroupFragment;
import com.zalnonix.palmtranslator.ui.fragment.MultipleImageOcrFragment;
import com.zalnonix.palmtranslator.ui.fragment.MainFunctionFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPagesFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoMaskFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecInfoFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountMaskFragment;
import com.zalnonix.palmtranslator.ui.fragment.Pdf2HtmlPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.Pdf2ImagePreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.PhotoTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.cashier.PointCashierFragment;
import com.zalnonix.palmtranslator.ui.fragment.PointIllustrateFragment;
import com.zalnonix.palmtranslator.ui.fragment.PointRecordFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformResultDecryptionFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformResultFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCropTranFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCOcResultContinueFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPDFPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPhoneLoginFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCWeChatLoginFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SearchSpecFragment;
import com.zalnonix.palmtranslator.ui.fragment.ShareFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecTabFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecsFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.TextRecordDisplayFragment;
import com.zalnonix.palmtranslator.ui.fragment.TextTranslateFragment;
import com.zalnonix.palmtranslator.ui.activity.qrcode.GenerateQRCodeFragment;
import com.zalnonix.palmtranslator.ui.activity.qrcode.ScanQRCodeActivity;

// Application-wide component, merged from its slices (AppComponent.1-9) as the classes that each
// slice names come into the build; the slices hold what is not merged yet.
public final class AppComponent extends ComponentBase {
  /**
   * Context for the objects that need one: the database, QuickToast, the shared RCPages list and
   * OfficePreviewViewModelFactory.
   */
  public final Application application;

  /**
   * This and the fields below each start as their own MemoizedSentinel, and that sentinel is also
   * the lock for the first build, so different objects build under different locks; volatile lets
   * the unlocked first read see a fully stored object.
   */
  public volatile Object appDataBaseCache = new MemoizedSentinel();

  public volatile Object localRepositoryCache = new MemoizedSentinel();

  public volatile Object quickToastHolder = new MemoizedSentinel();

  public volatile Object liveUserCache = new MemoizedSentinel();

  /**
   * Holds the UserRepositoryImpl built by getApiService2, handed out as ApiService2.
   */
  public volatile Object apiService2 = new MemoizedSentinel();

  public volatile Object ocrRepository = new MemoizedSentinel();

  public volatile Object idPhotoRepository = new MemoizedSentinel();
  /**
   * Holds the RCLiveOrder from getRCLiveOrder.
   */
  public volatile Object configCache = new MemoizedSentinel();

  /**
   * Holds the page that getProductOrderPage builds and that the RCLiveOrder wraps.
   */
  public volatile Object productOrderPage = new MemoizedSentinel();

  public volatile Object photoCardConfigCache = new MemoizedSentinel();

  /**
   * Holds the Retrofit interface built by getPointsServiceRepository.
   */
  public volatile Object pointsRepository = new MemoizedSentinel();

  /**
   * Holds the shared RCPages list, which injectRCPagesFragment fills inline rather than through a
   * getter.
   */
  public volatile Object arrayList = new MemoizedSentinel();

  /**
   * Nothing is built here; every object waits for its first getter call.
   */
  public AppComponent(Application application) {
    this.application = application;
  }

  /**
   * Builds the database once through ViewUtils.createAppDataBase with the application. If creating
   * it calls back into this getter on the same thread (synchronized is reentrant), the inner call
   * stores its instance first, and reentrantCheck then throws IllegalStateException when the outer
   * instance differs from it.
   */
  public final AppDataBase getAppDataBase() {
    Object localInstance = appDataBaseCache;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        // Re-read under the lock: a thread that waited while another built the database finds it
        // stored and returns it without a second build.
        localInstance = appDataBaseCache;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = ViewUtils.createAppDataBase(application);
          DoubleCheck.reentrantCheck(appDataBaseCache, localInstance);
          // After this store the sentinel is gone from the field, so later calls return from the
          // first read and never lock.
          appDataBaseCache = localInstance;
        }
      }
    }
    return (AppDataBase) localInstance;
  }

  /**
   * Builds the LocalRepository on top of getAppDataBase and keeps it for every later caller.
   */
  public final LocalRepository getLocalRepository() {
    Object localInstance = localRepositoryCache;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = localRepositoryCache;
        if (localInstance instanceof MemoizedSentinel) {
          // getAppDataBase runs while this sentinel is locked, so a first call takes the
          // localRepositoryCache lock and then the appDataBaseCache lock, in that order.
          localInstance = ViewUtils.createLocalRepository(getAppDataBase());
          DoubleCheck.reentrantCheck(localRepositoryCache, localInstance);
          localRepositoryCache = localInstance;
        }
      }
    }
    return (LocalRepository) localInstance;
  }

  /**
   * Static so the nested components can call it with AppComponent.this; one QuickToast made on the
   * application context is shared by every fragment and activity that asks for it.
   */
  public static QuickToast getQuickToast(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.quickToastHolder;
    if (localCacheTest instanceof MemoizedSentinel) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.quickToastHolder;
        if (localCacheTest instanceof MemoizedSentinel) {
          QuickToast quickToast = new QuickToast(appComponentImpl.application);
          DoubleCheck.reentrantCheck(appComponentImpl.quickToastHolder, quickToast);
          appComponentImpl.quickToastHolder = quickToast;
          localCacheTest = quickToast;
        }
      }
    }
    return (QuickToast) localCacheTest;
  }

  /**
   * Wraps the current user read from AppPreferences at the first call; later calls return that
   * same RCLiveUser without reading the preferences again.
   */
  public static RCLiveUser getRCLiveUser(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.liveUserCache;
    if (localCacheTest instanceof MemoizedSentinel) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.liveUserCache;
        if (localCacheTest instanceof MemoizedSentinel) {
          localCacheTest = new RCLiveUser(AppPreferences.INSTANCE.getCurrentUser());
          DoubleCheck.reentrantCheck(appComponentImpl.liveUserCache, localCacheTest);
          appComponentImpl.liveUserCache = localCacheTest;
        }
      }
    }
    return (RCLiveUser) localCacheTest;
  }

  /**
   * Kept in configCache; the first call also builds the ProductOrderPage if needed, so the order
   * always wraps the component's single page.
   */
  public static RCLiveOrder getRCLiveOrder(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.configCache;
    if (localCacheTest instanceof MemoizedSentinel) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.configCache;
        if (localCacheTest instanceof MemoizedSentinel) {
          localCacheTest = new RCLiveOrder(appComponentImpl.getProductOrderPage());
          DoubleCheck.reentrantCheck(appComponentImpl.configCache, localCacheTest);
          appComponentImpl.configCache = localCacheTest;
        }
      }
    }
    return (RCLiveOrder) localCacheTest;
  }

  /**
   * The initial page has -1 in both number arguments and an empty ArrayList, and this same
   * instance is the one passed into RCLiveOrder.
   */
  public final ProductOrderPage getProductOrderPage() {
    Object local = productOrderPage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productOrderPage;
        if (local instanceof MemoizedSentinel) {
          local = new ProductOrderPage(-1, -1, new java.util.ArrayList<>());
          DoubleCheck.reentrantCheck(productOrderPage, local);
          productOrderPage = local;
        }
      }
    }
    return (ProductOrderPage) local;
  }

  /**
   * A default-constructed PhotoCardConfig; IdPhotoMaskFragment, IdPhotoPreviewFragment,
   * MakeIdPhotoFragment, SpecInfoFragment and IdPhotoSpecActivity all receive this one instance.
   */
  public static PhotoCardConfig getPhotoCardConfig(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.photoCardConfigCache;
    if (localCacheTest instanceof MemoizedSentinel) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.photoCardConfigCache;
        if (localCacheTest instanceof MemoizedSentinel) {
          localCacheTest = new PhotoCardConfig();
          DoubleCheck.reentrantCheck(appComponentImpl.photoCardConfigCache, localCacheTest);
          appComponentImpl.photoCardConfigCache = localCacheTest;
        }
      }
    }
    return (PhotoCardConfig) localCacheTest;
  }

  /** The user and order calls, on the app server's Retrofit client (the palmtranslator.server setting). */
  public final ApiService2 getApiService2() {
    // Same double-checked pattern as the other getters; the Retrofit client below is built only
    // inside the first, locked build.
    Object local = apiService2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiService2;
        if (local instanceof MemoizedSentinel) {
          // The base URL is read from AppConstants.getServiceUrl() once, when this client is
          // built; the cached service keeps that URL even if the setting later returns another.
          Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(AppConstants.getServiceUrl())
              .addConverterFactory(GsonConverterFactory.create())
              .build();
          // One Retrofit instance creates both interfaces, so the order calls and the
          // client-provider calls share its base URL and Gson converter.
          local = new UserRepositoryImpl(retrofit.create(OrderApiHolder.class), retrofit.create(ApiClientProvider.class));
          DoubleCheck.reentrantCheck(apiService2, local);
          apiService2 = local;
        }
      }
    }
    return (ApiService2) local;
  }

  /** The user's points, on the app server's Retrofit client (the palmtranslator.server setting). */
  public final PointsServiceRepository getPointsServiceRepository() {
    // Unlike the other Retrofit getters, the stored object is the Retrofit interface proxy itself,
    // with no repository around it.
    Object local = pointsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = pointsRepository;
        if (local instanceof MemoizedSentinel) {
          local = new Retrofit.Builder()
              .baseUrl(AppConstants.getServiceUrl())
              .addConverterFactory(GsonConverterFactory.create())
              .build().create(PointsServiceRepository.class);
          DoubleCheck.reentrantCheck(pointsRepository, local);
          pointsRepository = local;
        }
      }
    }
    return (PointsServiceRepository) local;
  }

  /** Recognition, conversion and photo repair, on the app server's Retrofit client (the palmtranslator.server setting). */
  public final OcrRepository getOcrRepository() {
    Object local = ocrRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = ocrRepository;
        if (local instanceof MemoizedSentinel) {
          // Each Retrofit getter builds its own client with a new Builder; these clients share
          // only the base URL setting, not an instance.
          Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(AppConstants.getServiceUrl())
              .addConverterFactory(GsonConverterFactory.create())
              .build();
          // getAppDataBase is called under this lock, so the first OCR build may also build the
          // database; the repository combines four Retrofit interfaces with a new LocalServiceImpl
          // and the database's OCR record store.
          local = new OcrRepositoryImpl(retrofit.create(HttpClient.class), retrofit.create(OcrApi.class),
              new LocalServiceImpl(), getAppDataBase().getOcrRecordRepository(), retrofit.create(PhotoRepairApi.class),
              retrofit.create(ApiClientProvider.class));
          DoubleCheck.reentrantCheck(ocrRepository, local);
          ocrRepository = local;
        }
      }
    }
    return (OcrRepository) local;
  }

  /** ID-photo masks and sizes, on the app server's Retrofit client (the palmtranslator.server setting). */
  public final IdPhotoRepository getIdPhotoRepository() {
    Object local = idPhotoRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = idPhotoRepository;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(AppConstants.getServiceUrl())
              .addConverterFactory(GsonConverterFactory.create())
              .build();
          // The PhotoApi and ApiClientProvider come from the same client, with a new
          // LocalServiceImpl beside them.
          local = new IdPhotoRepoImpl(retrofit.create(PhotoApi.class), new LocalServiceImpl(), retrofit.create(ApiClientProvider.class));
          DoubleCheck.reentrantCheck(idPhotoRepository, local);
          idPhotoRepository = local;
        }
      }
    }
    return (IdPhotoRepository) local;
  }

  @Override
  public void injectApp(PalmTranslatorApp app) {
    // Only the database field is set; asking for the LocalRepository also builds the database on
    // the first call.
    app.database = getLocalRepository();
  }

  @Override
  public Object activityComponent(Activity activity) {
    // Not cached: each call returns a new ActivityComponentImpl, which registers its own fragment
    // callback in its constructor, while the objects it hands out still come from this shared
    // component.
    return new ActivityComponentImpl(activity);
  }

  /**
   * Per-activity component: it sets a few activity fields, gives the activity's fragments their
   * components and serves the activity's view-model factories; most of its activity hooks assign
   * nothing.
   */
  public final class ActivityComponentImpl implements ContainerNewActivityInjector, ContainerDialogListener,
      LaunchPageActivityInjector, SonActivityInjector, CashierActivityInjector, TransparentDialogCallback,
      CashierDialogActivityInjector, SimultaneousActivityInjector, CameraTransActivityInjector,
      AiSparringActivityInjector, BaseReceiveActivityComponent, ShareActivityComponent, ScanQRCodeActivityComponent,
      RCMultipleImageOcrActivityComponent, RCTicketCropActivityComponent, MainActivityAware, RCLoginActivityComponent, ViewModelFactoryProvider {
    /**
     * Used for the ComponentActivity cast in getViewModelFactories and passed into the view models
     * that take an activity.
     */
    public final Activity activity;

    public ActivityComponentImpl(Activity activity) {
      this.activity = activity;
      // Only a FragmentActivity has a support fragment manager; for any other Activity no callback
      // is registered and its fragments get no fields from here.
      if (activity instanceof FragmentActivity) {
        // Each fragment of this activity, nested ones too, gets its own component and its fields as it attaches.
        ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
            new FragmentManager.FragmentLifecycleCallbacks() {
              // onFragmentPreAttached runs before the fragment's onAttach, so the fields are set
              // before the fragment's own lifecycle code can read them.
              @Override
              public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                // a fragment on its own Hilt base (a GeneratedComponent) injects itself as it attaches
                if (!(f instanceof GeneratedComponent)) ((FragmentComponentImpl) fragmentComponent(f)).inject();
              }
            }, true);
      }
    }

    @Override
    public void bindMainActivity(MainActivity mainActivity) {
      // The field named userRepository gets the ApiService2 singleton, the UserRepositoryImpl
      // built by getApiService2.
      mainActivity.userRepository = getApiService2();
      mainActivity.localRepository = getLocalRepository();
      // The same RCLiveUser instance that the fragments receive.
      mainActivity.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
    }

    /**
     * RCLoginActivity gets no fields.
     */
    @Override
    public void injectActivity(RCLoginActivity rcLoginActivity) {
    }

    /**
     * Not cached: each call makes a fresh component that holds nothing but the fragment.
     */
    public Object fragmentComponent(Fragment fragment) {
      return new FragmentComponentImpl(fragment);
    }

    /** The component of one fragment; its injections come in with their fragments. */
    public final class FragmentComponentImpl implements GenerateQRCodeFragmentInjector, FragmentInjector, ViewModelFactoryProvider,
        PictureFragmentComponent, ImageCountPreviewFragment_GeneratedInjector, CropTicketFragmentInjector,
        RCIDListFragmentInjector, QuickTransformFragmentInjector, WeChatLoginFragmentInjector, ModelListCallback {
      public final Fragment fragment;

      public FragmentComponentImpl(Fragment fragment) {
        this.fragment = fragment;
      }

      /** The fragment's own view models: made as its activity's are, with the fragment's arguments as defaults. */
      @Override
      public Set<ViewModelProvider.Factory> getViewModelFactories() {
        // A new factory and a new map are built on every call, and the map comes from the
        // enclosing activity component.
        return Collections.singleton(new ComponentViewModelFactory(fragment, getViewModelFactoryMap()));
      }

      /** Fills the fields of its fragment by the fragment's class; a fragment of another class gets none. */
      public void inject() {
        // The first matching instanceof wins, so if one listed class extends another, the subclass
        // must be tested first or it gets its parent's fields. A fragment whose class is not
        // listed gets nothing and raises no error.
        if (fragment instanceof CashierFragmentPC) injectCashierFragmentPC((CashierFragmentPC) fragment);
        else if (fragment instanceof CropOneFragment) injectCropOneFragment((CropOneFragment) fragment);
        else if (fragment instanceof CropMoreFragment) injectCropMoreFragment((CropMoreFragment) fragment);
        else if (fragment instanceof FileGroupFragment) injectFileGroupFragment((FileGroupFragment) fragment);
        else if (fragment instanceof HomeProfileFragment) injectHomeProfileFragment((HomeProfileFragment) fragment);
        else if (fragment instanceof MainFragment) injectMainFragment((MainFragment) fragment);
        else if (fragment instanceof MultipleImageOcrFragment) injectMultipleImageOcrFragment((MultipleImageOcrFragment) fragment);
        else if (fragment instanceof PointCashierFragment) injectPointCashierFragment((PointCashierFragment) fragment);
        else if (fragment instanceof PointRecordFragment) injectPointRecordFragment((PointRecordFragment) fragment);
        else if (fragment instanceof QuickTransformResultDecryptionFragment) injectQuickTransformResultDecryptionFragment((QuickTransformResultDecryptionFragment) fragment);
        else if (fragment instanceof QuickTransformResultFragment) injectQuickTransformResultFragment((QuickTransformResultFragment) fragment);
        else if (fragment instanceof RCCropTranFragment) injectRCCropTranFragment((RCCropTranFragment) fragment);
        else if (fragment instanceof RCOcResultContinueFragment) injectRCOcResultContinueFragment((RCOcResultContinueFragment) fragment);
        else if (fragment instanceof TextTranslateFragment) injectTextTranslateFragment((TextTranslateFragment) fragment);
        else if (fragment instanceof GenerateQRCodeFragment) inject((GenerateQRCodeFragment) fragment);
        else if (fragment instanceof IdPhotoMaskFragment) injectIdPhotoMaskFragment((IdPhotoMaskFragment) fragment);
        else if (fragment instanceof IdPhotoPreviewFragment) injectIdPhotoPreviewFragment((IdPhotoPreviewFragment) fragment);
        else if (fragment instanceof MakeIdPhotoFragment) injectMakeIdPhotoFragment((MakeIdPhotoFragment) fragment);
        else if (fragment instanceof IdPhotoSpecActivity) injectIdPhotoSpecActivity((IdPhotoSpecActivity) fragment);
        else if (fragment instanceof ImageCountModelsFragment) injectImageCountModelsFragment((ImageCountModelsFragment) fragment);
        else if (fragment instanceof ModelListFragment) injectModelListFragment((ModelListFragment) fragment);
        else if (fragment instanceof ImageCountPreviewFragment) injectImageCountPreviewFragment((ImageCountPreviewFragment) fragment);
        else if (fragment instanceof ImageCountMaskFragment) injectImageCountMaskFragment((ImageCountMaskFragment) fragment);
        else if (fragment instanceof MainFunctionFragment) injectMainFunctionFragment((MainFunctionFragment) fragment);
        else if (fragment instanceof OCRResultPreViewFragment) injectOCRResultPreViewFragment((OCRResultPreViewFragment) fragment);
        else if (fragment instanceof PdfMergeFragment) injectPdfMergeFragment((PdfMergeFragment) fragment);
        else if (fragment instanceof PdfSplitFragment) injectPdfSplitFragment((PdfSplitFragment) fragment);
        else if (fragment instanceof RCPdfImagePreViewFragment) injectRCPdfImagePreViewFragment((RCPdfImagePreViewFragment) fragment);
        else if (fragment instanceof RCSetSignFragment) injectRCSetSignFragment((RCSetSignFragment) fragment);
        else if (fragment instanceof QuickTransformFragment) injectQuickTransformFragment((QuickTransformFragment) fragment);
        else if (fragment instanceof TbsFragment) injectTbsFragment((TbsFragment) fragment);
        else if (fragment instanceof RCTranslationResultFragment) injectRCTranslationResultFragment((RCTranslationResultFragment) fragment);
        else if (fragment instanceof RCPagesFragment) injectRCPagesFragment((RCPagesFragment) fragment);
        else if (fragment instanceof RCSearchPDFFragment) injectRCSearchPDFFragment((RCSearchPDFFragment) fragment);
        else if (fragment instanceof RCCopyAndMoveRecordFragment) injectRCCopyAndMoveRecordFragment((RCCopyAndMoveRecordFragment) fragment);
        else if (fragment instanceof UploadDocumentFragment) injectUploadDocumentFragment((UploadDocumentFragment) fragment);
        else if (fragment instanceof ImageConvertFragment) injectImageConvertFragment((ImageConvertFragment) fragment);
        else if (fragment instanceof SingleImageConvertFragment) injectSingleImageConvertFragment((SingleImageConvertFragment) fragment);
        else if (fragment instanceof SpecInfoFragment) injectSpecInfoFragment((SpecInfoFragment) fragment);
        else if (fragment instanceof RCCreateSignFragment) inject((RCCreateSignFragment) fragment);
        else if (fragment instanceof EnlargedPhotoPreviewFragment) injectEnlargedPhotoPreviewFragment((EnlargedPhotoPreviewFragment) fragment);
        else if (fragment instanceof EnlargedPhotoSetScaleFragment) injectEnlargedPhotoSetScaleFragment((EnlargedPhotoSetScaleFragment) fragment);
        else if (fragment instanceof LanguageDialogFragment) injectLanguageDialogFragment((LanguageDialogFragment) fragment);
        else if (fragment instanceof PictureProcessingResultPreviewFragment) injectPictureProcessingResultPreviewFragment((PictureProcessingResultPreviewFragment) fragment);
        else if (fragment instanceof RCCropTicketFragment) injectRCCropTicketFragment((RCCropTicketFragment) fragment);
        else if (fragment instanceof RCSettingFragment) injectRCSettingFragment((RCSettingFragment) fragment);
        else if (fragment instanceof RCCropImageInnerFragment) injectRCCropImageInnerFragment((RCCropImageInnerFragment) fragment);
        else if (fragment instanceof TicketCropFragment) injectTicketCropFragment((TicketCropFragment) fragment);
        else if (fragment instanceof ShareFragment) injectShareFragment((ShareFragment) fragment);
        else if (fragment instanceof AiWriterFragmentResult) injectAiWriterFragmentResult((AiWriterFragmentResult) fragment);
        else if (fragment instanceof AiWriterFragment) injectAiWriterFragment((AiWriterFragment) fragment);
        else if (fragment instanceof DocumentTransFragment) injectDocumentTransFragment((DocumentTransFragment) fragment);
        else if (fragment instanceof Pdf2HtmlPreviewFragment) injectPdf2HtmlPreviewFragment((Pdf2HtmlPreviewFragment) fragment);
        else if (fragment instanceof Pdf2ImagePreviewFragment) injectPdf2ImagePreviewFragment((Pdf2ImagePreviewFragment) fragment);
        else if (fragment instanceof SearchSpecFragment) injectSearchSpecFragment((SearchSpecFragment) fragment);
        else if (fragment instanceof SpecTabFragment) injectSpecTabFragment((SpecTabFragment) fragment);
        else if (fragment instanceof AiChatFragment) injectAiChatFragment((AiChatFragment) fragment);
        else if (fragment instanceof ARTransFragment) injectARTransFragment((ARTransFragment) fragment);
        else if (fragment instanceof CameraTransFragment) injectCameraTransFragment((CameraTransFragment) fragment);
        else if (fragment instanceof PhotoTransFragment) injectPhotoTransFragment((PhotoTransFragment) fragment);
        else if (fragment instanceof PointIllustrateFragment) injectPointIllustrateFragment((PointIllustrateFragment) fragment);
        else if (fragment instanceof RCPDFPreviewFragment) injectRCPDFPreviewFragment((RCPDFPreviewFragment) fragment);
        else if (fragment instanceof RCPhoneLoginFragment) injectRCPhoneLoginFragment((RCPhoneLoginFragment) fragment);
        else if (fragment instanceof RCWeChatLoginFragment) injectRCWeChatLoginFragment((RCWeChatLoginFragment) fragment);
        else if (fragment instanceof SpecsFragment) injectSpecsFragment((SpecsFragment) fragment);
        else if (fragment instanceof TextRecordDisplayFragment) injectTextRecordDisplayFragment((TextRecordDisplayFragment) fragment);
        else if (fragment instanceof HomeToolsFragment) injectHomeToolsFragment((HomeToolsFragment) fragment);
        else if (fragment instanceof ToolsManagerFragment) injectToolsManagerFragment((ToolsManagerFragment) fragment);
        else if (fragment instanceof RCIDListFragment) injectRCIDListFragment((RCIDListFragment) fragment);
        else if (fragment instanceof RCTestOcrFragment) injectRCTestOcrFragment((RCTestOcrFragment) fragment);
        else if (fragment instanceof RCV550PuzzleFragment) injectRCV550PuzzleFragment((RCV550PuzzleFragment) fragment);
        else if (fragment instanceof RCEditTicketFragment) injectRCEditTicketFragment((RCEditTicketFragment) fragment);
        else if (fragment instanceof RCSearchFragment) injectRCSearchFragment((RCSearchFragment) fragment);
        else if (fragment instanceof RCTicket540Fragment) injectRCTicket540Fragment((RCTicket540Fragment) fragment);
        else if (fragment instanceof ScanFragment) injectScanFragment((ScanFragment) fragment);
        else if (fragment instanceof RCFolderFragment) injectRCFolderFragment((RCFolderFragment) fragment);
      }

      // The forms the fragments' own Hilt bases call.
      @Override
      public void inject(PictureProcessingResultPreviewFragment fragment) { injectPictureProcessingResultPreviewFragment(fragment); }

      /**
       * Like the override above it, this delegates to the same method the inject() chain calls, so
       * both routes set the same fields.
       */
      @Override
      public void inject(ImageCountPreviewFragment fragment) { injectImageCountPreviewFragment(fragment); }

      /**
       * Delegates to injectRCWeChatLoginFragment, which sets nothing.
       */
      @Override
      public void injectFragment(RCWeChatLoginFragment fragment) { injectRCWeChatLoginFragment(fragment); }

      /**
       * Implements ModelListCallback by running the same injection that inject() runs for a
       * ModelListFragment.
       */
      @Override
      public void onModelsLoaded(ModelListFragment fragment) { injectModelListFragment(fragment); }

      /**
       * The user and order are the component-wide singletons, the same instances MainFragment,
       * HomeProfileFragment and RCSettingFragment get.
       */
      public void injectCashierFragmentPC(CashierFragmentPC fragment) {
        fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
        fragment.liveOrder = AppComponent.getRCLiveOrder(AppComponent.this);
        fragment.toast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectCropMoreFragment(CropMoreFragment fragment) {
        fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
      }

      public void injectCropOneFragment(CropOneFragment fragment) {
        fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      /**
       * Set through a setter rather than a field, unlike most fragments here.
       */
      public void injectRCIDListFragment(RCIDListFragment fragment) {
        fragment.setQuickToast(AppComponent.getQuickToast(AppComponent.this));
      }

      public void injectFileGroupFragment(FileGroupFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectMultipleImageOcrFragment(MultipleImageOcrFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectPointCashierFragment(PointCashierFragment fragment) {
        fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
      }

      public void injectPointRecordFragment(PointRecordFragment fragment) {
        // The field here is named user; it gets the same RCLiveUser that other fragments receive
        // as liveUser.
        fragment.user = AppComponent.getRCLiveUser(AppComponent.this);
      }

      public void injectQuickTransformResultDecryptionFragment(QuickTransformResultDecryptionFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectQuickTransformResultFragment(QuickTransformResultFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectRCCropTranFragment(RCCropTranFragment fragment) {
        fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectRCOcResultContinueFragment(RCOcResultContinueFragment fragment) {
        fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
      }

      public void injectTextTranslateFragment(TextTranslateFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      @Override
      public void inject(GenerateQRCodeFragment fragment) {
        // GenerateQRCodeFragment's field is named toast, not quickToast.
        fragment.toast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectMainFragment(MainFragment fragment) {
        // MainFragment gets the same RCLiveUser and RCLiveOrder instances that CashierFragmentPC
        // and HomeProfileFragment get.
        fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
        fragment.liveOrder = AppComponent.getRCLiveOrder(AppComponent.this);
      }

      public void injectHomeProfileFragment(HomeProfileFragment fragment) {
        fragment.userInfo = AppComponent.getRCLiveUser(AppComponent.this);
        fragment.liveOrder = AppComponent.getRCLiveOrder(AppComponent.this);
      }

      public void injectIdPhotoMaskFragment(IdPhotoMaskFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
        // This is the one shared PhotoCardConfig that every ID-photo fragment injected here also
        // receives.
        fragment.photoCardConfig = AppComponent.getPhotoCardConfig(AppComponent.this);
      }

      public void injectIdPhotoPreviewFragment(IdPhotoPreviewFragment fragment) {
        fragment.photoCardConfig = AppComponent.getPhotoCardConfig(AppComponent.this);
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectMakeIdPhotoFragment(MakeIdPhotoFragment fragment) {
        fragment.photoCardConfig = AppComponent.getPhotoCardConfig(AppComponent.this);
      }

      /**
       * Reached through the fragment chain in inject(), like the fragments around it, and given
       * the shared config and toast under the names photoConfig and toast.
       */
      public void injectIdPhotoSpecActivity(IdPhotoSpecActivity fragment) {
        fragment.photoConfig = AppComponent.getPhotoCardConfig(AppComponent.this);
        fragment.toast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectImageCountModelsFragment(ImageCountModelsFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectImageCountPreviewFragment(ImageCountPreviewFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectModelListFragment(ModelListFragment fragment) {
        AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectImageCountMaskFragment(ImageCountMaskFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
        // Both fields receive the same memoized QuickToast instance.
        fragment.otherQuickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectMainFunctionFragment(MainFunctionFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectOCRResultPreViewFragment(OCRResultPreViewFragment fragment) {
        fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectPdfMergeFragment(PdfMergeFragment fragment) {
        fragment.toast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectPdfSplitFragment(PdfSplitFragment fragment) {
        fragment.toast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectRCPdfImagePreViewFragment(RCPdfImagePreViewFragment fragment) {
        fragment.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
      }

      public void injectRCSetSignFragment(RCSetSignFragment fragment) {
        // The fields here are named user and toast, and they get the same instances other
        // fragments receive as liveUser and quickToast.
        fragment.user = AppComponent.getRCLiveUser(AppComponent.this);
        fragment.toast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectQuickTransformFragment(QuickTransformFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectTbsFragment(TbsFragment fragment) {
        AppComponent.getRCLiveUser(AppComponent.this);
        // Set through a setter, as for RCIDListFragment.
        fragment.setQuickToast(AppComponent.getQuickToast(AppComponent.this));
        AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectRCTranslationResultFragment(RCTranslationResultFragment fragment) {
        // The same toast instance is handed to every fragment that asks for it.
        fragment.toast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectRCPagesFragment(RCPagesFragment fragment) {
        AppComponent component = AppComponent.this;
        // Double-checked creation of the shared list singleton: every RCPagesFragment gets the same instance.
        Object pages = component.arrayList;
        // Same double-checked build as the component's getters, written inline because no getter
        // exists for this list.
        if (pages instanceof MemoizedSentinel) {
          synchronized (pages) {
            Object current = component.arrayList;
            if (current instanceof MemoizedSentinel) {
              // The list comes from ArrayListFactory.provideArrayList with the application; it is
              // stored once and reused.
              current = ArrayListFactory.provideArrayList(component.application);
              DoubleCheck.reentrantCheck(component.arrayList, current);
              component.arrayList = current;
            }
            // Assigned inside the lock on both branches; without it pages would still be the
            // sentinel and the cast below would throw ClassCastException.
            pages = current;
          }
        }
        // Unchecked cast; every RCPagesFragment holds a reference to this one list, so items one
        // fragment adds are there for the next.
        fragment.pageList = (ArrayList<RCPages>) pages;
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectRCSearchPDFFragment(RCSearchPDFFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectRCCopyAndMoveRecordFragment(RCCopyAndMoveRecordFragment fragment) {
        fragment.toast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectImageConvertFragment(ImageConvertFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectUploadDocumentFragment(UploadDocumentFragment fragment) {
        AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectSingleImageConvertFragment(SingleImageConvertFragment fragment) {
        fragment.quickToast = AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectRCSettingFragment(RCSettingFragment fragment) {
        // Both values come from the application-wide singletons, so every RCSettingFragment
        // shares one user and one order with the rest of the app.
        fragment.user = AppComponent.getRCLiveUser(AppComponent.this);
        fragment.order = AppComponent.getRCLiveOrder(AppComponent.this);
      }

      public void injectSpecInfoFragment(SpecInfoFragment fragment) {
        // Shares the one PhotoCardConfig with the other ID-photo fragments.
        fragment.photoCardConfig = AppComponent.getPhotoCardConfig(AppComponent.this);
      }

      // The getters below run with their results not stored: these fragments get no field from them.

      public void injectShareFragment(ShareFragment fragment) {
        AppComponent.getRCLiveUser(AppComponent.this);
      }

      public void injectAiWriterFragmentResult(AiWriterFragmentResult fragment) {
        AppComponent.getRCLiveUser(AppComponent.this);
      }

      public void injectAiWriterFragment(AiWriterFragment fragment) {
        AppComponent.getRCLiveUser(AppComponent.this);
      }

      public void injectDocumentTransFragment(DocumentTransFragment fragment) {
        AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectPdf2HtmlPreviewFragment(Pdf2HtmlPreviewFragment fragment) {
        AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectPdf2ImagePreviewFragment(Pdf2ImagePreviewFragment fragment) {
        AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectSearchSpecFragment(SearchSpecFragment fragment) {
        AppComponent.getPhotoCardConfig(AppComponent.this);
      }

      public void injectSpecTabFragment(SpecTabFragment fragment) {
        AppComponent.getPhotoCardConfig(AppComponent.this);
      }

      // The fragments below have no injected members.

      public void injectAiChatFragment(AiChatFragment fragment) {}

      /**
       * ARTransFragment and CameraTransFragment have view models in the factory map, but no fields
       * are set on them here.
       */
      public void injectARTransFragment(ARTransFragment fragment) {}

      public void injectCameraTransFragment(CameraTransFragment fragment) {}

      public void injectPhotoTransFragment(PhotoTransFragment fragment) {}

      public void injectPointIllustrateFragment(PointIllustrateFragment fragment) {}

      public void injectRCPDFPreviewFragment(RCPDFPreviewFragment fragment) {}

      public void injectRCPhoneLoginFragment(RCPhoneLoginFragment fragment) {}

      /**
       * Reached through injectFragment as well as through the inject() chain; both routes set
       * nothing.
       */
      public void injectRCWeChatLoginFragment(RCWeChatLoginFragment fragment) {}

      public void injectSpecsFragment(SpecsFragment fragment) {}

      public void injectTextRecordDisplayFragment(TextRecordDisplayFragment fragment) {}

      public void injectRCTestOcrFragment(RCTestOcrFragment fragment) {}

      public void injectRCV550PuzzleFragment(RCV550PuzzleFragment fragment) {}

      public void injectRCEditTicketFragment(RCEditTicketFragment fragment) {}

      public void injectRCSearchFragment(RCSearchFragment fragment) {}

      public void injectRCTicket540Fragment(RCTicket540Fragment fragment) {}

      public void injectScanFragment(ScanFragment fragment) {}

      public void injectRCFolderFragment(RCFolderFragment fragment) {}

      public void injectToolsManagerFragment(ToolsManagerFragment fragment) {
        AppComponent.getRCLiveUser(AppComponent.this);
        AppComponent.getQuickToast(AppComponent.this);
      }

      public void injectHomeToolsFragment(HomeToolsFragment fragment) {
        fragment.userInfo = AppComponent.getRCLiveUser(AppComponent.this);
        // Only userInfo is assigned. This quickToast lookup is discarded.
        AppComponent.getQuickToast(AppComponent.this);
      }

      /**
       * Called through the fragment's injector interface and through the inject() chain, and
       * assigns nothing.
       */
      @Override
      public void inject(RCCreateSignFragment fragment) {}

      /**
       * The two enlarged-photo fragments get no fields; their view models are built through the
       * factory map instead.
       */
      public void injectEnlargedPhotoPreviewFragment(EnlargedPhotoPreviewFragment fragment) {}

      public void injectEnlargedPhotoSetScaleFragment(EnlargedPhotoSetScaleFragment fragment) {}

      public void injectLanguageDialogFragment(LanguageDialogFragment fragment) {}

      /**
       * Also reached through the inject(PictureProcessingResultPreviewFragment) override; either
       * route sets nothing.
       */
      public void injectPictureProcessingResultPreviewFragment(PictureProcessingResultPreviewFragment fragment) {}

      public void injectRCCropTicketFragment(RCCropTicketFragment fragment) {}

      public void injectRCCropImageInnerFragment(RCCropImageInnerFragment fragment) {}

      public void injectTicketCropFragment(TicketCropFragment fragment) {}
    }

    /**
     * Nothing is injected here, so this activity's fields keep their own initial values.
     */
    @Override
    public void injectContainerNewActivity(ContainerNewActivity containerNewActivity) {

    }

    @Override
    public void injectLaunchPageActivity(LaunchPageActivity launchPageActivity) {

    }

    /**
     * onContainerDialog and onTransparentDialog are the hooks for the two dialog activities; both
     * assign nothing.
     */
    @Override
    public void onContainerDialog(ContainerNewDialogActivity containerNewDialogActivity) {

    }

    @Override
    public void injectSonActivity(SonActivity sonActivity) {

    }

    @Override
    public void injectCashierActivity(CashierActivity cashierActivity) {

    }

    @Override
    public void onTransparentDialog(TransparentDialogActivity transparentDialogActivity) {

    }

    @Override
    public void injectCashierDialogActivity(CashierDialogActivity cashierDialogActivity) {

    }

    @Override
    public void injectSimultaneousActivity(SimultaneousActivity simultaneousActivity) {

    }

    @Override
    public void injectCameraTransActivity(CameraTransActivity cameraTransActivity) {

    }

    @Override
    public void injectAiSparringActivity(AiSparringActivity aiSparringActivity) {

    }
  
    @Override
    public Set<ViewModelProvider.Factory> getViewModelFactories() {
      // The cast requires a ComponentActivity; for an activity of any other kind this throws
      // ClassCastException.
      return Collections.singleton(new ComponentViewModelFactory((ComponentActivity) activity, getViewModelFactoryMap()));
    }

    /** The view models this component injects, by class name, each with the factory that makes it. */
    public Map<String, ViewModelFactory> getViewModelFactoryMap() {
      // A new HashMap on every call; the entries only hold lambdas, factories and method
      // references, so filling the map builds no repository or database. Each key is a full class
      // name, and a second put with the same key would replace the first entry.
      Map<String, ViewModelFactory> factories = new HashMap<>();
      // The lambdas call the getters only when the view model is created, so the first such view
      // model may trigger the database or Retrofit builds on the calling thread.
      factories.put(RCV550PuzzleFragment.V550PuzzleViewModel.class.getName(), handle -> new RCV550PuzzleFragment.V550PuzzleViewModel(getLocalRepository()));
      // Method references give the factory a way to fetch the repository later rather than the
      // repository itself.
      factories.put(ImgCropViewModel.class.getName(), new ImgCropViewModelFactory(AppComponent.this::getLocalRepository));
      factories.put(CropImageViewModel.class.getName(), handle -> new CropImageViewModel(getLocalRepository()));
      // EditViewModel gets a new Gson with default settings for each instance, not a shared one.
      factories.put(EditViewModel.class.getName(), handle -> new EditViewModel(getLocalRepository(), new Gson()));
      // The check-text view model uses both the local and the OCR repository.
      factories.put(RCCheckTextFragment.CheckTextViewModel.class.getName(), handle -> new RCCheckTextFragment.CheckTextViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(FileManagerViewModel.class.getName(), new TransparentRepository(AppComponent.this::getLocalRepository));
      factories.put(Home2ViewModel.class.getName(), handle -> new Home2ViewModel(getLocalRepository()));
      factories.put(HomeViewModel.class.getName(), handle -> new HomeViewModel(getLocalRepository()));
      factories.put(PagesViewModel.class.getName(), handle -> new PagesViewModel(getLocalRepository()));
      factories.put(Pdf2ImagePreviewViewModel.class.getName(), handle -> new Pdf2ImagePreviewViewModel(getLocalRepository()));
      factories.put(PdfTransformResultViewModel.class.getName(), handle -> new PdfTransformResultViewModel(getLocalRepository()));
      factories.put(RCSearchViewModel.class.getName(), handle -> new RCSearchViewModel(getLocalRepository()));
      factories.put(RecordViewModel.class.getName(), handle -> new RecordViewModel(getLocalRepository()));
      factories.put(RCFolderRecordViewModel.class.getName(), handle -> new RCFolderRecordViewModel(getLocalRepository()));
      factories.put(RCIDListFragment.IDListViewModel.class.getName(), handle -> new RCIDListFragment.IDListViewModel(getLocalRepository()));
      factories.put(ScanViewModel.class.getName(), handle -> new ScanViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(SplitViewModel.class.getName(), handle -> new SplitViewModel(getLocalRepository()));
      // The watermark view model's factory takes no dependency from this component.
      factories.put(WaterMarkSettingDialog.WaterSettingViewModel.class.getName(), new WaterSettingViewModelFactory());
      factories.put(TicketViewModel.class.getName(), handle -> new TicketViewModel(getLocalRepository()));
      factories.put(Ticket540ViewModel.class.getName(), handle -> new Ticket540ViewModel(getLocalRepository(), getOcrRepository()));
      // LoginViewModel gets the activity this component was made for, so each such view model is
      // tied to the activity whose map created it.
      factories.put(LoginViewModel.class.getName(),
          handle -> new LoginViewModel(activity, getApiService2(), AppComponent.getRCLiveUser(AppComponent.this)));
      factories.put(MineViewModel.class.getName(), handle -> new MineViewModel(getApiService2()));
      // getAppDataBase builds the database on first use; the DAO is fetched from it each time a
      // view model is made.
      factories.put(com.zalnonix.palmtranslator.ui.fragment.ai.data.AiChatViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.ai.data.AiChatViewModel(getAppDataBase().getPhraseDao(), new AiAnswerRepository() {}));
      // This MineViewModel is a different class from the ui.viewmodel one above; keys are full
      // class names, so both entries coexist.
      factories.put(com.zalnonix.palmtranslator.ui.fragment.home.MineViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.home.MineViewModel(AppComponent.getRCLiveUser(AppComponent.this), getApiService2()));
      factories.put(RCLoginPresenter.class.getName(),
          handle -> new RCLoginPresenter(activity, new Gson(), getApiService2(), AppComponent.getRCLiveUser(AppComponent.this)));
      // Each MainViewModel gets a freshly built Retrofit client and ApiClient here rather than a
      // memoized one, along with the shared RCLiveOrder and the static SoDownloadManager.instance.
      factories.put(MainActivity.MainViewModel.class.getName(), handle -> new MainActivity.MainViewModel(getApiService2(),
          new CloudControlDelegate(new Retrofit.Builder().baseUrl(AppConstants.getServiceUrl())
              .addConverterFactory(GsonConverterFactory.create()).build().create(ApiClient.class)),
          getLocalRepository(), AppComponent.getRCLiveOrder(AppComponent.this), SoDownloadManager.instance));
      // CashierViewModel gets the activity and the shared user and order, the same instances the
      // cashier fragments receive.
      factories.put(CashierViewModel.class.getName(), handle -> new CashierViewModel(activity, getApiService2(), AppComponent.getRCLiveUser(AppComponent.this), AppComponent.getRCLiveOrder(AppComponent.this)));
      // Points come from the Retrofit interface built by getPointsServiceRepository.
      factories.put(PointModel.class.getName(), handle -> new PointModel(getPointsServiceRepository()));
      factories.put(CameraTransViewModel.class.getName(), new CameraTransViewModelFactory(AppComponent.this::getLocalRepository, AppComponent.this::getOcrRepository));
      factories.put(OCRResultViewModel.class.getName(), new OCRResultViewModelFactory(AppComponent.this::getLocalRepository, AppComponent.this::getOcrRepository));
      // The application is passed as a supplier, like the repositories.
      factories.put(OfficePreviewViewModel.class.getName(), new OfficePreviewViewModelFactory(() -> application, AppComponent.this::getLocalRepository, AppComponent.this::getOcrRepository));
      factories.put(ShareViewModel.class.getName(), new ShareViewModelFactory(AppComponent.this::getLocalRepository, AppComponent.this::getOcrRepository));
      factories.put(com.zalnonix.palmtranslator.ui.fragment.VideoToAudioFragment.VideoToAudioViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.VideoToAudioFragment.VideoToAudioViewModel(getLocalRepository(), getOcrRepository()));
      // The specs view model uses the ID-photo repository along with the local one.
      factories.put(SpecsViewModel.class.getName(), handle -> new SpecsViewModel(getIdPhotoRepository(), getLocalRepository()));
      factories.put(SearchSpecViewModel.class.getName(), handle -> new SearchSpecViewModel(getLocalRepository()));
      // The key is TestViewModule, and its factory is CashierDialogRepository, given a supplier of
      // the OCR repository.
      factories.put(TestViewModule.class.getName(), new CashierDialogRepository(AppComponent.this::getOcrRepository));
      factories.put(SingleImageConvertViewModel.class.getName(), handle -> new SingleImageConvertViewModel(getOcrRepository()));
      factories.put(ImageConvertViewModel.class.getName(), handle -> new ImageConvertViewModel(getOcrRepository()));
      factories.put(QuickTransformViewModel.class.getName(), handle -> new QuickTransformViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(TranslationViewModel.class.getName(), handle -> new TranslationViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(EnlargedPhotoSetScaleFragment.EnlargedViewModel.class.getName(), handle -> new EnlargedPhotoSetScaleFragment.EnlargedViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel.class.getName(), handle -> new EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel(getLocalRepository()));
      factories.put(PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel.class.getName(), handle -> new PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(SearchPDFViewModel.class.getName(), handle -> new SearchPDFViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(RCCreateSignFragment.CreateSignViewModel.class.getName(), handle -> new RCCreateSignFragment.CreateSignViewModel(getLocalRepository()));
      factories.put(RCSetSignFragment.SetSignViewModel.class.getName(), handle -> new RCSetSignFragment.SetSignViewModel(getLocalRepository()));
      factories.put(CropTicketViewModel.class.getName(), handle -> new CropTicketViewModel(getLocalRepository()));
      factories.put(MultiplePreviewViewModel.class.getName(), handle -> new MultiplePreviewViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(CropMoreViewModel.class.getName(), handle -> new CropMoreViewModel(getLocalRepository(), getOcrRepository()));
      // The ID-photo view models draw on getIdPhotoRepository, and MakeIdPhotoViewModel also gets
      // the local and OCR repositories.
      factories.put(IdPhotoPreviewFragment.IdPhotoPreviewViewModel.class.getName(), handle -> new IdPhotoPreviewFragment.IdPhotoPreviewViewModel(getIdPhotoRepository()));
      factories.put(MakeIdPhotoFragment.MakeIdPhotoViewModel.class.getName(), handle -> new MakeIdPhotoFragment.MakeIdPhotoViewModel(getIdPhotoRepository(), getLocalRepository(), getOcrRepository()));
      factories.put(com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(com.zalnonix.palmtranslator.ui.fragment.CropOneViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.CropOneViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(com.zalnonix.palmtranslator.ui.fragment.Pdf2HtmlPreviewViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.Pdf2HtmlPreviewViewModel(getLocalRepository()));
      factories.put(com.zalnonix.palmtranslator.ui.fragment.PdfTransformResultDecryptionViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.PdfTransformResultDecryptionViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(com.zalnonix.palmtranslator.ui.fragment.trans.ARTransViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.trans.ARTransViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(com.zalnonix.palmtranslator.ui.fragment.TextTranslateViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.TextTranslateViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(com.zalnonix.palmtranslator.ui.fragment.CropTranViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.CropTranViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(com.zalnonix.palmtranslator.ui.fragment.PDFPreviewViewModel.class.getName(), handle -> new com.zalnonix.palmtranslator.ui.fragment.PDFPreviewViewModel(getLocalRepository(), getOcrRepository()));
      // The caller gets a mutable map of its own, and nothing here keeps a reference to it.
      return factories;
    }

    /** Nothing is injected here, so this activity's fields keep their own initial values. */
    @Override
    public void injectActivity(ShareActivity shareActivity) {

    }

    @Override
    public void injectActivity(ScanQRCodeActivity scanQRCodeActivity) {
      AppComponent.getQuickToast(AppComponent.this);
    }

    /** Nothing is injected here, so this activity's fields keep their own initial values. */
    @Override
    public void injectActivity(RCMultipleImageOcrActivity rcMultipleImageOcrActivity) {

    }

    /**
     * RCTicketCropActivity gets no fields.
     */
    @Override
    public void injectActivity(RCTicketCropActivity rcTicketCropActivity) {

    }

    @Override
    public void injectActivity(BaseReceiveActivity activity) {
      // The parameter named activity shadows the component's field, so the toast goes to the
      // activity passed in, which need not be the one this component holds.
      activity.toast = AppComponent.getQuickToast(AppComponent.this);
    }
  }
}
