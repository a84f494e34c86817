/*
 * Hosts a floating overlay window for the app. onCreate picks a window type by API level and ROM,
 * fills wmParams, inflates float_window_layout and attaches a FloatTouchListener to its root view.
 * Clients bind and receive a LocalBinder whose server property returns this service; the binder
 * exists only after onCreate. The public touch fields are read by the companion helpers:
 * exceedsTouchSlop decides whether a press became a drag, and launchTarget runs mClickHandler or,
 * failing that, starts the xxxx activity through a PendingIntent.
 */
package com.yy.floatserver.server

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.zalnonix.palmtranslator.AppContextHelper
import com.zalnonix.palmtranslator.ClickHandler
import com.zalnonix.palmtranslator.FloatTouchListener
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.yy.floatserver.R
import kotlin.math.abs

/**
 * Service that hosts a floating overlay window. Clients bind to get a LocalBinder, which hands
 * them the service.
 */
class FloatingServer : Service() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mWindowView: View
    var xxxx: Class<*>? = null
    var mClickHandler: ClickHandler? = null
    /**
     * Stays null until onCreate runs, so onBind returns the instance created there.
     */
    var binder: LocalBinder? = null
    lateinit var mWindowManager: WindowManager
    lateinit var wmParams: WindowManager.LayoutParams
    var screenWidth = 0
    lateinit var containerLayout: FrameLayout
    var isMoved = false
    /**
     * Latest pointer position, compared with downX/downY by exceedsTouchSlop.
     */
    var x = 0
    var y = 0
    var downX = 0
    var downY = 0
    var isPressed = false
    var downTime: Long = 0
    var containerParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )


    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    /**
     * Needs wmParams to be assigned first. From Android O onward, apps may only use
     * TYPE_APPLICATION_OVERLAY for overlays, so TYPE_PHONE is kept for older releases.
     */
    fun setWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
    }

    override fun onCreate() {
        super.onCreate()
        screenWidth = resources.displayMetrics.widthPixels
        mWindowManager = application.getSystemService(WINDOW_SERVICE) as WindowManager
        wmParams = WindowManager.LayoutParams()
        // API 25 and above, or a MIUI ROM, use the overlay or phone type. Any other device falls
        // back to TYPE_TOAST: for example, API 24 on a non-MIUI ROM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            setWindowType()
        } else if (AppContextHelper.checkRom("MIUI")) {
            setWindowType()
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST
        }

        wmParams.format = PixelFormat.RGBA_8888
        // 设置Window flag
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        // With a START|TOP gravity, wmParams.x and y are offsets from the screen's top-left
        // corner.
        wmParams.gravity = Gravity.START or Gravity.TOP
        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        val inflater = LayoutInflater.from(application)
        // Inflated with no parent, so the size comes from wmParams rather than the root's XML
        // layout params.
        mWindowView = inflater.inflate(R.layout.float_window_layout, null)
        // The cast throws if llContainer is not a FrameLayout.
        containerLayout = mWindowView.findViewById<View>(R.id.llContainer) as FrameLayout
        binder = LocalBinder()
        mWindowView.setOnTouchListener(FloatTouchListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // removeView throws if the view was never added; that case is caught and only logged.
            mWindowManager.removeView(mWindowView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun exceedsTouchSlop(server: FloatingServer): Boolean {
            // True when either axis moved more than the slop. With a slop of 8, downX 100 and x
            // 110 give 10 > 8, so the result is true.
            return (abs(server.downX - server.x)
                    > ViewConfiguration.getTouchSlop())
                    || (abs(server.downY - server.y)
                    > ViewConfiguration.getTouchSlop())
        }

        @JvmStatic
        fun launchTarget(server: FloatingServer) {
            // 优先交给点击回调处理，否则启动目标页面
            if (server.mClickHandler != null) {
                server.mClickHandler!!.handleClick()
            } else if (server.xxxx != null) {
                // NEW_TASK is needed because the activity is started from a Service context rather
                // than an Activity.
                val mainIntent = Intent(server, server.xxxx)
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The analytics hooks receive the same arguments as the real getActivity call,
                // both before and after it.
                PushAutoTrackHelper.hookIntentGetActivity(
                    server,
                    0,
                    mainIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val pendingIntent = PendingIntent.getActivity(
                    server,
                    0,
                    mainIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                    pendingIntent,
                    server,
                    0,
                    mainIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                try {
                    // A failed send, such as a cancelled intent, is only logged.
                    pendingIntent.send()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Lets bound clients in the same process call the service directly.
     */
    inner class LocalBinder : Binder() {
        val server: FloatingServer
            get() = this@FloatingServer
    }

}
