/*
 * Interactor for the FMC group screen that forwards each request directly to a static
 * NetWorkController method. It passes the caller's CommonCallback through unchanged, so responses
 * go to whoever built that callback. It adds no fields of its own, and the presenter goes to the
 * base Interactor.
 */
package com.quarefen.myviettel.family2019.fmc_group;

import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class FMCGroupInteractor extends Interactor<FMCGroupContract.Presenter> implements FMCGroupContract.Interactor {

    public FMCGroupInteractor(FMCGroupContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getFmcGroup(String account, CommonCallback<GetFmcGroupResult> callback) {
        NetWorkController.getFmcGroup(account, callback);
    }

    @Override
    public void getFmcHistoryInv(String account, int page, int size, CommonCallback<GetFmcHistoryInvResult> callback) {
        // page and size are converted with String.valueOf, so page 2 with size 10 is sent as "2"
        // and "10".
        NetWorkController.getFmcHistoryInv(account, String.valueOf(page), String.valueOf(size), callback);
    }

    @Override
    public void getFmcPackbuyData(String account, CommonCallback<GetFmcPackbuyDataResult> callBack) {
        NetWorkController.getFmcPackbuyData(account, callBack);
    }

    @Override
    public void getIntroFmc(CommonCallback<GetIntroFmcModel> commonCallback) {
        // The intro request takes no account, unlike the other three requests.
        NetWorkController.getIntroFmc(commonCallback);
    }
}
