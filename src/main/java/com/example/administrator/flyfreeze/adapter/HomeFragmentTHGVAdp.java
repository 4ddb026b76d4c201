/*
 * Fills a product grid with HomeBean TehuiBean entries. Each cell shows the picture (the logo is
 * the placeholder), the name, the current price and the original price drawn with a
 * strike-through. A tap opens GoodsDetailsActivity with the entry's ID as the "ID" extra. Cells
 * are reused through a tag-held ViewHolder, so the view lookups happen only at inflation.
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

public class HomeFragmentTHGVAdp extends MyBaseAdapter<HomeBean.DataBean.TehuiBean> {
    private Context mContext;

    public HomeFragmentTHGVAdp(Context context, List<HomeBean.DataBean.TehuiBean> mList) {
        super(context, mList);
        mContext = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<HomeBean.DataBean.TehuiBean> mList, LayoutInflater mInflater) {
        ViewHolder mHolder;
        // A fresh cell is inflated and tagged with a new holder. A recycled cell already carries
        // the holder that was made for it.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mygradview_adp_lay, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final HomeBean.DataBean.TehuiBean tehuiBean = mList.get(position);
        // Glide ties the load to this ImageView and replaces any earlier request on it. The logo
        // stays visible until the picture arrives.
        Glide.with(mContext).load(tehuiBean.getPicture()).placeholder(R.drawable.sofylogo).into(mHolder.goods_img);
        mHolder.goods_name.setText(""+tehuiBean.getName());
        mHolder.now_price.setText("￥"+tehuiBean.getNowPrice());
        mHolder.yuan_price.setText("￥"+tehuiBean.getPrice());
        // The listener is rebound on every call, so the captured entry matches the position now
        // being shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                intent.putExtra("ID",tehuiBean.getId());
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
         * The four views are looked up once when the cell is inflated. The strike-through is
         * applied here, not per bind, because the paint flag persists on the view.
         */
        public ViewHolder(View convertView) {
            goods_img = (ImageView) convertView.findViewById(R.id.goods_img);
            goods_name = (TextView) convertView.findViewById(R.id.goods_name);
            now_price = (TextView) convertView.findViewById(R.id.now_price);
            yuan_price = (TextView) convertView.findViewById(R.id.yuan_price);
            //中划线
            yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
