/*
 * Wires an Android app's object graph as nested components: an application-level AppComponent, an
 * ActivityComponent inside it, and a per-activity ActivityComponentImpl that hands out Provider
 * objects for many bindings. Each accessor in ActivityComponentImpl reads its volatile field. On
 * the first call it builds an IndexedProvider with a fixed integer, stores it and returns it;
 * later calls return the stored one. The builder classes are non-static inner classes, so each is
 * tied to the enclosing component instance that created it. An ActivityComponentImpl refuses a
 * null Activity when it is constructed.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder;
import com.zalnonix.palmtranslator.ui.activity.receive.BaseReceiveActivity;
import java.util.Objects;

/**
 * Holds the application-wide provider fields and singleton cache slots. The activity-level classes
 * below are inner classes, so each keeps an implicit reference to the AppComponent that created it
 * and can reach these fields directly.
 */
public final class AppComponent extends ComponentBase {
    /**
     * These provider fields have no initializer, so they start as null. Being volatile, a
     * reference written by one thread is visible to later reads on other threads without taking a
     * lock.
     */
    public volatile Provider<AppService> appServiceProvider;
    public volatile Provider<AppDatabase> appDatabaseProvider;
    public volatile Provider<ContainerRepositoryProvider> containerRepositoryProvider;
    public volatile Provider<Gson> gsonProvider;
    public volatile Provider<AppStore> appStoreProvider;
    public volatile Provider<RCLiveOrder> liveOrderProvider;
    public volatile Provider<Context> contextProvider;
    public volatile Provider<AppController> appControllerProvider;
    public volatile Provider<AppHelper> appHelperProvider;

    // 各单例的缓存位，初始为 LockObject 占位
    public volatile Object singletonInstance1 = new LockObject();
    /**
     * The initializer runs for every new AppComponent, so each slot in each component holds its
     * own distinct LockObject. No two slots start out equal by reference.
     */
    public volatile Object singletonInstance2 = new LockObject();
    public volatile Object singletonInstance3 = new LockObject();
    public volatile Object singletonInstance4 = new LockObject();
    public volatile Object singletonInstance5 = new LockObject();
    public volatile Object singletonInstance6 = new LockObject();
    public volatile Object singletonInstance7 = new LockObject();
    public volatile Object singletonInstance8 = new LockObject();
    public volatile Object singletonInstance9 = new LockObject();
    public volatile Object singletonInstance10 = new LockObject();
    public volatile Object singletonInstance11 = new LockObject();
    public volatile Object singletonInstance12 = new LockObject();
    public volatile Object singletonInstance13 = new LockObject();
    public volatile Object singletonInstance14 = new LockObject();
    public volatile Object singletonInstance15 = new LockObject();
    public volatile Object singletonInstance16 = new LockObject();
    public volatile Object singletonInstance17 = new LockObject();
    public volatile Object singletonInstance18 = new LockObject();
    public volatile Object singletonInstance19 = new LockObject();
    public volatile Object singletonInstance20 = new LockObject();
    public volatile Object singletonInstance21 = new LockObject();
    public volatile Object singletonInstance22 = new LockObject();
    public volatile Object singletonInstance23 = new LockObject();
    public volatile Object singletonInstance24 = new LockObject();
    public volatile Object singletonInstance25 = new LockObject();
    public volatile Object singletonInstance26 = new LockObject();
    public volatile Object singletonInstance27 = new LockObject();
    public volatile Object singletonInstance28 = new LockObject();
    public volatile Object singletonInstance29 = new LockObject();
    public volatile Object singletonInstance30 = new LockObject();
    public volatile Object singletonInstance31 = new LockObject();
    public volatile Object singletonInstance32 = new LockObject();
    public volatile Object singletonInstance33 = new LockObject();
    /**
     * Both module references are final, so a component keeps the same instances for its whole life
     * and they cannot be swapped after construction.
     */
    public final AppModule appModule;
    public final ActivityModule activityComponentFactory;

    /**
     * Has an empty constructor and no state. Being an inner class, it can only be created through
     * an existing AppComponent, as in appComponent.new ActivityRetainedComponentBuilder().
     */
    public final class ActivityRetainedComponentBuilder implements ActivityRetainedBuilderBase {
        public ActivityRetainedComponentBuilder() {}
    }

