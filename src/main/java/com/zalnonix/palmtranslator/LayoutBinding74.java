/*
 * Binds a 31-slot layout to a PageViewModel2 so that five bound views receive command objects
 * calling the model's exit, clear, refresh, share and save. The constructor resolves views through
 * mapBindings, hands most of them to HomeBannerBaseBinding and requests a first rebind.
 * setVariable or setViewModel stores the model and raises bit 0x1 of dirty, and invalidateAll sets
 * 0x2. executeBindings takes and clears dirty under the lock, points one reusable command per
 * action at the current model and passes each to MyBindingAdapus.bindCommand. When the model is
 * null, it passes null for all five.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBinding74 extends HomeBannerBaseBinding {

    /**
     * Maps layout view ids to slots 6 to 30 of the bindings array. Slots 0 to 5 are not listed
     * here; slot 0 becomes rootLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131298123,6);
        viewIdIndex.put(2131298024,7);
        viewIdIndex.put(2131297482,8);
        viewIdIndex.put(2131298599,9);
        viewIdIndex.put(2131296394,10);
        viewIdIndex.put(2131298598,11);
        viewIdIndex.put(2131296886,12);
        viewIdIndex.put(2131297250,13);
        viewIdIndex.put(2131296674,14);
        viewIdIndex.put(2131298222,15);
        viewIdIndex.put(2131297438,16);
        viewIdIndex.put(2131297527,17);
        viewIdIndex.put(2131297166,18);
        viewIdIndex.put(2131297106,19);
        viewIdIndex.put(2131297924,20);
        viewIdIndex.put(2131298457,21);
        viewIdIndex.put(2131298473,22);
        viewIdIndex.put(2131297233,23);
        viewIdIndex.put(2131297900,24);
        viewIdIndex.put(2131298388,25);
        viewIdIndex.put(2131298413,26);
        viewIdIndex.put(2131298496,27);
        viewIdIndex.put(2131298422,28);
        viewIdIndex.put(2131297498,29);
        viewIdIndex.put(2131296685,30);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // command instances reused across rebinds
    public ExitCommand exitCommand;

    /**
     * Each command field stays null until the first executeBindings with a non-null model. After
     * that the same instance is kept and only its value is repointed.
     */
    public ClearCommand clearCommand;

    public RefreshCommand refreshCommand;

    public ShareCommand shareCommand;

    public SaveCommand saveCommand;

    // dirty flag
    public long dirty = -1;

    public LayoutBinding74(@Nullable DataBindingComponent bindingComponent,@NonNull View view) {
        // 31 is the slot count: the root at 0 plus slots up to 30.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 31, null, viewIdIndex));
    }
    private LayoutBinding74(@Nullable DataBindingComponent bindingComponent,@NonNull View view, @NonNull Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. Swapping
        // two entries of the same view type would still compile but bind the wrong views, and a
        // wrong view type throws ClassCastException.
        super(bindingComponent, view, 0
            , (com.cylavio.wenldbanner.CylavioBanner) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextSwitcher) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The five views that executeBindings later hands to bindCommand, plus the root, have
        // their tags cleared once they have been looked up.
        this.countDownTimer.setTag(null);
        this.needRefreshUserInfo.setTag(null);
        this.userInfo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.DEFAULT_POSITION.setTag(null);
        this.shareButton.setTag(null);
        // setRootTag ties the root to this binding. invalidateAll then replaces the initial -1
        // with 0x2 and requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of OR-ing it drops a pending 0x1 bit. This is harmless because
     * executeBindings reacts to either bit and always reads the current viewModel field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirty = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the next executeBindings, and again after any setViewModel or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and its value is cast to PageViewModel2, so another type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zalnonix.palmtranslator.PageViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the dirty bit is raised, so any rebind that sees the bit also
     * sees the new model. notifyPropertyChanged uses the same id 2 that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable PageViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirty |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every field change is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // dirty is copied and zeroed in one locked step. A setViewModel call that arrives during
        // the rebind leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = dirty;
            dirty = 0;
        }
        // read viewModel
        com.zalnonix.palmtranslator.PageViewModel2 vm = viewModel;
        // Either bit counts. Example: after construction and setViewModel, dirty is 0x2 | 0x1 =
        // 0x3, so changedFlags is 3 and all five commands are rebound. With dirty at 0, nothing is
        // touched.
        long changedFlags = dirtyFlags & 0x3L;
        // vmExitCommand starts null and is not set in the else branch, so like the other four it
        // is null whenever the model is null.
        com.zalnonix.palmtranslator.LayoutBinding74.ExitCommand vmExitCommand = null;
        com.zalnonix.palmtranslator.LayoutBinding74.ShareCommand vmShareCommand;
        com.zalnonix.palmtranslator.LayoutBinding74.ClearCommand vmClearCommand;
        com.zalnonix.palmtranslator.LayoutBinding74.RefreshCommand vmRefreshCommand;
        com.zalnonix.palmtranslator.LayoutBinding74.SaveCommand vmSaveCommand;

        if (changedFlags != 0 && vm != null) {
                // ViewModel.save
                vmSaveCommand = this.saveCommand;
                if (vmSaveCommand == null) {
                    vmSaveCommand = new com.zalnonix.palmtranslator.LayoutBinding74.SaveCommand();
                    this.saveCommand = vmSaveCommand;
                }
                vmSaveCommand.value = vm;
                // ViewModel.share
                vmShareCommand = this.shareCommand;
                if (vmShareCommand == null) {
                    vmShareCommand = new com.zalnonix.palmtranslator.LayoutBinding74.ShareCommand();
                    this.shareCommand = vmShareCommand;
                }
                vmShareCommand.value = vm;
                // ViewModel.clear
                vmClearCommand = this.clearCommand;
                if (vmClearCommand == null) {
                    vmClearCommand = new com.zalnonix.palmtranslator.LayoutBinding74.ClearCommand();
                    this.clearCommand = vmClearCommand;
                }
                vmClearCommand.value = vm;
                // ViewModel.refresh
                vmRefreshCommand = this.refreshCommand;
                if (vmRefreshCommand == null) {
                    vmRefreshCommand = new com.zalnonix.palmtranslator.LayoutBinding74.RefreshCommand();
                    this.refreshCommand = vmRefreshCommand;
                }
                vmRefreshCommand.value = vm;
                // ViewModel.exit
                vmExitCommand = this.exitCommand;
                if (vmExitCommand == null) {
                    vmExitCommand = new com.zalnonix.palmtranslator.LayoutBinding74.ExitCommand();
                    this.exitCommand = vmExitCommand;
                }
                vmExitCommand.value = vm;
        } else {
                vmShareCommand = null;
                vmClearCommand = null;
                vmSaveCommand = null;
                vmRefreshCommand = null;
        }
        // This runs even when the model is null, so each of the five views is then bound to null.
        // Commands created earlier keep their old value but are not passed out.
        if (changedFlags != 0) {
            // vm.exit
            MyBindingAdapus.bindCommand(this.countDownTimer, vmExitCommand);
            // vm.clear
            MyBindingAdapus.bindCommand(this.needRefreshUserInfo, vmClearCommand);
            // vm.refresh
            MyBindingAdapus.bindCommand(this.userInfo, vmRefreshCommand);
            // vm.share
            MyBindingAdapus.bindCommand(this.DEFAULT_POSITION, vmShareCommand);
            // vm.save
            MyBindingAdapus.bindCommand(this.shareButton, vmSaveCommand);
        }
    }

    /**
     * Each command is a thin adapter: invoke calls one PageViewModel2 method on value and returns
     * null. executeBindings sets value before it hands the command to bindCommand, and invoke
     * depends on that order.
     */
    public static class ExitCommand implements BindingCommand<CommandResult>{
        public com.zalnonix.palmtranslator.PageViewModel2 value;
        @Override
        public Object invoke() {
            this.value.exit();
            return null;
        }
    }
    /**
     * Same pattern as ExitCommand, calling refresh.
     */
    public static class RefreshCommand implements BindingCommand<CommandResult>{
        public com.zalnonix.palmtranslator.PageViewModel2 value;
        @Override
        public Object invoke() {
            this.value.refresh();
            return null;
        }
    }
    /**
     * Same pattern as ExitCommand, calling clear.
     */
    public static class ClearCommand implements BindingCommand<CommandResult>{
        public com.zalnonix.palmtranslator.PageViewModel2 value;
        @Override
        public Object invoke() {
            this.value.clear();
            return null;
        }
    }
    /**
     * Same pattern as ExitCommand, calling share.
     */
    public static class ShareCommand implements BindingCommand<CommandResult>{
        public com.zalnonix.palmtranslator.PageViewModel2 value;
        @Override
        public Object invoke() {
            this.value.share();
            return null;
        }
    }
    /**
     * Same pattern as ExitCommand, calling save.
     */
    public static class SaveCommand implements BindingCommand<CommandResult>{
        public com.zalnonix.palmtranslator.PageViewModel2 value;
        @Override
        public Object invoke() {
            this.value.save();
            return null;
        }
    }

}
