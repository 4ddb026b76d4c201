/*
 * Binds product rows in a list and lets the user change each product's cart quantity directly from
 * its row. getView reads the stored quantity for the product id from SharePreferenceUtil to decide
 * whether the count and the minus button are shown. The plus and minus handlers write the new
 * quantity back to preferences, mirror the change into the UserDao cart table, and post a
 * "shopcarchange" MessageEvent on the default EventBus so cart displays can refresh. Tapping the
 * row body opens GoodsDetailsActivity for that product. The count text in the row is the base each
 * increment or decrement starts from, so it must match the stored quantity.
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
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.GoodsDetailsActivity;
import com.example.administrator.flyfreeze.bean.ClassBean;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.model.AnimationUtils;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

//商品listView适配器
public class ClassiCommonLVAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument, which is held by reference,
     * so the caller's changes to that list show here.
     */
    private List<ClassBean.DataBean.ChildrenBean.AllProductsBean> mList=new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds each product's cart quantity as a decimal string, keyed by the product id.
     */
    private SharePreferenceUtil mSPU;
    /**
     * The cart table, where each product gets at most one row matched by CatalogID.
     */
    private UserDao mdao;  //购物车数据
    private List<String> mUpList=new ArrayList<>();

    public ClassiCommonLVAdapter(Context context, List<ClassBean.DataBean.ChildrenBean.AllProductsBean> list, SharePreferenceUtil sPU, UserDao dao, List<String> upList) {

        this.mContext=context;
        this.mList=list;
        this.mSPU=sPU;
        this.mdao=dao;
        this.mUpList=upList;
        // The inflater is fetched once here and reused for every row.
        inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int i) {
        return mList.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions rather than products.
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder mHolder;
        // A holder is built only when a row is first inflated and is reattached through the tag
        // afterwards, so findViewById runs once per row view.
        if(view==null){
            view=inflater.inflate(R.layout.common_listview_layout,viewGroup,false);
            mHolder=new ViewHolder(view);
            view.setTag(mHolder);
        }else{
            mHolder= (ViewHolder) view.getTag();
        }

        final ClassBean.DataBean.ChildrenBean.AllProductsBean allProductsBean=mList.get(i);
        mHolder.goods_name.setText(allProductsBean.getName());
        mHolder.goods_price.setText("￥"+allProductsBean.getNowPrice());
        mHolder.goods_describe.setText(allProductsBean.getIntroduce());
        mHolder.goods_sale_num.setText("销量："+allProductsBean.getSellcount());
        // With no picture the load is cleared, so a recycled row does not keep the previous
        // product's image.
        if(!TextUtils.isEmpty(allProductsBean.getPicture())){
            Glide.with(mContext)
                    .load(allProductsBean.getPicture())
                    .into(mHolder.goods_imageview);
        }else {
            Glide.clear(mHolder.goods_imageview);
        }

        String shareStr = mSPU.loadStringSharedPreference(allProductsBean.getId());
        // A missing or "0" quantity hides the count and the minus button, but the count text is
        // still set to "0" because the plus handler parses it as its starting value; a stored "3"
        // shows "3" with the minus button visible.
        if(TextUtils.isEmpty(shareStr) || "0".equals(shareStr)){
            mHolder.shopping_num.setText("0");
            mHolder.shopping_num.setVisibility(View.GONE);
            mHolder.goods_reduce_button.setVisibility(View.GONE);
        }else {
            mHolder.shopping_num.setText(shareStr);
            mHolder.shopping_num.setVisibility(View.VISIBLE);
            mHolder.goods_reduce_button.setVisibility(View.VISIBLE);
        }

        // The anonymous listeners below can only capture a final variable.
        final ViewHolder finalMHolder = mHolder;
        mHolder.goods_add_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Animates the red dot image toward the cart icon, using the layout and icon held
                // in GlobalVariable.
                AnimationUtils.addCart(finalMHolder.goods_redimg, mContext, GlobalVariable.classilay, GlobalVariable.shopcarimg);

                String s = finalMHolder.shopping_num.getText().toString();
                // The new quantity comes from the shown text, so "2" becomes 3 and is saved before
                // the cart table is touched.
                Integer mint = Integer.parseInt(s) +1;  //数量+1
                //先保存单个商品数量
                mSPU.saveSharedPreferences(allProductsBean.getId(),mint+"");

                finalMHolder.shopping_num.setText(mint+"");
                finalMHolder.shopping_num.setVisibility(View.VISIBLE);
                finalMHolder.goods_reduce_button.setVisibility(View.VISIBLE);

                // Only the first matching cart row is used.
                List<User> list = mdao.queryBuilder().where(UserDao.Properties.CatalogID.eq(allProductsBean.getId())).list();
                int size = list.size();
                // A product not yet in the cart gets a new row holding the new quantity; an
                // existing row has its own count raised by one, e.g. 2 becomes 3.
                if(0==size){
                    User user=new User();
                    user.setCatalogID(allProductsBean.getId());
                    user.setName(allProductsBean.getName());
                    user.setPrice(allProductsBean.getNowPrice());
                    user.setImgurl(allProductsBean.getPicture());
                    user.setCount(mint);
                    mdao.insert(user);
                }else {
                    int i = list.get(0).getCount();
                    list.get(0).setCount(i+1);
                    mdao.update(list.get(0));

                }

                //通知购物车数量变化
                String message = "shopcarchange";
                // Posted after both preferences and the cart table are updated, so listeners read
                // the new values.
                EventBus.getDefault().post(new MessageEvent(message));
            }
        });

        mHolder.goods_reduce_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = finalMHolder.shopping_num.getText().toString();
                // Mirrors the plus handler: "3" becomes 2, which is saved and shown first.
                Integer mint1 = Integer.parseInt(s) -1;  //数量-1
                //先保存单个商品数量
                mSPU.saveSharedPreferences(allProductsBean.getId(),mint1+"");
                finalMHolder.shopping_num.setText(mint1+"");

                List<User> list = mdao.queryBuilder().where(UserDao.Properties.CatalogID.eq(allProductsBean.getId())).list();
                int size = list.size();
                // When a cart row exists its count is lowered by one; if it was 1 the row is
                // updated and then deleted, so the product leaves the cart.
                if(0 !=size){
                    int i= list.get(0).getCount();
                    list.get(0).setCount(i-1);
                    mdao.update(list.get(0));
                    //如果数量为1了
                    if(1==i){
                        mdao.delete(list.get(0));//删除这个商品
                    }
                }
                // At zero the row returns to the same look as a product that was never added.
                if(mint1==0){
                    finalMHolder.shopping_num.setVisibility(View.GONE);
                    finalMHolder.goods_reduce_button.setVisibility(View.GONE);
                }

                String message = "shopcarchange";
                EventBus.getDefault().post(new MessageEvent(message));
            }
        });

        mHolder.goods_linlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, GoodsDetailsActivity.class);
                // The details screen receives the product id under the key "ID".
                intent.putExtra("ID",allProductsBean.getId());
                mContext.startActivity(intent);
            }
        });

        return view;
    }


    /**
     * Caches the row's child views so rebinding skips the lookups.
     */
    class ViewHolder{
        private TextView goods_name;
        private TextView goods_describe;
        private TextView goods_sale_num;
        private TextView goods_price;
        private ImageView goods_imageview;
        private ImageView goods_add_button;
        private ImageView goods_reduce_button;
        private TextView shopping_num;
        LinearLayout goods_linlay;
        private ImageView goods_redimg;

        public ViewHolder(View view) {

            goods_name = (TextView) view.findViewById(R.id.goods_name);
            goods_describe = (TextView) view.findViewById(R.id.goods_describe);
            goods_sale_num = (TextView) view.findViewById(R.id.goods_sale_num);
            goods_price = (TextView) view.findViewById(R.id.goods_price);
            goods_imageview = (ImageView) view.findViewById(R.id.goods_imageview);
            goods_add_button = (ImageView) view.findViewById(R.id.goods_add_button);
            goods_reduce_button = (ImageView) view.findViewById(R.id.goods_reduce_button);
            shopping_num = (TextView) view.findViewById(R.id.shopping_num);
            goods_linlay = (LinearLayout) view.findViewById(R.id.goods_linlay);
            goods_redimg = (ImageView) view.findViewById(R.id.goods_redimg);
        }
    }

}