    /**
     * Inner class of AppComponent that groups the activity-level builder and implementation. An
     * instance needs an enclosing AppComponent, and ActivityComponentImpl in turn needs an
     * enclosing instance of this class.
     */
    public final class ActivityComponent extends ApplicationBase {

        /**
         * Carries the Activity for a new activity-level component. The activity field is public
         * and mutable, and it stays null until a caller assigns it.
         */
        public final class ActivityComponentBuilder implements ActivityBuilderBase {
            public Activity activity;

            public ActivityComponentBuilder() {}
        }

        /**
         * Per-activity component that keeps the Activity it was built for and one cached Provider
         * per binding. The accessor methods below fill these caches lazily, so a provider object
         * is built only for the bindings that are actually asked for.
         */
        public final class ActivityComponentImpl extends ActivityComponentBase {
            /**
             * Each provider field here starts as null and is set the first time its accessor runs.
             * It is volatile, so a provider stored by one thread is seen by later reads on
             * another.
             */
            public volatile Provider<ActivityBinding48> binding48Provider;
            public volatile Provider<ActivityService> activityServiceProvider;
            public volatile Provider<ActivityBinding0> binding0Provider;
            public volatile Provider<ActivityBinding49> binding49Provider;
            public volatile Provider<ActivityBinding25> binding25Provider;
            public volatile Provider<MainRepositoryProvider2> mainRepositoryProvider2;
            public volatile Provider<PointRecordRepositoryProvider2> pointRecordRepositoryProvider2;
            public volatile Provider<ActivityBinding2> binding2Provider;
            public volatile Provider<ActivityHelper> activityHelperProvider;
            public volatile Provider<ActivityBinding62> binding62Provider;
            public volatile Provider<ActivityBinding1> binding1Provider;
            public volatile Provider<ActivityBinding32> binding32Provider;
            public volatile Provider<ActivityBinding43> binding43Provider;
            public volatile Provider<ActivityBinding63> binding63Provider;
            public volatile Provider<ActivityBinding14> binding14Provider;
            public volatile Provider<ActivityBinding58> binding58Provider;
            public volatile Provider<ActivityBinding30> binding30Provider;
            public volatile Provider<MediaRepositoryProvider> mediaProvider;

            /**
             * fragmentComponentBuilder returns a fresh one of these on each call. Its fragment
             * field starts null, and as an inner class it stays bound to the ActivityComponentImpl
             * that made it.
             */
            public final class FragmentComponentBuilder implements FragmentBuilderBase {
                public Fragment fragment;

                public FragmentComponentBuilder() {}
            }
            /**
             * These fields are declared after the nested builder class, but they follow the same
             * rule as those above: they stay null until something assigns a provider.
             */
            public volatile Provider<SonRepositoryProvider> sonRepositoryProvider;
            public volatile Provider<ActivityStore> activityStoreProvider;
            public volatile Provider<ActivityBinding44> binding44Provider;
            public volatile Provider<ActivityBinding28> binding28Provider;
            public volatile Provider<ActivityController> activityControllerProvider;
            public volatile Provider<ActivityHandler> activityHandlerProvider;
            public volatile Provider<ActivityTracker> activityTrackerProvider;
            public volatile Provider<ActivityBinding11> binding11Provider;
            public volatile Provider<ActivityLoader> activityLoaderProvider;
            public volatile Provider<ActivityPresenter> activityPresenterProvider;
            public volatile Provider<ActivityNavigator> activityNavigatorProvider;
            public volatile Provider<ActivityBinding12> binding12Provider;
            public volatile Provider<ActivityBinding33> binding33Provider;
            public volatile Provider<ActivityBinding45> binding45Provider;
            public volatile Provider<ActivityCache> activityCacheProvider;
            public volatile Provider<ActivityBinding5> binding5Provider;
            public volatile Provider<ActivityFormatter> activityFormatterProvider;
            public volatile Provider<ActivityBinding55> binding55Provider;
            public volatile Provider<ActivityBinding24> binding24Provider;
            public volatile Provider<ActivityBinding31> binding31Provider;
            public volatile Provider<ActivityBinding39> binding39Provider;
            public volatile Provider<ActivityBinding7> binding7Provider;
            public volatile Provider<ActivityValidator> activityValidatorProvider;
            public volatile Provider<ActivityBinding65> binding65Provider;
            public volatile Provider<ActivityBinding17> binding17Provider;
            public volatile Provider<ActivityBinding41> binding41Provider;
            public volatile Provider<BackgroundView> backgroundViewProvider;
            public volatile Provider<ActivityDispatcher> activityDispatcherProvider;
            /**
             * Final, so the component stays tied to the single Activity passed to its constructor.
             */
            public final Activity activity;
            /**
             * Unlike the cached provider fields, this is neither final nor volatile. It is
             * assigned once, in the constructor, after the null check.
             */
            public Provider<Activity> activityProvider;

