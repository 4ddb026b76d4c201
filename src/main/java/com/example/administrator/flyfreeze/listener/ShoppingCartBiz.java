/*
 * Static helpers for a shopping cart whose items are greenDAO User rows. They toggle selection on
 * an in-memory list, sum the selected items, and change or delete rows in the database. The
 * selection methods change only the list and the check image, while delGood and updateGoodsNumber
 * look up a row by CatalogID and write through the UserDao. addOrReduceGoodsNum does both: it
 * updates the item, its count label and the stored row. Prices and totals are kept as strings and
 * combined with DecimalUtil.
 */
package com.example.administrator.flyfreeze.listener;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.greendao.GreenDaoUtils;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.utils.DecimalUtil;

import java.util.List;

public class ShoppingCartBiz {
    /**
     * 全选购物车
     *
     * @param isSelectAll
     * true 全选
     */
    public static boolean selectAll(List<User> listGoods, boolean isSelectAll, ImageView ivCheck) {
        //全选
        isSelectAll = !isSelectAll;
        /*选择全选按钮*/
        checkItem(isSelectAll, ivCheck);
        /*全选item*/
        for (int i = 0; i < listGoods.size(); i++) {
            // Each item gets the flipped value, so passing true clears every item and passing
            // false selects every item; the caller keeps the returned flipped value.
            listGoods.get(i).setIsSelected(isSelectAll);
        }
        return isSelectAll;
    }
    /**
     * 判断分组是否是全选
     */
    private static boolean isSelectAll(List<User> listGoods) {
        // An empty list counts as all selected, because the loop never runs.
        boolean isSelectALl = true;
        for (int i = 0; i < listGoods.size(); i++) {
            boolean isSelectGroup = listGoods.get(i).getIsSelected();
            if (!isSelectGroup) {
                isSelectALl = false;
                break;
            }
        }
        return isSelectALl;
    }
    /**
     * 选择购物车中的Item
     *
     */
    public static boolean selectOne(List<User> listGoods, int groupPosition) {
        // Flips the item at groupPosition, then reports whether every item is now selected; a
        // position outside the list throws IndexOutOfBoundsException.
        boolean isSelectOne = listGoods.get(groupPosition).getSelected();
        listGoods.get(groupPosition).setIsSelected(!isSelectOne);
        boolean isSelectAll = isSelectAll(listGoods);
        return isSelectAll;
    }
    /**
     * 选择全选按钮
     * @param isSelect
     * true  全选
     */
    public static boolean checkItem(boolean isSelect, ImageView ivCheck) {
        if (isSelect) {
            ivCheck.setImageResource(R.drawable.btn_selected);
        } else {
            ivCheck.setImageResource(R.drawable.btn_notselected);
        }
        return isSelect;
    }
    public static String[] getShoppingCount(List<User> listGoods) {
        // Index 0 holds the number of selected items and index 1 their total price, both as
        // strings. For example, selected items priced 2.5 with count 2 and 4 with count 1 give a
        // count of 2 and a total of 2.5×2 + 4×1 = 9.
        String[] infos = new String[2];
        String selectedCount = "0";
        String selectedMoney = "0";

        for (int i = 0; i < listGoods.size(); i++) {
            boolean isSelectd = listGoods.get(i).getSelected();
            if (isSelectd) {//如果是被选中的，则计算出购买的价格
                String price = listGoods.get(i).getPrice();
                String num = listGoods.get(i).getCount().toString();
                String countMoney = DecimalUtil.multiply(price, num);
                selectedMoney = DecimalUtil.add(selectedMoney, countMoney);
                selectedCount = DecimalUtil.add(selectedCount, "1");
            }
        }
        infos[0] = selectedCount;
        infos[1] = selectedMoney;
        return infos;
    }
    /**
     * 根据商品的ID删除商品信息
     */
    public static void delGood(String productID) {
        UserDao userDao= GreenDaoUtils.getSingleTon().getmDaoSession().getUserDao();
        //查询条件
        User findUser = userDao.queryBuilder().where(UserDao.Properties.CatalogID.eq(productID)).build().unique();
        // A missing row is ignored; unique() expects at most one row per CatalogID.
        if (findUser != null ) {
            userDao.deleteByKey(findUser.getId());
        }
    }
    /**
     * 设置数量加减框的事件
     *
     * @param isPlus
     * true  增加
     */
    public static void addOrReduceGoodsNum(boolean isPlus, User goods, TextView tvNum) {
        String num;
        String currentNum = goods.getCount().toString(); //改之前的数量
        if (isPlus == true) {
            int currentNumber = Integer.parseInt(currentNum);
            num = String.valueOf(currentNumber + 1); //改之后的数量
        } else {
            // 商品数量减少
            int currentNumber = Integer.parseInt(currentNum);
            // The count never drops below 1: reducing from 1, or from 0, leaves "1".
            if (currentNumber > 1) {
                num = String.valueOf(currentNumber - 1);
            } else {
                num = "1";
            }
        }
        String productID = goods.getCatalogID().toString();
        tvNum.setText(num);
        // The in-memory item, the label and the stored row all receive the new count.
        goods.setCount(new Integer(num));
        //改变数据库中的商品数据
        updateGoodsNumber(productID, num);
    }
    /**
     * 更新数据库中商品的数量
     */
    public static void updateGoodsNumber(String productID, String num) {
       UserDao userDao= GreenDaoUtils.getSingleTon().getmDaoSession().getUserDao();
        //查询条件
        User findUser = userDao.queryBuilder().where(UserDao.Properties.CatalogID.eq(productID)).build().unique();
        // When no row has that CatalogID, nothing is written.
        if (findUser != null) {
            findUser.setCount(new Integer(num));
            userDao.update(findUser);
        }
    }
}
