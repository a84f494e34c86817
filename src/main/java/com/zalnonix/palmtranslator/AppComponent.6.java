package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder;
import com.zalnonix.palmtranslator.model.bean.RCLiveUser;
import com.zalnonix.palmtranslator.ui.activity.AiSparringActivity;
import com.zalnonix.palmtranslator.ui.activity.CameraTransActivity;
import com.zalnonix.palmtranslator.ui.activity.CashierActivity;
import com.zalnonix.palmtranslator.ui.activity.CashierDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity;
import com.zalnonix.palmtranslator.ui.activity.ContainerNewDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.LaunchPageActivity;
import com.zalnonix.palmtranslator.ui.activity.MainActivity;
import com.zalnonix.palmtranslator.ui.activity.SimultaneousActivity;
import com.zalnonix.palmtranslator.ui.activity.SonActivity;
import com.zalnonix.palmtranslator.ui.activity.TransparentDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.qrcode.ScanQRCodeActivity;
import com.zalnonix.palmtranslator.ui.fragment.RCLoginActivity;
import com.zalnonix.palmtranslator.ui.fragment.RCMultipleImageOcrActivity;
import com.zalnonix.palmtranslator.ui.fragment.RCTicketCropActivity;
import com.zalnonix.palmtranslator.ui.fragment.ShareActivity;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

// Dependency graph: lazily created providers and the injectors for the app's activities.
public final class AppComponent extends ComponentBase {

  public volatile Provider<IdPhotoRepository> languageRepositoryProvider;

  public volatile Provider<RCLiveUser> liveUserProvider;

  public volatile Provider<AccountRepository> accountRepositoryProvider;

  public volatile Provider<Gson> gsonProvider;

  public volatile Provider<AiAnswerRepository> languageProvider;

  public volatile Provider<RCLiveOrder> liveOrderProvider;

  public volatile Provider<Context> contextProvider;

  public volatile Provider<ApiService2> cacheProvider;

  // Placeholders for singleton instances that are created on first use.
  public volatile Object activityComponentCache = new LockObject();

  public volatile Object gsonCache = new LockObject();

  public volatile Object serviceCache = new LockObject();

  public volatile Object apiHolder = new LockObject();

  public volatile Object currentUserHolder = new LockObject();

  public volatile Object httpClientCache = new LockObject();

  public volatile Object containerRepositoryLock = new LockObject();

  public volatile Object analyticsHolder = new LockObject();

  public volatile Object clientHolder = new LockObject();

  public volatile Object clientCache = new LockObject();

  public volatile Object cameraTransRepositoryLock = new LockObject();

  public volatile Object lazyLock21 = new LockObject();

  public volatile Object historyRepositoryLock = new LockObject();

  public volatile Object jobHolder = new LockObject();

  public volatile Object hjCache = new LockObject();

  public volatile Object launchRepositoryLock = new LockObject();

  public volatile Object favoriteRepositoryLock = new LockObject();

  public volatile Object cashierDialogRepositoryLock = new LockObject();

  public volatile Object settingsHolder = new LockObject();

  public final AppModule appModule;

  public final ActivityModule activityModule;

  public final class ActivityComponent implements ApplicationModuleBase {

    public ActivityComponent(AppComponentBuilder builder) {
    }
  }

  public final class ActivityComponentImpl extends ActivityComponentBuilder {

    public final class ActivityBinderBuilder implements ActivityBinder {

      public Activity activity;

      public ActivityBinderBuilder(AppComponentBuilder builder) {
      }
    }

    public final class FragmentComponentImpl extends FragmentComponentBase {

      public volatile Provider<DialogRepository> dialogRepositoryProvider;

      public volatile Provider<ImageOcrRepository> imageOcrRepositoryProvider;

      public volatile Provider<ShareRepository> shareRepositoryProvider;

      public volatile Provider<TranslationRepository> translationRepositoryProvider;

      public volatile Provider<CameraRepository> cameraRepositoryProvider;

      public volatile Provider<ScanQrController> scanQrControllerProvider;

      public volatile Provider<ViewModelFactoryHolder> viewModelFactoryHolderProvider;

