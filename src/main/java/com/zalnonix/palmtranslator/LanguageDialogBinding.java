/*
 * Holds the dialog's background, close button, grid and two action buttons, each found once by id
 * in the constructor. Clicks are not wired by the layout. setClick gives one listener to close,
 * confirm and start, so that listener has to tell the three apart by their view. The background
 * gets no listener from this binding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout language_dialog: the dimmed background, close, the languages grid and the two start buttons. */
public class LanguageDialogBinding extends ViewDataBinding {
    public final View background;
    public final ImageView closeButton;
    public final RecyclerView recyclerView;
    public final TextView confirmButton;
    public final TextView startButton;

    public LanguageDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.background = root.findViewById(R.id.background);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.startButton = root.findViewById(R.id.startButton);
        root.setTag(null);
        setRootTag(root);
    }

    /** The layout's click variable: close and both start buttons report their clicks to it. */
    public void setClick(View.OnClickListener click) {
        // The same listener goes to all three views. Calling setClick again replaces it on every
        // one, and null clears it.
        closeButton.setOnClickListener(click);
        confirmButton.setOnClickListener(click);
        startButton.setOnClickListener(click);
    }

    /**
     * Refuses all ids: the click is set only through setClick, not as a data binding variable.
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
