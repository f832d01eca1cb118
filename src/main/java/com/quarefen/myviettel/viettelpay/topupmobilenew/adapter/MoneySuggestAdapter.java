/*
 * Lists suggested top-up amounts as dot-formatted strings. Tapping one hands
 * IOnSelectedItemListener the formatted text, not the raw Long. setMoneySuggest swaps the contents
 * in place and redraws the whole list.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class MoneySuggestAdapter extends RecyclerView.Adapter<MoneySuggestAdapter.Holder> {
    /**
     * The caller's list is kept and later changed in place by setMoneySuggest, so the caller sees
     * those changes too. It must not be null, because getItemCount does not guard against null.
     */
    private final ArrayList<Long> listMoneySuggest;
    private IOnSelectedItemListener onSelectedItemListener;

    public MoneySuggestAdapter(ArrayList<Long> listMoneySuggestion, IOnSelectedItemListener onSelectedItemListener) {
        listMoneySuggest = listMoneySuggestion;
        this.onSelectedItemListener = onSelectedItemListener;
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView tv_value;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tv_value = itemView.findViewById(R.id.tv_value);
        }

        public void bindData(String value) {
            tv_value.setText(value);
        }
    }

    @Override
    public int getItemCount() {
        return listMoneySuggest.size();
    }

    public void setMoneySuggest(ArrayList<Long> listMoneySuggestion) {
        // clear runs before addAll, so the argument must be a different list object from the one
        // held here. Passing the same object would empty it before the copy.
        listMoneySuggest.clear();
        listMoneySuggest.addAll(listMoneySuggestion);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The amount is formatted once per bind. The same string is both displayed and passed to
        // the listener, so both always match.
        String value = Utils.formatMoneyByDot(listMoneySuggest.get(position));
        holder.bindData(value);
        holder.itemView.setOnClickListener(view -> onSuggestClick(value, view));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ViewHelpers.inflate(parent, R.layout.item_money_suggest, parent, false));
    }

    /**
     * Receives the formatted amount text exactly as displayed on the tapped row.
     */
    public interface IOnSelectedItemListener {
        void onSelected(String value);
    }

    public void onSuggestClick(String value, View view) {
        onSelectedItemListener.onSelected(value);
    }
}
