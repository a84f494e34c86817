package com.zalnonix.palmtranslator

/** Whether the launch event has been posted in this process. */
object EventReporterGate {
    @JvmField
    var posted = false
}
