/*
 * Interactor for one history tab; its only method passes the request values and the callback
 * unchanged to NetWorkController.getListSocialSell.
 */
package com.quarefen.myviettel.xhhbh.screen.tabsocial;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.xhhbh.result.ListSocialSellResult;
import com.gemvietnam.base.viper.Interactor;

class TabSocialInteractor extends Interactor<TabSocialContract.Presenter> implements TabSocialContract.Interactor{
    public TabSocialInteractor(TabSocialContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListSocialSell(int limit, int offset, int mType, String token, CommonCallback<ListSocialSellResult> commonCallback) {
        // The result arrives only through the callback; nothing is returned or stored here.
        NetWorkController.getListSocialSell(limit, offset, mType, token, commonCallback);
    }
}
