/*
 * Fills a product grid with HomeBean BrandBean entries. Each cell shows the picture, the name, the
 * current price and a struck-through original price. Tapping a cell opens GoodsDetailsActivity
 * with that entry's ID. Cells are recycled through a ViewHolder kept in the view's tag, so the
 * view lookups and the strike-through setup run only when a cell is first inflated.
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

public class HomeFragmentBGVAdp extends
        MyBaseAdapter<HomeBean.DataBean.BrandBean> {
    private Context mContext;

    public HomeFragmentBGVAdp(Context context, List<HomeBean.DataBean.BrandBean> mList) {
        super(context, mList);
        mContext = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<HomeBean.DataBean.BrandBean> mList, LayoutInflater mInflater) {
        ViewHolder mHolder;
        // A null convertView means no cell is free for reuse, so one is inflated and its holder is
        // stored in the tag. Otherwise the tag already holds the holder built when that view was
        // inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mygradview_adp_lay, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final HomeBean.DataBean.BrandBean brandBean = mList.get(position);
        // Loading into the same ImageView replaces any earlier Glide request for it, so a reused
        // cell takes the new picture. The logo drawable shows while that picture loads.
        Glide.with(mContext).load(brandBean.getPicture()).placeholder(R.drawable.sofylogo).into(mHolder.goods_img);
        mHolder.goods_name.setText(""+brandBean.getName());
        mHolder.now_price.setText("￥"+brandBean.getNowPrice());
        mHolder.yuan_price.setText("￥"+brandBean.getPrice());
        // The listener is set again on every bind, so a reused cell opens the product it now shows
        // and not the one it first displayed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                intent.putExtra("ID",brandBean.getId());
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
