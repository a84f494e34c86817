package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.FirstAidKit
import com.zalnonix.palmtranslator.ui.fragment.trans.FirstAidKitFragment

/** Lists the first-aid phrases that AssetListLoader read (none when the read failed). */
class ShowFirstAidListTask(private val fragment: FirstAidKitFragment, private val list: List<FirstAidKit>?) : Runnable {
    override fun run() {
        // A null list from a failed read is shown as an empty list.
        fragment.viewModel.setItems(list ?: emptyList<FirstAidKit>())
    }
}
