/*
 * Routes a compound button's checked change to one of three static handlers on
 * SearchDataFragmentV2, chosen by the kind fixed at construction, so one listener class can serve
 * several toggles.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

import android.widget.CompoundButton;

public final class SearchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SearchDataFragmentV2 fragment;

    public SearchCheckedListener(SearchDataFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kinds 0 and 1 pick their own handlers; any other value, including negatives, falls to
        // onDetailSwitchChanged, and button and state pass through unchanged.
        switch (kind) {
            case 0:
                SearchDataFragmentV2.invokeInitViewCheckedChanged(this.fragment, button, isChecked);
                break;
            case 1:
                SearchDataFragmentV2.onDetailCheckChanged(this.fragment, button, isChecked);
                break;
            default:
                SearchDataFragmentV2.onDetailSwitchChanged(this.fragment, button, isChecked);
        }
    }
}