            /**
             * Stores the activity and then checks it. For a null argument, requireNonNull throws
             * NullPointerException with the message "instance cannot be null", so construction
             * fails and no component is returned to the caller.
             */
            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
                Objects.requireNonNull(activity, "instance cannot be null");
                // Reached only when the activity is non-null, so the InstanceProvider always wraps
                // a real Activity.
                activityProvider = new InstanceProvider(activity);
            }

            // 以下方法在首次调用时按编号创建提供者并缓存
            public final Provider<MediaRepositoryProvider> getMoneyViewModelFactoryProvider() {
                // Reads the volatile field once into a local, so the null check and the return use
                // the same reference. Despite the method's name, this accessor fills
                // mediaProvider, using index 29.
                Provider w = mediaProvider;
                // Null means no provider has been built yet for this component. No lock is taken,
                // so two threads making the first call at the same time can each build an
                // IndexedProvider, and the field keeps whichever write lands last.
                if (w == null) {
                    w = new IndexedProvider<>(29);
                    // Storing the new provider is what lets later calls skip construction and
                    // return this same object.
                    mediaProvider = w;
                }
                return w;
            }

            /**
             * Example: the first call finds binding63Provider null, builds IndexedProvider<>(63)
             * and stores it. A second call finds that object and returns it without building
             * another.
             */
            public final Provider<ActivityBinding63> binding63Provider() {
                Provider w = binding63Provider;
                if (w == null) {
                    w = new IndexedProvider<>(63);
                    binding63Provider = w;
                }
                return w;
            }

            /**
             * The local shares the field's name, so this. is needed to reach the field. Without
             * it, the assignment would only update the local and the cache would stay empty on
             * every call.
             */
            public final Provider<ActivityBinding5> binding5Provider() {
                Provider binding5Provider = this.binding5Provider;
                if (binding5Provider == null) {
                    binding5Provider = new IndexedProvider<>(5);
                    this.binding5Provider = binding5Provider;
                }
                return binding5Provider;
            }

            /**
             * For the ActivityBindingN accessors, the index passed to IndexedProvider is the same
             * N as in the type name, here 58.
             */
            public final Provider<ActivityBinding58> binding58Provider() {
                Provider w = binding58Provider;
                if (w == null) {
                    w = new IndexedProvider<>(58);
                    binding58Provider = w;
                }
                return w;
            }

            /**
             * The null check must come before the store, so that a provider already cached with
             * index 30 is never replaced by a new one.
             */
            public final Provider<ActivityBinding30> binding30Provider() {
                Provider w = binding30Provider;
                if (w == null) {
                    w = new IndexedProvider<>(30);
                    binding30Provider = w;
                }
                return w;
            }

            /**
             * The local shadows the field, as in binding5Provider, and the cached provider is
             * built with index 7.
             */
            public final Provider<ActivityBinding7> binding7Provider() {
                Provider binding7Provider = this.binding7Provider;
                if (binding7Provider == null) {
                    binding7Provider = new IndexedProvider<>(7);
                    this.binding7Provider = binding7Provider;
                }
                return binding7Provider;
            }

