/*
 * Shows a list of voucher categories; each row holds a title, a tvAll view, a nested voucher list
 * and a divider. Each constructor filters the given categories into its own list, and only the
 * categories that pass become rows. Binding a row creates a ChildItemPreferentialAdapter for that
 * category. Taps on nested vouchers and on tvAll both go to the one OnItemClickListener held by
 * this adapter. The divider is hidden on the last row only.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ChildPreferentialAdapter extends RecyclerView.Adapter<ChildPreferentialAdapter.ViewHolder> {

    /**
     * Filtered copy built in the constructor, which fills it from the caller's list once; rows
     * index into this copy.
     */
    private List<VtIdHomeResult.Category> categories;
    /**
     * Null when the first constructor is used; every callback checks it before calling.
     */
    private OnItemClickListener listener;
    /**
     * Set only by the three-argument constructor and passed to each nested voucher adapter.
     */
    private Activity context;

    public ChildPreferentialAdapter(List<VtIdHomeResult.Category> categories) {
        this.categories = new ArrayList<>();
        for (VtIdHomeResult.Category category : categories) {
            // A category is kept when it has at least one voucher and its hot value is Boolean
            // true or Integer 0. For example, hot = Integer 1 or Boolean false drops it even if it
            // has vouchers.
            if ((category.getHot() instanceof Boolean && category.getHot().equals(true) && category.getVouchers().size() > 0) || (category.getHot() instanceof Integer && category.getHot().equals(0) && category.getVouchers().size() > 0)) {
                this.categories.add(category);
            }
        }
    }

    /**
     * Applies the same filter as the first constructor and also stores the listener for category
     * and voucher taps.
     */
    public ChildPreferentialAdapter(List<VtIdHomeResult.Category> categories, OnItemClickListener listener) {
        this.categories = new ArrayList<>();
        this.listener = listener;
        for (VtIdHomeResult.Category category : categories) {
            if ((category.getHot() instanceof Boolean && category.getHot().equals(true) && category.getVouchers().size() > 0) || (category.getHot() instanceof Integer && category.getHot().equals(0) && category.getVouchers().size() > 0)) {
                this.categories.add(category);
            }
        }
    }

    public ChildPreferentialAdapter(Activity context, List<VtIdHomeResult.Category> categories, ChildPreferentialAdapter.OnItemClickListener listener) {
        this.context = context;
        this.categories = new ArrayList<>();
        this.listener = listener;
        for (VtIdHomeResult.Category category : categories) {
            if ((category.getHot() instanceof Boolean && category.getHot().equals(true) && category.getVouchers().size() > 0) || (category.getHot() instanceof Integer && category.getHot().equals(0) && category.getVouchers().size() > 0)) {
                this.categories.add(category);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rcvChild;
        TextView tvTitle, tvAll;
        View bottomLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rcvChild = itemView.findViewById(R.id.rcvChildPreferential);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            bottomLine = itemView.findViewById(com.sellania.vietteldiscovery.R.id.bottomLine);
            tvAll = itemView.findViewById(R.id.all_my_preferential);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_child_preferential, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Receives both kinds of tap. onClick reports a category tapped through tvAll. onClickVoucher
     * reports a voucher and its position inside the nested list.
     */
    public interface OnItemClickListener {
        void onClick(VtIdHomeResult.Category category, int pos);

        void onClickVoucher(VtIdHomeResult.Voucher voucher, int pos);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VtIdHomeResult.Category category = categories.get(position);
        // A new nested adapter is built on every bind, so a recycled holder always shows the
        // vouchers of its current category.
        ChildItemPreferentialAdapter adapter = new ChildItemPreferentialAdapter(context, category.getVouchers(), new ChildItemPreferentialAdapter.OnItemClickListener() {
            @Override
            public void onClick(VtIdHomeResult.Voucher voucher, int pos) {
                if (listener != null) {
                    listener.onClickVoucher(voucher, pos);
                }
            }
        });
        holder.rcvChild.setAdapter(adapter);
        holder.tvTitle.setText(category.getName());
        // Reports the category with the position captured when the row was bound.
        holder.tvAll.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(category, position);
            }

        });

        // Hides the divider after the final row only. The else branch is needed because holders
        // are recycled, and a holder that was last may later show a middle row.
        if (position == categories.size() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
