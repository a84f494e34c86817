/*
 * Binds a data-binding layout. The constructor gathers the layout's views into an array indexed by
 * binding slot, hands them to the base binding, clears the tags of its tagged views and marks
 * everything dirty. setClick, or setVariable with id 1, stores the click listener and sets a dirty
 * bit. executeBindings later takes and clears the dirty bits under the object lock and, if bit 0
 * or bit 1 was set, installs that one listener on eleven views. No observable fields feed it, so
 * only the click variable and invalidateAll cause rebinding.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hd.trans.R;
import com.zalnonix.frame.views.ColorButton;
import com.zalnonix.palmtranslator.ui.view.GridLineView;
import com.zalnonix.palmtranslator.ui.view.HorizontalPickerView;
import com.zalnonix.palmtranslator.ui.view.SpringSwitchButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class Layout116Binding extends MainLayoutBinding {

    /**
     * Maps view ids to array slots 12 to 33, for views that mapBindings finds by id rather than by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296709, 12);
        sViewsWithIds.put(2131296666, 13);
        sViewsWithIds.put(2131296930, 14);
        sViewsWithIds.put(2131297876, 15);
        sViewsWithIds.put(2131297842, 16);
        sViewsWithIds.put(2131297839, 17);
        sViewsWithIds.put(2131296622, 18);
        sViewsWithIds.put(2131297751, 19);
        sViewsWithIds.put(2131297902, 20);
        sViewsWithIds.put(2131297568, 21);
        sViewsWithIds.put(2131297303, 22);
        sViewsWithIds.put(2131298122, 23);
        sViewsWithIds.put(2131297563, 24);
        sViewsWithIds.put(2131298351, 25);
        sViewsWithIds.put(2131297241, 26);
        sViewsWithIds.put(2131296702, 27);
        sViewsWithIds.put(2131297326, 28);
        sViewsWithIds.put(2131298753, 29);
        sViewsWithIds.put(R.id.btn_start, 30);
        sViewsWithIds.put(2131297094, 31);
        sViewsWithIds.put(2131298436, 32);
        sViewsWithIds.put(2131296519, 33);
    }

    public Layout116Binding(DataBindingComponent dataBindingComponent, View view) {
        // 34 is the slot count: slots 0 to 33 cover the tagged views plus every entry of
        // sViewsWithIds, and no included layouts are passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 34, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private Layout116Binding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Button) objArr[9], (RoundRectView) objArr[1], (AppCompatImageButton) objArr[7], (AppCompatTextView) objArr[10], (AppCompatImageView) objArr[5], (RoundRectView) objArr[3], (RoundRectView) objArr[4], (View) objArr[33], (AppCompatImageView) objArr[6], (ConstraintLayout) objArr[11], (ColorButton) objArr[30], (SpringSwitchButton) objArr[18], (FrameLayout) objArr[13], (ConstraintLayout) objArr[27], (ConstraintLayout) objArr[12], (RoundRectView) objArr[2], (GridLineView) objArr[14], (ShapeableImageView) objArr[31], (ImageView) objArr[26], (AppCompatImageView) objArr[22], (AppCompatImageView) objArr[28], (LottieAnimationView) objArr[8], (LinearLayout) objArr[24], (LinearLayout) objArr[21], (FrameLayout) objArr[19], (RadioButton) objArr[17], (RadioButton) objArr[16], (RadioGroup) objArr[15], (RelativeLayout) objArr[20], (Space) objArr[23], (TextView) objArr[25], (TextView) objArr[32], (HorizontalPickerView) objArr[29]);
        // All bits are set so nothing counts as already bound; invalidateAll below then narrows
        // this to bit 1.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the binding marker that mapBindings read from that view.
        this.actionButton.setTag((Object) null);
        this.topRoundRect.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.leftImage.setTag((Object) null);
        this.bottomRoundRect.setTag((Object) null);
        this.midRoundRect.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        // This is the base class's rootLayout field, which is not the same field as the rootLayout
        // this class assigns from slot 0 below.
        super.rootLayout.setTag((Object) null);
        this.cardRoundRect.setTag((Object) null);
        this.animationView.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Reading and zeroing the flags in one synchronized step means a setClick that runs
        // meanwhile sets a fresh bit and requests another pass, so its change is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.click;
        // Bit 0 comes from setClick and bit 1 from invalidateAll. For example, after setClick
        // alone j is 1, and 1 & 3 is 1, so the listener is applied even when it is null.
        if ((j & 3) != 0) {
            this.actionButton.setOnClickListener(onClickListener);
            this.topRoundRect.setOnClickListener(onClickListener);
            this.closeButton.setOnClickListener(onClickListener);
            this.titleText.setOnClickListener(onClickListener);
            this.leftImage.setOnClickListener(onClickListener);
            this.bottomRoundRect.setOnClickListener(onClickListener);
            this.midRoundRect.setOnClickListener(onClickListener);
            this.iconImage.setOnClickListener(onClickListener);
            super.rootLayout.setOnClickListener(onClickListener);
            this.cardRoundRect.setOnClickListener(onClickListener);
            this.animationView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 0; that is harmless because bit 1 alone
            // passes the (j & 3) test.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void setClick(View.OnClickListener onClickListener) {
        this.click = onClickListener;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            this.mDirtyFlags |= 1;
        }
        // Property id 1 is the same id that setVariable accepts for the click listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is known; any other id is refused with false, and a value of the
        // wrong type fails the cast below.
        if (1 != variableId) {
            return false;
        }
        setClick((View.OnClickListener) variable);
        return true;
    }
}
