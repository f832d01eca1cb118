/*
 * Sits between the fragment and the interactor. Each request first shows progress, then sends the
 * call with a CommonCallback whose handlers turn the response into view calls. A failed call ends
 * in showNodata, and a body with a non-zero error code shows its message as a toast. Otherwise the
 * view first builds its lists from the body and then gets showData with the record count, or 0
 * when the data is null. Handlers return early once the fragment's context is gone.
 */
package com.quarefen.myviettel.chargeHistory;

import com.quarefen.myviettel.model.GetHistoryChagerCardResult;
import com.quarefen.myviettel.model.GetPayHistoryResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

public class ChargeHistoryPresenter extends Presenter<ChargeHistoryContract.View,
        ChargeHistoryContract.Interactor> implements ChargeHistoryContract.Presenter {
    public ChargeHistoryPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChargeHistoryContract.Interactor onCreateInteractor() {
        return new ChargeHistoryInteractor(this);
    }

    @Override
    public ChargeHistoryContract.View onCreateView() {
        // The view is always a new ChargeHistoryFragment.
        return ChargeHistoryFragment.getInstance();
    }

    @Override
    public void start() {
        mView.showProgress();

    }

    @Override
    public void refresh() {

    }

    @Override
    public void getHistoryChagerCard(String token, String fromDate, String toDate) {
        mView.showProgress();
        mInteractor.getHistoryChagerCard(token, fromDate, toDate, new CommonCallback<GetHistoryChagerCardResult>(getViewContext()) {
            @Override
            public void onError(Call<GetHistoryChagerCardResult> call) {
                super.onError(call);
                // Returns early when Utils.isNullContext reports the fragment's context missing,
                // so a late response does not touch the view.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                mView.showNodata();
            }

            @Override
            public void onSuccess(Call<GetHistoryChagerCardResult> call, Response<GetHistoryChagerCardResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // Only an error code of 0 counts as success; any other value shows the server
                // message and leaves the view's data untouched.
                if (response.body().getErrorCode() != 0) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                } else {
                    // The lists are built before showData switches the views, so the list appears
                    // with its rows already in place.
                    mView.getHistoryChagerSuccess(response.body());

                    if (response.body().getData() != null) {
                        mView.showData(response.body().getData().size());
                    } else {
                        mView.showData(0);
                    }

                }
            }
        });
    }

    @Override
    public void getPayHistory(String token) {
        mView.showProgress();
        mInteractor.getPayHistory(token, new CommonCallback<GetPayHistoryResult>(getViewContext()) {
            @Override
            public void onError(Call<GetPayHistoryResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }

                mView.hideProgress();
                mView.showNodata();
            }

            @Override
            public void onSuccess(Call<GetPayHistoryResult> call, Response<GetPayHistoryResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                // Applies the same error-code rule as the top-up request.
                if (response.body().getErrorCode() != 0) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                } else {
                    mView.getPayHisSuccess(response.body());

                    if (response.body().getData() != null) {
                        mView.showData(response.body().getData().size());
                    } else {
                        mView.showData(0);
                    }

                }
            }
        });
    }
}
