/*
 * Hosts ShareFragment in an activity shaped like a bottom sheet. The intent's extras become the
 * fragment's arguments, and touching outside the window finishes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/share")
class ShareActivity : Hilt_ShareActivity() {

    override fun createFragmentFromIntent(): Fragment {
        return ShareFragment().apply {
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        // These settings run on every onStart, so the window returns to the bottom at full width
        // and height each time the activity becomes visible.
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

}
