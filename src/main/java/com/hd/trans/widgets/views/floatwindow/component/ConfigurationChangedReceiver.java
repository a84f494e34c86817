/*
 * Broadcast receiver that forwards configuration-change broadcasts to the one listener given at
 * construction. The static filter matches only that action and is meant to be passed when the
 * receiver is registered.
 */
package com.hd.trans.widgets.views.floatwindow.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ConfigurationChangedReceiver extends BroadcastReceiver {

    public static final IntentFilter ConfigurationChangedFilter = new IntentFilter();

    public ConfigurationChangedReceiver(OnConfigurationChangedListener onConfigurationChangedListener) {
        this.onConfigurationChangedListener = onConfigurationChangedListener;
    }

    private final OnConfigurationChangedListener onConfigurationChangedListener;

    static {
        ConfigurationChangedFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands the broadcast to the tracking helper before any handling here.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        // Any other action is ignored, and a null listener turns a matching broadcast into a
        // no-op.
        if (action.equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
            if (onConfigurationChangedListener != null)
                onConfigurationChangedListener.onChanged();
        }
    }

    public interface OnConfigurationChangedListener {
        void onChanged();
    }
}
