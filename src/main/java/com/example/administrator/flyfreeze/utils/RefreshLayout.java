/*
 * Adds load-more to SwipeRefreshLayout: after inflation it finds its ListView child and watches
 * for scrolling to stop, and when the last row is visible then it calls the load listener, unless
 * a load or pull-down refresh is already running.
 */
package com.example.administrator.flyfreeze.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 下拉刷新、上拉加载：列表滑到底部停下时调用OnLoadListener.onLoad()，
 * 加载中(setLoading(true))或刷新中不再调用，加载结束后调用者setLoading(false)
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private ListView mListView;
    private OnLoadListener mOnLoadListener;
    private boolean isLoading = false;

    public interface OnLoadListener {
        void onLoad();
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 找到布局中的ListView子控件
        for (int i = 0; i < getChildCount(); i++) {
            // Only the first ListView child is used; with none, no scroll listener is set and
            // loading never starts.
            if (getChildAt(i) instanceof ListView) {
                mListView = (ListView) getChildAt(i);
                // Replaces any scroll listener set on the ListView before.
                mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (scrollState == SCROLL_STATE_IDLE && isBottom()) {
                            loadData();
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });
                break;
            }
        }
    }

    /**
     * 最后一项可见时为底部
     */
    private boolean isBottom() {
        int count = mListView.getCount();
        // With 20 items the bottom is reached when position 19 is visible; an empty list never
        // counts as bottom.
        return count > 0 && mListView.getLastVisiblePosition() == count - 1;
    }

    private void loadData() {
        if (mOnLoadListener != null && !isLoading && !isRefreshing()) {
            // Set before onLoad so another stop at the bottom during the load does not call it
            // again.
            setLoading(true);
            mOnLoadListener.onLoad();
        }
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        mOnLoadListener = loadListener;
    }
}
