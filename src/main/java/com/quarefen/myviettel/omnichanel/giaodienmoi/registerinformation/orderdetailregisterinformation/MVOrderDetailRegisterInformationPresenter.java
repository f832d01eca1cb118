/*
 * Loads one order by its code and sends the result to one of two view renderers. getOrderDetail
 * checks connectivity and shows progress, then asks the interactor to search with the saved user
 * token. The callback hides progress and either shows an error toast or picks a renderer from the
 * order's type. The code must be set through the fluent setter before loading, because it is sent
 * as the search key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.orderdetailregisterinformation;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVOrderDetailRegisterInformationPresenter extends Presenter<MVOrderDetailRegisterInformationContract.View, MVOrderDetailRegisterInformationContract.Interactor> implements MVOrderDetailRegisterInformationContract.Presenter {

    /**
     * Starts empty, so a load without setCode searches with an empty code.
     */
    private String code = "";
    private String typeName = "";

    public String getCode() {
        return code;
    }

    public MVOrderDetailRegisterInformationPresenter setCode(String code) {
        this.code = code;

        return this;
    }


    public String getTypeName() {
        return typeName;
    }

    /**
     * Like setCode, this returns this so calls can be chained when the presenter is built.
     */
    public MVOrderDetailRegisterInformationPresenter setTypeName(String typeName) {
        this.typeName = typeName;

        return this;
    }

    public MVOrderDetailRegisterInformationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVOrderDetailRegisterInformationContract.Interactor onCreateInteractor() {
        return new MVOrderDetailRegisterInformationInteractor(this);
    }

    @Override
    public MVOrderDetailRegisterInformationContract.View onCreateView() {
        // The view is the fragment's shared instance, not a new fragment.
        return MVOrderDetailRegisterInformationFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void getOrderDetail() {
        // When offline, it shows a toast and returns before any progress is shown, so there is
        // nothing to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        // The token is read from the saved user model on each call, so a changed login is picked
        // up on the next load.
        mInteractor.callOmiSearchOrder(UserModel.loadData(getViewContext()).getToken()
                , code, new CommonCallback<OrderDetailRegisterInfoResult>(getViewContext()) {
                    @Override
                    public void onError(Call<OrderDetailRegisterInfoResult> call) {
                        super.onError(call);

                        // Returns before touching the view if its context is gone, which also
                        // leaves hideProgress uncalled.
                        if (Utils.isNullContext(MVOrderDetailRegisterInformationPresenter.this.getViewContext()))
                            return;

                        mView.hideProgress();
                        Toast.showToast(MVOrderDetailRegisterInformationPresenter.this.getViewContext(), MVOrderDetailRegisterInformationPresenter.this.getViewContext().getResources().getString(R.string.error_fail_default));
                    }

                    @Override
                    public void onSuccess(Call<OrderDetailRegisterInfoResult> call, Response<OrderDetailRegisterInfoResult> response) {
                        super.onSuccess(call, response);

                        if (Utils.isNullContext(MVOrderDetailRegisterInformationPresenter.this.getViewContext()))
                            return;


                        mView.hideProgress();

                        // Any nonzero errorCode counts as failure, and the server's message is
                        // shown as it is.
                        if (response.body().getErrorCode() != 0) {
                            Toast.showToast(MVOrderDetailRegisterInformationPresenter.this.getViewContext(), response.body().getMessage());
                        } else {
                            // The type string is compared with the decimal form of each enum
                            // value. For example, a value of 7 matches only "7", not "07" or " 7".
                            if (response.body().getData().getType().equals(String.valueOf(Constant.OrderType.CHUAN_HOA_THONG_TIN.getValue()))
                                    || response.body().getData().getType().equals(String.valueOf(Constant.OrderType.CHUAN_HOA_THONG_TIN_ONLINE.getValue()))) {
                                // Both CHTT types, offline and online, share the CHTT renderer.
                                // Every other type goes to initOrderDetail.
                                mView.initOrderCHTT(response.body().getData());
                            } else {
                                mView.initOrderDetail(response.body().getData());
                            }
                        }
                    }
                });
    }

}
