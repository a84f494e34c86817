/*
 * Data binding for the models screen: the root holds an included comparison_inner binding used as
 * the title bar, plus a tab strip and a view pager. Setting title or handler records a dirty bit
 * and requests a rebind; executeBindings snapshots and clears the bits under the lock and pushes
 * only the changed values into the title bar before running its bindings. Changes reported by the
 * title bar also mark this binding dirty, and lifecycle owner and invalidation are passed on to
 * it.
 */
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

    /**
     * Maps view ids to their slots in the raw bindings array: tabs at 2, view pager at 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Dirty bits: 1 title bar changed, 2 title, 4 handler, 8 full refresh; read and written under
     * this object's lock.
     */
    public long dirtyFlags;

    public final LinearLayoutCompat rootLayout;

    static {
        // The comparison_inner layout included in slot 0, the root, becomes the binding at slot 1,
        // later cast to ComparisonInnerBinding as titleBar.
        sIncludes.setIncludes(0, new String[]{"comparison_inner"}, new int[]{1}, new int[]{R.layout.comparison_inner});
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
        String str = this.title;
        View.OnClickListener clickListener2 = this.handler;
        // Mask 10 is title or full refresh, mask 12 is handler or full refresh; after setTitle
        // alone the flags are 2, so the text updates and the listener is left alone. Bit 1 matches
        // neither mask and only reaches the call at the end.
        long j = dirtyFlags & 10;
        if ((dirtyFlags & 12) != 0) {
            this.titleBar.setClickListener(clickListener2);
        }
        if (j != 0) {
            this.titleBar.setText(str);
        }
        // The title bar runs its own pending work on every pass, even when no bit here was set.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, since this binding's pass executes
        // it.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops earlier bits; 8 alone suffices because it lies inside both masks.
            this.dirtyFlags = 8L;
        }
        this.titleBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        // Slot 0 is the title bar, the only observed object; field id 0 sets bit 1 and any other
        // id is ignored.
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
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Id 9 is the title and id 2 the handler, the same ids passed to notifyPropertyChanged;
        // any other id returns false.
        if (9 == variableId) {
            setTitle((String) obj);
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            setHandler((View.OnClickListener) obj);
            return true;
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // that same lock.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setHandler(View.OnClickListener handler) {
        this.handler = handler;
        // Bit 4 selects the click-listener update in the next executeBindings.
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ModelsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] rawBindings) {
        super(dataBindingComponent, root, 1, (TabLayout) rawBindings[2], (ComparisonInnerBinding) rawBindings[1], (ViewPager) rawBindings[3]);
        // -1 marks every bit dirty until invalidateAll at the end narrows it to 8.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) rawBindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The first pass pushes title and handler, both null until set, into the title bar.
        invalidateAll();
    }
}
