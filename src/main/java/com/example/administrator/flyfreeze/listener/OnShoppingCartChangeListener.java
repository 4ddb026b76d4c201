/*
 * Callback for shopping-cart changes, receiving new totals as strings and the select-all state.
 */
package com.example.administrator.flyfreeze.listener;

public interface OnShoppingCartChangeListener {
    /**如果需要对购物车进行操作，必须回调此方法来通知Activity*/
    void onDataChange(String countPrice, String countNum);
    /**实现数据的回调*/
    void onSelectItem(boolean isSelectAll);
}
