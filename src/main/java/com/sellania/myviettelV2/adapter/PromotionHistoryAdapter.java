/*
 * Shows a package registration history, one row per PromotionHis record. Each row has the package
 * name, the registration time, an optional unregistration time and an optional price.
 * onCreateViewHolder inflates item_promotion_history. onBindViewHolder uses DateTimeUtils to
 * reformat the stored times from "dd/MM/yyyy HH:mm:ss" to "HH:mm:ss dd/MM/yyyy", so the time comes
 * first. Whether the unregistration time is empty decides which date and label views are visible.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.PromotionHis;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.List;

public class PromotionHistoryAdapter extends RecyclerView.Adapter<PromotionHistoryAdapter.ItemHisHolder> {


    private Context mContext;
    private List<PromotionHis> list;

    public PromotionHistoryAdapter(Context mContext, List<PromotionHis> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHisHolder holder, int i) {
        PromotionHis item = list.get(i);
        // The row title is the localized registration prefix string, a space, then the package
        // name.
        String content = mContext.getString(R.string.dang_ky_goi_ui_new) + " " + item.getmPackage();
        holder.tvName.setText(content);
        holder.tvDateRes.setText(DateTimeUtils.convertDateStringToDateString(item.getRegTime(), "dd/MM/yyyy HH:mm:ss", "HH:mm:ss dd/MM/yyyy"));
        // getUnRegTime and getPrice must not return null, since isEmpty is called on them
        // directly. Only an empty string counts as missing.
        if (item.getUnRegTime().isEmpty()) {
            holder.tvDateUnRes.setVisibility(View.GONE);
        } else {
            holder.tvDateUnRes.setVisibility(View.VISIBLE);
            holder.tvDateUnRes.setText(DateTimeUtils.convertDateStringToDateString(item.getUnRegTime(), "dd/MM/yyyy HH:mm:ss", "HH:mm:ss dd/MM/yyyy"));
        }
        if (item.getPrice().isEmpty()) {

            holder.tvPrice.setVisibility(View.GONE);
            holder.tvPricenew.setVisibility(View.GONE);
        } else {
            holder.tvPricenew.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.VISIBLE);
            // The price string is shown as given with "đ" appended, so "10000" appears as
            // "10000đ". The two price views always share one visibility.
            holder.tvPrice.setText(item.getPrice() + "đ");
        }
        // Runs after the block above and sets the final visibility. An empty unregistration time
        // hides the unregister label and date and writes the registration date again. A non-empty
        // one shows all three views.
        if (item.getUnRegTime().isEmpty()) {
            holder.tvDateRes.setVisibility(View.VISIBLE);
            holder.tvUnregister.setVisibility(View.GONE);
            holder.tvDateUnRes.setVisibility(View.GONE);
            holder.tvDateRes.setText(DateTimeUtils.convertDateStringToDateString(item.getRegTime(), "dd/MM/yyyy HH:mm:ss", "HH:mm:ss dd/MM/yyyy"));
        } else {
            holder.tvUnregister.setVisibility(View.VISIBLE);
            holder.tvDateUnRes.setVisibility(View.VISIBLE);
            holder.tvDateRes.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public ItemHisHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_history, viewGroup, false);
        return new ItemHisHolder(view);
    }

    public class ItemHisHolder extends RecyclerView.ViewHolder {
        public TextView tvDateRes;
        public TextView tvDateUnRes;
        public TextView tvName;
        public TextView tvPrice;
        public TextView tvPricenew;
        public TextView tvRegister;
        public TextView tvUnregister;
        public TextView tvDateUnregister;

        public ItemHisHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvDateRes = view.findViewById(com.sellania.vietteldiscovery.R.id.tvDateRes);
            tvDateUnRes = view.findViewById(com.sellania.vietteldiscovery.R.id.tvDateUnRes);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvPricenew = view.findViewById(R.id.tvPricenew);
            tvRegister = view.findViewById(R.id.tvRegister);
            tvUnregister = view.findViewById(R.id.tvUnregister);
            tvDateUnregister = view.findViewById(R.id.tvDateUnregister);
        }
    }


}
