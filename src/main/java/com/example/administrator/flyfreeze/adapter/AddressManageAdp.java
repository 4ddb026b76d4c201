/*
 * Shows each saved delivery address as a list row and wires four actions onto it. A row whose
 * isdefault is "y" gets the selected icon and also writes its id, name, mobile and full address
 * into preferences; deleting that row clears those keys. Edit opens EditAddressActivity with the
 * bean. Delete asks for confirmation, then posts to Config.DELADDRESS. Set-default posts to
 * Config.DEFAULTADDRESS and then reloads through DataModel.getAddress. A row tap, when flag is
 * true, attaches the address to GlobalVariable.orderId and returns to ConfirmOrder.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.AddressManage;
import com.example.administrator.flyfreeze.activity.ConfirmOrder;
import com.example.administrator.flyfreeze.activity.EditAddressActivity;
import com.example.administrator.flyfreeze.bean.AddressBean;
import com.example.administrator.flyfreeze.listener.UIAlertView;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressManageAdp extends MyBaseAdapter<AddressBean> {
    private Context mContext;
    private SharePreferenceUtil sUP;
    /**
     * When true, tapping a row assigns that address to the current order. When false, row taps do
     * nothing.
     */
    private Boolean flag = false;
    private String token = "token";
    /**
     * Only used as an argument to DataModel.getAddress after a default change, along with
     * address_swipe and token.
     */
    private AddressManage.MyHandler handler;
    private SwipeRefreshLayout address_swipe;


    /**
     * share must be the preference store that holds "token", because delete reads the token from
     * it while set-default uses the token argument.
     */
    public AddressManageAdp(Context context, List<AddressBean> list, SharePreferenceUtil share, Boolean flag, String token, AddressManage.MyHandler handler, SwipeRefreshLayout address_swipe) {
        super(context, list);
        this.mContext = context;
        this.sUP = share;
        this.flag = flag;
        this.token = token;
        this.handler = handler;
        this.address_swipe = address_swipe;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent, final List<AddressBean> list, LayoutInflater mInflater) {
        ViewHolder mHolder;
        // A layout is inflated only when no recycled view is offered; a recycled convertView
        // already carries its ViewHolder as its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.addressmanageadp_lay, parent, false);
            mHolder = new ViewHolder(convertView);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final AddressBean addressBean = list.get(position);
        mHolder.address_name.setText(addressBean.getName());
        mHolder.address_phone.setText(addressBean.getMobile());
        // The full address is pcadetail joined directly to the street address with no separator.
        // The same string is cached in preferences and sent to ConfirmOrder.
        mHolder.address_address.setText(addressBean.getPcadetail() + addressBean.getAddress());
        if (addressBean.getIsdefault().equals("y")) {
            mHolder.address_select_img.setImageResource(R.drawable.adr_select);
            mHolder.address_select_text.setText("默认地址");
            // These writes repeat on every bind of a default row, including re-binds while
            // scrolling, so the stored copy follows the last default row drawn.
            sUP.saveSharedPreferences("defaultid", addressBean.getId());
            sUP.saveSharedPreferences("defaultname", addressBean.getName());
            sUP.saveSharedPreferences("defaultmobile", addressBean.getMobile());
            sUP.saveSharedPreferences("defaultaddress", addressBean.getPcadetail() + addressBean.getAddress());
        } else {
            mHolder.address_select_img.setImageResource(R.drawable.adr_select_no);
            mHolder.address_select_text.setText("设为默认");
        }
        // Listeners are reset on every bind. This replaces those left on a recycled row, so each
        // listener captures this position's bean.
        mHolder.address_adpedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, EditAddressActivity.class);
                Bundle bundle = new Bundle();
                // The whole bean travels as a Serializable extra under "addressBean".
                bundle.putSerializable("addressBean", addressBean);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        mHolder.address_adpdele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only from doRight, the confirm button; doLeft just closes
                // the dialog.
                final UIAlertView delDialog = new UIAlertView(mContext, "温馨提示", "确认删除收货地址?", "取消", "确定");
                delDialog.show();
                delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                    @Override
                    public void doLeft() {
                        delDialog.dismiss();
                    }

                    @Override
                    public void doRight() {
                        // Unlike set-default, this reads the token fresh from preferences rather
                        // than using the constructor value.
                        OkHttpUtils.post().url(Config.DELADDRESS)
                                .addParams("id", addressBean.getId())
                                .addParams("token", sUP.loadStringSharedPreference("token"))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtil.showShort(mContext, "网络请求错误");
                                        delDialog.dismiss();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String errorCode = jsonObject.getString("errorCode");
                                            if ("0".equals(errorCode)) {
                                                // The cached default is blanked to empty strings
                                                // only when the deleted row was the default;
                                                // otherwise it stays as it was.
                                                if (addressBean.getIsdefault().equals("y")) {
                                                    sUP.saveSharedPreferences("defaultid", "");
                                                    sUP.saveSharedPreferences("defaultname", "");
                                                    sUP.saveSharedPreferences("defaultmobile", "");
                                                    sUP.saveSharedPreferences("defaultaddress", "");
                                                }
                                                ToastUtil.showShort(mContext, "删除成功");
                                                // Removes the entry at the index captured when this
                                                // row was bound, then redraws the list.
                                                list.remove(position);
                                                notifyDataSetChanged();
                                            } else {
                                                ToastUtil.showShort(mContext, "删除失败");
                                            }
                                            // The dialog closes after either errorCode outcome. On
                                            // a JSON parse error it stays open.
                                            delDialog.dismiss();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });

            }
        });
        // Row taps act only when the adapter was built with flag true. The order id comes from
        // GlobalVariable.orderId, not from this adapter.
        mHolder.address_adp_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flag) {
                    OkHttpUtils.post().url(Config.UPSHOPADDRESS).addParams("orderID", GlobalVariable.orderId).addParams("selectAddressID", addressBean.getId()).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String errorCode = jsonObject.getString("errorCode");
                                if ("0".equals(errorCode)) {
                                    // On success, ConfirmOrder starts with flag "addressmanage"
                                    // and the chosen address fields, and the hosting screen is
                                    // finished. The cast below requires mContext to be an
                                    // AddressManage activity.
                                    Intent intent = new Intent();
                                    intent.putExtra("flag", "addressmanage");
                                    intent.putExtra("id", addressBean.getId());
                                    intent.putExtra("name", addressBean.getName());
                                    intent.putExtra("mobile", addressBean.getMobile());
                                    intent.putExtra("address", addressBean.getPcadetail() + addressBean.getAddress());
                                    intent.setClass(mContext, ConfirmOrder.class);
                                    mContext.startActivity(intent);
                                    ((AddressManage)mContext).finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });

        mHolder.address_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the token passed to the constructor.
                OkHttpUtils.post().url(Config.DEFAULTADDRESS).addParams("token",token).addParams("id", addressBean.getId()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String errorCode = jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                // No row's isdefault changes locally here. The adapter hands a
                                // reload from Config.GETADDRESS to DataModel.getAddress with the
                                // handler, swipe layout and token it was given.
                                DataModel.getAddress(mContext, Config.GETADDRESS, handler, address_swipe, token);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Caches a row's views once per inflated layout, so rebinding skips findViewById.
     */
    class ViewHolder {
        TextView address_name;
        TextView address_phone;
        TextView address_address;
        LinearLayout address_adpedit;
        LinearLayout address_adpdele;
        RelativeLayout address_adp_lay;
        LinearLayout address_select;
        ImageView address_select_img;
        TextView address_select_text;

        public ViewHolder(View view) {
            address_name = (TextView) view.findViewById(R.id.address_name);
            address_phone = (TextView) view.findViewById(R.id.address_phone);
            address_address = (TextView) view.findViewById(R.id.address_address);
            address_adpedit = (LinearLayout) view.findViewById(R.id.address_adpedit);
            address_adpdele = (LinearLayout) view.findViewById(R.id.address_adpdele);
            address_adp_lay = (RelativeLayout) view.findViewById(R.id.address_adp_lay);
            address_select = (LinearLayout) view.findViewById(R.id.address_select);
            address_select_img = (ImageView) view.findViewById(R.id.address_select_img);
            address_select_text = (TextView) view.findViewById(R.id.address_select_text);
        }
    }
}
