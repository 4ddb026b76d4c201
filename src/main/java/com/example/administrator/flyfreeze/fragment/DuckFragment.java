/*
 * Category page for top category 4, shown through the shared CategoryFragment logic.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：鸭（第 4 页）
 */
public class DuckFragment extends CategoryFragment {

    public DuckFragment() {
        super(4);
    }

    public static DuckFragment newInstance(int tabIndex) {
        return new DuckFragment();
    }
}
