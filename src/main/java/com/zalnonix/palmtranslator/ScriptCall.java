/*
 * Turns the name field of a JSON object into ScriptCall entries and can apply one such call to a
 * ValueStore. parseAll splits the field on semicolons and keeps only entries whose prefix matches
 * one of the first seven a_2 values. It puts the quoted arguments found between the parentheses
 * into parts. handleScriptCall acts only on a call with exactly three parts.
 */
package com.zalnonix.palmtranslator;

import android.text.TextUtils;

import com.alipay.sdk.m.v.a_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScriptCall {
   public String[] parts;
   public a_2 type;

   public ScriptCall(String name, a_2 type) {
      this.type = type;
   }

   public static void handleScriptCall(ScriptCall call) {
      String[] parts = call.parts;
      if (parts.length != 3) {
         return;
      }
      if (TextUtils.equals("", parts[0])) {
         ValueStore store = ValueStore.from(SdkContextHolder.getInstance().context);
         // Both arguments must be non-empty; otherwise nothing is passed to save.
         if (!TextUtils.isEmpty(parts[1]) && !TextUtils.isEmpty(parts[2])) {
            store.save(parts[1], parts[2]);
         }
      }
   }

   public static List<ScriptCall> parseAll(JSONObject json) {
      a_2 none = a_2.None;
      ArrayList<ScriptCall> calls = new ArrayList<>();
      // A null object or a missing or empty name field returns an empty list, never null.
      if (json == null) {
         return calls;
      }
      String names = json.optString("name", "");
      String[] entries = null;
      if (!TextUtils.isEmpty(names)) {
         entries = names.split(";");
      }
      if (entries == null) {
         return calls;
      }
      for (int i = 0; i < entries.length; ++i) {
         // match the entry prefix against the first seven types, otherwise None
         a_2 type = none;
         if (!TextUtils.isEmpty(entries[i])) {
            a_2[] types = a_2.values();
            // The first matching prefix wins, so value order matters when one prefix starts with
            // another.
            for (int t = 0; t < 7; ++t) {
               if (entries[i].startsWith(types[t].a)) {
                  type = types[t];
                  break;
               }
            }
         }
         if (type == none) {
            continue;
         }
         ScriptCall call = new ScriptCall(entries[i], type);
         String entry = entries[i];
         ArrayList<String> args = new ArrayList<>();
         int open = entry.indexOf('(');
         int close = entry.lastIndexOf(')');
         String[] parts;
         if (open != -1 && close != -1 && close > open) {
            // For example, prefix('k' , 'v') has inner text 'k' , 'v', which splits on the
            // quote-comma-quote pattern into 'k and v'; stripping all quotes then leaves k and v,
            // and limit -1 keeps trailing empty pieces.
            String[] rawArgs = entry.substring(open + 1, close).split("' *, *'", -1);
            for (String rawArg : rawArgs) {
               args.add(rawArg.trim().replaceAll("'", "").replaceAll("\"", ""));
            }
            parts = args.toArray(new String[0]);
         } else {
            // An entry without a '(' before a later ')' still becomes a call, with an empty parts
            // array.
            parts = new String[0];
         }
         call.parts = parts;
         calls.add(call);
      }
      return calls;
   }
}
