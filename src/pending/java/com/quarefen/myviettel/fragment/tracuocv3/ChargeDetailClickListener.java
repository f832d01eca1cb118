package com.quarefen.myviettel.fragment.tracuocv3;

import android.view.View;

// Dispatches the click to GemChargeDetailFragment according to kind.
public final class ChargeDetailClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Kinds 0 to 3 map to retry, date filter, week filter and free filter. Any other value,
        // including negatives, is treated as back.
        if (kind == 0) {
            GemChargeDetailFragment.onRetryClicked(this.fragment, view);
        } else if (kind == 1) {
            GemChargeDetailFragment.onFilterDateClicked(this.fragment, view);
        } else if (kind == 2) {
            GemChargeDetailFragment.onFilterWeekClicked(this.fragment, view);
        } else if (kind == 3) {
            GemChargeDetailFragment.onFreeFilterClicked(this.fragment, view);
        } else {
            GemChargeDetailFragment.onBackClicked(this.fragment, view);
        }
    }

    public final GemChargeDetailFragment fragment;
    public final int kind;

    public ChargeDetailClickListener(GemChargeDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
