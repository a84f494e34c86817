@file:JvmName("SelectionFilters")

package com.zalnonix.palmtranslator

import android.provider.MediaStore

/**
 * The size bounds of the album's MediaStore selections. Each bound goes in as a `?` whose value
 * waits in [MediaQuery.pendingArgs] until the next query built on this thread takes it; a bound of
 * 0 or less adds nothing.
 */
@JvmName("appendPrimaryFilter")
fun StringBuilder.appendLongCondition(minSize: Long): StringBuilder = appendBound(">=", minSize)

@JvmName("appendSecondaryFilter")
fun StringBuilder.appendIntCondition(maxSize: Long): StringBuilder = appendBound("<=", maxSize)

/**
 * Each call adds one placeholder and one pending argument, so their order stays matched.
 */
private fun StringBuilder.appendBound(op: String, bound: Long): StringBuilder {
    // A bound of 0 or less adds neither the clause nor the argument.
    if (bound > 0) {
        append(" AND ").append(MediaStore.MediaColumns.SIZE).append(op).append("?")
        // This thread's pending list must exist beforehand, or this throws.
        MediaQuery.pendingArgs.get()!!.add(bound.toString())
    }
    return this
}
