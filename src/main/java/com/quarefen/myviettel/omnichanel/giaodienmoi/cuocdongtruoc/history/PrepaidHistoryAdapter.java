/*
 * Renders each prepaid promotion as a RecyclerView row showing its code, billing amount, monthly
 * average and a line with the month count and date range. The adapter reads straight from the list
 * given to its constructor and does not copy it, so the owner can refill that list and call
 * notifyDataSetChanged to refresh the rows. Numeric fields are parsed as long and formatted, and
 * the raw text is shown when parsing fails.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.history;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class PrepaidHistoryAdapter extends RecyclerView.Adapter<PrepaidHistoryAdapter.PrePaidViewHolder> {

    Context context;
    /**
     * Held by reference, not copied; the constructor casts the given List to ArrayList, so callers
     * must pass an ArrayList.
     */
    ArrayList<PrepaidPromotionModel> promotionPrepaids;

    public PrepaidHistoryAdapter(List<PrepaidPromotionModel> promotionPrepaids, Context context) {
        this.promotionPrepaids = (ArrayList<PrepaidPromotionModel>) promotionPrepaids;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return promotionPrepaids.size();
    }

    @Override
    public PrePaidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = ViewHelpers.inflate(parent, R.layout.list_item_promotion_prepaid, parent, false);
        PrepaidHistoryAdapter.PrePaidViewHolder viewHolder = new PrepaidHistoryAdapter.PrePaidViewHolder(root);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PrePaidViewHolder holder, int position) {
        PrepaidPromotionModel prePaidPromotion = promotionPrepaids.get(position);
        // Each field is written only when it is non-null; a null field leaves its TextView
        // unchanged.
        if (prePaidPromotion.getPrepaidBilling() != null) {
            try {
                // A whole-number string such as "150000" is parsed and passed to
                // NumberUtils.formatViettel; a value like "12.5" or "1,000" makes parseLong throw,
                // so the error is logged and the raw string is shown instead.
                holder.txtPrepaidBilling.setText(NumberUtils.formatViettel(Long.parseLong(prePaidPromotion.getPrepaidBilling())));
            } catch (NumberFormatException e) {
                MyLogger.log(e);
                holder.txtPrepaidBilling.setText(prePaidPromotion.getPrepaidBilling());
            }
        }
        // The line is built only when all three values exist; for example, numMonth 6 with effect
        // "X 00:00" and end "Y 00:00" gives "6 tháng: X - Y".
        if (prePaidPromotion.getEffectDate() != null && prePaidPromotion.getEndDate() != null && prePaidPromotion.getNumMonth() != null) {
            holder.txtDateStretch.setText(prePaidPromotion.getNumMonth() + " tháng: " + textBeforeSpace(prePaidPromotion.getEffectDate()) + " - " + textBeforeSpace(prePaidPromotion.getEndDate()));
        }
        if (prePaidPromotion.getPrepaidCode() != null) {
            holder.txtPrepaidCode.setText(prePaidPromotion.getPrepaidCode());
        }
        if (prePaidPromotion.getPrepaidAverage() != null) {
            try {
                holder.txtPrepaidAverage.setText(NumberUtils.formatViettel(Long.parseLong(prePaidPromotion.getPrepaidAverage())));
            } catch (NumberFormatException e) {
                MyLogger.log(e);
                holder.txtPrepaidAverage.setText(prePaidPromotion.getPrepaidAverage());
            }
        }
    }

    /**
     * Returns the text before the first space, or the whole value when it has no space; for
     * example, "A B C" gives "A". The value must be non-null.
     */
    private static String textBeforeSpace(String value) {
        int space = value.indexOf(" ");
        return space < 0 ? value : value.substring(0, space);
    }

    public class PrePaidViewHolder extends RecyclerView.ViewHolder {
        TextView txtPrepaidCode;
        TextView txtPrepaidBilling;
        TextView txtPrepaidAverage;
        TextView txtDateStretch;

        public PrePaidViewHolder(View itemView) {
            super(itemView);
            // Looks up the four row TextViews once so that every rebind of this holder reuses
            // them.
            this.bindViewsByRBKPlugin(itemView);
        }

        /**
         * Bind the views by RBK Plugin
         *
         * @param rootView View to bind
         */
        public void bindViewsByRBKPlugin(View rootView) {
            txtPrepaidCode = rootView.findViewById(com.sellania.myviettel.R.id.txt_prepaid_code);
            txtPrepaidBilling = rootView.findViewById(com.sellania.myviettel.R.id.txt_prepaid_billing);
            txtPrepaidAverage = rootView.findViewById(com.sellania.myviettel.R.id.txt_prepaid_average);
            txtDateStretch = rootView.findViewById(com.sellania.myviettel.R.id.txt_date_stretch);
        }

        /**
         * Bind the views by RBK Plugin
         *
         * @param activity Activity to bind
         */
        public void bindViewsByRBKPlugin(android.app.Activity activity) {
            // Delegates to the View overload, using the activity window's decor view as the root
            // for the search.
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());

        }

        /**
         * Bind the views by RBK Plugin
         *
         * @param dialog Dialog to bind
         */
        public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());

        }
    }
}
