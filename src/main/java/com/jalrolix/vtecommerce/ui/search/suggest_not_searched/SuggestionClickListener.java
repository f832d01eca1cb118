/*
 * Action 0 calls onPrimaryClick and any other value calls onSecondaryClick, so one class can serve
 * several views of the fragment.
 */
package com.jalrolix.vtecommerce.ui.search.suggest_not_searched;

import android.view.View;

// Routes a click to one of the fragment's handlers, chosen by action.
public final class SuggestionClickListener implements View.OnClickListener {
    public final int action;
    public final SuggestionNotSearchedFragment fragment;

    public SuggestionClickListener(SuggestionNotSearchedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.onPrimaryClick(view);
                return;
            default:
                fragment.onSecondaryClick(view);
                return;
        }
    }
}
