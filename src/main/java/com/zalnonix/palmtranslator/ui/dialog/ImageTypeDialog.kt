/*
 * Lets the user pick a target image format from a wheel filled with ImageMagickUtil's supported
 * formats, minus the source image's own format, and reports the new choice through onTypeSelected.
 * initView builds the list, preselects currentType and wires the buttons. Confirm calls back only
 * when the selection differs from currentType.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import com.zalnonix.palmtranslator.AnimatedBindingFragment
import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.ImageTypeBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.setOnClick
import java.util.Locale

class ImageTypeDialog(
    val currentType: String,
    val originType: String?,
    val onTypeSelected: (String) -> Unit
) :
    AnimatedBindingFragment<ImageTypeBinding>(R.layout.image_type) {
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this("", null, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    var selectedIndex = 0

    override fun initView() {
        dataBinding.apply {
            val items = ImageMagickUtil.InstanceHolder.instance.getSupportedFormats().map { it.uppercase() }
            val enabledTypes = ArrayList<String>()
            enabledTypes.addAll(items)
            // A null originType removes nothing; otherwise the image's own format is taken off the
            // wheel.
            originType?.run {
                enabledTypes.remove(this.uppercase(Locale.ROOT))
            }
            // A null originType makes this comparison false, so the decoded entry is removed only
            // when the uppercased originType equals it.
            if (originType?.uppercase(Locale.ROOT).equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                enabledTypes.remove(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            // currentType may be missing from the filtered list, for example when it equals
            // originType and was removed above; indexOf then returns -1.
            selectedIndex = enabledTypes.indexOf(currentType.uppercase(Locale.ROOT))
            // 如果找不到，先置为第一个
            if (selectedIndex == -1) {
                selectedIndex = 0
            }
            wheelPublic.setData(enabledTypes)
            wheelPublic.setSelectedItemPosition(selectedIndex)

            btnCancel.setOnClick { dismissDialog() }
            btnConfirm.setOnClick {
                // The selection is compared with the uppercased currentType, so currentType "png"
                // with "PNG" selected closes the dialog without a callback.
                if (wheelPublic.selectedItemData != currentType.uppercase(Locale.ROOT)) {
                    onTypeSelected.invoke(wheelPublic.selectedItemData as String)
                }
                dismissDialog()
            }
        }
    }
}
