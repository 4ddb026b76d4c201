/*
 * Lists top-level regions (ShengBean) by full name and starts a level-by-level address pick when
 * one is tapped. A tap sets GlobalVariable.sizetotal to 2, starts GlobalVariable.ssqaddress afresh
 * with the tapped name and a space, and opens ChoiceShi with the region id under "id". ShiLVAdp
 * compares GlobalVariable.size against the same sizetotal to decide how many deeper levels to
 * open, and it appends to the same shared string.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.ChoiceShi;
import com.example.administrator.flyfreeze.bean.ShengBean;

import java.util.List;

public class ShengLVAdp extends MyBaseAdapter<ShengBean> {

    class ViewHolder {

        TextView textView;

        public ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.text);
        }
    }

    private Context mContext;

    public ShengLVAdp(Context context, List<ShengBean> shengBeanList) {
        super(context, shengBeanList);
        mContext = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<ShengBean> shengBeanList, LayoutInflater inflater) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sheng_lvadp_lay, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final ShengBean shengBean = shengBeanList.get(position);
        mHolder.textView.setText(shengBean.getFullname());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In ShiLVAdp, each tap made while size < sizetotal increments size and opens
                // another ChoiceShi. From size 0, the first two taps there go deeper and the third
                // leaves the picker.
                GlobalVariable.sizetotal = 2;
                // This is an assignment, not an append, so picking a top region drops any earlier
                // partial address.
                GlobalVariable.ssqaddress = shengBean.getFullname() + " ";
                Intent intent = new Intent(mContext, ChoiceShi.class);
                intent.putExtra("id", shengBean.getId());
                mContext.startActivity(intent);
            }
        });


        return convertView;
    }
}
