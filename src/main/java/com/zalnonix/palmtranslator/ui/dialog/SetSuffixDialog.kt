/*
 * A full-width popup that lets the user pick TXT, SRT or DOC as the output type through three
 * buttons. On construction it highlights the button matching the given type, with the selected
 * background and primary text colour, and leaves the others plain. Tapping any button passes that
 * button's type to onSuffixSelected, if one is set, and then closes the popup.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SuffixDialogBinding
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.setOnClick

class SetSuffixDialog(context: Context, fileType: RCFileType?) : BasePopup<SuffixDialogBinding>(
    LayoutInflater.from(context).inflate(R.layout.suffix_dialog, null),
    true
) {

    /**
     * The highlighted type. After init it is never null.
     */
    var fileType : RCFileType? =  null
    /**
     * This is read at tap time, so it can be assigned after the dialog is constructed. While it is
     * null, a tap only dismisses the popup.
     */
    var onSuffixSelected : Function1<RCFileType, Unit>? = null

    init {
        this.fileType = fileType
        this.width = ViewGroup.LayoutParams.MATCH_PARENT

        // A null type falls back to TXT, so passing null opens the popup with the txt button
        // highlighted.
        this.fileType = fileType ?: RCFileType.TXT

        binding.txtButton.setBackgroundResource(
            if(this.fileType == RCFileType.TXT) R.drawable.button_selected
            else R.drawable.button_no_selected
        )
        binding.srtButton.setBackgroundResource(
            if(this.fileType == RCFileType.SRT) R.drawable.button_selected
            else R.drawable.button_no_selected
        )
        binding.docButton.setBackgroundResource(
            if(this.fileType == RCFileType.DOC) R.drawable.button_selected
            else R.drawable.button_no_selected
        )

        // The text colours follow the same rule as the backgrounds, so the highlighted button gets
        // colorPrimary and the rest get black.
        binding.txtButton.setTextColor(
            context.resources.getColor(
                if(this.fileType == RCFileType.TXT) R.color.colorPrimary
                else R.color.black
            )
        )
        binding.srtButton.setTextColor(
            context.resources.getColor(
                if(this.fileType == RCFileType.SRT) R.color.colorPrimary
                else R.color.black
            )
        )
        binding.docButton.setTextColor(
            context.resources.getColor(
                if(this.fileType == RCFileType.DOC) R.color.colorPrimary
                else R.color.black
            )
        )

        // The tapped type is reported even when it equals the current fileType, so callers get a
        // callback on every tap.
        binding.txtButton.setOnClick {
            onSuffixSelected?.invoke(RCFileType.TXT)
            dismiss()
        }

        binding.srtButton.setOnClick {
            onSuffixSelected?.invoke(RCFileType.SRT)
            dismiss()
        }

        binding.docButton.setOnClick {
            onSuffixSelected?.invoke(RCFileType.DOC)
            dismiss()
        }
    }

}