            /**
             * Each ActivityComponentImpl has its own field, so two activity components each build
             * their own provider with index 24 rather than sharing one.
             */
            public final Provider<ActivityBinding24> binding24Provider() {
                Provider binding24Provider = this.binding24Provider;
                if (binding24Provider == null) {
                    binding24Provider = new IndexedProvider<>(24);
                    this.binding24Provider = binding24Provider;
                }
                return binding24Provider;
            }

            /**
             * Returns the cached index-48 provider, building it on the first call only.
             */
            public final Provider<ActivityBinding48> binding48Provider() {
                Provider w = binding48Provider;
                if (w == null) {
                    w = new IndexedProvider<>(48);
                    binding48Provider = w;
                }
                return w;
            }

            /**
             * Index 0 is passed like any other number. The null test is on the field, not the
             * index, so a zero index is still built once and then cached.
             */
            public final Provider<ActivityBinding0> binding0Provider() {
                Provider w = binding0Provider;
                if (w == null) {
                    w = new IndexedProvider<>(0);
                    binding0Provider = w;
                }
                return w;
            }

            /**
             * Same lazy sequence with index 2; the returned object is the one held in
             * binding2Provider after the call.
             */
            public final Provider<ActivityBinding2> binding2Provider() {
                Provider w = binding2Provider;
                if (w == null) {
                    w = new IndexedProvider<>(2);
                    binding2Provider = w;
                }
                return w;
            }

            /**
             * Builds with index 43 on the first call; every later call returns that instance.
             */
            public final Provider<ActivityBinding43> binding43Provider() {
                Provider w = binding43Provider;
                if (w == null) {
                    w = new IndexedProvider<>(43);
                    binding43Provider = w;
                }
                return w;
            }

            /**
             * Index 14 follows the type name, like the other binding accessors.
             */
            public final Provider<ActivityBinding14> binding14Provider() {
                Provider w = binding14Provider;
                if (w == null) {
                    w = new IndexedProvider<>(14);
                    binding14Provider = w;
                }
                return w;
            }

            /**
             * The index 47 here does not come from a number in the type name; it is a value fixed
             * in this code and is what the provider is constructed with.
             */
            public final Provider<PhotoRepositoryProvider> photoRepositoryProvider() {
                Provider w = photoRepositoryProvider;
                if (w == null) {
                    w = new IndexedProvider<>(47);
                    photoRepositoryProvider = w;
                }
                return w;
            }

            /**
             * Lazily creates and caches the index-25 provider for this activity component.
             */
            public final Provider<ActivityBinding25> binding25Provider() {
                Provider w = binding25Provider;
                if (w == null) {
                    w = new IndexedProvider<>(25);
                    binding25Provider = w;
                }
                return w;
            }

            /**
             * Uses this. to write the shadowed field; the cached provider is built with index 44.
             */
            public final Provider<ActivityBinding44> binding44Provider() {
                Provider binding44Provider = this.binding44Provider;
                if (binding44Provider == null) {
                    binding44Provider = new IndexedProvider<>(44);
                    this.binding44Provider = binding44Provider;
                }
                return binding44Provider;
            }

            /**
             * Returns the index-39 provider, creating and caching it only when the field is still
             * null.
             */
            public final Provider<ActivityBinding39> binding39Provider() {
                Provider binding39Provider = this.binding39Provider;
                if (binding39Provider == null) {
                    binding39Provider = new IndexedProvider<>(39);
                    this.binding39Provider = binding39Provider;
                }
                return binding39Provider;
            }

            /**
             * Same shadowed-local form as binding5Provider, with index 12.
             */
            public final Provider<ActivityBinding12> binding12Provider() {
                Provider binding12Provider = this.binding12Provider;
                if (binding12Provider == null) {
                    binding12Provider = new IndexedProvider<>(12);
                    this.binding12Provider = binding12Provider;
                }
                return binding12Provider;
            }

            /**
             * First call builds index 55 and stores it in the field; later calls return the stored
             * value.
             */
            public final Provider<ActivityBinding55> binding55Provider() {
                Provider binding55Provider = this.binding55Provider;
                if (binding55Provider == null) {
                    binding55Provider = new IndexedProvider<>(55);
                    this.binding55Provider = binding55Provider;
                }
                return binding55Provider;
            }

