/*
 * Loads the user's accounts and the product packs for creating a group, then creates the group and
 * requests or resends an OTP, passing each result to the view. start() fires two requests at once
 * and shares countAPI between their callbacks, so the progress indicator stays up until both have
 * answered, in either order. Every callback first checks that the fragment still has a context and
 * drops the reply if not. Each request is skipped with a network-unavailable toast when there is
 * no connection.
 */
package com.quarefen.myviettel.family2019.fcm_create_group;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.family2019.fcm_create_group.model.GetAccFmcResult;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter whose View and Interactor come from FCMCreateGroupContract; requests go through
 * mInteractor, except resendOTP, which calls NetWorkController directly.
 */
public class FCMCreateGroupPresenter extends Presenter<FCMCreateGroupContract.View, FCMCreateGroupContract.Interactor>
        implements FCMCreateGroupContract.Presenter {
    // Number of requests started in start(); progress is hidden once all of them have finished
    private final static int TOTAL_API = 2;
    /**
     * Shared by both start() callbacks: each finished reply adds one, and only the reply that
     * brings it to TOTAL_API hides progress.
     */
    private int countAPI = 0;

    public FCMCreateGroupPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public FCMCreateGroupContract.Interactor onCreateInteractor() {
        return new FCMCreateGroupInteractor(this);
    }

    @Override
    public FCMCreateGroupContract.View onCreateView() {
        return FCMCreateGroupFragment.getInstance();
    }

    @Override
    public void start() {
        // Reset before the two requests so a repeated start() counts from zero again.
        countAPI = 0;
        // Without a connection neither request is sent and showProgress is never called, so there
        // is nothing to hide later.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        // Both requests use the token from the stored UserModel and run in parallel; neither waits
        // for the other.
        mInteractor.getAccFmc(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<GetAccFmcResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetAccFmcResult> call, Response<GetAccFmcResult> response) {
                // A detached fragment returns before the counter is touched, which is harmless
                // because there is no view left to hide progress on.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                // Trace: accounts reply first gives countAPI 1 and no hide; the packs reply then
                // gives 2 and hides progress. The same holds in the reverse order, or if either
                // reply is an error.
                countAPI++;
                if (countAPI == TOTAL_API) {
                    mView.hideProgress();
                }
                // errorCode 0 means success. The server message, or a default text if it is empty,
                // is shown only on a non-zero code.
                if (response.body().getErrorCode() == 0) {
                    // A successful reply with an empty list is reported as a failure but shows no
                    // toast.
                    if (response.body().getData().size() > 0) {
                        mView.getAccFmcSuccess(response.body().getData());
                    } else {
                        mView.getAccFmcFail();
                    }
                } else {
                    mView.getAccFmcFail();
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<GetAccFmcResult> call) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                countAPI++;
                if (countAPI == TOTAL_API) {
                    mView.hideProgress();
                }
                // Transport failures also count toward TOTAL_API, so a failed request never leaves
                // the progress indicator up.
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });

        mInteractor.getProductPackFmc(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<GetProductPackFmcResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetProductPackFmcResult> call, Response<GetProductPackFmcResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                countAPI++;
                if (countAPI == TOTAL_API) {
                    mView.hideProgress();
                }
                // Unlike the accounts request, an empty pack list with errorCode 0 follows the
                // same branch as an error code, so it also shows the message or the default toast.
                if (response.body().getErrorCode() == 0 && response.body().getData().size() > 0) {
                    mView.getProductPackFmcSuccess(response.body().getData());
                } else {
                    mView.getProductPackFmcFail();
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<GetProductPackFmcResult> call) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                countAPI++;
                if (countAPI == TOTAL_API) {
                    mView.hideProgress();
                }
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Sends all five fields plus the OTP in one request; on success the server message goes to the
     * view, and on failure it is shown as an error toast.
     */
    @Override
    public void createGroupFmc(String codeRequest, String codePackage, String codeFmcConfig, String nameGroup,
                               String otpCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.createGroupFmc(codeRequest, codePackage, codeFmcConfig, nameGroup, otpCode,
                new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }
                        // Calls the CommonCallback base handling first; this callback never calls
                        // hideProgress itself.
                        super.onSuccess(call, response);
                        // Only errorCode 0 is success; any other code shows the server message, or
                        // the default text when that message is empty.
                        if (response.body().getErrorCode() == 0) {
                            mView.createGroupFmcSuccess(response.body().getMessage());
                        } else {
                            if (TextUtils.isEmpty(response.body().getMessage())) {
                                Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                            } else {
                                Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                });
    }

    /**
     * Requests an OTP for the chosen package. On errorCode 0 the server message is shown as a
     * success toast and the view is told to move on.
     */
    @Override
    public void getOtpFmc(String codePackage) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getOtpFmc(codePackage, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // The success toast comes before getOtpFmcSuccess, so it is shown even if the
                    // view changes screens in that call.
                    Toasty.success(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG, true).show();
                    mView.getOtpFmcSuccess();
                } else {
                    if (TextUtils.isEmpty(response.body().getMessage())) {
                        Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Resends the OTP using the stored user token. It shows DialogUtils' progress dialog rather
     * than the view's indicator and never notifies the view.
     */
    @Override
    public void resendOTP(String packageCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getOtpFmc(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Checks only for a null activity, not the fragment context test used elsewhere,
                // because the toasts here need only the activity.
                if (getActivity() == null) {
                    return;
                }
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    Toasty.success(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG, true).show();
                } else {
                    if (TextUtils.isEmpty(response.body().getMessage())) {
                        Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                if (getActivity() == null) {
                    return;
                }
                super.onError(call);
                // Uses getActivity(), which the check above has just shown is non-null, as the
                // toast context.
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
            }
        });
    }
}
