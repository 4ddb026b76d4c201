/*
 * Lists sub-regions in the same row layout as ShengLVAdp and drives the rest of the address pick
 * through shared GlobalVariable state. Every tap appends the tapped name and a space to
 * GlobalVariable.ssqaddress. While GlobalVariable.size is below sizetotal, a tap increments size
 * and opens ChoiceShi for the next level, passing the tapped id under "id". Otherwise it resets
 * size to 0 and leaves for EditAddressActivity when addressflag is set, or for UserMessageActivity
 * when it is not.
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
import com.example.administrator.flyfreeze.activity.EditAddressActivity;
import com.example.administrator.flyfreeze.activity.UserMessageActivity;
import com.example.administrator.flyfreeze.bean.ShengBean;

import java.util.List;

public class ShiLVAdp extends MyBaseAdapter<ShengBean> {

    class ViewHolder {

        TextView textView;

        public ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.text);
        }
    }

    private Context mContext;

    public ShiLVAdp(Context context, List<ShengBean> shengBeanList) {
        super(context, shengBeanList);
        mContext = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<ShengBean> shengBeanList, LayoutInflater inflater) {
        ViewHolder mHolder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.sheng_lvadp_lay,parent,false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // The bean is final so the listener acts on this row's region even after the row view is
        // reused.
        final ShengBean shengBean = shengBeanList.get(position);
        mHolder.textView.setText(shengBean.getFullname());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Worked case with sizetotal 2 and size 0: the first tap makes size 1 and the
                // second makes size 2, each opening ChoiceShi. The third tap fails this test and
                // exits, so ssqaddress then holds the top region plus three names, each followed
                // by a space.
                if (GlobalVariable.size < GlobalVariable.sizetotal) {
                    GlobalVariable.size ++;
                    GlobalVariable.ssqaddress = GlobalVariable.ssqaddress + shengBean.getFullname() + " ";
                    Intent intent = new Intent(mContext,ChoiceShi.class);
                    intent.putExtra("id",shengBean.getId());
                    mContext.startActivity(intent);
                }else if(GlobalVariable.addressflag){
                    // size returns to 0 on both exits, so the next pick counts levels from the
                    // start again.
                    GlobalVariable.size = 0;
                    GlobalVariable.ssqaddress = GlobalVariable.ssqaddress + shengBean.getFullname() + " ";
                    Intent intent = new Intent(mContext,EditAddressActivity.class);
                    mContext.startActivity(intent);
                }else {
                    GlobalVariable.size = 0;
                    GlobalVariable.ssqaddress = GlobalVariable.ssqaddress + shengBean.getFullname() + " ";
                    Intent intent = new Intent(mContext,UserMessageActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });
        return convertView;
    }
}
