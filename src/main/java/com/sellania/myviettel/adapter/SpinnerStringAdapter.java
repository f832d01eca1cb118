/*
 * Spinner adapter for a String array. The closed field uses item_selected_spinner with its own
 * title id, and the dropdown rows use item_spinner; both are colored through ThemeUtils. The array
 * is the one given to ArrayAdapter, so what is shown is only what that array holds.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.ThemeUtils;

public class SpinnerStringAdapter extends ArrayAdapter<String> {
    /**
     * The same array passed to super; rows are read from it by index.
     */
    private String datas[];
    private LayoutInflater inflater;
    private Activity mActivity;

    public SpinnerStringAdapter(Activity context, int resource, String[] strings) {
        super(context, resource, strings);
        mActivity = context;
        datas = strings;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its views are cached in a Holder tag; a recycled row reuses
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner, null);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_title);
            holder.spinerRoot = convertView.findViewById(R.id.ll_root_spin_item);
            holder.divider = convertView.findViewById(com.sellania.vietteldiscovery.R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Unlike the other spinner adapters, every dropdown row here hides its divider, including
        // middle rows.
        holder.divider.setVisibility(View.GONE);
        holder.name.setTextColor(ThemeUtils.getTextColorSubDes(mActivity));
        holder.spinerRoot.setBackgroundColor(ThemeUtils.getBackgroundSpiner(mActivity));
        // A null entry keeps the text already on the recycled row.
        String item = datas[position];
        if (item != null) {
            holder.name.setText(item);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the parent's layout params apply;
            // the title is looked up by a different id in this layout.
            convertView = inflater.inflate(R.layout.item_selected_spinner, parent, false);
            holder = new Holder();
            holder.spinerRoot = convertView.findViewById(R.id.ll_root_spin_item);
            holder.name = (TextView) convertView.findViewById(R.id.txt_title);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.name.setTextColor(ThemeUtils.getTextColorSubDes(mActivity));
        holder.spinerRoot.setBackgroundColor(ThemeUtils.getBackgroundSubResourceId(mActivity));
        String item = datas[position];
        if (item != null) {
            holder.name.setText(item);
        }
        return convertView;
    }

    /**
     * spinerRoot is a plain View because only its background color is set; divider stays unset for
     * the closed-field view.
     */
    public static class Holder {
        TextView name;
        View divider;
        View spinerRoot;
    }

}
