/*
 * Drives the add-member screen: each request checks connectivity, shows progress, and calls the
 * interactor with the stored user token. Each response is then turned into a view call or a toast.
 * Contacts loaded by the activity arrive as an EventBus event and are forwarded to the view.
 * Callbacks check that the fragment still has a context before touching the view, because a
 * response can arrive after the screen is gone. An errorCode of 0 in the body means success; other
 * codes surface the server message.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser;

import com.quarefen.myviettel.omnichanel.eventbus.GetContactSuccessEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class AddNewUserPresenter extends Presenter<AddNewUserContract.View, AddNewUserContract.Interactor> implements AddNewUserContract.Presenter {
    public AddNewUserPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Runs on the main thread so the view can be updated directly; EventBus delivers it only while
     * this presenter is registered on the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getContactSuccess(GetContactSuccessEvent.OnEvent event) {
        mView.getContactsSuccess(event.contactModels);
    }

    @Override
    public void registerMemberDs(String phoneNumber) {
        // Returns before showing progress, so no spinner is left behind when there is no
        // connection.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // The user token is reloaded from the stored UserModel on every call, and the phone number
        // goes as the second argument.
        mInteractor.registerMemberDs(UserModel.loadData(getViewContext()).getToken(), phoneNumber, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // The fragment may have been detached while the request ran; hiding progress then
                // would touch a view without a context.
                if (getFragment().getContext() != null) {
                    mView.hideProgress();
                }

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                try {
                    if (getFragment().getContext() == null) {
                        return;
                    }
                    // The server message is shown for any error code; only code 0 goes on to the
                    // success screen.
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    if (response.body().getErrorCode() == 0) {
                        mView.hideProgress();
                        mView.registerMemberDsSuccess();
                    }
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
        });
    }

    @Override
    public void showOtpConfirm(String token, String s, boolean isShowDialog) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getOtpConfirm(token, s, new CommonCallback<SimpleDataModel>(getViewContext()) {
            @Override
            public void onError(Call<SimpleDataModel> call) {
                super.onError(call);
                if (getFragment().getContext() != null) {
                    mView.hideProgress();
                }
                com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), R.string.error_fail_default);

            }

            @Override
            public void onSuccess(Call<SimpleDataModel> call, Response<SimpleDataModel> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                SimpleDataModel simpleDataModel = response.body();
                // A null body, which Retrofit gives for a non-2xx response, ends the call with no
                // message after progress is hidden.
                if (simpleDataModel != null) {
                    if (simpleDataModel.getErrorCode() == 0) {
                        // With false, only the OTP request is sent and no confirm dialog is
                        // opened, even on success.
                        if (isShowDialog) {
                            mView.showDialogConfirmOtp(getActivity());
                        }
                    } else {
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }

                }

            }
        });
    }

    /**
     * Nothing is loaded on start; contacts come from the activity's event instead.
     */
    @Override
    public void start() {

    }

    @Override
    public AddNewUserContract.Interactor onCreateInteractor() {
        return new AddNewUserInteractor(this);
    }

    @Override
    public AddNewUserContract.View onCreateView() {
        // The activity casts getFragment() to ViewFragment, so the view built here must be one.
        return AddNewUserFragment.getInstance();
    }

    @Override
    public void registerMemberDs(String token1, String sharingFee, String packageType, String packageCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // Sends the stored user token together with token1 and the package values exactly as the
        // caller gave them.
        mInteractor.registerMemberDs(UserModel.loadData(getViewContext()).getToken(), token1, sharingFee, packageType, packageCode, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (getFragment().getContext() != null) {
                    mView.hideProgress();
                }
                // A transport failure shows the generic failure text, because there is no server
                // message to report.
                mView.registerMemberDsError(getViewContext().getString(R.string.error_fail_default));

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                try {
                    if (getFragment().getContext() == null) {
                        return;
                    }
                    // For example, errorCode 0 hides progress and passes the message to the
                    // success view, while an errorCode of 5 sends the same message to
                    // registerMemberDsError instead.
                    if (response.body().getErrorCode() == 0) {
                        mView.hideProgress();
                        mView.registerMemberDsSuccess(response.body().getMessage());
                    } else {
                        mView.registerMemberDsError(response.body().getMessage());
                    }
                } catch (Exception ex) {
                    MyLogger.log(ex);
                    // Any exception, such as a null body, is logged and reported with the generic
                    // failure text, so the view still gets an error call.
                    mView.registerMemberDsError(getViewContext().getString(R.string.error_fail_default));
                }
            }
        });
    }
}
