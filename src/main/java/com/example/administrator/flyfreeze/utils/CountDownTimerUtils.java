/*
 * Countdown for a get-code button that takes over the given TextView's enabled state and text
 * while it runs.
 */
package com.example.administrator.flyfreeze.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的倒计时：计时中TextView不可用并显示剩余秒数，结束后恢复原来的文字
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private CharSequence mText;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // The text at construction time is what onFinish puts back.
        this.mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on every tick; with 59400 ms left the label shows 60.
        mTextView.setEnabled(false);
        //剩余秒数向上取整，从60显示到1
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setEnabled(true);
    }
}
