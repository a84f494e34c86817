package com.zalnonix.palmtranslator;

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
import com.zalnonix.palmtranslator.ui.fragment.PagesViewModel;
import com.zalnonix.palmtranslator.ui.fragment.Pdf2ImagePreviewViewModel;
import com.zalnonix.palmtranslator.ui.fragment.PdfTransformResultViewModel;
import com.zalnonix.palmtranslator.ui.fragment.RCSearchViewModel;
import com.zalnonix.palmtranslator.ui.fragment.TicketViewModel;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.zalnonix.palmtranslator.model.bean.RCLiveUser;
import com.zalnonix.palmtranslator.model.repository.impl.UserRepositoryImpl;
import com.zalnonix.palmtranslator.ui.viewmodel.LoginViewModel;
import com.zalnonix.palmtranslator.ui.viewmodel.MineViewModel;
import com.zalnonix.palmtranslator.model.local.impl.LocalServiceImpl;
import com.zalnonix.palmtranslator.model.repository.impl.OcrRepositoryImpl;
import com.zalnonix.palmtranslator.ui.fragment.OCRResultViewModel;
import com.zalnonix.palmtranslator.ui.fragment.OfficePreviewViewModel;
import com.zalnonix.palmtranslator.ui.fragment.ShareViewModel;
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransViewModel;
import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.MemoizedSentinel;

// Application-wide component, merged from its slices (AppComponent.1-9) as the classes that each
// slice names come into the build; the slices hold what is not merged yet.
public final class AppComponent extends ComponentBase {
  public final Application application;

  public volatile Object appDataBaseCache = new MemoizedSentinel();

  public volatile Object localRepositoryCache = new MemoizedSentinel();

  public volatile Object quickToastHolder = new MemoizedSentinel();

  public volatile Object liveUserCache = new MemoizedSentinel();

  public volatile Object apiService2 = new MemoizedSentinel();

  public volatile Object ocrRepository = new MemoizedSentinel();

  public AppComponent(Application application) {
    this.application = application;
  }

