/*
 * VIPER-style contract for the FMC group screen. Its three interfaces are linked by generics: View
 * is presented by Presenter, Presenter is bound to both View and Interactor, and Interactor
 * belongs to Presenter. The Presenter methods take extra arguments the Interactor versions lack,
 * such as type and isLoading, and also carry navigation to the create-group, add-member and
 * data-share screens. Each Interactor method instead takes a CommonCallback typed to its response
 * model.
 */
package com.quarefen.myviettel.family2019.fmc_group;

import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.HashMap;
import java.util.List;

public interface FMCGroupContract {

    /**
     * For each request the View has a success method that receives parsed data and a matching
     * failure method, with no error detail passed to the failure methods.
     */
    interface View extends PresentView<Presenter> {
        void setUpFmcGroupView(GetFmcGroupResult getFmcGroupResult);
        void getFmcGroupFail();
        void getHistoryInvViewFail();
        void getIntroFmcSuccess(GetIntroFmcModel.Data data);
        void initDataAndSetupView(GetFmcGroupResult fmcGroupResult);
        void initPackbuyDataView(List<GetFmcPackbuyDataResult.PackbuyModel> packbuyModels);
        void initHistoryInvView(List<GetFmcHistoryInvResult.FmcHistoryInvModel> historyInvModels);
        void getPackbuyDataFail();
        void readContact();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getFmcGroup(String account, int type);
        /**
         * page and size are ints at this level, while the interactor sends them on as strings.
         */
        void getFmcHistoryInv(String account, int page, int size, boolean isLoading, int type);
        void getFmcPackbuyData(String account, int type);
        void getIntroFmc();
        void switchToCreateGroupFmc();
        void switchToAddMemberFrg(HashMap<String, String> mapMember, String groupPacketId, int status, int quotaType, String myPrivilege);
        void switchToDataShareFrg(List<GetFmcGroupResult.FMCDataModel.GroupsModel> groupsModels);
    }

    /**
     * None of these methods returns a value. Results arrive only through the CommonCallback passed
     * in.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getFmcGroup(String account, CommonCallback<GetFmcGroupResult> callback);
        void getFmcHistoryInv(String account, int page, int size, CommonCallback<GetFmcHistoryInvResult> callback);
        void getFmcPackbuyData(String account, CommonCallback<GetFmcPackbuyDataResult> callBack);
        void getIntroFmc(CommonCallback<GetIntroFmcModel> commonCallback);
    }
}
