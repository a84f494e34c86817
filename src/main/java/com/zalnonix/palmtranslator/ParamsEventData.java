/*
 * Event record made of a name and a params string. It converts to a JSON header, to ContentValues,
 * and to a database column layout, and it can be read back from JSON or a cursor. Each override
 * lets BaseEventData handle the shared fields first and then adds event and params. The column
 * list and cursor indexes must therefore stay in step with the base layout.
 */
package com.zalnonix.palmtranslator;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.bdtracker.z4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsEventData extends BaseEventData {
    public String event;
    public String params;


    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject header = new JSONObject();
        header.put("local_time_ms", localTimeMs);
        header.put("tea_event_index", eventIndex);
        header.put("session_id", sessionId);
        // user_id is written only when it is positive, and zero or negative ids are left out of
        // the header.
        if (userId > 0) {
            header.put("user_id", userId);
        }
        // An empty or null user unique id is written as JSON null rather than dropped, so this key
        // is always present.
        header.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);
        if (!TextUtils.isEmpty(userUniqueIdType)) {
            header.put("$user_unique_id_type", userUniqueIdType);
        }
        if (!TextUtils.isEmpty(ssid)) {
            header.put("ssid", ssid);
        }
        header.put("event", event);
        putParams(header, params);
        // The event type key is added only when eventType differs from the UNKNOWN code.
        if (eventType != z4.a_2.UNKNOWN.a) {
            header.put("", eventType);
        }
        header.put("datetime", dateTime);
        if (!TextUtils.isEmpty(abSdkVersion)) {
            header.put("ab_sdk_version", abSdkVersion);
        }
        return header;

    }

    @Override
    public void appendJson(JSONObject jsonObject) throws JSONException {
        super.appendJson(jsonObject);
        jsonObject.put("event", event);
        jsonObject.put("params", params);
    }


    @Override
    public void fillContentValues(ContentValues contentValues) {
        super.fillContentValues(contentValues);
        contentValues.put("event", event);
        contentValues.put("params", params);
    }

    @Override
    public BaseEventData readFromJson(JSONObject json) {
        super.readFromJson(json);
        // optString with a null fallback leaves the field null when the key is missing, rather
        // than setting an empty string.
        this.event = json.optString("event", null);
        this.params = json.optString("params", null);
        return this;
    }

    @Override
    public String getEvent() {
        return event;
    }

    @Override
    public List<String> getColumns() {
        List<String> columns =super.getColumns();
        List<String> result= new ArrayList<>(columns.size());
        result.addAll(columns);
        // Entries come as name and type pairs, so this appends event and params, both varchar,
        // after the base columns.
        result.addAll(Arrays.asList("event", "varchar", "params", "varchar"));
        return result;
    }

    @Override
    public String getTableName() {
        // Rows of this type are stored in the profile table.
        return "profile";
    }

    @Override
    public int readFromCursor(Cursor cursor) {
        super.readFromCursor(cursor);
        // Indexes 14 and 15 come right after the columns that the base readFromCursor reads, so a
        // change to the base column count shifts them.
        event = cursor.getString(14);
        params = cursor.getString(15);
        // Returns 16, the number of columns consumed, which are indexes 0 through 15.
        return 16;
    }

    public ParamsEventData() {
    }

    public ParamsEventData(String eventName, String eventParams) {
        event = eventName;
        params = eventParams;
    }
}
