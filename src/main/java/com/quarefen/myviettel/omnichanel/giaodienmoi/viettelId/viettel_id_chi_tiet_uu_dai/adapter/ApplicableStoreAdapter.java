/*
 * Shows the shops where a voucher applies as an expandable list grouped by province, where each
 * row is a province header whose nested RecyclerView lists that province's shops through
 * ApplicableStoreDetailAdapter. The caller passes a map from province name to shops and an ordered
 * list of province names: the list fixes row order and the map supplies each row's shops. Tapping
 * a header toggles it, and with at most one province the lone row opens on bind.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.sellania.myviettel.R;

import java.util.HashMap;
import java.util.List;

public class ApplicableStoreAdapter extends RecyclerView.Adapter<ApplicableStoreAdapter.ViewHolder> {
    Context context;
    HashMap<String, List<GetVoucherInfoResult.ShopInfo>> map;
    List<String> listProvinces;
    /**
     * True when fewer than two provinces are given (zero or one), so the single group is expanded
     * without a tap.
     */
    boolean isOnlyOne = false;

    public ApplicableStoreAdapter(Context context, HashMap<String, List<GetVoucherInfoResult.ShopInfo>> map, List<String> listProvinces) {
        this.context = context;
        this.map = map;
        this.listProvinces = listProvinces;
        if (listProvinces.size() < 2) {
            isOnlyOne = true;
        } else {
            isOnlyOne = false;
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the map, but rows are looked up by index in listProvinces, so
        // the list needs at least as many entries as the map has keys, and each listed name must
        // be a map key.
        return map.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_expandable_shop_list_v6, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        List<GetVoucherInfoResult.ShopInfo> shopInfos = map.get(listProvinces.get(position));

        // The nationwide entry shows its label alone, and any other province gets its shop count
        // appended; for example, a key with 3 shops displays as "<name> (3)".
        if ((listProvinces.get(position)).equals(context.getResources().getString(R.string.nationwide))) {
            viewHolder.tvProvince.setText(listProvinces.get(position));
        } else {
            viewHolder.tvProvince.setText(listProvinces.get(position) + " (" + shopInfos.size() + ")");
        }

        viewHolder.llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expansion state lives on the holder, so each tap flips it and then syncs the
                // arrow icon and the child list's visibility to match.
                viewHolder.isExpand = !viewHolder.isExpand;
                viewHolder.ivExpand.setImageResource(viewHolder.isExpand ? R.drawable.ic_drop_up_black_new_v6 : com.sellania.vietteldiscovery.R.drawable.ic_drop_down_black_new_v6);
                viewHolder.rvChild.setVisibility(viewHolder.isExpand ? View.VISIBLE : View.GONE);
            }
        });

        viewHolder.adapter = new ApplicableStoreDetailAdapter(context, shopInfos);
        viewHolder.rvChild.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rvChild.setAdapter(viewHolder.adapter);

        if(isOnlyOne) {
            // Simulates a header tap so the toggle above runs once, flipping a collapsed holder to
            // expanded.
            viewHolder.llExpand.performClick();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tvProvince;
        ImageView ivExpand;
        RelativeLayout llExpand;
        ApplicableStoreDetailAdapter adapter;
        RecyclerView rvChild;
        boolean isExpand = false;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProvince = (UITextViewTextCustomNew) itemView.findViewById(R.id.tv_province);
            ivExpand = (ImageView) itemView.findViewById(R.id.iv_expand);
            llExpand = (RelativeLayout) itemView.findViewById(R.id.ll_expand);
            rvChild = (RecyclerView) itemView.findViewById(R.id.rv_child);
        }
    }

}
