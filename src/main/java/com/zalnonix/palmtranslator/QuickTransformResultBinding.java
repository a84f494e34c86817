/*
 * Finds the result page's views and, in setFragment, maps each clickable one to its own
 * ResultActions method, so no listener has to branch on the view. The type title and the image tip
 * get no listener and are set by the page. The data-binding hooks are all empty, so setFragment is
 * the only way in.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout fragment_quick_transform_result: back, the record's name (tap to rename), the
 * conversion's title, and the actions: edit, open the file, save the images, next page.
 */
public class QuickTransformResultBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView editText;
    public final TextView fileActionText;
    public final AppCompatTextView imageActionText;
    public final AppCompatTextView imageTipText;
    public final TextView nextText;

    private ResultActions fragment;

    public QuickTransformResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backImage = root.findViewById(R.id.back_image);
        this.nameText = root.findViewById(R.id.name_text);
        this.typeText = root.findViewById(R.id.type_text);
        this.editText = root.findViewById(R.id.edit_text);
        this.fileActionText = root.findViewById(R.id.file_action_text);
        // The image action and its tip are AppCompatTextView, so those ids must hold that class or
        // the constructor throws.
        this.imageActionText = root.findViewById(R.id.image_action_text);
        this.imageTipText = root.findViewById(R.id.image_tip_text);
        this.nextText = root.findViewById(R.id.next_text);
        root.setTag(null);
        setRootTag(root);
    }

    public ResultActions getFragment() {
        return fragment;
    }

    public void setFragment(ResultActions fragment) {
        this.fragment = fragment;
        // The lambdas use the argument, not the field, so a null fragment passes here and throws
        // only on a tap. Calling this again replaces all six listeners.
        backImage.setOnClickListener(v -> fragment.back());
        nameText.setOnClickListener(v -> fragment.editName());
        editText.setOnClickListener(v -> fragment.openEditor());
        fileActionText.setOnClickListener(v -> fragment.openResult());
        imageActionText.setOnClickListener(v -> fragment.saveToAlbum());
        nextText.setOnClickListener(v -> fragment.openNextPage());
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
