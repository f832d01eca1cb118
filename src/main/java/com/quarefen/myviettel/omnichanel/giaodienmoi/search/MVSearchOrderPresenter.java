/*
 * Presenter for the complaint search screen: it creates its fragment view and interactor, runs the
 * two lookups through the interactor, shows a progress dialog while they run, and hands each
 * result to the view. Each request method passes its arguments to the interactor with a
 * CommonCallback. An error code of 0 in the response body sends the data to the view's success
 * method. Any other code sends the body's message to its failure method.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.search;

import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.model.MVProblemStatus;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVSearchOrderPresenter extends Presenter<MVSearchOrderContract.View, MVSearchOrderContract.Interactor>
        implements MVSearchOrderContract.Presenter {

    public MVSearchOrderPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVSearchOrderContract.View onCreateView() {
        return MVSearchOrderFragment.getInstance();
    }

    @Override
    public MVSearchOrderContract.Interactor onCreateInteractor() {
        // Passing this presenter gives the interactor a reference back to it.
        return new MVSearchOrderInteractor(this);
    }


    @Override
    public void start() {
    }




    @Override
    public void findProblem(String isdn, String subType, String status, String  fromdate, String todate) {
        // Without a connection the search stops here, before the progress dialog is shown, so no
        // dialog is opened for a request that is never sent.
        if(!NetworkUtils.isConnect(getViewContext())){
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.findProblemV3(isdn, subType, status, fromdate, todate, new CommonCallback<GetComplaintsResult>(getViewContext()) {
            @Override
            public void onError(Call<GetComplaintsResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.da_co_loi_xay_ra);
            }

            @Override
            public void onSuccess(Call<GetComplaintsResult> call, Response<GetComplaintsResult> response) {
                super.onSuccess(call, response);
                // A null body ends the callback without calling either view method; a non-zero
                // code such as 1 sends the server's message to findProblemFailed.
                if(response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.findProblemSuccess(response.body().getData());
                    } else {
                        mView.findProblemFailed(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getProblemStatus(String type) {
        // Unlike findProblem, this request is sent without a connectivity check.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getProblemStatus(type, new CommonCallback<MVProblemStatus>(getViewContext()) {
            @Override
            public void onError(Call<MVProblemStatus> call) {
                super.onError(call);
                // The dialog is dismissed first in both callbacks, so it closes whether the
                // request fails or succeeds.
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MVProblemStatus> call, Response<MVProblemStatus> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body() != null){
                    if(response.body().getErrorCode() == 0){
                        mView.getProblemStatusSuccess(response.body().getData());
                    } else {
                        mView.getProblemStatusFailed(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }
}
