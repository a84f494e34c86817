/*
 * Provides a multi-line text input for one Param, with a label, a character counter and a clear
 * button. bind restores any saved text for the param's key from AppFlags and sets the length
 * limit. fillPrompt then replaces the param's tag in a prompt with whatever is currently typed.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.ContentTextWatcher
import com.zalnonix.palmtranslator.ContentTouchListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.model.bean.Param
import com.zalnonix.palmtranslator.onClick
import com.ruffian.library.widget.RTextView

class InspirationBigContentView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : InspirationBaseView(context, attrs, defStyle) {
    lateinit var contentInput: EditText
    lateinit var counter: RTextView
    lateinit var clearButton: ImageView
    var param: Param? = null
    /**
     * This default limit applies until bind reads param.max.
     */
    var maxLength = 800

    init {
        inflate(context, R.layout.item_inspiration_big_content, this)
        contentInput = findViewById(R.id.contentInput)
        counter = findViewById(R.id.counter)
        clearButton = findViewById(R.id.clearButton)
        // The watcher and the touch listener are attached once, at construction, and both receive
        // this view itself.
        contentInput.addTextChangedListener(ContentTextWatcher(this))
        clearButton.onClick { contentInput.setText("") }
        contentInput.setOnTouchListener(ContentTouchListener(this))
    }

    override fun hasContent() = contentInput.length() > 0

    @SuppressLint("")
    override fun bind(param: Param?) {
        this.param = param
        // param must be non-null. If it is null, the !! throws, but only after this.param has
        // already been stored.
        findViewById<TextView>(R.id.tvLabel).text = param!!.name
        val value = AppFlags.flags[param.key]
        var length = 0
        // Only a stored String is restored, and the listener is checked after the text is set. Any
        // other value, or no value, leaves the input unchanged and the counter at 0.
        if (value is String) {
            contentInput.setText(value)
            listener?.check()
            length = value.length
        }
        contentInput.hint = param.placeholder
        // A null or 0 max falls back to 800. For example, max 200 gives a limit of 200 and max 0
        // gives 800.
        maxLength = if ((param.max ?: 0) == 0) 800 else param.max ?: 800
        contentInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        counter.text = "$length/$maxLength"
    }

    fun getContent(): String {
        return contentInput.text.toString()
    }

    override fun fillPrompt(prompt: String): String {
        // For key "topic" the tag is "{topic}", and every occurrence is replaced case-sensitively.
        // With a null param the tag becomes "{}".
        return "{${param?.key ?: ""}}".let {
            val content = contentInput.text.toString()
            prompt.replace(it, content, false)
        }
    }
}
