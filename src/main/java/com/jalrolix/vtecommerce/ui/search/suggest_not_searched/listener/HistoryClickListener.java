/*
 * Callbacks for taps on search-history rows and their delete action; each has an empty default, so
 * implementers override only the ones they use.
 */
package com.jalrolix.vtecommerce.ui.search.suggest_not_searched.listener;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;

public interface HistoryClickListener extends IBaseAdapterListener {
    default void onClickItemHistory(String key, int position) { }

    default void onClickDelete(String key, int position) { }

    default void onClickItemHis(int position) { }
}
