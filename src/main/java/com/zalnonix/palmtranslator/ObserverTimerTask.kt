package com.zalnonix.palmtranslator

import java.util.TimerTask

/** Asks the analytics-state observer for its ids once the timer fires. */
class ObserverTimerTask(val observer: AppLogStateObserver) : TimerTask() {
    override fun run() {
        // Runs on the Timer's own thread, not the main thread.
        observer.onTimer()
    }
}
