/*
 * Drives the customer-information step. It fetches the order model from the host activity, hands
 * it to the view, and runs the two BCA checks through the interactor, turning each response into a
 * call on the view. The listener, position and confirm type are set through chained setters after
 * construction. Because start() runs again on every fragment display, the view is refilled each
 * time the fragment appears.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.chuanhoathongtin.ChuanHoaThongTinActivity;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinKhachHangCHTTPresenter extends Presenter<ThongTinKhachHangCHTTContract.View, ThongTinKhachHangCHTTContract.Interactor> implements ThongTinKhachHangCHTTContract.Presenter {

    /**
     * Refreshed from ChuanHoaThongTinActivity on every start(), so it holds the activity's current
     * order.
     */
    private OrderRequestModel orderRequestModel;

    /**
     * Set only through setListener. onCustomerInfoSelected tolerates null, but onPositionValidate
     * calls the listener directly and needs it set first.
     */
    private StepRegisterInformation mPackageListener;

    private int mPosition;

    /**
     * Stays null unless setTypeConfirm is called, and is passed as it is to both the view and the
     * listener.
     */
    private String typeConfirm;

    public ThongTinKhachHangCHTTPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ThongTinKhachHangCHTTContract.View onCreateView() {
        return ThongTinKhachHangCHTTFragment.getInstance();
    }

    @Override
    public ThongTinKhachHangCHTTContract.Interactor onCreateInteractor() {
        return new ThongTinKhachHangCHTTInteractor(this);
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        start();
    }

    @Override
    public void start() {
        // The container view must be a ChuanHoaThongTinActivity; any other container makes this
        // cast throw ClassCastException.
        orderRequestModel = ((ChuanHoaThongTinActivity) mContainerView).getOrderRequestModel();
        mView.showInformation(orderRequestModel, typeConfirm);
    }

    @Override
    public void onCustomerInfoSelected() {
        if (mPackageListener != null) {
            mPackageListener.onThongTinKhachHangDone(typeConfirm);
        }
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void onPositionValidate(int id, boolean isValidate) {
        mPackageListener.onPositionValidate(id, isValidate);
    }

    @Override
    public StepRegisterInformation getListener() {
        return mPackageListener;
    }

    /**
     * Returns this so that setListener, setPosition and setTypeConfirm can be chained on a new
     * presenter.
     */
    public ThongTinKhachHangCHTTPresenter setListener(StepRegisterInformation listener) {
        mPackageListener = listener;
        return this;
    }

    public ThongTinKhachHangCHTTPresenter setPosition(int position) {
        mPosition = position;
        return this;
    }

    public ThongTinKhachHangCHTTPresenter setTypeConfirm(String typeConfirm) {
        this.typeConfirm = typeConfirm;
        return this;
    }

    @Override
    public void placeOrderCheckBCA(Boolean change, String order_id, String token, String msisdn) {
        // Progress is requested only when isShowing() reports false.
        if (!mView.isShowing()) {
            mView.showProgress();
        }
        mInteractor.placeOrderCheckBCA(order_id, token, msisdn, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse data = response.body();
                if (data == null) {
                    return;
                }
                // Any non-null body, whatever its content, is reported through
                // placeOrderCheckBCAFailed before progress is hidden.
                mView.placeOrderCheckBCAFailed();
                mView.hideProgress();
            }

            // Each error path lets the base callback act first and then hides progress.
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
            public void onViettelFailure(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void validateInfoBCA(CustomerInfo customerInfo, String transactionId, String deviceInfo, String cccdInfo, String CCCD, String typeUI, String transactionNfcId, String typeActive, String d2d) {
        mView.showProgress();
        // The interactor's int argument is fixed at 25 here; the remaining strings follow in the
        // order this method received them.
        mInteractor.validateInfoBCA(customerInfo, transactionId, 25, deviceInfo, cccdInfo, CCCD, typeUI, transactionNfcId, typeActive, d2d, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse data = response.body();
                // Returns early, before any view call, when there is no body or the view is gone.
                if (data == null || mView == null) {
                    return;
                }
                String msisdnData = data.getData();
                int isContinue = data.getIsContinue();
                // errorCode 0 with isContinue 1 reports success. errorCode 0 with isContinue 0
                // reports not-existing with false, the data string and the message. errorCode 0
                // with another value, such as 2, only hides progress. Any nonzero errorCode passes
                // the message to onValidateInfoBCAFail.
                if (data.getErrorCode() == 0) {
                    if (isContinue == 1) {
                        mView.onValidateInfoBCASuccess();
                    } else if (isContinue == 0) {
                        mView.onValidateInfoBCANoExist(false, msisdnData, data.getMessage());
                    }
                } else {
                    mView.onValidateInfoBCAFail(data.getMessage());
                }
                mView.hideProgress();
            }

            // onFailure and onViettelFailure are not overridden in this callback.
            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }
}
