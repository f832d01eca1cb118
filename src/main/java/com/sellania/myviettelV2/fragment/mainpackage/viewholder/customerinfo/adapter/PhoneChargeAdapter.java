/*
 * Lists charge items, each row showing a color swatch, the item name and the amount followed by
 * "đ", with a divider under every row except the last.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Item;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class PhoneChargeAdapter extends RecyclerView.Adapter<PhoneChargeAdapter.PhoneChargeHolder> {

    private List<MbPosTotalFeeV2Item> listCharge;

    public PhoneChargeAdapter(List<MbPosTotalFeeV2Item> listCharge) {
        this.listCharge = listCharge;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return listCharge != null ? listCharge.size() : 0;
    }

    @NonNull
    @Override
    public PhoneChargeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_phone_charge, parent, false);
        return new PhoneChargeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneChargeHolder holder, int position) {
        MbPosTotalFeeV2Item chargeItem = listCharge.get(position);
        // The color is only set when present; with a null color a recycled row keeps whatever
        // background it had before.
        if (chargeItem.getColor() != null) {
            holder.vChargeColor.setBackgroundColor(chargeItem.getColor());
        }
        // Hides the divider on the last row; with 3 items, positions 0 and 1 show it and position
        // 2 does not. Both branches are needed because holders are recycled across positions.
        if (position == listCharge.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        holder.tvChargeName.setText(chargeItem.getItemName());
        // The amount is joined to the currency sign as it is, with no number formatting.
        String s = chargeItem.getAmount() + "đ";
        holder.tvCharge.setText(s);
    }

    public class PhoneChargeHolder extends RecyclerView.ViewHolder {
        View vChargeColor;
        AppCompatTextView tvChargeName;
        AppCompatTextView tvCharge;
        View vLine;

        public PhoneChargeHolder(View view) {
            super(view);
            vChargeColor = view.findViewById(com.sellania.myviettel.R.id.v_charge_color);
            tvChargeName = view.findViewById(R.id.tv_charge_name);
            tvCharge = view.findViewById(R.id.tv_charge);
            vLine = view.findViewById(com.sellania.myviettel.R.id.v_line);
        }
    }
}
