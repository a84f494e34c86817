package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renvonex.invitesdk.R

/** Bottom sheet of the invite link: share it (true) or copy it (false); cancel closes. */
class ShareDialog(private val onChoice: (Boolean) -> Unit) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.share_dialog_layout, container, false)
        view.findViewById<View>(R.id.btn_wxshare).setOnClickListener { dismiss(); onChoice(true) }
        view.findViewById<View>(R.id.btn_copy).setOnClickListener { dismiss(); onChoice(false) }
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        return view
    }
}