  public final AppDataBase getAppDataBase() {
    Object localInstance = appDataBaseCache;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = appDataBaseCache;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = ViewUtils.createAppDataBase(application);
          DoubleCheck.reentrantCheck(appDataBaseCache, localInstance);
          appDataBaseCache = localInstance;
        }
      }
    }
    return (AppDataBase) localInstance;
  }

  public final LocalRepository getLocalRepository() {
    Object localInstance = localRepositoryCache;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = localRepositoryCache;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = ViewUtils.createLocalRepository(getAppDataBase());
          DoubleCheck.reentrantCheck(localRepositoryCache, localInstance);
          localRepositoryCache = localInstance;
        }
      }
    }
    return (LocalRepository) localInstance;
  }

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

  /** The user and order calls, on the app server's Retrofit client (the palmtranslator.server setting). */
  public final ApiService2 getApiService2() {
    Object local = apiService2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiService2;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(AppConstants.getServiceUrl())
              .addConverterFactory(GsonConverterFactory.create())
              .build();
          local = new UserRepositoryImpl(retrofit.create(OrderApiHolder.class), retrofit.create(ApiClientProvider.class));
          DoubleCheck.reentrantCheck(apiService2, local);
          apiService2 = local;
        }
      }
    }
    return (ApiService2) local;
  }

  /** Recognition, conversion and photo repair, on the app server's Retrofit client (the palmtranslator.server setting). */
  public final OcrRepository getOcrRepository() {
    Object local = ocrRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = ocrRepository;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(AppConstants.getServiceUrl())
              .addConverterFactory(GsonConverterFactory.create())
              .build();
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

  @Override
  public void injectApp(PalmTranslatorApp app) {
    app.database = getLocalRepository();
  }

  @Override
  public Object activityComponent(Activity activity) {
    return new ActivityComponentImpl(activity);
  }

  public final class ActivityComponentImpl implements ContainerNewActivityInjector, ContainerDialogListener,
      LaunchPageActivityInjector, SonActivityInjector, CashierActivityInjector, TransparentDialogCallback,
      CashierDialogActivityInjector, SimultaneousActivityInjector, CameraTransActivityInjector,
      AiSparringActivityInjector, BaseReceiveActivityComponent, ViewModelFactoryProvider {
    public final Activity activity;

    public ActivityComponentImpl(Activity activity) {
      this.activity = activity;
    }

    public Object fragmentComponent(Fragment fragment) {
      return new FragmentComponentImpl(fragment);
    }

    /** The component of one fragment; its injections come in with their fragments. */
    public final class FragmentComponentImpl {
      public final Fragment fragment;

      public FragmentComponentImpl(Fragment fragment) {
        this.fragment = fragment;
      }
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
      return Collections.singleton(new ComponentViewModelFactory((ComponentActivity) activity, getViewModelFactoryMap()));
    }

    /** The view models this component injects, by class name, each with the factory that makes it. */
    public Map<String, ViewModelFactory> getViewModelFactoryMap() {
      Map<String, ViewModelFactory> factories = new HashMap<>();
      factories.put(ImgCropViewModel.class.getName(), new ImgCropViewModelFactory(AppComponent.this::getLocalRepository));
      factories.put(CropImageViewModel.class.getName(), handle -> new CropImageViewModel(getLocalRepository()));
      factories.put(FileManagerViewModel.class.getName(), handle -> new FileManagerViewModel(getLocalRepository()));
      factories.put(Home2ViewModel.class.getName(), handle -> new Home2ViewModel(getLocalRepository()));
      factories.put(HomeViewModel.class.getName(), handle -> new HomeViewModel(getLocalRepository()));
      factories.put(PagesViewModel.class.getName(), handle -> new PagesViewModel(getLocalRepository()));
      factories.put(Pdf2ImagePreviewViewModel.class.getName(), handle -> new Pdf2ImagePreviewViewModel(getLocalRepository()));
      factories.put(PdfTransformResultViewModel.class.getName(), handle -> new PdfTransformResultViewModel(getLocalRepository()));
      factories.put(RCSearchViewModel.class.getName(), handle -> new RCSearchViewModel(getLocalRepository()));
      factories.put(RecordViewModel.class.getName(), handle -> new RecordViewModel(getLocalRepository()));
      factories.put(SplitViewModel.class.getName(), handle -> new SplitViewModel(getLocalRepository()));
      factories.put(TicketViewModel.class.getName(), handle -> new TicketViewModel(getLocalRepository()));
      factories.put(LoginViewModel.class.getName(),
          handle -> new LoginViewModel(application, getApiService2(), AppComponent.getRCLiveUser(AppComponent.this)));
      factories.put(MineViewModel.class.getName(), handle -> new MineViewModel(getApiService2()));
      factories.put(CameraTransViewModel.class.getName(), new CameraTransViewModelFactory(AppComponent.this::getLocalRepository, AppComponent.this::getOcrRepository));
      factories.put(OCRResultViewModel.class.getName(), new OCRResultViewModelFactory(AppComponent.this::getLocalRepository, AppComponent.this::getOcrRepository));
      factories.put(OfficePreviewViewModel.class.getName(), new OfficePreviewViewModelFactory(() -> application, AppComponent.this::getLocalRepository, AppComponent.this::getOcrRepository));
      factories.put(ShareViewModel.class.getName(), new ShareViewModelFactory(AppComponent.this::getLocalRepository, AppComponent.this::getOcrRepository));
      factories.put(EnlargedPhotoSetScaleFragment.EnlargedViewModel.class.getName(), handle -> new EnlargedPhotoSetScaleFragment.EnlargedViewModel(getLocalRepository(), getOcrRepository()));
      factories.put(EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel.class.getName(), handle -> new EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel(getLocalRepository()));
      factories.put(PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel.class.getName(), handle -> new PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel(getLocalRepository(), getOcrRepository()));
      return factories;
    }

    @Override
    public void injectActivity(BaseReceiveActivity activity) {
      activity.toast = AppComponent.getQuickToast(AppComponent.this);
    }
  }
}
