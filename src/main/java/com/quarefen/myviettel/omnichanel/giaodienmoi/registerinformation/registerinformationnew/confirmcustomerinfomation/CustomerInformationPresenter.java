/*
 * Drives the customer-information confirmation screen. Each time the fragment is displayed, it
 * pulls the order from the host registration activity and hands it to the view. View actions
 * become either network checks through the interactor or step notifications to a
 * StepRegisterInformation listener. Setup is fluent: setListener, setPosition and setTypeConfirm
 * are chained before use, and the listener must be set before any step or validate call. Each
 * network callback maps the server's error code and flags onto specific view methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation;

import android.widget.Toast;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerInformationPresenter extends Presenter<CustomerInformationContract.View, CustomerInformationContract.Interactor> implements CustomerInformationContract.Presenter {
    private int type;
    private int mPosition;
    /**
     * Supplied by setListener and null until then. Calling onValidate or either step method before
     * that throws a NullPointerException.
     */
    private StepRegisterInformation stepRegisterInformation;
    private OrderRequestModel orderRequestModel;
    /**
     * Set by setTypeConfirm. It is passed to the view together with the order, and to the listener
     * when the customer-information step completes.
     */
    private String typeConfirm;

    public CustomerInformationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void checkDataNFC(String orderNumber, String certData, CallBackListener<Boolean> result, CallBackListener<String> error) {
        mView.showProgress();
        // Sends the user token obtained through UserModel.loadData on each call, the fixed type
        // code 36 and the certificate data.
        mInteractor.checkDataNFC(UserModel.loadData(getViewContext()).getToken(),orderNumber, 36, certData, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.makeText(getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    // A zero error code with a non-null result listener ends here with true. A
                    // zero code with no result listener falls through to the error listener, as
                    // does any non-zero code. For example, error code 5 with message "x" delivers
                    // "x" to error.
                    if (response.body().getErrorCode()==0) {
                        if (result!=null){
                            result.onResultListener(true);
                            return;
                        }
                    }
                    if (error != null) {
                        error.onResultListener(response.body().getMessage());
                    }
                } else {
                    // A call that succeeds but has no body only shows a generic toast. Neither
                    // listener is called.
                    Toast.makeText(getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public String getTypeConfirm() {
        return typeConfirm;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // Calls start() on every display, so the view is refreshed from the activity's current
        // order each time.
        start();
    }

    @Override
    public void onValidate(int position, boolean check) {
        stepRegisterInformation.onPositionValidate(position,check);
    }

    @Override
    public void placeOrderCheckBCA(Boolean typePage, String orderNumber, String certNumber, String posCode) {
        if (!mView.isShowing())
            mView.showProgress();
        mInteractor.placeOrderCheckBCA(orderNumber, certNumber , posCode, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                mView.hideProgress();
            }

            @Override
            public void onFailure(Call<ValidateInfoResponse> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse result = response.body();
                if (result == null) {
                    return;
                }

                mView.placeOrderCheckBCAFailed();
                mView.hideProgress();
            }

            // onError, onFailure and this handler only hide progress and leave any further
            // handling to the CommonCallback base class.
            @Override
            public void onViettelFailure(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
            }
        });
    }

    /**
     * The setters return this so the presenter can be configured in one chain.
     */
    public CustomerInformationPresenter setListener(StepRegisterInformation stepRegisterInformation) {
        this.stepRegisterInformation = stepRegisterInformation;
        return this;
    }

    public CustomerInformationPresenter setPosition(int position) {
        mPosition = position;
        return this;
    }

    public CustomerInformationPresenter setTypeConfirm(String typeConfirm) {
        this.typeConfirm = typeConfirm;
        return this;
    }

    @Override
    public void start() {
        // The view context must be an MVRegisterInformationActivity. Any other context makes this
        // cast throw a ClassCastException.
        orderRequestModel = ((MVRegisterInformationActivity) getViewContext()).getOrderRequestModel();
        type = ((MVRegisterInformationActivity) getViewContext()).getOrderRequestModel().getTypeNumber();
        mView.showInformation(orderRequestModel,getTypeConfirm());
    }

    @Override
    public void stepInforGuardian() {
        stepRegisterInformation.onInformationGuardian();
    }

    @Override
    public void stepThongTinKhachHangDone() {
        // Reports that the step is complete and passes the confirm type stored by setTypeConfirm.
        stepRegisterInformation.onThongTinKhachHangDone(getTypeConfirm());
    }

    @Override
    public void validateInfoBCA(CustomerInfo customerInfo,String certNumber,String orderNumber,String otr,String orderRequestText,String signTextOrderRequestText) {
        mView.showProgress();
        // Passes the fixed type code 36, the same value checkDataNFC sends.
        mInteractor.validateInfoBCA(customerInfo, certNumber, 36, orderNumber,otr, orderRequestText, signTextOrderRequestText, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse result = response.body();
                if (result == null) {
                    return;
                }

                // With error code 0 and isContinue 1, the view gets onValidateInfoBCASuccess. With
                // error code 0 and isContinue 0, it gets onValidateInfoBCANoExist with the
                // response data as order code. Any non-zero error code goes to
                // onValidateInfoBCAFailed with the server message.
                if (result.getErrorCode() == 0) {

                    String orderCode = result.getData();
                    int isContinue = result.getIsContinue();

                    if (isContinue == 1) {
                        mView.onValidateInfoBCASuccess();

                    } else if (isContinue == 0) {
                        mView.onValidateInfoBCANoExist(false, orderCode, result.getMessage());
                    }
                } else {
                    mView.onValidateInfoBCAFailed(result.getMessage());
                }
                mView.hideProgress();
            }
        });
    }

    @Override
    public CustomerInformationContract.Interactor onCreateInteractor() {
        // The interactor is given this presenter as its owner.
        return new CustomerInformationInteractor(this);
    }

    @Override
    public CustomerInformationContract.View onCreateView() {
        return CustomerInformationFragment.getInstance();
    }

}
