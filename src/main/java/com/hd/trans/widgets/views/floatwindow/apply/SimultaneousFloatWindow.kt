/*
 * Shows live source text and its translation in a floating window that sits over the home screen
 * and other apps, with a header holding the language and control buttons that can collapse. show()
 * first sends the user to the home screen and clears both panes, then posts the header's expand
 * animation before the base class displays the window. changeContent feeds the two panes and shows
 * a loading indicator while text is missing. Taps on either pane or on the language bar toggle the
 * header. Expand and collapse share rawHeight, and each expand schedules a collapse 2.5 seconds
 * later while the window is showing.
 */
package com.hd.trans.widgets.views.floatwindow.apply

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.network.TouchClickDetector
import app.trans.core.ext.isVisible
import app.trans.core.ext.setVisible
import com.hd.trans.R
import com.hd.trans.databinding.SimultaneousFloatWindowBinding
import com.hd.trans.utils.ScreenUtil
import com.hd.trans.widgets.views.floatwindow.base.BaseFloatWindow
import com.hd.trans.widgets.views.floatwindow.component.FloatWindow
import com.hd.trans.widgets.views.floatwindow.component.ShowType

class SimultaneousFloatWindow(
    private val context: Context,
    private val packageName: String? = null,
    private val onFloatClickListener: OnFloatClickListener? = null
) : BaseFloatWindow<SimultaneousFloatWindowBinding>(context), View.OnClickListener {

    /**
     * Starts at Bilingual. Tapping the mode label cycles Bilingual to Original to Translation and
     * back to Bilingual.
     */
    private var showType: ShowType = ShowType.Bilingual
    /**
     * Assigned in initView from the loading layout's background, so changeOriginalContent must not
     * run before initView.
     */
    private lateinit var animatorLoading: AnimationDrawable

    /**
     * Does nothing unless a package name was given and the package manager returns a launch intent
     * for it.
     */
    private fun backToApp(context: Context) {
        if (packageName != null) {
            context.packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
                context.startActivity(intent)
            }
        }
    }

    private fun changeOriginalContent(content: String) {
        if (!isShowing()) return
        // An empty string shows the loading layout and starts its animation. Text such as "Hello"
        // hides it and stops the animation.
        mDataBinding.layoutLoading.setVisible(TextUtils.isEmpty(content))
        if (mDataBinding.layoutLoading.isVisible()) {
            animatorLoading.start()
        } else {
            animatorLoading.stop()
        }
        mDataBinding.originalText.text = content
        // Scrolls to the bottom after each update so the newest text stays in view.
        mDataBinding.scrollViewOriginal.fullScroll(View.FOCUS_DOWN)
    }

    private fun changeTransContent(content: String) {
        if (!isShowing()) return
        // The progress bar shows only when original text exists but its translation does not yet.
        // When both are empty, the loading layout covers the wait instead.
        mDataBinding.progressbar.setVisible(TextUtils.isEmpty(content) && !TextUtils.isEmpty(mDataBinding.originalText.text))
        mDataBinding.transText.text = content
        mDataBinding.scrollViewTrans.fullScroll(View.FOCUS_DOWN)
    }

    private fun onSingleClick() {
        // A non-zero measured height is taken to mean the header is open, so a tap collapses it. A
        // zero height makes the tap expand it.
        if (mDataBinding.layoutTop.measuredHeight > 0) {
            mHideHeaderRunnable.run()
        } else {
            mShowHeaderRunnable.run()
        }
    }

    internal fun postHideHeaderView() {
        if (!isShowing()) return
        mHideHeaderAnim?.cancel()
        // Removing the pending collapse before posting it again restarts the 2.5 second countdown,
        // so repeated taps keep the header open instead of queueing several collapses.
        mDataBinding.layoutTop.removeCallbacks(mHideHeaderRunnable)
        mDataBinding.layoutTop.postDelayed(mHideHeaderRunnable, 2500)
    }

    internal var mShowHeaderAnim: ValueAnimator? = null
    /**
     * Grows the header from 0 to rawHeight over 300 ms by rewriting its layout height on each
     * frame, after scheduling the auto-collapse.
     */
    private val mShowHeaderRunnable: Runnable by lazy {
        Runnable {
            postHideHeaderView()

            // Cancels the previous expand so two animators do not write the height at the same
            // time.
            mShowHeaderAnim?.cancel()
            mShowHeaderAnim =
                ValueAnimator.ofInt(0, rawHeight).setDuration(300).apply {
                    addUpdateListener {
                        val intValue = it.animatedValue as Int
                        mDataBinding.layoutTop.layoutParams.height = intValue
                        mDataBinding.layoutTop.requestLayout()
                    }
                    start()
                }

        }
    }

    /**
     * Opens the home screen so the floating window appears over the desktop instead of over this
     * app.
     */
    private fun toDesktop(context: Context) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }

    internal var mHideHeaderAnim: ValueAnimator? = null
    /**
     * Does the reverse of the expand: it shrinks the header from rawHeight to 0 and schedules
     * nothing.
     */
    private val mHideHeaderRunnable: Runnable by lazy {
        Runnable {
            mHideHeaderAnim?.cancel()
            mHideHeaderAnim =
                ValueAnimator.ofInt(rawHeight, 0).setDuration(300).apply {
                    addUpdateListener {
                        val intValue = it.animatedValue as Int
                        mDataBinding.layoutTop.layoutParams.height = intValue
                        mDataBinding.layoutTop.requestLayout()
                    }
                    start()
                }
        }
    }

    private fun updateShowType(showType: ShowType) {
        mDataBinding.originalLangText.text = showType.typeName
        when (showType) {
            ShowType.Bilingual -> {
                mDataBinding.scrollViewOriginal.setVisible(true)
                mDataBinding.scrollViewTrans.setVisible(true)
            }

            ShowType.Original -> {
                mDataBinding.scrollViewOriginal.setVisible(true)
                mDataBinding.scrollViewTrans.setVisible(false)
            }

            ShowType.Translation -> {
                mDataBinding.scrollViewOriginal.setVisible(false)
                mDataBinding.scrollViewTrans.setVisible(true)
            }
        }
    }

    fun changeContent(originalContent: String, transContent: String) {
        // The original text is set first because changeTransContent reads originalText to decide
        // whether to show the progress bar.
        changeOriginalContent(originalContent)
        changeTransContent(transContent)
    }

    fun changeLang(fromLang: String, toLang: String) {
        mDataBinding.fromLangText.text = fromLang
        mDataBinding.toLangText.text = toLang
    }

    override fun createFloatWindow(context: Context): FloatWindow {
        // ScreenUtil is initialised here because screenHeight is read below.
        ScreenUtil.init(contentView.context)
        // Measures at full screen width with unbounded height to get the content's natural height.
        // Example: a screen height of 2000 and a measured height of 600 give a start y of 1400, so
        // the window sits against the bottom edge.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(contentView.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return FloatWindow.With(mContext, contentView)
            .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            .setAutoAlign(false)
            .setModality(false)
            .setMoveAble(true)
            .setDeskTopWindow(true)
            .setStartLocation(0, ScreenUtil.screenHeight - contentView.measuredHeight)
            .create()
    }

    override fun getLayoutId(): Int {
        return R.layout.simultaneous_float_window
    }

    override fun onClick(v: View?) {
        // Any tap restarts the auto-hide countdown.
        postHideHeaderView()
        if (v == mDataBinding.originalLangText) {
            val tt: ShowType = when (showType) {
                ShowType.Original -> ShowType.Translation
                ShowType.Translation -> ShowType.Bilingual
                ShowType.Bilingual -> ShowType.Original
            }
            showType = tt
            updateShowType(tt)
            onFloatClickListener?.showType(v, showType)
        } else if (v == mDataBinding.setting) {
            onFloatClickListener?.setting(v)
        } else if (v == mDataBinding.scissors) {
            //                恢复屏幕
            hidden()
            // Scissors and refresh both hide the window and return to the app. They differ only in
            // which listener callback they fire.
            backToApp(context)
            onFloatClickListener?.screenRecover(v)
        } else if (v == mDataBinding.refresh) {
            //            关闭
            hidden()
            backToApp(context)
            onFloatClickListener?.closeFloatWindow(v)
        } else if (v == mDataBinding.selectLanguageLayout) {
            onSingleClick()
        }
    }

    override fun show() {
        toDesktop(context)
        // Clearing both panes makes the loading layout appear until content arrives.
        changeContent("", "")
        mDataBinding.layoutTop.post { mShowHeaderRunnable.run() }
        super.show()
    }

    /**
     * Read once, on first access, which happens in an expand or collapse runnable. The header must
     * still have its full measured height at that moment, because later reads reuse this value.
     */
    internal val rawHeight: Int by lazy {
        mDataBinding.layoutTop.measuredHeight
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(dataBinding: SimultaneousFloatWindowBinding) {
        // Sends the layout's bound click handlers to onClick.
        mDataBinding.click = this

        animatorLoading = mDataBinding.layoutLoading.background as AnimationDrawable
        animatorLoading.start()

        // One detector is shared by both panes. Returning true consumes every touch event, so the
        // panes' own touch handling does not run.
        val onRvClick = TouchClickDetector(false) { onSingleClick() }
        mDataBinding.scrollViewOriginal.setOnTouchListener { _, event ->
            onRvClick.handleTouch(event)
            true
        }
        mDataBinding.scrollViewTrans.setOnTouchListener { _, event ->
            onRvClick.handleTouch(event)
            true
        }

        // Pin the main layout to its first measured height
        mDataBinding.root.post {
            mDataBinding.root.layoutParams.height = mDataBinding.root.measuredHeight
        }

        // Applies the starting mode to the two panes.
        updateShowType(showType)
    }
}
