package com.zalnonix.palmtranslator

/** Process-wide switches: debug output and whether the launch page has finished its start. */
object AppFlags {
    /**
     * DEBUG and debug are separate fields; setting one leaves the other unchanged.
     */
    @JvmField
    var DEBUG = false

    @JvmField
    var debug = false

    /**
     * False in each new process until the launch page sets it.
     */
    @JvmField
    var initialized = false

    /** AppException shows its own message instead of the generic server error text. */
    @JvmField
    var showRawMessage = false

    /** MainActivity opens AI speaking practice when it comes back to the front. */
    @JvmField
    var autoStartAiSparring = false

    /** MainActivity opens simultaneous interpretation when it comes back to the front. */
    @JvmField
    var autoStartSimultaneous = false

    /** Another recording (a call, an interpretation in the float window) holds the microphone. */
    @JvmField
    var interceptRecording = false

    /** The simultaneous interpretation page is showing. */
    @JvmField
    var needRefreshOnResume = false

    /** An AI sparring session (AiSparringService) is running. */
    @JvmField
    var isAiSparringRunning = false

    /** Home "AI speaking practice" opens the sparring page itself (else its own route). */
    @JvmField
    var aiSparringEnabled = true

    /** A VIP purchase was started from the cashier. */
    @JvmField
    var payInProgress = false
    /** The AI writer's last values, by input key (typed text, chosen option). */
    @JvmField
    val flags = HashMap<String?, String>()
}
