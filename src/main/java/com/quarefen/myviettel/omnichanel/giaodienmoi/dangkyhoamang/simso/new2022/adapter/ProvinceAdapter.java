/*
 * Provides a searchable province list that marks the chosen province and reports taps to a
 * callback. The full list is kept in lstData, while rows come from lstDataFilter. The Filter
 * returned by getFilter rebuilds lstDataFilter by matching names without regard to case, then
 * refreshes the rows. Selection is compared by province code, and tapping a name only reports the
 * province, so the check mark stays where the constructor placed it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> implements Filterable {
    /**
     * The full list is never changed here, and every search reads from it.
     */
    private List<ProvinceModel> lstData;
    /**
     * Holds the rows on screen. It starts as a copy of the full list, and publishResults replaces
     * its contents in place.
     */
    private List<ProvinceModel> lstDataFilter = new ArrayList<>();
    private ProvinceModel provinceSelected;
    private CallBackListener<ProvinceModel> provincePickerListener;

    public ProvinceAdapter(List<ProvinceModel> lstData, ProvinceModel provinceSelected, CallBackListener<ProvinceModel> provincePicker) {
        this.lstData = lstData;
        // Copies every province so that all of them show before any search. lstData must not be
        // null here.
        this.lstDataFilter.addAll(lstData);
        this.provinceSelected = provinceSelected;
        this.provincePickerListener = provincePicker;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                ArrayList<ProvinceModel> listFilter = new ArrayList<>();
                String query = constraint.toString();
                if (query.isEmpty()) {
                    listFilter.addAll(lstData);
                } else {
                    ArrayList<ProvinceModel> listFilterBack = new ArrayList<>();
                    for (ProvinceModel search : lstData) {
                        if (search.getName().toLowerCase().contains(query.toLowerCase())) {
                            listFilterBack.add(search);
                        }
                    }
                    listFilter.addAll(listFilterBack);
                }
                FilterResults results = new FilterResults();
                results.values = listFilter;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, replaces the contents and refreshes all rows.
                lstDataFilter.clear();
                lstDataFilter.addAll((ArrayList<ProvinceModel>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered rows, not the full list.
        return lstDataFilter.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_bsim_province, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstDataFilter.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProvince;
        ImageView ivSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The callback is optional, and without it a tap does nothing. provinceSelected is not
         * updated here.
         */
        private void onProvinceClick(ProvinceModel province, View view) {
            if (provincePickerListener != null) {
                provincePickerListener.onResultListener(province);
            }
        }

        public void bindData(ProvinceModel province) {
            // A null entry leaves the row with whatever it showed before.
            if (province == null) return;
            if (!TextUtils.isEmpty(province.getName())) {
                tvProvince.setText(province.getName());
            }
            // The comparison uses codes, so the selected province is marked even when it is a
            // different object with the same code. Each listed province must have a non-null code.
            if (provinceSelected != null && province.getCode().equals(provinceSelected.getCode())) {
                ivSelected.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or
                // not they are marked.
                ivSelected.setVisibility(View.INVISIBLE);
            }
            // Only the name text responds to taps.
            tvProvince.setOnClickListener(view -> onProvinceClick(province, view));
        }

        public void bindViewsByRBKPlugin(View view) {
            tvProvince = view.findViewById(R.id.tv_province);
            ivSelected = view.findViewById(R.id.iv_selected);
        }

        /**
         * Performs the same lookups inside the window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
