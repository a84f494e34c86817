/*
 * Data binding for a text row layout: the public constructor has mapBindings gather five views
 * into an array using idToViewIndex, and the private one passes four text views to TextRowBinding
 * and keeps slot 0 as the container. A dirtyFlags bit mask, guarded by synchronizing on this,
 * tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TranslationBinding extends TextRowBinding {

        /**
         * Maps view IDs to slots 1 to 4 of the bindings array; slot 0 is not listed and is read as
         * the container.
         */
        public static final SparseIntArray idToViewIndex;
        static {
            idToViewIndex = new SparseIntArray();
            idToViewIndex.put(com.hd.trans.R.id.imageButton, 1);
            idToViewIndex.put(com.hd.trans.R.id.titleText, 2);
            idToViewIndex.put(com.hd.trans.R.id.textView4, 3);
            idToViewIndex.put(com.hd.trans.R.id.TextView2, 4);
        }

        public final FrameLayout container;

        /**
         * Starts with every bit set, so a binding counts as pending until executeBindings first
         * runs.
         */
        public long dirtyFlags = -1;

        public TranslationBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToViewIndex));
        }

        private TranslationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The views reach TextRowBinding in slot order 4, 1, 3, 2, so any change to
            // idToViewIndex must be mirrored in this argument list.
            super(bindingComponent, root, 0
                    , (AppCompatTextView) bindings[4]
                    , (AppCompatTextView) bindings[1]
                    , (AppCompatTextView) bindings[3]
                    , (AppCompatTextView) bindings[2]
            );
            this.container = (FrameLayout) bindings[0];
            this.container.setTag(null);

            setRootTag(root);
            // invalidateAll replaces the initial -1 with 1 and schedules the first rebind.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any non-zero bit means executeBindings hasn't run since the last invalidation.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        }
}
