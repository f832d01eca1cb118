/*
 * Callback for a banner tap; it passes no arguments.
 */
package com.jalrolix.vtecommerce.ui.listproduct.adapters.listener;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;

public interface BannerListener extends IBaseAdapterListener {
    void onClickBanner();
}
