/*
 * Small input template: inflates a layout holding a prompt name, an input box and a counter, and
 * the text watcher and touch listener get this view. bind() applies a Param's name, hint and
 * length cap, and fillPrompt() puts the typed text in place of that Param's placeholder.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import com.zalnonix.palmtranslator.ContentTextWatcher
import com.zalnonix.palmtranslator.InspirationSmallTouchListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.Param
import com.ruffian.library.widget.RTextView

// 小模板：提供输入框和提示
class InspirationSmallContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : InspirationBaseView(context, attrs, defStyle) {

    lateinit var contentInput: EditText
    lateinit var counterView: RTextView
    private var currentParam: Param? = null
    /**
     * Stays 800 until bind() replaces it with the Param's limit.
     */
    var maxLength = 800


    init {
        inflate(context, R.layout.layout_inspiration_content_small, this)
        contentInput = findViewById<EditText>(R.id.contentInput)
        counterView = findViewById(R.id.counterView)

        contentInput.addTextChangedListener(ContentTextWatcher(this))
        contentInput.setOnTouchListener(InspirationSmallTouchListener(this))
    }

    /**
     * True once at least one character has been typed.
     */
    override fun hasContent(): Boolean {
        return contentInput.length() > 0
    }

    /**
     * Needs a non-null param: param!! throws NullPointerException on null.
     */
    override fun bind(param: Param?) {
        // Kept so fillPrompt() knows which placeholder key to replace.
        currentParam = param
        findViewById<TextView>(R.id.promptName).text = param!!.name
        contentInput.hint = param.placeholder
        // 获取最大字符数限制
        maxLength = param.max ?: 50
        // A missing or zero max falls back to 50, so max=0 gives 50 and max=120 gives 120.
        if (maxLength == 0) maxLength = 50

        // 设置输入长度限制过滤器
        contentInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        // 更新计数器显示
        counterView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxLength
    }

    fun getContent(): String = contentInput.text.toString()
    override fun fillPrompt(prompt: String): String {
        // Key "topic" becomes "{topic}", and every occurrence is replaced. Before bind(), or with
        // a null key, the placeholder is "{}".
        val key = "{${currentParam?.key ?: ""}}"
        return prompt.replace(key, contentInput.text.toString())
    }
}
