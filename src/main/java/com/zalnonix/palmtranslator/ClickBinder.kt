package com.zalnonix.palmtranslator

import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.renvonex.invitesdk.R

/**
 * The invite QR poster: save it to the gallery (true) or share it with friends (false); the
 * choice is reported with the bitmap.
 */
class ClickBinder(private val qrCode: Bitmap, private val onChoice: (Boolean, Bitmap?) -> Unit) : DialogFragment() {
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this(Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8), { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.qrcede_invitation_dialog_layout, container, false)
        view.findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(qrCode)
        view.findViewById<View>(R.id.btn_save_to_album).setOnClickListener {
            MediaStore.Images.Media.insertImage(requireContext().contentResolver, qrCode, "invite_qrcode", null)
            dismiss()
            onChoice(true, qrCode)
        }
        view.findViewById<View>(R.id.btn_share_with_friends).setOnClickListener {
            dismiss()
            onChoice(false, qrCode)
        }
        view.findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
        return view
    }
}
