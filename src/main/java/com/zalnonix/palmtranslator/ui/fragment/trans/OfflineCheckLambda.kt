/*
 * Runs an offline-translation check for the fragment reached through outer.outer.fragment. When
 * ViewUtils.checkOfflineState reports 1, it only shows a one-button dialog built from three string
 * resources. Otherwise it shows an OfflineDownloadDialog and then requests models for both the
 * current source and target languages. The dialog's confirm listener navigates through
 * ARouterInitializer with a boolean extra set to false. The fragment's mActivity, mDataModel and
 * offlineManager must be ready when invoke runs.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.LiveDataReader
import com.zalnonix.palmtranslator.OfflineDownloadDialog
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.dialog.CommonOneButtonDialog

class OfflineCheckLambda(private val outer: ForEachIndexedLambda) : ZeroArgFunction {
    override fun invoke(): Any {
        // Only the value 1 takes this dialog branch; every other state goes to the download
        // branch.
        if (ViewUtils.checkOfflineState(outer.outer.fragment.mActivity) == 1) {
            CommonOneButtonDialog(
                outer.outer.fragment.mActivity,
                outer.outer.fragment.mActivity.getString(2131821610),
                outer.outer.fragment.mActivity.getString(2131821410),
                outer.outer.fragment.mActivity.getString(2131821298)
            ).show()
        } else {
            val dialog = OfflineDownloadDialog(outer.outer.fragment.mActivity)
            // This listener runs later, on confirm, and reads mActivity again at that moment.
            dialog.setOnConfirmListener(object : ZeroArgFunction {
                override fun invoke(): Any {
                    val mActivity = outer.outer.fragment.mActivity
                    ARouterInitializer.build(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false).navigation(mActivity)
                    return Unit
                }
            })
            // The download requests below run right after show and do not depend on the confirm
            // listener firing.
            dialog.show()
            //离线下载源语言和目标语言。
            outer.outer.fragment.offlineManager.downloadModelOrDefault(
                (LiveDataReader.getLiveDataValue(byteArrayOf(), byteArrayOf(), outer.outer.fragment.mDataModel.languageFrom) as SolneRoLanguage).translateCode,
                (LiveDataReader.getLiveDataValue(byteArrayOf(), byteArrayOf(), outer.outer.fragment.mDataModel.languageFrom) as SolneRoLanguage).name
            )
            // As with the source language, the LiveData value is read twice and cast to
            // SolneRoLanguage, so it must be non-null and of that type.
            outer.outer.fragment.offlineManager.downloadModelOrDefault(
                (LiveDataReader.getLiveDataValue(byteArrayOf(), byteArrayOf(), outer.outer.fragment.mDataModel.languageTo) as SolneRoLanguage).translateCode,
                (LiveDataReader.getLiveDataValue(byteArrayOf(), byteArrayOf(), outer.outer.fragment.mDataModel.languageTo) as SolneRoLanguage).name
            )
        }
        // Both branches end here and return the package's Unit.
        return Unit
    }
}
