/*
 * Defines the shared contract for inspiration input views. Each subclass binds one Param, reports
 * whether it holds content, and substitutes its content into a prompt template.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.view

import android.content.Context
import android.util.AttributeSet
import com.zalnonix.palmtranslator.InspirationViewSetting
import com.zalnonix.palmtranslator.model.bean.Param
import com.ruffian.library.widget.RConstraintLayout

abstract class InspirationBaseView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : RConstraintLayout(context, attrs, defStyle) {
    var listener: InspirationViewSetting? = null
    var inspirationFuncName: String = ""

    abstract fun hasContent(): Boolean

    abstract fun bind(param: Param?)

    /**
     * 将提示词中所有匹配的标签(key)内容替换为View内的内容
     */
    abstract fun fillPrompt(prompt: String): String
}
