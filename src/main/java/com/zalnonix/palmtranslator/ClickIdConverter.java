/*
 * Turns a sticky broadcast into a stored click id, then stops listening. The converter keeps the
 * application context and the click id receiver. Its inner StickyBroadcastReceiver reads a JSON
 * string from the intent's "data" extra and takes the "click_id" field. It saves that id through
 * ViewUtils.saveClickId into the click id store of the receiver's handler. After a non-empty
 * payload, the receiver unregisters itself from the application context under the converter's
 * lock, so it handles at most one such payload.
 */
package com.zalnonix.palmtranslator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.ads.convert.IClickIdReceiver;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickIdConverter {
    public final Context appContext;
    public final IClickIdReceiver clickIdReceiver;

    /**
     * Set outside the code shown here; cleared to null once a payload arrives, so the unregister
     * below runs at most once.
     */
    public StickyBroadcastReceiver stickyReceiver;

    public ClickIdConverter(Context context, IClickIdReceiver clickIdReceiver) {
        // Keeps only the application context, so the converter does not hold on to the caller's
        // context, and unregistering uses that same context.
        appContext = context.getApplicationContext();
        this.clickIdReceiver = clickIdReceiver;
    }

    public class StickyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String clickIdJson = intent.getStringExtra("data");
            Log.d("Convert:StickyBroadcast", "onReceive: " + clickIdJson);
            // A missing or empty extra returns here before the unregister step, so the receiver
            // stays registered and waits for a later broadcast.
            if (TextUtils.isEmpty(clickIdJson)) {
                return;
            }
            IClickIdReceiver.ClickIdFrom from = IClickIdReceiver.ClickIdFrom.StickyBroadcast;
            // The receiver passed to the constructor must be a ConvertHandler.ClickIdCallback, or
            // this cast throws ClassCastException.
            ConvertHandler.ClickIdCallback callback = (ConvertHandler.ClickIdCallback) clickIdReceiver;
            // The sticky broadcast carries the click id inside a JSON payload
            switch (from) {
                case StickyBroadcast:
                    try {
                        // A malformed payload or one without "click_id" throws JSONException,
                        // which is only logged; the receiver is still unregistered below.
                        String clickId = new JSONObject(clickIdJson).getString("click_id");
                        ViewUtils.saveClickId(callback.handler.clickIdStore, new ClickIdInfo(clickId, null, null, from));
                    } catch (JSONException e) {
                        Log.e("BDConvert", "onReceive: ", e);
                    }
                    break;
                default:
                    break;
            }

            // Locks on the outer converter instance, so the check and the clear of stickyReceiver
            // happen together.
            synchronized (ClickIdConverter.this) {
                if (stickyReceiver != null) {
                    appContext.unregisterReceiver(stickyReceiver);
                    stickyReceiver = null;
                }
            }
        }
    }
}
