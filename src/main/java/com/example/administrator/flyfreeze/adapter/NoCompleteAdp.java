/*
 * Lists unfinished orders and lets the user act on each one. The buttons a row shows depend on its
 * pay status. An unpaid order shows pay and cancel, and a paid order shows confirm-receipt.
 * Confirm and cancel first ask through a UIAlertView. After that they POST to the server, and when
 * the JSON reply carries errorCode "0" they remove the order from the shared list and refresh. The
 * pay button copies the order's line items into GlobalVariable and then opens ConfirmOrder.
 * Tapping the row body opens OrderDetails, but only for a paid order.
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
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.ConfirmOrder;
import com.example.administrator.flyfreeze.activity.OrderDetails;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.bean.OrderFragmentBean;
import com.example.administrator.flyfreeze.bean.ShopCarBean;
import com.example.administrator.flyfreeze.listener.UIAlertView;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NoCompleteAdp  extends MyBaseAdapter<OrderFragmentBean>{
    private Context mContext;
    /**
     * The token is sent only with the confirm-receipt request. The cancel request sends just the
     * order ID.
     */
    private String token;
    public NoCompleteAdp(Context context, List<OrderFragmentBean> mList,String token) {
        super(context, mList);
        mContext=context;
        this.token=token;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent, final List<OrderFragmentBean> mList, LayoutInflater mInflater) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.nocomplete_adplay, parent, false);
            mHolder=new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder= (ViewHolder) convertView.getTag();
        }

        // Both paystatus and the order are final so the listeners set below can capture them.
        // Every bind captures the values for the current position.
        final OrderFragmentBean orderFragmentBean = mList.get(position);
        final String paystatus = orderFragmentBean.getPaystatus();
        // "n" shows pay and cancel, and "y" shows only confirm. For any other value the buttons
        // and the state text keep whatever a recycled row last had.
        if ("n".equals(paystatus)){
            mHolder.nocomplete_topay.setVisibility(View.VISIBLE);
            mHolder.nocomplete_cancel.setVisibility(View.VISIBLE);
            mHolder.nocomplete_sureorder.setVisibility(View.GONE);
            mHolder.nocomplete_state.setText("未支付");

        }else if("y".equals(paystatus)){
            mHolder.nocomplete_sureorder.setVisibility(View.VISIBLE);
            mHolder.nocomplete_topay.setVisibility(View.GONE);
            mHolder.nocomplete_cancel.setVisibility(View.GONE);
            mHolder.nocomplete_state.setText("配送中");
        }
        List<OrderFragmentBean.OrdersBean> orders = orderFragmentBean.getOrders();
        // Only the first line item's picture is shown. The order list must not be null. When it is
        // empty, a recycled row's picture is cleared.
        if (orders.size()>0) {
            Glide.with(mContext).load(orderFragmentBean.getOrders().get(0).getPicture()).into(mHolder.nocomplete_img);
        }else {
            Glide.clear(mHolder.nocomplete_img);
        }
        mHolder.nocomplete_name.setText(orderFragmentBean.getProductName());
        mHolder.nocomplete_time.setText("下单时间: "+orderFragmentBean.getCreatedate());
        mHolder.nocomplete_price.setText("￥"+ orderFragmentBean.getPtotal());
        //确认收货
        mHolder.nocomplete_sureorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent until the right button is pressed. The left button only closes
                // the dialog.
                final UIAlertView delDialog=new UIAlertView(mContext,"温馨提示","确认收货?","取消","确定");
                delDialog.show();
                delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                    @Override
                    public void doLeft() {
                        delDialog.dismiss();
                    }

                    @Override
                    public void doRight() {
                        // The confirm request carries the token and the captured order's ID. The
                        // response callback then updates the same list that getItemView was
                        // handed.
                        OkHttpUtils.post().url(Config.SUREORDER)
                                .addParams("token",token)
                                .addParams("orderId",orderFragmentBean.getId())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtil.showShort(mContext,"确认收货失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // If the reply is not JSON or has no errorCode, getString
                                        // throws. The catch only prints the trace, so the dialog
                                        // stays up and the list is left unchanged. onError also
                                        // just shows a toast.
                                        try {
                                            JSONObject jsonObject=new JSONObject(response);
                                            String errorCode = jsonObject.getString("errorCode");
                                            // The row is removed only when errorCode is "0". It is
                                            // removed as this order, not by its position, which
                                            // may have changed meanwhile. The
                                            // "udpordcompletefrag" event is then posted on
                                            // EventBus for whichever screen listens for it.
                                            if ("0".equals(errorCode)){
                                                mList.remove(orderFragmentBean);
                                                notifyDataSetChanged();
                                                ToastUtil.showShort(mContext,"确认收货成功");
                                                String message="udpordcompletefrag";
                                                EventBus.getDefault().post(new MessageEvent(message));
                                            }else {
                                                ToastUtil.showShort(mContext,"确认收货失败");
                                            }
                                            // The dialog closes after any parsed reply, whether it
                                            // succeeded or failed.
                                            delDialog.dismiss();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });

            }
        });

