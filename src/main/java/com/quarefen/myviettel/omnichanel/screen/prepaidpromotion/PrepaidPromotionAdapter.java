/*
 * Binds prepaid promotion records into list rows for a RecyclerView. The fragment hands over its
 * own list, and getItemCount and onBindViewHolder read from that same instance, so later changes
 * the fragment makes to the list show up here after a notify. Each view holder finds its views
 * once at creation, and bind then fills them from one record, skipping fields whose values are
 * null. Numeric text is formatted when it parses as a long and is shown raw otherwise. The
 * description view appears only on the last row.
 */
package com.quarefen.myviettel.omnichanel.screen.prepaidpromotion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class PrepaidPromotionAdapter extends RecyclerView.Adapter<PrepaidPromotionAdapter.PrePaidViewHolder> {
    ArrayList<PrepaidPromotionModel> promotionPrepaids;
    Context context;

    public PrepaidPromotionAdapter(List<PrepaidPromotionModel> promotionPrepaids, Context context) {
        // The cast requires the caller to pass an ArrayList, or it throws ClassCastException; the
        // same list instance is kept, not a copy.
        this.promotionPrepaids = (ArrayList<PrepaidPromotionModel>) promotionPrepaids;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return promotionPrepaids.size();
    }

    @Override
    public PrePaidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewHelpers.inflate(parent, R.layout.list_item_promotion_prepaid, parent, false);
        return new PrePaidViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PrePaidViewHolder holder, int position) {
        holder.bind(promotionPrepaids.get(position));
    }

    public class PrePaidViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew txtPrepaidBilling, txtPrepaidCode, txtTongCdt, txtStatusPrepaid;
        AppCompatTextView txtPrepaidAverage, txtDong, txtMonthPromotion, txtDateStretch;
        TextView txtDescription;

        public PrePaidViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bind(PrepaidPromotionModel item) {
            // Appended to the billing amount in both the formatted and the raw case.
            String suffix = Decoder.decode(11641);
            if (item.getPrepaidCode() != null) {
                txtPrepaidCode.setText(item.getPrepaidCode());
            }
            if (item.getPrepaidBilling() != null) {
                // A billing value that is not a whole number, such as "12.5", makes parseLong
                // throw, and the catch shows it unformatted with the same suffix.
                try {
                    txtPrepaidBilling.setText(NumberUtils.formatViettel(Long.parseLong(item.getPrepaidBilling())) + suffix);
                } catch (NumberFormatException e) {
                    txtPrepaidBilling.setText(item.getPrepaidBilling() + suffix);
                }
            }
            // The date line is written only when the month count and both dates are non-null; an
            // empty start or end date is left out of the text rather than skipping the line.
            if (item.getEffectDate() != null && item.getEndDate() != null && item.getNumMonth() != null) {
                String startDate = !item.getEffectDate().isEmpty() ? item.getEffectDate() : "";
                String endDate = !item.getEndDate().isEmpty() ? Decoder.decode(11642) + item.getEndDate() : "";
                txtDateStretch.setText(item.getNumMonth() + Decoder.decode(11643) + startDate + endDate);
            }

            if (item.getPrepaidAverage() != null) {
                try {
                    txtPrepaidAverage.setText(NumberUtils.formatViettel(Long.parseLong(item.getPrepaidAverage())));
                } catch (NumberFormatException e) {
                    txtPrepaidAverage.setText(item.getPrepaidAverage());
                }
            }
            if (item.getStatus() != null) {
                // Only an exact match with this decoded value counts as active; any other non-null
                // status is shown as expired with a different colour.
                if (item.getStatus().equals(Decoder.decode(11644))) {
                    txtStatusPrepaid.setText(context.getString(com.sellania.myviettel.R.string.hoat_dong));
                    DialogWindowHelper.setCustomTextColorRes(context, com.sellania.myviettel.R.color.apple,txtStatusPrepaid);
                } else {
                    txtStatusPrepaid.setText(context.getString(com.sellania.myviettel.R.string.het_han));
                    DialogWindowHelper.setCustomTextColorRes(context, com.sellania.myviettel.R.color.color_D11313,txtStatusPrepaid);
                }
            } else {
                // A null status gets its own decoded text instead of either status string.
                txtStatusPrepaid.setText(Decoder.decode(11645));
            }

            if (item.getDescProm() != null) {
                txtMonthPromotion.setText(item.getDescProm());
            }

            // Compares the holder's current position with the last index, so with three rows only
            // the row at position 2 shows the description.
            txtDescription.setVisibility(getBindingAdapterPosition() == promotionPrepaids.size() - 1 ? View.VISIBLE : View.GONE);
        }

        /**
         * Looks up each view by ID; the IDs come from two different R classes, so both must
         * contain them in the item layout.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.txtPrepaidBilling = view.findViewById(com.sellania.myviettel.R.id.txt_prepaid_billing);
            this.txtPrepaidAverage = view.findViewById(com.sellania.myviettel.R.id.txt_prepaid_average);
            this.txtPrepaidCode = view.findViewById(com.sellania.myviettel.R.id.txt_prepaid_code);
            this.txtDateStretch = view.findViewById(com.sellania.myviettel.R.id.txt_date_stretch);
            this.txtTongCdt = view.findViewById(com.sellania.myviettel.R.id.txt_tong_cdt);
            this.txtDong = view.findViewById(R.id.txt_dong);
            this.txtMonthPromotion = view.findViewById(R.id.txt_month_promotion);
            this.txtStatusPrepaid = view.findViewById(R.id.txt_status_prepaid);
            this.txtDescription = view.findViewById(com.sellania.myviettel.R.id.txtDescription);
        }

        /**
         * Same lookup, rooted at the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
