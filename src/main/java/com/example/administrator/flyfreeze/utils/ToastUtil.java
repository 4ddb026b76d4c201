/*
 * Shows a short toast for any context and message.
 */
package com.example.administrator.flyfreeze.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具
 */
public class ToastUtil {
    /**
     * 短时间提示
     */
    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
