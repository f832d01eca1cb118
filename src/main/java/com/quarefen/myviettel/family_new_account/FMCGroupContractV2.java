/*
 * Declares the three roles of the FMC group screen: the Presenter takes user requests with a token
 * and a request count, the Interactor performs each request and reports through a CommonCallback,
 * and the View receives either parsed results or the matching failure call. In the presenter, the
 * maxApi count is passed to the host activity's countEnd when deciding whether to close the shared
 * progress dialog.
 */
package com.quarefen.myviettel.family_new_account;

import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.family_new_account.model.NameContact;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public interface FMCGroupContractV2 {

    interface Presenter extends IPresenter<View, Interactor> {
        void getFmcGroup(String tokenId, int maxApi);
        /**
         * isFirstIn chooses between the shared progress dialog for a first load and the view's own
         * progress indicator for later pages.
         */
        void getFmcHistoryInv(String tokenId, int page, int pageSize, boolean isFirstIn, int maxApi);
        void getFmcPackbuyData(String tokenId, int maxApi);
        void switchToAddMemberFrg(HashMap<String, NameContact> listContactsExist,
                                  String tokenId, Integer maxNumberMember, int isOwner, String shareDataCode);
        void switchToDataShareFrg(List<GetFmcGroupResult.FMCDataModel.GroupsModel> dataList, String shareDataCode);
        void switchToCreateGroupFmc();
        void getIntroFmc();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getFmcGroup(String tokenId, CommonCallback<GetFmcGroupResult> commonCallback);
        void getFmcHistoryInv(String tokenId, int page, int pageSize, CommonCallback<GetFmcHistoryInvResult> commonCallback);
        void getFmcPackbuyData(String tokenId, CommonCallback<GetFmcPackbuyDataResult> commonCallback);
        void getIntroFmc(CommonCallback<GetIntroFmcModel> commonCallback);
    }

    interface View extends PresentView<Presenter> {
        void readContact();
        /**
         * Called from Presenter.start in one of two ways: with a parsed result and a null second
         * argument, or with a null result and the no-data extra from the intent, which may itself
         * be null.
         */
        void initDataAndSetupView(GetFmcGroupResult result, String isDataFalse);
        void setUpFmcGroupView(GetFmcGroupResult result);
        void initHistoryInvView(List<GetFmcHistoryInvResult.FmcHistoryInvModel> result);
        void initPackbuyDataView(List<GetFmcPackbuyDataResult.PackbuyModel> data);
        void getFmcGroupFail();
        void getPackbuyDataFail();
        void getHistoryInvViewFail();
        void getIntroFmcSuccess(GetIntroFmcModel.Data data);
    }
}