      public volatile Provider<CashierDialogRepository> cashierDialogRepositoryProvider;

      public volatile Provider<OrderRepository> orderRepositoryProvider;

      public volatile Provider<SparringRepository> sparringRepositoryProvider;

      public volatile Provider<TicketCropRepository> ticketCropRepositoryProvider;

      public volatile Provider<SearchRepository> searchRepositoryProvider;

      public volatile Provider<ShareViewModelFactory> shareViewModelFactoryProvider;

      public volatile Provider<FavoriteRepository> favoriteRepositoryProvider;

      public volatile Provider<HistoryRepository> historyRepositoryProvider;

      public volatile Provider<LoginRepository> loginRepositoryProvider;

      public volatile Provider<SimultaneousRepository> simultaneousRepositoryProvider;

      public volatile Provider<OcrRepository2> ocrRepositoryProvider;

      public volatile Provider<TransparentRepository> transparentRepositoryProvider;

      public volatile Provider<LiveRepository> liveRepositoryProvider;

      public volatile Provider<VoiceRepository> voiceRepositoryProvider;

      public volatile Provider<LaunchRepository> launchRepositoryProvider;

      public volatile Provider<ContainerRepository> containerRepositoryProvider;

      public volatile Provider<CameraTransRepository> cameraTransRepositoryProvider;

      public volatile Provider<CashierRepository> cashierRepositoryProvider;

      public volatile Provider<SonRepository> sonRepositoryProvider;

      public volatile Provider<SimultaneousSessionRepository> simultaneousSessionRepositoryProvider;

      public volatile Provider<ShareViewRepository> shareViewRepositoryProvider;

      public volatile Provider<ContainerDialogRepository> containerDialogRepositoryProvider;

      public final Activity activity;

      public final class FragmentBinderBuilder implements FragmentBinder {

        public Fragment fragment;

        public FragmentBinderBuilder(AppComponentBuilder builder) {
        }
      }

