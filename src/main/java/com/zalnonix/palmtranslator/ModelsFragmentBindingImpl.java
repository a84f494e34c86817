package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ModelsFragmentBindingImpl extends ModelsFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags;

    public final LinearLayoutCompat rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{
        }, new int[0], new int[0]);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comparison_tabs, 2);
        sViewsWithIds.put(R.id.comparison_view_pager, 3);
    }

    public ModelsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        View.OnClickListener clickListener2 = this.clickListener;
        long j = dirtyFlags & 10;
        if ((dirtyFlags & 12) != 0) {
            this.innerBinding.setClickListener(clickListener2);
        }
        if (j != 0) {
            this.innerBinding.setText(str);
        }
        ViewDataBinding.executeBindingsOn(this.innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.innerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        if (index != 0) {
            return false;
        }
        ComparisonInnerBinding binding = (ComparisonInnerBinding) value;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (9 == variableId) {
            setText((String) obj);
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
            return true;
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ModelsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] rawBindings) {
        super(dataBindingComponent, root, 1, (TabLayout) rawBindings[2], (ComparisonInnerBinding) rawBindings[1], (ViewPager) rawBindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) rawBindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.innerBinding);
        setRootTag(root);
        invalidateAll();
    }
}
