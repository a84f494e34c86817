/*
 * Caches the four views of a counting-model row, found by id once at construction, so an adapter
 * can set the picture, both texts and the divider without further lookups. Nothing in the layout
 * is data-bound, so the rebind hooks have nothing to do and hasPendingBindings is always false.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_model: one counting model's picture, name, what it counts, and the line below it. */
public class ItemModelBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    public ItemModelBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.image_view);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        // The field is typed as a plain View, so any view kind at the divider id fits.
        this.divider = root.findViewById(R.id.divider);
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
