/*
 * Data layer for the BankPlus payment screen: the presenter calls getListBank with the user token
 * and a callback, and the request goes straight to NetWorkController, which reports back through
 * that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus;

import com.quarefen.myviettel.model.GetBankResults;
import com.quarefen.myviettel.network.NetWorkController;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.ViettelCallback;

class ThanhToanBankPlusInteractor extends Interactor<ThanhToanBankPlusContract.Presenter>
        implements ThanhToanBankPlusContract.Interactor {

    public ThanhToanBankPlusInteractor(ThanhToanBankPlusContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListBank(String token, ViettelCallback<GetBankResults> callback) {
        NetWorkController.getListBank(token, callback);
    }
}
