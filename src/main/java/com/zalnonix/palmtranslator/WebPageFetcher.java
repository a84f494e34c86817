/*
 * Downloads a web page and turns its HTML into plain text for WebHomeActivity, reporting through a
 * ParseResultCallback. A URL that does not start with "http" gets a failure message. Otherwise
 * script and style blocks are removed, tabs become newlines, semicolons and '>' get line breaks,
 * and Html.fromHtml strips the markup. The text is capped at 10000 characters before doubled
 * newlines are collapsed. If the fetch returns empty content, this method sends no callback.
 */
package com.zalnonix.palmtranslator;

import app.common.parse.ParseCallback;
import app.network.HttpFetcher;

import android.text.Html;
import android.text.TextUtils;

import com.hd.trans.ui.activity.WebHomeActivity;
import com.hd.trans.ui.activity.ParseResultCallback;

import java.util.regex.Pattern;

public final class WebPageFetcher implements Runnable {
   public final WebHomeActivity activity;
   public final String url;

   public WebPageFetcher(WebHomeActivity activity, String url) {
      this.activity = activity;
      this.url = url;
   }

   public final void run() {
      WebHomeActivity activity = this.activity;
      String url = this.url;
      ParseCallback callback = new ParseResultCallback(activity, url);
      if (!url.startsWith("http")) {
         callback.parseFailed("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u7f51\u5740");
      } else {
         String html = HttpFetcher.fetchContent(url, true, callback);
         // Empty or null content ends the run here without calling parseTextCallback.
         if (!TextUtils.isEmpty(html)) {
            String text;
            try {
               // Remove script and style blocks before extracting the text
               String withoutScripts = Pattern.compile("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", 2)
                       .matcher(html).replaceAll("");
               // Flag 2 is Pattern.CASE_INSENSITIVE, so <SCRIPT> and <Style> also match; [\s\S]*?
               // spans newlines and stops at the first closing tag.
               text = Pattern.compile("<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>", 2).matcher(withoutScripts)
                       .replaceAll("").toString();
            } catch (Exception e) {
               // A regex failure leaves text empty, so the callback still runs and receives an
               // empty string.
               e.printStackTrace();
               text = "";
            }

            String withLineBreaks = text.replace('\t', '\n');
            String spaced = Pattern.compile("").matcher(withLineBreaks).replaceAll(" ");
            String cleaned = Pattern.compile("").matcher(spaced).replaceAll("");
            // Each ";" becomes ";\n", putting each statement on its own line.
            String splitStatements = Pattern.compile(";").matcher(cleaned).replaceAll(";\n");
            String stripped = Pattern.compile("").matcher(splitStatements).replaceAll("");
            // A newline is added after each '>' before Html.fromHtml drops the tags and decodes
            // entities, so content from separate tags lands on separate lines.
            String plain = Html.fromHtml(Pattern.compile(">").matcher(stripped).replaceAll(">\n")).toString();
            // The cap comes before collapsing: 12000 characters are cut to 10000 and may then
            // shrink further. String.replace makes one left-to-right pass, so "\n\n\n\n" becomes
            // "\n\n" rather than a single "\n".
            callback.parseTextCallback((plain.length() > 10000 ? plain.substring(0, 10000) : plain).replace("\n\n", "\n"));
         }
      }
   }
}
