/*
 * Collects the PC-bundle cashier page's views by id. Through setClickHandler, taps on the two
 * pay-way icons, send-SMS, close, copy and submit become named calls on a CashierClickHandler. All
 * other views are reached only through the public fields, the binding keeps no variables, and its
 * data-binding overrides do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_cashier_pc: the PC-bundle cashier (offer countdown, pay ways, phone binding, submit). */
public class FragmentCashierPcBinding extends ViewDataBinding {
    public final View viewMask;
    public final LinearLayout llContent;
    public final LinearLayout llCountDown;
    public final TextView tvCountDown;
    public final LinearLayout llPayment;
    public final View ivWechat;
    public final View ivAlipay;
    public final LinearLayout llPhone;
    public final EditText etPhone;
    public final EditText etSmsCode;
    public final TextView tvSendSms;
    public final LinearLayout llVirtualAccount;
    public final TextView tvAgreement;
    public final TextView tvSubmit;
    /**
     * Close and copy are private, so their only behavior is what setClickHandler attaches.
     */
    private final View closeView;
    private final View copyView;

    public FragmentCashierPcBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.viewMask = root.findViewById(R.id.view_mask);
        this.llContent = root.findViewById(R.id.ll_content);
        this.llCountDown = root.findViewById(R.id.ll_count_down);
        this.tvCountDown = root.findViewById(R.id.tv_count_down);
        this.llPayment = root.findViewById(R.id.ll_payment);
        this.ivWechat = root.findViewById(R.id.iv_wechat);
        this.ivAlipay = root.findViewById(R.id.iv_alipay);
        this.llPhone = root.findViewById(R.id.ll_phone);
        this.etPhone = root.findViewById(R.id.et_phone);
        this.etSmsCode = root.findViewById(R.id.et_sms_code);
        this.tvSendSms = root.findViewById(R.id.tv_send_sms);
        this.llVirtualAccount = root.findViewById(R.id.ll_virtual_account);
        this.tvAgreement = root.findViewById(R.id.tv_agreement);
        this.tvSubmit = root.findViewById(R.id.tv_submit);
        // Close is found under iv_close and copy under tv_copy, ids that differ from the field
        // names.
        this.closeView = root.findViewById(R.id.iv_close);
        this.copyView = root.findViewById(R.id.tv_copy);
        root.setTag(null);
        setRootTag(root);
    }

    /** Hands the page's clicks to its handler. */
    public void setClickHandler(CashierClickHandler handler) {
        // Each lambda ignores the tapped view and calls one handler method. The handler is
        // captured, not stored, and must be non-null because every tap calls it. Calling again
        // replaces all six listeners, while the mask, the phone fields and the agreement text get
        // none.
        ivWechat.setOnClickListener(v -> handler.selectWechatPay());
        ivAlipay.setOnClickListener(v -> handler.selectAliPay());
        tvSendSms.setOnClickListener(v -> handler.requestSmsCode());
        closeView.setOnClickListener(v -> handler.exit());
        copyView.setOnClickListener(v -> handler.copyToClipboard());
        tvSubmit.setOnClickListener(v -> handler.submit());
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
