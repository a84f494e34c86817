/*
 * Loads the counting models' list through the shared ModelManager and exposes the list the manager
 * holds. requestModeList starts the request in the view model's coroutine scope, and models reads
 * modelList afresh on each access.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.imagecount.ModelManager

/** The object counting models page's state: the models the server lists, loaded through [modelManager]. */
class ImageCountModelsViewModel : BaseViewModel() {
    val modelManager: ModelManager = ModelManager

    val models: List<ModelManager.ModelBean>
        get() = modelManager.modelList

    /**
     * The block given to call(false) hands loadModelList to AppContextHolder.runSuspend.
     */
    fun requestModeList(context: Context) {
        launch {
            call(false) {
                requestModeListBlock(context)
            }
        }
    }

    internal suspend fun requestModeListBlock(context: Context) {
        AppContextHolder.runSuspend {
            loadModelList(context)
        }
    }

    internal fun loadModelList(context: Context) {
        modelManager.requestModelList(context)
    }
}
