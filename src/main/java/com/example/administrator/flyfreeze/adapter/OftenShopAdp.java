/*
 * Shows a list of products built from OftenShopBean entries. Each row has a picture, a name, and
 * the current price split into its whole part and its fractional part, shown in two text views.
 * Tapping a row opens GoodsDetailsActivity with the product's ID. Rows are recycled through a
 * ViewHolder stored in the view's tag.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.GoodsDetailsActivity;
import com.example.administrator.flyfreeze.bean.OftenShopBean;

import java.util.List;

public class OftenShopAdp extends MyBaseAdapter<OftenShopBean.DataBean> {
    private Context mContext;
    public OftenShopAdp(Context context, List<OftenShopBean.DataBean> mList) {
        super(context, mList);
        mContext=context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<OftenShopBean.DataBean> mList, LayoutInflater mInflater) {
        ViewHolder mHolder;
        // A holder is created only when a new row is inflated. Reused rows get theirs back from
        // the tag.
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.oftenshopadp_lay,parent, false);
            mHolder=new ViewHolder(convertView);
            convertView.setTag(mHolder);

        }
        else
        {
            mHolder= (ViewHolder) convertView.getTag();
        }
        final OftenShopBean.DataBean oftenShopBean = mList.get(position);
        // There is no placeholder here, so while a reused row's new picture loads, the ImageView
        // shows whatever Glide leaves in it.
        Glide.with(mContext).load(oftenShopBean.getPicture()).into(mHolder.oftsh_img);
        mHolder.oftsh_name.setText(oftenShopBean.getName());
        // nowPrice must not be null, because indexOf is called on it directly.
        String nowPrice = oftenShopBean.getNowPrice();
        // 价格拆成整数部分和小数部分，没有小数点时小数部分为空
        int dotIndex = nowPrice.indexOf(".");
        // When there is no dot, the split point moves to the end. "12.50" gives dotIndex 2, which
        // yields "12" and ".50". "8" gives -1, which becomes 1 and yields "8" and "". The dot
        // stays with the fractional part.
        if (dotIndex < 0) {
            dotIndex = nowPrice.length();
        }
        String zshu = nowPrice.substring(0, dotIndex);
        String xshu = nowPrice.substring(dotIndex);
        mHolder.often_zhengshu.setText(zshu);
        mHolder.often_xiaoshu.setText(xshu);
        // The listener is rebound on each call, so the captured entry is the one now in this row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                intent.putExtra("ID",oftenShopBean.getId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder{
        ImageView oftsh_img;
        TextView oftsh_name;
        TextView often_guige;
        TextView often_pinpai;
        TextView often_zhengshu;
        TextView often_xiaoshu;


        public ViewHolder(View convertView) {
            oftsh_img= (ImageView) convertView.findViewById(R.id.oftsh_img);
            oftsh_name= (TextView) convertView.findViewById(R.id.oftsh_name);
            often_guige= (TextView) convertView.findViewById(R.id.often_guige);
            often_pinpai= (TextView) convertView.findViewById(R.id.often_pinpai);
            often_zhengshu=(TextView)convertView.findViewById(R.id.often_zhengshu);
            often_xiaoshu=(TextView)convertView.findViewById(R.id.often_xiaoshu);
        }
    }
}
