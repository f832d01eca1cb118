/*
 * Adapter listener for home lists that reports taps on a home item, with a type string and
 * position, and requests for more of a whole HomePage section.
 */
package com.jalrolix.vtecommerce.ui.home.listener;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;

public interface HomeListener extends IBaseAdapterListener {
    void onClickHomeItem(String type, BaseHomeModel baseHome, int position);

    void onClickMore(HomePage homePage);
}
