/*
 * Seafood category page: all behaviour comes from CategoryFragment, which is given the fixed
 * number 7.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：海鲜（第 7 页）
 */
public class SeaFoodFragment extends CategoryFragment {

    public SeaFoodFragment() {
        super(7);
    }

    public static SeaFoodFragment newInstance(int tabIndex) {
        return new SeaFoodFragment();
    }
}
