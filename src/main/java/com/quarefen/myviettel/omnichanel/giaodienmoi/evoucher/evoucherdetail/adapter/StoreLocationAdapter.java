/*
 * Shows one expandable row per province, each holding a nested list of that province's shops built
 * by StoreLocationDetailAdapter. Rows follow the order of listProvinces, and each province's shops
 * are looked up in the map by its name. Tapping a row header toggles the nested list and the arrow
 * icon. When there are fewer than two provinces, each row opens itself as it is bound.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel;
import com.sellania.myviettel.R;

import java.util.HashMap;
import java.util.List;

public class StoreLocationAdapter extends RecyclerView.Adapter<StoreLocationAdapter.ViewHolder> {
    Context context;
    HashMap<String, List<MVShopInfoModel>> map;
    List<String> listProvinces;
    boolean isOnlyOne;

    public StoreLocationAdapter(Context context, HashMap<String, List<MVShopInfoModel>> map, List<String> listProvinces) {
        this.context = context;
        this.map = map;
        this.listProvinces = listProvinces;
        // This is decided once, at construction. It is not recomputed if listProvinces changes
        // later.
        isOnlyOne = listProvinces.size() < 2;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the map, but rows are reached by index into listProvinces, so
        // both must hold the same provinces.
        return map.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_expandable_shop_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        List<MVShopInfoModel> shopList = map.get(listProvinces.get(position));
        // The nationwide entry shows no count. Any other province is followed by its shop count,
        // so a province with 3 shops reads as its name plus " (3)".
        if (listProvinces.get(position).equals(context.getResources().getString(R.string.nationwide))){
            viewHolder.tvProvince.setText(listProvinces.get(position));
        } else {
            viewHolder.tvProvince.setText(listProvinces.get(position) + " (" + shopList.size() + ")");
        }
        viewHolder.llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded flag lives in the holder, so it belongs to the row view and stays
                // with the holder when it is recycled.
                viewHolder.isExpand = !viewHolder.isExpand;
                viewHolder.ivExpand.setImageResource(viewHolder.isExpand ? R.drawable.ic_expand_up : R.drawable.ic_expand_down);
                viewHolder.rvChild.setVisibility(viewHolder.isExpand ? View.VISIBLE : View.GONE);
            }
        });
        // A new child adapter and layout manager are attached on every bind, so the nested list
        // always shows this position's shops.
        viewHolder.adapter = new StoreLocationDetailAdapter(context, shopList);
        viewHolder.rvChild.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rvChild.setAdapter(viewHolder.adapter);
        if (isOnlyOne) {
            // performClick runs the toggle above, flipping isExpand from its initial false to
            // true, so a single province opens without a tap.
            viewHolder.llExpand.performClick();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tvProvince;
        ImageView ivExpand;
        LinearLayout llExpand;
        RecyclerView rvChild;
        boolean isExpand = false;
        StoreLocationDetailAdapter adapter;
        public ViewHolder(View view) {
            super(view);
            tvProvince = view.findViewById(R.id.tv_province);
            ivExpand = view.findViewById(R.id.iv_expand);
            llExpand = view.findViewById(R.id.ll_expand);
            rvChild = view.findViewById(R.id.rv_child);
        }
    }
}
