/*
 * Sits between the fragment and the interactor. Each request shows a progress dialog, calls the
 * interactor with a CommonCallback built on the view context, and turns the response into the
 * view's success or failed method. A response counts as success only when its body is present and
 * its error code is 0; the settings request also needs non-null data. start does nothing, because
 * the fragment issues the requests from initLayout.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class MVSendGiftHistoryPresenter extends Presenter<MVSendGiftHistoryContact.View, MVSendGiftHistoryContact.Interactor>
        implements MVSendGiftHistoryContact.Presenter {
    public MVSendGiftHistoryPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVSendGiftHistoryContact.Interactor onCreateInteractor() {
        return new MVSendGiftHistoryInteractor(this);
    }

    /**
     * A new fragment instance is created each time the framework asks for the view.
     */
    @Override
    public MVSendGiftHistoryContact.View onCreateView() {
        return MVSendGiftHistoryFragment.getInstance();
    }

    @Override
    public void retrieveGivePackageHistory(String token, int page, int limit) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.retrieveGivePackageHistory(token, page, limit, new CommonCallback<MVHistoryResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVHistoryResponse> call) {
                super.onError(call);
                mView.retrieveGivePackageHistoryFailed();
            }

            @Override
            public void onSuccess(Call<MVHistoryResponse> call, Response<MVHistoryResponse> response) {
                super.onSuccess(call, response);
                // A null body calls neither view method, so the fragment's loading flag stays set.
                if (response.body() != null) {
                    // The progress dialog is dismissed before the list is handed over; the list
                    // itself is passed without a null check, and the fragment handles a null list.
                    if (response.body().getErrorCode() == 0) {
                        DialogUtils.dismissProgressDialog();
                        mView.retrieveGivePackageHistorySuccess(response.body().getData());
                    } else {
                        mView.retrieveGivePackageHistoryFailed();
                    }
                }
            }
        });
    }

    @Override
    public void retrieveGivePackageSetting(String token) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.retrieveGivePackageSetting(token, new CommonCallback<MVGivePackageSettingModel>(getViewContext()) {
            @Override
            public void onError(Call<MVGivePackageSettingModel> call) {
                super.onError(call);
                mView.retrieveGivePackageSettingFailed();
            }

            @Override
            public void onSuccess(Call<MVGivePackageSettingModel> call, Response<MVGivePackageSettingModel> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // A zero error code with no data object still counts as failure, so the view
                    // shows its fallback description.
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        mView.retrieveGivePackageSettingSuccess(response.body().getData());
                    } else {
                        mView.retrieveGivePackageSettingFailed();
                    }
                }
            }
        });
    }

    @Override
    public void start() {

    }
}
