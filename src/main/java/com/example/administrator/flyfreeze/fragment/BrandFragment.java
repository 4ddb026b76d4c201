/*
 * Category page for top category 9, shown through the shared CategoryFragment logic.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：品牌（第 9 页）
 */
public class BrandFragment extends CategoryFragment {

    public BrandFragment() {
        super(9);
    }

    public static BrandFragment newInstance(int tabIndex) {
        return new BrandFragment();
    }
}
