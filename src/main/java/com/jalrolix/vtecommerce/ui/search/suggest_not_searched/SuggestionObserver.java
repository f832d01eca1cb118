/*
 * Action 0 casts the value to a raw ArrayList for onListChanged and any other action casts it to
 * Boolean for onShowMoreChanged. The action must therefore match the type of the LiveData being
 * observed, or the cast throws ClassCastException.
 */
package com.jalrolix.vtecommerce.ui.search.suggest_not_searched;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

// Routes a LiveData change to one of the fragment's handlers, chosen by action.
public final class SuggestionObserver implements Observer {
    public final int action;
    public final SuggestionNotSearchedFragment fragment;

    public SuggestionObserver(SuggestionNotSearchedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0:
                fragment.onListChanged((ArrayList) obj);
                return;
            default:
                fragment.onShowMoreChanged((Boolean) obj);
                return;
        }
    }
}
