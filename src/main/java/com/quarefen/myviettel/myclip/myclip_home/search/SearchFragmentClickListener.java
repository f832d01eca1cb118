package com.quarefen.myviettel.myclip.myclip_home.search;

import android.view.View;

/**
 * Routes clicks for SearchDataFragment by codes 0, 1 and 3. Every other value reaches
 * onClearSearchClick, so a new code needs its own case before default.
 */
public final class SearchFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final SearchDataFragment fragment;

    public SearchFragmentClickListener(SearchDataFragment searchDataFragment, int i) {
        this.action = i;
        this.fragment = searchDataFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.onDescriptionToggled(view);
                return;
            case 1:
                this.fragment.handleBackClick(view);
                return;
            case 3:
                this.fragment.onDeleteHistoryClick(view);
                return;
            default:
                this.fragment.onClearSearchClick(view);
                return;
        }
    }
}
