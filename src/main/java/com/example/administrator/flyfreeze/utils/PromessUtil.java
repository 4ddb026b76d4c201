/*
 * Asks for storage read and write access when write access is not granted.
 */
package com.example.administrator.flyfreeze.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * 读写存储权限
 */
public class PromessUtil {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 没有写存储权限时申请读写权限
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Only write access is checked, though both are requested together.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Returns at once; the answer reaches the activity's onRequestPermissionsResult with
            // request code 1.
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
}
