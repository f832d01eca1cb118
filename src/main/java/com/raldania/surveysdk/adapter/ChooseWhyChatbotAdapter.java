/*
 * Chatbot variant of the reason list. Each row shows a text and a check icon, and a tap on either
 * one forwards the row's position and ChooseWhy to an OnSelectItem listener. Both taps reach one
 * shared handler through ChooseWhyChatbotClickListener and the static dispatch methods, which can
 * reach the private handlers. Multi-select rows show the item's own select flag, and single-select
 * rows are checked when their position equals positionOld.
 */
package com.raldania.surveysdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldania.surveysdk.R;
import com.raldania.surveysdk.model.ChooseWhy;

import java.util.ArrayList;

public class ChooseWhyChatbotAdapter extends RecyclerView.Adapter<ChooseWhyChatbotAdapter.ViewHolder> {

    private final OnSelectItem mOnSelectItem;
    private Context mContext;
    private ArrayList<ChooseWhy> chooseWhies;
    /**
     * Last tapped or externally set single-select index. It starts at -1, so no single-select row
     * is checked at first.
     */
    private int positionOld = -1;

    public ChooseWhyChatbotAdapter(Context mContext, ArrayList<ChooseWhy> chooseWhies, OnSelectItem onSelectItem) {
        this.mContext = mContext;
        this.chooseWhies = chooseWhies;
        this.mOnSelectItem = onSelectItem;
    }

    /**
     * Static entry called by ChooseWhyChatbotClickListener for kind 0, the text tap;
     * dispatchSecondClick serves every other kind, the icon tap. Both end in onCick, so tapping
     * the text or the icon behaves the same.
     */
    public static void dispatchFirstClick(ChooseWhyChatbotAdapter adapter, int position, ChooseWhy chooseWhy, View view) {
        adapter.onFirstClick(position, chooseWhy, view);
    }

    public static void dispatchSecondClick(ChooseWhyChatbotAdapter adapter, int position, ChooseWhy chooseWhy, View view) {
        adapter.onSecondClick(position, chooseWhy, view);
    }

    private void onFirstClick(int position, ChooseWhy chooseWhy, View view) {
        onCick(position, chooseWhy);
    }

    private void onSecondClick(int position, ChooseWhy chooseWhy, View view) {
        onCick(position, chooseWhy);
    }

    /**
     * Shared handler that stores the single-select position before notifying the listener, so a
     * rebind inside onSelect already shows the new check.
     */
    private void onCick(int position, ChooseWhy chooseWhy) {
        this.positionOld = position;
        if(this.mOnSelectItem != null) this.mOnSelectItem.onSelect(position, chooseWhy);
    }

    @Override
    public ChooseWhyChatbotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_choose_why_chatbot, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseWhyChatbotAdapter.ViewHolder holder, int position) {
        final ChooseWhy mWhy = chooseWhies.get(position);
        holder.txtContentWhy.setText(mWhy.getContent());
        // Only the icon changes with state here. No background or text colour is set for either
        // state.
        if(mWhy.isMultiSelect()) {
            if(mWhy.isSelect()) {
                holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_chatbot));
            } else {
                holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_uncheck_chatbot));
            }
        } else {
            if(position == positionOld) {
                holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_chatbot));
            } else {
                holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_uncheck_chatbot));
            }
        }

        // Kind 0 routes the text tap to onFirstClick and kind 1 routes the icon tap to
        // onSecondClick. Both listeners capture this bind's position and item.
        holder.txtContentWhy.setOnClickListener(new ChooseWhyChatbotClickListener(this, position, mWhy, 0));
        holder.ivSelect.setOnClickListener(new ChooseWhyChatbotClickListener(this, position, mWhy, 1));
    }

    @Override
    public int getItemCount() {
        return chooseWhies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView txtContentWhy;
        private RelativeLayout llItem;
        private ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.llItem);
            txtContentWhy = itemView.findViewById(R.id.txtContentWhy);
            ivSelect = itemView.findViewById(R.id.ivSelect);
        }

    }

    public interface OnSelectItem{
        void onSelect(int position, ChooseWhy chooseWhy);
    }

    /**
     * Sets the single-select row from outside, for example to restore an earlier answer; -1
     * unchecks all single-select rows. The change shows only when the rows are bound again.
     */
    public void setPositionOld(int position) {
        this.positionOld = position;
    }
}
