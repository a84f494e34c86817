package com.zalnonix.palmtranslator

/** Process-wide switches: debug output and whether the launch page has finished its start. */
object AppFlags {
    @JvmField
    var DEBUG = false

    @JvmField
    var debug = false

    @JvmField
    var initialized = false

    /** AppException shows its own message instead of the generic server error text. */
    @JvmField
    var showRawMessage = false

    /** A VIP purchase was started from the cashier. */
    @JvmField
    var payInProgress = false
    /** The AI writer's last values, by input key (typed text, chosen option). */
    @JvmField
    val flags = HashMap<String?, String>()
}
