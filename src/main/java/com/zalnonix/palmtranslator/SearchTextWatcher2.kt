/*
 * Reacts to each edit of a ToolsSearchFragment's search box. It shows the clear icon only when
 * there is text and shows the empty-hint layout only when search history exists. An empty box puts
 * the view model in the ShowHot state, and any other text runs a search. Null text is treated as
 * empty, and only afterTextChanged does any work.
 */
package com.zalnonix.palmtranslator

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.zalnonix.palmtranslator.ui.fragment.home.ToolsSearchFragment
import com.zalnonix.palmtranslator.ui.fragment.home.ViewState

/**
 * 文字监听
 */
@Suppress("DEPRECATION")
class SearchTextWatcher2(@JvmField val fragment: ToolsSearchFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        with(fragment) {
            // 清除按钮
            ViewUtils.setVisible((mDataBinding as ToolsSearchBinding).clearIcon, !TextUtils.isEmpty(s?.toString() ?: ""))
            // 显示或隐藏搜索记录
            if (AppPreferences.historyList.size > 0) {
                // If the history list is empty, this layout's visibility is left unchanged.
                ViewUtils.setVisible((mDataBinding as ToolsSearchBinding).emptyHintLayout, TextUtils.isEmpty(s?.toString() ?: ""))
            }
            // 搜索
            with(viewModel) {
                val content = s?.toString() ?: ""
                if (content.isEmpty()) {
                    // Empty text switches the state instead of calling search with an empty
                    // string.
                    viewState.value = ViewState.ShowHot
                } else {
                    search(content)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
