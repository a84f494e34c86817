/*
 * Data binding for the main fragment layout: it maps the layout's views, holds one listener, and
 * wires a click handler on each of twelve views to that listener. Setting the listener or
 * invalidating marks dirty bits and requests a rebind. executeBindings then reads and clears those
 * bits under the lock, creates the twelve callback objects on first need, points each at the
 * current listener, and installs them through BindingAdapters.setOnClick. The callback objects are
 * cached in fields and reused across rebinds, so later passes only swap their listener reference.
 */
package com.zalnonix.palmtranslator;

import kotlin.Unit;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hd.trans.R;
import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment;

public class MainFragmentBinding extends MainFragmentBinding2 {
  /**
   * Maps view ids to slots 13 to 32 of the 33-slot bindings array, leaving the lower slots for
   * views that mapBindings locates by tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 13);
    sViewsWithIds.put(R.id.tabBar, 14);
    sViewsWithIds.put(R.id.line, 15);
    sViewsWithIds.put(R.id.tabBarShadowView, 16);
    sViewsWithIds.put(R.id.extraButtons, 17);
    sViewsWithIds.put(R.id.containerView, 18);
    sViewsWithIds.put(R.id.customTabBarContainer, 19);
    sViewsWithIds.put(R.id.barTitle, 20);
    sViewsWithIds.put(R.id.loadingProgressBar, 21);
    sViewsWithIds.put(R.id.countdownLeftTimeView, 22);
    sViewsWithIds.put(R.id.countdownPreTitleView, 23);
    sViewsWithIds.put(R.id.countdownPostTitleView, 24);
    sViewsWithIds.put(R.id.countdownRightTimeView, 25);
    sViewsWithIds.put(R.id.confirmButton, 26);
    sViewsWithIds.put(R.id.cancelButton, 27);
    sViewsWithIds.put(R.id.alertButtonsSeparator, 28);
    sViewsWithIds.put(R.id.alertContentView, 29);
    sViewsWithIds.put(R.id.alertMessageView, 30);
    sViewsWithIds.put(R.id.alertDetailView, 31);
    sViewsWithIds.put(R.id.alertTitleView, 32);
  }

  /**
   * Cached callback objects. Each is created the first time executeBindings runs with a non-null
   * listener, and after that only its listener is swapped.
   */
  public MainFragmentCallback6 mineRefreshHandler;
  public MainFragmentCallback5 liveRefreshHandler;
  public MainFragmentCallback12 stopHandler;
  public MainFragmentCallback1 refreshOnResumeHandler;
  public MainFragmentCallback11 startHandler;
  public MainFragmentCallback8 needRefreshHandler;
  public MainFragmentCallback4 countdownStopHandler;
  public MainFragmentCallback2 cashierRefreshHandler;
  public MainFragmentCallback10 pageChangedHandler;
  public MainFragmentCallback3 userInfoRefreshHandler;
  public MainFragmentCallback9 tabSelectedHandler;
  public MainFragmentCallback7 orderRefreshHandler;

  /**
   * Dirty bits: 0x1 means the listener changed and 0x2 means a full invalidation. The field starts
   * at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1;

  /**
   * Taken from bindings slot 0 and held here instead of being passed to the base constructor.
   */
  public final RelativeLayout headerLayout;

  public final ImageView countdownStopView;

  public final ImageView tabSelectView;

  public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and returns 33 slots, which the private constructor hands
    // out by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }

