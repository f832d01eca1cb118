/*
 * Shows change-limit history grouped by month. Each outer row holds a month-year label and a
 * nested vertical list, whose rows SubHistoryChangLimitAdapter draws from that group's
 * getDataHistories. Binding a row builds a new layout manager and child adapter for its nested
 * RecyclerView. All nested lists share one RecycledViewPool, so child views can be reused between
 * groups. The divider line is hidden only on the last group.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.ItemHistoryChangeUseLimit;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class HistoryChangLimitAdapter extends RecyclerView.Adapter<HistoryChangLimitAdapter.HistoryChangLimitHolder> {

    private Context mContext;
    private List<ItemHistoryChangeUseLimit> itemHistoryChangeUseLimits;
    /**
     * One pool for every nested list, so child rows leaving one group can be reused by another
     * instead of being inflated again.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public HistoryChangLimitAdapter(Context context, List<ItemHistoryChangeUseLimit> item) {
        mContext = context;
        itemHistoryChangeUseLimits = item;
    }

    @NonNull
    @Override
    public HistoryChangLimitAdapter.HistoryChangLimitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_change_use_limit, parent, false);
        return new HistoryChangLimitAdapter.HistoryChangLimitHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryChangLimitAdapter.HistoryChangLimitHolder holder, int position) {
        ItemHistoryChangeUseLimit item = itemHistoryChangeUseLimits.get(position);
        holder.monthYear.setText(item.getMonthYear());
        initSubRecycler(holder, item);
        // Visibility is set in both branches because holders are recycled. A holder last bound to
        // the final row would otherwise keep its line hidden when it shows another row.
        goneLineEnd(holder, position);
    }

    private void goneLineEnd(HistoryChangLimitAdapter.HistoryChangLimitHolder holder, int position) {
        if (position == itemHistoryChangeUseLimits.size()-1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return itemHistoryChangeUseLimits.size();
    }

    public class HistoryChangLimitHolder extends RecyclerView.ViewHolder {

        TextView monthYear;
        RecyclerView subRecycler;
        ConstraintLayout line;

        public HistoryChangLimitHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Only this View overload runs from the constructor. The Activity and Dialog overloads
         * look up the same ids under that window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.monthYear = view.findViewById(com.sellania.myviettel.R.id.txt_month_year);
            this.subRecycler = view.findViewById(R.id.rv_child_history_change_use_limit);
            this.line = view.findViewById(com.sellania.myviettel.R.id.line);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    private void initSubRecycler(HistoryChangLimitAdapter.HistoryChangLimitHolder holder, ItemHistoryChangeUseLimit item) {
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(
                mContext, RecyclerView.VERTICAL, false
        );
        // Asks the layout manager to prefetch every child of the group, so a group with 4 entries
        // has all 4 laid out when the outer list prefetches the row.
        linearLayoutManager.setInitialPrefetchItemCount(item.getDataHistories().size());

        SubHistoryChangLimitAdapter subHistoryChangLimitAdapter = new SubHistoryChangLimitAdapter(
                mContext, item.getDataHistories()
        );

        holder.subRecycler.setLayoutManager(linearLayoutManager);
        holder.subRecycler.setAdapter(subHistoryChangLimitAdapter);
        // The pool is set again on each bind, so a recycled holder's nested list stays on the same
        // shared pool.
        holder.subRecycler.setRecycledViewPool(viewPool);
    }


}
