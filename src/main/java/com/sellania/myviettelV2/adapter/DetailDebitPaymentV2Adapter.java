/*
 * Same row binding as the non-V2 debit payment adapter, but inflated from
 * item_detail_debitpayment_v2, with every resource taken from the com.sellania.myviettel R class.
 * Each DetailDebitPaymentModel yields one row showing service name, buy time and fee. All three
 * views are rewritten on each bind. The fee placeholder and suffix come from ngun.fwxn lookups
 * rather than literals.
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
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.DetailDebitPaymentResult;

import java.util.List;

import app.strings.ngun;

public class DetailDebitPaymentV2Adapter extends RecyclerView.Adapter<DetailDebitPaymentV2Adapter.ViewHolder> {

    public Context context;
    private List<DetailDebitPaymentResult.DetailDebitPaymentModel> lstService;

    public DetailDebitPaymentV2Adapter(Context context, List<DetailDebitPaymentResult.DetailDebitPaymentModel> lstService) {
        this.context = context;
        this.lstService = lstService;
    }

    @Override
    public int getItemCount() {
        return lstService.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_detail_debitpayment_v2,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailDebitPaymentResult.DetailDebitPaymentModel model = lstService.get(position);

        // Null or empty name and buy time are shown as empty strings, so a recycled row never
        // shows an earlier item's values.
        holder.tvNameService.setText(StringUtils.isNullOrEmpty(model.getServiceName()) ? "" : model.getServiceName());

        holder.tvTimeDuration.setText(!StringUtils.isNullOrEmpty(model.getBuyTime()) ? model.getBuyTime() : "");

        // The fee text is NumberUtils.formatViettel's output followed by the string that
        // ngun.fwxn(5768) returns. ngun.fwxn(5767) is used instead when StringUtils.isNullOrEmpty
        // reports String.valueOf of the fee as empty.
        holder.tvValue.setText(StringUtils.isNullOrEmpty(String.valueOf(model.getFee())) ? ngun.fwxn(5767) : NumberUtils.formatViettel(model.getFee()) + ngun.fwxn(5768));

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
         * Looked up once per holder. A missing id in item_detail_debitpayment_v2 leaves the field
         * null, and onBindViewHolder then fails on it. The Activity and Dialog overloads search a
         * window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvNameService = view.findViewById(R.id.tvService);
            tvValue = view.findViewById(R.id.tvPriceDetail);
            tvTimeDuration = view.findViewById(R.id.tvTimeDuration);
        }
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
