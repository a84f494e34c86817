/*
 * Sets up a batch image conversion by holding the view model, the items and the type settings,
 * then runs the per-item work inside the view model's call with a true flag.
 */
package com.zalnonix.palmtranslator.ui.fragment

import kotlinx.coroutines.CoroutineScope
import com.zalnonix.palmtranslator.model.bean.PictureConvertInfo
import com.zalnonix.palmtranslator.model.bean.RCOcrType

class ConvertBlock(
        internal val model: ImageConvertViewModel,
        internal val list:List<PictureConvertInfo>,
        internal val imageConvertType:Int,
        internal val imgType: String,
        internal val imageType: String?,
        internal val ocrType: RCOcrType) {

    suspend fun run(scope: CoroutineScope) {
        model.call(true){
            ConvertItemsBlock(this, scope).run()
        }
    }
}
