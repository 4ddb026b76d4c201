/*
 * Holds mutable, process-wide state shared between screens as public static fields. This covers
 * the logged-in user's profile and token, the shopping cart, the current order and coupon
 * selection, and references to views, a fragment and activities that other classes read and write
 * directly. Nothing here synchronizes access or resets the values, so whatever one screen writes
 * stays visible to every later reader until it is overwritten.
 */
package com.example.administrator.flyfreeze;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.administrator.flyfreeze.bean.ShopCarBean;
import com.example.administrator.flyfreeze.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 整个应用变量名
 */

public class GlobalVariable {

    public static Map<String, String> mOftenShopMap = new HashMap<>();

    public static String id = null;
    public static String name = "name";
    public static String mobile = "mobile";
    public static String address = "address";
    public static String amount = "amount";
    /**
     * These are the coupon defaults shown before any coupon is chosen: the unused label and a zero
     * amount written with two decimals.
     */
    public static String couponname = "未使用";
    public static String couponmoney = "0.00";
    public static String orderId = null;
    public static String orderPayId = null;
    public static String couponId = null;
    public static String rebate = "1";
    public static String ptotal = null;
    public static String memberPrice = null;
    public static String headImg = null;
    public static String balance = null;
    public static String inviteCode = "00";
    public static String rank = "R1";
    //公共token
    public static String token = null;
    //购物车
    public static List<ShopCarBean> goodsList = new ArrayList<>();
    public static String storeName = null;
    public static String inviterCode = null;
    public static String inviterName = null;
    public static String trueName = null;
    public static String merchantTag = null;
    public static String city = null;
    public static String maddress = null;
    //订单
    public static OrderFragment orderFragment = null;
    //首页记录tab切换
    public static ImageView orderimg = null;
    public static ImageView classiimg = null;
    public static RelativeLayout classilay = null;
    public static ImageView shopcarimg = null;

    public static SwipeRefreshLayout orderswip;
    public static boolean addressflag;
    public static SwipeRefreshLayout classiSwip;

    //收货地址
    public static String ssqaddress = "";

    /**
     * This list is separate from Config.ACTIVITY_LIST. Config.finishAllActivity neither finishes
     * nor clears the activities kept here.
     */
    public static List<Activity> activitiesList = new ArrayList<>();
    public static int size = 0;
    public static int sizetotal = 0;

    public static String beizhu = "无";

    public static Activity walletAct = null;

}
