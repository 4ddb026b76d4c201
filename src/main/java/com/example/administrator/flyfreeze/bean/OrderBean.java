package com.example.administrator.flyfreeze.bean;

/**
 * One product of a new order. A list of these goes to createOrder_api as JSON in the "p"
 * parameter, so the field names are the keys the server reads.
 */
public class OrderBean {

    private int id;
    private int buyCount;
    private String nowPrice;
    private BuySpecInfo buySpecInfo;

    public void setId(int id) {
        this.id = id;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setBuySpecInfo(BuySpecInfo buySpecInfo) {
        this.buySpecInfo = buySpecInfo;
    }
}
