/*
 * Spinner adapter for ProvinceModel entries, drawing both the closed field and the dropdown rows
 * from item_spinner, themed through ThemeUtils. The list it reads is the same list given to the
 * constructor and to ArrayAdapter, so the reported count and the drawn rows stay in step. It also
 * means setData clears and refills the caller's list in place. Dropdown rows hide the divider only
 * on the last row, while the closed field always hides it.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ProvinceModel;
import com.sellania.myviettel.ui.ThemeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

public class SpinnerProvinceAdapter extends ArrayAdapter<ProvinceModel> {
    private ArrayList<ProvinceModel> datas;
    private LayoutInflater inflater;
    private Activity mActivity;

    public SpinnerProvinceAdapter(Activity context, int resource, ArrayList<ProvinceModel> listCity) {
        super(context, resource, listCity);
        mActivity = context;
        // Kept as the same reference passed to super, not a copy.
        this.datas = listCity;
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
            holder.spinerRoot = (LinearLayout) convertView.findViewById(R.id.ll_root_spin_item);
            holder.divider = convertView.findViewById(com.sellania.vietteldiscovery.R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The last dropdown row hides its divider; e.g. with 63 provinces, only position 62 hides
        // it.
        if (position == datas.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.name.setTextColor(ThemeUtils.getTextColorSubDes(mActivity));
        holder.spinerRoot.setBackgroundColor(ThemeUtils.getBackgroundSpiner(mActivity));
        ProvinceModel item = datas.get(position);
        // A null entry keeps the text already on the recycled row.
        if (item != null) {
            holder.name.setText(datas.get(position).getName());
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner, null);
            holder = new Holder();
            holder.spinerRoot = (LinearLayout) convertView.findViewById(R.id.ll_root_spin_item);
            holder.name = (TextView) convertView.findViewById(R.id.tv_title);
            holder.divider = convertView.findViewById(com.sellania.vietteldiscovery.R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.name.setTextColor(ThemeUtils.getTextColorSubDes(mActivity));
        holder.spinerRoot.setBackgroundColor(ThemeUtils.getBackgroundSubResourceId(mActivity));
        // The closed field never shows a divider, whatever its position.
        holder.divider.setVisibility(View.GONE);
        ProvinceModel item = datas.get(position);
        if (item != null) {
            holder.name.setText(datas.get(position).getName());
        }
        return convertView;
    }

    public void setData(ArrayList<ProvinceModel> listCity) {
        // A null argument leaves the data untouched; otherwise the shared list is emptied,
        // refilled with the given entries and the spinner is redrawn.
        if (listCity != null) {
            datas.clear();
            datas.addAll(listCity);
            notifyDataSetChanged();
        }
    }

    @Override
    public ProvinceModel getItem(int position) {
        try {
            // An out-of-range position is logged and yields null rather than an exception.
            return datas.get(position);
        } catch (Exception e) {
            MyLogger.log(e);
            return null;
        }
    }

    /**
     * Views cached per row in its tag.
     */
    public static class Holder {
        TextView name;
        View divider;
        LinearLayout spinerRoot;
    }

}
