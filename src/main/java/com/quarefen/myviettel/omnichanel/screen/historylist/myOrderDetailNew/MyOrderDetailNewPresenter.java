/*
 * Drives the order-detail screen from an order result handed in at construction, so showing the
 * order needs no request. The OTP, claim and setting actions share one pattern. Each checks
 * connectivity and shows a toast if offline, then shows a progress dialog and calls the interactor
 * with a CommonCallback. The response then becomes a view call or a toast. The view and interactor
 * come from onCreateView and onCreateInteractor and are reached through mView and mInteractor.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew;

import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.omnichanel.model.CheckTXLLResponse;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderDetailNewPresenter extends Presenter<MyOrderDetailNewContract.View, MyOrderDetailNewContract.Interactor> implements MyOrderDetailNewContract.Presenter {
    private ListOrderActivity listOrderActivity;
    /**
     * Stays empty when the two-argument constructor is used; getMsisdn hands the current value to
     * the view.
     */
    private String msisdn = "";
    private MVOrderDetailNewOrderResult mvOrderDetailNewOrderResult;

    public MyOrderDetailNewPresenter(ContainerView containerView, MVOrderDetailNewOrderResult mvOrderDetailNewOrderResult) {
        super(containerView);
        // The container must be a ListOrderActivity; any other ContainerView makes this cast throw
        // ClassCastException.
        this.listOrderActivity = (ListOrderActivity) containerView;
        this.mvOrderDetailNewOrderResult = mvOrderDetailNewOrderResult;
    }

    public MyOrderDetailNewPresenter(ContainerView containerView, String msisdn, MVOrderDetailNewOrderResult mvOrderDetailNewOrderResult) {
        super(containerView);
        this.listOrderActivity = (ListOrderActivity) containerView;
        this.mvOrderDetailNewOrderResult = mvOrderDetailNewOrderResult;
        this.msisdn = msisdn;
    }


    @Override
    public void start() {

    }

    @Override
    public MyOrderDetailNewContract.Interactor onCreateInteractor() {
        return new MyOrderDetailNewInteractor(this);
    }

    @Override
    public MyOrderDetailNewContract.View onCreateView() {
        return MyOrderDetailNewFragment.getInstance();
    }

    @Override
    public void setIsPopupShowed(boolean isShown) {
    }

    @Override
    public boolean getIsPopupShowed() {
        return false;
    }

    public void setBackListener(MyOrderDetailNewFragment.BackListOrderListener backListener) {
        mView.setListener(backListener);
    }

    @Override
    public void getMsisdn() {
        mView.getMsisdn(msisdn);
    }

    @Override
    public void getOrderDetail() {
        // A null result passed to the constructor leads straight to showNoData, and nothing is
        // fetched.
        if (mvOrderDetailNewOrderResult != null) {
            mView.showData(mvOrderDetailNewOrderResult);
        } else {
            mView.showNoData();
        }

    }

    @Override
    public void getOtpCancelOrder(String orderCode) {
        // The connectivity check comes before the progress dialog, so an offline call returns with
        // only a toast.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getOtpCancelOrder(orderCode,new CommonCallback<OTPCancelOrderResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<OTPCancelOrderResult> call) {
                super.onError(call);
                // A failed request shows the generic error string from resources.
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.da_co_loi_xay_ra));
            }

            @Override
            public void onSuccess(Call<OTPCancelOrderResult> call, Response<OTPCancelOrderResult> response) {
                super.onSuccess(call, response);
                 // Only a present body with error code 0 opens the OTP dialog, which receives the
                 // whole body. Other codes show the server's message in a toast.
                 if (response.body() != null && response.body().getErrorCode() == 0) {
                     mView.showDialogOtpCancelOrder(response.body());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    return;
                }


            }
        });
    }

    @Override
    public void sendClaimOrder(String tokenDefault,String orderCode, String callOTP, String reason) {
            if (!NetworkUtils.isConnect(getViewContext())) {
                Toast.showToast(getViewContext(), R.string.msg_network_not_available);
                return;
            }
            // Prefers the token stored in UserModel. Only when that stored token is empty is
            // tokenDefault sent instead.
            String token = "";
            if (!UserModel.loadData(mView.getViewContext()).getToken().isEmpty()){
                token = UserModel.loadData(mView.getViewContext()).getToken();
            }else {
                token = tokenDefault;
            }
            DialogUtils.showProgressDialog(getViewContext());
            mInteractor.sendClaimOrder(token,orderCode,callOTP,reason,new CommonCallback<SimpleResult>(mView.getViewContext()) {
                @Override
                public void onError(Call<SimpleResult> call) {
                    super.onError(call);
                    Toast.showToast(getViewContext(), getViewContext().getString(R.string.da_co_loi_xay_ra));
                }

                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                    // A missing body or a null error code produces no toast or dialog. Code 0
                    // opens the success dialog, and any other code shows the message in a toast.
                    if (response.body() != null && response.body().getErrorCode() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.showDialogSuccessClaim();
                        } else {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        }
                    }


                }
            });
    }

    @Override
    public void checkTXLL() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // Asks for the setting stored under this literal key; the view then receives its enable
        // value.
        mInteractor.getSettingByKey("conf_validate_change_esim_txll", new CommonCallback<CheckTXLLResponse>(mView.getViewContext()) {
            @Override
            public void onError(Call<CheckTXLLResponse> call) {
                super.onError(call);
                // The progress dialog is dismissed in both callbacks before the view is told the
                // result.
                DialogUtils.dismissProgressDialog();
                mView.checkTXLLSuccess(0);
            }

            @Override
            public void onSuccess(Call<CheckTXLLResponse> call, Response<CheckTXLLResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Each failed step reports 0: no body, a nonzero error code, or no data object.
                // Only a body with code 0 and data passes its getEnable() value through unchanged.
                if (response.body() == null){
                    mView.checkTXLLSuccess(0);
                    return;
                }
                if (response.body().getErrorCode() != 0){
                    mView.checkTXLLSuccess(0);
                    return;
                }
                if (response.body().getData() != null){
                    mView.checkTXLLSuccess(response.body().getData().getEnable());
                }else {
                    mView.checkTXLLSuccess(0);
                }
            }
        });
    }
}
