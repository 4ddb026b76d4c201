package com.example.administrator.flyfreeze.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Common parent of the activities in this package. It adds no behaviour beyond the
 * support-library AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {


}
