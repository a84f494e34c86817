/*
 * Runs as a no-argument callback reached through a TextTranslateLambda, acting on the fragment
 * behind it. When ViewUtils.networkStatus for the fragment's activity returns 1, it shows a
 * one-button notice built from string resources. Otherwise it opens an OfflineDownloadDialog and
 * asks the fragment's translatorManager to download the source-language model and then the
 * target-language model. Both languages come from the data model's languageFrom and languageTo
 * live data.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.LiveDataAccess
import com.zalnonix.palmtranslator.OfflineDownloadDialog
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.dialog.CommonOneButtonDialog

class TextTranslateInvoke(private val outer: TextTranslateLambda) : ZeroArgFunction {
    override fun invoke() {
        if (ViewUtils.networkStatus(
                ARTransFragment.activityOf(outer.`$outer`.fragment)
            ) == 1
        ) {
            // The title, message and button text are all resolved through the same activity that
            // hosts the dialog.
            CommonOneButtonDialog(
                ARTransFragment.activityOf(outer.`$outer`.fragment),
                ARTransFragment.activityOf(outer.`$outer`.fragment).getString(R.string.ar_trans_06),
                ARTransFragment.activityOf(outer.`$outer`.fragment).getString(R.string.ar_trans_08),
                ARTransFragment.activityOf(outer.`$outer`.fragment).getString(R.string.got_it)
            ).show()
        } else {
            val mDialog =
                OfflineDownloadDialog(ARTransFragment.activityOf(outer.`$outer`.fragment))
            // The dismiss callback is an empty lambda, so closing the download dialog starts
            // nothing further here.
            mDialog.setDismissCallback { }
            mDialog.show()
            // Each live data value is read twice, once for translateCode and once for name. A null
            // value, or one that is not a SolneRoLanguage, makes the cast throw before any
            // download starts.
            outer.`$outer`.fragment.translatorManager.downloadModelOrDefault(
                (LiveDataAccess.getLiveDataValue(
                    byteArrayOf(), byteArrayOf(),
                    ARTransFragment.dataModelOf(outer.`$outer`.fragment).languageFrom
                ) as SolneRoLanguage).translateCode,
                (LiveDataAccess.getLiveDataValue(
                    byteArrayOf(), byteArrayOf(),
                    ARTransFragment.dataModelOf(outer.`$outer`.fragment).languageFrom
                ) as SolneRoLanguage).name
            )

            // The target model is requested only after the source request call has returned.
            outer.`$outer`.fragment.translatorManager.downloadModelOrDefault(
                (LiveDataAccess.getLiveDataValue(
                    byteArrayOf(), byteArrayOf(),
                    ARTransFragment.dataModelOf(outer.`$outer`.fragment).languageTo
                ) as SolneRoLanguage).translateCode,
                (LiveDataAccess.getLiveDataValue(
                    byteArrayOf(), byteArrayOf(),
                    ARTransFragment.dataModelOf(outer.`$outer`.fragment).languageTo
                ) as SolneRoLanguage).name
            )
        }
    }
}
