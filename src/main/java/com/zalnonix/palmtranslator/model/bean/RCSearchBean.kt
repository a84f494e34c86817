/*
 * Pairs display title and content text with the OCR record that a search result refers to.
 */
package com.zalnonix.palmtranslator.model.bean

data class RCSearchBean(
  var title: CharSequence = "",
  var content: CharSequence = "",
  var ocrRecordBean: RCOcrRecordBean
) {
}
