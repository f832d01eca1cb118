package com.quarefen.myviettel.myclip.myclip_home.search;

import android.view.View;

/**
 * Routes clicks for SearchDataFragmentV2 by codes 0 to 9. Any other code goes to
 * invokeSetupPlayerClick. The codes are chosen where listeners are created, so reordering cases
 * rewires buttons without any error.
 */
public final class SearchV2ClickListener implements View.OnClickListener {
    public final int action;
    public final SearchDataFragmentV2 fragment;

    public SearchV2ClickListener(SearchDataFragmentV2 searchDataFragmentV2, int i) {
        this.action = i;
        this.fragment = searchDataFragmentV2;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SearchDataFragmentV2.forwardDisplayVideoDetailClick(this.fragment, view);
                return;
            case 1:
                SearchDataFragmentV2.handleSetupPlayerClick(this.fragment, view);
                return;
            case 2:
                SearchDataFragmentV2.onVolumeButtonClick(this.fragment, view);
                return;
            case 3:
                SearchDataFragmentV2.onVolumeIconClick(this.fragment, view);
                return;
            case 4:
                SearchDataFragmentV2.invokeInitViewClick(this.fragment, view);
                return;
            case 5:
                SearchDataFragmentV2.forwardInitViewClick(this.fragment, view);
                return;
            case 6:
                SearchDataFragmentV2.forwardItemClick0(this.fragment, view);
                return;
            case 7:
                SearchDataFragmentV2.handleItemClick(this.fragment, view);
                return;
            case 8:
                SearchDataFragmentV2.forwardItemClick3(this.fragment, view);
                return;
            case 9:
                SearchDataFragmentV2.invokeItemClickFunction(this.fragment, view);
                return;
            default:
                SearchDataFragmentV2.invokeSetupPlayerClick(this.fragment, view);
                return;
        }
    }
}
