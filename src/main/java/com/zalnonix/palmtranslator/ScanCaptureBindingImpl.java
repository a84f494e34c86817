/*
 * Binds the scan_capture views by direct lookup and takes part in no variable or expression
 * binding, so every update hook does nothing or reports nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout scan_capture: the QR scanner's preview, scan box, torch and result lines. */
public class ScanCaptureBindingImpl extends ScanCaptureBinding {
    public ScanCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each view is found with findViewById on the root, and the 0 means no observable local
        // fields; an id missing from the inflated layout leaves that field null.
        super(bindingComponent, root, 0, root.findViewById(R.id.back_image), root.findViewById(R.id.hint_text),
                root.findViewById(R.id.torch_image), root.findViewById(R.id.rows_container), root.findViewById(R.id.previewView),
                root.findViewById(R.id.scan_frame), root.findViewById(R.id.scan_mask), root.findViewById(R.id.title_text),
                root.findViewById(R.id.viewfinderView));
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, so any caller setting a variable gets false.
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
