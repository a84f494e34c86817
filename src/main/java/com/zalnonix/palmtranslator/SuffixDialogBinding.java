/*
 * Holds the three suffix buttons of its layout, each found once by id in the constructor. The
 * layout binds no variables or expressions, so every data-binding hook is a no-op: setVariable
 * refuses each id, nothing is ever pending, and executeBindings does nothing. The binding attaches
 * no click listeners itself.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

/** The views of layout suffix_dialog: one button per suffix a result is saved with. */
public class SuffixDialogBinding extends ViewDataBinding {
    public final TextView txtButton;
    public final TextView srtButton;
    public final TextView docButton;

    public SuffixDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.txtButton = root.findViewById(R.id.txt_button);
        this.srtButton = root.findViewById(R.id.srt_button);
        this.docButton = root.findViewById(R.id.doc_button);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
