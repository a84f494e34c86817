package com.zalnonix.palmtranslator

import android.app.Activity
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.EditText
import android.widget.TextView

fun View.setOnClick(action: () -> Unit) = ViewUtils.setOnClick(this, action)

fun View.click(action: () -> Unit) = ViewUtils.setOnClick(this, action)

fun View.onClick(action: () -> Unit) = ViewUtils.setOnClick(this, action)

/**
 * The cast picks the CharSequence overload of setText.
 */
fun EditText.clearText() = setText(null as CharSequence?)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setClickListener(action: () -> Unit) = ViewUtils.setClickListener(this, action)

/** A click that runs once for taps closer together than half a second. */
fun View.singleClick(action: () -> Unit) {
    // Kept per call, so each view this is set on has its own timer. The first tap always passes,
    // since now minus zero is far over 500.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // A tap 499 ms after the last accepted one is dropped. Dropped taps do not extend the
        // wait, as lastClick only moves on accepted taps.
        if (now - lastClick >= 500) {
            lastClick = now
            action()
        }
    }
}

fun TextView.getTextString(): String = text.toString()

fun EditText.getEditTextString(): String = text.toString()

fun showToast(message: String) = ViewUtils.showToast(message)

fun View.isVisible(): Boolean = ViewUtils.isVisible(this)

fun showToast(resId: Int) = ViewUtils.showToast(resId)

/** Runs [action] with the position of each page that [this] pager selects. */
fun androidx.viewpager.widget.ViewPager.onPageSelected(action: (Int) -> Unit) =
    addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = action(position)
    })

/** Tells that a permission the page needs was refused, and offers the app's settings page, where it can be given. */
fun showPermissionDialog(activity: Activity) {
    android.app.AlertDialog.Builder(activity).setMessage(R.string.permission_refused)
        .setNegativeButton(R.string.text_cancel, null)
        .setPositiveButton(R.string.permission_settings) { _, _ -> app.network.PermissionHelper2.openAppSettings(activity) }.show()
}

/** Bounces the view sideways a few times to draw the eye to it. */
fun View.startBounce() {
    // Moves 20 px right and back. repeatCount 2 means three runs, so 4.5 s in all.
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, 20f, 0f).apply {
        duration = 1500
        repeatCount = 2
        interpolator = BounceInterpolator()
    }.start()
}
