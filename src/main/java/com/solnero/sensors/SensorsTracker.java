/*
 * Builds one JSONObject per event and hands it to the SensorsData SDK's shared instance under the
 * event name. Each public method fixes the event name and supplies a bean, name/value pairs or
 * both. track serializes the bean with Gson, appends the pairs and then adds context properties,
 * and a later put replaces an earlier key of the same name. Only the cashier, order and payment
 * methods pass an HdEvent, so for every other event the properties argument has no effect.
 */
package com.solnero.sensors;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solnero.sensors.bean.HdCashier;
import com.solnero.sensors.bean.HdClick;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdEvent;
import com.solnero.sensors.bean.HdLoginResult;
import com.solnero.sensors.bean.HdLoginType;
import com.solnero.sensors.bean.HdOrder;
import com.solnero.sensors.bean.HdPayment;
import com.solnero.sensors.bean.HdTaskResult;
import com.solnero.sensors.bean.HdView;
import com.solnero.sensors.bean.SensorsUserProfile;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The app's analytics events: each bean's set fields, plus the context properties that apply to
 * the event, go to SensorsData as one event.
 */
public class SensorsTracker {
    public final Context context;
    public final boolean debug;
    public final UrlManager urls;
    public boolean adsAnalysMode;

    private final Gson gson = new Gson();

    public SensorsTracker(Context context, boolean debug, UrlManager urls) {
        this.context = context;
        this.debug = debug;
        this.urls = urls;
    }

    public void isOpenAdsAnalysMode(boolean open) {
        this.adsAnalysMode = open;
    }

    public void trackOAID(String oaid) {
        track("HdEventOAID", null, null, null, "hd_oaid", oaid);
    }

    public void trackLaunch(String source, HdContextProperties properties) {
        track("HdEventLaunch", null, properties, null, "hd_source", source);
    }

    public void trackHdEventView(HdView view, HdContextProperties properties) {
        track("HdEventView", view, properties, null);
    }

    public void trackHdEventClick(HdClick click, HdContextProperties properties) {
        track("HdEventClick", click, properties, null);
    }

    public void trackActivity(String name, HdContextProperties properties) {
        track("HdEventActivity", null, properties, null, "hd_name", name);
    }

    public void trackHdEventCashier(HdCashier cashier, HdContextProperties properties) {
        track(HdEvent.HdEventCashier.name(), cashier, properties, HdEvent.HdEventCashier);
    }

    public void trackTask(String taskName, float duration, HdTaskResult result, HdContextProperties properties) {
        // result must not be null, because name() is called before track runs.
        track("HdEventTask", null, properties, null, "hd_task_name", taskName, "hd_duration", duration, "hd_result", result.name());
    }

    public void trackLogin(SensorsUserProfile profile, HdLoginType type, String account, String module,
            HdLoginResult result, HdContextProperties properties) {
        // type and result must not be null. These pairs are put after the profile's fields, so
        // they replace any field with the same name.
        track("HdEventLogin", profile, properties, null, "hd_login_type", type.name(), "hd_account", account,
                "hd_module", module, "hd_result", result.name());
    }

    public void trackOrder(HdOrder order, int flags, HdContextProperties properties) {
        // The event name is the constant's name, "Order", and the same constant selects which
        // context properties apply.
        track(HdEvent.Order.name(), order, properties, HdEvent.Order);
    }

    public void trackPayment(HdPayment payment, int flags, HdContextProperties properties) {
        track(HdEvent.Payment.name(), payment, properties, HdEvent.Payment);
    }

    /** extra: name/value pairs added after the bean's fields. */
    private void track(String eventName, Object bean, HdContextProperties properties, HdEvent event, Object... extra) {
        try {
            // The bean goes through Gson and back into a JSONObject, so its fields become
            // top-level keys. By default Gson leaves out null fields, which keeps unset properties
            // out of the event.
            JSONObject json = bean == null ? new JSONObject() : new JSONObject(gson.toJson(bean));
            // Pairs are read two at a time and an odd trailing element is skipped. Example:
            // ("hd_task_name", "scan", "hd_duration", 2.5f) puts two keys. A null value removes
            // its key instead of storing it.
            for (int i = 0; i + 1 < extra.length; i += 2) {
                json.put((String) extra[i], extra[i + 1]);
            }
            if (event != null && properties != null) {
                // Context properties go in last, so they replace a bean field or pair of the same
                // name. Their keys are constant names such as AB.
                for (Map.Entry<String, String> entry : properties.forEvent(event).entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            SensorsDataAPI.sharedInstance().track(eventName, json);
        } catch (JSONException e) {
            // A JSONException, such as one from a NaN duration, drops the whole event and only
            // logs a warning.
            Log.w("SensorsTracker", eventName, e);
        }
    }
}
