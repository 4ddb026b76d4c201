/*
 * Renders account-detail entries as rows showing a type label, the creation time and the entry's
 * sqlExpression value. The type string picks one of eight labels covering recharge, spending,
 * withdrawal and refund states, with a fallback label for anything else. Rows reuse recycled views
 * through a ViewHolder kept in the view's tag.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.bean.AliDetailBean;

import java.util.List;

public class AliDetailAdp extends MyBaseAdapter<AliDetailBean.ListBean> {
    public AliDetailAdp(Context context, List<AliDetailBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<AliDetailBean.ListBean> list, LayoutInflater mInflater) {
        ViewHolder mHolder;
        // Only a fresh row inflates alidetailadp_lay; a recycled convertView already carries its
        // ViewHolder as its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.alidetailadp_lay, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        AliDetailBean.ListBean aliDetailBean = list.get(position);
        String type = aliDetailBean.getType();
        // A missing type, like any unlisted one, shows "其他".
        switch (type == null ? "" : type) {
            // Matching is exact and case-sensitive, so for example "Charge" falls through to the
            // default label.
            case "charge":
                mHolder.aldetailadp_state.setText("充值");
                break;
            case "consumer":
                mHolder.aldetailadp_state.setText("消费");
                break;
            case "apply_cash":
                mHolder.aldetailadp_state.setText("提现");
                break;
            case "cash_success":
                mHolder.aldetailadp_state.setText("提现成功");
                break;
            case "cash_fail":
                mHolder.aldetailadp_state.setText("提现失败");
                break;
            case "refund":
                mHolder.aldetailadp_state.setText("退款");
                break;
            case "refund_fail":
                mHolder.aldetailadp_state.setText("退款失败");
                break;
            case "refund_success":
                mHolder.aldetailadp_state.setText("退款成功");
                break;
            default:
                mHolder.aldetailadp_state.setText("其他");
                break;
        }
        // Time and value are shown exactly as the bean returns them, with no formatting. A null
        // value shows as empty text.
        mHolder.aldetailadp_time.setText(aliDetailBean.getCreatetime());
        mHolder.aldetailadp_num.setText(aliDetailBean.getSqlExpression());
        return convertView;
    }

    /**
     * Holds the three text views, found once per inflated row.
     */
    class ViewHolder {
        TextView aldetailadp_state;
        TextView aldetailadp_time;
        TextView aldetailadp_num;

        public ViewHolder(View view) {
            aldetailadp_state = (TextView) view.findViewById(R.id.aldetailadp_state);
            aldetailadp_time = (TextView) view.findViewById(R.id.aldetailadp_time);
            aldetailadp_num = (TextView) view.findViewById(R.id.aldetailadp_num);
        }
    }
}
