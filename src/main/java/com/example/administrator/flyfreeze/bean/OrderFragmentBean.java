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

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderpayID() {
        return orderpayID;
    }

    public String getStatus() {
        return status;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getProductName() {
        return productName;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getFinishdate() {
        return finishdate;
    }

    public String getPtotal() {
        return ptotal;
    }

    public String getRebate() {
        return rebate;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public OrderpayBean getOrderpay() {
        return orderpay;
    }

    public OrdershipBean getOrdership() {
        return ordership;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * The payment of the order; couponprice is null when no coupon was used.
     */
    public static class OrderpayBean implements Serializable {

        private String couponprice;

        public String getCouponprice() {
            return couponprice;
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

        public String getTel() {
            return tel;
        }

        public String getShipaddress() {
            return shipaddress;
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

        public String getProductName() {
            return productName;
        }

        public int getProductNumber() {
            return productNumber;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }
    }
}
