/*
 * Handles the main screen's click and lifecycle callbacks by acting on the fragment's bound views
 * and on the fragment itself. Card clicks scroll the fragment to a tab after a null check on its
 * view, and the second to fourth cards first report an event. Other callbacks pass views to
 * MismatchMessageBuilder, cancel the bounce animation, log events, reload cashier packages or
 * navigate through RouterUtils. No state is kept beyond the binding and fragment references set at
 * construction.
 */
package com.zalnonix.palmtranslator;

import android.animation.ObjectAnimator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalnonix.palmtranslator.global.PackageCouponsForever;
import com.zalnonix.palmtranslator.router.RouterUtils;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierViewModel;
import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment;

public final class MainFragmentListener implements MainFragment.MainFragmentCallbacks {
    public final MainFragmentBinding2 binding;

    public final MainFragment fragment;

    public MainFragmentListener(MainFragmentBinding2 b, MainFragment mainFragment, MainFragmentBinding2 otherBinding) {
        this.binding = b;
        this.fragment = mainFragment;
    }

    @Override
    public void onFirstCardClick() {
        LinearLayout tabCard1 = binding.tabCard1;
        NullChecks.checkNotNullValue(tabCard1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MainFragment.scrollToTab(fragment, tabCard1);
    }

    @Override
    public void openRoute() {
        RouterUtils.INSTANCE.navigate(fragment.getMActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onHideAnimation() {
        RelativeLayout adCountdownView = binding.adCountdownView;
        // The same countdown view is passed as both arguments with false, and the shared flag is
        // cleared afterwards.
        MismatchMessageBuilder.setRelativeLayoutPair(new byte[]{}, new byte[]{}, adCountdownView, adCountdownView, false);
        AppFlags.countdownShown = false;
    }

    @Override
    public void onSecondCardClick() {
        // Reports the tap before checking and scrolling to the second tab; the trailing int is the
        // mask handed to the Kotlin $default bridge.
        SensorsReporter.track$default(SensorsReporter.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null, null, 118);
        LinearLayout tabCard2 = binding.tabCard2;
        NullChecks.checkNotNullValue(tabCard2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MainFragment.scrollToTab(fragment, tabCard2);
    }

    @Override
    public void stopAnimator() {
        LinearLayoutCompat floatIcon = binding.floatIcon;
        MismatchMessageBuilder.setLinearLayoutCompatPair(new byte[]{}, new byte[]{}, floatIcon, floatIcon, false);
        // The fragment's animator field may be null, so cancel runs only when one is set.
        ObjectAnimator objectAnimator = this.fragment.bounceAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public void onCashierClick() {
        EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((CashierViewModel) fragment.cashierViewModel.getValue()).setPayWay(AppPreferences.INSTANCE.getPayWay());
        // The pay way from preferences is set on the view model first; packages are then loaded
        // from a clone of PackageCouponsForever.instance rather than the shared instance, and the
        // countdown view is handled last.
        CashierViewModel.loadPackages$default((CashierViewModel) fragment.cashierViewModel.getValue(), PackageCouponsForever.instance.clone(), false, false, false, 12);
        RelativeLayout adCountdownView = binding.adCountdownView;
        MismatchMessageBuilder.setRelativeLayoutPair(new byte[]{}, new byte[]{}, adCountdownView, adCountdownView, false);
    }

    @Override
    public void onVipRequired() {
        // VIP users return at once; only non-VIP users are logged, reported and routed.
        if (this.fragment.getLiveUser().getValue().isVip()) {
            return;
        }
        EventTracker.INSTANCE.logAction("");
        SensorsReporter.track$default(SensorsReporter.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null, null, 118);
        // The route path is joined from a list of parts before navigating.
        RouterUtils.INSTANCE.navigate(fragment.getMActivity(), RouteBuilder.INSTANCE.joinPaths(ListUtils.listOf(new String[]{})));
    }

    @Override
    public void onThirdCardClick() {
        SensorsReporter.track$default(SensorsReporter.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null, null, 118);
        LinearLayout tabTickets = binding.tabTickets;
        NullChecks.checkNotNullValue(tabTickets, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MainFragment.scrollToTab(fragment, tabTickets);
    }

    @Override
    public void onRefresh() {
        // Stores the current time in milliseconds before handling the announcement layout and
        // stopping the fragment's GIF animation.
        AppPreferences.INSTANCE.setLongSettingSeven(System.currentTimeMillis());
        RelativeLayout layoutAnnouncement = binding.layoutAnnouncement;
        MismatchMessageBuilder.setRelativeLayoutPair(new byte[]{}, new byte[]{}, layoutAnnouncement, layoutAnnouncement, false);
        fragment.stopGifAnimation();
    }

    @Override
    public void onStartLoading() {
        // The fragment is marked stopped before its countdown frame is hidden.
        this.fragment.isStopped = true;
        MainFragment.hideCountdownFrame(this.fragment);
    }

    @Override
    public void onFourthCardClick() {
        SensorsReporter.track$default(SensorsReporter.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null, null, 118);
        LinearLayout tabServiceCenter = binding.tabServiceCenter;
        NullChecks.checkNotNullValue(tabServiceCenter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MainFragment.scrollToTab(fragment, tabServiceCenter);
    }

    @Override
    public void onRouteHome() {
        EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The event is logged before navigating home with argument 0.
        RouterUtils.INSTANCE.navigateHome(fragment.getMActivity(), 0);
    }
}
