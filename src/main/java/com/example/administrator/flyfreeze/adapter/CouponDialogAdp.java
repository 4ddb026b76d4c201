/*
 * Lists the available coupons for a dialog, one row per CouponBean, showing only the coupon's
 * price string exactly as stored. Row views are recycled through a ViewHolder, so rebinding does
 * no view lookups.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.bean.CouponBean;

import java.util.List;

public class CouponDialogAdp extends MyBaseAdapter<CouponBean> {

    public CouponDialogAdp(Context mContext, List<CouponBean> list) {
        super(mContext, list);
    }

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup, List<CouponBean> list, LayoutInflater mInflater) {
        ViewHolder mHolder;
        if(view==null){
            view=mInflater.inflate(R.layout.coupondialog_lay,viewGroup,false);
            mHolder=new ViewHolder(view);
            view.setTag(mHolder);
        }else{
            mHolder= (ViewHolder) view.getTag();
        }
        final CouponBean couponBean=list.get(i);
        // The price is shown unformatted, with no currency sign or split.
        mHolder.coupondialog_price.setText(couponBean.getPrice());

        return view;
    }

    class ViewHolder{
        TextView coupondialog_price;
        public ViewHolder(View view){
            coupondialog_price= (TextView) view.findViewById(R.id.coupondialog_price);
        }
    }
}
