/*
 * Finds the offline-translation page's highlight text and packs list once from the inflated root.
 * There are no layout variables, so the data-binding hooks are no-ops and the page fills both
 * views itself.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_offline_translate: the explanation with its highlighted words and the packs list. */
public class FragmentOfflineTranslateBinding extends ViewDataBinding {
    public final TextView tvHighlight;
    public final RecyclerView recyclerView;

    public FragmentOfflineTranslateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Holds null if the layout lacks tv_highlight; nothing here checks for that.
        this.tvHighlight = root.findViewById(R.id.tv_highlight);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id, because no variable is handled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since the class has no binding expressions to run.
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
