/*
 * Outcome of a payment: succeeded, failed or cancelled.
 */
package com.zalnonix.palmtranslator.model.bean

enum class RCPayStatus {
    SUCCESS, FAIL, CANCEL
}
