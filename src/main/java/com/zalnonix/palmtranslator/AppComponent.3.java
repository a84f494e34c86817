/*
 * Creates and caches the application-wide objects: database DAOs, HTTP clients, Retrofit-style
 * instance providers, API services and repositories. Each getter creates its object on first call
 * and returns the cached copy afterwards. Objects that depend on others build them first inside
 * their own lock, for example the base HTTP client before the base Retrofit, or the API HTTP
 * client, remote API and auxiliary API before the camera repository. SwitchingProvider maps an
 * integer id to one of these getters, so a Provider handle creates nothing until get() is called.
 * RetainedComponentImpl is tied to this instance, creates activity component builders and holds
 * the view-model provider fields.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage;
import com.zalnonix.palmtranslator.model.bean.RCLiveUser;
import com.zalnonix.palmtranslator.model.local.AppDataBase;
import com.zalnonix.palmtranslator.model.local.impl.LocalServiceImpl;
import java.util.Objects;

// Each lazy field starts as a LockObject sentinel; its getter locks on that sentinel and
// replaces it with the created instance on first use.
public final class AppComponent extends ComponentBase {
  /**
   * Provider handles are volatile so a handle assigned on one thread is visible to readers on
   * others without locking.
   */
  public volatile Provider<CloudControlRepository> cloudControlRepositoryProvider;

  public volatile Provider<LocalRepository> localRepositoryProvider;

  public volatile Provider<OcrRepository> ocrRepositoryProvider;

  public volatile Provider<AccountRepository> accountRepositoryProvider;

  public volatile Provider<RCLiveUser> liveUserProvider;

  public volatile Provider<SessionBridge> sessionBridgeProvider;

  public volatile Provider<ApiService2> apiService2Provider;

  public volatile Provider<AiAnswerRepository> aiAnswerRepositoryProvider;

  public volatile Provider<AiChatDao> aiChatDaoProvider;

  /**
   * Each cached field is volatile, so the unlocked first read in a getter sees the finished
   * instance once another thread has stored it. While it still holds its LockObject, that sentinel
   * is also the lock, so building one object never blocks the building of another.
   */
  public volatile Object aiChatDao = new LockObject();

  public volatile Object translationDao = new LockObject();

  public volatile Object gson = new LockObject();

  public volatile Object settingsDao = new LockObject();

  public volatile Object cloudControlRepository = new LockObject();

  public volatile Object accountRepository = new LockObject();

  public volatile Object sessionBridge = new LockObject();

  public volatile Object localService = new LockObject();

  public volatile Object appDataBase = new LockObject();

  public volatile Object textConverter = new LockObject();

  public volatile Object apiService2 = new LockObject();

  public volatile Object liveUser = new LockObject();

  public volatile Object httpClient = new LockObject();

  public volatile Object liveOrder = new LockObject();

  public volatile Object baseHttpClient = new LockObject();

  public volatile Object baseRetrofit = new LockObject();

  public volatile Object apiHttpClient = new LockObject();

  public volatile Object remoteApi = new LockObject();

  public volatile Object httpClient2 = new LockObject();

  public volatile Object retrofit2 = new LockObject();

  public volatile Object auxiliaryApi = new LockObject();

  public volatile Object zk8WSvNPlaceholderRemoved = null;

  public volatile Object cameraRepositoryUnused = null;

  public volatile Object cameraRepository = new LockObject();

  public volatile Object apiService = new LockObject();

  public volatile Object localRepository = new LockObject();

  public volatile Object productOrderPage = new LockObject();

  public volatile Object apiClientProvider = new LockObject();

  public volatile Object networkRetrofit = new LockObject();

  public volatile Object networkService = new LockObject();

  public volatile Object networkClient = new LockObject();

  public volatile Object ocrRepository = new LockObject();

  public volatile Object aiAnswerRepository = new LockObject();

  public volatile Object config = new LockObject();

  public volatile Object analytics = new LockObject();

  public volatile Object containerRepository = new LockObject();

  /**
   * Supplies the Context that SwitchingProvider id 11 hands out.
   */
  public final AppModule appModule;

  public final ActivityModule activityComponentFactory;

  public final class RetainedComponentBuilderImpl implements RetainedComponentBuilder {
    public RetainedComponentBuilderImpl() {}
  }

  /**
   * Gets the DAO from the app database, requires both the database and the DAO to be non-null, and
   * caches the result. Example: the first call finds a LockObject, locks it, builds and stores the
   * DAO; the second call sees a non-sentinel value and returns at once without locking.
   */
  public final OcrRecordRepository getTranslationDao() {
    Object local = translationDao;
    if (local instanceof LockObject) {
      synchronized (local) {
        // Reads the field again under the lock because another thread may have replaced the
        // sentinel while this one waited; without this check, two instances could be built.
        local = translationDao;
        if (local instanceof LockObject) {
          AppDataBase base = getDatabase();
          NullChecks.checkParameter(base,
              StringDecoder.decode(new byte[]{},
              new byte[]{}));
          local = base.translationDao();
          Objects.requireNonNull(local,
              StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Receives the field's current value, normally still the sentinel, together with the new
          // instance, and runs before the field is overwritten.
          DoubleCheck.reentrantCheck(translationDao, local);
          // After this store, later callers take the lock-free path at the top of the method.
          translationDao = local;
        }
      }
    }
    return (OcrRecordRepository) local;
  }

  /**
   * Builds the network Retrofit from getRetrofit() only when needed, while still holding the
   * networkService lock, then derives the service from it. The first call therefore holds two
   * locks, outer then inner.
   */
  public final NetworkService getNetworkService() {
    Object local = networkService;
    if (local instanceof LockObject) {
      synchronized (local) {
        local = networkService;
        if (local instanceof LockObject) {
          Object retrofit = networkRetrofit;
          if (retrofit instanceof LockObject) {
            synchronized (retrofit) {
              retrofit = networkRetrofit;
              if (retrofit instanceof LockObject) {
                retrofit = PoolUtils.provideNetworkRetrofit(getRetrofit());
                DoubleCheck.reentrantCheck(networkRetrofit, retrofit);
                networkRetrofit = retrofit;
              }
            }
          }
          // The cached network Retrofit is reused here, so later service builds would not create a
          // second one.
          local = PoolUtils.provideNetworkService((InstanceProvider) retrofit);
          DoubleCheck.reentrantCheck(networkService, local);
          networkService = local;
        }
      }
    }
    return (NetworkService) local;
  }

  /**
   * Follows the same steps as getTranslationDao but asks the database for its settings DAO and
   * caches that in settingsDao.
   */
  public final SettingsDao getUserDao2() {
    Object local = settingsDao;
    if (local instanceof LockObject) {
      synchronized (local) {
        local = settingsDao;
        if (local instanceof LockObject) {
          AppDataBase base = getDatabase();
          NullChecks.checkParameter(base,
              StringDecoder.decode(new byte[]{},
              new byte[]{}));
          local = base.settingsDao();
          Objects.requireNonNull(local,
              StringDecoder.decode(new byte[]{},
              new byte[]{}));
          DoubleCheck.reentrantCheck(settingsDao, local);
          settingsDao = local;
        }
      }
    }
    return (SettingsDao) local;
  }

  /**
   * Builds a LocalServiceImpl that takes no dependencies, so a single lock is enough.
   */
  public final BitmapFileSaver getLocalService() {
    Object local = localService;
    if (local instanceof LockObject) {
      synchronized (local) {
        local = localService;
        if (local instanceof LockObject) {
          local = new LocalServiceImpl();
          StringDecoder.decode(new byte[]{},
              new byte[]{});
          DoubleCheck.reentrantCheck(localService, local);
          localService = local;
        }
      }
    }
    return (BitmapFileSaver) local;
  }

  /**
   * Creates the base HTTP client first, under its own sentinel lock, and then passes it to the
   * base Retrofit provider. A client built here stays cached for any other reader of
   * baseHttpClient.
   */
  public final InstanceProvider getBaseRetrofit() {
    Object local = baseRetrofit;
    if (local instanceof LockObject) {
      synchronized (local) {
        local = baseRetrofit;
        if (local instanceof LockObject) {
          Object client = baseHttpClient;
          if (client instanceof LockObject) {
            synchronized (client) {
              client = baseHttpClient;
              if (client instanceof LockObject) {
                client = PoolUtils.provideBaseHttpClient();
                DoubleCheck.reentrantCheck(baseHttpClient, client);
                baseHttpClient = client;
              }
            }
          }
          // The client is cast to HttpClient2 because that is the parameter type of
          // provideBaseRetrofit.
          local = PoolUtils.provideBaseRetrofit((HttpClient2) client);
          DoubleCheck.reentrantCheck(baseRetrofit, local);
          baseRetrofit = local;
        }
      }
    }
    return (InstanceProvider) local;
  }

  /**
   * Has the same two-stage structure as getBaseRetrofit but uses the separate httpClient2 and
   * retrofit2 fields, so the two Retrofit chains never share a client.
   */
  public final InstanceProvider getRetrofit2() {
    Object local = retrofit2;
    if (local instanceof LockObject) {
      synchronized (local) {
        local = retrofit2;
        if (local instanceof LockObject) {
          Object client = httpClient2;
          if (client instanceof LockObject) {
            synchronized (client) {
              client = httpClient2;
              if (client instanceof LockObject) {
                client = PoolUtils.provideHttpClient2();
                DoubleCheck.reentrantCheck(httpClient2, client);
                httpClient2 = client;
              }
            }
          }
          local = PoolUtils.provideRetrofit2((HttpClient2) client);
          DoubleCheck.reentrantCheck(retrofit2, local);
          retrofit2 = local;
        }
      }
    }
    return (InstanceProvider) local;
  }

  /**
   * One provider class serves many bindings: the id chosen at construction picks which getter
   * get() calls, and nothing is resolved before get().
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    public final int switchId;

    public SwitchingProvider(int switchId) {
      this.switchId = switchId;
    }

    @Override
    public T get() {
      // Ids 0 to 12 are handled. Any other id throws AssertionError carrying the id; for example,
      // an id of 13 fails on the first get() call.
      switch (switchId) {
        case 0:
          return (T) AppComponent.this.getTranslator();
        case 1:
          {
            // Case 1 builds the camera repository inline, holding its sentinel lock while it
            // creates or fetches seven dependencies.
            AppComponent ek = AppComponent.this;
            Object local = ek.cameraRepository;
            if (local instanceof LockObject) {
              synchronized (local) {
                local = ek.cameraRepository;
                if (local instanceof LockObject) {
                  Object httpClientLocal = ek.apiHttpClient;
                  if (httpClientLocal instanceof LockObject) {
                    synchronized (httpClientLocal) {
                      httpClientLocal = ek.apiHttpClient;
                      if (httpClientLocal instanceof LockObject) {
                        // The API HTTP client is derived from the base Retrofit, so the first
                        // camera-repository request may also build the base HTTP client and the
                        // base Retrofit.
                        httpClientLocal = PoolUtils.provideApiHttpClient(ek.getBaseRetrofit());
                        DoubleCheck.reentrantCheck(ek.apiHttpClient, httpClientLocal);
                        ek.apiHttpClient = httpClientLocal;
                      }
                    }
                  }
                  ApiHttpClient httpClient = (ApiHttpClient) httpClientLocal;
                  Object remoteApiLocal = ek.remoteApi;
                  if (remoteApiLocal instanceof LockObject) {
                    synchronized (remoteApiLocal) {
                      remoteApiLocal = ek.remoteApi;
                      if (remoteApiLocal instanceof LockObject) {
                        // The remote API is built from getApiService(), which caches its own
                        // result, so the same service object backs this and any other caller.
                        remoteApiLocal = PoolUtils.provideRemoteApi(ek.getApiService());
                        DoubleCheck.reentrantCheck(ek.remoteApi, remoteApiLocal);
                        ek.remoteApi = remoteApiLocal;
                      }
                    }
                  }
                  RemoteApi api = (RemoteApi) remoteApiLocal;
                  // Both the local service and the translation DAO come from their cached getters,
                  // so the repository shares these instances with the rest of the app.
                  BitmapFileSaver saver = ek.getLocalService();
                  OcrRecordRepository records = ek.getTranslationDao();
                  Object auxiliaryApiLocal = ek.auxiliaryApi;
                  if (auxiliaryApiLocal instanceof LockObject) {
                    synchronized (auxiliaryApiLocal) {
                      auxiliaryApiLocal = ek.auxiliaryApi;
                      if (auxiliaryApiLocal instanceof LockObject) {
                        // The auxiliary API comes from the second Retrofit chain, which is kept
                        // apart from the base one used for the API HTTP client.
                        auxiliaryApiLocal = PoolUtils.provideAuxiliaryApi(ek.getRetrofit2());
                        DoubleCheck.reentrantCheck(ek.auxiliaryApi, auxiliaryApiLocal);
                        ek.auxiliaryApi = auxiliaryApiLocal;
                      }
                    }
                  }
                  // The argument order must match provideCameraRepository's parameter order; the
                  // loader and token come from getters on this component.
                  local = PoolUtils.provideCameraRepository(httpClient, api, saver, records,
                      (AuxiliaryApi) auxiliaryApiLocal, ek.getLoader(), ek.getToken());
                  DoubleCheck.reentrantCheck(ek.cameraRepository, local);
                  ek.cameraRepository = local;
                }
              }
            }
            // Later calls find the cached repository and return it without taking any lock.
            return (T) local;
          }
        case 2:
          // Cases 2 to 10 and 12 delegate to static getters and pass the outer component, so each
          // provider shares the component's cached state.
          return (T) AppComponent.getAiChatDao(AppComponent.this);
        case 3:
          return (T) AppComponent.getAiAnswerRepository(AppComponent.this);
        case 4:
          return (T) AppComponent.getApiService2(AppComponent.this);
        case 5:
          return (T) AppComponent.getRCLiveUser(AppComponent.this);
        case 6:
          return (T) AppComponent.getRCLiveOrder(AppComponent.this);
        case 7:
          return (T) AppComponent.getGson(AppComponent.this);
        case 8:
          return (T) AppComponent.getNetworkClient(AppComponent.this);
        case 9:
          return (T) AppComponent.getCloudControlRepository(AppComponent.this);
        case 10:
          return (T) AppComponent.getAccountRepository(AppComponent.this);
        case 11:
          {
            Context context = AppComponent.this.appModule.context;
            // A null context from the module fails here with a NullPointerException that carries
            // this message, instead of reaching the injected class.
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
            return (T) context;
          }
        case 12:
          return (T) AppComponent.getSessionBridge(AppComponent.this);
        default:
          throw new AssertionError(switchId);
      }
    }
  }

  /**
   * An inner, non-static class, so each instance is bound to the AppComponent that created it.
   */
  public final class RetainedComponentImpl extends RetainedComponent {

    public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
      /**
       * Public and null until a caller assigns it; the builder has no other state.
       */
      public Activity activity;

      public ActivityComponentBuilderImpl() {}
    }

    public RetainedComponentImpl() {}

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl();
    }

    /**
     * Holds one volatile provider field per view model type, so handles assigned on one thread are
     * visible to readers on others.
     */
    public final class ViewModelComponentImpl extends ViewModelComponent {
      public volatile Provider<MainViewModel> mainViewModelProvider;
      public volatile Provider<HomeViewModel> homeViewModelProvider;
      public volatile Provider<SplashViewModel> splashViewModelProvider;
      public volatile Provider<TextTranslateViewModel> textTranslateViewModelProvider;
      public volatile Provider<CameraTranslateViewModel> cameraTranslateViewModelProvider;
      public volatile Provider<VoiceTranslateViewModel> voiceTranslateViewModelProvider;
      public volatile Provider<ConversationViewModel> conversationViewModelProvider;
      public volatile Provider<AiChatViewModel> aiChatViewModelProvider;
      public volatile Provider<AiAnswerViewModel> aiAnswerViewModelProvider;
      public volatile Provider<OcrViewModel> ocrViewModelProvider;
      public volatile Provider<PhotoRepairViewModel> photoRepairViewModelProvider;
      public volatile Provider<DocumentViewModel> documentViewModelProvider;
      public volatile Provider<HistoryViewModel> historyViewModelProvider;
      public volatile Provider<FavoritesViewModel> favoritesViewModelProvider;
      public volatile Provider<LanguageViewModel> languageViewModelProvider;
      public volatile Provider<SettingsViewModel> settingsViewModelProvider;
      public volatile Provider<AccountViewModel> accountViewModelProvider;
      public volatile Provider<LoginViewModel> loginViewModelProvider;
      public volatile Provider<ProfileViewModel> profileViewModelProvider;
      public volatile Provider<VipViewModel> vipViewModelProvider;
      public volatile Provider<PurchaseViewModel> purchaseViewModelProvider;
      public volatile Provider<OrderViewModel> orderViewModelProvider;
      public volatile Provider<FeedbackViewModel> feedbackViewModelProvider;
      public volatile Provider<LiveViewModel> liveViewModelProvider;
      public volatile Provider<CloudControlViewModel> cloudControlViewModelProvider;
      public volatile Provider<DictionaryViewModel> dictionaryViewModelProvider;
      public volatile Provider<PhrasebookViewModel> phrasebookViewModelProvider;
      public volatile Provider<ImageTranslateViewModel> imageTranslateViewModelProvider;
      public volatile Provider<FileTranslateViewModel> fileTranslateViewModelProvider;
      public volatile Provider<WebTranslateViewModel> webTranslateViewModelProvider;
      public volatile Provider<ScanViewModel> scanViewModelProvider;
      public volatile Provider<CropViewModel> cropViewModelProvider;
      public volatile Provider<PreviewViewModel> previewViewModelProvider;
      public volatile Provider<ShareViewModel> shareViewModelProvider;
      public volatile Provider<NotificationViewModel> notificationViewModelProvider;
      public volatile Provider<GuideViewModel> guideViewModelProvider;
      public volatile Provider<AboutViewModel> aboutViewModelProvider;
      public volatile Provider<WebViewViewModel> webViewViewModelProvider;
    }
  }
}
