/*
 * Shows ChooseNumber items as tappable number cells and reports the tapped index to an
 * OnSelectItem listener. A click stores its position in positionOld. On the next bind that row
 * gets a background chosen by its colour string, and every other row gets the default background.
 * The adapter does not request a redraw itself, so the new highlight appears only when the rows
 * are bound again.
 */
package com.raldania.surveysdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldania.surveysdk.R;
import com.raldania.surveysdk.model.ChooseNumber;

import java.util.ArrayList;

public class ChooseNumberAdapter extends RecyclerView.Adapter<ChooseNumberAdapter.ViewHolder>{
    private final OnSelectItem onSelectItem;
    private Context mContext;
    private ArrayList<ChooseNumber> mCounts;
    /**
     * Index of the last tapped row. It starts at -1, which no bound position can equal, so no row
     * is highlighted at first.
     */
    private int positionOld = -1;

    public ChooseNumberAdapter(Context mContext, ArrayList<ChooseNumber> mCounts, OnSelectItem onSelectItem) {
        this.mContext = mContext;
        this.mCounts = mCounts;
        this.onSelectItem = onSelectItem;
    }

    /**
     * Records the tap before notifying the listener, so a listener that rebinds the rows inside
     * onSelect already sees the new highlighted index.
     */
    public void onNumberClick(int position, View view) {
        this.positionOld = position;
        if(this.onSelectItem != null) this.onSelectItem.onSelect(position);
    }

    @Override
    public ChooseNumberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_choose_number, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseNumberAdapter.ViewHolder holder, final int position) {
        final ChooseNumber mCount = mCounts.get(position);
        holder.txtNumber.setText(String.valueOf(mCount.getNumber()));
        // Only the last tapped row is coloured. For example, after a tap on row 3 whose colour is
        // "red", row 3 gets bg_item_red and every other row gets bg_item_default.
        if(position == positionOld) {
            // A colour other than orange, red or green matches no case and leaves the row's
            // current background in place. A null colour makes the string switch throw a
            // NullPointerException.
            switch (mCount.getColor()) {
                case "orange":
                    holder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_orange));
                    break;
                case "red":
                    holder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_red));
                    break;
                case "green":
                    holder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_green));
                    break;
            }
        } else {
            holder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_default));
        }

        // The lambda captures the position given to this bind, so the listener reports that index
        // until the row is bound again.
        holder.itemView.setOnClickListener(v -> onNumberClick(position, v));
    }

    @Override
    public int getItemCount() {
        return mCounts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView txtNumber;
        private RelativeLayout rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            rlItem = itemView.findViewById(R.id.rlItem);
            txtNumber = itemView.findViewById(R.id.txtNumber);
        }

    }

    /**
     * Implemented by the host to learn which index was tapped. If it is null, taps only move the
     * highlight.
     */
    public interface OnSelectItem{
        void onSelect(int position);
    }
}
