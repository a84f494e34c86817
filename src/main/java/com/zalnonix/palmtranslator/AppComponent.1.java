/*
 * Builds application-wide objects lazily, once each, and hands them out through static getters
 * that take the component as an argument. Every slot field starts as its own LockObject. A getter
 * reads the slot, and while the slot still holds a marker it locks that marker and reads again. It
 * then builds the object, passes the old slot value and the new object to
 * InstanceCheck.reentrantCheck, and stores the object, so later calls return it without locking.
 * Builders call other getters and component methods (getToken, getDatabase, getApiService and the
 * like), so building one object can build others first. The provider getters create one
 * SwitchingProvider per field on first use and return that same provider afterwards.
 */
package com.zalnonix.palmtranslator;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalnonix.palmtranslator.model.bean.PhotoCardConfig;
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage;
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder;
import com.zalnonix.palmtranslator.model.bean.RCLiveUser;
import com.zalnonix.palmtranslator.model.bean.RCUser;
import com.zalnonix.palmtranslator.model.local.AppDataBase;
import com.zalnonix.palmtranslator.utils.QuickToast;
import java.util.Objects;

// Application-wide component. Each scoped instance lives in a slot that starts out holding a
// LockObject marker; the first caller builds the instance under that marker's lock.
public final class AppComponent extends ComponentBase {

  /**
   * Nested builder whose constructor receives an AppComponentBuilder and stores nothing from it,
   * so an instance carries no state of its own.
   */
  public final class ActivityComponentBuilder implements ComponentBuilder {
    public ActivityComponentBuilder(AppComponentBuilder appComponentBuilder) {}
  }

  /**
   * Provider fields stay null until a provider getter fills them; getApiService2Provider,
   * getRCLiveUserProvider and getIdPhotoRepositoryProvider each assign a SwitchingProvider to
   * their field on the first call and return it on every later one.
   */
  public volatile Provider<CloudControlRepository> cropMoreProvider;

  public volatile Provider<LocalRepository> localRepositoryProvider;

  public volatile Provider<OcrRepository> ocrRepositoryProvider;

  public volatile Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Filled by getRCLiveUserProvider.
   */
  public volatile Provider<RCLiveUser> liveUserProvider;

  public volatile Provider<DataRepository> dataRepositoryProvider;

  /**
   * Holds the ApiService2 provider that getApiService2Provider creates.
   */
  public volatile Provider<ApiService2> cacheProvider;

  public volatile Provider<Gson> gsonProvider;

  /**
   * Holds the IdPhotoRepository provider that getIdPhotoRepositoryProvider creates.
   */
  public volatile Provider<IdPhotoRepository> languageRepositoryProvider;

  public volatile Provider<RCLiveOrder> liveOrderProvider;

  public volatile Provider<Context> contextProvider;

  public volatile Provider<AiAnswerRepository> languageProvider;

  public volatile Provider<AiChatDao> pageProvider;

  /**
   * Each slot from here on starts as its own LockObject instance, so first builds of different
   * objects lock different markers and do not wait on each other; once a getter stores its object,
   * that slot's marker is no longer reachable through it and is never locked again.
   */
  public volatile Object appDataBase = new LockObject();

  public volatile Object appCache = new LockObject();

  public volatile Object accountHolder = new LockObject();

  public volatile Object cameraTransRepositoryLock = new LockObject();

  public volatile Object containerRepositoryLock = new LockObject();

  public volatile Object launchRepositoryLock = new LockObject();

  public volatile Object cashierDialogRepositoryLock = new LockObject();

  public volatile Object favoriteRepositoryLock = new LockObject();

  public volatile Object historyRepositoryLock = new LockObject();

  public volatile Object currentUserHolder = new LockObject();

  public volatile Object apiCache = new LockObject();

  /**
   * Filled inside getApiService2, while the apiService2Cache marker is locked, before the
   * ApiService2 itself is built.
   */
  public volatile Object orderApiHolderCache = new LockObject();

