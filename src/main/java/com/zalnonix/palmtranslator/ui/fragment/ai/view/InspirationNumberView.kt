/*
 * Provides a numeric input field for one prompt parameter of an AI writing form. bind copies the
 * param's name, placeholder and min/max into the views, picks a starting value from AppFlags.flags
 * or the param default, and keeps the param. hasContent then checks the typed number against the
 * stored range, and fillPrompt puts it into the template.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.NumberInputWatcher
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.Param
import com.ruffian.library.widget.RTextView

class InspirationNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : InspirationBaseView(context, attrs, defStyle) {

    lateinit var inputField: EditText
    lateinit var titleView: TextView
    var currentParam: Param? = null
    lateinit var rangeView: RTextView

    /**
     * Both values are replaced whenever bind runs, so 1 and 800 apply only before the first bind.
     */
    var minValue = 1
    var maxValue = 800

    init {
        inflate(context, R.layout.view_inspiration_number, this)
        rangeView = findViewById(R.id.tv_range)
        titleView = findViewById(R.id.tv_title)
        inputField = findViewById(R.id.et_number)
        inputField.addTextChangedListener(NumberInputWatcher(this))
    }

    /**
     * Accepts values from minValue to maxValue inclusive: with min 1 and max 50, 50 passes and 51
     * fails.
     */
    override fun hasContent(): Boolean =
        inputField.text.isNotEmpty() && inputField.text.toString()
            .toInt() >= minValue && inputField.text.toString().toInt() < maxValue + 1

    override fun bind(param: Param?) {
        currentParam = param
        findViewById<TextView>(R.id.tv_number_title).text = param!!.name
        inputField.hint = param.placeholder
        // A missing or zero max falls back to 50 and a zero min to 1, so a param with min 0 and
        // max 0 shows the range 1-50.
        maxValue = if (param.max == null || param.max == 0) 50 else param.max
        minValue = if (param.min == 0) 1 else param.min
        rangeView.text = "$minValue-$maxValue"
        titleView.text = MismatchMessageBuilder.newBuilderFromChar('*').append(param.name)
            .append(StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    ))
            .append(minValue).append('-').append(maxValue).toString()
        // A String saved under the param key wins over the default; any other stored type, or no
        // entry, falls back to param.default, and a blank default leaves the field unchanged.
        when (val savedValue = AppFlags.flags[param.key]) {
            is String -> {
                inputField.setText(savedValue)
            }
            else -> {
                if (!param.default.isNullOrBlank()) {
                    inputField.setText(param.default)
                }
            }
        }
    }

    override fun fillPrompt(prompt: String): String {
        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), inputField.text.toString(), null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Replaces every {key} placeholder with the raw typed text; with no param bound, the
        // pattern is {}.
        return prompt.replace("{${currentParam?.key ?: ""}}", inputField.text.toString())
    }
}
