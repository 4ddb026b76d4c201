/*
 * Carries one EventBus notification. The constructor fixes the message string that subscribers
 * compare against. The setters fill only the fields that this message uses, so a subscriber reads
 * only the getters that match the message it checked. Fields not set for a message keep their
 * defaults: null, or zero for num.
 */
package com.example.administrator.flyfreeze.bean;

import java.util.List;

/**
 * EventBus payload. message tells the subscribers what happened (homeintent, address,
 * classiload, ordernocomplete, myfragmentupdata, shopcarchange, addressupdate,
 * updataorderfragment, udpordcompletefrag); the other fields carry that event's data.
 */
public class MessageEvent {

    /**
     * Set only by the constructor. Subscribers compare it with a constant, as in
     * "classiload".equals(getMessage()), so a null message matches no branch.
     */
    private String message;
    //homeintent: the category tab to show
    private int num;
    //address: the located address
    private String address;
    //classiload: the whole category tree
    private ClassBean classBean;
    //ordernocomplete: all orders
    private List<OrderFragmentBean> orderFragmentBean;
    //myfragmentupdata: the account data
    private String coupon;
    private String tel;
    private String amount;
    private String storeName;
    private String mobile;
    private String headImg;

    /**
     * This is the only constructor, so every event has a message. Any data is set with the setters
     * before posting, because EventBus hands this same object to each subscriber.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Zero unless setNum was called, so a homeintent event without it asks for tab index 0.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ClassBean getClassBean() {
        return classBean;
    }

    public void setClassBean(ClassBean classBean) {
        this.classBean = classBean;
    }

    public List<OrderFragmentBean> getOrderFragmentBean() {
        return orderFragmentBean;
    }

    public void setOrderFragmentBean(List<OrderFragmentBean> orderFragmentBean) {
        this.orderFragmentBean = orderFragmentBean;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
