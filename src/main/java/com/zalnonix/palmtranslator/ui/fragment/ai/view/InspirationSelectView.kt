/*
 * Provides a tap-to-choose field for one prompt parameter. Tapping opens an AiWritingDialog loaded
 * with the bound param, and the dialog's callback writes the chosen text into valueView. bind sets
 * the title and restores a saved String from AppFlags.flags or the param default, and fillPrompt
 * puts the shown text into the template.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.Param
import com.zalnonix.palmtranslator.ui.fragment.ai.AiWritingDialog

class InspirationSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : InspirationBaseView(context, attrs, defStyle) {

    lateinit var valueView: TextView
    var currentParam: Param? = null

    init {
        inflate(context, R.layout.view_inspiration_select, this)
        valueView = findViewById(R.id.tv_value)
        // bind must run before any tap, since currentParam!! is read while the dialog is built,
        // and the host context must be a FragmentActivity for both casts.
        ViewUtils.onClick(this) {
            val dialog = AiWritingDialog(context as FragmentActivity, inspirationFuncName) {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it, null, currentParam?.name.toString())
                valueView.text = it
            }
            dialog.param = currentParam!!
            dialog.mWritingVm.applyParam(dialog.param)
            // Copies optionIndex, read after applyParam has run, into selectedPosition so the
            // dialog opens on that option.
            dialog.mWritingVm.selectedPosition = dialog.mWritingVm.optionIndex
            dialog.show((context as FragmentActivity).supportFragmentManager, AiWritingDialog::class.java.toString())
        }
    }

    /**
     * Any non-empty shown text counts; unlike the number field, there is no range check.
     */
    override fun hasContent(): Boolean = valueView.text.isNotEmpty()

    override fun bind(param: Param?) {
        currentParam = param
        findViewById<TextView>(R.id.tv_select_title).text = param!!.name
        when (val savedValue = AppFlags.flags[param.key]) {
            is String -> {
                valueView.text = savedValue
            }
            else -> {
                if (!param.default.isNullOrBlank()) {
                    valueView.text = param.default
                }
            }
        }
    }

    /**
     * Does the same {key} substitution as the number field, using the displayed choice; with no
     * param bound, the pattern is {}.
     */
    override fun fillPrompt(prompt: String): String =
        prompt.replace("{${currentParam?.key ?: ""}}", valueView.text.toString())
}
