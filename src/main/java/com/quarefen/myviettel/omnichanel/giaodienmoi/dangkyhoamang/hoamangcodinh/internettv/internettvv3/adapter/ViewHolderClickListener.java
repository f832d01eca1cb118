/*
 * Routes a click on a recycler row to a holder method chosen by type: 0 calls the item handler and
 * 1 the detail handler of ChoosePakageVerticalAdapter's holder, and every other type calls the
 * item handler of ChooseApartmentAdapter's AddressViewHolder.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    /**
     * Fixed at construction and passed unchanged on every click; it is not re-read from the
     * holder.
     */
    public final int position;

    public ViewHolderClickListener(RecyclerView.ViewHolder holder, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((ChoosePakageVerticalAdapter.ChoosePakageVerticalHodel) holder).onItemClicked(position, v);
                return;
            case 1:
                ((ChoosePakageVerticalAdapter.ChoosePakageVerticalHodel) holder).onDetailClicked(position, v);
                return;
            // Any type other than 0 or 1 casts to AddressViewHolder, so a holder of another class
            // throws ClassCastException here.
            default:
                ((ChooseApartmentAdapter.AddressViewHolder) holder).onItemClicked(position, v);
                return;
        }
    }
}
