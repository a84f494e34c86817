/*
 * Immutable pair of an envelope string and a JSON body string, with a readable toString and a
 * parser for the body.
 */
package com.zalnonix.palmtranslator;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    /**
     * envelop of the letter
     */
    public final String envelop;

    /**
     * body, the content of the letter, a json string
     */
    public final String body;

    public Letter(String envelop, String body) {
        this.envelop = envelop;
        this.body = body;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelop, body);
    }

    /**
     * Returns null for a null or empty body, and also when the body is not a valid JSON object
     * after logging the exception, so callers must check for null.
     */
    public JSONObject parseBody() {
        if (TextUtils.isEmpty(body)) {
            return null;
        }

        try {
            return new JSONObject(body);
        } catch (Exception ex) {
            ViewUtils.logError(ex);
            return null;
        }
    }
}
