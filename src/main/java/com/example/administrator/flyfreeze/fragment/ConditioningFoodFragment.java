/*
 * Category page for top category 6, shown through the shared CategoryFragment logic code.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：调理食品（第 6 页）
 */
public class ConditioningFoodFragment extends CategoryFragment {

    public ConditioningFoodFragment() {
        super(6);
    }

    public static ConditioningFoodFragment newInstance(int tabIndex) {
        return new ConditioningFoodFragment();
    }
}
