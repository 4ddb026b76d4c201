package com.example.administrator.flyfreeze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order of listOrder_api's data.list. Serializable with its nested beans, because the order
 * lists hand it to OrderDetails as a Bundle extra.
 * status: init, pass, send, sign or finish; paystatus: "n" unpaid, "y" paid; refundStatus: null,
 * WAIT_SELLER_AGREE, REFUND_SUCCESS or SELLER_REFUSE_BUYER. Prices are decimal strings.
 */
public class OrderFragmentBean implements Serializable {

    private String id;
    private String orderNo;
    private String orderpayID;
    private String status;
    private String paystatus;
    private String refundStatus;
    private String productName;
    private String createdate;
    private String finishdate;
    private String ptotal;
    private String rebate;
    private String amount;
    private String remark;
    private OrderpayBean orderpay;
    private OrdershipBean ordership;
    private List<OrdersBean> orders;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderpayID() {
        return orderpayID;
    }

    public void setOrderpayID(String orderpayID) {
        this.orderpayID = orderpayID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getFinishdate() {
        return finishdate;
    }

    public void setFinishdate(String finishdate) {
        this.finishdate = finishdate;
    }

    public String getPtotal() {
        return ptotal;
    }

    public void setPtotal(String ptotal) {
        this.ptotal = ptotal;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public OrderpayBean getOrderpay() {
        return orderpay;
    }

    public void setOrderpay(OrderpayBean orderpay) {
        this.orderpay = orderpay;
    }

    public OrdershipBean getOrdership() {
        return ordership;
    }

    public void setOrdership(OrdershipBean ordership) {
        this.ordership = ordership;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * The payment of the order; couponprice is null when no coupon was used.
     */
    public static class OrderpayBean implements Serializable {

        private String couponprice;

        public String getCouponprice() {
            return couponprice;
        }

        public void setCouponprice(String couponprice) {
            this.couponprice = couponprice;
        }
    }

    /**
     * Where the order goes.
     */
    public static class OrdershipBean implements Serializable {

        private String shipname;
        private String tel;
        private String shipaddress;

        public String getShipname() {
            return shipname;
        }

        public void setShipname(String shipname) {
            this.shipname = shipname;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getShipaddress() {
            return shipaddress;
        }

        public void setShipaddress(String shipaddress) {
            this.shipaddress = shipaddress;
        }
    }

    /**
     * One product line of the order; price and amount are decimal strings.
     */
    public static class OrdersBean implements Serializable {

        private String picture;
        private String productName;
        private int productNumber;
        private String price;
        private String amount;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
