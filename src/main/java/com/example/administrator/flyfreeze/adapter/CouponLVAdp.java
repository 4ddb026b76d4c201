/*
 * Lists the user's coupons and, when built with flag set to true, lets one be picked for an order.
 * Each row shows the coupon type and its price split into an integer part and a fractional part. A
 * tap on a row stores the coupon id in GlobalVariable.couponId and opens ConfirmOrder with the
 * price. The hosting CouponActivity is then finished. With flag false, taps do nothing.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.ConfirmOrder;
import com.example.administrator.flyfreeze.activity.CouponActivity;
import com.example.administrator.flyfreeze.bean.CouponBean;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import java.util.List;

/**
 * 我的优惠券数据适配器
 */
public class CouponLVAdp extends MyBaseAdapter<CouponBean> {

    private Context mContext;
    /**
     * True when the list is opened to choose a coupon for an order rather than just to view
     * coupons.
     */
    private Boolean flag=false;
    private SharePreferenceUtil sPU;

    public CouponLVAdp(Context mContext, List<CouponBean> list,Boolean flag,SharePreferenceUtil sPU) {
        super(mContext, list);
        this.mContext=mContext;
        this.flag=flag;
        this.sPU=sPU;
    }

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup, List<CouponBean> list, LayoutInflater mInflater) {
        ViewHolder mHolder;
        if(view==null){
            view=mInflater.inflate(R.layout.couponlvadp_lay,viewGroup,false);
            mHolder=new ViewHolder(view);
            view.setTag(mHolder);
        }else{
            mHolder= (ViewHolder) view.getTag();
        }

        final CouponBean couponBean=list.get(i);
        String price = couponBean.getPrice();
        if(!TextUtils.isEmpty(price)){
            //价格拆成整数部分和小数部分，无小数点时小数部分为空
            int dot = price.indexOf(".");
            // For example, "12.50" gives "12" and ".50", and "8" gives "8" and "".
            String zs = dot >= 0 ? price.substring(0, dot) : price;
            String xs = dot >= 0 ? price.substring(dot) : "";

            mHolder.coupon_zhengshu.setText(zs);
            mHolder.coupon_xiaoshu.setText(xs);
        }else {
            // An empty price clears both parts, so a recycled row does not keep the previous
            // coupon's price.
            mHolder.coupon_zhengshu.setText("");
            mHolder.coupon_xiaoshu.setText("");
        }
        mHolder.coupon_name.setText(couponBean.getType());


        /**
         * 优惠券列表的item点击事件
         */
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(flag){
                    Intent intent=new Intent();
                    // The "couponadapter" marker tells ConfirmOrder that it was opened from coupon
                    // selection.
                    intent.putExtra("flag","couponadapter");
                    intent.putExtra("couponmoney",couponBean.getPrice());
                    GlobalVariable.couponId=couponBean.getId();
                    intent.setClass(mContext,ConfirmOrder.class);
                    mContext.startActivity(intent);

                    ((CouponActivity)mContext).finish();
                }
            }
        });

        return view;
    }

    /**
     * Caches the row's child views; coupon_describe is found but never set.
     */
    class ViewHolder{
        TextView coupon_zhengshu;
        TextView coupon_xiaoshu;
        TextView coupon_describe;
        TextView coupon_name;

        public ViewHolder(View view){

            coupon_zhengshu= (TextView) view.findViewById(R.id.coupon_zhengshu);
            coupon_xiaoshu= (TextView) view.findViewById(R.id.coupon_xiaoshu);
            coupon_name= (TextView) view.findViewById(R.id.coupon_name);
            coupon_describe= (TextView) view.findViewById(R.id.coupon_describe);

        }
    }
}
