/*
 * Confirm dialog with a title, a message and two buttons. The constructor only stores the texts;
 * onCreate builds the view from them when the dialog is first shown. Taps on either button go
 * through one inner listener to the callbacks given by setClicklistener.
 */
package com.example.administrator.flyfreeze.listener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.flyfreeze.R;

/**
 * 两个按钮的确认框：标题、内容、左右按钮文字，点击按钮交给setClicklistener设置的监听，
 * 对话框由监听自己关闭
 */
public class UIAlertView extends Dialog {
    private Context context;
    private String title;
    private String msg;
    private String leftText;
    private String rightText;
    /**
     * Must be set before either button can be tapped, as onClick calls it with no null check.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void doLeft();

        public void doRight();
    }

    public UIAlertView(Context context, String title, String msg, String leftText, String rightText) {
        super(context, R.style.Dialog_FS);
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inite();
    }

    /**
     * Runs from onCreate, so the stored texts go into the layout once, when the dialog is first
     * created.
     */
    private void inite() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.alert_title)).setText(title);
        ((TextView) view.findViewById(R.id.alert_message)).setText(msg);
        TextView tvLeft = (TextView) view.findViewById(R.id.alert_left_btn);
        TextView tvRight = (TextView) view.findViewById(R.id.alert_right_btn);
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        // Both buttons share one listener class, which tells them apart by view id.
        tvLeft.setOnClickListener(new clickListener());
        tvRight.setOnClickListener(new clickListener());
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Any other view id is ignored, and the dialog stays open unless the callback closes
            // it.
            switch (v.getId()) {
                case R.id.alert_left_btn:
                    clickListenerInterface.doLeft();
                    break;
                case R.id.alert_right_btn:
                    clickListenerInterface.doRight();
                    break;
            }
        }
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
