package com.rallalio.garretix.utils

import android.app.Application

/** Holds the application for the AR engine's helpers; init before the engine starts. */
class GarreTixCore private constructor() {
    /**
     * Null until init; helpers reading it earlier get null.
     */
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        /**
         * Made when the class loads; getInstance always returns this one.
         */
        private val INSTANCE = GarreTixCore()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
