/*
 * Supplies the host activity's default ViewModelProvider.Factory whenever invoked, so any view
 * model made with it uses the activity's factory.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class ActivityFactoryLambda4(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), ZeroArgFunction<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Throws IllegalStateException if the fragment has no activity yet or has been detached.
    val activity = fragment.requireActivity()
    return activity.defaultViewModelProviderFactory
  }
}
