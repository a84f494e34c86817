package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The area-measure view; its callers use only the units an area is given in. */
class PolygonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Area units from small to large, in the order the unit picker lists them; [des] is the unit's sign. */
    enum class AreaUnit(val des: String) {
        /**
         * The signs use the superscript-two character, not "^2".
         */
        MM("mm²"), CM("cm²"), M("m²"), KM("km²")
    }
}
