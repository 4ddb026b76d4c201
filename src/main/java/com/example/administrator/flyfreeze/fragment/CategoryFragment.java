/*
 * Shows one top category of the shared category tree: a row of radio buttons for its child
 * categories and, below, a ClassiCommonFragment with the products of the selected child. The tree
 * arrives by the "classiload" event and is kept in a static field shared by every page, so a page
 * whose view is built later still finds it. initView runs once both the view and a tree exist,
 * whichever comes last. Each button click goes through showChild, which swaps the lower fragment.
 */
package com.example.administrator.flyfreeze.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.bean.ClassBean;
import com.example.administrator.flyfreeze.bean.MessageEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

/**
 * 分类页的共同部分。FragmentFactory 的十个分类页（新品、特惠、猪……品牌）只差位置 0–9：
 * 每页从 "classiload" 的 ClassBean 里取该位置的一级分类，上方选二级分类，下方用
 * ClassiCommonFragment 显示所选二级分类的商品。
 */
public class CategoryFragment extends BaseFragment {

    @BindView(R.id.category_child_group)
    RadioGroup category_child_group;

    /**
     * The last category tree, for pages whose view is created after it arrived.
     */
    private static ClassBean classBean;

    private final int position;
    private Context mContext;
    private List<ClassBean.DataBean.ChildrenBean> children;
    /**
     * Index of the shown child category. It is not reset in initView, so the same child is checked
     * again after a view rebuild or a tree reload.
     */
    private int selected = 0;

    protected CategoryFragment(int position) {
        this.position = position;
        // Registered from construction on: FragmentFactory builds the pages before ClassiFragment
        // asks for the categories, but their views come later, and the reply is not sticky.
        // FragmentFactory keeps the pages for the whole process, so they stay registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating the buttons in initView, which can also run from an event.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the group nulled, a classiload event that arrives while there is no view only
        // stores the tree. initView then runs from onActivityCreated when the view is rebuilt.
        category_child_group = null;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent messageEvent) {
        if ("classiload".equals(messageEvent.getMessage())) {
            classBean = messageEvent.getClassBean();
            // Builds at once only if the view exists; otherwise onActivityCreated picks up the
            // stored tree.
            if (category_child_group != null) {
                initView();
            }
        }
    }

    /**
     * 二级分类按钮，只有一个二级分类时不显示
     */
    private void initView() {
        if (classBean == null) {
            return;
        }
        // position indexes the top categories in tab order; for example, page 9 reads
        // getData().get(9).
        children = classBean.getData().get(position).getChildren();
        // initView runs on each classiload event and on each view rebuild, so old buttons are
        // removed first to keep them from piling up.
        category_child_group.removeAllViews();
        for (int i = 0; i < children.size(); i++) {
            RadioButton button = (RadioButton) LayoutInflater.from(mContext)
                    .inflate(R.layout.category_child_item, category_child_group, false);
            button.setText(children.get(i).getName());
            // Copied into a final local so that the anonymous listener can capture it.
            final int index = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the child that is already shown does nothing, so its product list
                    // is not rebuilt.
                    if (index != selected) {
                        showChild(index);
                    }
                }
            });
            category_child_group.addView(button);
        }
        ((RadioButton) category_child_group.getChildAt(selected)).setChecked(true);
        ((View) category_child_group.getParent()).setVisibility(children.size() > 1 ? View.VISIBLE : View.GONE);
        // Keeps the lower list in step with the checked button after each rebuild.
        showChild(selected);
    }

    private void showChild(int index) {
        selected = index;
        // replace drops the previous child's fragment. commitAllowingStateLoss lets this run from
        // an event even after the host state was saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.category_container, new ClassiCommonFragment(index, children))
                .commitAllowingStateLoss();
    }
}
