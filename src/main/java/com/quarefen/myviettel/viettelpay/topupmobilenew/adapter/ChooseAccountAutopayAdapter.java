/*
 * Lets the user tick autopay accounts in a list that a phone-number search can narrow. The adapter
 * keeps the full list and a filtered copy. Rows, counts and select-all work only on the filtered
 * copy, while the selection flags live on the shared AccountAutopay objects. Because of that, a
 * tick survives later filtering. Every change to the selection or the filter ends with
 * checkSelectedCount, which sends the selected and total counts of the visible rows to the
 * listener.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AccountAutopay;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseAccountAutopayAdapter extends RecyclerView.Adapter<ChooseAccountAutopayAdapter.ViewHolder> {
    /**
     * A separate ArrayList that holds the same AccountAutopay objects as originalList; filter
     * rebuilds it.
     */
    private List<AccountAutopay> filteredList;
    /**
     * Must not be null, because the constructor copies it into a new ArrayList.
     */
    private List<AccountAutopay> originalList;

    private OnSelectionChangedListener selectionChangedListener;

    public ChooseAccountAutopayAdapter(List<AccountAutopay> list) {
        this.originalList = list;
        filteredList = new ArrayList<>(originalList);
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selectedCount, int totalCount);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }

    public void filter(String query) {
        if (originalList == null) return;
        if (filteredList == null) {
            filteredList = new ArrayList<>();
        } else {
            filteredList.clear();
        }

        // Matching is a case-sensitive substring test on getPhone. For example, query "098" keeps
        // both "0981234567" and "84098111". A null or empty query restores every account.
        if (StringUtils.isNullOrEmpty(query)) {
            filteredList.addAll(originalList);
        } else {
            for (AccountAutopay account : originalList) {
                if (account.getPhone().contains(query)) {
                    filteredList.add(account);
                }
            }
        }
        // A full refresh is used because any number of rows may have changed. The listener then
        // gets counts for the new visible set.
        notifyDataSetChanged();
        checkSelectedCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_choose_account_autopay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountAutopay item = filteredList.get(position);
        holder.tvPhone.setText(item.getPhone());
        holder.cbSelect.setChecked(item.isSelected());
        // Only the last visible row hides its divider line.
        if (position == filteredList.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

        // A fresh ClickRouter on each bind carries this adapter, the item and its bind-time
        // position to toggleSelection.
        holder.itemView.setOnClickListener(new ClickRouter(this, item, position, 22));
    }

    // Entry point used by the shared click listener
    public static void handleItemClick(ChooseAccountAutopayAdapter adapter, AccountAutopay item, int position, View v) {
        adapter.toggleSelection(item, position, v);
    }

    /**
     * Flips the flag on the shared model object, redraws only that row, then reports the new
     * counts; the View is not used.
     */
    private void toggleSelection(AccountAutopay item, int position, View v) {
        item.setSelected(!item.isSelected());
        notifyItemChanged(position);
        checkSelectedCount();
    }

    /**
     * Counts only filteredList. For example, 3 visible rows with 2 ticked report (2, 3) even if
     * hidden accounts are also ticked. Nothing happens when no listener is set.
     */
    public void checkSelectedCount() {
        if (selectionChangedListener != null) {
            int selected = getSelectedCount(filteredList);
            selectionChangedListener.onSelectionChanged(selected, filteredList.size());
        }
    }

    @Override
    public int getItemCount() {
        return filteredList != null ? filteredList.size() : 0;
    }

    /**
     * A null list gives 0.
     */
    public int getSelectedCount(List<AccountAutopay> list) {
        int count = 0;
        if (list != null) {
            for (AccountAutopay account : list) {
                if (account.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Only visible accounts change, so accounts hidden by the current filter keep their flags.
     */
    public void selectAll(boolean isSelected) {
        if (filteredList == null) return;
        for (AccountAutopay account : filteredList) {
            account.setSelected(isSelected);
        }
        notifyDataSetChanged();
        checkSelectedCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvPhone;
        AppCompatCheckBox cbSelect;
        View vLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            cbSelect = itemView.findViewById(R.id.cb_select);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }
}
