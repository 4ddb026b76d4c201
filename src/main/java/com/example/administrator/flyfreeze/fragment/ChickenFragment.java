/*
 * Category page for top category 3, shown through the shared CategoryFragment logic.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：鸡（第 3 页）
 */
public class ChickenFragment extends CategoryFragment {

    public ChickenFragment() {
        super(3);
    }

    public static ChickenFragment newInstance(int tabIndex) {
        return new ChickenFragment();
    }
}
