package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.PackCD;
import com.sellania.myviettel.R;

import java.util.List;

/**
 * Fixed-line (internet/TV) packages of the telecom tab's package block: name, description and
 * price per card. A tap on a card asks to register it, a tap on its detail label opens its detail.
 */
public class MVPackageNewCoDinhAdapter extends RecyclerView.Adapter<MVPackageNewCoDinhAdapter.ViewHolder> {
    private final Activity activity;
    private final List<PackCD> listPackCD;
    private final OnClickPackageCoDinh listener;

    public interface OnClickPackageCoDinh {
        void ClickRegisterPack(PackCD packCD);

        void ClickTvAllPack();

        void clickDetail(PackCD packCD);
    }

    public MVPackageNewCoDinhAdapter(Activity activity, List<PackCD> listPackCD, OnClickPackageCoDinh listener) {
        this.activity = activity;
        this.listPackCD = listPackCD;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listPackCD == null ? 0 : listPackCD.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_change_pack_cd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackCD pack = listPackCD.get(position);
        holder.tvName.setText(pack.getProductName());
        holder.tvDescribe.setText(pack.getOfferDescription());
        holder.tvPrice.setText(pack.getCdPromotionPrice());
        holder.itemView.setOnClickListener(new PackageCoDinhClickListener(this, pack, 0));
        holder.tvDetail.setOnClickListener(new PackageCoDinhClickListener(this, pack, 1));
    }

    // Entry points of PackageCoDinhClickListener
    public static void onPackClick(MVPackageNewCoDinhAdapter adapter, PackCD pack, View view) {
        if (adapter.listener != null) {
            adapter.listener.ClickRegisterPack(pack);
        }
    }

    public static void onDetailClick(MVPackageNewCoDinhAdapter adapter, PackCD pack, View view) {
        if (adapter.listener != null) {
            adapter.listener.clickDetail(pack);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDescribe;
        TextView tvPrice;
        TextView tvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDescribe = itemView.findViewById(R.id.tv_describe);
            tvPrice = itemView.findViewById(R.id.tv_price_promotion);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
