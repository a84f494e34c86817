/*
 * Builds the app's repositories, stores and factories on demand, using a nested fragment-level
 * component that draws its dependencies from the enclosing AppComponent. The main path is
 * IndexedProvider.get. A caller holds an IndexedProvider with a fixed integer key, and each get
 * call switches on that key, gathers the providers the chosen class needs, and constructs a new
 * instance. Those providers come either from static getters on AppComponent or from AppComponent
 * provider fields, which get fills lazily with SwitchingProvider objects and reuses afterwards.
 * The app-level provider fields are therefore shared state, written by whichever fragment
 * component first needs each one.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder;

// This file holds the provider fields of the AppComponent class and its nested component,
// builder and provider classes. Members used here but declared elsewhere in the class:
//   static Provider getPrimaryQueue(AppComponent appComponent)
//   static Provider getSecondaryQueue(AppComponent appComponent)
//   static Provider getDictionarySourceProvider(AppComponent appComponent)
//   static Provider getLiveSessionProvider(AppComponent appComponent)
//   static Provider getRCLiveUserProvider(AppComponent appComponent)
//   class SwitchingProvider<T>, class AccessMarker
//   final ActivityComponentImpl getActivityComponentImpl()
//   final AppComponent getAppComponent()
public final class AppComponent extends ComponentBase {
  /**
   * Starts null. Case 24 of IndexedProvider.get stores a SwitchingProvider with key 9 here on
   * first use, and every later case-24 call reuses that same object.
   */
  public volatile Provider<CloudControlRepository> cropMoreProvider;

  /**
   * Starts null and is filled by case 24 with a SwitchingProvider keyed 10, on the first call that
   * finds it empty.
   */
  public volatile Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Filled lazily by case 38 with a SwitchingProvider keyed 12; case 38 is the only place here
   * that reads or writes it.
   */
  public volatile Provider<DialogDataSource> dialogDataSourceProvider;

  /**
   * Shared by cases 12 and 45. Whichever of them runs first stores a SwitchingProvider keyed 7,
   * and the other then finds the field non-null and passes the same object on.
   */
  public volatile Provider<Gson> gsonProvider;

  /**
   * Shared by cases 6 and 24. Both create a SwitchingProvider keyed 6 when the field is null, so
   * once one has run, both hand out one common provider.
   */
  public volatile Provider<RCLiveOrder> liveOrderProvider;

  /**
   * Filled by case 30 with a SwitchingProvider keyed 11 and then reused for every AudioRepository
   * built through that case.
   */
  public volatile Provider<Context> contextProvider;

  /**
   * Filled by case 2 with a SwitchingProvider keyed 3, right after pageProvider, and passed with
   * it into TokenStore.
   */
  public volatile Provider<AiAnswerRepository> languageProvider;

  /**
   * Filled by case 2 with a SwitchingProvider keyed 2. That number belongs to the
   * SwitchingProvider numbering, not to IndexedProvider's own case 2.
   */
  public volatile Provider<PageRepository> pageProvider;

  /**
   * Starts as a fresh LockObject rather than null. The six Object fields below start the same way,
   * each with its own LockObject instance, so no two of them begin with the same identity.
   */
  public volatile Object retainedInstance = new LockObject();

  public volatile Object sharedInstance = new LockObject();

  public volatile Object liveSession = new LockObject();

  public volatile Object rcLiveUser = new LockObject();

  public volatile Object dictionarySource = new LockObject();

  /**
   * Sits beside the static getPrimaryQueue accessor. Nearly every case in IndexedProvider.get
   * obtains its primary queue provider through that accessor, not by reading this field.
   */
  public volatile Object primaryQueue = new LockObject();

  /**
   * Paired with getSecondaryQueue, which the two-queue cases call right after getPrimaryQueue.
   */
  public volatile Object secondaryQueue = new LockObject();

  public final AppModule appModule;

  public final ActivityModule activityComponentFactory;

  /**
   * Keeps nothing from its constructor argument. Callers only need to be able to supply an
   * AccessMarker, and the value passed, including null, is discarded.
   */
  public final class RetainedComponentBuilder implements ComponentBuilder {
    public RetainedComponentBuilder(AccessMarker marker) {
    }
  }

  /**
   * Inner class, so each instance is bound to one AppComponent. The builder and fragment component
   * nested inside it are in turn bound to one ActivityComponentImpl.
   */
  public final class ActivityComponentImpl extends ActivityComponentBuilder {

    public final class ActivityBuilderImpl implements ActivityInstanceBuilder {
      /**
       * Public and mutable, and left null by the constructor; it holds an Activity only after a
       * caller assigns one.
       */
      public Activity activity;

      public ActivityBuilderImpl(AccessMarker marker) {
      }
    }

    /**
     * Combines one Activity with app-level dependencies. Its IndexedProvider builds each object
     * from the enclosing AppComponent's providers, plus this component's own activityProvider for
     * three keys.
     */
    public final class FragmentComponentImpl extends FragmentComponentBase {
      /**
       * Like the other volatile provider fields of this class, it starts null. IndexedProvider.get
       * neither reads nor writes these fields, so their contents depend entirely on what other
       * code stores in them.
       */
      public volatile Provider<BindingRepository> bindingRepositoryProvider;

      public volatile Provider<ScanQrController> scanQrControllerProvider;

      public volatile Provider<CameraRepository> cameraRepositoryProvider;

      public volatile Provider<TokenStore> tokenStoreProvider;

      public volatile Provider<ShareRepository> shareRepositoryProvider;

      public volatile Provider<CashierRepository> cashierRepositoryProvider;

      public volatile Provider<InfoRepository> infoRepositoryProvider;

      public volatile Provider<ProfileRepository> profileRepositoryProvider;

      public volatile Provider<SonRepository> sonRepositoryProvider;

      public volatile Provider<ContainerDialogRepository> containerDialogRepositoryProvider;

      public volatile Provider<SessionRepository> sessionRepositoryProvider;

      public volatile Provider<ShareViewModelFactory> shareViewModelFactoryProvider;

      public volatile Provider<TextOcrRepository> textOcrRepositoryProvider;

      public volatile Provider<VipRepository> vipRepositoryProvider;

      public volatile Provider<HistoryStore> historyStoreProvider;

      public volatile Provider<LocalRepository> localRepositoryProvider;

      /**
       * Set once by the constructor to whatever Activity is passed, null included, and never
       * reassigned.
       */
      public final Activity activity;

      /**
       * Neither final nor volatile, and not set by the constructor. Cases 6, 23 and 45 read it at
       * the moment get runs; if it is still null then, null is what TranslationRepository,
       * ScanRepository or HistoryRepository receive.
       */
      public Provider<Activity> activityProvider;

      /**
       * Stores only the activity. activityProvider and every provider field stay null after
       * construction until other code assigns them.
       */
      public FragmentComponentImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Same shape as the other builders: the marker argument is dropped and fragment starts null
       * until a caller sets it.
       */
      public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentComponentBuilderImpl(AccessMarker marker) {
        }
      }

      /**
       * One class serves all 66 keys, 0 through 65, with the key choosing which type get builds.
       * These keys are a separate numbering from SwitchingProvider's: here case 2 builds a
       * TokenStore, while SwitchingProvider(2) is what ends up in pageProvider.
       */
      public final class IndexedProvider<T> implements Provider<T> {
        /**
         * Fixed at construction, so a provider always builds the same type. Renumbering a case
         * means updating every place that creates an IndexedProvider with that number.
         */
        public final int key;

        /**
         * Accepts any int without checking. An out-of-range key is only detected later, when get
         * reaches the default branch.
         */
        public IndexedProvider(int key) {
          this.key = key;
        }

        /**
         * Caches nothing: two get calls on IndexedProvider(16) return two distinct LocalRepository
         * objects. Each (T) cast is unchecked because of erasure. An IndexedProvider<String> with
         * key 0 would return a ScanQrController without error here, and the ClassCastException
         * would surface at the caller's assignment.
         */
        @Override
        public T get() {
          // The cases take one of a few forms. Some take only the primary queue and some only the
          // secondary (20, 54, 57). Many take both, in primary-then-secondary order. Three take
          // nothing (16, 58, 65), and a few mix in lazily filled AppComponent fields or
          // activityProvider.
          switch (key) {
            case 0:
              {
                // Reaches the app component through AppComponent.this, the instance enclosing this
                // entire nesting. Cases such as 1 go through
                // getActivityComponentImpl().getAppComponent() instead, and each case keeps its
                // own route.
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new ScanQrController(primaryQueue);
              }
            case 1:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                // getAppComponent is called once per dependency rather than once per case: twice
                // in case 1, and five times in case 24.
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new ShareRepository(primaryQueue, secondaryQueue);
              }
            case 2:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                AppComponent pageHolder = component.getActivityComponentImpl().getAppComponent();
                Provider pageProvider = pageHolder.pageProvider;
                // Reads the field into a local first, creates and stores a provider only when that
                // local is null, and then uses the local. The object passed to TokenStore is
                // therefore exactly the one found or stored on this call.
                if (pageProvider == null) {
                  // The qualified creation pageHolder.new binds the new SwitchingProvider to
                  // pageHolder. The stored provider thus belongs to that AppComponent, not to this
                  // fragment component.
                  pageProvider = pageHolder.new SwitchingProvider<>(2);
                  pageHolder.pageProvider = pageProvider;
                }
                AppComponent languageHolder = component.getActivityComponentImpl().getAppComponent();
                Provider languageProvider = languageHolder.languageProvider;
                if (languageProvider == null) {
                  languageProvider = languageHolder.new SwitchingProvider<>(3);
                  languageHolder.languageProvider = languageProvider;
                }
                // TokenStore receives the two provider objects themselves, not values already
                // obtained from them.
                return (T) new TokenStore(pageProvider, languageProvider);
              }
            case 3:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new SimultaneousRepository(primaryQueue, secondaryQueue);
              }
            case 4:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new MainViewBinder(primaryQueue);
              }
            case 5:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new ChatRepository(primaryQueue, secondaryQueue);
              }
            case 6:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                // Read directly from the fragment component. It may still be null, since nothing
                // in get assigns it.
                Provider activityProvider = component.activityProvider;
                Provider liveSession = AppComponent.getLiveSessionProvider(component.getActivityComponentImpl().getAppComponent());
                Provider rcLiveUser = AppComponent.getRCLiveUserProvider(component.getActivityComponentImpl().getAppComponent());
                AppComponent liveOrderHolder = component.getActivityComponentImpl().getAppComponent();
                Provider liveOrderProvider = liveOrderHolder.liveOrderProvider;
                // Uses the same key 6 as case 24, so whichever case runs first creates the
                // provider and the other reuses it.
                if (liveOrderProvider == null) {
                  liveOrderProvider = liveOrderHolder.new SwitchingProvider<>(6);
                  liveOrderHolder.liveOrderProvider = liveOrderProvider;
                }
                // Argument order is activity, live session, RC live user, then live order. The
                // parameters are raw Provider types, so swapping two of them would still compile.
                return (T) new TranslationRepository(activityProvider, liveSession, rcLiveUser, liveOrderProvider);
              }
            case 7:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new NoticeRepository(primaryQueue);
              }
            case 8:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new SessionRepository(primaryQueue, secondaryQueue);
              }
            case 9:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new ProfileRepository(primaryQueue, secondaryQueue);
              }
            case 10:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new CameraRepository(primaryQueue);
              }
            case 11:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new ViewModelFactoryHolder(primaryQueue, secondaryQueue);
              }
            case 12:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                AppComponent gsonHolder = component.getActivityComponentImpl().getAppComponent();
                Provider gsonProvider = gsonHolder.gsonProvider;
                // Shares the key-7 provider with case 45: after either case has run once,
                // ConfigRepository and HistoryRepository receive the same gsonProvider object.
                if (gsonProvider == null) {
                  gsonProvider = gsonHolder.new SwitchingProvider<>(7);
                  gsonHolder.gsonProvider = gsonProvider;
                }
                return (T) new ConfigRepository(primaryQueue, gsonProvider);
              }
            case 13:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new SettingsStore(primaryQueue);
              }
            case 14:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new RecordRepository(primaryQueue, secondaryQueue);
              }
            case 15:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new TransparentRepository(primaryQueue);
              }
            case 16:
              // Needs no dependencies. Because get caches nothing, each call makes a new
              // LocalRepository.
              return (T) new LocalRepository();
            case 17:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new HistoryStore(primaryQueue);
              }
            case 18:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new RoomRepository(primaryQueue);
              }
            case 19:
              {
                // Uses the static dictionary source getter, the same one that cases 25 and 55 call
                // for PhraseRepository and FavoriteRepository.
                Provider dictionarySource = AppComponent.getDictionarySourceProvider(AppComponent.this);
                return (T) new DictionaryRepository(dictionarySource);
              }
            case 20:
              {
                // Takes only the secondary queue, one of three cases, with 54 and 57, that skip
                // the primary queue.
                Provider secondaryQueue = AppComponent.getSecondaryQueue(AppComponent.this);
                return (T) new OrderRepository(secondaryQueue);
              }
            case 21:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new ContainerRepository(primaryQueue, secondaryQueue);
              }
            case 22:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new ImgCropViewModelFactory(primaryQueue);
              }
            case 23:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider activityProvider = component.activityProvider;
                Provider liveSession = AppComponent.getLiveSessionProvider(component.getActivityComponentImpl().getAppComponent());
                Provider rcLiveUser = AppComponent.getRCLiveUserProvider(component.getActivityComponentImpl().getAppComponent());
                return (T) new ScanRepository(activityProvider, liveSession, rcLiveUser);
              }
            case 24:
              {
                // Has the most dependencies of any case: five. Three of them, cropMore (key 9),
                // liveOrder (key 6) and account (key 10), are lazily filled fields, each following
                // the same null-check-then-store pattern.
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider liveSession = AppComponent.getLiveSessionProvider(component.getActivityComponentImpl().getAppComponent());
                AppComponent cropMoreHolder = component.getActivityComponentImpl().getAppComponent();
                Provider cropMoreProvider = cropMoreHolder.cropMoreProvider;
                if (cropMoreProvider == null) {
                  cropMoreProvider = cropMoreHolder.new SwitchingProvider<>(9);
                  cropMoreHolder.cropMoreProvider = cropMoreProvider;
                }
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                AppComponent liveOrderHolder = component.getActivityComponentImpl().getAppComponent();
                Provider liveOrderProvider = liveOrderHolder.liveOrderProvider;
                if (liveOrderProvider == null) {
                  liveOrderProvider = liveOrderHolder.new SwitchingProvider<>(6);
                  liveOrderHolder.liveOrderProvider = liveOrderProvider;
                }
                AppComponent accountHolder = component.getActivityComponentImpl().getAppComponent();
                Provider accountRepositoryProvider = accountHolder.accountRepositoryProvider;
                if (accountRepositoryProvider == null) {
                  accountRepositoryProvider = accountHolder.new SwitchingProvider<>(10);
                  accountHolder.accountRepositoryProvider = accountRepositoryProvider;
                }
                // The constructor arguments follow the order in which they were fetched: live
                // session, crop provider, primary queue, live order, then account.
                return (T) new OrderPaymentRepository(liveSession, cropMoreProvider, primaryQueue, liveOrderProvider, accountRepositoryProvider);
              }
            case 25:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider dictionarySource = AppComponent.getDictionarySourceProvider(component.getActivityComponentImpl().getAppComponent());
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                // Passes the dictionary source first, then the two queues in the usual
                // primary-then-secondary order.
                return (T) new PhraseRepository(dictionarySource, primaryQueue, secondaryQueue);
              }
            case 26:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider rcLiveUser = AppComponent.getRCLiveUserProvider(component.getActivityComponentImpl().getAppComponent());
                Provider liveSession = AppComponent.getLiveSessionProvider(component.getActivityComponentImpl().getAppComponent());
                // Passes rcLiveUser before liveSession, the reverse of cases 6, 23 and 45. With
                // raw Provider parameters, swapping them would still compile.
                return (T) new VoiceRepository(rcLiveUser, liveSession);
              }
            case 27:
              {
                Provider liveSession = AppComponent.getLiveSessionProvider(AppComponent.this);
                return (T) new LiveRepository(liveSession);
              }
            case 28:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new CameraTransRepository(primaryQueue, secondaryQueue);
              }
            case 29:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new FeedbackRepository(primaryQueue, secondaryQueue);
              }
            case 30:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                AppComponent contextHolder = component.getActivityComponentImpl().getAppComponent();
                Provider contextProvider = contextHolder.contextProvider;
                // Stores a SwitchingProvider keyed 11 on first use; later AudioRepository
                // instances share it.
                if (contextProvider == null) {
                  contextProvider = contextHolder.new SwitchingProvider<>(11);
                  contextHolder.contextProvider = contextProvider;
                }
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new AudioRepository(contextProvider, primaryQueue, secondaryQueue);
              }
            case 31:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new VipRepository(primaryQueue, secondaryQueue);
              }
            case 32:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new GuideRepository(primaryQueue);
              }
            case 33:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new TextOcrRepository(primaryQueue);
              }
            case 34:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new SparringRepository(primaryQueue);
              }
            case 35:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new DialogRepository(primaryQueue, secondaryQueue);
              }
            case 36:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new TicketCropRepository(primaryQueue);
              }
            case 37:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new MessageRepository(primaryQueue, secondaryQueue);
              }
            case 38:
              {
                // Uses AppComponent.this and its field directly, rather than going through
                // getActivityComponentImpl, unlike the other lazy-field cases.
                AppComponent app = AppComponent.this;
                Provider dialogDataSourceProvider = app.dialogDataSourceProvider;
                if (dialogDataSourceProvider == null) {
                  dialogDataSourceProvider = app.new SwitchingProvider<>(12);
                  app.dialogDataSourceProvider = dialogDataSourceProvider;
                }
                return (T) new ContainerDialogRepository(dialogDataSourceProvider);
              }
            case 39:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new UserRepository(primaryQueue, secondaryQueue);
              }
            case 40:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new SonRepository(primaryQueue, secondaryQueue);
              }
            case 41:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new NewsRepository(primaryQueue);
              }
            case 42:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new TopicRepository(primaryQueue);
              }
            case 43:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new WordRepository(primaryQueue);
              }
            case 44:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new MainRepository(primaryQueue);
              }
            case 45:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider activityProvider = component.activityProvider;
                // Reuses the key-7 gson provider that case 12 may already have stored, or stores
                // it here if this case runs first.
                AppComponent gsonHolder = component.getActivityComponentImpl().getAppComponent();
                Provider gsonProvider = gsonHolder.gsonProvider;
                if (gsonProvider == null) {
                  gsonProvider = gsonHolder.new SwitchingProvider<>(7);
                  gsonHolder.gsonProvider = gsonProvider;
                }
                Provider liveSession = AppComponent.getLiveSessionProvider(component.getActivityComponentImpl().getAppComponent());
                Provider rcLiveUser = AppComponent.getRCLiveUserProvider(component.getActivityComponentImpl().getAppComponent());
                // The arguments combine this component's activityProvider, which may be null, with
                // three app-level providers.
                return (T) new HistoryRepository(activityProvider, gsonProvider, liveSession, rcLiveUser);
              }
            case 46:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new SearchRepository(primaryQueue);
              }
            case 47:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new BannerRepository(primaryQueue);
              }
            case 48:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new BindingRepository(primaryQueue);
              }
            case 49:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new RankRepository(primaryQueue);
              }
            case 50:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new GiftRepository(primaryQueue, secondaryQueue);
              }
            case 51:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new LoginRepository(primaryQueue, secondaryQueue);
              }
            case 52:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new CashierRepository(primaryQueue);
              }
            case 53:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new ShareViewModelFactory(primaryQueue, secondaryQueue);
              }
            case 54:
              {
                Provider secondaryQueue = AppComponent.getSecondaryQueue(AppComponent.this);
                return (T) new LaunchRepository(secondaryQueue);
              }
            case 55:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider dictionarySource = AppComponent.getDictionarySourceProvider(component.getActivityComponentImpl().getAppComponent());
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new FavoriteRepository(dictionarySource, primaryQueue);
              }
            case 56:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new InfoRepository(primaryQueue);
              }
            case 57:
              {
                Provider secondaryQueue = AppComponent.getSecondaryQueue(AppComponent.this);
                return (T) new CashierDialogRepository(secondaryQueue);
              }
            case 58:
              // Takes no dependencies, like cases 16 and 65, and is rebuilt on every call.
              return (T) new DefaultRepository();
            case 59:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new ShareViewRepository(primaryQueue, secondaryQueue);
              }
            case 60:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new RechargeRepository(primaryQueue, secondaryQueue);
              }
            case 61:
              {
                Provider primaryQueue = AppComponent.getPrimaryQueue(AppComponent.this);
                return (T) new ImageOcrRepository(primaryQueue);
              }
            case 62:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new RegisterRepository(primaryQueue, secondaryQueue);
              }
            case 63:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new SettingRepository(primaryQueue, secondaryQueue);
              }
            case 64:
              {
                FragmentComponentImpl component = FragmentComponentImpl.this;
                Provider primaryQueue = AppComponent.getPrimaryQueue(component.getActivityComponentImpl().getAppComponent());
                Provider secondaryQueue = AppComponent.getSecondaryQueue(component.getActivityComponentImpl().getAppComponent());
                return (T) new ExchangeRateRepository(primaryQueue, secondaryQueue);
              }
            case 65:
              // The highest valid key; any new type would take 66 and need its own case ahead of
              // the default branch.
              return (T) new MemoryRepository();
            // Any key outside 0–65, for example 66 or -1, reaches this branch, and get throws an
            // AssertionError whose message is the key. This happens on the first get call, not at
            // construction.
            default:
              throw new AssertionError(key);
          }
        }
      }
    }
  }
}
