package com.zalnonix.palmtranslator;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class CountDownHelper extends CountDownTimer {
    public final CountdownHolder owner;
    public CountDownHelper(CountdownHolder param, long millisInFuture, long countDownInterval) {
        super(millisInFuture,countDownInterval);
        this.owner=param;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        int second =(int)( millisUntilFinished/1000);
        // 倒计时中显示剩余秒数
        TextViewDelegate.setTextViewEnabled(new byte[]{}, new byte[]{}, ((PhoneLoginBinding) owner.fragment.mDataBinding).countdownText, false);
        TextView countdownText = ((PhoneLoginBinding) owner.fragment.mDataBinding).countdownText;
        StringBuilder builder = TextViewDelegate.newBuilderForTextView(new byte[]{}, new byte[]{}, countdownText);
        TextViewDelegate.appendDecodedInt(new byte[]{}, new byte[]{}, builder, second);
        countdownText.setText(builder.append(StringDecoder.decode(new byte[]{-2,94},new byte[]{-115,119})).toString());
    }
    @Override
    public void onFinish() {
        // 倒计时结束，可以重新获取
        TextViewDelegate.setTextViewEnabled(new byte[]{}, new byte[]{}, ((PhoneLoginBinding) owner.fragment.mDataBinding).countdownText, true);
        ((PhoneLoginBinding) owner.fragment.mDataBinding).countdownText.setText(2131821150);
    }
}
