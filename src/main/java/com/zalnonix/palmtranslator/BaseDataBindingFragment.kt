package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalnonix.frame.base.BetterBaseFragment

/**
 * The screens' base: fills the content stub with [getLayoutId], binds it into [mDataBinding], hands
 * the arguments to [initArgs] and the binding to [initView]; clicks of the layout's `click` go to [onViewClick].
 */
abstract class BaseDataBindingFragment : BetterBaseFragment(), View.OnClickListener {

    lateinit var mDataBinding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun initView(binding: ViewDataBinding)

    open fun initArgs(bundle: Bundle) {
    }

    open fun onViewClick(view: View) {
    }

    override fun onClick(v: View) {
        onViewClick(v)
    }

    override fun loadContentView(viewStub: ViewStub?, savedInstanceState: Bundle?) {
        val stub = viewStub ?: return
        stub.layoutResource = getLayoutId()
        mDataBinding = DataBindingUtil.bind(stub.inflate())!!
        mDataBinding.setLifecycleOwner(viewLifecycleOwner)
        arguments?.let { initArgs(it) }
        initView(mDataBinding)
    }
}
