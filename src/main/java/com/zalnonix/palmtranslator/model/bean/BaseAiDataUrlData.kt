/*
 * Open base class; subclasses may override tip and demos, which start empty.
 */
package com.zalnonix.palmtranslator.model.bean

open class BaseAiDataUrlData(
) {
    open var tip: String = ""
    open var demos = listOf<Demo>()
}
