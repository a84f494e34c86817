package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding

/** The base of the translate screens (voice, AR, AI anchor): a screen on a binding of type [T]. */
abstract class BaseTransFragment<T : ViewDataBinding> : BaseBindingFragment<T>()
