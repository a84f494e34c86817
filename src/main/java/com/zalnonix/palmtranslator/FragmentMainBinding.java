/*
 * Finds every view of the main page by id once and exposes them as fields: the ViewPager2 of
 * pages, the four tabs, the simultaneous button, the guide target, the VIP entry and banner, the
 * upgrade area and two four-part countdowns. setClickHandler connects twelve tappable areas to the
 * matching methods of one MainFragment.ClickHandler and keeps the handler for getClickHandler. No
 * variables or expressions are bound, so the data-binding overrides do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment;

/** The views of layout fragment_main: the main page (pages, tab bar, VIP entry, offer banner and countdowns). */
public class FragmentMainBinding extends ViewDataBinding {
    /**
     * The pager gets no listener from this class.
     */
    public final ViewPager2 viewPager;
    public final View tabBarContainer;
    public final View tabBarLayout;
    public final View tabHome;
    public final View tabFiles;
    public final View tabTools;
    public final View tabProfile;
    public final View simultaneousButton;
    public final View guideTargetLayout;
    public final View vipEntryLayout;
    public final ImageView vipEntryImage;
    public final View vipBannerLayout;
    public final TextView vipBannerText;
    public final View closeBannerButton;
    public final View upgradeLayout;
    public final View countdownLayout;
    /**
     * These are two groups of four texts, countdownFirst to Fourth and orderCountdownFirst to
     * Fourth, each a separate view found under its own id. Only their layouts take clicks, not the
     * texts.
     */
    public final TextView countdownFirst;
    public final TextView countdownSecond;
    public final TextView countdownThird;
    public final TextView countdownFourth;
    public final View orderCountdownLayout;
    public final TextView orderCountdownFirst;
    public final TextView orderCountdownSecond;
    public final TextView orderCountdownThird;
    public final TextView orderCountdownFourth;
    /**
     * It is only read back by getClickHandler, since the listeners capture the handler passed in
     * rather than this field.
     */
    private MainFragment.ClickHandler clickHandler;

    public FragmentMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.tabBarContainer = root.findViewById(R.id.tab_bar_container);
        this.tabBarLayout = root.findViewById(R.id.tab_bar_layout);
        this.tabHome = root.findViewById(R.id.tab_home);
        this.tabFiles = root.findViewById(R.id.tab_files);
        this.tabTools = root.findViewById(R.id.tab_tools);
        this.tabProfile = root.findViewById(R.id.tab_profile);
        this.simultaneousButton = root.findViewById(R.id.simultaneous_button);
        this.guideTargetLayout = root.findViewById(R.id.guide_target_layout);
        this.vipEntryLayout = root.findViewById(R.id.vip_entry_layout);
        this.vipEntryImage = root.findViewById(R.id.vip_entry_image);
        this.vipBannerLayout = root.findViewById(R.id.vip_banner_layout);
        this.vipBannerText = root.findViewById(R.id.vip_banner_text);
        this.closeBannerButton = root.findViewById(R.id.close_banner_button);
        this.upgradeLayout = root.findViewById(R.id.upgrade_layout);
        this.countdownLayout = root.findViewById(R.id.countdown_layout);
        this.countdownFirst = root.findViewById(R.id.countdown_first);
        this.countdownSecond = root.findViewById(R.id.countdown_second);
        this.countdownThird = root.findViewById(R.id.countdown_third);
        this.countdownFourth = root.findViewById(R.id.countdown_fourth);
        this.orderCountdownLayout = root.findViewById(R.id.order_countdown_layout);
        this.orderCountdownFirst = root.findViewById(R.id.order_countdown_first);
        this.orderCountdownSecond = root.findViewById(R.id.order_countdown_second);
        this.orderCountdownThird = root.findViewById(R.id.order_countdown_third);
        this.orderCountdownFourth = root.findViewById(R.id.order_countdown_fourth);
        root.setTag(null);
        setRootTag(root);
    }

    public MainFragment.ClickHandler getClickHandler() {
        return clickHandler;
    }

    /** Each tab, entry and banner reports its click to its method of [handler]. */
    public void setClickHandler(MainFragment.ClickHandler handler) {
        // Each listener captures the handler itself, so a later call replaces all twelve listeners
        // and the stored handler together.
        this.clickHandler = handler;
        // Each lambda ignores its view and calls one no-argument method, so a tap's source is
        // known from the method called, not from a view comparison.
        tabHome.setOnClickListener(v -> handler.onHomeTabClick());
        tabFiles.setOnClickListener(v -> handler.onFilesTabClick());
        tabTools.setOnClickListener(v -> handler.onToolsTabClick());
        tabProfile.setOnClickListener(v -> handler.onProfileTabClick());
        // The VIP entry, banner, close-banner and upgrade views each have their own method, while
        // vipEntryImage and vipBannerText get no listener of their own.
        vipEntryLayout.setOnClickListener(v -> handler.onVipEntryClick());
        vipBannerLayout.setOnClickListener(v -> handler.onVipBannerClick());
        closeBannerButton.setOnClickListener(v -> handler.onCloseBannerClick());
        upgradeLayout.setOnClickListener(v -> handler.onUpgradeClick());
        // Both countdowns are clickable as whole layouts, and their eight texts get no listener.
        countdownLayout.setOnClickListener(v -> handler.onCountdownClick());
        orderCountdownLayout.setOnClickListener(v -> handler.onOrderCountdownClick());
        guideTargetLayout.setOnClickListener(v -> handler.onGuideTargetClick());
        // handler must be non-null, because each lambda calls it on every tap.
        simultaneousButton.setOnClickListener(v -> handler.onSimultaneousClick());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Empty because no expressions exist, so pending bindings are never run.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
