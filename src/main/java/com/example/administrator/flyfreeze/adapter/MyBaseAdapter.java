package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Common list adapter. It holds the list it was given and hands that live list to getItemView,
 * so a subclass that removes a row from it and calls notifyDataSetChanged updates the view.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    private List<T> list;
    private LayoutInflater inflater;

    public MyBaseAdapter(Context context, List<T> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent, list, inflater);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent, List<T> list, LayoutInflater inflater);

    /**
     * 刷新列表：clear为true时替换原有数据，为false时追加到后面（下一页）
     */
    public void reloadListView(List<T> data, boolean clear) {
        if (clear) {
            list.clear();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }
}
