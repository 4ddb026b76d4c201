/*
 * Preferential category page: all behaviour comes from CategoryFragment, which is given the fixed
 * number 1.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：特惠（第 1 页）
 */
public class PreferentialFragment extends CategoryFragment {

    public PreferentialFragment() {
        super(1);
    }

    public static PreferentialFragment newInstance(int tabIndex) {
        return new PreferentialFragment();
    }
}
