/*
 * Holds the voice dialog's views, looked up by id in an inflated root. This binding sets no
 * listeners and no data binding runs: the overrides accept no variables, report no pending work
 * and ignore field changes.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/** The views of layout dialog: the language, the recording timer, the status line (in its scroll view) and the two cancel controls. */
public class DialogBinding2 extends ViewDataBinding {
    public final Chronometer recordTimer;
    public final TextView statusView;
    public final TextView cancelText;
    public final ImageView cancelIcon;
    /**
     * The scroll view around statusView, so a long status line can scroll within the dialog.
     */
    public final NestedScrollView scrollView;
    public final TextView languageView;

    public DialogBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recordTimer = root.findViewById(R.id.recordTimer);
        this.statusView = root.findViewById(R.id.statusView);
        this.cancelText = root.findViewById(R.id.cancelText);
        this.cancelIcon = root.findViewById(R.id.cancelIcon);
        this.scrollView = root.findViewById(R.id.scrollView);
        // Found by tv_language_name. The layout must have every id used here, or the matching
        // field is null.
        this.languageView = root.findViewById(R.id.tv_language_name);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * No layout variables exist, so every variable is refused.
     */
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
