/*
 * Extends Payload with non-null accessors for data, the JSON object, a source and a text, plus
 * parseJson, which reads a JSONObject and may throw JSONException.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public interface JsonPayload extends Payload {
   @NotNull
   Object getData();

   @NotNull
   JSONObject getJson();

   @NotNull
   String getSource();

   @NotNull
   String getText();

   void parseJson(@NotNull JSONObject json) throws JSONException;
}
