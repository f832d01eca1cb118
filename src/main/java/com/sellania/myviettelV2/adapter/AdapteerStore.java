/*
 * Feeds a ListView of stores: setData supplies the list, and getView binds each row's name,
 * address and distance through a ViewHolder kept in the row's tag.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import strings.StringPool;

public class AdapteerStore extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Must be set through setData before the list asks for rows, because getCount and getItem read
     * it without a null check.
     */
    public ArrayList<StoreModel> mListItem;
    public class ViewHolder {
        TextView title;
        TextView content;
        TextView location;
        public ViewHolder(View v) {
            title = (TextView) v
                    .findViewById(R.id.n_title);
            content = (TextView) v
                    .findViewById(R.id.n_content);
            location = v.findViewById(R.id.n_time);
        }
    }
    public AdapteerStore(Context pContext) {
        // The inflater is obtained from a system service whose name comes from StringPool.
        this.mInflater = (LayoutInflater) pContext
                .getSystemService(StringPool.get(615));
    }

    @Override
    public int getCount() {
        return mListItem.size();
    }
    @Override
    public Object getItem(int position) {
        return mListItem.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Ids are simply row positions, so they change whenever the list is reordered.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and its holder stored as the tag only when no recycled view is
        // offered; otherwise the cached holder saves repeated findViewById lookups.
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.n_item_store, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StoreModel item = mListItem.get(position);
        if (item != null) {
            holder.title.setText(item.getStore_name());
            holder.content.setText(item.getStore_address());
            // A non-empty distance is converted by Utils.convertDistance and shown; an empty one
            // hides the distance view instead. The distance itself must be non-null here.
            if(item.getStore_distance().length() > 0) {
                holder.location.setText(Utils.convertDistance(item.getStore_distance()));
            } else {
                holder.location.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    public void setData(ArrayList<StoreModel> listItem){
        this.mListItem = listItem;
    }
}
