package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.WebViewItem;

import java.util.List;

/**
 * Supplies WebViewItem rows, each showing a title and an icon, to a list-based popup menu. getView
 * reuses a recycled row when one is given, keeping its looked-up views in the row's tag, and
 * otherwise inflates detail_menu_web_view. Each call fills the row from getItem.
 */
public class ListPopupWindowAdapter extends BaseAdapter {

    LayoutInflater mLayoutInflater;
    List<WebViewItem> mItemList;

    public ListPopupWindowAdapter(Context context, List<WebViewItem> itemList) {
        mLayoutInflater = LayoutInflater.from(context);
        mItemList = itemList;
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public WebViewItem getItem(int i) {
        return mItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    public static class ViewHolder {
        TextView tvTitle;
        ImageView ivImage;

        public ViewHolder(View convertView) {
            // These ids come from com.obritec.sdk.R, so detail_menu_web_view must use them.
            tvTitle = (TextView) convertView.findViewById(com.obritec.sdk.R.id.text);
            ivImage = (ImageView) convertView.findViewById(com.obritec.sdk.R.id.image);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so layout params from the parent are not applied to the
            // new row.
            convertView = mLayoutInflater.inflate(R.layout.detail_menu_web_view, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets later calls for a recycled row skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(getItem(position).getTitle());
        holder.ivImage.setImageResource(getItem(position).getImageRes());
        return convertView;
    }
}
