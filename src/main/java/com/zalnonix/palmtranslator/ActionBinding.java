/*
 * Binds one click listener, set through data binding, onto four views of a layout whose view
 * references CropTranBinding holds. The constructor maps the root's views into a 12-slot array,
 * casts each slot to the view type CropTranBinding expects and calls invalidateAll so the first
 * pass runs. setClick and invalidateAll set bits in dirtyFlags under the object's lock and request
 * a rebind; executeBindings clears those bits and then attaches the current listener.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionBinding extends CropTranBinding {

    /**
     * Slot index for each view id that mapBindings fills; each index must match the cast applied
     * to that slot in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.full_screen_container,5);
        viewIdMap.put(R.id.logo_quit,6);
        viewIdMap.put(R.id.countdown_tv,7);
        viewIdMap.put(R.id.extension_fl,8);
        viewIdMap.put(R.id.koi_switch,9);
        viewIdMap.put(R.id.select_lang,10);
        viewIdMap.put(R.id.image_frame,11);
    }

    /**
     * Bit 1 marks a new click listener and bit 2 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public ActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Bindings are mapped once and handed to the super constructor
    private ActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (FrameLayout) bindings[11],
                (ImageView) bindings[8],
                (ImageView) bindings[3],
                (ImageView) bindings[10],
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[9]);
        this.backButton.setTag(null);
        this.fromLanguageLayout.setTag(null);
        this.fileIcon.setTag(null);
        this.toLanguageLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, as the click listener; any other id returns false to report that
        // it was not applied.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setClick that lands during this pass sets the
        // bits again and is applied on the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.click;

        // Mask 3 covers both bits. Example: a new binding given a listener holds 2|1 = 3, so all
        // four views receive it and the flags end at 0.
        if ((dirtyFlags & 3L) != 0) {

            this.backButton.setOnClickListener(clickListener);
            this.fromLanguageLayout.setOnClickListener(clickListener);
            this.fileIcon.setOnClickListener(clickListener);
            this.toLanguageLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 2;
        }
                requestRebind();
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            this.dirtyFlags |= 1;
         }
                notifyPropertyChanged(1);
        super.requestRebind();
    }
}
