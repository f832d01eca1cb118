/*
 * RecyclerView adapter for the denomination grid, with single selection. Each row shows a
 * formatted price followed by "đ". A tap records the tapped position, rebinds all rows so only
 * that row looks checked, and reports the value as a string to the listener. Callers can read the
 * selection back through getPositionCheked and getValueChecked.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.List;

public class ListDenominationAdapter extends RecyclerView.Adapter<ListDenominationAdapter.ViewHolder> {
    List<ListPriceModel.Data> listPrice;
    /**
     * Selected row index; -1 means nothing is selected yet.
     */
    private int positionCheked = -1;
    Context mContext;

    public interface IClickItemCardListener {
        void clickItemSpinnerListener(String value);
    }

    private IClickItemCardListener iClickItemSpinnerListener;

    public ListDenominationAdapter(List<ListPriceModel.Data> listPrice, Context mContext, IClickItemCardListener iClickItemSpinnerListener) {
        this.listPrice = listPrice;
        this.mContext = mContext;
        this.iClickItemSpinnerListener = iClickItemSpinnerListener;
    }

    @Override
    public int getItemCount() {
        return listPrice.size();
    }

    public int getPositionCheked() {
        return positionCheked;
    }

    public Integer getValueChecked() {
        // With no selection the result is 0. With positionCheked 2 it is the value of the third
        // entry.
        if (positionCheked == -1)
            return 0;
        return listPrice.get(positionCheked).getValue();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView mTvDenomination;

        public ViewHolder(View view) {
            super(view);
            mTvDenomination = view.findViewById(R.id.tv_denomination);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_denomination, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The price is formatted by NumberUtils.formatPriceNumber, then "đ" is appended.
        BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(listPrice.get(position).getValue()), "đ", holder.mTvDenomination);
        holder.mTvDenomination.setOnClickListener(v -> {
            // The selection uses the holder's current adapter position, while the value sent below
            // uses the position captured when the row was bound.
            positionCheked = holder.getAdapterPosition();
            // Rebinding every row lets the previously checked row fall back to the unchecked
            // style.
            notifyDataSetChanged();
            iClickItemSpinnerListener.clickItemSpinnerListener(String.valueOf(listPrice.get(position).getValue()));
        });

        // Both branches set the background and text colour. Holders are recycled, so leaving one
        // branch out would let a reused row keep the other row's style.
        if (position == positionCheked) {
            holder.mTvDenomination.setBackgroundResource(R.drawable.bg_denomination_check);
            holder.mTvDenomination.setTextColor(ContextCompat.getColor(mContext, (R.color.default_color_app)));
        } else {
            holder.mTvDenomination.setBackgroundResource(R.drawable.bg_denomination_no_check);
            holder.mTvDenomination.setTextColor(ContextCompat.getColor(mContext, (R.color.color_B5B4B4)));
        }
    }
}
