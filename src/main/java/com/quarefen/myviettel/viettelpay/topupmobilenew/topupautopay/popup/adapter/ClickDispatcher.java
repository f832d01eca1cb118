/*
 * Routes a click to a list row's holder according to an integer kind fixed at construction. Kind 0
 * cancels and kind 1 edits a registered auto-pay entity through a RegisterHolder, and any other
 * value cancels an auto-pay data entity through a DataHolder.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public ClickDispatcher(RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;

        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ListOfRegisterAutoPayAdapter.RegisterHolder) holder).cancelEntity((RegisteredAutoPayV3.DataEntity) item, view);
                break;
            case 1:
                ((ListOfRegisterAutoPayAdapter.RegisterHolder) holder).editEntity((RegisteredAutoPayV3.DataEntity) item, view);
                break;
            // The holder and item given to the constructor must match the kind, or the casts here
            // throw ClassCastException.
            default:
                ((ListOfRegisterAutoPayAdapter.DataHolder) holder).cancelEntity((RegisteredAutoPayV3.AutopayDataEntity) item, view);
                break;
        }
    }
}
