/*
 * Same as ActivityStoreProducer: invoking it returns the activity's ViewModelStore.
 */
package com.zalnonix.palmtranslator.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ActivityStoreProducerSecond(private val activity: ComponentActivity): ZeroArgFunction<ViewModelStore> {
  /**
   * The store belongs to the activity; this supplier only reads it on each call.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
