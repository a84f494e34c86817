package com.zalnonix.palmtranslator.router

import android.app.Activity

import com.zalnonix.album.AlbumHelper
import com.zalnonix.palmtranslator.Function2
import com.zalnonix.palmtranslator.Unit

import kotlin.jvm.internal.Lambda

class RouterUtilsToFunction15(val outer :RouterUtilsToFunction1) : Lambda<Unit>(2), Function2<Activity, ArrayList<String>, Unit> {
    override fun invoke(p1: Activity, p2: ArrayList<String>): Unit {
        AlbumHelper.exitWithResult(p1)

        // The picker mode depends on the selected home menu item
        RouterUtils.openMediaPicker(outer.activity, p2,
            when (outer.homeMenu.id) {
                2131297059 -> 1
                2131297047 -> 3
                2131297019 -> 6
                else -> 5
            }
        )
        return Unit
    }

}
