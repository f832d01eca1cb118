/*
 * Passes the number check straight to the network layer. The token, number and callback come from
 * the presenter unchanged, and the result is delivered only through that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapso;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class NhapSoInteractor extends Interactor<NhapSoContract.Presenter> implements NhapSoContract.Interactor {


    public NhapSoInteractor(NhapSoContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkNumberRegister(String token, String number, CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.checkNumberRegister(token, number, commonCallback);

    }
}
