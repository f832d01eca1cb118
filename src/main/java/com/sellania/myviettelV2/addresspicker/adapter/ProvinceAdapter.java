/*
 * Shows a searchable list of provinces in a RecyclerView, highlights the row whose code matches a
 * preselected area code, and passes the tapped item to a listener. The constructor copies the full
 * list into a second list, and only that second list is read when counting and binding rows. Each
 * filter query rebuilds its result from the full list, then replaces the contents of the second
 * list and redraws every row.
 */
package com.sellania.myviettelV2.addresspicker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettelV2.addresspicker.listener.OnProvincePickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> implements Filterable {

    /**
     * Full source list, which filtering never changes, so an empty query brings back every
     * province.
     */
    private List<ProvinceData> lstData;
    /**
     * Rows actually displayed. The constructor fills it with a copy rather than an alias, because
     * publishResults calls clear() on it; an alias would wipe lstData as well.
     */
    private List<ProvinceData> lstDataFilter = new ArrayList<>();
    /**
     * Compared with each item's code to choose the highlighted row; null or empty highlights
     * nothing.
     */
    private String areaCodeSelected;
    private OnProvincePickerListener provincePickerListener;

    public ProvinceAdapter(List<ProvinceData> lstData, String areaCodeSelected, OnProvincePickerListener provincePickerListener) {
        this.lstData = lstData;
        if (lstData != null) {
            lstDataFilter = new ArrayList<>();
            lstDataFilter.addAll(lstData);
        } else {
            // A null source list leaves zero rows instead of a null list.
            lstDataFilter = new ArrayList<>();
        }
        this.areaCodeSelected = areaCodeSelected;
        this.provincePickerListener = provincePickerListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Android runs performFiltering on a worker thread and publishResults on the UI
                // thread, so only publishResults touches the displayed list.
                String charString = charSequence.toString();
                List<ProvinceData> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    filteredList.addAll(lstData);
                } else {
                    ArrayList<ProvinceData> buffer = new ArrayList<>();
                    for (ProvinceData data : lstData) {
                        // Both sides are lowercased, so the query "NAM" matches a province named
                        // "Quang Nam".
                        if (data.getName().toLowerCase().contains(charString.toLowerCase())) {
                            buffer.add(data);
                        }
                    }

                    filteredList.addAll(buffer);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence txtSearch, FilterResults filterResults) {
                if (lstDataFilter == null) {
                    lstDataFilter = new ArrayList<>();
                } else {
                    // The list is cleared and refilled in place, so the instance read by
                    // getItemCount stays the same one.
                    lstDataFilter.clear();
                }

                lstDataFilter.addAll((List<ProvinceData>) filterResults.values);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return lstDataFilter != null ? lstDataFilter.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = ViewHelpers.inflate(parent, R.layout.item_province, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProvinceData data = lstDataFilter.get(position);
        if (data == null) return;

        if (!data.getName().isEmpty()) {
            holder.tvProvince.setText(data.getName());
        }

        // The else branch clears the background to 0, so a recycled row that was highlighted for
        // another item loses the border.
        if (areaCodeSelected != null && !areaCodeSelected.isEmpty() && data.getCode().equals(areaCodeSelected)) {
            holder.lProvince.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_text_selected);
        } else {
            holder.lProvince.setBackgroundResource(0);
        }

        // The lambda captures the item bound at this moment, so a tap reports that item even after
        // the list is filtered again.
        holder.itemView.setOnClickListener(view -> onProvinceClicked(data, view));
    }

    /**
     * Does nothing when no listener was given; the view argument is not read.
     */
    public void onProvinceClicked(ProvinceData data, View view) {
        if (provincePickerListener != null) {
            provincePickerListener.onProvinceSelected(data);
        }
    }

    /**
     * Holds the row container and the name text, each looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout lProvince;
        AppCompatTextView tvProvince;

        public ViewHolder(View itemView) {
            super(itemView);

            lProvince = itemView.findViewById(R.id.l_province);
            tvProvince = itemView.findViewById(com.sellania.myviettel.R.id.tv_province);
        }
    }
}
