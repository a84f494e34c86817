/*
 * PDF page orientation choices: automatic, vertical or horizontal.
 */
package com.zalnonix.palmtranslator.model.bean

enum class RCPdfDirection {
    Auto, Vertical, Horizontal
}
