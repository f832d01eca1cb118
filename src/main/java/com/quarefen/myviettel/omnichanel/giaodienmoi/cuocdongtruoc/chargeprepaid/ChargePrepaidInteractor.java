/*
 * Fulfils the screen's interactor role by forwarding each request unchanged to the static
 * NetWorkController methods, with the given CommonCallback receiving the result. It keeps no state
 * beyond the presenter handed to its base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargeprepaid;

import com.quarefen.myviettel.model.GetAccountFixLineResult;
import com.quarefen.myviettel.model.GetPrepaidOptionResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ChargePrepaidInteractor extends Interactor<ChargePrepaidContract.Presenter> implements ChargePrepaidContract.Interactor {
    public ChargePrepaidInteractor(ChargePrepaidContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getAccountFixLine(String token, CommonCallback<GetAccountFixLineResult> callBack) {
        NetWorkController.getAccountFixLine(token,callBack);
    }

    @Override
    public void getPrepaidOption(String token, String serviceType, String moneyAccount, String staffCode, String isdn, CommonCallback<GetPrepaidOptionResult> callback) {
        // Arguments pass through in the same order, so the meaning the caller gives each position
        // is kept.
        NetWorkController.getPrepaidOption(token,serviceType,moneyAccount,staffCode,isdn,callback);
    }
}
