/*
 * Same supplier as ActivityFactoryProducer: invoking it returns the activity's default
 * ViewModelProvider.Factory.
 */
package com.zalnonix.palmtranslator.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ActivityFactoryProducerSecond(private val activity: ComponentActivity): ZeroArgFunction<ViewModelProvider.Factory> {
  /**
   * Fetched from the activity on each call rather than stored at construction.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
