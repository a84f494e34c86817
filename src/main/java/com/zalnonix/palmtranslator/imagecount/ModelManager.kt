package com.zalnonix.palmtranslator.imagecount

import java.io.File

/** The object counting models: where each model's files are kept on the device. */
object ModelManager {
    private var storeDir: String = ""

    /** One counting model: what it counts ([modelLabel]) and how its finds are drawn. */
    class ModelBean(
        val modelId: Int,
        val key: String,
        val name: String,
        val modelLabel: String,
        val colorHex: String,
        val shape: Int
    )

    @JvmStatic
    fun initialize(filesDir: String) {
        storeDir = filesDir
    }

    @JvmStatic
    fun getModelFileStorePath(modelBean: ModelManager.ModelBean): String =
        File(File(storeDir, "models"), modelBean.key).absolutePath
}
