package com.zalnonix.palmtranslator

import android.view.View
import com.hd.trans.db.bean.SolneRoLanguage

/** A click on the download button of a language in the picker. */
interface OnLanguageItemClickListener {
    /**
     * view is the tapped download button; position is the language's row in the list.
     */
    fun onItemClick(view: View, item: SolneRoLanguage, position: Int)
}
