package com.quarefen.myviettel.viettelpay.recenttransactions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettel.R;

import java.util.List;

/**
 * The entries of one month of recent transactions: top-ups and data purchases mixed in one list.
 * A click hands the row's index in that list to the callback.
 */
public class RecentTransactionDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TOP_UP = 0;
    private static final int DATA_HISTORY = 1;

    private Context context;
    private List<Object> items;
    private IClickItemAdapterTopup callback;

    public RecentTransactionDetailsAdapter(Context context, List<Object> items, IClickItemAdapterTopup callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof GetHisTopUpResult.DataHistory ? DATA_HISTORY : TOP_UP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_topup, parent, false);
        return viewType == DATA_HISTORY ? new DataHistoryHolder(view) : new TopUpHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataHistoryHolder) {
            ((DataHistoryHolder) holder).bind(position);
        } else {
            ((TopUpHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class TopUpHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvAmount;
        TextView tvType;
        TextView tvPhoneNumber;

        public TopUpHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvType = itemView.findViewById(R.id.tvType);
            tvPhoneNumber = itemView.findViewById(R.id.tvPhoneNumber);
        }

        void bind(int position) {
            GetHisTopUpResult.TopUp item = (GetHisTopUpResult.TopUp) items.get(position);
            tvDate.setText(item.getPaymentDate());
            tvAmount.setText(item.getAmountDisplay() != null ? item.getAmountDisplay() : item.getAmount());
            tvType.setText(item.getTitle());
            tvPhoneNumber.setText(item.getIsdn());
            itemView.setOnClickListener(v -> onItemClick(this, position, v));
        }

        public static void onItemClick(TopUpHolder holder, int position, View view) {
            holder.getAdapter().callback.itemClicked(position);
        }

        private RecentTransactionDetailsAdapter getAdapter() {
            return RecentTransactionDetailsAdapter.this;
        }
    }

    public class DataHistoryHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvAmount;
        TextView tvType;
        TextView tvPhoneNumber;

        public DataHistoryHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvType = itemView.findViewById(R.id.tvType);
            tvPhoneNumber = itemView.findViewById(R.id.tvPhoneNumber);
        }

        void bind(int position) {
            GetHisTopUpResult.DataHistory item = (GetHisTopUpResult.DataHistory) items.get(position);
            tvDate.setText(item.getPaymentDate());
            tvAmount.setText(item.getPaymentAmount());
            tvType.setText(item.getProductName());
            tvPhoneNumber.setText(item.getMsisdnRec());
            itemView.setOnClickListener(v -> onItemClick(this, position, v));
        }

        public static void onItemClick(DataHistoryHolder holder, int position, View view) {
            holder.getAdapter().callback.itemClicked(position);
        }

        private RecentTransactionDetailsAdapter getAdapter() {
            return RecentTransactionDetailsAdapter.this;
        }
    }
}
