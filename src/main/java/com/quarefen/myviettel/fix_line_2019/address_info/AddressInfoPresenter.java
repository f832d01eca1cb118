/*
 * Drives the address-info screen. It creates its interactor and fragment view, hands the chosen
 * subscriber account to the view on start, and pushes the order-list screen on request. Both
 * network calls go through the interactor with CommonCallback handlers. Each handler returns early
 * when the fragment's context is gone, so no view work runs after the screen is detached. The OTP
 * request checks connectivity first, then shows progress, then opens either the OTP dialog or a
 * failure dialog depending on the returned error code.
 */
package com.quarefen.myviettel.fix_line_2019.address_info;

import android.widget.Toast;

import com.quarefen.myviettel.fix_line_2019.list_order.ListOrderPresenter;
import com.quarefen.myviettel.fix_line_2019.model.OtpFixLineResult;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class AddressInfoPresenter extends Presenter<AddressInfoContract.View, AddressInfoContract.Interactor>
        implements AddressInfoContract.Presenter {
    private SubscriberBusinessResult.SubscriberBusinessModel accChoose;
    private String accString;

    /**
     * The account model is kept for start(), which passes it to the view.
     */
    public AddressInfoPresenter(ContainerView containerView, String accString, SubscriberBusinessResult.SubscriberBusinessModel accChoose) {
        super(containerView);
        this.accString = accString;
        this.accChoose = accChoose;
    }

    @Override
    public AddressInfoContract.Interactor onCreateInteractor() {
        return new AddressInfoInteractor(this);
    }

    @Override
    public AddressInfoContract.View onCreateView() {
        return AddressInfoFragment.getInstance();
    }

    @Override
    public void start() {
        mView.initData(accChoose);
    }

    @Override
    public void switchToListOrder(boolean from2019) {
        // The new presenter pushes its own view onto the same container, passing the from2019 flag
        // straight through.
        new ListOrderPresenter(this.mContainerView, from2019).pushView();
    }



    @Override
    public void callApiCancelOmiDeployTask(String orderCode, String serviceType, String note) {
        // Both overrides only add the detached-context guard before the base handling, so the view
        // gets no result from this call.
        mInteractor.callApiCancelOmiDeployTask(orderCode, serviceType, note, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(getFragment())) return;
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getFragment())) return;
                super.onSuccess(call, response);
            }
        });
    }

    @Override
    public void getOtpFixLineNew(String action, String subType, String areaCode, String nonVtAddress, String isdn) {
        // When offline, the toast shows and the method returns before showProgress, so no progress
        // indicator is left on screen.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getOtpFixLineNew(action, subType, areaCode, nonVtAddress, isdn, new CommonCallback<OtpFixLineResult>(getViewContext()) {
            @Override
            public void onError(Call<OtpFixLineResult> call) {
                if (Utils.isNullContext(getFragment())) return;
                super.onError(call);
                // After the base error handling, a generic failure toast is also shown.
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<OtpFixLineResult> call, Response<OtpFixLineResult> response) {
                if (Utils.isNullContext(getFragment())) return;
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // Error code 0 is success: the message, order id and expiry time go to the OTP
                    // dialog, and this path reads getData() without a null check. Any other code,
                    // such as 1, shows the failure dialog with the server's message.
                    if (response.body().getErrorCode() == 0)
                        mView.showDialogOtp(response.body().getMessage()
                                , response.body().getData().getOrderId(), response.body().getData().getExpriedTime());
                    else mView.showDialogCallOtpFail(response.body().getMessage());
                } else {
                    // A response with no body gets the same generic failure toast as a network
                    // error.
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }

            }
        });
    }
}
