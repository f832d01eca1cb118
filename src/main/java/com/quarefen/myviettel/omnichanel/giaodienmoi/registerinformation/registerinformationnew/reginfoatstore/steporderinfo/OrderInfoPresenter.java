/*
 * Connects the order-info fragment to the interactor and to a step listener. start refills the
 * view, and calOrderStoreForRegInfoShop submits the order behind a progress indicator.
 * onStepOrderInfoDone forwards to the listener set with setListener. The network callback hides
 * progress on both outcomes before reporting, so the indicator is cleared whichever answer comes
 * back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo;

import com.quarefen.myviettel.omnichanel.geminterface.CheckStepRegAtStore;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class OrderInfoPresenter extends Presenter<OrderInfoContract.View, OrderInfoContract.Interactor> implements OrderInfoContract.Presenter {
    /**
     * Set only through setListener; onStepOrderInfoDone calls it, so setListener has to run before
     * the fragment can complete the step.
     */
    private CheckStepRegAtStore mListener;

    public OrderInfoPresenter(ContainerView container) {
        super(container);
    }

    @Override
    public void start() {
        mView.reloadData();
    }

    @Override
    public OrderInfoContract.Interactor onCreateInteractor() {
        return new OrderInfoInteractor(this);
    }

    @Override
    public OrderInfoContract.View onCreateView() {
        return OrderInfoFragment.getInstance();
    }

    @Override
    public void calOrderStoreForRegInfoShop(String token, int shipType, OrderRequestModel orderRequestModel) {
        mView.showProgress();
        mInteractor.orderStoreForRegInfoShop(token, shipType, orderRequestModel, new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                mView.hideProgress();
                mView.orderStoreForRegInfoShopFailed(null);
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // An error code of 0 means success; any other code sends the body to the failure
                // path, where its message is shown, while a transport error passes null so the
                // default text is used.
                if (response.body().getErrorCode() == 0) {
                    mView.orderStoreForRegInfoShopSuccess(response.body());
                } else {
                    mView.orderStoreForRegInfoShopFailed(response.body());
                }
            }
        });
    }

    @Override
    public void onStepOrderInfoDone() {
        mListener.onStepOrderInfoDone();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public OrderInfoPresenter setListener(CheckStepRegAtStore listener) {
        this.mListener = listener;
        return this;

    }
}
