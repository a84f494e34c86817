package com.zalnonix.palmtranslator

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.util.Patterns
import android.webkit.URLUtil
import com.zalnonix.palmtranslator.model.bean.Subsection
import android.content.Context
import android.content.pm.PackageManager

/** Values the build writes into the manifest's meta-data (the channel among them). */
class FeatureFlags private constructor() {

    /**
     * Returns null when there is no meta-data or no such key. Values come back as strings, so a
     * number 5 reads as "5".
     */
    fun getFlag(context: Context, key: String): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Which home the app shows: the short variant (documents, voice, simultaneous) or the standard one. */
    class VariantFlags {
        /**
         * Defaults to false, so the standard home is shown.
         */
        var homeVariant = false

        fun isHomeVariant(): Boolean = homeVariant
    }

    companion object {
        @JvmStatic
        val instance = FeatureFlags()

        @JvmStatic
        val variantFlags = VariantFlags()

        /** Set where the AI tools must not be offered. */
        @JvmStatic
        var hideAiTools = false

        /** Writes the passages of a simultaneous interpretation panel to the log under [tag]. */
        @JvmStatic
        fun logSubsections(items: List<Subsection>, tag: String) {
            // Writes one entry per passage: the original, a newline, then the translation.
            for (item in items) Log.d(tag, item.originalContent + "\n" + item.translateContent)
        }

        /** The AI screens start on the second model instead of the first. */
        @JvmStatic
        var alternateAiModel = false

        /** The AI writer's tip line. */
        @JvmStatic
        var hint = ""

        /** The AI chat offers its history page. */
        @JvmStatic
        var chatHistory = false

        /** A store-review build: the cashiers show no offer countdown and close at once. */
        @JvmStatic
        var reviewMode = false

        @JvmStatic
        fun isReviewMode(): Boolean = reviewMode

        /** The profile page hides its banner (nothing sets it: shown). */
        @JvmStatic
        var bannerHidden = false

        @JvmStatic
        fun isBannerHidden(): Boolean = bannerHidden

        /** Whether [text] is a web address. */
        @JvmStatic
        fun isUrl(text: String): Boolean = Patterns.WEB_URL.matcher(text).matches() || URLUtil.isValidUrl(text)

        /** Searches the web for [text]; [onNoBrowser] runs when no app can. */
        @JvmStatic
        fun handleText(text: String, onNoBrowser: (() -> Unit)?) {
            // NEW_TASK is required because the search starts from the application context, not an
            // activity.
            val intent = Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                ViewUtils.application.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // If onNoBrowser is null, a missing search app is ignored silently.
                onNoBrowser?.invoke()
            }
        }
    }
}
