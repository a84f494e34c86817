/*
 * Kinds of scanned file; OTHER is the only kind defined.
 */
package com.zalnonix.palmtranslator.model.bean

enum class RCScanFileType {
    OTHER
}
