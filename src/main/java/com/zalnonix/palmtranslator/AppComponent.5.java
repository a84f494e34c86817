/*
 * Declares a dependency container: public volatile Provider fields hand out repositories, a shared
 * Gson, an Android Context and the RCLiveUser and RCLiveOrder beans, and a long run of Object
 * slots each starts as its own LockObject. ActivityComponentImpl is a non-static inner class, and
 * FragmentComponentImpl is nested inside it, so a fragment-level component reaches the fields of
 * both enclosing components through implicit outer references. FragmentComponentImpl keeps one
 * Provider field per view model type and, through getViewModelProviders, collects 66 factory
 * providers under string keys into a single map. That map is the route by which view model
 * factories are looked up by key.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder;
import com.zalnonix.palmtranslator.model.bean.RCLiveUser;
import java.util.Map;

/**
 * Every field of this class except activityModule is public and volatile, so a write made on one
 * thread is seen by readers on other threads without any lock around the read.
 */
public final class AppComponent extends ComponentBase {
    /**
     * Provider fields have no initializer and start as null; calling get() through one that was
     * never assigned throws NullPointerException.
     */
    public volatile Provider<VoiceRepository> voiceRepositoryProvider;

    public volatile Provider<LocalRepository> localRepositoryProvider;

    public volatile Provider<OcrRepository> ocrRepositoryProvider;

    public volatile Provider<WordBookRepository> wordBookRepositoryProvider;

    /**
     * Providers here cover model beans as well as repositories: this one and liveOrderProvider
     * supply RCLiveUser and RCLiveOrder objects from the model.bean package.
     */
    public volatile Provider<RCLiveUser> liveUserProvider;

    public volatile Provider<JobRepository> jobRepositoryProvider;

    public volatile Provider<ExchangeRepository> exchangeRepositoryProvider;

    /**
     * Gson instances are thread-safe, so if this provider hands back one shared instance, callers
     * on any thread can use it at the same time.
     */
    public volatile Provider<Gson> gsonProvider;

    public volatile Provider<VipRepository> vipRepositoryProvider;

    public volatile Provider<RCLiveOrder> liveOrderProvider;

    public volatile Provider<Context> contextProvider;

    public volatile Provider<MemberRepository> memberRepositoryProvider;

    public volatile Provider<TranslateRepository> translateRepositoryProvider;

    /**
     * Each slot from here on is typed Object and starts as its own new LockObject, so no two slots
     * share an initial value; being Object, a slot can later hold a value of any type, and
     * volatile makes that write visible to other threads at once.
     */
    public volatile Object activityComponentCache = new LockObject();

    /**
     * These initializers run only after the ComponentBase constructor has returned, so code
     * running inside that superclass constructor would still see null in this slot and in every
     * other slot here.
     */
    public volatile Object appDataBase = new LockObject();

    public volatile Object httpClientCache = new LockObject();

    public volatile Object containerRepositoryLock = new LockObject();

    public volatile Object translatorLock = new LockObject();

    public volatile Object sessionLock = new LockObject();

    public volatile Object analyticsHolder = new LockObject();

    public volatile Object apiCache = new LockObject();

    public volatile Object clientHolder = new LockObject();

    public volatile Object clientCache = new LockObject();

    public volatile Object cameraTransRepositoryLock = new LockObject();

    public volatile Object apiServiceHolder = new LockObject();

    public volatile Object currentUserLock = new LockObject();

    public volatile Object tokenLock = new LockObject();

    public volatile Object configCache = new LockObject();

    public volatile Object gsonCache2 = new LockObject();

    public volatile Object settingsLock = new LockObject();

    public volatile Object jobSettingsLock = new LockObject();

    public volatile Object atCache = new LockObject();

    public volatile Object historyRepositoryLock = new LockObject();

    public volatile Object jobHolder = new LockObject();

    public volatile Object recordLock = new LockObject();

    public volatile Object userLock = new LockObject();

    public volatile Object accountHolder = new LockObject();

    public volatile Object hjCache = new LockObject();

    public volatile Object launchRepositoryLock = new LockObject();

    public volatile Object favoriteRepositoryLock = new LockObject();

    public volatile Object cashierDialogRepositoryLock = new LockObject();

    public volatile Object jrCache = new LockObject();

    /**
     * Final, so it is assigned exactly once while the component is constructed and can never be
     * replaced; every constructor of this class must set it.
     */
    public final ActivityModule activityModule;

