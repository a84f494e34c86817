/*
 * Base adapter for function menus: tapping any item routes to that HomeItemMenu through
 * RouterUtils, tagged with the page name given here.
 */
package com.zalnonix.palmtranslator.ui.vm

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.router.RouterUtils

abstract class BaseFunctionVm(activity: AppCompatActivity, layoutId: Int, pageName: String)
    : BindingAdapter(layoutId) {

    init {
        // Every item must be a HomeItemMenu, or the cast throws.
        setOnItemClickListener { adapter, position, _ ->
            RouterUtils.toFunction(activity, adapter.items[position] as HomeItemMenu, pageName)
        }
    }

}
