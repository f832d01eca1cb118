package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters;

import android.view.View;

/**
 * Binds an adapter and a position once, at construction. It then forwards each click to one of the
 * adapter's handlers.
 */
public final class DraftOrderESignatureClickListener implements View.OnClickListener {
    // Selects which adapter click handler runs
    public final int kind;
    public final MVDraftOrderESignatureAdapter adapter;
    public final int position;

    public DraftOrderESignatureClickListener(MVDraftOrderESignatureAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.onItemClick(this.position, view);
                return;
            // Any kind other than 0 goes to the second handler.
            default:
                this.adapter.onRemoveClick(this.position, view);
                return;
        }
    }
}
