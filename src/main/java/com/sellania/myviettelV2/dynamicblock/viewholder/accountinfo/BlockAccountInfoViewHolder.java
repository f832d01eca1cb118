/*
 * Shows the account info block as a horizontal RecyclerView inside a parent list. onBind hides the
 * block for a null or empty list, or a configured item count of 0 or less. Otherwise it shows the
 * block, builds a new AccountInfoAdapter with the caller's callback, applies the cap and attaches
 * the adapter.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.TabConfigModel;

import java.util.List;

public class BlockAccountInfoViewHolder extends RecyclerView.ViewHolder {
    RecyclerView rvAccountInfo;

    public BlockAccountInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        this.bindViewsByRBKPlugin(itemView);
        // The layout manager and the spacing decoration are set once here, not in onBind.
        // Rebinding therefore never stacks extra decorations.
        rvAccountInfo.setLayoutManager(new LinearLayoutManager(rvAccountInfo.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds 14 dp between cards, converted to pixels for this context.
        rvAccountInfo.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rvAccountInfo.getContext(), 14), 0));
    }

    public void onBind(Activity activity, List<AccountInfoModel> mListAccountInfo, IAccountCallback accountCallback, TabConfigModel.DisplayConfig displayConfig) {
        if (mListAccountInfo == null || mListAccountInfo.size() == 0 || (displayConfig != null && displayConfig.getDisplay_item() <= 0)) {
            itemView.setVisibility(View.GONE);
            // The 0 by 0 params, together with GONE, keep the hidden row from taking space. The
            // visible branch restores WRAP_CONTENT because holders are reused.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // A new adapter on each bind means no cap from an earlier bind carries over.
        AccountInfoAdapter mAdapter = new AccountInfoAdapter(activity, mListAccountInfo, accountCallback);
        if (displayConfig != null) {
            // With no displayConfig, the adapter keeps its default cap of -1, so the whole list
            // shows.
            mAdapter.setDisplayItem(displayConfig.getDisplay_item());
        }
        rvAccountInfo.setAdapter(mAdapter);
    }

    public void bindViewsByRBKPlugin(View view) {
        this.rvAccountInfo = (RecyclerView) view.findViewById(R.id.rv_account_info);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
