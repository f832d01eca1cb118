/*
 * Shows one expandable row per month, and each row holds a nested list of that month's
 * transactions. The adapter keeps references to lists the caller owns, so the caller refills those
 * lists in place and calls notifyDataSetChanged rather than passing in new ones. On each bind, a
 * row filters both transaction lists down to entries whose month key matches its own, merges them
 * and hands them to a fresh detail adapter. Taps on the arrow, on the month label and on a detail
 * item all go back through the IClickRecentTrans callback.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.recenttransactions.IClickRecentTrans;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsMonth;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class RecentTransactionsAdapter extends RecyclerView.Adapter<RecentTransactionsAdapter.Holder> {
    private Context context;
    /**
     * Month rows in display order; the isShowed flag on each entry decides whether its nested list
     * is expanded.
     */
    private List<RecentTransactionsMonth> listMonth;
    private List<GetHisTopUpResult.TopUp> topUpList;
    private List<GetHisTopUpResult.DataHistory> dataHistoryList;
    private IClickRecentTrans iClickRecentTrans;
    private RecentTransactionDetailsAdapter recentTransactionDetailsAdapter;

    public RecentTransactionsAdapter(Context context, List<RecentTransactionsMonth> listMonth, List<GetHisTopUpResult.TopUp> topUpList, List<GetHisTopUpResult.DataHistory> dataHistoryList, IClickRecentTrans iClickRecentTrans) {
        this.listMonth = listMonth;
        this.topUpList = topUpList;
        this.dataHistoryList = dataHistoryList;
        this.iClickRecentTrans = iClickRecentTrans;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(ViewHelpers.inflate(parent, R.layout.recent_trans_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView tvMonth;
        private ImageView imgShowTransactions;
        private RecyclerView rv_listTransactions;
        /**
         * Per-row scratch list rebuilt on every bind: top-ups come first, then data-history
         * entries, each in the order its source list holds them.
         */
        private List<Object> mergedList = new ArrayList<>();

        public Holder(View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tvMonth);
            imgShowTransactions = itemView.findViewById(com.sellania.myviettel.R.id.imgShowTransactions);
            rv_listTransactions = itemView.findViewById(R.id.rv_listTransactions);

        }

        private void bindView(int position) {
            tvMonth.setText(listMonth.get(position).getMonth());
            // An expanded row gets the up arrow and shows its nested list; a collapsed row gets
            // the down arrow and uses GONE so the nested list takes no layout space.
            if (listMonth.get(position).isShowed()) {
                imgShowTransactions.setImageResource(com.sellania.myviettel.R.drawable.ic_arrow_up_package_red_v3);
                rv_listTransactions.setVisibility(View.VISIBLE);
            } else {
                imgShowTransactions.setImageResource(com.sellania.myviettel.R.drawable.ic_arrow_down_package_red_v3);
                rv_listTransactions.setVisibility(View.GONE);
            }
            // Listeners are recreated on each bind so they carry the position this holder is bound
            // to right now.
            imgShowTransactions.setOnClickListener(new HolderClickListener(this, position, 0));
            tvMonth.setOnClickListener(new HolderClickListener(this, position, 1));
            // Cleared first because holders are reused for other months; without it, items from
            // earlier rows would stay in the list.
            mergedList.clear();
            String month = listMonth.get(position).getMonth();

            if (topUpList != null) {
                for (GetHisTopUpResult.TopUp item : topUpList) {
                    // A top-up's month key is everything after its first slash, so a
                    // day/month/year value gives month/year, and that must equal the row's month
                    // string exactly.
                    String[] rs = item.getPaymentDate().split("/",2);
                    if (month.equals(rs[1])) mergedList.add(item);
                }
            }

            if (dataHistoryList!= null) {
                for (GetHisTopUpResult.DataHistory item : dataHistoryList) {
                    // Data-history dates are split at the first space first; the key is then the
                    // part after the first slash of the text that follows the space.
                    String[] rs = item.getPaymentDate().split(" ",2);
                    rs = rs[1].split("/",2);
                    if (month.equals(rs[1])) mergedList.add(item);
                }
            }

            // A new detail adapter is built on every bind. Its click index points into mergedList,
            // so the item is looked up there and sent to the clickReselectedDetail overload that
            // matches its type.
            recentTransactionDetailsAdapter = new RecentTransactionDetailsAdapter(context, mergedList, new IClickItemAdapterTopup() {
                @Override
                public void itemClicked(int item) {

                    Object itemView = mergedList.get(item);
                    if( itemView instanceof GetHisTopUpResult.TopUp ){
                        GetHisTopUpResult.TopUp selectedItem = (GetHisTopUpResult.TopUp) itemView;
                        iClickRecentTrans.clickReselectedDetail( selectedItem );
                    }
                    else if( itemView instanceof GetHisTopUpResult.DataHistory ){
                        GetHisTopUpResult.DataHistory selectedItem = (GetHisTopUpResult.DataHistory) itemView;
                        iClickRecentTrans.clickReselectedDetail( selectedItem );
                    }
                }
            });

            rv_listTransactions.setAdapter(recentTransactionDetailsAdapter);
            rv_listTransactions.setHasFixedSize(true);
            rv_listTransactions.setNestedScrollingEnabled(false);

        }

        /**
         * Both handlers ignore the view and ask the callback to toggle the month at this position,
         * so the arrow and the label behave the same.
         */
        void handleImageClick(int position, View v) {
            iClickRecentTrans.clicked(position);
        }


        void handleMonthClick(int position, View v) {
            iClickRecentTrans.clicked(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null month list counts as zero rows.
        return listMonth == null ? 0 : listMonth.size();
    }
}
