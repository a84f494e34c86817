package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_set_pdf_pwd: the password and confirmation fields with their clear icons, the error line, and the dismiss and submit buttons. */
public class DialogSetPdfPwdBinding extends ViewDataBinding {
    public final EditText needRefreshOnResume;
    public final ImageView mineViewModel;
    public final EditText confirmPasswordInput;
    public final ImageView countDownTimer;
    public final TextView cashierViewModel;
    public final TextView dismissButton;
    public final TextView submitButton;

    public DialogSetPdfPwdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.needRefreshOnResume = root.findViewById(R.id.needRefreshOnResume);
        this.mineViewModel = root.findViewById(R.id.mineViewModel);
        this.confirmPasswordInput = root.findViewById(R.id.confirmPasswordInput);
        this.countDownTimer = root.findViewById(R.id.countDownTimer);
        this.cashierViewModel = root.findViewById(R.id.cashierViewModel);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        this.submitButton = root.findViewById(R.id.submitButton);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
