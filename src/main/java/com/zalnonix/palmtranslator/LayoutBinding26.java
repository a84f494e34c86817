/*
 * Binds a four-view layout that has no binding variables. Three views go to TitleBarBaseBinding
 * and the RelativeLayout root is kept here. dirty marks a pending rebind: the constructor sets it
 * through invalidateAll and executeBindings only clears it.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBinding26 extends TitleBarBaseBinding {

    /**
     * Maps three resource ids to slots 1 to 3. Slot 0 is the root, so mapBindings is asked for 4
     * slots.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131297129,1);
        viewIdIndex.put(2131298627,2);
        viewIdIndex.put(2131298634,3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    // dirty flag
    public long dirty = -1;

    public LayoutBinding26(@Nullable DataBindingComponent bindingComponent,@NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }
    private LayoutBinding26(@Nullable DataBindingComponent bindingComponent,@NonNull View view, @NonNull Object[] bindings) {
        // Slot 1 must be an AppCompatImageView, slot 2 a TextView and slot 3 a Button; a mismatch
        // with the inflated layout throws ClassCastException here.
        super(bindingComponent, view, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the initial
        // dirty value -1 with 0x1 and requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirty = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has reset dirty to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id by returning true, but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No observable fields exist, so no change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing is bound to data, so executing only clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirty = 0;
        }
    }
}
