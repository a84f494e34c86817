/*
 * Integer constants, from 1 to 5, for the tab that a SpecInfo belongs to.
 */
package com.zalnonix.palmtranslator.model.bean

@Retention(AnnotationRetention.SOURCE)
annotation class SpecTab {

    companion object {
        const val hot = 1
        const val normal = 2
        const val passport = 3
        const val test = 4
        const val other = 5
    }
}
