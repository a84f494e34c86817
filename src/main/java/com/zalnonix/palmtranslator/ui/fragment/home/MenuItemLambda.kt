package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.EmptyResult
import com.zalnonix.palmtranslator.HeaderItem
import com.zalnonix.palmtranslator.ThreeArgFunction
import kotlin.jvm.internal.Lambda

internal class MenuItemLambda(private val fragment: HomeToolsFragment) : Lambda<Any?>(3), ThreeArgFunction {
  override fun invoke(bean: Any, adapterIndex: Any, menuIndex: Any): Any {
    val item = bean as HeaderItem
    val position = (adapterIndex as Number).toInt()
    (menuIndex as Number).toInt()
    fragment.onMenuItemClick(position, item.index)
    return EmptyResult.INSTANCE
  }
}
