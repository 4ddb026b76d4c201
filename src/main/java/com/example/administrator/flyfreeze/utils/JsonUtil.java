/*
 * Turns server JSON strings into the app's bean objects with Gson, one static method per response
 * kind. Object-shaped responses map to a single bean, and array-shaped ones to a List through a
 * TypeToken that keeps the element type at runtime. Each method builds a fresh Gson and replaces
 * the default value it first creates, so the result is whatever fromJson returns. The
 * shopping-cart parser differs: it reads the envelope with org.json, stores orderPayId in a
 * global, and hands only the nested order text to Gson.
 */
package com.example.administrator.flyfreeze.utils;

import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.bean.AddressBean;
import com.example.administrator.flyfreeze.bean.AliDetailBean;
import com.example.administrator.flyfreeze.bean.ClassBean;
import com.example.administrator.flyfreeze.bean.CouponBean;
import com.example.administrator.flyfreeze.bean.GoodsDetialsBean;
import com.example.administrator.flyfreeze.bean.HomeBean;
import com.example.administrator.flyfreeze.bean.OftenShopBean;
import com.example.administrator.flyfreeze.bean.OrderFragmentBean;
import com.example.administrator.flyfreeze.bean.SearchBean;
import com.example.administrator.flyfreeze.bean.ShengBean;
import com.example.administrator.flyfreeze.bean.ShopCarBean;
import com.example.administrator.flyfreeze.bean.TypeDialogBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * 首页
     *
     * @param jsonString
     * @return
     */
    public static HomeBean getHome(String jsonString) {
        HomeBean homeBeen = new HomeBean();
        Gson gson = new Gson();
        // The anonymous subclass captures HomeBean as a Type; for a plain class this is equivalent
        // to passing the class itself.
        Type type = new TypeToken<HomeBean>() {
        }.getType();
        // The bean made above is overwritten here. For a null or empty string Gson returns null,
        // and malformed JSON throws JsonSyntaxException, which this method does not catch.
        homeBeen = gson.fromJson(jsonString, type);
        return homeBeen;
    }

    /**
     * 返回一个分类
     *
     * @param jsonString
     * @return
     */
    public static ClassBean getClass(String jsonString) {
        ClassBean classBeen = new ClassBean();
        Gson gson = new Gson();
        Type type = new TypeToken<ClassBean>() {
        }.getType();
        classBeen = gson.fromJson(jsonString, type);
        return classBeen;
    }

    /**
     * 常购商品
     *
     * @param jsonString
     * @return
     */
    public static List<OftenShopBean.DataBean> getOftenShop(String jsonString) {
        List<OftenShopBean.DataBean> oftenBeen = new ArrayList<OftenShopBean.DataBean>();
        Gson gson = new Gson();
        // A TypeToken is needed for lists, since List.class alone would lose the DataBean element
        // type and Gson would build generic maps instead.
        Type type = new TypeToken<List<OftenShopBean.DataBean>>() {
        }.getType();
        // Expects a top-level JSON array such as [{...},{...}]; an object at the top level makes
        // Gson throw.
        oftenBeen = gson.fromJson(jsonString, type);
        return oftenBeen;
    }

    /**
     * 用户地址
     *
     * @param jsonString
     * @return
     */
    public static List<AddressBean> getAddress(String jsonString) {
        List<AddressBean> addressBean = new ArrayList<AddressBean>();
        Gson gson = new Gson();
        Type type = new TypeToken<List<AddressBean>>() {
        }.getType();
        addressBean = gson.fromJson(jsonString, type);
        return addressBean;
    }

    /**
     * 搜索
     *
     * @param jsonString
     * @return
     */
    public static SearchBean getSearch(String jsonString) {
        SearchBean searchBean = new SearchBean();
        Gson gson = new Gson();
        Type type = new TypeToken<SearchBean>() {
        }.getType();
        searchBean = gson.fromJson(jsonString, type);
        return searchBean;
    }

    /**
     * 优惠券
     *
     * @param jsonString
     * @return
     */
    public static List<CouponBean> getCoupon(String jsonString) {
        List<CouponBean> couponBean = new ArrayList<CouponBean>();
        Gson gson = new Gson();
        Type type = new TypeToken<List<CouponBean>>() {
        }.getType();
        couponBean = gson.fromJson(jsonString, type);
        return couponBean;
    }

    /**
     * 商品详情
     *
     * @param jsonString
     * @return
     */
    public static GoodsDetialsBean getGoodsDetail(String jsonString) {
        GoodsDetialsBean list = new GoodsDetialsBean();
        Gson gson = new Gson();
        Type type = new TypeToken<GoodsDetialsBean>() {
        }.getType();
        list = gson.fromJson(jsonString, type);
        return list;
    }

    /**
     * 购物车数据
     *
     * @param jsonString
     * @return
     */
    public static ShopCarBean getShopCarMes(String jsonString) {
        // Returned as it is, an empty ShopCarBean, if the envelope cannot be read.
        ShopCarBean list = new ShopCarBean();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Set before the order is parsed, so a later caller can read
            // GlobalVariable.orderPayId. A missing key throws JSONException and skips the order
            // parse as well.
            GlobalVariable.orderPayId = jsonObject.getString("orderPayId");
            // getString returns the nested value as text, so Gson parses the order object from its
            // string form.
            String order = jsonObject.getString("order");
            Gson gson = new Gson();
            Type type = new TypeToken<ShopCarBean>() {
            }.getType();
            list = gson.fromJson(order, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 返回订单数据
     *
     * @param jsonString
     * @return
     */
    public static List<OrderFragmentBean> getOrder(String jsonString) {
        List<OrderFragmentBean> list = new ArrayList<OrderFragmentBean>();
        Gson gson = new Gson();
        Type type = new TypeToken<List<OrderFragmentBean>>() {
        }.getType();
        list = gson.fromJson(jsonString, type);
        return list;
    }

    /**
     * 返回阿里帮付款所需字符串
     *
     * @param jsonString
     * @return
     */
    public static AliDetailBean getAliDetail(String jsonString) {
        AliDetailBean list = new AliDetailBean();
        Gson gson = new Gson();
        Type type = new TypeToken<AliDetailBean>() {
        }.getType();
        list = gson.fromJson(jsonString, type);
        return list;
    }

    /**
     * 返回dialog的Type
     *
     * @param jsonString
     * @return
     */
    public static List<TypeDialogBean> getDialogType(String jsonString) {
        List<TypeDialogBean> list = new ArrayList<TypeDialogBean>();
        Gson gson = new Gson();
        Type type = new TypeToken<List<TypeDialogBean>>() {
        }.getType();
        list = gson.fromJson(jsonString, type);
        return list;
    }

    /**
     * 取出省
     *
     * @param jsonString
     * @return
     */
    public static List<ShengBean> getSheng(String jsonString) {
        List<ShengBean> list = new ArrayList<ShengBean>();
        Gson gson = new Gson();
        Type type = new TypeToken<List<ShengBean>>() {
        }.getType();
        list = gson.fromJson(jsonString, type);
        return list;
    }
}