  public volatile Object clientCache = new LockObject();

  public volatile Object apiService2Cache = new LockObject();

  public volatile Object gsonCache = new LockObject();

  public volatile Object httpClientCache = new LockObject();

  public volatile Object clientHolder = new LockObject();

  public volatile Object apiHolder = new LockObject();

  public volatile Object activityComponentCache = new LockObject();

  public volatile Object phraseRepositoryLock = new LockObject();

  public volatile Object settingsRepositoryLock = new LockObject();

  public volatile Object userRepositoryLock = new LockObject();

  public volatile Object orderRepositoryLock = new LockObject();

  public volatile Object languageRepositoryLock = new LockObject();

  public volatile Object voiceRepositoryLock = new LockObject();

  /**
   * Holds the AiChatDao stored by getAiChatDao.
   */
  public volatile Object apiServiceHolder = new LockObject();

  public volatile Object aiAnswerRepositoryCache = new LockObject();

  public volatile Object documentRepositoryLock = new LockObject();

  public volatile Object configCache = new LockObject();

  /**
   * Slot used by getGson; getGson reads and writes only this one, not gsonCache.
   */
  public volatile Object gsonCache2 = new LockObject();

  public volatile Object dictionaryRepositoryLock = new LockObject();

  public volatile Object feedbackRepositoryLock = new LockObject();

  /**
   * Holds the IdPhotoRepository stored by getIdPhotoRepository.
   */
  public volatile Object atCache = new LockObject();

  public volatile Object payRepositoryLock = new LockObject();

  public volatile Object chatRepositoryLock = new LockObject();

  public volatile Object cloudControlRepositoryCache = new LockObject();

  public volatile Object tokenHolder = new LockObject();

  public volatile Object databaseHolder = new LockObject();

  public volatile Object accountRepositoryCache = new LockObject();

  public volatile Object preferencesHolder = new LockObject();

  public volatile Object serviceHolder = new LockObject();

  public volatile Object configHolder = new LockObject();

  public volatile Object photoCardConfigCache = new LockObject();

  public final AppModule appModule;

  public final ActivityModule activityComponentFactory;

  public AppComponent(AppModule appModule, ActivityModule activityComponent,
      AppComponentBuilder appComponentBuilder) {

    // Only the two modules are kept; the builder argument is not stored.
    this.appModule = appModule;
    this.activityComponentFactory = activityComponent;

  }




  /**
   * Returns the field's provider, creating and storing a SwitchingProvider with argument 8 on the
   * first call; the assignment inside the conditional both stores the new provider and yields it
   * as the result.
   */
  public static Provider getIdPhotoRepositoryProvider(AppComponent appComponentImpl) {
    return appComponentImpl.languageRepositoryProvider == null ? appComponentImpl.languageRepositoryProvider = appComponentImpl.new SwitchingProvider(8) : appComponentImpl.languageRepositoryProvider;
  }

  /**
   * Returns the IdPhotoRepository kept in atCache, building it on the first call from the network
   * service, local service and token through ViewUtils.createSessionRepository.
   */
  public static IdPhotoRepository getIdPhotoRepository(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.atCache;
    if (localCacheTest instanceof LockObject) {
      synchronized (localCacheTest) {
        // Read again under the lock: a thread that waited here while another built the repository
        // finds it stored and skips a second build.
        localCacheTest = appComponentImpl.atCache;
        if (localCacheTest instanceof LockObject) {

              localCacheTest = ViewUtils.createSessionRepository(appComponentImpl.getNetworkService(), appComponentImpl.getLocalService(), appComponentImpl.getToken());
              // Runs while the slot still holds the marker, before the store below; if the build
              // or this check throws, the slot keeps its marker and the next call tries the build
              // again.
              InstanceCheck.reentrantCheck(appComponentImpl.atCache, localCacheTest);

          // Once stored, the slot no longer holds a LockObject, so later calls return the
          // repository from the first, unlocked read.
          appComponentImpl.atCache = localCacheTest;
        }

      }
    }

    return (IdPhotoRepository) localCacheTest;

  }



