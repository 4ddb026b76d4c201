/*
 * Category page for top category 5, shown through the shared CategoryFragment logic.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：牛羊（第 5 页）
 */
public class CattleSheepFragment extends CategoryFragment {

    public CattleSheepFragment() {
        super(5);
    }

    public static CattleSheepFragment newInstance(int tabIndex) {
        return new CattleSheepFragment();
    }
}
