/*
 * Display modes, each paired with a fixed numeric code and a mutable label.
 */
package com.hd.trans.widgets.views.floatwindow.component

enum class ShowType(val type: Int, var typeName: String) {
    Bilingual(0, "双语"),
    Original(1, "原文"),
    Translation(2, "译文");
}
