/*
 * Lazily builds and caches the app's shared objects: the database and its DAOs, a network client
 * and the API clients and providers built on it, local and remote repositories, and the signed-in
 * user. Each getter reads its volatile slot without locking and returns at once if the slot
 * already holds a built value. Otherwise it locks the slot's LockObject, checks the slot again,
 * builds the value and stores it. Getters call one another for their dependencies, so a first call
 * can run a chain, such as getRemoteRepository to getInstanceProvider to getNetworkClient, with
 * the outer slot's lock held throughout.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.model.bean.RCLiveUser;
import com.zalnonix.palmtranslator.model.bean.RCUser;
import com.zalnonix.palmtranslator.model.local.AppDataBase;
import java.util.Objects;

// Lazily created singletons: a slot still holding a LockObject is not initialized yet,
// and that LockObject is also the monitor used while creating the value.
public final class AppComponent extends ComponentBase {
  /**
   * Filled by getAppDataBase; getEntryDao, getRecordDao and getItemDao each take their DAO from
   * this database.
   */
  public volatile Object appDataBaseCache = new LockObject();

  public volatile Object providerCache = new LockObject();

  public volatile Object recordDaoCache = new LockObject();

  public volatile Object entryDaoCache = new LockObject();

  public volatile Object itemDaoCache = new LockObject();

  /**
   * Receives a LocalCacheImpl, which needs no other slot, so its getter takes only one lock.
   */
  public volatile Object localCacheHolder = new LockObject();

  public volatile Object localRepositoryCache = new LockObject();

  /**
   * Built first by getInstanceProvider and by the translation, image and message providers, which
   * all take the client as input.
   */
  public volatile Object networkClientCache = new LockObject();

  /**
   * Holds the InstanceProvider built by getInstanceProvider; getRemoteRepository and getAccountApi
   * both build on it.
   */
  public volatile Object apiHolder = new LockObject();

  public volatile Object accountApiCache = new LockObject();

  public volatile Object currentUserHolder = new LockObject();

  public volatile Object storeCache = new LockObject();

  public volatile Object serviceCache = new LockObject();

  public volatile Object repositoryCache = new LockObject();

  public volatile Object httpClientCache = new LockObject();

  public volatile Object managerCache = new LockObject();

  public volatile Object loaderCache = new LockObject();

  public volatile Object analyticsHolder = new LockObject();

  public volatile Object apiCache = new LockObject();

  /**
   * Holds the translation provider, a step value that only getTranslationRequestApi reads; the
   * finished TranslationRequestApi goes in clientCache.
   */
  public volatile Object clientHolder = new LockObject();

  public volatile Object clientCache = new LockObject();

  public volatile Object cameraTransRepositoryLock = new LockObject();

  public volatile Object apiServiceHolder = new LockObject();

  public volatile Object helperCache = new LockObject();

  public volatile Object sourceCache = new LockObject();

  public volatile Object configCache = new LockObject();

  public volatile Object imageProviderHolder = new LockObject();

  public volatile Object imageAnalyzerCache = new LockObject();

  public volatile Object messageProviderHolder = new LockObject();

  public volatile Object messageApiCache = new LockObject();

  public volatile Object remoteApiCache = new LockObject();

  public volatile Object remoteRepositoryCache = new LockObject();

  /**
   * These slots start as null rather than a LockObject, and the static getters below fill them
   * without a lock.
   */
  public volatile Provider<LocalRepository> localRepositoryProvider;

  public volatile Provider<OcrRepository> ocrRepositoryProvider;

  public volatile Provider<RCLiveUser> liveUserProvider;

  public volatile Provider<ApiService2> cacheProvider;

  public volatile Provider<AiAnswerRepository> languageProvider;

  /**
   * Source of the Context that getAppDataBase passes to the database factory.
   */
  public final AppModule appModule;

  public final ActivityModule activityModule;

  /**
   * Per-activity component; its constructor keeps nothing from the builder, and
   * createActivityComponent passes null for it.
   */
  public final class ActivityComponent implements ApplicationModuleBase {
    public ActivityComponent(AppComponentBuilder builder) {
    }
  }

  /**
   * Static accessor that builds a RemoteRepositoryImpl over a RemoteApi, creating the RemoteApi
   * first if its own slot is still empty.
   */
  public static RemoteRepository getRemoteRepository(AppComponent component) {
    Object localInstance = component.remoteRepositoryCache;
    // Fast path: once the slot holds the repository, this test fails and the value is returned
    // with no locking.
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        // The slot is read again under the lock because another thread may have finished building
        // while this one waited; without the recheck a second repository would be built and
        // replace the first.
        localInstance = component.remoteRepositoryCache;
        if (localInstance instanceof LockObject) {
          // Nested double-check for the RemoteApi: the repository slot's lock stays held while the
          // RemoteApi slot is locked, so a first call holds both.
          Object remoteApiInstance = component.remoteApiCache;
          if (remoteApiInstance instanceof LockObject) {
            synchronized (remoteApiInstance) {
              remoteApiInstance = component.remoteApiCache;
              if (remoteApiInstance instanceof LockObject) {
                // getInstanceProvider may itself lock apiHolder and networkClientCache, so a cold
                // first call can hold four slot locks at once.
                remoteApiInstance = ViewUtils.createRemoteApi(component.getInstanceProvider());
                DoubleCheck.setOnce(component.remoteApiCache, remoteApiInstance);
                component.remoteApiCache = remoteApiInstance;
              }
            }
          }
          RemoteApi remoteApi = (RemoteApi) remoteApiInstance;
          // Checked before the constructor so a null RemoteApi fails here instead of producing a
          // repository around null.
          NullChecks.checkNotNull(remoteApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
          RemoteRepositoryImpl repository = new RemoteRepositoryImpl(remoteApi);
          StringDecoder.decode(new byte[]{}, new byte[]{});
          // The field is written only after the repository is fully built, and because it is
          // volatile a reader on the fast path sees the finished object.
          DoubleCheck.setOnce(component.remoteRepositoryCache, repository);
          component.remoteRepositoryCache = repository;
          localInstance = repository;
        }
      }
    }
    return (RemoteRepository) localInstance;
  }

  public static Provider getOcrRepositoryProvider(AppComponent component) {
    Provider provider = component.ocrRepositoryProvider;
    // Created on first call with index 1; later calls return the same provider.
    if (provider == null) {
      provider = component.new SwitchingProvider<>(1);
      component.ocrRepositoryProvider = provider;
    }
    return provider;
  }

  public static Provider getLocalRepositoryProvider(AppComponent component) {
    Provider provider = component.localRepositoryProvider;
    if (provider == null) {
      // Same scheme as the OCR provider, but constructed with index 0.
      provider = component.new SwitchingProvider<>(0);
      component.localRepositoryProvider = provider;
    }
    return provider;
  }

  public final LocalCache getLocalCache() {
    Object localInstance = localCacheHolder;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = localCacheHolder;
        if (localInstance instanceof LockObject) {
          // No dependencies, so nothing else is locked while this slot is locked.
          localInstance = new LocalCacheImpl();
          StringDecoder.decode(new byte[]{}, new byte[]{});
          DoubleCheck.setOnce(localCacheHolder, localInstance);
          localCacheHolder = localInstance;
        }
      }
    }
    return (LocalCache) localInstance;
  }

  @Override
  public ApplicationModuleBase createActivityComponent() {
    return new ActivityComponent(null);
  }

  public final NetworkClient getNetworkClient() {
    Object localInstance = networkClientCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = networkClientCache;
        if (localInstance instanceof LockObject) {
          // Built directly with no input; every network-backed provider in this component starts
          // from this instance.
          localInstance = ViewUtils.createNetworkClient();
          DoubleCheck.setOnce(networkClientCache, localInstance);
          networkClientCache = localInstance;
        }
      }
    }
    return (NetworkClient) localInstance;
  }

  public final TranslationRequestApi getTranslationRequestApi() {
    Object localInstance = clientCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = clientCache;
        if (localInstance instanceof LockObject) {
          // The provider is cached in its own slot so that it outlives this call, even though only
          // this getter reads it.
          Object providerInstance = clientHolder;
          if (providerInstance instanceof LockObject) {
            synchronized (providerInstance) {
              providerInstance = clientHolder;
              if (providerInstance instanceof LockObject) {
                providerInstance = ViewUtils.createTranslationProvider(getNetworkClient());
                DoubleCheck.setOnce(clientHolder, providerInstance);
                clientHolder = providerInstance;
              }
            }
          }
          // Built from the provider held in clientHolder, whether this call created it or found it
          // already stored.
          localInstance = ViewUtils.createTranslationRequestApi((InstanceProvider) providerInstance);
          DoubleCheck.setOnce(clientCache, localInstance);
          clientCache = localInstance;
        }
      }
    }
    return (TranslationRequestApi) localInstance;
  }

  public final ImageAnalyzer getImageAnalyzer() {
    Object localInstance = imageAnalyzerCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = imageAnalyzerCache;
        if (localInstance instanceof LockObject) {
          Object providerInstance = imageProviderHolder;
          if (providerInstance instanceof LockObject) {
            synchronized (providerInstance) {
              providerInstance = imageProviderHolder;
              if (providerInstance instanceof LockObject) {
                providerInstance = ViewUtils.createImageProvider(getNetworkClient());
                DoubleCheck.setOnce(imageProviderHolder, providerInstance);
                imageProviderHolder = providerInstance;
              }
            }
          }
          // The image analyzer wraps the image provider, just as the translation and message APIs
          // each wrap their own provider.
          localInstance = ViewUtils.createImageAnalyzer((InstanceProvider) providerInstance);
          DoubleCheck.setOnce(imageAnalyzerCache, localInstance);
          imageAnalyzerCache = localInstance;
        }
      }
    }
    return (ImageAnalyzer) localInstance;
  }

  public final RCUser getCurrentUser() {
    Object localInstance = currentUserHolder;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = currentUserHolder;
        if (localInstance instanceof LockObject) {
          // If the session has no user, requireNonNull throws before the slot is written, so the
          // slot keeps its LockObject and the next call tries again. After a success, every call
          // returns that same RCUser object, whatever UserSession reports later.
          localInstance = UserSession.Companion.getCurrentUser();
          Objects.requireNonNull(localInstance, StringDecoder.decode(new byte[]{}, new byte[]{}));
          DoubleCheck.setOnce(currentUserHolder, localInstance);
          currentUserHolder = localInstance;
        }
      }
    }
    return (RCUser) localInstance;
  }

  public final InstanceProvider getInstanceProvider() {
    Object localInstance = apiHolder;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = apiHolder;
        if (localInstance instanceof LockObject) {
          localInstance = ViewUtils.createInstanceProvider(getNetworkClient());
          DoubleCheck.setOnce(apiHolder, localInstance);
          apiHolder = localInstance;
        }
      }
    }
    return (InstanceProvider) localInstance;
  }

  public final AppDataBase getAppDataBase() {
    Object localInstance = appDataBaseCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = appDataBaseCache;
        if (localInstance instanceof LockObject) {
          // Needs the Context from appModule, which is why the database cannot be built without
          // the module.
          localInstance = ViewUtils.createAppDataBase(AppContextHelper.getContext(appModule));
          DoubleCheck.setOnce(appDataBaseCache, localInstance);
          appDataBaseCache = localInstance;
        }
      }
    }
    return (AppDataBase) localInstance;
  }

  public final LocalRepository getLocalRepository() {
    Object localInstance = localRepositoryCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = localRepositoryCache;
        if (localInstance instanceof LockObject) {
          // Seven dependencies are fetched while this slot is locked, and each getter locks its
          // own slot in turn. For example, getRecordDao may lock recordDaoCache and then
          // appDataBaseCache, so a cold call can build the database here.
          localInstance = ViewUtils.createLocalRepository(getConfigStore(), getRecordDao(), getUserStore(),
              getEntryDao(), getItemDao(), getLocalCache(), getEventTracker());
          DoubleCheck.setOnce(localRepositoryCache, localInstance);
          localRepositoryCache = localInstance;
        }
      }
    }
    return (LocalRepository) localInstance;
  }

  public final EntryDao getEntryDao() {
    Object localInstance = entryDaoCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = entryDaoCache;
        if (localInstance instanceof LockObject) {
          // The database is built here if it does not exist yet, while the entry DAO slot is
          // locked; the record and item DAO getters do the same.
          AppDataBase dataBase = getAppDataBase();
          NullChecks.checkNotNull(dataBase, StringDecoder.decode(new byte[]{}, new byte[]{}));
          localInstance = dataBase.entryDao();
          // A null DAO throws before the slot is written, so the slot stays unset and a later call
          // retries.
          Objects.requireNonNull(localInstance, StringDecoder.decode(new byte[]{}, new byte[]{}));
          DoubleCheck.setOnce(entryDaoCache, localInstance);
          entryDaoCache = localInstance;
        }
      }
    }
    return (EntryDao) localInstance;
  }

  public final RecordDao getRecordDao() {
    Object localInstance = recordDaoCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = recordDaoCache;
        if (localInstance instanceof LockObject) {
          AppDataBase dataBase = getAppDataBase();
          NullChecks.checkNotNull(dataBase, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // The record DAO comes from the same shared database instance as the entry and item
          // DAOs, not from a separate database.
          localInstance = dataBase.recordDao();
          Objects.requireNonNull(localInstance, StringDecoder.decode(new byte[]{}, new byte[]{}));
          DoubleCheck.setOnce(recordDaoCache, localInstance);
          recordDaoCache = localInstance;
        }
      }
    }
    return (RecordDao) localInstance;
  }

  public final MessageApi getMessageApi() {
    Object localInstance = messageApiCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = messageApiCache;
        if (localInstance instanceof LockObject) {
          Object providerInstance = messageProviderHolder;
          if (providerInstance instanceof LockObject) {
            synchronized (providerInstance) {
              providerInstance = messageProviderHolder;
              if (providerInstance instanceof LockObject) {
                providerInstance = ViewUtils.createMessageProvider(getNetworkClient());
                DoubleCheck.setOnce(messageProviderHolder, providerInstance);
                messageProviderHolder = providerInstance;
              }
            }
          }
          // Reuses the message provider from messageProviderHolder; only the first call takes both
          // locks.
          localInstance = ViewUtils.createMessageApi((InstanceProvider) providerInstance);
          DoubleCheck.setOnce(messageApiCache, localInstance);
          messageApiCache = localInstance;
        }
      }
    }
    return (MessageApi) localInstance;
  }

  public final ItemDao getItemDao() {
    Object localInstance = itemDaoCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = itemDaoCache;
        if (localInstance instanceof LockObject) {
          AppDataBase dataBase = getAppDataBase();
          NullChecks.checkNotNull(dataBase, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Same steps as getEntryDao: get the database, take the DAO from it, reject null, then
          // publish.
          localInstance = dataBase.itemDao();
          Objects.requireNonNull(localInstance, StringDecoder.decode(new byte[]{}, new byte[]{}));
          DoubleCheck.setOnce(itemDaoCache, localInstance);
          itemDaoCache = localInstance;
        }
      }
    }
    return (ItemDao) localInstance;
  }

  public final AccountApi getAccountApi() {
    Object localInstance = accountApiCache;
    if (localInstance instanceof LockObject) {
      synchronized (localInstance) {
        localInstance = accountApiCache;
        if (localInstance instanceof LockObject) {
          // Built on the shared InstanceProvider, so the account API and the remote repository's
          // RemoteApi use the same provider and network client.
          localInstance = ViewUtils.createAccountApi(getInstanceProvider());
          DoubleCheck.setOnce(accountApiCache, localInstance);
          accountApiCache = localInstance;
        }
      }
    }
    return (AccountApi) localInstance;
  }
}
