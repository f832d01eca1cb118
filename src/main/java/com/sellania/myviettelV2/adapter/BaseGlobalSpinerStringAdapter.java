/*
 * Supplies a list of strings to a spinner. Subclasses give the layouts: layoutIdView for the
 * closed view and layoutIdDropDownView for each drop-down row. Both paths cache their looked-up
 * views in a ViewHolder stored as the row's tag and set the title from the string at that
 * position. They differ only in whether the line view is shown.
 */
package com.sellania.myviettelV2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellania.myviettel.R;

import java.util.ArrayList;

public abstract class BaseGlobalSpinerStringAdapter extends BaseAdapter {
    /**
     * Held by reference and read on every call, so a change to it needs notifyDataSetChanged
     * before the spinner sees the new size or text.
     */
    ArrayList<String> listItem;

    public abstract int layoutIdView();

    public abstract int layoutIdDropDownView();

    public BaseGlobalSpinerStringAdapter(ArrayList<String> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getCount() {
        return listItem.size();
    }

    @Override
    public Object getItem(int position) {
        return listItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its ViewHolder in its tag, so the view lookups
        // run once per inflated view; this relies on recycled views coming from the same layout.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(layoutIdView(), parent, false);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.lien = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The line view is optional in the layout, but tv_title is not, since it is used without a
        // null check. The closed view shows the line, and drop-down rows hide it with GONE, which
        // also removes its space.
        if (holder.lien != null) {
            holder.lien.setVisibility(View.VISIBLE);
        }
        holder.tvTitle.setText(listItem.get(position));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(layoutIdDropDownView(), parent, false);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.lien = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder.lien != null) {
            holder.lien.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(listItem.get(position));
        return convertView;
    }


    public class ViewHolder {
        TextView tvTitle;
        View lien;
    }
}
