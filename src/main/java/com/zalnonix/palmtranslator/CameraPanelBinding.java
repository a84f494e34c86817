/*
 * Binds a camera screen layout. The view tree is scanned once into a 30-slot array, and each slot
 * is cast into the parent's typed view fields. A single click listener is then pushed onto
 * fourteen views. A dirty-flag word records pending work: setClick and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears them under the object lock before
 * applying the listener. Bit 1 marks a new listener and bit 2 marks a full invalidation.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.frame.views.title.ImageTextView;
import com.zalnonix.palmtranslator.ui.view.FilletCameraPreview2;
import com.zalnonix.palmtranslator.ui.view.RoundImageView;
import com.zalnonix.palmtranslator.ui.view.ScaleImageView;

public class CameraPanelBinding extends CameraTransBinding {

    /**
     * Maps view ids to slots 15 to 29 of the array that mapBindings fills; slots 0 to 14, used
     * below, are not listed here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131296665, 15);
        viewIdToIndex.put(2131297296, 16);
        viewIdToIndex.put(2131298571, 17);
        viewIdToIndex.put(2131297804, 18);
        viewIdToIndex.put(2131297914, 19);
        viewIdToIndex.put(2131298383, 20);
        viewIdToIndex.put(2131297294, 21);
        viewIdToIndex.put(2131298579, 22);
        viewIdToIndex.put(2131297373, 23);
        viewIdToIndex.put(2131298179, 24);
        viewIdToIndex.put(2131298046, 25);
        viewIdToIndex.put(2131298047, 26);
        viewIdToIndex.put(2131297603, 27);
        viewIdToIndex.put(2131298306, 28);
        viewIdToIndex.put(2131297963, 29);
    }

    /**
     * Starts with every bit set so a binding is pending from the start; invalidateAll in the
     * constructor then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array, kept by this class rather than the parent.
     */
    public final RelativeLayout rootLayout;

    public CameraPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 30 is one more than the highest index, 29, used in viewIdToIndex, so
        // every mapped id has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdToIndex));
    }

    private CameraPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 0 means
        // no observable local fields. Each cast must stay paired with its index, or the wrong view
        // or a ClassCastException results.
        super(bindingComponent, root, 0,
                (ImageTextView) bindings[11],
                (ImageView) bindings[7],
                (ImageView) bindings[14],
                (ImageView) bindings[12],
                (ImageTextView) bindings[13],
                (FilletCameraPreview2) bindings[15],
                (ImageView) bindings[1],
                (ImageView) bindings[21],
                (ImageView) bindings[16],
                (RoundImageView) bindings[10],
                (ImageView) bindings[3],
                (ImageView) bindings[23],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[8],
                (ProgressBar) bindings[18],
                (RelativeLayout) bindings[19],
                (ScaleImageView) bindings[29],
                (SeekBar) bindings[25],
                (SeekBar) bindings[26],
                (FrameLayout) bindings[24],
                (TextView) bindings[28],
                (TextView) bindings[20],
                (TextView) bindings[17],
                (TextView) bindings[22]
        );

        // Clears the tags on the fourteen views that later receive the click listener.
        imageTextView1.setTag(null);
        imageView1.setTag(null);
        imageView2.setTag(null);
        imageView3.setTag(null);
        imageTextView2.setTag(null);
        cameraPreview.setTag(null);
        imageView4.setTag(null);
        imageView5.setTag(null);
        imageView6.setTag(null);
        roundImageView.setTag(null);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        layout1.setTag(null);
        layout2.setTag(null);
        layout3.setTag(null);
        layout4.setTag(null);

        // Attaches this binding to the root, then marks everything dirty so the first pass applies
        // the current listener, null at this point.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen in one locked step. A setClick that runs concurrently
        // therefore either lands in this pass or leaves its bit set for the next pass; it is not
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The listener is read once, so all fourteen views receive the same instance even if
        // setClick runs during the loop.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers bit 1 (new listener) and bit 2 (invalidateAll). Example: after
        // construction the flags are 2, and 2 & 3 = 2, so the listener, even if null, is set on
        // every view.
        if ((dirtyFlags & 3L) != 0L) {
            imageTextView1.setOnClickListener(clickListener);
            imageView1.setOnClickListener(clickListener);
            imageView2.setOnClickListener(clickListener);
            imageView3.setOnClickListener(clickListener);
            imageTextView2.setOnClickListener(clickListener);
            cameraPreview.setOnClickListener(clickListener);
            imageView4.setOnClickListener(clickListener);
            imageView5.setOnClickListener(clickListener);
            imageView6.setOnClickListener(clickListener);
            roundImageView.setOnClickListener(clickListener);
            layout1.setOnClickListener(clickListener);
            layout2.setOnClickListener(clickListener);
            layout3.setOnClickListener(clickListener);
            layout4.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 2 alone already makes executeBindings reapply
            // the listener and so covers any pending bit 1.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, and it is routed to setClick. Any other id returns false
        // so the caller knows it was not handled.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent, no observed field can dirty this binding,
        // so nothing is ever reported as changed.
        return false;
    }

    @Override
    public void setClick(View.OnClickListener listener) {
        // The field is written before bit 1 is set under the lock, so a pass that sees bit 1 reads
        // this listener.
        clickListener = listener;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Notifies observers of property 1, then schedules executeBindings to push the listener to
        // the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
