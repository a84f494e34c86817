/*
 * Holds a sign-in page's views and sends six of them to one View.OnClickListener through setClick:
 * back, btnWechatLogin, phone sign-in, the agreement row and the two document links. The
 * last-sign-in marks ivWechatLastLogin and ivPhoneLastLogin and the check box get no click here
 * and are left for the page to change. The binding defines no data-binding variables and never
 * reports pending bindings.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_wechat_login: WeChat sign-in, the agreement box, the marks of the last sign-in way. */
public class FragmentWechatLoginBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final View btnWechatLogin;
    public final ImageView ivWechatLastLogin;
    public final TextView tvPhoneLogin;
    public final ImageView ivPhoneLastLogin;
    public final View layoutAgreement;
    public final CheckBox cbAgreement;
    public final TextView tvUserAgreement;
    public final TextView tvPrivacyPolicy;
    private View.OnClickListener click;

    public FragmentWechatLoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.btnWechatLogin = root.findViewById(R.id.btn_wechat_login);
        this.ivWechatLastLogin = root.findViewById(R.id.iv_wechat_last_login);
        this.tvPhoneLogin = root.findViewById(R.id.tv_phone_login);
        this.ivPhoneLastLogin = root.findViewById(R.id.iv_phone_last_login);
        this.layoutAgreement = root.findViewById(R.id.layout_agreement);
        this.cbAgreement = root.findViewById(R.id.cb_agreement);
        this.tvUserAgreement = root.findViewById(R.id.tv_user_agreement);
        this.tvPrivacyPolicy = root.findViewById(R.id.tv_privacy_policy);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        // One listener serves all six views, so it must tell them apart by the clicked view;
        // passing null clears all six.
        this.click = click;
        ivBack.setOnClickListener(click);
        btnWechatLogin.setOnClickListener(click);
        tvPhoneLogin.setOnClickListener(click);
        // The click goes to the row layoutAgreement, and cbAgreement gets no listener here, so any
        // change to the box after a row tap is up to the listener.
        layoutAgreement.setOnClickListener(click);
        tvUserAgreement.setOnClickListener(click);
        tvPrivacyPolicy.setOnClickListener(click);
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
