/*
 * Passes the invitable-number lookup straight to NetWorkController. Connectivity checks and result
 * handling stay with the presenter and its callback.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.contact_xhh;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.gemvietnam.base.viper.Interactor;

public class XhhContactNewInteractor extends Interactor<XhhContactNewContract.Presenter> implements XhhContactNewContract.Interactor {
    public XhhContactNewInteractor(XhhContactNewContract.Presenter mPresent) {
        super(mPresent);
    }

    @Override
    public void callApiListIsdn(String token, String msisdns, CommonCallback<ListIsdnResult> callback) {
        // The callback is handed over unchanged, so the presenter's handlers run on the request's
        // outcome.
        NetWorkController.xhhListIsdn(token, msisdns, callback);
    }

}
