/*
 * Callback through which a filter row reports the clicked option and the selection index that
 * results.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem;

public interface OnFilterItemClickListener extends IBaseAdapterListener {
    void onFilterItemClick(FilterItem item, int position);
}
