/*
 * Callback for a click on a service item, receiving the clicked view and model.
 */
package com.sellania.myviettel.listeners;

import android.view.View;

import com.sellania.myviettel.model.ServiceUtilityPromotionModel;

public interface OnClickVasItemListener {
    void onServiceItemClick(View view, ServiceUtilityPromotionModel model);
}
