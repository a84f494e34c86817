/*
 * Lets a PageHelper serve as an (Activity, list) callback, passing the list first to recognize.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity

class MainFunctionFragmentOnViewClick51(private val helper:PageHelper) :Function2<Activity,ArrayList<*>,Unit> {
    override fun invoke(activity: Activity, files: ArrayList<*>) {
            helper.recognize(files,activity)
    }
}