            /**
             * Caches the index-32 provider in binding32Provider.
             */
            public final Provider<ActivityBinding32> binding32Provider() {
                Provider w = binding32Provider;
                if (w == null) {
                    w = new IndexedProvider<>(32);
                    binding32Provider = w;
                }
                return w;
            }

            /**
             * The shadowed local requires this. on the write back; the index is 45.
             */
            public final Provider<ActivityBinding45> binding45Provider() {
                Provider binding45Provider = this.binding45Provider;
                if (binding45Provider == null) {
                    binding45Provider = new IndexedProvider<>(45);
                    this.binding45Provider = binding45Provider;
                }
                return binding45Provider;
            }

            /**
             * Fills mainRepositoryProvider2 using index 42, a value not taken from the type name.
             */
            public final Provider<MainRepositoryProvider2> mainRepositoryProvider2() {
                Provider w = mainRepositoryProvider2;
                if (w == null) {
                    w = new IndexedProvider<>(42);
                    mainRepositoryProvider2 = w;
                }
                return w;
            }

            /**
             * Index 1 follows the binding type's number.
             */
            public final Provider<ActivityBinding1> binding1Provider() {
                Provider w = binding1Provider;
                if (w == null) {
                    w = new IndexedProvider<>(1);
                    binding1Provider = w;
                }
                return w;
            }

            /**
             * Writes the shadowed field through this.; the index is 41.
             */
            public final Provider<ActivityBinding41> binding41Provider() {
                Provider binding41Provider = this.binding41Provider;
                if (binding41Provider == null) {
                    binding41Provider = new IndexedProvider<>(41);
                    this.binding41Provider = binding41Provider;
                }
                return binding41Provider;
            }

            /**
             * Uses index 4. Across the accessors in this class, no two pass the same index, so
             * reusing a number would leave two fields holding providers built with that same
             * value.
             */
            public final Provider<MainViewBinder> mainViewBinderProvider() {
                Provider w = mainViewBinderProvider;
                if (w == null) {
                    w = new IndexedProvider<>(4);
                    mainViewBinderProvider = w;
                }
                return w;
            }

            /**
             * Same lazy form with index 50, reading and writing through this. because the local
             * shadows the field.
             */
            public final Provider<ActivityBinding50> binding50Provider() {
                Provider binding50Provider = this.binding50Provider;
                if (binding50Provider == null) {
                    binding50Provider = new IndexedProvider<>(50);
                    this.binding50Provider = binding50Provider;
                }
                return binding50Provider;
            }

            /**
             * Returns a new, empty FragmentComponentBuilder on each call instead of caching one,
             * so separate callers never share builder state.
             */
            @Override
            public FragmentBuilderBase fragmentComponentBuilder() {
                return new FragmentComponentBuilder();
            }


            /**
             * Fills pointRecordRepositoryProvider2 using index 18.
             */
            public final Provider<PointRecordRepositoryProvider2> pointRecordRepositoryProvider2() {
                Provider w = pointRecordRepositoryProvider2;
                if (w == null) {
                    w = new IndexedProvider<>(18);
                    pointRecordRepositoryProvider2 = w;
                }
                return w;
            }

            /**
             * Index 11, written back through this. because the local shadows the field.
             */
            public final Provider<ActivityBinding11> binding11Provider() {
                Provider binding11Provider = this.binding11Provider;
                if (binding11Provider == null) {
                    binding11Provider = new IndexedProvider<>(11);
                    this.binding11Provider = binding11Provider;
                }
                return binding11Provider;
            }

            /**
             * Builds and caches the index-33 provider on the first call.
             */
            public final Provider<ActivityBinding33> binding33Provider() {
                Provider binding33Provider = this.binding33Provider;
                if (binding33Provider == null) {
                    binding33Provider = new IndexedProvider<>(33);
                    this.binding33Provider = binding33Provider;
                }
                return binding33Provider;
            }

            /**
             * Returns the cached index-60 provider, or creates it when the field is null.
             */
            public final Provider<ActivityBinding60> binding60Provider() {
                Provider w = binding60Provider;
                if (w == null) {
                    w = new IndexedProvider<>(60);
                    binding60Provider = w;
                }
                return w;
            }

