/*
 * Runs SmartCropper initialization with the context on the IO dispatcher, suspending until it
 * finishes.
 */
package com.zalnonix.palmtranslator.so

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper

suspend fun initWithSo(context: Context) {
    withContext(Dispatchers.IO) {
        SmartCropper.init(context)
    }
}
