/*
 * Spinner adapter for ParentCityModel entries, drawing both the closed field and the dropdown rows
 * from item_spinner with colors from ThemeUtils. Rows come from an internal list that starts empty
 * and is filled only by setData, not from the list passed to the constructor. Views are recycled
 * through a Holder stored as each row's tag.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ParentCityModel;
import com.sellania.myviettel.ui.ThemeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

import app.strings.ngun;

public class SpinnerDistrictAdapter extends ArrayAdapter<ParentCityModel> {
    /**
     * Read by every draw method and by getItem; setData must fill it before any row is drawn,
     * since get on an empty list throws.
     */
    private ArrayList<ParentCityModel> datas;
    private LayoutInflater inflater;
    private Activity mActivity;

    public SpinnerDistrictAdapter(Activity context, int resource, ArrayList<ParentCityModel> listDistrict) {
        super(context, resource, listDistrict);
        mActivity = context;
        datas = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(ngun.fwxn(2080));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its views are cached in a Holder tag; a recycled row reuses
        // that tag instead of looking the views up again.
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
        // The last row hides its divider; e.g. with 5 districts, position 4 hides it and positions
        // 0 to 3 show it.
        if (position == datas.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.name.setTextColor(ThemeUtils.getTextColorSubDes(mActivity));
        holder.spinerRoot.setBackgroundColor(ThemeUtils.getBackgroundSpiner(mActivity));
        ParentCityModel item = datas.get(position);
        // A null entry leaves whatever text the recycled row already had.
        if (item != null) {
            holder.name.setText(datas.get(position).getName());
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // The closed-field view caches no divider and uses a different background color from the
        // dropdown rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner, null);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_title);
            holder.spinerRoot = (LinearLayout) convertView.findViewById(R.id.ll_root_spin_item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.name.setTextColor(ThemeUtils.getTextColorSubDes(mActivity));
        holder.spinerRoot.setBackgroundColor(ThemeUtils.getBackgroundSubResourceId(mActivity));
        ParentCityModel item = datas.get(position);
        if (item != null) {
            holder.name.setText(datas.get(position).getName());
        }
        return convertView;
    }

    /**
     * apply data for adapter
     *
     * @param listCity input list data need apply for adapter
     */
    public void setData(ArrayList<ParentCityModel> listCity) {
        // A null list is ignored and the current data stays; otherwise the contents are replaced
        // by a copy and the spinner is redrawn.
        if (listCity != null) {
            datas.clear();
            datas.addAll(listCity);
            notifyDataSetChanged();
        }
    }

    @Override
    public ParentCityModel getItem(int position) {
        // An out-of-range position is logged and returns null instead of throwing.
        try {
            return datas.get(position);
        } catch (Exception e) {
            MyLogger.log(e);
            return null;
        }
    }

    /**
     * Views cached per row; divider is set only for dropdown rows.
     */
    public static class Holder {
        TextView name;
        View divider;
        LinearLayout spinerRoot;
    }

}
