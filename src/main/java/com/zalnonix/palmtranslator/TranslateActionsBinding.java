/*
 * Binds one click listener to three views of a translation action bar. The constructor collects
 * seven views with ViewDataBinding.mapBindings, three of them by the ids in viewIndexes, passes
 * six to the base class and keeps the root. setClick and invalidateAll mark bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and sets the
 * listener on the button, layout and text.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TranslateActionsBinding extends BaseTranslateActionsBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bit 1 marks a changed click listener and bit 2 a full invalidation; executeBindings acts
     * when either bit is set.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewIndexes.put(R.id.ll_original_language, 4);
        viewIndexes.put(R.id.ll_destination_language, 5);
        viewIndexes.put(R.id.ll_transliteration_region, 6);
    }

    public TranslateActionsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIndexes));
    }

    private TranslateActionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, 
              (AppCompatImageButton) bindings[1],
              (LinearLayout) bindings[3],
              (TextView) bindings[2],
              (LinearLayout) bindings[4],
              (RecyclerView) bindings[6],
              (TextView) bindings[5]);

        // The tags used to locate these views are cleared once mapping is done.
        actionButton.setTag(null);
        actionLayout.setTag(null);
        actionText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = mClick;

        // Mask 3 covers both bits, so an invalidation alone still reattaches the current listener,
        // null included.
        if ((flags & 3L) != 0L) {
            actionButton.setOnClickListener(listener);
            actionLayout.setOnClickListener(listener);
            actionText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bit 1, which loses nothing because bit 2 triggers
            // the same work.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setClick(View.OnClickListener listener) {
        this.mClick = listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 1 is known; any other id returns false and changes nothing.
        if (1 == variableId) {
            handled = true;
            setClick((View.OnClickListener)value);
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
