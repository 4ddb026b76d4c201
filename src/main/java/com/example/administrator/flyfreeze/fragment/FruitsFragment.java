/*
 * Category page for top category 8, shown through the shared CategoryFragment logic.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：果蔬（第 8 页）
 */
public class FruitsFragment extends CategoryFragment {

    public FruitsFragment() {
        super(8);
    }

    public static FruitsFragment newInstance(int tabIndex) {
        return new FruitsFragment();
    }
}
