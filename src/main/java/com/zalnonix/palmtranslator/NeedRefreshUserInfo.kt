/*
 * A bottom sheet style dialog fragment with three buttons, each given a ShareDialogClickListener
 * that holds a fixed index and this fragment as owner. Index 0 passes true to the click callback,
 * index 1 passes false, and both then dismiss, while index 2 only dismisses. onCreateDialog gives
 * the window a transparent background and bottom gravity, and onStart adds the animation style and
 * full-width sizing.
 */
package com.zalnonix.palmtranslator

import androidx.fragment.app.DialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.renvonex.invitesdk.R

class NeedRefreshUserInfo(val click: (Boolean) -> Unit) :
    DialogFragment() {

    // for the system, which recreates a showing dialog (rotation, process restore) without its click; onCreate then closes it
    constructor() : this({})

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var databinding : ShareDialogBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null here, so styling is skipped rather than failing.
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        databinding = DataBindingUtil.inflate(
            inflater, R.layout.share_dialog_layout,container,false)
        // The listener receives the fragment as Any and casts it back to reach click and dismiss.
        databinding.btnWxshare.setOnClickListener(ShareDialogClickListener(0,this))
        databinding.btnCopy.setOnClickListener(ShareDialogClickListener(1,this))
        databinding.btnCancel.setOnClickListener(ShareDialogClickListener(2,this))
        return databinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes?.windowAnimations = R.style.DialogAnimation
            // Full width and content height, so with bottom gravity the panel spans the screen's
            // bottom edge.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // index 0 reports true, 1 reports false, 2 only closes the dialog
    class ShareDialogClickListener(val index: Int, val owner: Any): View.OnClickListener {
        override fun onClick(view: View?) {
            // Any index other than 0, 1 or 2 throws NullPointerException on click.
            when (index) {
                0 -> {
                    (owner as NeedRefreshUserInfo).click(true)
                    owner.dismiss()
                }
                1 -> {
                    (owner as NeedRefreshUserInfo).click(false)
                    owner.dismiss()
                }
                2 -> {
                    (owner as NeedRefreshUserInfo).dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
