/*
 * Drives the account-addition screen. It holds the recommended-account list given at construction
 * and hands it to the view in start. It pushes the number-add or OTP-entry screens into the same
 * container and runs the three OTP network requests. Each request first checks connectivity and
 * returns with a toast when offline. Otherwise it shows progress and calls the interactor, and the
 * callback hides progress and turns the SimpleResult into a view call or a toast, with errorCode 0
 * meaning success. Grouping also reports each outcome through trackingFireBase.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_account_add;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.EnterOTPPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_number_add.NumberAddPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdPersonalAdditionPresenter extends Presenter<VtIdPersonalAdditionContract.View, VtIdPersonalAdditionContract.Interactor>
        implements VtIdPersonalAdditionContract.Presenter {

    /**
     * This stays null when the one-argument constructor is used, and initData then hides the list.
     */
    private ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> lstAccount;

    public VtIdPersonalAdditionPresenter(ContainerView containerView) {
        super(containerView);
    }

    public VtIdPersonalAdditionPresenter(ContainerView mContainer, ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> lstAccount) {
        super(mContainer);
        this.lstAccount = lstAccount;
    }

    @Override
    public VtIdPersonalAdditionContract.Interactor onCreateInteractor() {
        return new VtIdPersonalAdditionInteractor(this);
    }

    @Override
    public VtIdPersonalAdditionContract.View onCreateView() {
        return VtIdPersonalAdditionFragment.getInstance();
    }

    @Override
    public void start() {
        // start is where the view first gets its data, so the list must be set before the
        // presenter starts.
        mView.initData(lstAccount);
    }

    @Override
    public void swichToAddNumberFragment(int addType) {
        // The new presenter gets this presenter's container and the chosen addType before its view
        // is pushed.
        NumberAddPresenter presenter = new NumberAddPresenter(mContainerView, addType);
        presenter.pushView();
    }

    @Override
    public void swichToEnterOTPFragment(String phoneNumber, int addType) {
        EnterOTPPresenter presenter = new EnterOTPPresenter(mContainerView, phoneNumber, addType);
        presenter.pushView();
    }

    @Override
    public void vtIdGetOtp(String phoneNumber, int addType) {
        // When offline, the request is skipped before showProgress, so there is no progress
        // indicator to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.vtIdGetOtp(phoneNumber, addType, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Returns early when Utils.isNullContext reports the fragment has no context,
                // before any view call.
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                // errorCode 0 opens the OTP dialog through callOTOPSuccedd. Any other code shows
                // the server message, or the default error text when the message is null or empty.
                if (response.body().getErrorCode() == 0) {
                    mView.callOTOPSuccedd();
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
                    }
                }
            }
        });
    }

    @Override
    public void vtIdCallOTPAgain(String phoneNumber, int addType) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.vtIdCallOTPAgain(phoneNumber, addType, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                // On success the open OTP dialog is left as it is, and only the server message is
                // toasted.
                if (response.body().getErrorCode() == 0) {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
                    }
                }
            }
        });
    }

    @Override
    public void vtIdGrouping(String token, int addType, String phoneNumber, String otp) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.vtIdGrouping(token, addType, phoneNumber, otp, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Same early return as in vtIdGetOtp, taken before hideProgress.
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                // A null body hides progress but shows no dialog and logs no event.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // A null message becomes an empty string before it reaches the view.
                        mView.updateViewOTPSuccess(response.body().getErrorCode(),
                                response.body().getMessage() != null ? response.body().getMessage() : "");
                        Bundle bundle = new Bundle();
                        // On success the event name is also used as the bundle key and its value.
                        bundle.putString("vtid_merge_group_success", "vtid_merge_group_success");
                        ApplicationController.getInstance().trackingFireBase("vtid_merge_group_success", bundle);
                    } else {
                        mView.updateViewOTPFail(response.body().getErrorCode(),
                                response.body().getMessage() != null ? response.body().getMessage() : "");
                        Bundle bundle = new Bundle();
                        // On failure the error code is logged as text, so errorCode 5 is stored as
                        // "5".
                        bundle.putString("vtid_merge_group_fail", String.valueOf(response.body().getErrorCode()));
                        ApplicationController.getInstance().trackingFireBase("vtid_merge_group_fail", bundle);
                    }
                }
            }
        });
    }
}
