package com.zalnonix.palmtranslator

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager

/**
 * Screen sizes taken at start, and the screen adaptation of each page: the page's density is set
 * so that the screen's width (or height) measures [DESIGN_WIDTH_DP] dp.
 */
object DensityUtils {
    private const val DESIGN_WIDTH_DP = 360f

    @JvmField
    var screenWidth = 0

    @JvmField
    var screenHeight = 0

    @JvmField
    var statusBarHeight = 0

    private var appDensity = 0f
    private var appScaledDensity = 0f

    @JvmStatic
    fun init(context: Context) {
        val metrics = context.applicationContext.resources.displayMetrics
        if (appDensity == 0f) {
            appDensity = metrics.density
            appScaledDensity = metrics.scaledDensity
        }
        if (screenWidth == 0) {
            screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
        }
    }

    @JvmStatic
    fun apply(activity: Activity, byWidth: Boolean) {
        val appMetrics = activity.applicationContext.resources.displayMetrics
        val side = if (byWidth) appMetrics.widthPixels else appMetrics.heightPixels
        val density = side / DESIGN_WIDTH_DP
        val scaledDensity = density * (appScaledDensity / appDensity)
        val metrics = activity.resources.displayMetrics
        metrics.density = density
        metrics.scaledDensity = scaledDensity
        metrics.densityDpi = (160 * density).toInt()
    }

    /** [dp] in pixels of this screen. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density

    /** Hides the status bar over the page when [fullScreen], else shows it. */
    @JvmStatic
    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        if (fullScreen) activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** Lays the page under a transparent status bar, with dark icons when [light]. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        val window = activity.window
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags
    }
}
