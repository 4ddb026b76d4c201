/*
 * Shows read-only product rows for order confirmation, one per ShopCarBean. Each row has a
 * picture, a name, the amount with a currency sign and the quantity. The whole amount goes into
 * one text view, and the second price view is hidden on every bind.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.bean.ShopCarBean;

import java.util.List;

/**
 * 商品信息数据  适配器
 */
public class GoodMessageAdp extends MyBaseAdapter<ShopCarBean> {

    private Context mContext;
    public GoodMessageAdp(Context mContext, List<ShopCarBean> list) {
        super(mContext, list);
        this.mContext=mContext;
    }

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup, List<ShopCarBean> list, LayoutInflater mInflater) {
        ViewHolder mHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.goodsmessage_lay, viewGroup, false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        ShopCarBean shopCarBean = list.get(i);
        // The picture is loaded on every bind and replaces whatever image a recycled row held.
        Glide.with(mContext).load(shopCarBean.getPicture()).into(mHolder.confirm_goods_img);
        mHolder.confirm_goods_name.setText(shopCarBean.getProductName().toString());  //商品名称

        String amount = shopCarBean.getAmount();   //价格
        // The amount is shown whole, so "25.00" appears as "￥25.00".
        mHolder.confirm_price_zu.setText("￥"+amount);
        // Hidden on every bind because the full amount is already in the first price view.
        mHolder.confirm_price_xu.setVisibility(View.GONE);

        //商品数量
        mHolder.confirm_num.setText("x"+shopCarBean.getProductNumber());

        return view;
    }

    class ViewHolder{
        ImageView confirm_goods_img;
        TextView confirm_goods_name;
        TextView confirm_price_zu;
        TextView confirm_price_xu;
        TextView confirm_num;

        public ViewHolder(View view){
            confirm_goods_img= (ImageView) view.findViewById(R.id.confirm_goods_img);
            confirm_goods_name= (TextView) view.findViewById(R.id.confirm_goods_name);
            confirm_price_zu= (TextView) view.findViewById(R.id.confirm_price_zu);
            confirm_price_xu= (TextView) view.findViewById(R.id.confirm_price_xu);
            confirm_num= (TextView) view.findViewById(R.id.confirm_num);
        }
    }
}
