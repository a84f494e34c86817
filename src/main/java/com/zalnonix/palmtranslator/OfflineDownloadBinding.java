/*
 * Holds the cancel and confirm text views of the offline download dialog, found by id once at
 * construction. Nothing is data bound, so the hooks below are empty and the dialog sets the click
 * handlers and texts on these views itself.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout offline_download_dialog: close the dialog, or go to the offline packs page. */
public class OfflineDownloadBinding extends ViewDataBinding {
    public final TextView cancelView;
    public final TextView confirmView;

    public OfflineDownloadBinding(Object bindingComponent, View root) {
        // Passing 0 tracks no observable fields, so no field change can ever trigger a rebind.
        super(bindingComponent, root, 0);
        this.cancelView = root.findViewById(R.id.cancel);
        this.confirmView = root.findViewById(R.id.confirm);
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
