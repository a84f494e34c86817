/*
 * Looks up the eight views of fragment_first_aid_kit by id in the constructor and keeps them as
 * final fields. setClick stores one listener and hands it to the back button, both language
 * layouts, the swap button and the action button, so the handler tells them apart by the view it
 * receives. The two language texts and the list get no listener here. No variables or observed
 * fields exist, so the binding steps do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout fragment_first_aid_kit: back, the language bar, the phrase list and the voice translate button. */
public class FirstAidKitBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout fromLanguageLayout;
    public final TextView fromLanguageText;
    public final ImageView swapButton;
    public final LinearLayout toLanguageLayout;
    public final TextView toLanguageText;
    public final RecyclerView recyclerView;
    public final TextView actionButton;
    /**
     * Only remembered for getClick; setting it again replaces the listener on all five views.
     */
    private View.OnClickListener click;

    public FirstAidKitBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        this.fromLanguageLayout = root.findViewById(R.id.from_language_layout);
        this.fromLanguageText = root.findViewById(R.id.from_language_text);
        this.swapButton = root.findViewById(R.id.swap_button);
        this.toLanguageLayout = root.findViewById(R.id.to_language_layout);
        this.toLanguageText = root.findViewById(R.id.to_language_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.actionButton = root.findViewById(R.id.action_button);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // Passing null removes the listener from all five views, as setOnClickListener accepts
        // null.
        for (View view : new View[]{backButton, fromLanguageLayout, toLanguageLayout, swapButton, actionButton}) {
            view.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is refused with false.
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
        // The constructor passes a field count of 0, so no field change is ever handled.
        return false;
    }
}
