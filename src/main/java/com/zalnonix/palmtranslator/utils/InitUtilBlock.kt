package com.zalnonix.palmtranslator.utils

import com.zalnonix.palmtranslator.SensorsReporter

/** The photo album's events (import, back), reported to analytics. */
object InitUtilBlock : (String) -> Unit {
    /**
     * As a function object it can be passed wherever a (String) -> Unit callback is taken; the
     * event goes on unchanged.
     */
    override fun invoke(event: String) {
        SensorsReporter.trackTaskSuccess(event)
    }
}
