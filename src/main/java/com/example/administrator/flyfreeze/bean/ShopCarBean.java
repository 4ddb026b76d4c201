package com.example.administrator.flyfreeze.bean;

/**
 * The order createOrder_api returns (id, ptotal, rebate, as in OrderFragmentBean), and also a
 * product row shown on the confirm and detail pages (picture, amount, productName,
 * productNumber, as in OrderFragmentBean.OrdersBean).
 */
public class ShopCarBean {

    private String id;
    private String ptotal;
    private String rebate;
    private String picture;
    private String amount;
    private String productName;
    private int productNumber;

    public String getId() {
        return id;
    }

    public String getPtotal() {
        return ptotal;
    }

    public String getRebate() {
        return rebate;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }
}
