package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.HeaderItem
import com.zalnonix.palmtranslator.ListUtils
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal object MenuTitleVmListLambda : Lambda<Any?>(0), ZeroArgFunction {
  override fun invoke(): List<*> {
    when {
        FeatureFlags.isVipEnabled() -> {
          if (AppPreferences.booleanSetting3) {
            return ListUtils.toList(
              arrayOf<HeaderItem>(
                HeaderItem(R.string.menu_title_im_pt_1),
                HeaderItem(R.string.menu_title_self),
                HeaderItem(R.string.menu_title_char_tr),
                HeaderItem(R.string.menu_title_im_wd_mem),
                HeaderItem(R.string.menu_title_serch_dic),
                HeaderItem(R.string.menu_title_albm_tr),
                HeaderItem(R.string.menu_title_sys_ui),
                HeaderItem(R.string.menu_title_img_pt),
                HeaderItem(R.string.menu_title_im_bk_crd),
                HeaderItem(R.string.menu_title_scan_doc_tran),
                HeaderItem(R.string.menu_title_cert_recog),
                HeaderItem(R.string.menu_title_file_tran),
              )
            )
          }
          return ListUtils.toList(
            arrayOf<HeaderItem>(
              HeaderItem(R.string.menu_title_im_pt_1),
              HeaderItem(R.string.menu_title_self),
              HeaderItem(R.string.menu_title_im_wd_mem),
              HeaderItem(R.string.menu_title_serch_dic),
              HeaderItem(R.string.menu_title_albm_tr),
              HeaderItem(R.string.menu_title_sys_ui),
              HeaderItem(R.string.menu_title_img_pt),
              HeaderItem(R.string.menu_title_im_bk_crd),
              HeaderItem(R.string.menu_title_scan_doc_tran),
              HeaderItem(R.string.menu_title_cert_recog),
              HeaderItem(R.string.menu_title_file_tran),
            )
          )
        }
        FeatureFlags.isOverseasMode() -> {
          return ListUtils.toList(
            arrayOf<HeaderItem>(
              HeaderItem(R.string.menu_title_im_pt_1),
              HeaderItem(R.string.menu_title_self),
              HeaderItem(R.string.menu_title_im_wd_mem),
              HeaderItem(R.string.menu_title_serch_dic),
              HeaderItem(R.string.menu_title_albm_tr),
              HeaderItem(R.string.menu_title_sys_ui),
              HeaderItem(R.string.menu_title_img_pt),
              HeaderItem(R.string.menu_title_im_bk_crd),
              HeaderItem(R.string.menu_title_scan_doc_tran),
              HeaderItem(R.string.menu_title_cert_recog),
              HeaderItem(R.string.menu_title_file_tran),
            )
          )
        }
        else -> {
          return ListUtils.toList(
            arrayOf<HeaderItem>(
              HeaderItem(R.string.menu_title_im_pt_1),
              HeaderItem(R.string.menu_title_self),
              HeaderItem(R.string.menu_title_char_tr),
              HeaderItem(R.string.menu_title_im_wd_mem),
              HeaderItem(R.string.menu_title_serch_dic),
              HeaderItem(R.string.menu_title_albm_tr),
              HeaderItem(R.string.menu_title_sys_ui),
              HeaderItem(R.string.menu_title_img_pt),
              HeaderItem(R.string.menu_title_im_bk_crd),
              HeaderItem(R.string.menu_title_scan_doc_tran),
              HeaderItem(R.string.menu_title_cert_recog),
              HeaderItem(R.string.menu_title_file_tran),
            )
          )
        }
    }
  }
}
