/*
 * A concrete data binding that maps a layout's views into an array, passes them to
 * AiWriterBinding, and applies one click listener to nine views. Views with ids get their slot
 * from viewIdMap, and the 22-slot array from mapBindings is cast by index in the private
 * constructor. A dirty bit field tracks pending work: setClick sets bit 1 and requests a rebind,
 * invalidateAll sets bit 2, and executeBindings clears the flags under the lock. When either bit
 * was set, executeBindings reapplies the listener.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class TranslatorBindingImpl extends AiWriterBinding {

    /**
     * Maps view ids to slots in the bindings array, so mapBindings places each found view at the
     * index the constructor reads.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296832, 18);
        viewIdMap.put(2131296844, 17);
        viewIdMap.put(2131296902, 12);
        viewIdMap.put(2131297218, 14);
        viewIdMap.put(2131297362, 16);
        viewIdMap.put(2131297363, 21);
        viewIdMap.put(2131297920, 10);
        viewIdMap.put(2131298121, 19);
        viewIdMap.put(2131298300, 15);
        viewIdMap.put(2131298562, 20);
        viewIdMap.put(2131298577, 13);
        viewIdMap.put(R.id.tv_title, 11);
    }

    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    public TranslatorBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Asks for 22 slots, one more than the highest index (21) read below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIdMap));
    }

    /**
     * Casts each slot to the type the superclass expects. Slots 10 to 21 are the ones viewIdMap
     * assigns; the rest, including the root at 0, are placed by mapBindings from the layout's
     * tags.
     */
    private TranslatorBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[7], (AppCompatImageButton) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[8], (TextView) bindings[4], (FrameLayout) bindings[9], (TextView) bindings[5], (EditText) bindings[18], (EditText) bindings[17], (FrameLayout) bindings[12], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[16], (ImageView) bindings[21], (RelativeLayout) bindings[10], (View) bindings[19], (TextView) bindings[15], (TextView) bindings[20], (AppCompatTextView) bindings[11], (TextView) bindings[13]);
        // -1 marks every bit as dirty until invalidateAll, just below, replaces the value.
        this.dirtyFlags = -1;
        // The tags were needed only while mapBindings located the slots. Clearing them leaves each
        // view's tag free for other use.
        llAiFun.setTag(null);
        llAiModel.setTag(null);
        btnExport.setTag(null);
        ivBack.setTag(null);
        ivCloseTip.setTag(null);
        ivZoomIn.setTag(null);
        btnRegenerate.setTag(null);
        ivZoomOut.setTag(null);
        btnVipAction.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find it from that
        // view.
        setRootTag(view);
        // Schedules the first executeBindings, so the listener is applied once even if it is still
        // null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;

        // The flags are read and reset under the lock. A setClick that arrives during binding then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The listener is read after the snapshot. A null listener removes the handler from all
        // nine views.
        View.OnClickListener callbackArg = clickListener;

        // Mask 3 covers bit 1 (setClick) and bit 2 (invalidateAll). Example: after setClick, dirty
        // is 1, and 1 & 3 = 1, so the listeners are set.
        if ((dirty & ((long) 3)) != 0L) {
            llAiFun.setOnClickListener(callbackArg);
            llAiModel.setOnClickListener(callbackArg);
            btnExport.setOnClickListener(callbackArg);
            ivBack.setOnClickListener(callbackArg);
            ivCloseTip.setOnClickListener(callbackArg);
            ivZoomIn.setOnClickListener(callbackArg);
            btnRegenerate.setOnClickListener(callbackArg);
            ivZoomOut.setOnClickListener(callbackArg);
            btnVipAction.setOnClickListener(callbackArg);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are replaced; bit 2 alone is
            // enough to trigger the full pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound (the local field count is 0), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void setClick(final View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 marks the listener as changed, which executeBindings checks through mask 3.
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet;

        variableSet = true;

        // Example: variableId 1 with a listener stores it and returns true. Any other id is
        // ignored and returns false, telling the caller the variable is not in this layout. A
        // value that is not a View.OnClickListener fails the cast with a ClassCastException.
        if (1 == variableId) {
            setClick((View.OnClickListener) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
