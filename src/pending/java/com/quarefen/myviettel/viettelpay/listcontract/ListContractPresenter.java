/*
 * Drives the contract-list screen. start passes the contract list given to the constructor on to
 * the view. callAccListOfContract fetches the chosen contract's accounts through the interactor.
 * switchToDetailListContract pushes one of two detail presenters, chosen by the user model loaded
 * once in the constructor. The error and success callbacks both end by calling callApiDone, so the
 * view can accept another submit.
 */
package com.quarefen.myviettel.viettelpay.listcontract;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.detaillistcontract.DetailListContractPresenter;
import com.quarefen.myviettel.viettelpay.detaillistcontractnew.DetailListContractPresenterV2;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

public class ListContractPresenter extends Presenter<ListContractContract.View, ListContractContract.Interactor> implements ListContractContract.Presenter {
    private ContractListByContactPhoneModel contractListByContactPhoneModel;
    private UserModel mToken;

    public ListContractPresenter(ContainerView containerView, ContractListByContactPhoneModel contractListByContactPhoneModel) {
        super(containerView);
        this.mToken = UserModel.loadData(getViewContext());
        this.contractListByContactPhoneModel = contractListByContactPhoneModel;
    }

    @Override
    public void callAccListOfContract(String isdn, String cif) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callAccListOfContract(isdn, cif, new CommonCallback<AccListOfContractModel>(getViewContext()) {
            @Override
            public void onError(Call<AccListOfContractModel> call) {
                super.onError(call);
                mView.callApiDone();
            }

            @Override
            public void onSuccess(Call<AccListOfContractModel> call, Response<AccListOfContractModel> response) {
                super.onSuccess(call, response);
                // An errorCode of 0 means success and forwards the body to the view; any other
                // code shows the server's message as a toast instead.
                if(response.body().getErrorCode() == 0){
                    mView.callAccListOfContractSuccess(response.body());
                }else Toast.showToast(getViewContext(), response.body().getMessage());
                // Runs after either branch, so the view's submit lock is released once the
                // response has been handled.
                mView.callApiDone();
            }
        });
    }

    @Override
    public void start() {
        mView.initData(contractListByContactPhoneModel);
    }

    @Override
    public void switchToDetailListContract(ContractListByContactPhoneModel.DataEntity model, AccListOfContractModel listOfContractModel) {
        // Accounts where isDiDongAccount is true get DetailListContractPresenterV2, others get
        // DetailListContractPresenter; both receive the same contract and account list.
        if(mToken.isDiDongAccount()){
            DetailListContractPresenterV2 presenterV2 = new DetailListContractPresenterV2(mContainerView, model, listOfContractModel);
            presenterV2.pushView();
        }else {
            DetailListContractPresenter presenter = new DetailListContractPresenter(mContainerView, model, listOfContractModel);
            presenter.pushView();
        }
    }

    @Override
    public ListContractContract.Interactor onCreateInteractor() {
        return new ListContractInteractor(this);
    }

    @Override
    public ListContractContract.View onCreateView() {
        // Each presenter gets a new fragment and talks to it only through the View interface.
        return ListContractFragment.getInstance();
    }
}
