/*
 * Lists the single limit changes inside one history month. Each DataHistory's source, current
 * limit, old limit and new limit go into four text views. The new limit is put into the new_limit
 * string resource, and that text goes through Html.fromHtml, so markup in the resource shows as
 * styling rather than raw tags.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.DataHistory;

import java.util.List;

public class SubHistoryChangLimitAdapter extends RecyclerView.Adapter<SubHistoryChangLimitAdapter.SubHistoryChangLimitHolder> {

    private Context mContext;
    private List<DataHistory> dataHistories;

    public SubHistoryChangLimitAdapter(Context context, List<DataHistory> data) {
        mContext = context;
        // The adapter keeps the caller's list itself, not a copy, so changes to it appear only
        // after a notify call.
        dataHistories = data;
    }

    @NonNull
    @Override
    public SubHistoryChangLimitAdapter.SubHistoryChangLimitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(com.sellania.vietteldiscovery.R.layout.item_child_history_change_use_limit, parent, false);
        return new SubHistoryChangLimitAdapter.SubHistoryChangLimitHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubHistoryChangLimitAdapter.SubHistoryChangLimitHolder holder, int position) {
        // position is always below getItemCount, because RecyclerView binds only those positions.
        DataHistory data = dataHistories.get(position);
        holder.changeFrom.setText(data.getChangeFrom());
        holder.currentLimit.setText(data.getCurrentLimit());
        holder.oldLimit.setText(data.getOldLimit());
        // getNewLimit fills the resource's format placeholder first, so any markup inside the
        // value itself is also parsed by Html.fromHtml.
        holder.newLimit.setText(Html.fromHtml(mContext.getString(R.string.new_limit, data.getNewLimit())));
    }


    @Override
    public int getItemCount() {
        return dataHistories.size();
    }

    public class SubHistoryChangLimitHolder extends RecyclerView.ViewHolder {

        TextView changeFrom;
        TextView currentLimit;
        TextView oldLimit;
        TextView newLimit;

        public SubHistoryChangLimitHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Only this overload runs from the constructor. The Activity and Dialog overloads search
         * those windows' decor views for the same ids.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.changeFrom = view.findViewById(R.id.txt_change_from);
            this.currentLimit = view.findViewById(R.id.txt_current_limit);
            this.oldLimit = view.findViewById(R.id.old_limit);
            this.newLimit = view.findViewById(R.id.new_limit);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
