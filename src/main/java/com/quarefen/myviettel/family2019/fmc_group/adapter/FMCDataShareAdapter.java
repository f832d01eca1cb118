/*
 * Shows a list of data add-on packages, one row per PackbuyModel, and passes a row's purchase
 * request to the host through BuyPackageData. Rows are inflated from one layout, and each holder
 * looks up its views once. Each bind fills the data amount, price and cycle, and wires the switch
 * to report the row's adapter position. The host supplies the list, a Context and the callback at
 * construction, and the list is read as is on every bind.
 */
package com.quarefen.myviettel.family2019.fmc_group.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import strings.Decoder;

public class FMCDataShareAdapter extends RecyclerView.Adapter<FMCDataShareAdapter.FMCDataShareViewHolder> {

    private Context context;
    private List<GetFmcPackbuyDataResult.PackbuyModel> packbuyDatas;

    public FMCDataShareAdapter(List<GetFmcPackbuyDataResult.PackbuyModel> datas, Context context, BuyPackageData mInter) {
        packbuyDatas = datas;
        this.context = context;
        this.mInter = mInter;
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty view instead of failing.
        return packbuyDatas != null ? packbuyDatas.size() : 0;
    }

    @NonNull
    @Override
    public FMCDataShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = ViewHelpers.inflate(viewGroup, R.layout.family_mua_them_data_item, viewGroup, false);

        return new FMCDataShareViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FMCDataShareViewHolder fmcDataShareViewHolder, int position) {
        final GetFmcPackbuyDataResult.PackbuyModel packbuyModel = packbuyDatas.get(position);

        if (packbuyModel != null) {
            // The high-speed amount is converted by convertData, then passed with a decoded string
            // to the helper that writes tvData.
            ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder(), convertData(packbuyModel.getHighSpeed()),
                    Decoder.decode(12541), fmcDataShareViewHolder.tvData);
            fmcDataShareViewHolder.tvPrice.setText(packbuyModel.getPrice());
            fmcDataShareViewHolder.tvCycle.setText(packbuyModel.getCycle());
            // The listener captures the position at bind time, so the host receives an index into
            // the list it supplied.
            fmcDataShareViewHolder.swDangKi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInter.buyPacData(position);
                }
            });

            // Every bound switch starts off; setChecked does not fire the click listener, so this
            // reset never triggers a purchase callback.
            fmcDataShareViewHolder.swDangKi.setChecked(false);
        }
    }

    public class FMCDataShareViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llBuyMoreData;
        TextView tvData;
        TextView tvPrice;
        TextView tvCycle;
        Switch swDangKi;

        public FMCDataShareViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Resolves the row's views once per holder, so binds do not search the view tree again.
         */
        public void bindViewsByRBKPlugin(View view) {
            llBuyMoreData = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_buy_more_data);
            tvData = (TextView) view.findViewById(R.id.tv_data);
            tvPrice = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_price);
            tvCycle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_cycle);
            swDangKi = (Switch) view.findViewById(com.sellania.myviettel.R.id.sw_dang_ki);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Integer division truncates: "3072" gives "3" and "1500" gives "1", while empty input gives
     * "". The value must be non-null, and non-empty input that is not a decimal integer makes
     * parseInt throw NumberFormatException.
     */
    private String convertData(String value) {
        return !value.isEmpty() ? String.valueOf(Integer.parseInt(value) / 1024) : "";
    }

    /**
     * Implemented by the host to act on a purchase tap for the given row.
     */
    public interface BuyPackageData {
        void buyPacData(int position);
    }

    private BuyPackageData mInter;
}
