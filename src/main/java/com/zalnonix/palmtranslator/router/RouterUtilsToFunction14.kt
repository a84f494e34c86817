package com.zalnonix.palmtranslator.router

import android.app.Activity

import com.zalnonix.album.AlbumHelper
import com.zalnonix.palmtranslator.Function2
import com.zalnonix.palmtranslator.Unit

import kotlin.jvm.internal.Lambda

class RouterUtilsToFunction14(val outer: RouterUtilsToFunction1) : Lambda<Unit>(2), Function2<Activity, ArrayList<String>, Unit> {
    override fun invoke(p1: Activity, p2: ArrayList<String>): Unit {
        AlbumHelper.exitWithResult(p1)
        RouterUtils.navigateTo(outer.activity, p2[0], 9)
        return Unit
    }

}
