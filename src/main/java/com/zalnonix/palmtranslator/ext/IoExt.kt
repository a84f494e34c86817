/*
 * Runs a suspending block on Dispatchers.IO and suspends the caller until its result returns.
 */
package com.zalnonix.palmtranslator.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <R : Any?> ioExecute(func: suspend () -> R): R {
    return withContext(Dispatchers.IO) {
        func()
    }
}
