/*
 * Backs a list of ContractInfo entries with one row per entry, each inflated from
 * item_detail_debitpayment through ViewHelpers.inflate. The layout comes from the
 * com.sellania.vietteldiscovery R class, while the holder finds its three TextViews by ids from
 * the com.sellania.myviettel R class. The inflated layout must therefore contain those ids.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.model.DetailDebitContractResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class DetailDebitContractAdapter extends RecyclerView.Adapter<DetailDebitContractAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept by reference; getItemCount reads its size on every call, so the list must not be null.
     */
    private List<DetailDebitContractResult.DebitByContractModel.ContractInfo> lstService;

    public DetailDebitContractAdapter(Context context, List<DetailDebitContractResult.DebitByContractModel.ContractInfo> lstService) {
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
        DetailDebitContractResult.DebitByContractModel.ContractInfo contract = lstService.get(position);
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
         * Each lookup gives null if the row layout lacks the id. The Activity and Dialog overloads
         * search their window's decor view instead.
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
