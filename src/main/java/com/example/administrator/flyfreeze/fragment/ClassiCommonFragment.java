/*
 * Shows one category tab as a ListView: the child category at tabIndex in the list handed to the
 * constructor supplies the product rows for a ClassiCommonLVAdapter. onCreateView binds the list
 * view, and onActivityCreated then builds the adapter with the preferences named by
 * R.string.SCAR_SPU, the greenDAO UserDao and a shared upList. A scroll listener switches the
 * SwipeRefreshLayout stored in GlobalVariable.classiSwip on only while the list sits at its very
 * top. On each pause the preference keys and upList are emptied and the adapter is told to redraw.
 */
package com.example.administrator.flyfreeze.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.ClassiCommonLVAdapter;
import com.example.administrator.flyfreeze.bean.ClassBean;
import com.example.administrator.flyfreeze.greendao.GreenDaoUtils;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The app builds this page with the two-argument constructor; the system rebuilds it through the
 * empty one, without its list.
 */
@SuppressLint("ValidFragment")
public class ClassiCommonFragment extends BaseFragment {
    @BindView(R.id.common_listview)
    ListView common_listview;
    /**
     * Index into mlist of the child category this page shows; stays 0 when the empty constructor
     * is used.
     */
    private int tabIndex = 0;
    /**
     * Holds the caller's list itself, not a copy, since the constructor assigns the reference.
     */
    private List<ClassBean.DataBean.ChildrenBean> mlist = new ArrayList<>();
    /**
     * Rows given to the adapter: the chosen child's products, or this empty list when tabIndex is
     * out of range.
     */
    private List<ClassBean.DataBean.ChildrenBean.AllProductsBean> allProducts = new ArrayList<>();
    private Context mContext;
    private SharePreferenceUtil sPU;
    private UserDao dao;
    private ClassiCommonLVAdapter mAdapter;
    /**
     * Shared with the adapter by reference: each initView run adds one "1" and each onPause
     * empties it, so the adapter sees both changes.
     */
    private List<String> upList = new ArrayList<>();

    public ClassiCommonFragment() {

    }

    /**
     * Used by the app; initView reads the list only later, so the caller may still fill it before
     * the view is built.
     */
    public ClassiCommonFragment(int Index, List<ClassBean.DataBean.ChildrenBean> list) {
        tabIndex = Index;
        mlist = list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initView, the adapter and the preferences; onAttach runs before
        // onActivityCreated, so it is set by then.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_layout, container, false);
        // Fills common_listview here so initView can use it when onActivityCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound ListView and mContext are both ready.
        initView();
    }

    private void initView() {
        sPU = new SharePreferenceUtil(mContext, getString(R.string.SCAR_SPU));
        dao = GreenDaoUtils.getSingleTon().getmDaoSession().getUserDao();
        // A page the system rebuilt through the empty constructor has no list: it stays empty until
        // CategoryFragment puts a new page in its place.
        if (tabIndex < mlist.size()) {
            // With tabIndex 2 and a five-child list this shows child 2's products; with tabIndex 5
            // the check fails and the page keeps the empty list.
            allProducts = mlist.get(tabIndex).getAllProducts();
        }
        // One entry is added per initView call; onPause clears it again.
        upList.add("1");
        mAdapter = new ClassiCommonLVAdapter(mContext, allProducts, sPU, dao, upList);
        // The adapter gets the same allProducts and upList objects held here, not copies.
        common_listview.setAdapter(mAdapter);

        common_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Starts false, so an empty list with no child views keeps the refresh layout off.
                boolean enable = false;
                // Example: first visible position 0 but its top at -12 px means the list is partly
                // scrolled, so enable stays false and a downward drag scrolls the list instead of
                // starting a refresh.
                if(common_listview != null && common_listview.getChildCount() > 0){
                    // check if the first item of the list is visible
                    boolean firstItemVisible = common_listview.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = common_listview.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                // GlobalVariable.classiSwip is set by ClassiFragment in initData; this listener
                // assumes it was set before any scroll happens.
                GlobalVariable.classiSwip.setEnabled(enable);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Relies on initView having set sPU and mAdapter; every pause clears all keys of these
        // preferences.
        sPU.removeAllKey();
        upList.clear();
        // Redraws the list so the adapter reflects the now-empty upList.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
