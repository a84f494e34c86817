package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.frame.base.BetterBaseFragment

/**
 * The screens' base on a binding of type [T]: fills the content stub with [getLayoutId], binds it into
 * [mDataBinding], hands the arguments to [initArgs] and the binding to [initView]; clicks go to [onViewClick].
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BetterBaseFragment(), View.OnClickListener {

    lateinit var mDataBinding: T

    abstract fun getLayoutId(): Int

    abstract fun initView(binding: T)

    open fun initArgs(bundle: Bundle) {
    }

    open fun onViewClick(view: View) {
    }

    override fun onClick(v: View) {
        onViewClick(v)
    }

    /** View models of the fragment's own scope: made by its component when its activity is an injected one. */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val component = if (activity is GeneratedComponent<*>) ComponentManager(this).get() else null
        return (component as? ViewModelFactoryProvider)?.viewModelFactories?.firstOrNull()
            ?: super.getDefaultViewModelProviderFactory()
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
