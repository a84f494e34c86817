/*
 * Abstract binding base that keeps final references to an edit text and its left and right image
 * buttons. Each reference is set once by the constructor after ViewDataBinding is initialised;
 * subclasses pass the views in and supply the binding logic.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class EditWordBinding extends ViewDataBinding {

    public final AppCompatImageButton buttonLeft;

    public final AppCompatImageButton buttonRight;

    public final EditText editText;

    public EditWordBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageButton buttonLeft,
            AppCompatImageButton buttonRight,
            EditText editText) {
        super(bindingComponent, root, localFieldCount);

        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.editText = editText;
    }

}
