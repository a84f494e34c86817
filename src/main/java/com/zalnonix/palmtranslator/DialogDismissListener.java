/*
 * Forwards a dialog-interface dismiss event to the onDismiss method of the dialog it was built
 * with.
 */
package com.zalnonix.palmtranslator;

import android.content.DialogInterface;

import com.hd.trans.widgets.MyDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final MyDialog dialog;


    public DialogDismissListener(MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

       // The held dialog is called whichever DialogInterface fired the event.
       dialog.onDismiss();

    }
}
