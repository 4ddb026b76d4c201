/*
 * Shows completed orders, one row per OrderFragmentBean, and lets the user request a return. Each
 * row shows the first order item's picture, the product name, the creation time and the amount.
 * The order status and refund status decide whether a return button or a status label is visible.
 * The return button opens a UIAlertView confirmation whose right button posts the token and order
 * id to Config.ALIREFUND through OkHttpUtils. An errorCode of "0" switches the row to the
 * returning label and posts "udpordcompletefrag" on EventBus. Tapping the row opens OrderDetails
 * with the whole bean.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.OrderDetails;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.bean.OrderFragmentBean;
import com.example.administrator.flyfreeze.listener.UIAlertView;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已完成订单数据适配器
 */
public class CompleteAdp extends MyBaseAdapter<OrderFragmentBean> {

    private Context mContext;
    /**
     * Sent with every return request to identify the user.
     */
    private String token;
    /**
     * The list goes to MyBaseAdapter, which hands it and an inflater back through getItemView.
     */
    public CompleteAdp(Context mContext, List<OrderFragmentBean> list, String token) {
        super(mContext, list);
        this.mContext=mContext;
        this.token=token;
    }

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup, final List<OrderFragmentBean> list, LayoutInflater mInflater) {
        ViewHolder mHolder;
        // The holder is created only for a newly inflated row and reused from the tag afterwards.
        if (view == null) {
            view = mInflater.inflate(R.layout.complete_adplay, viewGroup, false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        final OrderFragmentBean orderFragmentBean = list.get(i);
        List<OrderFragmentBean.OrdersBean> orders = orderFragmentBean.getOrders();
        // Only the first order's picture is shown, and with no orders a recycled row's picture is
        // cleared.
        if(orders.size()>0){
            Glide.with(mContext).load(orderFragmentBean.getOrders().get(0).getPicture()).into(mHolder.complete_img);
        }else {
            Glide.clear(mHolder.complete_img);
        }

        mHolder.complete_name.setText(orderFragmentBean.getProductName());  //商品名称
        mHolder.complete_time.setText("下单时间: "+orderFragmentBean.getCreatedate());   //下单时间
        mHolder.complete_price.setText("￥"+orderFragmentBean.getAmount());    //支付价格

        // A "sign" order with no refund status offers the return button; once a refund status
        // exists the button is hidden and a label shows the refund state instead. A "finish" order
        // always shows the completed label.
        switch (orderFragmentBean.getStatus()) {
            case "sign":
                if(orderFragmentBean.getRefundStatus()==null){
                    mHolder.complete_topay.setVisibility(View.GONE);
                    mHolder.complete_tuihuo.setVisibility(View.VISIBLE); //退货按钮
                }else{
                    mHolder.complete_tuihuo.setVisibility(View.GONE);
                    mHolder.complete_topay.setVisibility(View.VISIBLE); //订单状态
                    // The refund status is compared by its string form against the three refund
                    // states handled below.
                    switch (orderFragmentBean.getRefundStatus().toString()) {
                        case "WAIT_SELLER_AGREE":
                            mHolder.complete_topay.setText("退货中");
                            break;
                        case "REFUND_SUCCESS":
                            mHolder.complete_topay.setText("已完成");
                            break;
                        case "SELLER_REFUSE_BUYER":  //退货申请被拒
                            mHolder.complete_topay.setText("退货申请被拒");
                            break;
                    }
                }
                break;
            case "finish":
                mHolder.complete_topay.setVisibility(View.VISIBLE);
                mHolder.complete_tuihuo.setVisibility(View.GONE);
                mHolder.complete_topay.setText("已完成");  //订单状态
                break;
        }

        // The callbacks below need a final reference to update this row after the request returns.
        final ViewHolder finalMHolder = mHolder;
        //申请退货按钮
        mHolder.complete_tuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹框申请退货
                final UIAlertView delDialog = new UIAlertView(mContext, "温馨提示", "确认退货?", "取消", "确定");
                delDialog.show();
                delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                    @Override
                    public void doLeft() {
                        delDialog.dismiss();
                    }

                    @Override
                    public void doRight() {

                        // The request carries the token and this row's order id.
                        OkHttpUtils.post()
                                .url(Config.ALIREFUND)
                                .addParams("token", token)
                                .addParams("orderId", orderFragmentBean.getId())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtil.showShort(mContext, "确认退货失败");
                                        delDialog.dismiss();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            // A response without errorCode throws JSONException,
                                            // which the catch below handles as a failure.
                                            String errorCode = object.getString("errorCode");

                                            if ("0".equals(errorCode)) {
                                                // On success this row's views change to show it as
                                                // returning, and the lists are reloaded so the order
                                                // bound next carries its refund status.
                                                finalMHolder.complete_topay.setVisibility(View.VISIBLE);
                                                finalMHolder.complete_tuihuo.setVisibility(View.GONE);
                                                finalMHolder.complete_topay.setText("退货中");
                                                ToastUtil.showShort(mContext, "确认退货成功");
                                                // The event name lets the list screen know it should
                                                // reload its orders.
                                                EventBus.getDefault().post(new MessageEvent("udpordcompletefrag"));
                                            } else {
                                                ToastUtil.showShort(mContext, "确认退货失败");
                                            }
                                            // The dialog is closed on both the success and the
                                            // server-error branch.
                                            delDialog.dismiss();

                                        } catch (JSONException e) {
                                            // Malformed JSON is handled like a server error:
                                            // failure toast, then the dialog closes.
                                            e.printStackTrace();
                                            ToastUtil.showShort(mContext, "确认退货失败");
                                            delDialog.dismiss();
                                        }
                                    }
                                });
                    }
                });
            }
        });

        mHolder.complete_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, OrderDetails.class);
                Bundle mbundle = new Bundle();
                // The full bean is passed under the key "orderFragmentBean", so the details screen
                // needs no further request.
                mbundle.putSerializable("orderFragmentBean", orderFragmentBean);
                intent.putExtras(mbundle);
                mContext.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Caches the row's child views so that each view is looked up only once, when the row is
     * inflated.
     */
    class ViewHolder {
        private ImageView complete_img;
        private TextView complete_name;
        private TextView complete_time;
        private TextView complete_state;
        private TextView complete_price;
        private ImageView complete_tuihuo;
        private TextView complete_topay;
        private RelativeLayout complete_layout;

        public ViewHolder(View view) {
            complete_img = (ImageView) view.findViewById(R.id.complete_img);
            complete_name = (TextView) view.findViewById(R.id.complete_name);
            complete_time = (TextView) view.findViewById(R.id.complete_time);
            complete_state = (TextView) view.findViewById(R.id.complete_state);
            complete_price = (TextView) view.findViewById(R.id.complete_price);
            complete_tuihuo = (ImageView) view.findViewById(R.id.complete_tuihuo);
            complete_topay = (TextView) view.findViewById(R.id.complete_topay);
            complete_layout = (RelativeLayout) view.findViewById(R.id.complete_layout);
        }
    }
}
