/*
 * Drives the data-share screen. It creates its interactor and pulls the view from
 * FmcDataShareFragmentV2.getInstance(), and start hands the group list and group type given at
 * construction to that view. The two network actions, sharing and requesting an OTP, follow the
 * same steps: check connectivity, show progress, call the interactor with a CommonCallback, then
 * hide progress and report the outcome to the view. The view's progress indicator is shared state,
 * so each path that shows it also hides it, except the early return in shareDataFmc's success
 * callback.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc;

import android.widget.Toast;

import app.strings.ngun;

import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FmcDataSharePresenterV2 extends Presenter<FmcDataShareContractV2.View, FmcDataShareContractV2.Interactor> implements FmcDataShareContractV2.Presenter {
    /**
     * Kept only so start can pass them to the view. The presenter never changes them.
     */
    List<GetFmcGroupResult.FMCDataModel.GroupsModel> lstGroup;
    String groupType;

    public FmcDataSharePresenterV2(ContainerView containerView, List<GetFmcGroupResult.FMCDataModel.GroupsModel> mlastGroup, String mgroupType) {
        super(containerView);
        this.lstGroup = mlastGroup;
        this.groupType = mgroupType;
    }

    @Override
    public FmcDataShareContractV2.Interactor onCreateInteractor() {
        return new FmcDataShareInteractorV2(this);
    }

    @Override
    public FmcDataShareContractV2.View onCreateView() {
        return FmcDataShareFragmentV2.getInstance();
    }

    @Override
    public void start() {
        mView.setData(lstGroup,groupType);
    }

    @Override
    public void shareDataFmc(String toIsdn, String type, String dunglVoice, String dunglSmsExt, String dunglDataInternal, String otp, String verifyId) {
        // When offline, a long toast is shown and the method returns before progress is shown, so
        // no request is sent and no callback runs.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.shareDataFmc(toIsdn, type, dunglVoice, dunglSmsExt, dunglDataInternal, otp, verifyId, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                // A transport failure reports a message string from ngun.fwxn with a null first
                // argument, not a server message.
                mView.shareDataFail(null, ngun.fwxn(7094));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // If Utils.isNullContext reports the fragment's context as gone, the callback
                // returns before touching the view, and progress stays visible.
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.hideProgress();
                // An error code of 0 counts as success and passes the whole body on. Any other
                // code shows the server's message through shareDataFail.
                if (response.body().getErrorCode() == 0)
                    mView.shareDataSuccess(response.body());
                else
                    mView.shareDataFail(null, response.body().getMessage());
            }
        });
    }

    @Override
    public void showOtpConfirm(String isdn, String type,boolean isDialog) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getOtpConfirm(isdn, type, new CommonCallback<SimpleDataModel>(getViewContext()) {
            @Override
            public void onError(Call<SimpleDataModel> call) {
                // The super call lets CommonCallback apply its own error handling before the view
                // shows its generic error toast.
                super.onError(call);
                mView.hideProgress();
                mView.showToastError();
            }

            @Override
            public void onSuccess(Call<SimpleDataModel> call, Response<SimpleDataModel> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A null body is ignored once progress is hidden. A non-zero error code shows the
                // server's message as a short toast through the app's Toast helper, not
                // android.widget.Toast.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if(isDialog){
                            mView.showDialogConfirmOtp(getActivity());
                        }
                    }else {
                        com.sellania.myviettel.util.Toast.showToastShort(getViewContext(),response.body().getMessage());
                    }
                }

            }
        });


    }


}
