/*
 * Data binding for a layout: it maps the views of the inflated root into a ViewDataBinding2 base,
 * holds one ResultActions view model, and turns its back, share, save, delete, item click and
 * action methods into click handlers. Setting the view model sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, then
 * creates or reuses one Function0 listener per action pointed at the current view model. It hands
 * them to BindingAdapters.setOnClick on six views, passing null handlers when the view model is
 * null.
 */
package com.zalnonix.palmtranslator;

import kotlin.Unit;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

public class Layout135Binding extends ViewDataBinding2 {

    /**
     * Maps layout view ids to slots in the array mapBindings fills; these views carry no binding
     * tag, so they are located by id instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public DeleteListener deleteListener;
    public ItemClickListener itemClickListener;
    public ShareListener shareListener;
    public SaveListener saveListener;
    public ActionListener actionListener;
    public BackListener backListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public final RelativeLayout rootLayout;

    static {
        // Slots 7 to 15 come from this table and slots 0 to 6 from tagged views; the array size of
        // 16 in the public constructor must cover the highest slot.
        sViewsWithIds.put(com.zalnonix.palmtranslator.R.id.adContainer, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(com.zalnonix.palmtranslator.R.id.hasDetectFace, 9);
        sViewsWithIds.put(com.zalnonix.palmtranslator.R.id.isDetectFaceSuccess, 10);
        sViewsWithIds.put(com.zalnonix.palmtranslator.R.id.messageView, 11);
        sViewsWithIds.put(com.zalnonix.palmtranslator.R.id.providePhotoLayout, 12);
        sViewsWithIds.put(com.zalnonix.palmtranslator.R.id.qualityAssessmentLayout, 13);
        sViewsWithIds.put(com.zalnonix.palmtranslator.R.id.ratingBar, 14);
        sViewsWithIds.put(com.zalnonix.palmtranslator.R.id.re_palm_layout, 15);
    }

    public Layout135Binding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and returns the views indexed by the slot
        // numbers the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private Layout135Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[11]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[14]
                , (CustomToggleButton) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[13]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[10]);
        // The tags are cleared once the views are mapped, because mapBindings has already used
        // them to locate these views.
        this.backButton.setTag(null);
        this.deleteButton.setTag(null);
        this.hasDetectFace.setTag(null);
        this.needRefreshOnResume.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.shareButton.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; executeBindings masks with 0x3, so either bit
                // makes it reattach the click handlers.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the view model's variable id, the same id passed to notifyPropertyChanged; any
        // other id returns false.
        if (2 == variableId) {
            setViewModel((ResultActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ResultActions ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 from invalidateAll, until
            // executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setViewModel call made
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultActions viewModel = this.viewModel;
        // Example: after setViewModel alone, dirtyFlags is 0x1, so viewModelDirty is 0x1; on a
        // pass with no changes it is 0, and the views are left alone.
        long viewModelDirty = dirtyFlags & 0x3L;
        // shareListener starts as null because only the if branch assigns it; the other five
        // listeners get null in the else branch.
        ShareListener shareListener = null;
        ItemClickListener itemClickListener;
        ActionListener actionListener;
        SaveListener saveListener;
        DeleteListener deleteListener;
        BackListener backListener;
        if (viewModelDirty != 0 && viewModel != null) {
            // reuse the cached listener instances, pointing them at the current view model
            shareListener = this.shareListener;
            if (shareListener == null) {
                shareListener = new ShareListener();
                this.shareListener = shareListener;
            }
            shareListener.value = viewModel;
            itemClickListener = this.itemClickListener;
            if (itemClickListener == null) {
                itemClickListener = new ItemClickListener();
                this.itemClickListener = itemClickListener;
            }
            itemClickListener.value = viewModel;
            actionListener = this.actionListener;
            if (actionListener == null) {
                actionListener = new ActionListener();
                this.actionListener = actionListener;
            }
            actionListener.value = viewModel;
            saveListener = this.saveListener;
            if (saveListener == null) {
                saveListener = new SaveListener();
                this.saveListener = saveListener;
            }
            saveListener.value = viewModel;
            deleteListener = this.deleteListener;
            if (deleteListener == null) {
                deleteListener = new DeleteListener();
                this.deleteListener = deleteListener;
            }
            deleteListener.value = viewModel;
            backListener = this.backListener;
            if (backListener == null) {
                backListener = new BackListener();
                this.backListener = backListener;
            }
            backListener.value = viewModel;
        }
        else {
            itemClickListener = null;
            actionListener = null;
            saveListener = null;
            deleteListener = null;
            backListener = null;
        }
        // Runs whenever either bit is set, so switching the view model to null still reaches the
        // views, with null handlers.
        if (viewModelDirty != 0) {
            BindingAdapters.setOnClick(this.backButton, shareListener);
            BindingAdapters.setOnClick(this.deleteButton, saveListener);
            BindingAdapters.setOnClick(this.hasDetectFace, deleteListener);
            BindingAdapters.setOnClick(this.needRefreshOnResume, backListener);
            BindingAdapters.setOnClick(this.saveButton, actionListener);
            BindingAdapters.setOnClick(this.shareButton, itemClickListener);
        }
    }

    // Listener Stub Implementations
    public static class BackListener implements Function0<Unit> {
        /**
         * value must be assigned before invoke runs, or the call throws NullPointerException;
         * executeBindings assigns it before attaching the listener. Each stub's invoke forwards to
         * one ResultActions method and returns null in place of Unit.
         */
        public ResultActions value;

        @Override
        public Unit invoke() {
            this.value.back();
            return null;
        }
    }
    public static class ItemClickListener implements Function0<Unit> {
        public ResultActions value;

        @Override
        public Unit invoke() {
            this.value.onItemClick();
            return null;
        }
    }
    public static class SaveListener implements Function0<Unit> {
        public ResultActions value;

        @Override
        public Unit invoke() {
            this.value.save();
            return null;
        }
    }
    public static class ActionListener implements Function0<Unit> {
        public ResultActions value;

        @Override
        public Unit invoke() {
            this.value.performAction();
            return null;
        }
    }
    public static class DeleteListener implements Function0<Unit> {
        public ResultActions value;

        @Override
        public Unit invoke() {
            this.value.delete();
            return null;
        }
    }
    /**
     * Calls share on the view model; like the other stubs, it is kept across binds and only its
     * value is replaced.
     */
    public static class ShareListener implements Function0<Unit> {
        public ResultActions value;

        @Override
        public Unit invoke() {
            this.value.share();
            return null;
        }
    }
}
