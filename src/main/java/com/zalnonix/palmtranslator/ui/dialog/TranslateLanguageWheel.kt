package com.zalnonix.palmtranslator.ui.dialog

import com.zalnonix.palmtranslator.AnimatedBindingFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.WheelDialogBinding
import com.zalnonix.palmtranslator.model.bean.RCTranLangType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.setOnClick

class TranslateLanguageWheel(
    val selectedType: RCTranLangType,
    val excludedType: RCTranLangType? = null,
    val includeAuto: Boolean = false,
    val onLanguageSelected: Function1<RCTranLangType, Unit>
) : AnimatedBindingFragment<WheelDialogBinding>(
    R.layout.wheel_dialog
) {
    var selectedIndex = 0

    override fun initView() {
        dataBinding.apply {
            val list = UIDataProvider.getTranLangTypeList(includeAuto, excludedType)
            selectedIndex = list.indexOf(selectedType)
            selectedIndex = if(selectedIndex==-1) 0 else selectedIndex
            needRefreshOnResume.setData(list)
            needRefreshOnResume.setSelectedItemPosition(selectedIndex)

            cancelButton.setOnClick {
                dismissDialog()
            }
            confirmButton.setOnClick {
                needRefreshOnResume.run {
                    if(selectedItemPosition != selectedIndex) {
                        onLanguageSelected.invoke(selectedItemData as RCTranLangType)
                    }
                }
                dismissDialog()
            }
        }
    }
}
