/*
 * A fragment dialog that shows translation languages on a wheel. The list comes from
 * UIDataProvider, filtered by includeAuto and excludedType, and the wheel starts on selectedType.
 * Confirm calls onLanguageSelected only if the wheel moved from its starting position, while
 * cancel closes without a callback.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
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
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this(RCTranLangType.AUTO, onLanguageSelected = {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    /**
     * The wheel position that selectedType had when the view was built. Confirm compares the
     * current position against it.
     */
    var selectedIndex = 0

    override fun initView() {
        dataBinding.apply {
            val list = UIDataProvider.getTranLangTypeList(includeAuto, excludedType)
            selectedIndex = list.indexOf(selectedType)
            // If selectedType is missing from the list, for example AUTO with includeAuto false,
            // indexOf gives -1 and the wheel starts at the first item.
            selectedIndex = if(selectedIndex==-1) 0 else selectedIndex
            needRefreshOnResume.setData(list)
            needRefreshOnResume.setSelectedItemPosition(selectedIndex)

            cancelButton.setOnClick {
                dismissDialog()
            }
            confirmButton.setOnClick {
                needRefreshOnResume.run {
                    // The comparison is by position. So if selectedType was missing and the user
                    // confirms the first item without moving the wheel, no callback fires.
                    if(selectedItemPosition != selectedIndex) {
                        // The cast relies on the wheel data being the RCTranLangType list set
                        // above.
                        onLanguageSelected.invoke(selectedItemData as RCTranLangType)
                    }
                }
                dismissDialog()
            }
        }
    }
}
