/*
 * Pairs each of four label constants with a single-digit string code.
 */
package com.hd.trans.share

enum class AILabel(val label: String) {
    AI("1"), AI_POSSIBLE("2"), AI_SUSPECTED("3"), UNKNOWN("0")
}
