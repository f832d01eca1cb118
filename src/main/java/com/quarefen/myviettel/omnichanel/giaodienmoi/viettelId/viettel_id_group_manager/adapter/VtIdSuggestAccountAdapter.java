/*
 * Lists suggested accounts in a RecyclerView and passes a tap on a row, or on its add icon, to the
 * OpenAddListener given at construction. Like the group adapter, it holds the caller's list by
 * reference, and resetNewData refills that list in place before a full redraw. Each bind picks the
 * icon and text from the service id, hides the divider under the last row, and attaches click
 * handlers that capture that row's entry.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;

import java.util.List;

public class VtIdSuggestAccountAdapter extends RecyclerView.Adapter<VtIdSuggestAccountAdapter.VtIdSuggestAccountViewHolder> {

    private Context context;
    /**
     * A null list gives zero rows in getItemCount, but resetNewData needs a non-null list because
     * it calls clear on it.
     */
    private List<VtIdSuggestAccountResult.Data.SuggestAccountData> listSuggest;
    /**
     * Called without a null check from both click targets of every row, so it must be non-null
     * before any row is tapped.
     */
    private OpenAddListener openAddListener;

    public VtIdSuggestAccountAdapter(Context context, List<VtIdSuggestAccountResult.Data.SuggestAccountData> listSuggest, OpenAddListener openAddListener) {
        this.context = context;
        this.listSuggest = listSuggest;
        this.openAddListener = openAddListener;
    }

    @Override
    public int getItemCount() {
        if (listSuggest == null) return 0;
        return listSuggest.size();
    }

    @NonNull
    @Override
    public VtIdSuggestAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.vtid_suggest_account_item, parent, false);
        return new VtIdSuggestAccountViewHolder(view);
    }

    /**
     * Replaces the contents of the shared list in place; notifyDataSetChanged then rebinds all
     * rows, which also recomputes which row is now last.
     */
    public void resetNewData(List<VtIdSuggestAccountResult.Data.SuggestAccountData> listSu) {
        this.listSuggest.clear();
        this.listSuggest.addAll(listSu);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VtIdSuggestAccountViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VtIdSuggestAccountResult.Data.SuggestAccountData data = listSuggest.get(position);
        holder.tvType.setText(data.getServiceName());
        // Service id 1 gets the phone icon and a product name passed through maskLastThreeDigits;
        // every other id, zero included, gets the internet icon with the name unchanged.
        if (data.getTelecomServiceId() == 1) {
            holder.ivTypeAcc.setImageResource(R.drawable.ic_phone_new_v6);
            holder.tvName.setText(StringUtils.maskLastThreeDigits(data.getProductName()));
        } else {
            holder.ivTypeAcc.setImageResource(R.drawable.ic_internet_new_v6);
            holder.tvName.setText(data.getProductName());
        }
        // Only the final row hides its bottom line, and the else branch sets it visible again
        // because a recycled holder may have been the last row before. With 4 entries, position 3
        // hides the line and positions 0 to 2 show it.
        if (position == listSuggest.size() - 1) {
            holder.lineBottom.setVisibility(View.GONE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind and replace those from the holder's earlier row,
        // so a click reports the entry bound now; the icon and the whole row lead to the same
        // callback.
        holder.ivAdd.setOnClickListener(view -> {
            openAddListener.onClickItem(data);
        });
        holder.itemView.setOnClickListener(view -> {
            openAddListener.onClickItem(data);
        });
    }

    public class VtIdSuggestAccountViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lnAddition;
        TextView tvType;
        TextView tvName;
        AppCompatImageView ivTypeAcc;
        AppCompatImageView ivAdd;
        View lineBottom;

        public VtIdSuggestAccountViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }
        public void bindViewsByRBKPlugin(View view) {
            lnAddition = (LinearLayout) view.findViewById(R.id.ln_addition);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            ivTypeAcc = (AppCompatImageView) view.findViewById(R.id.iv_type_acc);
            ivAdd = (AppCompatImageView) view.findViewById(R.id.iv_add);
            lineBottom = view.findViewById(R.id.line_bottom);
        }
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Receives the suggestion whose row or add icon was tapped.
     */
    public interface OpenAddListener {
        void onClickItem(VtIdSuggestAccountResult.Data.SuggestAccountData account);
    }
}
