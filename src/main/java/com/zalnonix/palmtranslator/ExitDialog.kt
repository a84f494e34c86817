/*
 * Cancelable dialog built from exit_dialog whose two buttons either open the cashier or open the
 * given path, each through its own listener.
 */
package com.zalnonix.palmtranslator

import android.app.Activity
import android.view.LayoutInflater

class ExitDialog(context: Activity, path: String) :
    BaseDialog<ExitDialogBinding>(context, LayoutInflater.from(context).inflate(R.layout.exit_dialog, null), true) {
    init {
        binding.btnExit.setOnClickListener(ExitClickListener(context))
        binding.btnOpenPath.setOnClickListener(OpenPathClickListener(context, path))
    }
}
