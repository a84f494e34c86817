package com.zalnonix.palmtranslator

import android.view.View

/** A long press on the about page's feedback row copies the user's id and the device id, for a feedback message. */
class FeedbackLongClickListener(private val page: AboutUsActivity) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // The uid and the device id are joined by one space.
        val info = AppPreferences.currentUser.uid + " " + AppHelper.INSTANCE.getDeviceId()
        ClipboardHelper.copy(info, page.getString(R.string.about_us_copied))
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
