package com.renvonex.invitesdk.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.ClickUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Base activity. It automatically hides the action bar.
 */

open class BaseActivity : AppCompatActivity(), View.OnClickListener {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    supportActionBar?.hide()

    val decorView: View = window.decorView
    // Tell the system that we manage our layout bounds in full screen mode, with dark status bar icons.
    val flags = (
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    // This assignment replaces every system UI flag set before it.
    decorView.systemUiVisibility = flags

    //Set the color of status bar
    window.statusBarColor = Color.TRANSPARENT
  }

  open fun onViewClick(view: View) {
  }

  open fun onQuickClick(view: View) {
  }

  @SensorsDataInstrumented
  override fun onClick(v: View) {
    // Runs on every click, before the 600 ms check, so it is never throttled.
    onQuickClick(v)
    val curClickTime = System.currentTimeMillis()
    // Clicks within 600 ms of the last accepted one are ignored
    if (curClickTime - ClickUtils.lastClickTime < 600L) {
      // Ignored clicks are still reported to analytics, on both paths.
      SensorsDataAutoTrackHelper.trackViewOnClick(v)
      return
    }
    // Only accepted clicks move the timestamp, so the window counts from the last accepted click:
    // accepted at 0, ignored at 500, accepted at 700.
    ClickUtils.lastClickTime = curClickTime
    onViewClick(v)
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }
}
