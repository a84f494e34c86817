/*
 * Keeps the one view of album_pop, found by id recyclerView. Callers set its adapter and layout on
 * the field, as the binding hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout album_pop: the album list of the picker's album popup. */
public class AlbumPopBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public AlbumPopBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Clears the plain tag; setRootTag then stores this binding on root.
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