            /**
             * Index 65 is the largest number passed by any accessor in this class.
             */
            public final Provider<ActivityBinding65> binding65Provider() {
                Provider binding65Provider = this.binding65Provider;
                if (binding65Provider == null) {
                    binding65Provider = new IndexedProvider<>(65);
                    this.binding65Provider = binding65Provider;
                }
                return binding65Provider;
            }

            /**
             * Lazily caches the index-17 provider through the shadowed field.
             */
            public final Provider<ActivityBinding17> binding17Provider() {
                Provider binding17Provider = this.binding17Provider;
                if (binding17Provider == null) {
                    binding17Provider = new IndexedProvider<>(17);
                    this.binding17Provider = binding17Provider;
                }
                return binding17Provider;
            }

            /**
             * Same read-check-store sequence with index 37.
             */
            public final Provider<ActivityBinding37> binding37Provider() {
                Provider binding37Provider = this.binding37Provider;
                if (binding37Provider == null) {
                    binding37Provider = new IndexedProvider<>(37);
                    this.binding37Provider = binding37Provider;
                }
                return binding37Provider;
            }

            /**
             * Builds with index 28 when the field is null and returns the stored instance
             * afterward.
             */
            public final Provider<ActivityBinding28> binding28Provider() {
                Provider binding28Provider = this.binding28Provider;
                if (binding28Provider == null) {
                    binding28Provider = new IndexedProvider<>(28);
                    this.binding28Provider = binding28Provider;
                }
                return binding28Provider;
            }

            /**
             * Fills backgroundViewProvider using index 16, which is not derived from the type
             * name.
             */
            public final Provider<BackgroundView> backgroundViewProvider() {
                Provider backgroundViewProvider = this.backgroundViewProvider;
                if (backgroundViewProvider == null) {
                    backgroundViewProvider = new IndexedProvider<>(16);
                    this.backgroundViewProvider = backgroundViewProvider;
                }
                return backgroundViewProvider;
            }

            /**
             * Caches the index-64 provider in binding64Provider.
             */
            public final Provider<ActivityBinding64> binding64Provider() {
                Provider w = binding64Provider;
                if (w == null) {
                    w = new IndexedProvider<>(64);
                    binding64Provider = w;
                }
                return w;
            }

            /**
             * First call creates IndexedProvider<>(19); later calls reuse it.
             */
            public final Provider<ActivityBinding19> binding19Provider() {
                Provider w = binding19Provider;
                if (w == null) {
                    w = new IndexedProvider<>(19);
                    binding19Provider = w;
                }
                return w;
            }

            /**
             * Same lazy creation with index 49.
             */
            public final Provider<ActivityBinding49> binding49Provider() {
                Provider w = binding49Provider;
                if (w == null) {
                    w = new IndexedProvider<>(49);
                    binding49Provider = w;
                }
                return w;
            }

            /**
             * Writes through this. to the shadowed field; the index is 31.
             */
            public final Provider<ActivityBinding31> binding31Provider() {
                Provider binding31Provider = this.binding31Provider;
                if (binding31Provider == null) {
                    binding31Provider = new IndexedProvider<>(31);
                    this.binding31Provider = binding31Provider;
                }
                return binding31Provider;
            }

            /**
             * Returns the cached index-62 provider, building it once per component.
             */
            public final Provider<ActivityBinding62> binding62Provider() {
                Provider w = binding62Provider;
                if (w == null) {
                    w = new IndexedProvider<>(62);
                    binding62Provider = w;
                }
                return w;
            }

            /**
             * Index 22 follows the binding type's number.
             */
            public final Provider<ActivityBinding22> binding22Provider() {
                Provider w = binding22Provider;
                if (w == null) {
                    w = new IndexedProvider<>(22);
                    binding22Provider = w;
                }
                return w;
            }

            /**
             * The last accessor here uses index 56 and follows the same read, null check, store
             * and return order as the others.
             */
            public final Provider<ActivityBinding56> binding56Provider() {
                Provider w = binding56Provider;
                if (w == null) {
                    w = new IndexedProvider<>(56);
                    binding56Provider = w;
                }
                return w;
            }
        }
    }
}