//取消订单
        mHolder.nocomplete_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final UIAlertView delDialog=new UIAlertView(mContext,"温馨提示","确认取消订单吗?","取消","确定");
                delDialog.show();
                delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                    @Override
                    public void doLeft() {
                    delDialog.dismiss();
                    }

                    @Override
                    public void doRight() {
                        // Cancel follows the confirm flow, except that the token is not sent and
                        // no EventBus event is posted on success.
                        OkHttpUtils.post().url(Config.CANCELORDER)
                                .addParams("orderId",orderFragmentBean.getId())
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.showShort(mContext,"取消订单失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject=new JSONObject(response);
                                    String errorCode = jsonObject.getString("errorCode");
                                    // On errorCode "0" the order is removed by identity, so the
                                    // right row goes even if the positions have shifted.
                                    // notifyDataSetChanged then redraws the list without it.
                                    if ("0".equals(errorCode)){
                                        mList.remove(orderFragmentBean);
                                        notifyDataSetChanged();
                                        ToastUtil.showShort(mContext,"取消订单成功");
                                    }else {
                                        ToastUtil.showShort(mContext,"取消订单失败");
                                    }
                                    delDialog.dismiss();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });

            }
        });

//        去支付
        mHolder.nocomplete_topay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order's line items are copied into the shared goodsList for the payment
                // screen. The list is cleared first so that no items from an earlier order remain.
                List<OrderFragmentBean.OrdersBean> orders = orderFragmentBean.getOrders();
                GlobalVariable.goodsList.clear();
                for (int i = 0; i < orders.size(); i++) {
                    OrderFragmentBean.OrdersBean ordersBean = orders.get(i);
                    // Each ShopCarBean gets only the amount, picture, product name and product
                    // number. Its other fields keep their defaults.
                    ShopCarBean shopCarBean = new ShopCarBean();
                    shopCarBean.setAmount(ordersBean.getAmount());
                    shopCarBean.setPicture(ordersBean.getPicture());
                    shopCarBean.setProductName(ordersBean.getProductName());
                    shopCarBean.setProductNumber(ordersBean.getProductNumber());
                    GlobalVariable.goodsList.add(shopCarBean);
                }
                // The order ID and the payment ID are stored globally before the activity starts,
                // so both describe this order when the new screen is launched.
                GlobalVariable.orderId=orderFragmentBean.getId();
                GlobalVariable.orderPayId=orderFragmentBean.getOrderpayID();
                Intent intent=new Intent();
                intent.setClass(mContext, ConfirmOrder.class);
                // The flag "nocomplete" marks this launch as coming from an unfinished order.
                // Ptotal is passed as it is, while Rebate is turned into a String by the
                // concatenation.
                intent.putExtra("flag","nocomplete");
                intent.putExtra("Ptotal",orderFragmentBean.getPtotal());
                intent.putExtra("Rebate",""+orderFragmentBean.getRebate());
                mContext.startActivity(intent);

            }
        });


        //点击跳到详情
        mHolder.nocomplete_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The status checked here is the value captured at bind time. An unpaid order only
                // shows a toast, and a status other than "n" or "y" does nothing.
                if ("n".equals(paystatus)){
//            未支付，提示去支付
                    ToastUtil.showShort(mContext,"请前往支付订单");
                }else if ("y".equals(paystatus)){
//            如果已经支付了,就可以到详情
                    Intent intent=new Intent();
                    intent.setClass(mContext,OrderDetails.class);
                    Bundle bundle=new Bundle();
                    // The whole order bean is passed through a Bundle, so OrderFragmentBean must
                    // be Serializable.
                    bundle.putSerializable("orderFragmentBean",orderFragmentBean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });


        return convertView;
    }

    /**
     * The holder keeps every view a row needs, so a recycled row only rebinds data and listeners.
     */
    class ViewHolder{
        private ImageView nocomplete_img;
        private TextView nocomplete_name;
        private TextView nocomplete_time;
        private TextView nocomplete_state;
        private TextView nocomplete_price;
        private ImageView nocomplete_sureorder;
        private ImageView nocomplete_topay;
        private ImageView nocomplete_cancel;
        private RelativeLayout nocomplete_lay;

        public ViewHolder(View convertView) {
            nocomplete_img= (ImageView) convertView.findViewById(R.id.nocomplete_img);
            nocomplete_name= (TextView) convertView.findViewById(R.id.nocomplete_name);
            nocomplete_time= (TextView) convertView.findViewById(R.id.nocomplete_time);
            nocomplete_state= (TextView) convertView.findViewById(R.id.nocomplete_state);
            nocomplete_price= (TextView) convertView.findViewById(R.id.nocomplete_price);
            nocomplete_sureorder= (ImageView) convertView.findViewById(R.id.nocomplete_sureorder);
            nocomplete_topay= (ImageView) convertView.findViewById(R.id.nocomplete_topay);
            nocomplete_cancel= (ImageView) convertView.findViewById(R.id.nocomplete_cancel);
            nocomplete_lay= (RelativeLayout) convertView.findViewById(R.id.nocomplete_lay);
        }
    }


}
