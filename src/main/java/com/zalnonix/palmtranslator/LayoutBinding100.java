/*
 * Data binding for a layout rooted at a RelativeLayout that holds an included header binding and
 * several clickable views. Views are located in a single mapBindings pass into an 11-slot array. A
 * dirty bit mask records what must be rebound; executeBindings takes and clears the mask and
 * applies the current click listener to five views. The included header binding is invalidated,
 * rebound and given the lifecycle owner together with this one.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.frame.views.title.ImageTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class LayoutBinding100 extends ClickableLayoutBinding2 {

    /**
     * sIncludes places the included layout in slot 6 of the root, and sViewsWithIds maps view ids
     * to slots 7 to 10 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        String str = StringDecoder.decode(new byte[]{
            -105, 72, -126, 70, -114, 93, -92, 65, 
            -108, 68, -98, 118, -113, 64, -113, 69, 
            -98
        }, new byte[]{
            -5, 41
        });
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{str}, new int[]{6}, new int[]{2131493247});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297971, 7);
        sViewsWithIds.put(2131297565, 8);
        sViewsWithIds.put(2131298617, 9);
        sViewsWithIds.put(2131297854, 10);
    }
    
    /**
     * Bit 1 marks a header change, bit 2 a new click listener and bit 4 a full invalidate; the
     * constructor sets -1 (every bit) and then invalidateAll narrows it to 4.
     */
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;
    
    /**
     * mapBindings runs once here and its array goes to the private constructor, so every view slot
     * comes from the same pass.
     */
    public LayoutBinding100(DataBindingComponent sc, View v) {
        this(sc, v, mapBindings(sc, v, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views found by a single mapBindings pass over the layout.
    private LayoutBinding100(DataBindingComponent sc, View v, Object[] bindings) {
        // Slots are passed in the superclass's parameter order; slot 0, the root, is kept by this
        // class. The local field count of 1 covers the single observed header binding, which is
        // field id 0.
        super(sc, v, 1, 
            (LinearLayout) bindings[5],
            (ImageTextView) bindings[3],
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[4],
            (LinearLayout) bindings[8],
            (HomeHeaderBinding) bindings[6],
            (RecyclerView) bindings[10],
            (RoundRectView) bindings[7],
            (TextView) bindings[1],
            (TextView) bindings[9]);
        mDirtyFlags = -1;
        headerLayout.setTag(null);
        iconView.setTag(null);
        contentLayout.setTag(null);
        footerLayout.setTag(null);
        // Registers the included header so that its changes reach onFieldChange as local field 0.
        setContainedBinding(shapeView);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(v);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's own bits is set, and otherwise asks the
        // included binding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return shapeView.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, which falls inside the 6L mask in
            // executeBindings, so the listener is applied again on the next pass.
            mDirtyFlags = 4;
        }
        shapeView.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeShapeView((HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only field id 0 of the header sets bit 1, and other ids report no change; bit 1 lies outside
     * the 6L mask, so it marks pending work without reapplying listeners.
     */
    private boolean onChangeShapeView(HomeHeaderBinding w, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        shapeView.setLifecycleOwner(owner);
    }
    
    @Override
    public void executeBindings() {
        long dirty;
        // The mask is read and reset under the lock, so changes made while binding runs set fresh
        // bits for a later pass.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        android.view.View.OnClickListener click = this.clickListener;
        // 6 is bits 2 and 4: dirty 2 after setClick or 4 after invalidateAll applies the listener,
        // while dirty 1 from a header change alone skips this block.
        if ((dirty & 6L) != 0) {
            headerLayout.setOnClickListener(click);
            iconView.setOnClickListener(click);
            contentLayout.setOnClickListener(click);
            footerLayout.setOnClickListener(click);
            titleText.setOnClickListener(click);
        }
        
        ViewDataBinding.executeBindingsOn(shapeView);
    }
    
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 1 is the click variable; any other id is reported as not handled.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) value);
            return true;
        }
        return false;
    }
    
    @Override
    public void setClick(android.view.View.OnClickListener click) {
        this.clickListener = click;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // After setting bit 2 it notifies property 1 and schedules a rebind, so the views receive
        // the listener on the next executeBindings, not at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
