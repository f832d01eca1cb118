/*
 * Shows debit payment lines. Each DetailDebitPaymentModel becomes an item_detail_debitpayment row
 * with its service name, buy time and fee. The holder resolves the three TextViews once, when it
 * is created. onBindViewHolder rewrites all three on every bind, so a recycled row never keeps
 * text from an earlier item.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.DetailDebitPaymentResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class DetailDebitPaymentAdapter extends RecyclerView.Adapter<DetailDebitPaymentAdapter.ViewHolder> {

    public Context context;
    private List<DetailDebitPaymentResult.DetailDebitPaymentModel> lstService;

    public DetailDebitPaymentAdapter(Context context, List<DetailDebitPaymentResult.DetailDebitPaymentModel> lstService) {
        this.context = context;
        this.lstService = lstService;
    }

    @Override
    public int getItemCount() {
        return lstService.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_detail_debitpayment,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailDebitPaymentResult.DetailDebitPaymentModel model = lstService.get(position);

        // When the name or buy time is null or empty, StringUtils.isNullOrEmpty sends it to the
        // empty-string branch. The view is cleared rather than left untouched.
        holder.tvNameService.setText(StringUtils.isNullOrEmpty(model.getServiceName()) ? "" : model.getServiceName());

        holder.tvTimeDuration.setText(!StringUtils.isNullOrEmpty(model.getBuyTime()) ? model.getBuyTime() : "");

        // The fee goes through NumberUtils.formatViettel, then a space and the đ sign are
        // appended. The "--đ" text is the branch taken when StringUtils.isNullOrEmpty reports the
        // fee's String.valueOf form as empty.
        holder.tvValue.setText(StringUtils.isNullOrEmpty(String.valueOf(model.getFee())) ? "--đ" : NumberUtils.formatViettel(model.getFee()) + " đ");

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNameService;
        TextView tvValue;
        TextView tvTimeDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Ids come from the com.sellania.myviettel R class, while the layout comes from
         * com.sellania.vietteldiscovery R. A missing id leaves the field null, and
         * onBindViewHolder then fails when it writes to it.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvNameService = view.findViewById(com.sellania.myviettel.R.id.tvService);
            tvValue = view.findViewById(com.sellania.myviettel.R.id.tvPriceDetail);
            tvTimeDuration = view.findViewById(com.sellania.myviettel.R.id.tvTimeDuration);
        }
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
