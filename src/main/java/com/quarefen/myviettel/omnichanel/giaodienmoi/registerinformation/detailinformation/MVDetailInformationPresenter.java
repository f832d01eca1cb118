/*
 * Drives the review screen. It creates the fragment view and the interactor, then submits the
 * order with the shop shipping type. The network outcome becomes a success or error call on the
 * view. On success, the view asks it to push the order-information screen into the same container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.detailinformation;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.informationorder.MVInformationOrderPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVDetailInformationPresenter extends Presenter<MVIDetailInformationContract.View, MVIDetailInformationContract.Interactor> implements MVIDetailInformationContract.Presenter {

    public MVDetailInformationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVIDetailInformationContract.View onCreateView() {
        return MVDetailInformationFragment.newInstance();
    }

    @Override
    public MVIDetailInformationContract.Interactor onCreateInteractor() {
        return new MVDetailInformationInteractor(this);
    }

    /**
     * Does nothing; the view fills itself in initLayout.
     */
    @Override
    public void start() {

    }

    @Override
    public void onPushViewInformationOrder(Bundle bundle) {
        // A fresh presenter is made for each push and shares mContainerView, so the
        // order-information screen opens in the same container.
        MVInformationOrderPresenter orderPresenter = new MVInformationOrderPresenter(mContainerView);
        orderPresenter.pushView(bundle);
    }

    @Override
    public void submit(String token, OrderRequestModel model) {
        mView.showProgress();
        mInteractor.orderForRegisterInfor(token, Constant.ShipType.SHOP.getValue(), model, new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<OrderRequestResult> call) {
                // super runs first so the base callback's own failure handling happens before the
                // view is told.
                super.onViettelFailure(call);
                // If the view context is gone, for example because the screen was left, the
                // callback returns early, so nothing touches a detached view.
                if (MVDetailInformationPresenter.this.getViewContext() == null) return;
                mView.onOrderForRegisterInforError(MVDetailInformationPresenter.this.getViewContext().getString(R.string.create_order_error));
            }

            @Override
            public void onViettelSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onViettelSuccess(call, response);
                if (MVDetailInformationPresenter.this.getViewContext() == null) return;
                if (response != null && response.body() != null) {
                    // Success needs both error code 0 and non-null data. An error code of 0 with
                    // null data still goes to the error branch and shows the server's message.
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        mView.onOrderForRegisterInforSuccess(response.body().getData());
                    } else {
                        mView.onOrderForRegisterInforError(response.body().getMessage());
                    }
                } else {
                    // A null response or body gives the local create-order error string, since
                    // there is no server message to show.
                    mView.onOrderForRegisterInforError(MVDetailInformationPresenter.this.getViewContext().getString(R.string.create_order_error));
                }
            }
        });
    }
}
