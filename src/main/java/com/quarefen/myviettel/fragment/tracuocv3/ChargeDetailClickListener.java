/*
 * One click listener class covers five buttons of GemChargeDetailFragment and picks the handler by
 * the kind given at construction.
 */
package com.quarefen.myviettel.fragment.tracuocv3;

import android.view.View;

// Dispatches the click to GemChargeDetailFragment according to kind.
public final class ChargeDetailClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            this.fragment.onRetryClicked(view);
        } else if (kind == 1) {
            this.fragment.onFilterDateClicked(view);
        } else if (kind == 2) {
            this.fragment.onFilterWeekClicked(view);
        } else if (kind == 3) {
            this.fragment.onFreeFilterClicked(view);
        } else {
            this.fragment.onBackClicked(view);
        }
    }

    public final GemChargeDetailFragment fragment;
    public final int kind;

    public ChargeDetailClickListener(GemChargeDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
