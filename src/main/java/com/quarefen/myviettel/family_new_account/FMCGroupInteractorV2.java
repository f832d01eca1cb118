/*
 * Serves the FMC group requests by handing each one straight to a static NetWorkController call,
 * and the caller's CommonCallback receives the response. Nothing is cached, and only the paging
 * numbers are transformed.
 */
package com.quarefen.myviettel.family_new_account;

import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class FMCGroupInteractorV2 extends Interactor<FMCGroupContractV2.Presenter> implements FMCGroupContractV2.Interactor {

    public FMCGroupInteractorV2(FMCGroupContractV2.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getFmcGroup(String tokenId, CommonCallback<GetFmcGroupResult> commonCallback) {
        NetWorkController.getFmcGroupV2(tokenId, commonCallback);
    }

    @Override
    public void getFmcHistoryInv(String tokenId, int page, int pageSize, CommonCallback<GetFmcHistoryInvResult> commonCallback) {
        // The server call takes paging as strings, so page 2 with pageSize 10 is sent as "2" and
        // "10".
        NetWorkController.getFmcHistoryInv(tokenId, String.valueOf(page), String.valueOf(pageSize), commonCallback);
    }

    @Override
    public void getFmcPackbuyData(String tokenId, CommonCallback<GetFmcPackbuyDataResult> commonCallback) {
        NetWorkController.getFmcPackbuyData(tokenId, commonCallback);
    }

    @Override
    public void getIntroFmc(CommonCallback<GetIntroFmcModel> commonCallback) {
        // Unlike the other three requests, the intro content needs no token.
        NetWorkController.getIntroFmc(commonCallback);
    }
}
