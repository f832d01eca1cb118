/*
 * Drives the fixed-line screen: it creates the fragment and the interactor, and each request first
 * checks connectivity, showing a toast and returning without calling the interactor when offline.
 * Every callback does nothing once the fragment's context is gone, then calls the base handler.
 * Error code 0 hands the data to the view; otherwise the server message is toasted, or a default
 * message when it is empty. start is empty because the fragment's initLayout starts loading.
 */
package com.quarefen.myviettel.fix_line_2019.fix_line;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.fix_line_2019.address_info.AddressInfoPresenter;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.fix_line_2019.model.UserInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class FixLinePresenter extends Presenter<FixLineContract.View, FixLineContract.Interactor> implements FixLineContract.Presenter {

    public FixLinePresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public FixLineContract.View onCreateView() {
        return FixLineFragment.getInstance();
    }

    @Override
    public FixLineContract.Interactor onCreateInteractor() {
        return new FixLineInteractor(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void callApiSubscriberBusinessServiceFixline(String token) {
        // Offline returns before showProgress, so no spinner is shown.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.callApiSubscriberBusinessServiceFixline(token, new CommonCallback<SubscriberBusinessResult>(getViewContext()) {
            @Override
            public void onError(Call<SubscriberBusinessResult> call) {
                if (Utils.isNullContext(getFragment()))
                    return;

                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SubscriberBusinessResult> call, Response<SubscriberBusinessResult> response) {
                if (Utils.isNullContext(getFragment()))
                    return;

                super.onSuccess(call, response);
                // response.body() is used without a null check, so a success response must carry a
                // body.
                if (response.body().getErrorCode() == 0) {
                    ((FixLineContract.View) mView).updateView(response.body().getData());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }

            }
        });
    }

    @Override
    public void getListOrderFixLine(String token) {
        // Fixed order type sent with every list request.
        final String TYPE = "1";
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mInteractor.getListOrderFixLine(token, TYPE, new CommonCallback<GetListOrderV2Result>(getViewContext()) {
            @Override
            public void onError(Call<GetListOrderV2Result> call) {
                if (Utils.isNullContext(getFragment()))
                    return;

                super.onError(call);
                ((FixLineContract.View) mView).updateViewOrder(false, null);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetListOrderV2Result> call, Response<GetListOrderV2Result> response) {
                if (Utils.isNullContext(getFragment()))
                    return;

                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    ((FixLineContract.View) mView).updateViewOrder(true, response.body().getData());
                } else {
                    ((FixLineContract.View) mView).updateViewOrder(false, null);
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }
        });
    }

    @Override
    public void getUserInfo(String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mInteractor.getUserInfo(token, new CommonCallback<UserInfoResult>(getViewContext()) {
            @Override
            public void onError(Call<UserInfoResult> call) {
                if (Utils.isNullContext(getFragment()))
                    return;

                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<UserInfoResult> call, Response<UserInfoResult> response) {
                if (Utils.isNullContext(getFragment()))
                    return;

                super.onSuccess(call, response);
                // The view caches this model in the activity, so a later visit can skip this
                // request.
                if (response.body().getErrorCode() == 0) {
                    ((FixLineContract.View) mView).updateUserInfo(response.body().getData());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }
        });
    }

    @Override
    public void switchToAddressInfo(String account, SubscriberBusinessResult.SubscriberBusinessModel item) {
        // Pushes the address info screen on the same container with the joined account string and
        // the selected entry.
        new AddressInfoPresenter(mContainerView,account, item).pushView();
    }

    @Override
    public void validateBeforeChangeInstallAddress(String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // A spinner is shown only for this request and the entry-list request.
        mView.showProgress();
        mInteractor.validateBeforeChangeInstallAddress(token, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(getFragment()))
                    return;

                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getFragment()))
                    return;

                super.onSuccess(call, response);
                ((FixLineContract.View)mView).validateBeforeChangeResult(response.body());
            }
        });
    }
}
