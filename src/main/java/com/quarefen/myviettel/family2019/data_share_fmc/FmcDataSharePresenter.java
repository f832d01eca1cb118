/*
 * Connects the fragment to the interactor. start() hands the group list from the constructor to
 * the view's setData, showOtpConfirm requests an OTP and optionally opens the PIN dialog, and
 * shareDataFmc submits the share and routes the result to the view. Both requests check
 * connectivity first and show a toast instead of calling the network when offline. Progress is
 * shown before each request and hidden when its callback runs, except that a share result arriving
 * after the fragment loses its context is ignored entirely.
 */
package com.quarefen.myviettel.family2019.data_share_fmc;

import android.widget.Toast;

import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.ShareDataFmcResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FmcDataSharePresenter extends Presenter<FmcDataShareContract.View, FmcDataShareContract.Interactor> implements FmcDataShareContract.Presenter {
    /**
     * Empty unless the two-argument constructor supplies a list; start() passes this same list
     * object to setData.
     */
    List<GetFmcGroupResult.FMCDataModel.GroupsModel> lstGroup = new ArrayList<>();

    @Override
    public FmcDataShareContract.View onCreateView() {
        return FmcDataShareFragment.getInstance();
    }

    @Override
    public FmcDataShareContract.Interactor onCreateInteractor() {
        return new FmcDataShareInteractor(this);
    }


    public FmcDataSharePresenter(ContainerView containerView) {
        super(containerView);
    }

    public FmcDataSharePresenter(ContainerView containerView, List<GetFmcGroupResult.FMCDataModel.GroupsModel> models) {
        super(containerView);
        lstGroup = models;
    }

    @Override
    public void shareDataFmc(String token, String account,String data, String otpCode) {

        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        mView.showProgress();
        mInteractor.shareDataFmc(token, account,data, otpCode,new CommonCallback<ShareDataFmcResult>(getViewContext()) {
            @Override
            public void onError(Call<ShareDataFmcResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(FmcDataSharePresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ShareDataFmcResult> call, Response<ShareDataFmcResult> response) {
                // Drops the result, including hideProgress, once the fragment has no context.
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                // Only errorCode 0 counts as success; any other code passes the result data and
                // the server message to shareDataFail.
                if (response.body().getErrorCode() == 0) {
                    mView.shareDataSuccess(response.body().getData());
                } else {
                    mView.shareDataFail(response.body().getData(),response.body().getMessage());
                }
            }
        });
    }

    /**
     * isShowDialog is true on submit and false when resending from the PIN dialog, so a resend
     * only hides progress. A non-zero errorCode shows the server message as a toast, and a null
     * body does nothing beyond hiding progress.
     */
    @Override
    public void showOtpConfirm(String token, String otpType, boolean isShowDialog) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getOtpConfirm(token, otpType, new CommonCallback<SimpleDataModel>(getViewContext()) {
            @Override
            public void onError(Call<SimpleDataModel> call) {
                super.onError(call);
                mView.hideProgress();
                mView.showToastError();
            }

            @Override
            public void onSuccess(Call<SimpleDataModel> call, Response<SimpleDataModel> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (isShowDialog) {
                            mView.showDialogConfirmOtp(getActivity());
                        }

                    } else {
                        com.sellania.myviettel.util.Toast.showToastShort(FmcDataSharePresenter.this.getViewContext(), response.body().getMessage());
                    }
                }

            }
        });

    }


    /**
     * Loads the list given to the constructor into the view; with the one-argument constructor
     * this is an empty list, which shows the no-data text.
     */
    @Override
    public void start() {
        mView.setData(lstGroup);
    }


}
