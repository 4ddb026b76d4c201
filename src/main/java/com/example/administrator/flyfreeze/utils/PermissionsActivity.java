/*
 * Screen that only asks for permissions: a caller starts it through startActivityForResult with a
 * permission list, onResume asks the system for them if any is missing, and the outcome goes back
 * as PERMISSIONS_GRANTED or PERMISSIONS_DENIED before the screen finishes.
 */
package com.example.administrator.flyfreeze.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * 权限获取页面：申请缺少的权限，全部授权时返回PERMISSIONS_GRANTED，
 * 拒绝时返回PERMISSIONS_DENIED
 */
public class PermissionsActivity extends AppCompatActivity {
    public static final int PERMISSIONS_GRANTED = 0; // 权限授权
    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝

    private static final int PERMISSION_REQUEST_CODE = 0; // 系统权限申请的请求码
    private static final String EXTRA_PERMISSIONS = "permissions"; // 权限参数

    /**
     * 启动权限页面，结果在activity的onActivityResult中以requestCode返回
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        // The varargs travel as a String array and are read back with getStringArrayExtra.
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        // The caller's requestCode is separate from PERMISSION_REQUEST_CODE, which only this
        // screen's system request uses.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // The whole list is requested when any one is missing; if none is, the screen answers at
        // once.
        if (new PermissionsChecker(this).lacksPermissions(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            allPermissionsGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A reply with any other request code is treated as a denial.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            allPermissionsGranted();
        } else {
            setResult(PERMISSIONS_DENIED);
            finish();
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty results array counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }
}
