package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View

class ConfirmDialog3(context: Context) :
    BaseDialog<ConfirmDialogBinding>(context, context.inflateLayout(R.layout.confirm_dialog,null), false),
    View.OnClickListener {

    init {
        binding.click = this
    }

    var onConfirmListener: (() -> Unit)? = null

    override fun onClick(v: android.view.View?) {

        when(v) {
            binding.confirmButton -> {
                needRefreshOnResume()
                AppPreferences.historyListFlag = true
                onConfirmListener?.invoke()
                SensorsReporter.trackClick(
                    pageTitle = StringCipher.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringCipher.decode(byteArrayOf(), byteArrayOf()),
                    module = StringCipher.decode(byteArrayOf(), byteArrayOf())
                )
            }
            binding.cancelButton -> {
                AppPreferences.notificationsEnabled = false
                AppPreferences.historyListFlag = false
                needRefreshOnResume()
                SensorsReporter.trackClick(
                    pageTitle = StringCipher.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringCipher.decode(byteArrayOf(), byteArrayOf()),
                    module = StringCipher.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
