/*
 * Fills a list of SimpleData items as name/value rows from the gem_list_item_bill_info layout,
 * reusing row views through a tagged ViewHolder.
 */
package com.quarefen.myviettel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quarefen.myviettel.model.SimpleData;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class BillInfoListAdapter extends ArrayAdapter<SimpleData> {
    Context mContext;

    public BillInfoListAdapter(List<SimpleData> data, Context context) {
        super(context, R.layout.gem_list_item_bill_info, data);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        SimpleData item = getItem(position);
        // A fresh row is inflated and its holder stored as the view tag; a recycled row gets the
        // holder back from the tag, so findViewById runs once per row view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.gem_list_item_bill_info, parent, false);
            // The name id comes from the com.sellania.myviettel R class, while the layout and the
            // value id come from this module's R.
            viewHolder.tvName = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.name);
            viewHolder.tvValue = (TextView) convertView.findViewById(R.id.value);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvValue.setText(item.getValue());
        return  convertView;
    }
    public static class ViewHolder {
        TextView tvName;
        TextView tvValue;
    }
}
