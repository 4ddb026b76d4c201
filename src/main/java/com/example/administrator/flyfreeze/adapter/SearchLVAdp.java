/*
 * Binds search results into list rows and opens the product detail screen for the tapped row. Each
 * row shows the product name, the price string (placed in the adp_guige view) and a picture loaded
 * by Glide. A tap on the row's layout opens GoodsDetailsActivity with the product id under "ID".
 * Row views are recycled through a holder kept as the view's tag, so the child views are looked up
 * once per inflated row rather than on every bind.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.GoodsDetailsActivity;
import com.example.administrator.flyfreeze.bean.SearchBean;

import java.util.List;

public class SearchLVAdp extends MyBaseAdapter<SearchBean.ListBean> {

    /**
     * Caches the row's child views; one is built per inflated row and stored as that view's tag.
     */
    class ViewHolder {

        ImageView adp_prodimg;
        TextView adp_name;
        TextView adp_guige;
        RelativeLayout adp_relalay;
        TextView adp_pinpai;

        public ViewHolder(View view) {
            adp_prodimg = (ImageView) view.findViewById(R.id.adp_prodimg);
            adp_name = (TextView) view.findViewById(R.id.adp_name);
            adp_guige = (TextView) view.findViewById(R.id.adp_guige);
            adp_pinpai = (TextView) view.findViewById(R.id.adp_pinpai);
            adp_relalay = (RelativeLayout)view.findViewById(R.id.adp_relalay);
        }
    }

    private Context mContext;

    public SearchLVAdp(Context context, List<SearchBean.ListBean> listBeens) {
        super(context, listBeens);
        mContext = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, final List<SearchBean.ListBean> listBeens, LayoutInflater inflater) {
        ViewHolder mHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_lvadp_lay, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // The item is final so the click listener captures the item for this position, not
        // whatever the row shows after it is recycled.
        final SearchBean.ListBean listBean = listBeens.get(position);
        mHolder.adp_name.setText(listBean.getName());
        mHolder.adp_guige.setText(listBean.getPrice());
        Glide.with(mContext)
                .load(listBean.getPicture())
                .into(mHolder.adp_prodimg);


        // A new listener replaces the old one on each bind, so a recycled row opens the product it
        // currently displays.
        mHolder.adp_relalay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("ID", listBean.getId());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }
}
