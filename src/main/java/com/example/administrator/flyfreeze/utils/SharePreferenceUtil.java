/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, and reads and
 * writes string values in it. A key that is missing reads back as "".
 */
package com.example.administrator.flyfreeze.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名读写SharedPreferences
 */
public class SharePreferenceUtil {
    private SharedPreferences sp;

    public SharePreferenceUtil(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 保存
     */
    public void saveSharedPreferences(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // the next load sees the value straight away.
        sp.edit().putString(key, value).apply();
    }

    /**
     * 读取，没有时返回""
     */
    public String loadStringSharedPreference(String key) {
        return sp.getString(key, "");
    }

    /**
     * 清空文件中所有的键
     */
    public void removeAllKey() {
        sp.edit().clear().apply();
    }
}
