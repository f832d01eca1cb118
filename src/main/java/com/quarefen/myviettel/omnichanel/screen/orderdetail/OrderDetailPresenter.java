/*
 * Drives the order-detail screen: it holds the order code, an optional preloaded model, the guest
 * msisdn and a popup flag, and it feeds the view from a model or from the network. start() pushes
 * the title and msisdn. On display, a preloaded model is rendered directly; otherwise
 * getOrderDetail checks connectivity, shows a progress dialog and asks the interactor for the
 * order. getOtpCancelOrder follows the same connectivity and progress steps, then either opens the
 * OTP dialog or shows an error toast. Both callbacks report to the view held by the Presenter
 * base.
 */
package com.quarefen.myviettel.omnichanel.screen.orderdetail;

import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailPresenter extends Presenter<OrderDetailContract.View, OrderDetailContract.Interactor>
        implements OrderDetailContract.Presenter {

    private String code;
    /**
     * Starts empty; only the two-argument constructor sets it, and it is sent as the guest
     * identity when no token is stored.
     */
    private String msisdn = "";
    private OrderDetailModel orderDetailModel;
    /**
     * Only stored here for the view to query and set; no code in this class reads it.
     */
    private boolean isPopupShowed;

    public OrderDetailPresenter(ContainerView containerView) {
        super(containerView);
    }

    public OrderDetailPresenter(ContainerView containerView, String msisdn) {
        super(containerView);
        this.msisdn = msisdn;
    }

    @Override
    public OrderDetailContract.Interactor onCreateInteractor() {
        return new OrderDetailInteractor(this);
    }

    @Override
    public OrderDetailContract.View onCreateView() {
        return OrderDetailFragment.getInstance();
    }

    @Override
    public boolean getIsPopupShowed() {
        return isPopupShowed;
    }

    @Override
    public void getOrderDetail() {
        // Without a connection only a toast is shown and no request or progress dialog starts.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(getViewContext());
        String token = "";
        String msisdnAdvance = "";

        // logged-in users are identified by token, guests by msisdn
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            msisdnAdvance = msisdn;
        } else {
            token = UserModel.loadData(getViewContext()).getToken();
        }

        // Exactly one of token and msisdnAdvance is non-empty, chosen by the check above.
        mInteractor.getOrderDetail(token, msisdnAdvance, code, new CommonCallback<OrderDetailResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                // The response can arrive after the screen's context is gone, so the view is not
                // touched then.
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.dismissRefresh();
                // A non-zero error code shows the server message and leaves the view without an
                // order.
                if (response.body().getErrorCode() != 0) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    return;
                }

                mView.initOrderDetail(response.body().getData());
            }

            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // On failure only the refresh indicator is stopped; no message is shown here.
                mView.dismissRefresh();
            }
        });
    }

    //lấy chi tiết otp
    @Override
    public void getOtpCancelOrder(String orderCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getOtpCancelOrder(orderCode, new CommonCallback<OTPCancelOrderResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<OTPCancelOrderResult> call, Response<OTPCancelOrderResult> response) {
                super.onSuccess(call, response);
                // Three outcomes: error code 0 opens the OTP dialog, any other code shows the
                // server message, and an empty body shows the generic error string.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                        mView.showDialogOtpCancelOrder(response.body());
                } else if (response.body() != null) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                } else {
                    Toast.showToast(getViewContext(), getViewContext().getString(R.string.da_co_loi_xay_ra));
                }
            }

            @Override
            public void onError(Call<OTPCancelOrderResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.da_co_loi_xay_ra));

            }
        });
    }

    @Override
    public void onFragmentDisplay() {
        // A model preloaded from local storage skips the network call entirely.
        if (orderDetailModel == null) {
            getOrderDetail();
        } else {
            mView.initOrderDetail(orderDetailModel);
        }
    }

    @Override
    public OrderDetailPresenter setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public void setIsPopupShowed(boolean isPopupShowed) {
        this.isPopupShowed = isPopupShowed;
    }

    @Override
    public OrderDetailPresenter setOrderDetailModel(OrderDetailModel orderDetailModel) {
        this.orderDetailModel = orderDetailModel;
        return this;
    }

    @Override
    public void start() {
        // The order code doubles as the screen title.
        mView.setTitle(code);
        mView.setMsisdn(msisdn);
    }
}
