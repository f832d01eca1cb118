package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfo;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.List;

/**
 * TV360 packages of the point exchange: name, cycle, description and price in points. A tap on
 * the row opens the package; the register button (shown when the package can be registered)
 * registers it.
 */
public class TV360ItemPackageAdapter extends RecyclerView.Adapter<TV360ItemPackageAdapter.ViewHolder> {

    private final List<GetChangePointInfo.Packages> packages;
    private final OnPackageClickListener listener;

    public TV360ItemPackageAdapter(List<GetChangePointInfo.Packages> packages, OnPackageClickListener listener) {
        this.packages = packages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv360_package, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetChangePointInfo.Packages item = packages.get(position);
        holder.tvName.setText(item.getGiftName());
        holder.tvCycle.setText(item.getCycleValue() + " " + item.getCycleName());
        holder.tvDescription.setText(item.getShortDescription());
        holder.tvPoint.setText(NumberUtils.formatPriceNumber(item.getPoint()));
        holder.btnRegister.setVisibility(item.canRegister() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new TV360PackageItemClickListener(this, item, position, 0));
        holder.btnRegister.setOnClickListener(new TV360PackageItemClickListener(this, item, position, 1));
    }

    @Override
    public int getItemCount() {
        return packages == null ? 0 : packages.size();
    }

    static void onPackageClick(TV360ItemPackageAdapter adapter, GetChangePointInfo.Packages item, int position, View view) {
        adapter.listener.onClickPackage(item, position);
    }

    static void onPackageSecondaryClick(TV360ItemPackageAdapter adapter, GetChangePointInfo.Packages item, int position, View view) {
        adapter.listener.onRegisterPackage(item, position);
    }

    public interface OnPackageClickListener {
        void onClickPackage(GetChangePointInfo.Packages item, int position);

        void onRegisterPackage(GetChangePointInfo.Packages item, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvCycle;
        final TextView tvDescription;
        final TextView tvPoint;
        final View btnRegister;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCycle = itemView.findViewById(R.id.tv_cycle);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvPoint = itemView.findViewById(R.id.tv_point);
            btnRegister = itemView.findViewById(R.id.btn_register);
        }
    }
}
