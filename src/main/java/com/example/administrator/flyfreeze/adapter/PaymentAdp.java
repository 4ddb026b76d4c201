/*
 * Single-choice list of payment methods. Each row is keyed by a drawable resource id, which sets
 * the icon and is mapped by getPayName to a label, so the list passed in decides which methods
 * appear and in what order. Rows reuse their views through a ViewHolder stored in the view's tag.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.flyfreeze.R;

import java.util.List;

/**
 * 支付方式列表（单选ListView）：每行为支付方式图标、名称和选中标记，
 * 选中标记跟随ListView设置的行选中(activated)状态
 */
public class PaymentAdp extends MyBaseAdapter<Integer> {

    /**
     * Caches the two child views, so findViewById runs only once per inflated row.
     */
    class ViewHolder {
        ImageView pay_icon_img;
        TextView pay_name_text;

        public ViewHolder(View view) {
            pay_icon_img = (ImageView) view.findViewById(R.id.pay_icon_img);
            pay_name_text = (TextView) view.findViewById(R.id.pay_name_text);
        }
    }

    public PaymentAdp(Context context, List<Integer> list) {
        super(context, list);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<Integer> list, LayoutInflater inflater) {
        ViewHolder mHolder;
        // inflate is called with the parent and attach set to false, so the row takes its layout
        // params from the parent while ListView itself adds the row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.payment_lvadp_lay, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // For example, R.drawable.icon_wxpay shows that icon with the label 微信支付.
        int drawableId = list.get(position);
        mHolder.pay_icon_img.setImageResource(drawableId);
        mHolder.pay_name_text.setText(getPayName(drawableId));
        return convertView;
    }

    /**
     * 图标对应的支付方式名称
     */
    private static String getPayName(int drawableId) {
        if (drawableId == R.drawable.icon_alipay) {
            return "支付宝支付";
        } else if (drawableId == R.drawable.icon_wxpay) {
            return "微信支付";
        } else if (drawableId == R.drawable.ic_balance) {
            return "余额支付";
        } else if (drawableId == R.drawable.icon_cod) {
            return "货到付款";
        }
        // An id not listed above shows its icon with an empty label.
        return "";
    }
}
