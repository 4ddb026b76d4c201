/*
 * Displays one order passed in as the Serializable intent extra "orderFragmentBean". onCreate
 * binds the views, reads the extra and strikes through the original-total text. initView then
 * fills in the status, prices, item rows, coupon, address, order number, dates and remark from
 * that bean. Items are copied into ShopCarBean rows for GoodMessageAdp, and the ListView is sized
 * to show every row. The phone button starts an ACTION_CALL intent to a fixed number.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.GoodMessageAdp;
import com.example.administrator.flyfreeze.bean.OrderFragmentBean;
import com.example.administrator.flyfreeze.bean.ShopCarBean;
import com.example.administrator.flyfreeze.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetails extends BaseActivity {

    private Context mContext = this;

    @BindView(R.id.orderdetails_state)
    TextView orderdetails_state;

    @BindView(R.id.orderdetails_total)
    TextView orderdetails_total;

    @BindView(R.id.orderdetails_huiyuanjia)
    TextView odetails_huiyuanjia;

    @BindView(R.id.orderdetails_coupon)
    TextView orderdetails_coupon;

    @BindView(R.id.orderdetails_amount)
    TextView orderdetails_amount;

    @BindView(R.id.orderdetails_address)
    TextView orderdetails_address;

    @BindView(R.id.orderdetails_orderid)
    TextView orderdetails_orderid;

    @BindView(R.id.orderdetails_createtime)
    TextView orderdetails_createtime;

    @BindView(R.id.orderdetails_finish)
    TextView orderdetails_finish;

    @BindView(R.id.orderdetails_listview)
    ListView orderdetails_listview;

    @BindView(R.id.orderdetails_beizhu)
    TextView orderdetails_beizhu;

    private OrderFragmentBean orderFragmentBean;

    private List<ShopCarBean> totalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // The extra is required: if it is missing, orderFragmentBean is null and initView fails on
        // its first call.
        orderFragmentBean = (OrderFragmentBean) getIntent().getSerializableExtra("orderFragmentBean");
        // setFlags replaces the paint's whole flag set, so STRIKE_THRU_TEXT_FLAG is left as the
        // only flag.
        orderdetails_total.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initView();
    }

    private void initView() {
        String status = orderFragmentBean.getStatus();
        // "send", "pass" and "init" all show 配送中, and "sign" and "finish" show 已完成. Any other
        // status leaves the layout's text, and a null status throws NullPointerException in the
        // switch.
        switch (status) {
            case "send":
                orderdetails_state.setText("配送中");
                break;
            case "pass":
                orderdetails_state.setText("配送中");
                break;
            case "init":
                orderdetails_state.setText("配送中");
                break;
            case "sign":
                orderdetails_state.setText("已完成");
                break;
            case "finish":
                orderdetails_state.setText("已完成");
                break;
        }

        // For "12.50", s1 becomes "12." and s2 becomes "50". With no dot, indexOf gives -1, so s1
        // is "" and s2 is the whole string.
        String total = orderFragmentBean.getAmount();
        String s1 = total.substring(0, total.indexOf(".") + 1);
        String s2 = total.substring(total.indexOf(".") + 1);
        // The struck-through original price comes from ptotal, not from amount.
        orderdetails_total.setText("￥" + orderFragmentBean.getPtotal());

        // Member price is ptotal times rebate at two decimal places: a ptotal of "100" and a
        // rebate of 0.9 give 90 at scale 2.
        String amount = DecimalUtil.multiplyWithScale(orderFragmentBean.getPtotal(), orderFragmentBean.getRebate() + "", 2);
        odetails_huiyuanjia.setText("￥" + amount);

        List<OrderFragmentBean.OrdersBean> orders = orderFragmentBean.getOrders();
        // Cleared first so that the list holds only this order's items.
        totalList.clear();
        for (int i = 0; i < orders.size(); i++) {
            OrderFragmentBean.OrdersBean ordersBean = orders.get(i);
            ShopCarBean shopCarBean = new ShopCarBean();
            shopCarBean.setAmount(ordersBean.getPrice() + "");
            shopCarBean.setPicture(ordersBean.getPicture());
            shopCarBean.setProductName(ordersBean.getProductName());
            shopCarBean.setProductNumber(ordersBean.getProductNumber());
            totalList.add(shopCarBean);
        }
        ViewGroup.LayoutParams param = orderdetails_listview.getLayoutParams();
        // Height is the row count times the y80 dimension: 3 items with y80 at 80 px give 240 px.
        // The int cast drops fractional pixels.
        param.height = (int) (totalList.size() * getResources().getDimension(R.dimen.y80));
        orderdetails_listview.setLayoutParams(param);
        GoodMessageAdp adpter = new GoodMessageAdp(mContext, totalList);
        orderdetails_listview.setAdapter(adpter);
        //优惠券
        if (orderFragmentBean.getOrderpay().getCouponprice() != null) {
            orderdetails_coupon.setText("-￥" + orderFragmentBean.getOrderpay().getCouponprice().toString());
        } else {
            orderdetails_coupon.setText("-￥" + "0.00");
        }

        // Paid total comes from amount, shown next to ptotal and the member price.
        orderdetails_amount.setText("￥" + orderFragmentBean.getAmount());

        OrderFragmentBean.OrdershipBean ordership = orderFragmentBean.getOrdership();

        // Name, a run of spaces, then the phone number, a blank line, and the shipping address.
        orderdetails_address.setText(ordership.getShipname() + "        " + "电话：" + ordership.getTel() + "\n\n" + ordership.getShipaddress());
        orderdetails_orderid.setText(orderFragmentBean.getOrderNo() + "");
        orderdetails_createtime.setText(orderFragmentBean.getCreatedate() + "");
        // finishdate is a plain Object, shown through toString; null shows 暂无信息.
        Object finishdate = orderFragmentBean.getFinishdate();
        if (finishdate == null) {
            orderdetails_finish.setText("暂无信息");
        } else {
            orderdetails_finish.setText(finishdate.toString());
        }

        // A null remark shows 无; otherwise the + "" turns the remark into text.
        if (orderFragmentBean.getRemark() == null) {
            orderdetails_beizhu.setText("无");
        } else {
            orderdetails_beizhu.setText(orderFragmentBean.getRemark() + "");
        }
    }

    @OnClick({R.id.orderdetails_back, R.id.orderdetails_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderdetails_back:
                finish();
                break;
            case R.id.orderdetails_phone:
                Intent intent = new Intent();
                // ACTION_CALL dials at once and needs the CALL_PHONE permission; without it,
                // startActivity throws SecurityException.
                intent.setAction(Intent.ACTION_CALL);
                // The number is fixed in code, not taken from the order.
                Uri data = Uri.parse("tel:00000000000");
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }
}
