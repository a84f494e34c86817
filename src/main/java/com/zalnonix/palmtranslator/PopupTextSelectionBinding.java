/*
 * Finds the six action buttons of the selection popup in the constructor and exposes them as final
 * fields. All of them share the single listener given to setClick, so that listener has to branch
 * on the clicked view. Nothing is bound through data binding: setVariable rejects every variable
 * and nothing is ever pending, so the views change only when callers touch them.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout popup_text_selection: the AI actions offered on the text selected in the AI writer. */
public class PopupTextSelectionBinding extends ViewDataBinding {
    public final TextView translateButton;
    public final TextView searchButton;
    public final TextView explainButton;
    public final TextView copyButton;
    public final TextView shareButton;
    public final TextView playButton;

    /**
     * Each lookup is cast to its field's type, so a view of another class under that id throws
     * here. A missing id leaves the field null, and setClick would then fail.
     */
    public PopupTextSelectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.translateButton = root.findViewById(R.id.translateButton);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.explainButton = root.findViewById(R.id.explainButton);
        this.copyButton = root.findViewById(R.id.copyButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.playButton = root.findViewById(R.id.playButton);
        root.setTag(null);
        setRootTag(root);
    }

    public void setClick(View.OnClickListener click) {
        translateButton.setOnClickListener(click);
        searchButton.setOnClickListener(click);
        explainButton.setOnClickListener(click);
        copyButton.setOnClickListener(click);
        shareButton.setOnClickListener(click);
        playButton.setOnClickListener(click);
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