      /**
       * Reads the field once into a local so the null check and the returned value see the same
       * reference. There is no lock, so two threads arriving together may each build a provider;
       * the last write wins, and both instances carry the same id. The same pattern applies to
       * every provider getter below.
       */
      public final Provider<ImageOcrRepository> getImageOcrRepositoryProvider() {
        Provider provider = imageOcrRepositoryProvider;
        if (provider == null) {
          // The number is stored as the provider's id and marks which binding it supplies. Keep it
          // distinct from the ids used by the other getters.
          provider = new SwitchingProvider<>(10);
          imageOcrRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<ShareViewRepository> getShareViewRepositoryProvider() {
        Provider provider = this.shareViewRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(27);
          this.shareViewRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<CashierDialogRepository> getCashierDialogRepositoryProvider() {
        Provider provider = cashierDialogRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          cashierDialogRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<TransparentRepository> getTransparentRepositoryProvider() {
        Provider provider = this.transparentRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(54);
          this.transparentRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<TicketCropRepository> getTicketCropRepositoryProvider() {
        Provider provider = ticketCropRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(35);
          ticketCropRepositoryProvider = provider;
        }
        return provider;
      }

      @Override
      public Set<ViewModelProvider.Factory> getViewModelFactories() {
        // Only one of these factories is built per call, and it is tied to the activity this
        // component was created for.
        Activity currentActivity = activity;
        Application application = ApplicationFactory.provideApplication(AppComponent.this.appModule);
        Map map = getViewModelProviders();
        // The cast throws ClassCastException when the activity is not a ComponentActivity. The
        // saved-state factory below needs it as its SavedStateRegistryOwner.
        ComponentActivity componentActivity = (ComponentActivity) currentActivity;
        Bundle extras;
        // An activity can have a null intent. In that case extras stay null, and the saved-state
        // factory starts with no default arguments.
        if (currentActivity.getIntent() != null) {
          extras = currentActivity.getIntent().getExtras();
        } else {
          extras = null;
        }
        // The saved-state factory is passed in as the fallback inside the injecting factory. The
        // map of ViewModel providers is passed alongside it.
        SavedStateViewModelFactory factory = new SavedStateViewModelFactory(application, componentActivity, extras);
        // Collections.singleton returns an immutable one-element set, so callers cannot add
        // factories to it.
        return Collections.singleton(new InjectingViewModelFactory(componentActivity, extras, factory, map));
      }

      public final Provider<ShareRepository> getShareRepositoryProvider() {
        Provider provider = shareRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(20);
          shareRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<SearchRepository> getSearchRepositoryProvider() {
        Provider provider = this.searchRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(34);
          this.searchRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<FavoriteRepository> getFavoriteRepositoryProvider() {
        Provider provider = this.favoriteRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(15);
          this.favoriteRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<SonRepository> getSonRepositoryProvider() {
        Provider provider = this.sonRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(57);
          this.sonRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<SparringRepository> getSparringRepositoryProvider() {
        Provider provider = sparringRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(52);
          sparringRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<ScanQrController> getScanQrControllerProvider() {
        Provider provider = scanQrControllerProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(61);
          scanQrControllerProvider = provider;
        }
        return provider;
      }

      public final Provider<ContainerDialogRepository> getContainerDialogRepositoryProvider() {
        Provider provider = this.containerDialogRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(26);
          this.containerDialogRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<ShareViewModelFactory> getShareViewModelFactoryProvider() {
        Provider provider = this.shareViewModelFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(40);
          this.shareViewModelFactoryProvider = provider;
        }
        return provider;
      }

      public final Provider<VoiceRepository> getVoiceRepositoryProvider() {
        Provider provider = this.voiceRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(38);
          this.voiceRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<LaunchRepository> getLaunchRepositoryProvider() {
        Provider provider = this.launchRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(53);
          this.launchRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<OrderRepository> getOrderRepositoryProvider() {
        Provider provider = orderRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(36);
          orderRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<CameraRepository> getCameraRepositoryProvider() {
        Provider provider = cameraRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(51);
          cameraRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<ViewModelFactoryHolder> getViewModelFactoryHolderProvider() {
        Provider provider = viewModelFactoryHolderProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          viewModelFactoryHolderProvider = provider;
        }
        return provider;
      }

      public final Provider<SettingsStore> getSettingsStoreProvider() {
        Provider provider = settingsStoreProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(13);
          settingsStoreProvider = provider;
        }
        return provider;
      }

      public final Provider<OcrRepository2> getOcrRepository2Provider() {
        Provider provider = this.ocrRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(21);
          this.ocrRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<ProfileRepository> getProfileRepositoryProvider() {
        Provider provider = this.profileRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          this.profileRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<SimultaneousRepository> getSimultaneousRepositoryProvider() {
        Provider provider = this.simultaneousRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(46);
          this.simultaneousRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<CashierRepository> getCashierRepositoryProvider() {
        Provider provider = this.cashierRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(59);
          this.cashierRepositoryProvider = provider;
        }
        return provider;
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        // The three assignments fill the activity's fields, and the toast call follows them. A
        // MainActivity created through this injector therefore has these fields set before the
        // call runs.
        mainActivity.translatorProvider = AppComponent.this.getTranslator();
        mainActivity.liveUser = AppComponent.getRCLiveUser(AppComponent.this);
        mainActivity.liveRoom = AppComponent.getRCLiveRoom(AppComponent.this);
        AppComponent.getQuickToast(AppComponent.this);
      }

      public final Provider<ScanRepository> getScanRepositoryProvider() {
        Provider provider = scanRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(23);
          scanRepositoryProvider = provider;
        }
        return provider;
      }

      public final Provider<SessionRepository> getSessionRepositoryProvider() {
        Provider provider = this.sessionRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          this.sessionRepositoryProvider = provider;
        }
        return provider;
      }

      @Override
      public void injectRCLoginActivity(RCLoginActivity rcLoginActivity) {

      }

      @Override
      public void injectRCTicketCropActivity(RCTicketCropActivity rcTicketCropActivity) {

      }

      public final class SwitchingProvider<T> implements Provider<T> {

        // Identifies which binding this provider supplies.
        public final int id;

        /**
         * The id is final and fixed at construction. A provider never changes which binding it
         * stands for.
         */
        public SwitchingProvider(int id) {
          this.id = id;
        }
      }
    }
  }
}
