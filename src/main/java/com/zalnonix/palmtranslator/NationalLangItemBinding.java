/*
 * Binds a NationalLang to a list item, showing its image URI and its title text. Changes are
 * tracked in mDirtyFlags: setNationalLang sets bit 0 and invalidateAll sets bit 1, and each call
 * asks for a rebind. executeBindings then copies and clears the flags under the lock and updates
 * both views if either bit was set.
 */
package com.zalnonix.palmtranslator;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.NationalLang;

public class NationalLangItemBinding extends ItemBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
    }
    public final RelativeLayout container;

    public NationalLangItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: tagged layout views give indices 0 to 2, and title_text is
        // found by id into slot 3 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NationalLangItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with bit 1 only, so the first executeBindings
        // pass redraws both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setNationalLang((NationalLang) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNationalLang(NationalLang NationalLang) {
        this.mNationalLang = NationalLang;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a pass marks the binding dirty again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing lets later setters raise new flags without being lost. For
            // example, after setNationalLang the copy is 0x1, and 0x1 & 0x3 is non-zero, so both
            // views update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextComponent5 = 0;
        String imageViewComponent4 = null;
        NationalLang nationalLang = mNationalLang;

        if ((dirtyFlags & 0x3L) != 0) {
                if (nationalLang != null) {
                    // component5() goes to setText(int), so it is used as a string resource id;
                    // component4() is parsed as an image URI string.
                    titleTextComponent5 = nationalLang.component5();
                    imageViewComponent4 = nationalLang.component4();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null image string clears the image instead of calling Uri.parse.
            if (imageViewComponent4 == null) {
                this.imageView.setImageURI(null);
            } else {
                this.imageView.setImageURI(Uri.parse(imageViewComponent4));
            }
            this.titleText.setText(titleTextComponent5);
        }
    }
    // bit 0: nationalLang changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
