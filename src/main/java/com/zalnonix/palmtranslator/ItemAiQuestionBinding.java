/*
 * Looks up the question row's avatar and text once on the inflated root and exposes them as public
 * final fields, so callers set the picture and the question directly. No variables are declared,
 * so setVariable always returns false and the other hooks have nothing to do.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout item_ai_question: the user's avatar and question in the AI chat. */
public class ItemAiQuestionBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView questionText;

    public ItemAiQuestionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatar = root.findViewById(R.id.avatar);
        this.questionText = root.findViewById(R.id.questionText);
        // The root's tag is cleared so setRootTag can keep this binding on it.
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
