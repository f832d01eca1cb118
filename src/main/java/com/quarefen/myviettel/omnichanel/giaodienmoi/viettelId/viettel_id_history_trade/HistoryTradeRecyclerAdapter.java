/*
 * Feeds a RecyclerView with transaction history rows. Each list entry is bound to an inflated
 * item_history_trade row, and each holder looks up its five text views once. Binding shows the
 * account, time and title directly. It adds an expiry line only when an expiry date is present,
 * and it signs and colors the point amount by the entry's type string. The constructor keeps the
 * caller's list by reference, so the caller changes the rows by mutating that list and notifying
 * the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class HistoryTradeRecyclerAdapter extends RecyclerView.Adapter<HistoryTradeRecyclerAdapter.Viewholder> {
    private List<VtidGetTransactionHistoryModel.Data> listModel;
    private Context context;

    public HistoryTradeRecyclerAdapter(Context context, List<VtidGetTransactionHistoryModel.Data> listModel) {
        this.context = context;
        this.listModel = listModel;
    }

    @Override
    public HistoryTradeRecyclerAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.item_history_trade, parent, false);
        return new Viewholder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return null == listModel ? 0 : listModel.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HistoryTradeRecyclerAdapter.Viewholder holder, int position) {
        VtidGetTransactionHistoryModel.Data data = listModel.get(position);
        holder.mTvAccount.setText(data.getAccount());
        // A missing or empty time is shown as a single space rather than as the raw value.
        holder.mTvTime.setText(StringUtils.isNullOrEmpty(data.getDateTime()) ? " " : data.getDateTime());
        holder.mTvTitle.setText(data.getTitle());

        // Both branches set visibility because holders are recycled; without the else branch, an
        // expiry line from an earlier row would stay visible here. INVISIBLE hides the text but
        // still reserves its space in the layout.
        if (!StringUtils.isNullOrEmpty(data.getExprideDate())) {
            holder.tvExpire.setText("HSD: " + data.getExprideDate());
            holder.tvExpire.setVisibility(View.VISIBLE);
        } else {
            holder.tvExpire.setVisibility(View.INVISIBLE);
        }

        // Points appear only for the exact strings "plus" and "minus". Putting the constant first
        // means a null type falls through to the GONE branch instead of throwing. For example,
        // type "minus" shows "-", then the number formatted by NumberUtils, then " điểm", colored
        // with color_B32E33.
        if ("plus".equals(data.getType())) {
            holder.mTvPoint.setVisibility(View.VISIBLE);
            DialogWindowHelper.setTextColorRes(context, R.color.color_2EB35A, holder.mTvPoint);
            holder.mTvPoint.setText("+" + NumberUtils.formatPriceNumberLong(data.getPoints()) + " điểm");

        } else if ("minus".equals(data.getType())) {
            holder.mTvPoint.setVisibility(View.VISIBLE);
            DialogWindowHelper.setTextColorRes(context, com.sellania.myviettel.R.color.color_B32E33, holder.mTvPoint);
            holder.mTvPoint.setText("-" + NumberUtils.formatPriceNumberLong(data.getPoints()) + " điểm");
        } else {
            holder.mTvPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's text views so that binding does not search the view tree on every bind.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        AppCompatTextView mTvTitle;
        AppCompatTextView mTvPoint;
        AppCompatTextView mTvTime;
        AppCompatTextView mTvAccount;
        AppCompatTextView tvExpire;


        public Viewholder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }


        /**
         * The Activity and Dialog overloads each resolve to their window's decor view; the holder
         * itself only calls the View form.
         */
        public void bindViewsByRBKPlugin(Activity context) {
            bindViewsByRBKPlugin(context.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog context) {
            bindViewsByRBKPlugin(context.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            // Each cast assumes the layout declares that id as an AppCompatTextView. An id missing
            // from the layout leaves its field null, and onBindViewHolder would then throw when it
            // uses it.
            mTvTitle = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
            mTvPoint = (AppCompatTextView) view.findViewById(R.id.tv_point);
            mTvTime = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_time);
            mTvAccount = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_account);
            tvExpire = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_expire);
        }
    }
}
