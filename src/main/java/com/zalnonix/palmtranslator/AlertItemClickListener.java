/*
 * Bridges taps on a list inside an alert dialog to the dialog's click listener, passing the tapped
 * position as the item index.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.AlertParams builder;
    public final AlertController controller;

    public AlertItemClickListener(AlertController.AlertParams builder, AlertController controller) {
        this.builder = builder;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.builder.mOnClickListener.onClick(this.controller.mDialog, position);
        // Single-choice lists keep the dialog open after a tap so the choice can still change;
        // other lists close it at once.
        if (!this.builder.mIsSingleChoice) {
            this.controller.mDialog.dismiss();
        }
    }
}
