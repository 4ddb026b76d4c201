/*
 * Looping banner built from HomeBean image entries. The picture URLs go to the base class, and a
 * tap opens WebViewAct with the link of the tapped entry.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;

import com.example.administrator.flyfreeze.activity.WebViewAct;
import com.example.administrator.flyfreeze.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页banner轮播，点击打开banner的链接
 */
public class HomeViewPagerAdapter extends ViewPagerAdp {
    // 复制一份：HomeFragment刷新时会清空原列表
    private List<HomeBean.DataBean.IndexImgBean> mList;

    public HomeViewPagerAdapter(List<HomeBean.DataBean.IndexImgBean> list, Context context) {
        // getPictures is static because it runs inside the super(...) call, before any instance
        // field is set.
        super(getPictures(list), context, true);
        mList = new ArrayList<>(list);
    }

    private static String[] getPictures(List<HomeBean.DataBean.IndexImgBean> list) {
        String[] pictures = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            pictures[i] = list.get(i).getPicture();
        }
        return pictures;
    }

    @Override
    protected void onPageClick(int index) {
        Intent intent = new Intent(mContext, WebViewAct.class);
        // The base class has already wrapped the index into range. For example, with 3 banners,
        // page 7 gives index 1, which points to the second entry of mList.
        intent.putExtra("url", mList.get(index).getLink());
        mContext.startActivity(intent);
    }
}
