/*
 * Shows a row of search result tabs and reports the tapped position to a TabClick callback, then
 * marks that tab selected and redraws. The owner may call sortTabsByFixedOrder to reorder the
 * shared tab list by a fixed list of names and select the first tab. A tap goes through
 * onTabItemClick, which notifies the callback before it updates the selection flags.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.search_home.model.Tabs;
import com.sellania.vietteldiscovery.R;

import java.util.Arrays;
import java.util.List;

public class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.GroupViewHolder> {

    private List<Tabs> tabs;
    private TabClick onClickListener;

    /**
     * Both arguments are stored as given; tabs must be non-null, since getItemCount calls isEmpty
     * on it.
     */
    public TabsAdapter(List<Tabs> groupAppsList, TabClick roamingList) {
        this.onClickListener = roamingList;
        this.tabs = groupAppsList;
    }


    public void onTabItemClick(int position, View view) {

        // The callback runs before the flags change, so at that moment the list still shows the
        // previous selection.
        onClickListener.onTabClick(position);
        // Every tab is cleared first, so only the tapped one ends up selected.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(false);
        }
        tabs.get(position).setSelected(true);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (this.tabs.isEmpty()) {
            return 0;
        }
        return this.tabs.size();
    }


    @Override
    @NonNull
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = ViewHelpers.inflate(viewGroup, R.layout.item_tabs_search, viewGroup, false);
        return new GroupViewHolder(view);
    }

    @SuppressLint("NewApi")
    public void sortTabsByFixedOrder() {
        // Tab names not in this list sort after all listed ones; List.sort is an API 24 method,
        // hence the NewApi suppression.
        List<String> fixedOrder = Arrays.asList("Tính năng", "Gói cước", "Viettel++", "DV GTGT", "Tin tức & Khuyến mại");
        tabs.sort((tab1, tab2) -> compareTabsByFixedOrder(fixedOrder, tab1, tab2));
        // At least one tab is required: on an empty list, get(0) throws.
        tabs.get(0).setSelected(true);
        notifyDataSetChanged();
    }

    private static int compareTabsByFixedOrder(List<String> fixedOrder, Tabs tab1, Tabs tab2) {
        int index1 = fixedOrder.indexOf(tab1.getTabName());
        int index2 = fixedOrder.indexOf(tab2.getTabName());

        // Handle cases where indexOf returns -1 (not found in the list)
        index1 = (index1 == -1) ? Integer.MAX_VALUE : index1;
        // Mapping -1 to Integer.MAX_VALUE puts unknown names last; for example, an unlisted tab
        // against "Gói cước" compares MAX_VALUE with 1 and sorts after it, and two unlisted tabs
        // compare equal.
        index2 = (index2 == -1) ? Integer.MAX_VALUE : index2;

        // Integer.compare avoids the overflow that subtracting MAX_VALUE from a small index would
        // cause.
        return Integer.compare(index1, index2);
    }


    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder groupViewHolder, int i) {
        Tabs currentTabs = tabs.get(i);
        groupViewHolder.txtGroupName.setText(currentTabs.getTabName());
        // Reapplied on every bind so that a recycled holder drops the previous tab's selected
        // state.
        groupViewHolder.txtGroupName.setSelected(currentTabs.isSelected());
        groupViewHolder.tabs = currentTabs;
        // The holder is stored as the view's tag, so code holding only the item view can reach the
        // holder and its Tabs.
        groupViewHolder.itemView.setTag(groupViewHolder);
        // The lambda captures i from this bind; tapping and sorting both call
        // notifyDataSetChanged, which rebinds and refreshes these captured positions.
        groupViewHolder.itemView.setOnClickListener(view -> onTabItemClick(i, view));
    }

    public interface TabClick {
        void onTabClick(int position);
    }

    /**
     * Keeps the bound Tabs in a public field next to the name label.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public Tabs tabs;
        TextView txtGroupName;

        public GroupViewHolder(View itemView) {
            super(itemView);
            txtGroupName = itemView.findViewById(R.id.txt_group_name_tien_ich);
        }
    }
}