  /**
   * Same double-checked build as getIdPhotoRepository, here from getLoader() and getToken()
   * through ViewUtils.createAiAnswerRepository, kept in aiAnswerRepositoryCache.
   */
  public static AiAnswerRepository getAiAnswerRepository(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.aiAnswerRepositoryCache;
    if (localCacheTest instanceof LockObject) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.aiAnswerRepositoryCache;
        if (localCacheTest instanceof LockObject) {

              localCacheTest = ViewUtils.createAiAnswerRepository(appComponentImpl.getLoader(), appComponentImpl.getToken());
              InstanceCheck.reentrantCheck(appComponentImpl.aiAnswerRepositoryCache, localCacheTest);

          appComponentImpl.aiAnswerRepositoryCache = localCacheTest;
        }

      }
    }

    return (AiAnswerRepository) localCacheTest;

  }



  /**
   * Fetches the phrase DAO from the database on the first call and keeps it in apiServiceHolder,
   * returning it as an AiChatDao.
   */
  public static AiChatDao getAiChatDao(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.apiServiceHolder;
    if (localCacheTest instanceof LockObject) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.apiServiceHolder;
        if (localCacheTest instanceof LockObject) {

              AppDataBase appDataBase = appComponentImpl.getDatabase();
              NullChecks.checkNotNull(appDataBase, StringDecoder.decode(new byte[]{}, new byte[]{}));
              AiChatDao phraseDao = appDataBase.getPhraseDao();
              // Objects.requireNonNull throws NullPointerException on a null DAO before anything
              // is stored, so the slot keeps its marker and a later call tries again.
              Objects.requireNonNull(phraseDao, StringDecoder.decode(new byte[]{}, new byte[]{}));

              InstanceCheck.reentrantCheck(appComponentImpl.apiServiceHolder, phraseDao);

          appComponentImpl.apiServiceHolder = phraseDao;
          // Without this, localCacheTest would still be the LockObject and the cast on return
          // would throw ClassCastException.
          localCacheTest = phraseDao;
        }

      }
    }

    return (AiChatDao) localCacheTest;

  }

  /**
   * Wraps the RepositoryHolder from getAccount() in a TranslatorRepositoryImpl on the first call
   * and keeps it in accountRepositoryCache.
   */
  public static AccountRepository getAccountRepository(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.accountRepositoryCache;
    if (localCacheTest instanceof LockObject) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.accountRepositoryCache;
        if (localCacheTest instanceof LockObject) {

              RepositoryHolder accountPreferences = appComponentImpl.getAccount();
              NullChecks.checkNotNull(accountPreferences, StringDecoder.decode(new byte[]{}, new byte[]{}));
              localCacheTest = new TranslatorRepositoryImpl(accountPreferences);
              StringDecoder.decode(new byte[]{}, new byte[]{});

              InstanceCheck.reentrantCheck(appComponentImpl.accountRepositoryCache, localCacheTest);

          appComponentImpl.accountRepositoryCache = localCacheTest;
        }

      }
    }

    return (AccountRepository) localCacheTest;

  }



  /**
   * Builds a Gson with GsonBuilder's default settings once and keeps it in gsonCache2.
   */
  public static Gson getGson(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.gsonCache2;
    if (localCacheTest instanceof LockObject) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.gsonCache2;
        if (localCacheTest instanceof LockObject) {

              GsonBuilder builder0 = new GsonBuilder();
              localCacheTest = builder0.create();
              NullChecks.checkNotNullValue(localCacheTest, StringDecoder.decode(new byte[]{}, new byte[]{}));
              StringDecoder.decode(new byte[]{}, new byte[]{});

              InstanceCheck.reentrantCheck(appComponentImpl.gsonCache2, localCacheTest);

          appComponentImpl.gsonCache2 = localCacheTest;
        }

      }
    }

    return (Gson) localCacheTest;

  }



  /**
   * Same lazy creation as getIdPhotoRepositoryProvider, for liveUserProvider with argument 5.
   */
  public static Provider getRCLiveUserProvider(AppComponent appComponentImpl) {
    return appComponentImpl.liveUserProvider == null ? appComponentImpl.liveUserProvider = appComponentImpl.new SwitchingProvider(5) : appComponentImpl.liveUserProvider;
  }





  /**
   * Builds the ApiService2 from an OrderApiHolder and the token; the holder is itself
   * double-checked in its own slot, orderApiHolderCache.
   */
  public static ApiService2 getApiService2(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.apiService2Cache;
    if (localCacheTest instanceof LockObject) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.apiService2Cache;
        if (localCacheTest instanceof LockObject) {
          Object orderApiHolderRef;
          orderApiHolderRef = appComponentImpl.orderApiHolderCache;
          // The holder's marker is locked while the apiService2Cache marker is still held, so a
          // first call takes the apiService2Cache lock first and the orderApiHolderCache lock
          // second.
          if ((orderApiHolderRef instanceof LockObject)) {
            synchronized (orderApiHolderRef) {
              orderApiHolderRef = appComponentImpl.orderApiHolderCache;
              if ((orderApiHolderRef instanceof LockObject)) {
                orderApiHolderRef = ViewUtils.createOrderApiHolder(appComponentImpl.getApiService());
                InstanceCheck.reentrantCheck(appComponentImpl.orderApiHolderCache, orderApiHolderRef);
                appComponentImpl.orderApiHolderCache = orderApiHolderRef;
              }
            }
          }
          // orderApiHolderRef is here either the holder just built or the one already cached,
          // never the marker, because it was either re-read as a stored object or replaced above.
          Object apiService2 = ViewUtils.createApiService2((OrderApiHolder) orderApiHolderRef, appComponentImpl.getToken());
          InstanceCheck.reentrantCheck(appComponentImpl.apiService2Cache, apiService2);
          appComponentImpl.apiService2Cache = apiService2;
          // Set the local too, or the LockObject would reach the cast on return.
          localCacheTest = apiService2;
        }

      }
    }

    return (ApiService2) localCacheTest;

  }



  /**
   * Lazy SwitchingProvider for cacheProvider, created with argument 4.
   */
  public static Provider getApiService2Provider(AppComponent appComponentImpl) {
    return appComponentImpl.cacheProvider == null ? appComponentImpl.cacheProvider = appComponentImpl.new SwitchingProvider(4) : appComponentImpl.cacheProvider;
  }





  /**
   * Builds a CloudControlRepositoryImpl from the ApiClient returned by getJobRunner() on the first
   * call and keeps it in cloudControlRepositoryCache.
   */
  public static CloudControlRepository getCloudControlRepository(AppComponent appComponentImpl) {
    Object localCacheTest = appComponentImpl.cloudControlRepositoryCache;
    if (localCacheTest instanceof LockObject) {
      synchronized (localCacheTest) {
        localCacheTest = appComponentImpl.cloudControlRepositoryCache;
        if (localCacheTest instanceof LockObject) {

              ApiClient apiClient = appComponentImpl.getJobRunner();
              NullChecks.checkNotNull(apiClient, StringDecoder.decode(new byte[]{}, new byte[]{}));
              CloudControlRepositoryImpl repository = new CloudControlRepositoryImpl(apiClient);
              StringDecoder.decode(new byte[]{}, new byte[]{});

              InstanceCheck.reentrantCheck(appComponentImpl.cloudControlRepositoryCache, repository);

          appComponentImpl.cloudControlRepositoryCache = repository;
          localCacheTest = repository;
        }

      }
    }

    return (CloudControlRepository) localCacheTest;

  }

}
