/*
 * Forwards a view click to one of five SearchSimFragment handlers, chosen by the type given at
 * construction, so one class can serve several buttons.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim;

import android.view.View;

public final class SearchSimViewClickListener implements View.OnClickListener {
    public final int type;
    public final SearchSimFragment fragment;

    public SearchSimViewClickListener(SearchSimFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 3 go to search, save block, confirm close and pre type; any other value, such
        // as 4 or -1, goes to onPostTypeClicked.
        switch (type) {
            case 0: {
                fragment.onSearchClicked(view);
                break;
            }
            case 1: {
                fragment.onSaveBlockClicked(view);
                break;
            }
            case 2: {
                fragment.onConfirmCloseClicked(view);
                break;
            }
            case 3: {
                fragment.onPreTypeClicked(view);
                break;
            }
            default: {
                fragment.onPostTypeClicked(view);
                break;
            }
        }
    }
}
