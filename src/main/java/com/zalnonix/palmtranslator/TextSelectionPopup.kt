/*
 * Shows a wrap-content drop-down popup over a text selection and turns each of its action buttons
 * into a gated callback. showAt must run first: it stores the caller's callback, the selected text
 * and a clamped length. A button click records a tracking event and calls checkAccess. Only if
 * that passes does selectedCallback get a decoded string with one substring replaced by the
 * selected text and, for every button except play, another replaced by the clamped length times a
 * per-button factor. The popup closes after each button click whether access was granted or not,
 * and its dismissal fires dismissCallback.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils

class TextSelectionPopup(@JvmField val context: Context) :
    BasePopup<PopupTextSelectionBinding>(
        MismatchMessageBuilder.inflateLayout(byteArrayOf(), byteArrayOf(), context, context, 2131493323, null),
        true
    ) {
    @JvmField
    var selectedText = ""
    /**
     * Holds the clamped length, not the raw one; the click handlers scale this value.
     */
    @JvmField
    var selectionLength = 0
    @JvmField
    var selectedCallback: ((String) -> Unit)? = null
    @JvmField
    var dismissCallback: (() -> Unit)? = null

    init {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its content.
        this.width = -2
        this.height = -2
        // Hands this popup to the binding as its click target; onViewClick below tells the buttons
        // apart.
        binding.setClick(this)
    }

    override fun onDismiss() {
        // Does nothing if no dismissCallback was set.
        dismissCallback?.invoke()
    }

    fun showAt(anchor: View, selectedContent: String, xoff: Int, yoff: Int, block: ((String) -> Unit)?) {
        // Each call replaces the previous callback and text, so only the latest showAt's callback
        // receives results.
        this.selectedCallback = block
        this.selectedText = selectedContent
        // For example, 5 characters gives 20, 150 gives 150, and 200 or 500 gives 200; a size of
        // 200 takes the middle branch because the first one stops at 199.
        val size = selectedContent.length
        // Text length clamped to 20..200
        this.selectionLength = if (21 <= size && 199 >= size) selectedContent.length else if (selectedContent.length > 20) 200 else 20

        showAsDropDown(anchor, xoff, yoff)
    }

    // Requires a real login; non-VIP users consume one free AI use or are sent to the paywall
    fun checkAccess(defaultText: String): Boolean {
        // Login is checked before VIP status, so a logged-out user is routed away without touching
        // the free-use count.
        if (!AppPreferences.currentUser.isRealLogin) {
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(context)
            return false
        }
        if (!AppPreferences.currentUser.isVip) {
            if (!Config.instance.hasUsage(RCOcrType.AI_FREE_TYPE)) {
                SensorsReporter.startTiming("")
                RouterUtils.openCashier(context, defaultText)
                return false
            }
            // Reached only when a free use remains, so each granted non-VIP action lowers the
            // count by one; VIP users never consume it.
            Config.instance.decrementUsage(RCOcrType.AI_FREE_TYPE)
        }
        return true
    }

    override fun onViewClick(view: View) {
        // Each branch compares against one binding view; a click on any other view does nothing.
        if (view == binding.translateButton) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (checkAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // With selectionLength 50, the number substituted here is 60 (50 × 1.2, truncated
                // by toInt).
                selectedCallback?.invoke(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).replace(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        selectedText
                    ).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (selectionLength * 1.2).toInt().toString())
                )
            }
            // Runs after the access check whatever its result, so a refused click still closes the
            // popup.
            dismiss()
        } else if (view == binding.searchButton) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (checkAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // Same shape as translate, but the number is selectionLength × 3 with no rounding,
                // e.g. 150 for length 50; the copy branch uses the same factor.
                selectedCallback?.invoke(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedText)
                        .replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (selectionLength * 3).toString())
                )
            }
            dismiss()
        } else if (view == binding.explainButton) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (checkAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // Factor 1.5: length 25 gives 37 after toInt truncates 37.5.
                selectedCallback?.invoke(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedText)
                        .replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (selectionLength * 1.5).toInt().toString())
                )
            }
            dismiss()
        } else if (view == binding.copyButton) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (checkAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                selectedCallback?.invoke(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedText)
                        .replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (selectionLength * 3).toString())
                )
            }
            dismiss()
        } else if (view == binding.shareButton) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (checkAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // Factor 0.3 gives the smallest number of any branch; the minimum length 20 gives
                // 6.
                selectedCallback?.invoke(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedText)
                        .replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (selectionLength * 0.3).toInt().toString())
                )
            }
            dismiss()
        } else if (view == binding.playButton) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (checkAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // Only the selected text is substituted here; no length number is passed.
                selectedCallback?.invoke(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedText)
                )
            }
            dismiss()
        }
    }
}
