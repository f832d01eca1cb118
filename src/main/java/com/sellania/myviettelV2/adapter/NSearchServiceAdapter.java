/*
 * Backs a ListView of service search results, showing each ServiceModel's name and short
 * description in an n_item_service_layout row. getView reuses recycled row views by storing a
 * ViewHolder in the view's tag, so child views are looked up only when a row is first inflated.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ServiceModel;

import java.util.List;

public class NSearchServiceAdapter extends BaseAdapter {
    private List<ServiceModel> list;
    private Context context;

    public NSearchServiceAdapter(Context context, List<ServiceModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;
        // A new row is inflated only when the ListView has no recycled view to offer. Its child
        // views are cached in the holder, which is saved as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            vi = LayoutInflater.from(context).inflate(R.layout.n_item_service_layout, parent, false);
            holder.title = vi.findViewById(R.id.tv_title);
            holder.description = vi.findViewById(R.id.tvDescription);
            holder.lineService = vi.findViewById(com.sellania.vietteldiscovery.R.id.view_line_service);
            vi.setTag(holder);
        } else {
            // A recycled view always came from the branch above, so its tag is the ViewHolder set
            // there.
            holder = (ViewHolder) vi.getTag();
        }
        // Both text fields are set on every call, because a reused row still shows the previous
        // item's text until it is overwritten.
        holder.title.setText(list.get(position).getName());
        holder.description.setText(list.get(position).getShortDescription());
        return vi;
    }

    public class ViewHolder {
        TextView title, description;
        View lineService;
    }
}
