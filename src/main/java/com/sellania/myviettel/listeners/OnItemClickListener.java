/*
 * Click and long-click callback for an item, with view, object and position.
 */
package com.sellania.myviettel.listeners;

import android.view.View;

import com.sellania.myviettel.model.StepModel;

public interface OnItemClickListener {
    void onItemClick(View view, Object object, int position, StepModel model);
    void onLongItemClick(View view, Object object, int position);
}
