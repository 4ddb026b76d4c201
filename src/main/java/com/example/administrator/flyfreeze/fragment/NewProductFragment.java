/*
 * Category page for top category 0, shown through the shared CategoryFragment logic.
 */
package com.example.administrator.flyfreeze.fragment;

/**
 * 分类：新品（第 0 页）
 */
public class NewProductFragment extends CategoryFragment {

    public NewProductFragment() {
        super(0);
    }

    public static NewProductFragment newInstance(int tabIndex) {
        return new NewProductFragment();
    }
}