  private MainFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes the mapped views to the base class by slot. Each cast must match the view type the
    // layout has at that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[28]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[20]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[7]
        , (View) bindings[15]
        , (LinearLayoutCompat) bindings[26]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[27]
        , (RelativeLayout) bindings[25]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[17]
        , (ViewPager2) bindings[13]
        , (RelativeLayout) bindings[19]
        , (TextView) bindings[12]
        , (TextView) bindings[29]
        , (TextView) bindings[21]
        , (TextView) bindings[30]
        , (TextView) bindings[22]
        , (TextView) bindings[32]
        , (TextView) bindings[24]
        , (TextView) bindings[31]
        , (TextView) bindings[23]
        , (View) bindings[16]
        );
    // Clears the tags that were used to locate these views during mapping.
    this.startView.setTag(null);
    this.cashierButton.setTag(null);
    this.mineButton.setTag(null);
    this.liveButton.setTag(null);
    this.shopButton.setTag(null);
    this.pageChangeView.setTag(null);
    this.userInfoView.setTag(null);
    this.needRefreshView.setTag(null);
    this.stopView.setTag(null);
    this.headerLayout = (RelativeLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.countdownStopView = (ImageView) bindings[5];
    this.countdownStopView.setTag(null);
    this.tabSelectView = (ImageView) bindings[6];
    this.tabSelectView.setTag(null);
    this.cashierRefreshView.setTag(null);
    // Stores this binding on the root view so it can be retrieved from the view.
    this.setRootTag(root);
    // Marks everything dirty and schedules the first bind, which installs the click handlers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces any pending bits with the invalidation bit 0x2 alone. That is enough, because
        // executeBindings tests the mask 0x3, so either bit rebinds all twelve handlers.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = false;
    // Accepts only variable id 2, which must be a MainFragmentCallbacks or the cast throws. Any
    // other id returns false and changes nothing.
    if (2 == variableId) {
      setListener((MainFragment.MainFragmentCallbacks) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setListener(MainFragment.MainFragmentCallbacks listener) {
    this.listener = listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound here, so a field change never triggers a rebind.
    return false;
  }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the dirty bits in one locked step. A change that arrives during
        // binding therefore sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener once so the whole pass uses one value even if setListener runs
        // concurrently.
        MainFragment.MainFragmentCallbacks listener = this.listener;
        // These locals stay null when the listener is null, and setOnClick then receives null for
        // every view.
        MainFragmentCallback12 stopHandler = null;
        MainFragmentCallback11 startHandler = null;
        MainFragmentCallback10 pageChangedHandler = null;
        MainFragmentCallback9 tabSelectedHandler = null;
        MainFragmentCallback8 needRefreshHandler = null;
        MainFragmentCallback7 orderRefreshHandler = null;
        MainFragmentCallback6 mineRefreshHandler = null;
        MainFragmentCallback5 liveRefreshHandler = null;
        MainFragmentCallback4 countdownStopHandler = null;
        MainFragmentCallback3 userInfoRefreshHandler = null;
        MainFragmentCallback2 cashierRefreshHandler = null;
        MainFragmentCallback1 refreshOnResumeHandler = null;

        // Mask 0x3 covers both bits. After invalidateAll (0x2) or setListener (0x1) this block
        // runs, and with dirty bits of 0 nothing is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                // Reuses the cached handler or creates it on first use, then points it at the
                // current listener. The same pattern repeats for all twelve handlers.
                stopHandler = this.stopHandler;
                if (stopHandler == null) {
                    stopHandler = new MainFragmentCallback12();
                    this.stopHandler = stopHandler;
                }
                stopHandler.fragment = listener;
                startHandler = this.startHandler;
                if (startHandler == null) {
                    startHandler = new MainFragmentCallback11();
                    this.startHandler = startHandler;
                }
                startHandler.fragment = listener;
                pageChangedHandler = this.pageChangedHandler;
                if (pageChangedHandler == null) {
                    pageChangedHandler = new MainFragmentCallback10();
                    this.pageChangedHandler = pageChangedHandler;
                }
                pageChangedHandler.fragment = listener;
                tabSelectedHandler = this.tabSelectedHandler;
                if (tabSelectedHandler == null) {
                    tabSelectedHandler = new MainFragmentCallback9();
                    this.tabSelectedHandler = tabSelectedHandler;
                }
                tabSelectedHandler.fragment = listener;
                needRefreshHandler = this.needRefreshHandler;
                if (needRefreshHandler == null) {
                    needRefreshHandler = new MainFragmentCallback8();
                    this.needRefreshHandler = needRefreshHandler;
                }
                needRefreshHandler.fragment = listener;
                orderRefreshHandler = this.orderRefreshHandler;
                if (orderRefreshHandler == null) {
                    orderRefreshHandler = new MainFragmentCallback7();
                    this.orderRefreshHandler = orderRefreshHandler;
                }
                orderRefreshHandler.fragment = listener;
                mineRefreshHandler = this.mineRefreshHandler;
                if (mineRefreshHandler == null) {
                    mineRefreshHandler = new MainFragmentCallback6();
                    this.mineRefreshHandler = mineRefreshHandler;
                }
                mineRefreshHandler.fragment = listener;
                liveRefreshHandler = this.liveRefreshHandler;
                if (liveRefreshHandler == null) {
                    liveRefreshHandler = new MainFragmentCallback5();
                    this.liveRefreshHandler = liveRefreshHandler;
                }
                liveRefreshHandler.fragment = listener;
                countdownStopHandler = this.countdownStopHandler;
                if (countdownStopHandler == null) {
                    countdownStopHandler = new MainFragmentCallback4();
                    this.countdownStopHandler = countdownStopHandler;
                }
                countdownStopHandler.fragment = listener;
                userInfoRefreshHandler = this.userInfoRefreshHandler;
                if (userInfoRefreshHandler == null) {
                    userInfoRefreshHandler = new MainFragmentCallback3();
                    this.userInfoRefreshHandler = userInfoRefreshHandler;
                }
                userInfoRefreshHandler.fragment = listener;
                cashierRefreshHandler = this.cashierRefreshHandler;
                if (cashierRefreshHandler == null) {
                    cashierRefreshHandler = new MainFragmentCallback2();
                    this.cashierRefreshHandler = cashierRefreshHandler;
                }
                cashierRefreshHandler.fragment = listener;
                refreshOnResumeHandler = this.refreshOnResumeHandler;
                if (refreshOnResumeHandler == null) {
                    refreshOnResumeHandler = new MainFragmentCallback1();
                    this.refreshOnResumeHandler = refreshOnResumeHandler;
                }
                refreshOnResumeHandler.fragment = listener;
            }
        }
        // Runs on the same condition as the block above and installs a handler, possibly null, on
        // each clickable view. The pairing follows the code, not the names: cashierButton gets
        // liveRefreshHandler, mineButton gets orderRefreshHandler, liveButton gets
        // mineRefreshHandler and shopButton gets refreshOnResumeHandler.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setOnClick(this.startView, startHandler);
            BindingAdapters.setOnClick(this.cashierButton, liveRefreshHandler);
            BindingAdapters.setOnClick(this.mineButton, orderRefreshHandler);
            BindingAdapters.setOnClick(this.liveButton, mineRefreshHandler);
            BindingAdapters.setOnClick(this.shopButton, refreshOnResumeHandler);
            BindingAdapters.setOnClick(this.pageChangeView, pageChangedHandler);
            BindingAdapters.setOnClick(this.userInfoView, userInfoRefreshHandler);
            BindingAdapters.setOnClick(this.needRefreshView, needRefreshHandler);
            BindingAdapters.setOnClick(this.stopView, stopHandler);
            BindingAdapters.setOnClick(this.countdownStopView, countdownStopHandler);
            BindingAdapters.setOnClick(this.tabSelectView, tabSelectedHandler);
            BindingAdapters.setOnClick(this.cashierRefreshView, cashierRefreshHandler);
        }
    }

    /**
     * Forwards to needRefreshOnResume and is installed on shopButton. fragment must be set before
     * invoke runs, as executeBindings does, or invoke throws NullPointerException.
     */
    public static class MainFragmentCallback1 implements ZeroArgFunction<Unit>  {
        /**
         * Set by executeBindings on each pass with a non-null listener, and null before that.
         */
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.needRefreshOnResume();
            return null;
        }
    }
    /**
     * Forwards to onCashierRefresh and is installed on cashierRefreshView.
     */
    public static class MainFragmentCallback2 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onCashierRefresh();
            return null;
        }
    }
    /**
     * Forwards to onUserInfoRefresh and is installed on userInfoView.
     */
    public static class MainFragmentCallback3 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onUserInfoRefresh();
            return null;
        }
    }
    /**
     * Forwards to onCountdownStop and is installed on countdownStopView.
     */
    public static class MainFragmentCallback4 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onCountdownStop();
            return null;
        }
    }
    /**
     * Forwards to onLiveRefresh and is installed on cashierButton.
     */
    public static class MainFragmentCallback5 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onLiveRefresh();
            return null;
        }
    }
    /**
     * Forwards to onMineRefresh and is installed on liveButton.
     */
    public static class MainFragmentCallback6 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onMineRefresh();
            return null;
        }
    }
    /**
     * Forwards to onOrderRefresh and is installed on mineButton.
     */
    public static class MainFragmentCallback7 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onOrderRefresh();
            return null;
        }
    }
    /**
     * Forwards to onNeedRefresh and is installed on needRefreshView.
     */
    public static class MainFragmentCallback8 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onNeedRefresh();
            return null;
        }
    }
    /**
     * Forwards to onTabSelected and is installed on tabSelectView.
     */
    public static class MainFragmentCallback9 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onTabSelected();
            return null;
        }
    }
    /**
     * Forwards to onPageChanged and is installed on pageChangeView.
     */
    public static class MainFragmentCallback10 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onPageChanged();
            return null;
        }
    }
    /**
     * Forwards to onStart and is installed on startView.
     */
    public static class MainFragmentCallback11 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onStart();
            return null;
        }
    }
    /**
     * Forwards to onStop and is installed on stopView.
     */
    public static class MainFragmentCallback12 implements ZeroArgFunction<Unit>  {
        public MainFragment.MainFragmentCallbacks fragment;
        @Override
        public Object invoke() {
            fragment.onStop();
            return null;
        }
    }
}
