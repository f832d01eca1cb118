/*
 * Shows one tab per group feature and marks a tab selected when its feature's selected flag is
 * set. Each tab's click is handed to a MultiActionClickListener built with this adapter, the
 * position and the code 18. onTabItemClick is the public entry that runs a tab selection. A
 * selection first notifies the TabClick listener, then leaves exactly one feature flagged as
 * selected, then rebinds every tab.
 */
package com.quarefen.myviettel.tienich.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.pelnoren.adapters.MultiActionClickListener;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettel.R;

import java.util.List;

public class TienIchGroupAdapter extends RecyclerView.Adapter<TienIchGroupAdapter.GroupViewHolder> {
    private TienIchGroupAdapter.TabClick onClickListener;
    /**
     * The selected flags are stored on these Feature objects, not in the adapter, so anyone
     * holding the same list sees the current selection.
     */
    private List<GetKeywordHotResult.Feature> groupFeatures;

    public interface TabClick {
        void onTabClick(int pos);
    }

    public TienIchGroupAdapter(List<GetKeywordHotResult.Feature> groupFeatures, TienIchGroupAdapter.TabClick tabClick) {
        this.groupFeatures = groupFeatures;
        this.onClickListener = tabClick;
    }

    @Override
    public int getItemCount() {
        return groupFeatures.isEmpty() ? 0 : groupFeatures.size();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_group_tienich_v4, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        GetKeywordHotResult.Feature item = groupFeatures.get(position);
        holder.txtGroupName.setText(item.getName());
        // The selected state comes straight from the feature's flag, so restyling needs only a
        // rebind.
        holder.txtGroupName.setSelected(item.isSelected());
        holder.feature = item;
        // The holder is kept as the view's tag so click code holding only the view can reach the
        // holder and its feature.
        holder.itemView.setTag(holder);
        // The position is fixed when the tab is bound. It stays accurate because every selection
        // change calls notifyDataSetChanged, which rebinds all tabs.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, position, 18));
    }

    public static void onTabItemClick(TienIchGroupAdapter adapter, int i, View view) {
        adapter.handleTabClick(i, view);
    }

    /**
     * The listener is told before the flags change. Example: with 3 tabs, tapping i=2 clears tabs
     * 0, 1 and 2, then sets tab 2, so only one stays selected.
     */
    private void handleTabClick(int i, View view) {
        onClickListener.onTabClick(i);
        int index = 0;
        while (true) {
            if (index < groupFeatures.size()) {
                groupFeatures.get(index).setSelected(false);
                index++;
            } else {
                groupFeatures.get(i).setSelected(true);
                notifyDataSetChanged();
                return;
            }
        }

    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView txtGroupName;
        public GetKeywordHotResult.Feature feature;
        public GroupViewHolder(View itemView) {
            super(itemView);
            txtGroupName = itemView.findViewById(com.sellania.vietteldiscovery.R.id.txt_group_name_tien_ich);
        }
    }
}
