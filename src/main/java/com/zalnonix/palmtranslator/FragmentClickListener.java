/*
 * Handles a click in CommonProblemsFragment. It reports the click through SensorsReporter, takes
 * the fragment's host activity, passes it through the null checks and opens a route built by
 * ARouterInitializer with that activity as context. Last it hands the clicked view to
 * SensorsDataAutoTrackHelper.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.frame.base.BetterBaseActivity;
import com.zalnonix.frame.base.BetterBaseFragment;
import com.zalnonix.palmtranslator.ui.fragment.CommonProblemsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FragmentClickListener implements View.OnClickListener {
    @Override
    @SensorsDataInstrumented
    public final void onClick(View it) {
        SensorsReporter reporter = SensorsReporter.INSTANCE;
        String clickEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
        String clickSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        reporter.trackClick(clickEvent, "", "",
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0, clickSource, null);

        BetterBaseFragment baseFragment = this.fragment;
        int defaultIndex = CommonProblemsFragment.DEFAULT_INDEX;
        BetterBaseActivity activity = baseFragment.getMActivity();

        NullChecks.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

        ARouterInitializer.buildRoute(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .navigation(activity);
        // Pairs with the @SensorsDataInstrumented annotation, so the SDK's own click tracking runs
        // after navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);

    }

    public FragmentClickListener(CommonProblemsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Supplies the host activity used for navigation. It is set once by the constructor.
     */
    public final CommonProblemsFragment fragment;
}
