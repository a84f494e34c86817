/*
 * Drives the send-code countdown on the phone login screen. Each tick disables the send-code text
 * view and shows the remaining whole seconds followed by a decoded suffix. Finishing re-enables
 * the view and sets its text from a resource id.
 */
package com.zalnonix.palmtranslator;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalnonix.palmtranslator.ui.fragment.RCPhoneLoginFragment;

public final class CountDownHelper extends CountDownTimer {
    public final RCPhoneLoginFragment owner;
    public CountDownHelper(RCPhoneLoginFragment param, long millisInFuture, long countDownInterval) {
        super(millisInFuture,countDownInterval);
        this.owner=param;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms remaining displays as 4.
        int second =(int)( millisUntilFinished/1000);
        // 倒计时中显示剩余秒数
        MismatchMessageBuilder.setTextViewEnabled(new byte[]{}, new byte[]{}, ((FragmentPhoneLoginBinding) owner.getMDataBinding()).tvSendCode, false);
        TextView countdownText = ((FragmentPhoneLoginBinding) owner.getMDataBinding()).tvSendCode;
        StringBuilder builder = MismatchMessageBuilder.newBuilderForTextView(new byte[]{}, new byte[]{}, countdownText);
        MismatchMessageBuilder.appendDecodedInt(new byte[]{}, new byte[]{}, builder, second);
        // The builder already holds the appended seconds, and the decoded suffix is added after
        // them before the text is set.
        countdownText.setText(builder.append(StringDecoder.decode(new byte[]{-2,94},new byte[]{-115,119})).toString());
    }
    @Override
    public void onFinish() {
        // 倒计时结束，可以重新获取
        MismatchMessageBuilder.setTextViewEnabled(new byte[]{}, new byte[]{}, ((FragmentPhoneLoginBinding) owner.getMDataBinding()).tvSendCode, true);
        ((FragmentPhoneLoginBinding) owner.getMDataBinding()).tvSendCode.setText(2131821150);
    }
}
