/*
 * Shows one group's individual discounts as rows of name and amount; GroupDiscountPaymentAdapter
 * creates one of these per group. Each Holder finds its two text views when it is built. bindData
 * writes the description and the formatted amount followed by the đ sign.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.viettelpay.model.DiscountInfoModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

public class ListDiscountPaymentAdapter extends RecyclerView.Adapter<ListDiscountPaymentAdapter.Holder> {
    /**
     * Held by reference from the caller; a null list gives zero rows.
     */
    private final ArrayList<DiscountInfoModel> discountInfo;

    public ListDiscountPaymentAdapter(ArrayList<DiscountInfoModel> discountInfo) {
        this.discountInfo = discountInfo;
    }

    @Override
    public int getItemCount() {
        return discountInfo == null ? 0 : discountInfo.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_discount_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(discountInfo.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView tv_voucher_name;
        TextView tv_voucher_amount;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(DiscountInfoModel data) {
            tv_voucher_name.setText(data.getDesc());
            // Puts the name view in the selected state, which a marquee ellipsize needs in order
            // to scroll a long name.
            tv_voucher_name.setSelected(true);
            // getDiscountAmount must be non-null, since toString is called on it before
            // formatting.
            tv_voucher_amount.setText(Utils.convertNumberToString(data.getDiscountAmount().toString()) + "\u0111");
        }

        public void bindViewsByRBKPlugin(View view) {
            tv_voucher_name = (TextView) view.findViewById(R.id.tv_voucher_name);
            tv_voucher_amount = (TextView) view.findViewById(R.id.tv_voucher_amount);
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
