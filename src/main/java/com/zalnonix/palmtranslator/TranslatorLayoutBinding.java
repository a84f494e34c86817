/*
 * Data binding class for the translator layout. mapBindings fills a 13-slot array from the root
 * view, and the constructor hands those views to the superclass. Setters record changes as bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, then passes the click listener to four buttons and the included
 * ComparisonInnerBinding, and the text to that binding. Lifecycle, invalidation and pending-state
 * calls are also forwarded to the included binding.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

public class TranslatorLayoutBinding extends BaseViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // views
    public final RelativeLayout rootLayout;
    public final LinearLayoutCompat contentLayout;

    // 0x1 included binding, 0x2 click listener, 0x4 text, 0x8 invalidate all
    public long mDirtyFlags = -1L;
    static {
        // The count of 13 must match the size of the array that mapBindings builds in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                , new String[]{}, new int[]{}
                , new int[]{});
        // Maps view ids to their slot indices (7 to 12) in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.original_label, 7);
        sViewsWithIds.put(R.id.translate_button, 8);
        sViewsWithIds.put(R.id.clean_button, 9);
        sViewsWithIds.put(R.id.translation_label, 10);
        sViewsWithIds.put(R.id.translate_out, 11);
        sViewsWithIds.put(R.id.translate_in, 12);
    }

    public TranslatorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TranslatorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[5]
                , (AppCompatEditText) bindings[12]
                , (AppCompatEditText) bindings[11]
                , (AppCompatEditText) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ComparisonInnerBinding) bindings[6]
                , (CustomToggleButton) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]);
        // Clears the tags left on the mapped views once the array has been built.
        this.speakButton.setTag(null);
        this.translateButton.setTag(null);
        this.copyButton.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the included binding so its field changes reach onFieldChange as local field
        // 0.
        this.setContainedBinding(this.previewClickListener);
        setRootTag(root);
        // Schedules the first full bind. This replaces the initial all-ones value of mDirtyFlags
        // with 0x8.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 9 match the ids passed to notifyPropertyChanged in the two setters. Any other
        // id is ignored and reported as false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a bind is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and clears them atomically. Changes made after this point start a
            // new batch.
            mDirtyFlags = 0;
        }
        // batch finished
        final View.OnClickListener clickListener = this.clickListener;
        final String text = this.text;
        // 0xc covers the text bit and the invalidate-all bit. After setText alone the flags are
        // 0x4, so 0x4 & 0xc is nonzero and the text is applied, while 0x4 & 0xa is zero and the
        // listeners are skipped.
        long dirtyFlagsOrDirtyFlagsV = ((dirtyFlags ) & (0xcL ));
        // 0xa covers the listener bit and the invalidate-all bit. A change flagged only by 0x1
        // triggers neither block.
        if ((dirtyFlags & 0xaL) != 0) {
            this.speakButton.setOnClickListener(clickListener);
            this.translateButton.setOnClickListener(clickListener);
            this.copyButton.setOnClickListener(clickListener);
            this.clearButton.setOnClickListener(clickListener);
            this.previewClickListener.setClickListener(clickListener);
        }
        if (dirtyFlagsOrDirtyFlagsV != 0) {
            this.previewClickListener.setText(text);
        }
        // Always runs so the included binding flushes its own pending changes, even when this
        // binding had no dirty bits.
        executeBindingsOn(previewClickListener);
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included binding reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (previewClickListener.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone satisfies both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        previewClickListener.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        boolean retval = false;
        // Only local field 0, the included binding, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onFieldChangePreviewClickListener((ComparisonInnerBinding) object, fieldId);
        }
        return retval;
    }

    private boolean onFieldChangePreviewClickListener(ComparisonInnerBinding PreviewClickListener, int fieldId) {
        switch (fieldId) {
        // Field 0 sets the 0x1 bit, and returning true asks the data binding runtime to schedule a
        // rebind. Other field ids leave the flags unchanged.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so it observes the same lifecycle as this
        // one.
        previewClickListener.setLifecycleOwner(lifecycleOwner);
    }
}
