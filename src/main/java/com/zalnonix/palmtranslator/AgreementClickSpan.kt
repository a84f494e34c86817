package com.zalnonix.palmtranslator

import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.zalnonix.palmtranslator.router.RouterUtils

/** The user agreement link in a cashier's agreement line: opens the agreement page. */
class AgreementClickSpan(private val fragment: Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // requireContext throws if the fragment is no longer attached when the span is tapped.
        RouterUtils.openWeb(fragment.requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
