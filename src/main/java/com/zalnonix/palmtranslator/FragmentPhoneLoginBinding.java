/*
 * Finds the phone sign-in page's views once from the inflated root: the phone, image-code and
 * SMS-code inputs with their tips, the login button, the agreement row and the other sign-in
 * options. setClick gives one listener to nine of these views, so the page must tell clicks apart
 * by view. The inputs, tip texts and checkbox get no listener here, and there are no layout
 * variables, so the data-binding hooks are no-ops.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_phone_login: phone number, image and SMS codes, the agreement box and the other sign-in ways. */
public class FragmentPhoneLoginBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final EditText etPhone;
    public final TextView tvPhoneTip;
    /**
     * The row holding the image-code input and its picture. It is typed as View, so any
     * widget-specific call needs a cast.
     */
    public final View rlImageCode;
    public final EditText etImageCode;
    public final ImageView ivImageCode;
    public final TextView tvImageCodeTip;
    public final EditText etSmsCode;
    public final TextView tvSendCode;
    public final TextView btnLogin;
    /**
     * layoutPrivacy gets no listener; the click target for agreeing is layoutAgree.
     */
    public final View layoutPrivacy;
    public final View layoutAgree;
    /**
     * The checkbox gets no listener here. A tap on layoutAgree reaches the shared listener, while
     * a tap directly on the box toggles it through CheckBox's own click handling.
     */
    public final CheckBox cbPrivacy;
    public final TextView tvUserAgreement;
    public final TextView tvPrivacyPolicy;
    public final ImageView ivWechatLogin;
    /**
     * Found but given no listener; only ivWechatLogin receives one.
     */
    public final ImageView ivWechatLastLogin;
    public final TextView tvOtherLogin;
    /**
     * Kept only for getClick.
     */
    private View.OnClickListener click;

    public FragmentPhoneLoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.etPhone = root.findViewById(R.id.et_phone);
        this.tvPhoneTip = root.findViewById(R.id.tv_phone_tip);
        this.rlImageCode = root.findViewById(R.id.rl_image_code);
        this.etImageCode = root.findViewById(R.id.et_image_code);
        this.ivImageCode = root.findViewById(R.id.iv_image_code);
        this.tvImageCodeTip = root.findViewById(R.id.tv_image_code_tip);
        this.etSmsCode = root.findViewById(R.id.et_sms_code);
        this.tvSendCode = root.findViewById(R.id.tv_send_code);
        this.btnLogin = root.findViewById(R.id.btn_login);
        this.layoutPrivacy = root.findViewById(R.id.layout_privacy);
        this.layoutAgree = root.findViewById(R.id.layout_agree);
        this.cbPrivacy = root.findViewById(R.id.cb_privacy);
        this.tvUserAgreement = root.findViewById(R.id.tv_user_agreement);
        this.tvPrivacyPolicy = root.findViewById(R.id.tv_privacy_policy);
        this.ivWechatLogin = root.findViewById(R.id.iv_wechat_login);
        this.ivWechatLastLogin = root.findViewById(R.id.iv_wechat_last_login);
        this.tvOtherLogin = root.findViewById(R.id.tv_other_login);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // Each call replaces that view's listener. All nine views must exist in the layout, or a
        // NullPointerException stops the wiring partway through.
        layoutAgree.setOnClickListener(click);
        btnLogin.setOnClickListener(click);
        tvSendCode.setOnClickListener(click);
        // Tapping the image-code picture reports to the same listener as the send-code text, so
        // the page distinguishes them by view.
        ivImageCode.setOnClickListener(click);
        ivBack.setOnClickListener(click);
        ivWechatLogin.setOnClickListener(click);
        tvUserAgreement.setOnClickListener(click);
        tvPrivacyPolicy.setOnClickListener(click);
        tvOtherLogin.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any variable id, so setClick must be called directly.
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
