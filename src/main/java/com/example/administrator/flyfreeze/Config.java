/*
 * Holds the app's server endpoint URLs, simple input checks for the login and register forms, and
 * a static list of open activities that can be closed together. Each endpoint is built by joining
 * URL, usually AFURL, and a path, once, when the class is first initialized. The checks return a
 * message string rather than a boolean, with a fixed success string when the input passes.
 * Activities are collected with addActivityToList and finished together by finishAllActivity,
 * which then empties the list.
 */
package com.example.administrator.flyfreeze;

import android.app.Activity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 整个应用变量名
 */

public class Config {

    //已打开的activity列表
    public static ArrayList<Activity> ACTIVITY_LIST = new ArrayList<>();

    /**
     * Base host, read from the system property flyfreeze.url with a fixed default. Every endpoint
     * below is joined from it once at class initialization, so reassigning URL later does not
     * change them.
     */
    public static String URL = System.getProperty("flyfreeze.url", "http://shop.example");

    /**
     * Path prefix shared by the endpoints. LOGIN_CODE, LOGIN and REGISTER_CODE spell the same
     * prefix out literally instead of using this field.
     */
    public static String AFURL = "/jshop/app";

    //版本更新
    public static String VERSIONUP = URL + AFURL + "/versionUp_api";
    //登录界面获取验证码
    public static String LOGIN_CODE = URL + "/jshop/app/sendlogincode_api";
    //登录
    public static String LOGIN = URL + "/jshop/app/login_api";
    //注册界面获取验证码
    public static String REGISTER_CODE = URL + "/jshop/app/sendregistercode_api";
    //注册
    public static String REGISTER = URL + AFURL + "/register_api";

    //首页数据
    public static String HOME = URL + AFURL + "/home_api";

    //分类
    public static String GOODSCLASS = URL + AFURL + "/catalog_forios_api";
    //常去商铺
    public static String OFTENSHOP = URL + AFURL + "/listfav_api";

    //更换手机号码获取验证码
    public static String BINDPHONECODE = URL + AFURL + "/sendchangetelcode_api";
    //更换手机号码
    public static String BINDPHONE = URL + AFURL + "/changeTel_api";

    //获取地址
    public static String GETADDRESS = URL + AFURL + "/listAddress_api";
    //保存地址
    public static String SAVEADDRESS = URL + AFURL + "/saveAddress_api";

    //删除地址
    public static String DELADDRESS = URL + AFURL + "/deleteAddress_api";

    //搜索界面请求
    public static String SEARCH = URL + AFURL + "/listProduct_api";

    //用户标签
    public static String USERLABLE = URL + AFURL + "/listTag_api";

    //个人信息保存
    public static String SAVEUSERMESSAGE = URL + AFURL + "/saveAccount_api";
    //优惠券列表
    public static String COUPON = URL + AFURL + "/listCoupon_api";
    //新优惠券列表
    public static String NEWCOUPON = URL + AFURL + "/listNewCoupon_api";

    //详情页
    public static String GOODSDETAIL = URL + AFURL + "/product_detail_api";

    //钱包充值
    public static String RECHARGE = URL + AFURL + "/payWallet_api";

    //生成订单
    public static String CREATEORDER = URL + AFURL + "/createOrder_api";

    //设为默认地址
    public static String DEFAULTADDRESS = URL + AFURL + "/setAddressDefault_api";

    //验证token
    public static String VERIFICATIONTOKEN = URL + AFURL + "/validateToke_api";

    //获取订单
    public static String GETORDER = URL + AFURL + "/listOrder_api";

    //我的
    public static String MYMESSAGE = URL + AFURL + "/account_api";

    //删除常去商铺
    public static String DELOFTENSHOP = URL + AFURL + "/delFav_ios_api";

    //增加常去商铺
    public static String ADDOFTENSHOP = URL + AFURL + "/saveFav_api";

    //修改订单地址
    public static String UPSHOPADDRESS = URL + AFURL + "/updateOrderShip_api";

    //使用优惠券
    public static String USECOUPON = URL + AFURL + "/useCoupon_api";

    //支付订单
    public static String PAYORDER = URL + AFURL + "/payOrder_api";

    //钱包提现
    public static String WIHTDRAWALS = URL + AFURL + "/applyCash_api";

    //支付宝明细
    public static String ALIDETAILED = URL + AFURL + "/record_api";

    //取消订单
    public static String CANCELORDER = URL + AFURL + "/cancelOrder_api";

    //确认收货
    public static String SUREORDER = URL + AFURL + "/confirmOrder_api";

    //订单退款
    public static String ALIREFUND = URL + AFURL + "/applyRefund_api";

    public static String FINDDISCOUNT = URL + AFURL + "/subonline";


    //判断手机号格式
    public static String isPhone(String phone) {
        // Checks run in order: empty first, then length and pattern, so an empty input always gets
        // the empty message. A null argument throws NullPointerException here.
        if (phone.isEmpty()) return "手机号不能为空";
        // Allows digits only, with a first digit from 1 to 9. Together with the length check,
        // "01234567890" fails on its leading zero, while any 11-digit string starting 1-9 passes.
        String reg = "^[1-9]\\d*$"; // 判断是否是数字。
        if (phone.length() != 11 || !phone.matches(reg)) {
            return "请输入正确的手机号";
        } else {
            return "成功";
        }
    }

    //判断验证码格式
    public static String isSixPassWord(String password) {
        // Only emptiness and length are tested. For example, "12345" gets the six-digit message,
        // and any six characters get the success string.
        if (password.isEmpty()) return "验证码不能为空";
        if (password.length() != 6) return "验证码为6位数字";
        return "成功";
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        // The pattern is compiled on every call. matches() requires the whole string to be digits,
        // and because * allows zero digits, an empty string returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 把activity添加到列表中
     */
    public static void addActivityToList(Activity acty) {
        // There is no duplicate check, so the same activity can be added twice.
        ACTIVITY_LIST.add(acty);
    }

    /**
     * 关闭所有列表中的activity
     */
    public static void finishAllActivity() {
        // Null entries and activities already finishing are skipped, so an activity added twice
        // receives finish() only once.
        for (Activity acty : ACTIVITY_LIST) {
            if (acty != null) {
                if (!acty.isFinishing())
                    acty.finish();
            }
        }
        // The list is cleared after the loop rather than during it, so the for-each iteration does
        // not fail with a concurrent modification.
        ACTIVITY_LIST.clear();
    }

}
