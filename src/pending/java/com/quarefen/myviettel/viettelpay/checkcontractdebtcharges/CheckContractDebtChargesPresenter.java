/*
 * Drives the contract-debt check screen. It holds the contract list given at construction and
 * hands it to the view on start. It forwards account-list requests to the interactor. Only a
 * response with error code 0 reaches the view as a success, and other codes show the server
 * message as a toast. callApiDone runs after every outcome to release the fragment's submit guard.
 * A successful result is sent back here and opens one of two detail screens, chosen by the user's
 * account type.
 */
package com.quarefen.myviettel.viettelpay.checkcontractdebtcharges;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.detailcontractdebtcharges.DetailContractDebtChargesPresenter;
import com.quarefen.myviettel.viettelpay.detailcontractdebtchargesnew.DetailContractDebtChargesPresenterV2;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

public class CheckContractDebtChargesPresenter extends
        Presenter<CheckContractDebtChargesContract.View, CheckContractDebtChargesContract.Interactor>
        implements
        CheckContractDebtChargesContract.Presenter {

    private ContractListByContactPhoneModel contractListByContactPhoneModel;
    private UserModel mToken;

    public CheckContractDebtChargesPresenter(ContainerView containerView, ContractListByContactPhoneModel contractListByContactPhoneModel) {
        super(containerView);
        // The user is loaded once, when the presenter is built, so the detail-screen choice uses
        // the account type stored at that moment.
        mToken = UserModel.loadData(getViewContext());
        this.contractListByContactPhoneModel = contractListByContactPhoneModel;
    }

    @Override
    public void start() {
        mView.initData(contractListByContactPhoneModel);
    }

    @Override
    public void callAccListOfContract(String token, String contractId) {
        mInteractor.callAccListOfContract(token, contractId, new CommonCallback<AccListOfContractModel>(getViewContext()) {
            @Override
            public void onError(Call<AccListOfContractModel> call) {
                super.onError(call);
                // Calls the superclass first, then releases the view's submit guard so the user
                // can try again after a network failure.
                mView.callApiDone();
            }

            @Override
            public void onSuccess(Call<AccListOfContractModel> call, Response<AccListOfContractModel> response) {
                super.onSuccess(call, response);
                // Error code 0 means success. For example, a code of 1 shows a toast with the
                // message and does not move on.
                if (response.body().getErrorCode() == 0) {
                    mView.callAccListOfContractSuccess(response.body());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
                // Runs for both success and server-error responses.
                mView.callApiDone();
            }
        });
    }

    @Override
    public void switchToDetailContractDebtCharges(ContractListByContactPhoneModel.DataEntity item, AccListOfContractModel accListOfContractModel) {
        // Accounts of the isDiDongAccount type get the V2 detail screen; all others get the
        // original one. Both receive the same contract and account list.
        if (mToken.isDiDongAccount()){
            new DetailContractDebtChargesPresenterV2(mContainerView, item, accListOfContractModel).pushView();
        } else {
            new DetailContractDebtChargesPresenter(mContainerView, item, accListOfContractModel).pushView();
        }
    }

    @Override
    public CheckContractDebtChargesContract.Interactor onCreateInteractor() {
        return new CheckContractDebtChargesInteractor(this);
    }

    @Override
    public CheckContractDebtChargesContract.View onCreateView() {
        return CheckContractDebtChargesFragment.getInstance();
    }

}
