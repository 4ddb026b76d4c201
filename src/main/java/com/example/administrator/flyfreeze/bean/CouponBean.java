package com.example.administrator.flyfreeze.bean;

/**
 * One coupon of listCoupon_api / listNewCoupon_api, with the keys login's "coupon" entries
 * carry. price is a decimal string; type is the name shown for the coupon.
 */
public class CouponBean {

    private String id;
    private String price;
    private String type;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
