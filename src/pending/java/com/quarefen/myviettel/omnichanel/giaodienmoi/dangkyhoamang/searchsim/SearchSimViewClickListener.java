package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim;

import android.view.View;

/**
 * One click listener for several views, chosen by type. 0 searches, 1 saves the block, 2 confirms
 * close and 3 picks the prepaid type. Any other value picks the postpaid type.
 */
public final class SearchSimViewClickListener implements View.OnClickListener {
    public final int type;
    public final SearchSimFragment fragment;

    public SearchSimViewClickListener(SearchSimFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SearchSimFragment.onSearchClicked(fragment, view);
                break;
            }
            case 1: {
                SearchSimFragment.onSaveBlockClicked(fragment, view);
                break;
            }
            case 2: {
                SearchSimFragment.onConfirmCloseClicked(fragment, view);
                break;
            }
            case 3: {
                SearchSimFragment.onPreTypeClicked(fragment, view);
                break;
            }
            default: {
                SearchSimFragment.onPostTypeClicked(fragment, view);
                break;
            }
        }
    }
}
