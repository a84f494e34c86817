package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_password: the password field, its clear icon, the error line and the two buttons. */
public class DialogPasswordBinding extends ViewDataBinding {
    public final EditText passwordInput;
    public final ImageView needRefreshOnResume;
    public final TextView countDownTimer;
    public final TextView cancelView;
    public final TextView confirmView;

    public DialogPasswordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.passwordInput = root.findViewById(R.id.passwordInput);
        this.needRefreshOnResume = root.findViewById(R.id.needRefreshOnResume);
        this.countDownTimer = root.findViewById(R.id.countDownTimer);
        this.cancelView = root.findViewById(R.id.cancel_view);
        this.confirmView = root.findViewById(R.id.confirm_view);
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
