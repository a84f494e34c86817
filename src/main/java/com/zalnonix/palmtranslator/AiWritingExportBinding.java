/*
 * Holds the ai_writing_export views in public final fields, each found once in the constructor by
 * the id of the same name. Nothing is wired here: callers set selection marks, texts and click
 * listeners on the fields, since setVariable, executeBindings and the other hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout ai_writing_export: the four export choices, their check marks, confirm and close. */
public class AiWritingExportBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final View needRefreshOnResume;
    public final View tabLayout1;
    public final View tabLayout2;
    public final View tabLayout3;
    public final ImageView mineViewModel;
    public final ImageView cashierViewModel;
    public final ImageView mmkv;
    public final ImageView needRefreshUserInfo;
    public final TextView countDownTimer;

    public AiWritingExportBinding(Object bindingComponent, View root) {
        // Passes 0 local fields, so no observable field is registered.
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.needRefreshOnResume = root.findViewById(R.id.needRefreshOnResume);
        this.tabLayout1 = root.findViewById(R.id.tabLayout1);
        this.tabLayout2 = root.findViewById(R.id.tabLayout2);
        this.tabLayout3 = root.findViewById(R.id.tabLayout3);
        this.mineViewModel = root.findViewById(R.id.mineViewModel);
        this.cashierViewModel = root.findViewById(R.id.cashierViewModel);
        this.mmkv = root.findViewById(R.id.mmkv);
        this.needRefreshUserInfo = root.findViewById(R.id.needRefreshUserInfo);
        this.countDownTimer = root.findViewById(R.id.countDownTimer);
        // Clears the plain tag; setRootTag stores this binding on root for
        // DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // false: no binding work is ever queued, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
