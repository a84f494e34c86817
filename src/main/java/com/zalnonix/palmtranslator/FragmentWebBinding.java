/*
 * Binds a page with one WebView. A static table maps the webView id to slot 1, mapBindings fills a
 * two-slot array from the root, and slot 1 is cast to WebView and handed to WebViewBinding. A
 * dirty-flag field tracks pending work: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any bit is still set.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The generated binding of layout better_fragment_web. */
public class FragmentWebBinding extends WebViewBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalnonix.frame.R.id.webView, 1);
    }

    public FragmentWebBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 2 is needed so index 1, the slot sViewsWithIds gives the WebView, exists in
        // the result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.webkit.WebView) bindings[1]);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the binding's own lock, the same one hasPendingBindings and
            // executeBindings use, so they see a consistent value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. This initializer runs right after the super constructor returns,
     * and invalidateAll in the constructor then narrows the value to 0x1 until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
