/*
 * Shows suggested top-up amounts as tappable rows and hands the tapped amount's display text to a
 * ChooseMoneyListener. The constructor turns the MoneyConfig suggestion list into formatted
 * strings once. Binding then sets each row's text and a click handler that reads the listener at
 * tap time, so the listener may be set before or after the adapter is attached.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.diy.MoneyConfig;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.interfaces.ChooseMoneyListener;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

public class MoneyPopularAdapter extends RecyclerView.Adapter<MoneyPopularAdapter.ItemMoneyHolder> {

    private Context context;
    private List<String> listMoney;
    private ChooseMoneyListener chooseMoneyListener;

    public MoneyPopularAdapter(Context context, MoneyConfig moneyConfig) {
        this.context = context;
        // context is assigned on the line above first, because initData reads the currency string
        // through it.
        listMoney = initData(moneyConfig);
    }

    public void setChooseMoneyListener(ChooseMoneyListener chooseMoneyListener) {
        this.chooseMoneyListener = chooseMoneyListener;
    }

    /**
     * A null config yields an empty list, so no rows are shown. Each suggestion is grouped with
     * DecimalFormat, its commas are turned into dots, and the currency string is appended. For
     * example, 50000 formats as "50,000" in a locale that groups with commas and becomes "50.000"
     * followed by the currency text.
     */
    private List<String> initData(MoneyConfig moneyConfig) {
        List<String> moneyList = new ArrayList<>();
        Format formatter = new DecimalFormat("#,###,###,###");
        if (moneyConfig != null) {
            List<?> moneySuggest = moneyConfig.getSuggestion();
            for (int i = 0; i < moneySuggest.size(); i++) {
                moneyList.add(formatter.format(moneySuggest.get(i)).replace(",", ".")
                        + context.getString(R.string.currency));
            }
        }
        return moneyList;
    }

    @Override
    public int getItemCount() {
        return listMoney != null ? listMoney.size() : 0;
    }

    public class ItemMoneyHolder extends RecyclerView.ViewHolder {

        private TextView tvMoney;

        public ItemMoneyHolder(@NonNull View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tvMoney);
        }

        /**
         * The listener receives the formatted string with dots and currency, not the raw number.
         */
        void notifyChooseMoney(int position, View view) {
            if (chooseMoneyListener != null) {
                chooseMoneyListener.onChooseMoney(listMoney.get(position));
            }
        }

        /**
         * The click lambda captures the position given at bind time, and every rebind replaces it.
         */
        public void binData(int position) {
            tvMoney.setText(listMoney.get(position));
            itemView.setOnClickListener(view -> {
                notifyChooseMoney(position, view);
            });
        }
    }

    @NonNull
    @Override
    public ItemMoneyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_money_popular, parent, false);
        return new ItemMoneyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemMoneyHolder holder, int position) {
        holder.binData(position);
    }
}
