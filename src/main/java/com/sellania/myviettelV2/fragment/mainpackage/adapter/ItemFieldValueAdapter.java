/*
 * Lists a promotion's label and value pairs, optionally ending in a row of icon images, and calls
 * one action callback when any row is tapped. setData copies in the field values and icon URLs and
 * sets maxExpand and showIcon. The shown row count is the smaller of maxExpand and itemCount, and
 * setItemCount can lower it later. When showIcon is set, position maxExpand - 1 becomes the icon
 * row, which hosts a nested ItemSocialAdapter. Every other position reads listData directly.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class ItemFieldValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int FIELD_VALUE = 11;
    private static final int LIST_ICON = 22;

    private final List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> listData = new ArrayList<>();
    private final List<String> listIcon = new ArrayList<>();
    private final OnItemClickListener listener;
    /**
     * The default of Integer.MAX_VALUE adds no cap, so maxExpand alone decides the count until
     * setItemCount is called.
     */
    private int itemCount = Integer.MAX_VALUE;
    /**
     * Stays zero until setData runs, so the list shows no rows before then.
     */
    private int maxExpand = 0;
    private boolean showIcon = false;

    public interface OnItemClickListener {
        void onAction();
    }

    public ItemFieldValueAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: maxExpand 4 with itemCount 2 gives two rows, while maxExpand 4 with the default
        // itemCount gives four.
        return Math.min(itemCount, maxExpand);
    }

    @Override
    public int getItemViewType(int position) {
        // Only slot maxExpand - 1 can be the icon row. With maxExpand 4 and showIcon true,
        // position 3 shows icons and positions 0 to 2 show values. If itemCount lowers the count
        // below 4, the icon row is never reached.
        return position == maxExpand - 1 && showIcon ? LIST_ICON : FIELD_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Marks each bound holder as not recyclable, so RecyclerView will not reuse it for another
        // position.
        holder.setIsRecyclable(false);
        if (holder.getItemViewType() == LIST_ICON) {
            IconHolder lHolder = (IconHolder) holder;
            lHolder.bindView(listIcon);
            lHolder.itemView.setOnClickListener(view -> handleIconClick(view));
            return;
        }
        final Holder lHolder = (Holder) holder;
        // Value rows index listData by adapter position, so listData needs an entry for every
        // non-icon position below the row count.
        lHolder.bindView(listData.get(position));
        lHolder.itemView.setOnClickListener(view -> handleValueClick(view));
    }

    void handleIconClick(View view) {
        // Both handlers call the same onAction, so the callback cannot tell an icon tap from a
        // value tap.
        if (this.listener != null) this.listener.onAction();
    }

    void handleValueClick(View view) {
        if (this.listener != null) this.listener.onAction();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The two layouts come from different R classes: the icon row from
        // com.sellania.vietteldiscovery.R and the value row from com.sellania.myviettel.R.
        if (viewType == LIST_ICON) {
            View lView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.layout_list_icon_package, parent, false);
            return new IconHolder(lView);
        }

        View lView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.item_info_package_voucher, parent, false);
        return new Holder(lView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> mListData, List<String> mListIcon, int mMaxExpand, boolean mShowIcon) {
        this.listData.clear();
        this.listData.addAll(mListData);
        this.listIcon.clear();
        this.listIcon.addAll(mListIcon);
        this.maxExpand = mMaxExpand;
        this.showIcon = mShowIcon;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemCount(int mItemCount){
        this.itemCount = mItemCount;
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        AppCompatTextView tvLabel;
        AppCompatTextView tvValue;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindView(GetPromotionDataUssdResult.PromotionUssdModel.FieldValue fieldValue) {
            tvValue.setText(fieldValue.getValue());
            // The label is hidden when empty and otherwise shown with a trailing colon. getLabel
            // must not return null, since isEmpty is called on it.
            tvLabel.setVisibility(fieldValue.getLabel().isEmpty() ? View.GONE : View.VISIBLE);
            if (!fieldValue.getLabel().isEmpty()){
                tvLabel.setText(fieldValue.getLabel() + ":");
            }
        }

        public void bindViewsByRBKPlugin(View view) {
            tvLabel = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_label);
            tvValue = view.findViewById(com.sellania.myviettel.R.id.tv_value);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public static class IconHolder extends RecyclerView.ViewHolder {
        RecyclerView rcvSocial;

        public IconHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindView(List<String> socialList) {
            // A new nested adapter is built over the icon list on every bind.
            ItemSocialAdapter adapter = new ItemSocialAdapter(socialList);
            this.rcvSocial.setAdapter(adapter);
        }

        public void bindViewsByRBKPlugin(View view) {
            rcvSocial = (RecyclerView) view.findViewById(R.id.rcv_social);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