    /**
     * Non-static inner class: each instance is bound to the AppComponent that created it and reads
     * that component's providers and slots through the implicit outer reference, so it cannot be
     * created without one.
     */
    public final class ActivityComponentImpl extends ActivityComponentBuilder {
        /**
         * Nested one level deeper, an instance holds its ActivityComponentImpl, which holds its
         * AppComponent, so fragment-level code can reach all three scopes without passing them in.
         */
        public final class FragmentComponentImpl extends FragmentComponentBase {
            /**
             * Per-view-model Provider fields, null until assigned, and volatile for the same
             * cross-thread visibility as the outer providers.
             */
            public volatile Provider<LockViewModel> lockViewModelProvider;

            public volatile Provider<SessionStoreViewModel> sessionStoreViewModelProvider;

            public volatile Provider<HomeViewModel> homeViewModelProvider;

            public volatile Provider<AccountHolderViewModel> accountHolderViewModelProvider;

            public volatile Provider<RetrofitViewModel> retrofitViewModelProvider;

            public volatile Provider<AtCacheViewModel> atCacheViewModelProvider;

            public volatile Provider<LoaderViewModel> loaderViewModelProvider;

            public volatile Provider<JobRunnerViewModel> jobRunnerViewModelProvider;

            public volatile Provider<SearchViewModel> searchViewModelProvider;

            public volatile Provider<MainViewModel> mainViewModelProvider;

            public volatile Provider<CurrentUserViewModel> currentUserViewModelProvider;

            public volatile Provider<VoiceViewModel> voiceViewModelProvider;

            public volatile Provider<JwViewModel> jwViewModelProvider;

            public volatile Provider<SonViewModel> sonViewModelProvider;

            public volatile Provider<ApiServiceViewModel> apiServiceViewModelProvider;

            public volatile Provider<AccountViewModel> accountViewModelProvider;

            public volatile Provider<WalletViewModel> walletViewModelProvider;

            public volatile Provider<TextRecordViewModel> textRecordViewModelProvider;

            public volatile Provider<DatabaseViewModel> databaseViewModelProvider;

            public volatile Provider<ImageOcrViewModel> imageOcrViewModelProvider;

            public volatile Provider<TranslatorViewModel> translatorViewModelProvider;

            public volatile Provider<TokenViewModel> tokenViewModelProvider;

            public volatile Provider<SourceViewModel> sourceViewModelProvider;

            /**
             * Last of the view model provider fields; getViewModelProviders below builds its map
             * from getter calls and does not read these fields directly.
             */
            public volatile Provider<SparringViewModel> sparringViewModelProvider;

            // Maps each view model key to the provider of its factory.
            public final Map<String, Provider<ViewModelFactory<? extends ViewModel>>> getViewModelProviders() {
                // The builder is created with 66, the same as the number of put calls that follow,
                // one per factory; keep the two in step when an entry is added or removed. The
                // wildcard in the map type lets one map hold factories for different ViewModel
                // subclasses.
                ProviderMap builder = ProviderMap.builder(66);
                // Each key is produced by StringDecoder.decode from a pair of byte arrays every
                // time this method runs, so keys are computed afresh on each call; Java evaluates
                // arguments left to right, so the decode runs before its getter, and the value
                // stored is whatever that getter returns at that moment.
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLoader());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDatabase());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getJobRunner());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getNetworkService());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTranslator());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSessionStore());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLocalService());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRetrofit());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRetrofit2());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getHttpClient());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTranslationDao());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceDao());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getApiService());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getProductOrderPage());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCurrentUser());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserDao2());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAccount());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserDao());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getToken());
                // From here on several values come from getters named as repository providers
                // rather than view model providers, yet they go into the same map under the same
                // key scheme as the entries above.
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOrderRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getContainerRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getGson());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getScanRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getJobSettingsProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAtCache());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getVoiceRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLiveRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRecordProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAssistantProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLockProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAccountHolder());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getHjCache());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAccountRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSparringRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDialogRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTicketCropRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getJobHistoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getContainerDialogRepositoryProvider());
                // Like getAtCache and getHjCache above, this getter shares its name stem with a
                // cache slot of the outer component, and its result is stored here like any other
                // factory provider.
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getJrCache());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSonRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPhoneLoginRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImageOcrProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTextRecordProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSearchRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getJwProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getWalletProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCouponProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPhotoTransProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRCV550PuzzleProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLoginRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCashierRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLaunchRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDialogProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRCCropImageInnerProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCashierDialogRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getEnlargedProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getShareViewRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getMediaProvider2());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImageOcrRepositoryProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCameraProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLastProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getBackgroundProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getEventProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCollectProvider());
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getBookProvider());
                // Last of the 66 entries; adding a view model factory means one more put here with
                // its own decoded key and getter, plus raising the builder count above.
                builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getWordProvider());
                // build() turns the collected entries into the Map returned to the caller; each
                // call of this method yields the result of a new build, and how repeated keys are
                // treated is decided by ProviderMap.
                return builder.build();
            }
        }
    }
}
