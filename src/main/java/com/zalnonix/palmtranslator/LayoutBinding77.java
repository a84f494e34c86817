/*
 * Binds a PhoneViewModel to an inflated layout and turns six of its views into click targets that
 * call back(), exit(), next(), submit(), clear() and resend() on the model. The constructor
 * resolves views with mapBindings and hands them to ContentBinding2. bindViewModel or
 * invalidateAll then mark dirty flags and request a rebind, and executeBindings consumes those
 * flags to attach callback objects. The callbacks are created once and reused, with only their
 * model reference updated on each pass. executeBindings, hasPendingBindings, invalidateAll and
 * bindViewModel all access mDirtyFlags inside blocks synchronized on this binding.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;

import com.zalnonix.palmtranslator.ui.view.PhoneEditTextView;

public class LayoutBinding77 extends ContentBinding2 {
    // view id -> binding index for views without binding expressions
    public static final SparseIntArray sViews = new SparseIntArray();
    /**
     * Cached callback instances, one per action; each is created on the first pass that has a
     * non-null model and is kept for later passes.
     */
    public LayoutBinding77.ExitCallback exitListener;
    /**
     * Bit value 1 marks a newly set view model and bit value 2 a full invalidation;
     * executeBindings reacts to either.
     */
    public long mDirtyFlags;
    public LayoutBinding77.SubmitCallback submitListener;
    public LayoutBinding77.BackCallback backListener;
    public LayoutBinding77.NextCallback nextListener;
    public LayoutBinding77.ClearCallback clearListener;
    public LayoutBinding77.ResendCallback resendListener;
    /**
     * Bound view taken from binding slot 5; it is the one view declared here rather than in
     * ContentBinding2.
     */
    public final TextView tvError;

    static {
        sViews.put(2131298718, 6);
        sViews.put(2131297924, 7);
        sViews.put(2131297561, 8);
        sViews.put(2131297493, 9);
        sViews.put(2131298388, 10);
        sViews.put(2131298413, 11);
        sViews.put(2131298496, 12);
        sViews.put(2131298422, 13);
        sViews.put(2131297476, 14);
        sViews.put(2131296840, 15);
        sViews.put(2131296848, 16);
        sViews.put(2131298571, 17);
        sViews.put(2131297527, 18);
        sViews.put(2131297166, 19);
        sViews.put(2131297106, 20);
        sViews.put(2131297763, 21);
        sViews.put(2131298598, 22);
        sViews.put(2131298473, 23);
    }

    public LayoutBinding77(DataBindingComponent component, View root) {
        // 24 is the slot count: slots 6 to 23 come from sViews, leaving 0 to 5 for the views the
        // click bindings target.
        this(component, root, ViewDataBinding.mapBindings(component, root, 24, null, sViews));
    }

    private LayoutBinding77(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (TextView) objs[1], (PhoneEditTextView) objs[15], (EditText) objs[16], (FrameLayout) objs[0], (AppCompatImageView) objs[20], (AppCompatImageView) objs[19], (LinearLayout) objs[3], (LinearLayout) objs[14], (LinearLayout) objs[9], (LinearLayout) objs[18], (LinearLayout) objs[8], (LinearLayout) objs[2], (RelativeLayout) objs[21], (LinearLayout) objs[7], (TextView) objs[10], (TextView) objs[11], (TextView) objs[13], (TextView) objs[4], (TextView) objs[23], (TextView) objs[12], (TextView) objs[17], (TextView) objs[22], (View) objs[6]);
        // All bits are set until invalidateAll below replaces the value with 2, so a pending
        // binding is reported either way.
        this.mDirtyFlags = -1L;
        // Clears the tags of the six bound views after mapBindings has used them to locate those
        // views.
        this.titleText.setTag(null);
        this.frameLayout.setTag(null);
        this.firstContainer.setTag(null);
        this.sixthContainer.setTag(null);
        this.tvError = (TextView) objs[5];
        this.tvError.setTag(null);
        this.fourthLabel.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under one lock, so a change made while this pass runs sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PhoneViewModel viewModel = this.viewModel;
        // Masks both flag bits; for example, after invalidateAll the flags are 2, and 2 & 3 = 2,
        // so the click handlers are rebound even though the model did not change.
        long changed = dirtyFlags & 3L;
        LayoutBinding77.BackCallback backCallback = null;
        LayoutBinding77.NextCallback nextCallback;
        LayoutBinding77.SubmitCallback submitCallback;
        LayoutBinding77.ClearCallback clearCallback;
        LayoutBinding77.ExitCallback exitCallback;
        LayoutBinding77.ResendCallback resendCallback;
        // With no model every callback stays null, so the views below receive null handlers rather
        // than callbacks pointing at an old model.
        if (changed != 0L && viewModel != null) {
            resendCallback = this.resendListener;
            if (resendCallback == null) {
                resendCallback = new ResendCallback();
                this.resendListener = resendCallback;
            }
            // Reusing the instance and updating only value keeps one callback object per view
            // across rebinds.
            resendCallback.value = viewModel;
            nextCallback = this.nextListener;
            if (nextCallback == null) {
                nextCallback = new NextCallback();
                this.nextListener = nextCallback;
            }
            nextCallback.value = viewModel;
            backCallback = this.backListener;
            if (backCallback == null) {
                backCallback = new BackCallback();
                this.backListener = backCallback;
            }
            backCallback.value = viewModel;
            submitCallback = this.submitListener;
            if (submitCallback == null) {
                submitCallback = new SubmitCallback();
                this.submitListener = submitCallback;
            }
            submitCallback.value = viewModel;
            clearCallback = this.clearListener;
            if (clearCallback == null) {
                clearCallback = new ClearCallback();
                this.clearListener = clearCallback;
            }
            clearCallback.value = viewModel;
            exitCallback = this.exitListener;
            if (exitCallback == null) {
                exitCallback = new ExitCallback();
                this.exitListener = exitCallback;
            }
            exitCallback.value = viewModel;
        } else {
            nextCallback = null;
            resendCallback = null;
            submitCallback = null;
            clearCallback = null;
            exitCallback = null;
        }
        // titleText is wired to back, frameLayout to exit, firstContainer to next, sixthContainer
        // to submit, tvError to clear and fourthLabel to resend.
        if (changed != 0L) {
            BindingAdapters.setOnClick(this.titleText, backCallback);
            BindingAdapters.setOnClick(this.frameLayout, exitCallback);
            BindingAdapters.setOnClick(this.firstContainer, nextCallback);
            BindingAdapters.setOnClick(this.sixthContainer, submitCallback);
            BindingAdapters.setOnClick(this.tvError, clearCallback);
            BindingAdapters.setOnClick(this.fourthLabel, resendCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the -1 set in the constructor, means executeBindings
            // still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier model-changed bit is replaced; both bits lead
            // to the same rebinding in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the model are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean dataBinding;
        // Variable id 2 is the view model; any other id is rejected by returning false.
        if (2 == variableId) {
            bindViewModel((PhoneViewModel) variable);
            dataBinding = true;
        } else {
            dataBinding = false;
        }
        return dataBinding;
    }

    @Override
    public void bindViewModel(PhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers with the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Each of the six callback classes forwards invoke() to one PhoneViewModel method and returns
     * null as its Unit result; value must be set before invoke, which executeBindings does before
     * attaching the callback.
     */
    public static class ResendCallback implements ZeroArgFunction<Unit> {
        public PhoneViewModel value;

        @Override
        public Unit invoke() {
            this.value.resend();
            return null;
        }
    }

    public static class NextCallback implements ZeroArgFunction<Unit> {
        public PhoneViewModel value;

        @Override
        public Unit invoke() {
            this.value.next();
            return null;
        }
    }

    public static class BackCallback implements ZeroArgFunction<Unit> {
        public PhoneViewModel value;

        @Override
        public Unit invoke() {
            this.value.back();
            return null;
        }
    }

    public static class SubmitCallback implements ZeroArgFunction<Unit> {
        public PhoneViewModel value;

        @Override
        public Unit invoke() {
            this.value.submit();
            return null;
        }
    }

    public static class ClearCallback implements ZeroArgFunction<Unit> {
        public PhoneViewModel value;

        @Override
        public Unit invoke() {
            this.value.clear();
            return null;
        }
    }

    public static class ExitCallback implements ZeroArgFunction<Unit> {
        public PhoneViewModel value;

        @Override
        public Unit invoke() {
            this.value.exit();
            return null;
        }
    }
}
