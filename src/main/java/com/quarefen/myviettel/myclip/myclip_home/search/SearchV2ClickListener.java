package com.quarefen.myviettel.myclip.myclip_home.search;

import android.view.View;

/**
 * Routes clicks for SearchDataFragmentV2 by codes 0 to 5. Any other code goes to
 * onFullscreenClicked2. The codes are chosen where listeners are created, so reordering cases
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
        // The search screen sets 0 on the description "more", 1 and 10 on the fullscreen buttons
        // and 2 to 5 on the volume buttons.
        switch (this.action) {
            case 0:
                this.fragment.toggleDescriptionLines(view);
                return;
            case 1:
                this.fragment.onFullscreenClicked(view);
                return;
            case 2:
                this.fragment.onVolumeButtonTapped(view);
                return;
            case 3:
                this.fragment.onVolumeIconTapped(view);
                return;
            case 4:
                this.fragment.onInitVolumeTapped(view);
                return;
            case 5:
                this.fragment.onInitVolumeTapped2(view);
                return;
            default:
                this.fragment.onFullscreenClicked2(view);
                return;
        }
    }
}
