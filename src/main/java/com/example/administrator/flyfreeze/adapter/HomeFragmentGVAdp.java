/*
 * Fills a product grid with HomeBean IsnewBean entries. It uses the same cell layout and the same
 * steps as the other home grids: picture, name, current price and struck-through original price. A
 * tap starts GoodsDetailsActivity with the entry's ID. A ViewHolder kept in the view's tag lets
 * recycled cells skip the view lookups and the strike-through setup.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.GoodsDetailsActivity;
import com.example.administrator.flyfreeze.bean.HomeBean;

import java.util.List;

public class HomeFragmentGVAdp extends MyBaseAdapter<HomeBean.DataBean.IsnewBean>{
    private Context mContext;
    public HomeFragmentGVAdp(Context context, List<HomeBean.DataBean.IsnewBean> mList) {
        super(context, mList);
        mContext=context;
    }

    @Override
     public View getItemView(int position, View convertView, ViewGroup parent, List<HomeBean.DataBean.IsnewBean> mList, LayoutInflater mInflater) {
        ViewHolder mHolder;
        // A new view is inflated only when none is offered for reuse, and its holder is attached
        // through setTag. A reused view gives its holder back through getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mygradview_adp_lay, parent, false);
            mHolder=new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder= (ViewHolder) convertView.getTag();
        }
        // The entry is final so the click listener below can capture it. Each bind captures the
        // entry for the current position.
        final HomeBean.DataBean.IsnewBean isnewBean = mList.get(position);
        Glide.with(mContext).load(isnewBean.getPicture()).placeholder(R.drawable.sofylogo).into(mHolder.goods_img);
        mHolder.goods_name.setText(""+isnewBean.getName());
        mHolder.now_price.setText("￥"+isnewBean.getNowPrice());
        mHolder.yuan_price.setText("￥"+isnewBean.getPrice());
        // The listener is replaced on each bind, so a recycled cell always opens the entry it is
        // showing now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                intent.putExtra("ID",isnewBean.getId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }



     class ViewHolder {
        ImageView goods_img;
        TextView goods_name;
        TextView now_price;
        TextView yuan_price;

        /**
         * This runs once per inflated cell. The strike-through paint flag stays on the view
         * through later reuse, so it is not set again while binding.
         */
        public ViewHolder(View convertView) {
            goods_img= (ImageView) convertView.findViewById(R.id.goods_img);
            goods_name= (TextView) convertView.findViewById(R.id.goods_name);
            now_price= (TextView) convertView.findViewById(R.id.now_price);
            yuan_price= (TextView) convertView.findViewById(R.id.yuan_price);
            //中划线
            yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
