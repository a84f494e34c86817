/*
 * Hands back the host activity's ViewModelStore whenever invoked, letting the fragment share
 * activity-scoped view models.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class ActivityStoreLambda3(private val fragment: Fragment) : Lambda<ViewModelStore>(0), ZeroArgFunction<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // Throws IllegalStateException if no activity is attached when this runs.
    val activity = fragment.requireActivity()
    return activity.viewModelStore
  }
}
