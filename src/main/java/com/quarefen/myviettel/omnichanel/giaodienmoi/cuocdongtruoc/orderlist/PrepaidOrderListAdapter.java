/*
 * Shows prepaid charge orders as rows with the account, the title and the formatted total amount.
 * The adapter keeps the list reference it is given rather than a copy, so a change to that list
 * needs a notify call before the rows follow it. A null list is treated as empty. Each row's
 * holder looks up its three text views once, and binding only sets their text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import app.strings.ngun;

public class PrepaidOrderListAdapter extends RecyclerView.Adapter<PrepaidOrderListAdapter.PrepaidOrderViewHolder> {
    private Context mContext;
    private List<ChargePrepaid> mList;

    public PrepaidOrderListAdapter(Context mContext, List<ChargePrepaid> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks to bind a position.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(PrepaidOrderViewHolder holder, int position) {
        // Guards null and empty lists; since getItemCount returns the same size, position is
        // always in range here.
        if (mList != null && mList.size() > 0) {
            ChargePrepaid chargePrepaid = mList.get(position);
            holder.tvAccount.setText(chargePrepaid.getAccount());
            holder.tvTitle.setText(chargePrepaid.getTitle());
            // The total is formatted by NumberUtils.formatViettel and joined with a fixed string
            // from ngun.fwxn(3214) before display.
            ScreenHelpers.setConcatenatedText(holder.tvAmount, NumberUtils.formatViettel(chargePrepaid.getAmountTotal()), ngun.fwxn(3214));
        }
    }

    @Override
    public PrepaidOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from the vietteldiscovery R class while the view ids come from
        // myviettel's, so the inflated layout must carry those ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prepaid_order_list_layout, parent, false);
        return new PrepaidOrderViewHolder(view);
    }

    public class PrepaidOrderViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvAmount;
        TextView tvTitle;

        public PrepaidOrderViewHolder(View itemView) {
            super(itemView);
            // Lookups run once per holder; recycled holders reuse the found views.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View target) {
            tvAccount = target.findViewById(com.sellania.myviettel.R.id.tv_prepaid_order_list_account);
            tvTitle = target.findViewById(com.sellania.myviettel.R.id.tv_prepaid_order_list_title);
            tvAmount = target.findViewById(com.sellania.myviettel.R.id.tv_prepaid_order_list_amount);
        }

        /**
         * Searches the window's whole decor view rather than the row, so ids are matched across
         * the screen.
         */
        public void bindViewsByRBKPlugin(Activity target) {
            bindViewsByRBKPlugin(target.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog target) {
            bindViewsByRBKPlugin(target.getWindow().getDecorView());
        }
    }
}
