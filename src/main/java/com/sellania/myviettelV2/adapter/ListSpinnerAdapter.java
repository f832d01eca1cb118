package com.sellania.myviettelV2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Base adapter for spinners that leaves the count and row views to subclasses through
 * getCountItems and getViewAdapter. getItem always returns null, and getItemId returns the
 * position, so each row's id is its index.
 */
public abstract class ListSpinnerAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return getCountItems();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getViewAdapter(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract int getCountItems();

    public abstract View getViewAdapter(int position, View convertView, ViewGroup parent);
}
