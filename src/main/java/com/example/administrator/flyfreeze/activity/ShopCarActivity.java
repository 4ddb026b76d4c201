/*
 * Shows the shopping cart. Each time the screen resumes, it reloads every stored User row from the
 * greenDAO session into a fresh list adapter, clears the select-all image and sets the total to
 * "0". The adapter reports back through a change listener: money changes update the total text,
 * and selection changes update the select-all image. When the adapter supplies its own click
 * listener, that listener handles both the select-all and checkout images. The back image closes
 * the activity.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.ShopCarLVAdapter;
import com.example.administrator.flyfreeze.greendao.GreenDaoUtils;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.listener.OnShoppingCartChangeListener;
import com.example.administrator.flyfreeze.listener.ShoppingCartBiz;

import java.util.ArrayList;
import java.util.List;

/*
* 购物车页面
*/
public class ShopCarActivity extends BaseActivity {
    private Context mContext = this;
    @BindView(R.id.shop_carlv)
    ListView shop_carlv;//购物车列表
    private List<User> mList = new ArrayList<>();
    private UserDao dao;
    private ShopCarLVAdapter adapter;
    @BindView(R.id.shopcar_seleimg)
    ImageView shopcar_seleimg;//选择图片
    @BindView(R.id.shop_carjesuan)
    ImageView shop_carjesuan;//结算图片
    @BindView(R.id.car_price_count)
    TextView car_price_count;//合计金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here rather than in onCreate means rows changed on other screens appear when
        // the user returns, at the cost of a new query and adapter on every resume.
        initView();
    }

    private void initView() {
        shopcar_seleimg.setImageResource(R.drawable.btn_notselected);
        car_price_count.setText("0");
        dao = GreenDaoUtils.getSingleTon().getmDaoSession().getUserDao();
        // This replaces the empty list made at construction. The adapter gets the list and the
        // dao, so it can read and change the stored rows itself.
        mList = dao.loadAll();
        adapter = new ShopCarLVAdapter(mContext, mList, dao);
        shop_carlv.setAdapter(adapter);

        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String selectCount, String selectMoney) {
                car_price_count.setText(selectMoney);
            }

            @Override
            public void onSelectItem(boolean isSelectedAll) {
                ShoppingCartBiz.checkItem(isSelectedAll,shopcar_seleimg);
            }
        });
        // Both images are wired only when the adapter offers a listener. Otherwise this method
        // gives them no click handling.
        if (adapter.getAdapterListener() !=null){
            shopcar_seleimg.setOnClickListener(adapter.getAdapterListener());
            shop_carjesuan.setOnClickListener(adapter.getAdapterListener());
        }
    }

    @OnClick({R.id.sCar_back_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sCar_back_img:
                finish();
                break;
        }
    }
}
