/*
 * Builds a payment discount summary with one row per discount group. Each row shows the group's
 * description and base price, a nested vertical list of its discounts, and sometimes a final
 * price. Holder.bindData fills the header and attaches a new ListDiscountPaymentAdapter for that
 * group's entries. onBindViewHolder then sets the separator line and the final-price block from
 * the row position and the number of groups. Amounts are formatted with
 * Utils.convertNumberToString and followed by the đ sign.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.media.CommonHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.viettelpay.model.GroupDiscountInfoModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

public class GroupDiscountPaymentAdapter extends RecyclerView.Adapter<GroupDiscountPaymentAdapter.Holder> {
    /**
     * The reference is final but the caller owns the contents; a null list gives zero rows.
     */
    private final ArrayList<GroupDiscountInfoModel> groupDiscountInfo;

    public GroupDiscountPaymentAdapter(ArrayList<GroupDiscountInfoModel> groupDiscountInfo) {
        this.groupDiscountInfo = groupDiscountInfo;
    }

    @Override
    public int getItemCount() {
        return groupDiscountInfo == null ? 0 : groupDiscountInfo.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_group_discount_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(groupDiscountInfo.get(position), groupDiscountInfo.size());

        // The separator is hidden only on the last row, and only when the group returned by
        // CommonHelpers.getFromEnd(1, ...) has an empty base price. Every other row shows it.
        if (position == groupDiscountInfo.size() - 1 && ((GroupDiscountInfoModel) CommonHelpers.getFromEnd(1, groupDiscountInfo)).getBasePrice().isEmpty()) {
            holder.lineGroup.setVisibility(View.GONE);
        } else {
            holder.lineGroup.setVisibility(View.VISIBLE);
        }
        // The final-price rule depends on the group count. With a single group the block is never
        // shown.
        if (groupDiscountInfo.size() == 1) {
            holder.llFinalInfo.setVisibility(View.GONE);
        } else if (groupDiscountInfo.size() == 2) {
            // With exactly two groups, the block needs a non-empty final price on this row and on
            // the group returned by getFromEnd(1, ...).
            if (((GroupDiscountInfoModel) CommonHelpers.getFromEnd(1, groupDiscountInfo)).getFinalPrice().isEmpty()
                    || groupDiscountInfo.get(position).getFinalPrice().isEmpty()) {
                holder.llFinalInfo.setVisibility(View.GONE);
            } else {
                holder.llFinalInfo.setVisibility(View.VISIBLE);
                holder.tvFinalMoneyGroup.setText(Utils.convertNumberToString(groupDiscountInfo.get(position).getFinalPrice()) + "\u0111");
            }
        } else {
            // With three or more groups, only this row's final price decides. For example, if only
            // the middle of three groups has a final price, only the middle row shows the block.
            if (groupDiscountInfo.get(position).getFinalPrice().isEmpty()) {
                holder.llFinalInfo.setVisibility(View.GONE);
            } else {
                holder.llFinalInfo.setVisibility(View.VISIBLE);
                holder.tvFinalMoneyGroup.setText(Utils.convertNumberToString(groupDiscountInfo.get(position).getFinalPrice()) + "\u0111");
            }
        }
    }

    /**
     * Static, so it holds no reference to the adapter. Its view lookups run once, in the
     * constructor.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        RecyclerView groupDiscount;
        TextView tvNameGroup;
        TextView tvMoneyGroup;
        LinearLayout llInfo;
        View lineGroup;
        View llFinalInfo;
        TextView tvFinalMoneyGroup;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The nested list is vertical and does not scroll by itself, so the outer list does
            // the scrolling. Its layout manager is set once per holder, while the adapter is
            // replaced on every bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
            groupDiscount.setLayoutManager(layoutManager);
            groupDiscount.setNestedScrollingEnabled(false);
        }

        public void bindData(GroupDiscountInfoModel data, int groupDiscountInfoSize) {
            // The header shows only when both description and base price are non-empty. These
            // getters must not return null, because isEmpty is called on them directly.
            if (!data.getDesc().isEmpty() && !data.getBasePrice().isEmpty()) {
                llInfo.setVisibility(View.VISIBLE);
                tvNameGroup.setText(data.getDesc());
                tvMoneyGroup.setText(Utils.convertNumberToString(data.getBasePrice()) + "\u0111");
            } else {
                llInfo.setVisibility(View.GONE);
            }
            if (!data.getDiscountInfo().isEmpty()) {
                groupDiscount.setVisibility(View.VISIBLE);
            } else {
                groupDiscount.setVisibility(View.GONE);
            }
            // A new child adapter is attached on every bind, even when the list is empty and its
            // RecyclerView is hidden.
            ListDiscountPaymentAdapter listDiscountPaymentAdapter = new ListDiscountPaymentAdapter(data.getDiscountInfo());
            groupDiscount.setAdapter(listDiscountPaymentAdapter);
        }

        public void bindViewsByRBKPlugin(View view) {
            groupDiscount = (RecyclerView) view.findViewById(R.id.groupDiscount);
            tvNameGroup = (TextView) view.findViewById(R.id.tvNameGroup);
            tvMoneyGroup = (TextView) view.findViewById(R.id.tvMoneyGroup);
            llInfo = (LinearLayout) view.findViewById(R.id.llInfo);
            lineGroup = (View) view.findViewById(R.id.lineGroup);
            llFinalInfo = (View) view.findViewById(R.id.llFinalInfo);
            tvFinalMoneyGroup = (TextView) view.findViewById(R.id.tvFinalMoneyGroup);
        }

        /**
         * These overloads look up the same ids in an activity's or dialog's decor view; the
         * constructor uses only the View form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            View view = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            View view = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }
    }
}
