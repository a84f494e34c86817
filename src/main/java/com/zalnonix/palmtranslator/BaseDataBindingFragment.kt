package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalnonix.frame.base.BetterBaseFragment
import com.zalnonix.frame.views.stateview.SimpleErrorView

/**
 * The screens' base: fills the content stub with [getLayoutId], binds it into [mDataBinding], hands
 * the arguments to [initArgs] and the binding to [initView]; clicks of the layout's `click` go to [onViewClick].
 * A page with a [getTitleConfig] gets a title bar whose left icon calls [leftClick]; a page with a
 * [getStatusBarColor] colours the status bar while it shows.
 */
abstract class BaseDataBindingFragment : BetterBaseFragment(), View.OnClickListener {

    lateinit var mDataBinding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun initView(binding: ViewDataBinding)

    open fun initArgs(bundle: Bundle) {
    }

    open fun onViewClick(view: View) {
    }

    open fun getTitleConfig(): TitleConfig? = null

    /** The status bar's colour while the page shows; 0 leaves it as it is. */
    open fun getStatusBarColor(): Int = 0

    /** The title bar's background image (0: none). */
    open fun getTopBgImage(): Int = 0

    open fun leftClick() {
        mActivity.onBackPressed()
    }

    fun getColor(id: Int): Int = ContextCompat.getColor(requireContext(), id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let { initArgs(it) } // before the title, which may read them
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getTitleView(inflater: LayoutInflater, container: FrameLayout?): View? {
        val config = getTitleConfig() ?: return null
        val bar = LinearLayout(inflater.context)
        bar.gravity = Gravity.CENTER_VERTICAL
        if (getTopBgImage() != 0) bar.setBackgroundResource(getTopBgImage())
        val size = DensityUtils.dpToPx(48f).toInt()
        val back = ImageView(inflater.context)
        back.setImageResource(config.leftIcon)
        back.scaleType = ImageView.ScaleType.CENTER_INSIDE
        back.setOnClickListener { leftClick() }
        bar.addView(back, LinearLayout.LayoutParams(size, size))
        val title = TextView(inflater.context)
        title.text = config.title
        title.textSize = 17f
        bar.addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        container?.addView(bar)
        return bar
    }

    override fun onResume() {
        super.onResume()
        if (getStatusBarColor() != 0) mActivity.window.statusBarColor = getStatusBarColor()
    }

    override fun onClick(v: View) {
        onViewClick(v)
    }

    private var contentRoot: ViewGroup? = null

    /** Covers the content with the error view. */
    fun showErrorView(errorCode: Int, description: String?) {
        val root = contentRoot ?: return
        root.addView(SimpleErrorView(root.context), FrameLayout.LayoutParams(-1, -1))
    }

    override fun loadContentView(viewStub: ViewStub?, savedInstanceState: Bundle?) {
        val stub = viewStub ?: return
        contentRoot = stub.parent as ViewGroup
        stub.layoutResource = getLayoutId()
        mDataBinding = DataBindingUtil.bind(stub.inflate())!!
        mDataBinding.setLifecycleOwner(viewLifecycleOwner)
        initView(mDataBinding)
    }
}
