/*
 * Pig category page: all behaviour comes from CategoryFragment, which is given the fixed number 2.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：猪（第 2 页）
 */
public class PigFragment extends CategoryFragment {

    public PigFragment() {
        super(2);
    }

    public static PigFragment newInstance(int tabIndex) {
        return new PigFragment();
    }
}
