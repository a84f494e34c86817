/*
 * Data binding for the item card layout. It looks up the card's views once, hands them to
 * AbstractCardLayoutBinding, and tracks whether a rebind is pending. No variables or observable
 * fields are bound, so setVariable accepts anything without storing it and executeBindings only
 * clears the dirty flag.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding extends AbstractCardLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings. Slot 0 holds the
     * root card view, so no id maps to it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.iv_item_card_checked, 2);
        sViewsWithIds.put(R.id.iv_item_card_checked_line2_left, 3);
        sViewsWithIds.put(R.id.tv_item_card_line2_left, 4);
        sViewsWithIds.put(R.id.iv_item_card_checked_line2_center, 5);
        sViewsWithIds.put(R.id.iv_item_card_checked_center, 6);
        sViewsWithIds.put(R.id.tv_item_card_line2_center, 7);
        sViewsWithIds.put(R.id.iv_item_card_checked_line2_right, 8);
        sViewsWithIds.put(R.id.iv_item_card_checked_right, 9);
        sViewsWithIds.put(R.id.tv_item_card_line2_right, 10);
        sViewsWithIds.put(R.id.iv_item_card_checked_line2, 11);
        sViewsWithIds.put(R.id.iv_item_card_checked_line3, 12);
        sViewsWithIds.put(R.id.tv_item_card_line3, 13);
    }

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects, not in slot order; for
        // example, slot 3 goes before slot 6. Reordering these casts would bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The card's tag is cleared before setRootTag records this binding on the root.
        this.cardView.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here;
        // invalidateAll sets it to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones value and the 1 from
            // invalidateAll report pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
