/*
 * Shows a list of data packs that can be bought, one row each with its high-speed amount in GB,
 * its price, its cycle and a switch. Binding reads each pack from the list passed in and converts
 * the high-speed value with convertData. It also wires the switch to onBuyClick, which forwards
 * the row position to the BuyPackageData callback given to the constructor. The list is held by
 * reference, so the item count and each bind follow whatever that list holds when RecyclerView
 * asks.
 */
package com.quarefen.myviettel.family_new_account.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.sellania.myviettel.R;

import java.util.List;

public class FMCDataShareAdapterV2 extends RecyclerView.Adapter<FMCDataShareAdapterV2.FMCDataShareViewHolder> {

    private List<GetFmcPackbuyDataResult.PackbuyModel> packbuyDatas;
    private Context context;
    private BuyPackageData mInter;

    // Lang nghe su kien click vao nut mua
    public interface BuyPackageData {
        void buyPacData(int position);
    }

    public FMCDataShareAdapterV2(List<GetFmcPackbuyDataResult.PackbuyModel> packbuyDatas,
                                 Context context, BuyPackageData mInter) {
        this.packbuyDatas = packbuyDatas;
        this.context = context;
        this.mInter = mInter;
    }

    @NonNull
    @Override
    public FMCDataShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.family_mua_them_data_item_v2, viewGroup, false);
        return new FMCDataShareViewHolder(view);
    }

    public void onBuyClick(int position, View view) {
        mInter.buyPacData(position);
    }

    /**
     * Turns a whole-number string into whole GB by integer division by 1024, so "3072" gives "3"
     * and "1500" gives "1". Empty, non-numeric and null input all end with the empty string, the
     * last two through the caught exception, so the row then reads " GB".
     */
    private String convertData(String data) {
        String result = "";
        try {
            if (!data.isEmpty()) {
                int input = Integer.valueOf(data);
                result = String.valueOf(input/1024);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull FMCDataShareViewHolder fmcDataShareViewHolder, final int position) {
        GetFmcPackbuyDataResult.PackbuyModel model = packbuyDatas.get(position);
        if (model != null) {
            StringBuilder code = new StringBuilder();
            code.append(convertData(model.getHighSpeed())).append(" GB");
            fmcDataShareViewHolder.tvData.setText(code.toString());
            fmcDataShareViewHolder.tvPrice.setText(model.getPrice());
            fmcDataShareViewHolder.tvCycle.setText(model.getCycle());
            // The lambda captures the position passed to this bind, so a tap reports the row's
            // position as of its last bind.
            fmcDataShareViewHolder.swDangKi.setOnClickListener(view -> onBuyClick(position, view));
            // Reset on every bind so that a switch toggled by a tap, or a holder reused from
            // another row, shows unchecked.
            fmcDataShareViewHolder.swDangKi.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        if (packbuyDatas != null) {
            return packbuyDatas.size();
        }
        return 0;
    }

    public class FMCDataShareViewHolder extends RecyclerView.ViewHolder {
        TextView tvData;
        TextView tvPrice;
        TextView tvCycle;
        Switch swDangKi;

        public FMCDataShareViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the four row views by id once per holder; the Activity and Dialog overloads run
         * the same search from their window's decor view.
         */
        public void bindViewsByRBKPlugin(View parent) {
            this.tvData = parent.findViewById(com.sellania.vietteldiscovery.R.id.tv_data);
            this.tvPrice = parent.findViewById(R.id.tv_price);
            this.tvCycle = parent.findViewById(R.id.tv_cycle);
            this.swDangKi = parent.findViewById(R.id.sw_dang_ki);
        }

        public void bindViewsByRBKPlugin(Activity parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }
    }
}
