package com.quarefen.myviettel.lixi.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.PointLixiModel;

/**
 * One click listener shared by several adapters. kind selects the target and payload must match
 * its type: 0 takes PointLixiModel. A mismatch throws ClassCastException on click.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object payload;
    public final int kind;
    public MultiClickListener(RecyclerView.ViewHolder holder, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PointGiftAdapter.PointGiftViewHolder.onGiftClicked((PointGiftAdapter.PointGiftViewHolder) holder, (PointLixiModel) payload, view);
                break;
        }
    }
}
