/*
 * Keeps the four views of dialog_ai_custom, found once by id. Callers set the title, the text and
 * the listeners on the fields directly, since the binding hooks below do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_ai_custom: an AI writing option typed by the user. */
public class AiCustomBinding extends ViewDataBinding {
    public final TextView title;
    public final EditText editText;
    public final TextView cancel;
    public final TextView confirm;

    public AiCustomBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.editText = root.findViewById(R.id.editText);
        this.cancel = root.findViewById(R.id.cancel);
        this.confirm = root.findViewById(R.id.confirm);
        // Clears the root's plain tag, then setRootTag records this binding on root for
        // DataBindingUtil.getBinding.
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
