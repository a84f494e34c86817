/*
 * Refreshes one item of the image list when its bean changes, passing a decoded payload with the
 * change.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class InitViewLambda10(private val owner: MultipleImageOcrFragment) : (Any?) -> Unit {

    override fun invoke(itemData: Any?) {
        val bean = itemData as RCOcrResultBean
        // indexOf gives -1 when the bean is not in the items.
        val index = owner.imageViewModel.getItems().indexOf(bean)
        owner.imageViewModel.notifyItemChanged(
            index,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
