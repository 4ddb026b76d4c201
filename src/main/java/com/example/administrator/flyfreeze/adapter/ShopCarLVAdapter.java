/*
 * Shows the locally stored cart rows (greenDAO User entities) and runs every cart action through
 * one shared click listener that branches on the view id. Plus and minus change a row's count, the
 * select box toggles one row, and the delete area asks for confirmation before removing the row.
 * The select-all and checkout cases fire only on views the caller attaches getAdapterListener()
 * to, because getView wires no views with those ids. After each change, setSettleInfo recomputes
 * totals through ShoppingCartBiz and reports them to the OnShoppingCartChangeListener, and an
 * EventBus "shopcarchange" event tells other subscribers. Checkout posts the selected items to
 * Config.CREATEORDER; on success it deletes the bought rows from the database, opens ConfirmOrder
 * and finishes the cart screen, which requires mContext to be a ShopCarActivity.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.ConfirmOrder;
import com.example.administrator.flyfreeze.activity.LoginActivity;
import com.example.administrator.flyfreeze.activity.ShopCarActivity;
import com.example.administrator.flyfreeze.bean.BuySpecInfo;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.bean.OrderBean;
import com.example.administrator.flyfreeze.bean.ShopCarBean;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.listener.OnShoppingCartChangeListener;
import com.example.administrator.flyfreeze.listener.ShoppingCartBiz;
import com.example.administrator.flyfreeze.listener.UIAlertView;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCarLVAdapter extends BaseAdapter {

    private Context mContext;
    private OnShoppingCartChangeListener mChangeListener;
    /**
     * The constructor stores the caller's list reference, so removals and selection changes made
     * here act on that same list.
     */
    private List<User> mListGoods = new ArrayList<>();
    private UserDao dao;
    /**
     * Overwritten in the constructor with the stored token and read only there. An empty value at
     * checkout sends the user to LoginActivity instead of posting the order.
     */
    private String token = "token";
    /**
     * Default address id, also read once in the constructor. When it is empty, the order is posted
     * without selectAddressID.
     */
    private String id = "";
    /**
     * Order payload built from the selected rows; it is cleared at the start of every checkout
     * tap.
     */
    private List<OrderBean> goodsIds = new ArrayList<>();
    private SharePreferenceUtil sPU;
    /**
     * Latest select-all state as returned by ShoppingCartBiz. Both the select-all tap and
     * single-row taps overwrite it.
     */
    private boolean isSelectAll = false;

    public ShopCarLVAdapter(Context context, List<User> listGoods, UserDao dao) {
        mContext = context;
        this.mListGoods = listGoods;
        this.dao = dao;
        sPU = new SharePreferenceUtil(context, context.getString(R.string.USER_SPU));
        token = sPU.loadStringSharedPreference("token");
        id = sPU.loadStringSharedPreference("defaultid");
    }


    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener listener) {
        this.mChangeListener = listener;
    }

    /**
     * Lets the hosting screen attach the same listener to views outside the rows; that is the only
     * way the select-all and checkout cases can run.
     */
    public View.OnClickListener getAdapterListener() {
        return listener;
    }

    @Override
    public int getCount() {
        return mListGoods.size();
    }

    @Override
    public Object getItem(int position) {
        return mListGoods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so ids change whenever a row above is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shopcarlvadapter_lay, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        User good = mListGoods.get(position);
        mHolder.car_goods_name.setText(good.getName());
        mHolder.car_goods_price.setText(good.getPrice());
        mHolder.car_goods_num.setText(good.getCount().toString());
        Glide.with(mContext)
                .load(good.getImgurl())
                .into(mHolder.car_goods_img);
        //根据isSelected来设置选中状况
        //复用view convertView 因此里面的控件DE所有属性都有可能被更改，selected也不例外，
        //因此需要在获取到内容后，设置好状态。和文字颜色设置一样，都需要设置。
        Boolean isSeleted = good.getSelected();
        ShoppingCartBiz.checkItem(isSeleted, mHolder.car_goods_select);

        //按钮设置tag，分别为位置或对应的商品
        mHolder.car_goods_delte.setTag(position); //删除用
        mHolder.car_goods_select.setTag(position);//选择用
        // Plus and minus carry the entity because the listener changes its count directly. Delete
        // and select carry the position because those actions work by list index.
        mHolder.car_add_button.setTag(good);
        mHolder.car_reduce_button.setTag(good);
        //不直接给类设置onclickListener而设置给内部的成员，这点要注意
        mHolder.car_add_button.setOnClickListener(listener);
        mHolder.car_reduce_button.setOnClickListener(listener);
        mHolder.car_goods_delte.setOnClickListener(listener);
        mHolder.car_goods_select.setOnClickListener(listener);
        return convertView;
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each case casts the clicked view's tag to the type getView set for that id: User for
            // plus and minus, Integer for delete and select. A view given this listener without
            // the matching tag fails the cast.
            switch (v.getId()) {
                case R.id.car_add_button:
                    User goodAdd = (User) v.getTag();
                    // The count TextView is found through the button's parent, so the button and
                    // car_goods_num must share the same direct parent in the row layout.
                    View add = (View) v.getParent();
                    TextView tvAdd = (TextView) add.findViewById(R.id.car_goods_num);
                    // Only this count view and, through setSettleInfo, the totals are refreshed;
                    // the list itself is not re-bound.
                    ShoppingCartBiz.addOrReduceGoodsNum(true, goodAdd, tvAdd);
                    //数字加事件,调用回调接口更新结算信息
                    setSettleInfo();
                    EventBus.getDefault().post(new MessageEvent("shopcarchange"));
                    break;

                case R.id.car_reduce_button:
                    User goodReduce = (User) v.getTag();
                    View reduce = (View) v.getParent();
                    TextView tvReduce = (TextView) reduce.findViewById(R.id.car_goods_num);
                    ShoppingCartBiz.addOrReduceGoodsNum(false, goodReduce, tvReduce);
                    //数字减事件,调用回调接口更新结算信息
                    setSettleInfo();
                    EventBus.getDefault().post(new MessageEvent("shopcarchange"));
                    break;

                case R.id.car_goods_delte://删除动作

                    // Only the index goes to the dialog; the row at that index is looked up again
                    // when the user confirms.
                    final int deletepos = (int) v.getTag();
                    showDelDialog(deletepos);

                    break;

                case R.id.shopcar_seleimg://全选
                    // ShoppingCartBiz gets the current state and the tapped image and returns the
                    // new state. notifyDataSetChanged then redraws every row's select box from the
                    // entities.
                    isSelectAll = ShoppingCartBiz.selectAll(mListGoods, isSelectAll, (ImageView) v);
                    setSettleInfo();
                    notifyDataSetChanged();
                    break;

                case R.id.shop_carjesuan://去结算
                    // info is taken before the loop. Only info[1] is used, and only as the "money"
                    // extra in the branch that has an address id.
                    String info[] = ShoppingCartBiz.getShoppingCount(mListGoods);
                    // Both lists are rebuilt on every checkout tap, so repeated taps never
                    // duplicate entries. GlobalVariable.goodsList carries the display rows of the
                    // selected items, and bought the rows that leave the cart once the order is
                    // made.
                    goodsIds.clear();
                    GlobalVariable.goodsList.clear();
                    final List<User> bought = new ArrayList<>();
                    for(int i = 0; i < mListGoods.size(); i++) {
                        if(mListGoods.get(i).getIsSelected()) {
                            User good = mListGoods.get(i);
                            OrderBean goodsId = new OrderBean();
                            // parseInt throws NumberFormatException on a non-numeric catalog id,
                            // and nothing in this listener catches it.
                            goodsId.setId(Integer.parseInt(good.getCatalogID()));
                            goodsId.setBuyCount(good.getCount());
                            goodsId.setNowPrice(good.getPrice());
                            BuySpecInfo buySpecInfo = new BuySpecInfo();
                            // Every item is sent with spec size "0". For example, two selected
                            // rows become a two-element JSON array, each element holding id, buy
                            // count, now price and this spec.
                            buySpecInfo.setSpecSize("0");
                            goodsId.setBuySpecInfo(buySpecInfo);
                            goodsIds.add(goodsId);
                            bought.add(good);

                            ShopCarBean shopCarBean = new ShopCarBean();
                            shopCarBean.setPicture(good.getImgurl());
                            shopCarBean.setAmount(good.getPrice());
                            shopCarBean.setProductNumber(good.getCount());
                            shopCarBean.setProductName(good.getName());
                            GlobalVariable.goodsList.add(shopCarBean);
                        }
                    }
                    // With nothing selected, the user sees a toast and no request is made, but
                    // GlobalVariable.goodsList has already been emptied by the loop's setup.
                    if(goodsIds.size() == 0) {
                        ToastUtil.showShort(mContext, "请选择商品");
                    } else {
                        Gson gson = new Gson();
                        final String p = gson.toJson(goodsIds);
                        // Not logged in: the cart activity is recorded in
                        // GlobalVariable.activitiesList and the login screen opens. The built
                        // payload is dropped, so checkout must be tapped again after login.
                        if(TextUtils.isEmpty(token)) {
                            GlobalVariable.activitiesList.add((ShopCarActivity)mContext);
                            mContext.startActivity(new Intent(mContext,LoginActivity.class));
                        } else {

                            // The two branches send the same request except for selectAddressID.
                            // Their responses are handled alike, apart from the extra "money"
                            // value passed to ConfirmOrder.
                            if (TextUtils.isEmpty(id)) {//id为空时
                                OkHttpUtils.post().url(Config.CREATEORDER)
                                        .addParams("token", token)
                                        .addParams("p",p)
                                        .build().execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A network failure only shows a toast; the cart and the
                                        // database stay unchanged.
                                        ToastUtil.showShort(mContext, "网络请求错误");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String errorCode = jsonObject.getString("errorCode");
                                            // Only errorCode "0" counts as success. Then the rows
                                            // that were checked out leave the local cart, and the
                                            // unselected ones stay. After that, both events post,
                                            // ConfirmOrder opens with the response's "data", and
                                            // the cart screen finishes.
                                            if("0".equals(errorCode)) {

                                                // deleteInTx removes all bought rows in one
                                                // transaction. mListGoods is left as it is, because
                                                // the screen finishes right after.
                                                dao.deleteInTx(bought);
                                                EventBus.getDefault().post(new MessageEvent("udpordcompletefrag"));
                                                EventBus.getDefault().post(new MessageEvent("shopcarchange"));
                                                String data = jsonObject.getString("data");
                                                Intent intent = new Intent();
                                                intent.putExtra("flag", "shopcar");
                                                intent.putExtra("data",data);
                                                intent.setClass(mContext, ConfirmOrder.class);
                                                mContext.startActivity(intent);
                                                ((ShopCarActivity)mContext).finish();

                                            } else if("2".equals(errorCode)) {
                                                // errorCode "2" is the only failure with its own
                                                // message; any other non-zero code gets the generic
                                                // one.
                                                ToastUtil.showShort(mContext, "商品库存不足");
                                            } else {
                                                ToastUtil.showShort(mContext, "请求失败");
                                            }
                                        } catch (JSONException e) {
                                            // A non-JSON body or a missing errorCode key ends up
                                            // here with the generic failure toast.
                                            e.printStackTrace();
                                            ToastUtil.showShort(mContext, "请求失败");
                                        }

                                    }
                                });

                            } else {//id不为空时
                                OkHttpUtils.post().url(Config.CREATEORDER)
                                        .addParams("selectAddressID",id)
                                        .addParams("token", token)
                                        .addParams("p",p)
                                        .build().execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtil.showShort(mContext, "网络请求错误");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String errorCode = jsonObject.getString("errorCode");
                                            if("0".equals(errorCode)) {
                                                dao.deleteInTx(bought);
                                                EventBus.getDefault().post(new MessageEvent("udpordcompletefrag"));
                                                EventBus.getDefault().post(new MessageEvent("shopcarchange"));
                                                String data = jsonObject.getString("data");
                                                Intent intent = new Intent();
                                                intent.putExtra("flag", "shopcar");
                                                intent.putExtra("money", info[1]);
                                                intent.putExtra("data",data);
                                                intent.setClass(mContext, ConfirmOrder.class);
                                                mContext.startActivity(intent);
                                                ((ShopCarActivity)mContext).finish();
                                            } else if("2".equals(errorCode)) {
                                                ToastUtil.showShort(mContext, "商品库存不足");
                                            } else {
                                                ToastUtil.showShort(mContext, "请求失败");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtil.showShort(mContext, "请求失败");
                                        }
                                    }
                                });
                            }
                        }
                    }

                    break;

                case R.id.car_goods_select://选择动作
                    // selectOne toggles the row at this index and returns whether all rows are now
                    // selected. selectAll() passes that result on so the screen's select-all
                    // control can match it.
                    int oneselepos = (int) v.getTag();
                    isSelectAll = ShoppingCartBiz.selectOne(mListGoods, oneselepos);
                    selectAll();
                    setSettleInfo();
                    notifyDataSetChanged();
                    break;
            }
        }
    };


    /**
     * Confirmation dialog for deleting one row. The left button only closes it; the right button
     * performs the removal.
     */
    private void showDelDialog(final int position) {
        final UIAlertView delDialog = new UIAlertView(mContext, "温馨提示", "确认删除该商品吗?", "取消", "确定");
        delDialog.show();
        delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                delDialog.dismiss();
            }

            @Override
            public void doRight() {

                // The catalog id must be read before delGoods removes the row, because afterwards
                // this index points to the next item or past the end of the list.
                String catalogID = mListGoods.get(position).getCatalogID();
                ShoppingCartBiz.delGood(catalogID);
                delGoods(position);
                setSettleInfo();
                notifyDataSetChanged();
                delDialog.dismiss();
                // Posted after the local list and the totals are updated, so subscribers see the
                // cart after the deletion.
                EventBus.getDefault().post(new MessageEvent("shopcarchange"));
            }
        });
    }

    /**
     * Passes info[0] and info[1] to onDataChange in that order. Nothing is reported when no
     * listener is set or when ShoppingCartBiz returns null.
     */
    private void setSettleInfo() {

        String info[] = ShoppingCartBiz.getShoppingCount(mListGoods);
        if (mChangeListener != null && info != null) {
            mChangeListener.onDataChange(info[0], info[1]);
        }
    }

    /**
     * Reports the current isSelectAll to the listener; without a listener nothing happens.
     */
    private void selectAll() {
        if (mChangeListener != null) {
            mChangeListener.onSelectItem(isSelectAll);
        }
    }

    /**
     * Removing a row shifts every later row's index down by one. getView re-tags positions on
     * every bind, so the buttons stay in line with the list.
     */
    private void delGoods(int position) {
        mListGoods.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Cached child views of one cart row, built once per inflated row and kept as its tag.
     */
    class ViewHolder {
        ImageView car_goods_img;//商品照片
        TextView car_goods_name;//名称
        TextView car_goods_num;//数量
        TextView car_goods_price;//价格

        ImageView car_add_button;//"+"
        ImageView car_reduce_button;//"-"
        ImageView car_goods_select;//"选择"
        LinearLayout car_goods_delte;//"删除"

        public ViewHolder(View view) {
            car_goods_img = (ImageView) view.findViewById(R.id.car_goods_img);
            car_goods_name = (TextView) view.findViewById(R.id.car_goods_name);
            car_goods_num = (TextView) view.findViewById(R.id.car_goods_num);
            car_goods_price = (TextView) view.findViewById(R.id.car_goods_price);
            car_goods_select = (ImageView) view.findViewById(R.id.car_goods_select);

            car_goods_delte = (LinearLayout) view.findViewById(R.id.car_goods_delte);
            car_add_button = (ImageView) view.findViewById(R.id.car_add_button);
            car_reduce_button = (ImageView) view.findViewById(R.id.car_reduce_button);
        }
    }
}
