/*
 * Translation callback that drops the bilingual text and forwards completion to the four-argument
 * onTranslateCompleted, adding a startTranslate hook.
 */
package com.hd.trans.network.component

interface TextTranslateCallback : TranslateCallback {
    override fun onTranslateCompleted(
        data: String?,
        bilingual: String?,
        fromLangCode: String?,
        toLangCode: String?,
        status: Boolean
    ) {
        onTranslateCompleted(data, fromLangCode, toLangCode, status)
    }

    fun startTranslate()
}
