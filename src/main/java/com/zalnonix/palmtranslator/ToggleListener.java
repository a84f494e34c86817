/*
 * Responds to a switch toggle by showing a toast from one of two string resources. It then logs an
 * Analytics event chosen by the new state. If the fragment has a page helper, it also sends a
 * Sensors click report that carries the toast text and the helper's page key.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.MainFunctionFragment;
import com.zalnonix.palmtranslator.ui.fragment.PageHelper;
import com.zalnonix.palmtranslator.ui.view.SpringSwitchButton;
import com.zalnonix.palmtranslator.utils.QuickToast;

public final class ToggleListener
        implements
        SpringSwitchButton.OnToggleListener {

    public final MainFunctionFragment fragment;

    public ToggleListener(MainFunctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean on) {
        // The on state picks the first resource id and the off state picks the second.
        int idRes = on ? 2131821475 : 2131821364;
        String toast = fragment.getString(idRes);
        // Throws before anything is shown if getString returned null.
        NullChecks.checkNotNullExpressionValue(toast, StringDecoder.decode(new byte[]{}, new byte[]{}));

        QuickToast.show(fragment.getToast(), toast, 0, 2);

        String event = on
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});

        Analytics.INSTANCE.onEvent(event);

        PageHelper pageHelper = fragment.pageHelper;
        // Without a page helper only the Sensors report is skipped; the toast and the Analytics
        // event have already been sent.
        if (pageHelper != null) {
            SensorsReporter.trackClick(
                    SensorsReporter.INSTANCE,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null,
                    null,
                    toast,
                    0,
                    pageHelper.pageKey,
                    null,
                    86
            );
        }
    }
}
