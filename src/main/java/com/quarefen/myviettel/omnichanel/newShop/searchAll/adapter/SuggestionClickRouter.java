/*
 * Turns a single onClick(view, ordinalIndex) callback, shared by three sub-adapter listener
 * interfaces, into one of three dispatch calls on a ListAllSuggestionAdapter. The stored index
 * travels with every dispatch.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter;

import android.view.View;

/**
 * Click listener shared by the suggestion sub-adapters; {@code kind} selects which
 * {@link ListAllSuggestionAdapter} handler receives the click.
 */
public final class SuggestionClickRouter implements ListHighLightAdapter.TagSuggestionClickListener,
        ListHistorySuggestionsAdapter.OnClickListener,
        ListUtilsSuggestionsAdapter.OnClickListener {

    public final ListAllSuggestionAdapter adapter;
    /**
     * Passed as the first argument to every dispatch method, before the view and the position.
     */
    public final int index;
    public final int kind;

    public SuggestionClickRouter(ListAllSuggestionAdapter adapter, int index, int kind) {
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view, int ordinalIndex) {
        // kind 0 goes to the highlight handler and 1 to history. Any other value, such as 2 or -1,
        // falls to the utils handler.
        switch (kind) {
            case 0:
                adapter.dispatchHighlightClick(index, view, ordinalIndex);
                break;
            case 1:
                adapter.dispatchHistoryClick(index, view, ordinalIndex);
                break;
            default:
                adapter.dispatchUtilsClick(index, view, ordinalIndex);
                break;
        }
    }
}
