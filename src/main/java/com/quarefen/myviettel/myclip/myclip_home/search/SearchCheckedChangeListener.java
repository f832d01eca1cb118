package com.quarefen.myviettel.myclip.myclip_home.search;

import android.widget.CompoundButton;

/**
 * Routes switch changes for SearchDataFragment. Code 0 goes to the init auto-play handler, 1 to
 * the second detail handler, and any other value to onDetailAutoPlayToggled. z is the new checked
 * state.
 */
public final class SearchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final SearchDataFragment fragment;

    public SearchCheckedChangeListener(SearchDataFragment searchDataFragment, int i) {
        this.action = i;
        this.fragment = searchDataFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                this.fragment.onInitAutoPlaySwitched(compoundButton, z);
                return;
            case 1:
                this.fragment.onDetailAutoPlayToggledSecond(compoundButton, z);
                return;
            default:
                this.fragment.onDetailAutoPlayToggled(compoundButton, z);
                return;
        }
    }
}
