package com.zalnonix.palmtranslator.router

import android.app.Activity
import com.zalnonix.album.AlbumHelper
import com.zalnonix.palmtranslator.Function2
import com.zalnonix.palmtranslator.Unit
import java.util.ArrayList

class ToFunctionBranch3(private val outer:ToFunctionAction):Function2{
    override fun invoke(p1: Any?, p2: Any?): Any {
        val host = p1 as Activity
        val albumModels = p2 as ArrayList<AlbumMedia>
        AlbumHelper.exitWithResult(host)
        RouterUtils.startAlbum(outer.activity, albumModels,8)
        return Unit
    }

}
