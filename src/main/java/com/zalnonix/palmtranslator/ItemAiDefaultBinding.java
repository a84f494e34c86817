/*
 * Finds each view of the AI chat's opening card once by id on the inflated root and keeps it in a
 * public final field. Callers fill the avatar, the two title lines and the three tips directly.
 * Nothing goes through data binding: setVariable turns down every variable, and the other hooks
 * neither track nor run bindings.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout item_ai_default: the AI chat's opening card and its three suggested questions. */
public class ItemAiDefaultBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView tip1Text;
    public final TextView tip2Text;
    public final TextView tip3Text;

    public ItemAiDefaultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatar = root.findViewById(R.id.avatar);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.tip1Text = root.findViewById(R.id.tip1Text);
        this.tip2Text = root.findViewById(R.id.tip2Text);
        this.tip3Text = root.findViewById(R.id.tip3Text);
        // Clearing the tag before setRootTag leaves the root free to carry this binding.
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
