/*
 * Drives the phone-number validation step of the invite screen. It checks connectivity, shows a
 * progress dialog, builds a callback and hands the stored user token with that callback to the
 * interactor. The callback then turns the response into a call on the view. The view is the
 * fragment from InvitePostPaidFragment.getInstance, and the interactor is built with this
 * presenter.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid;

import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class InvitePostPaidPresenter extends Presenter<InvitePostPaidContact.View, InvitePostPaidContact.Interactor> implements InvitePostPaidContact.Presenter {

    public InvitePostPaidPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public InvitePostPaidContact.View onCreateView() {
        return InvitePostPaidFragment.getInstance();
    }

    @Override
    public InvitePostPaidContact.Interactor onCreateInteractor() {
        return new InvitePostPaidInteractor(this);
    }

    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }

    @Override
    public void getValidatePhoneNumber() {
        // With no connection the request is not sent and no progress dialog is opened, so nothing
        // is left to dismiss later.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(getViewContext());

        CommonCallback<ValidatePhoneNumberModel> callback
                = new CommonCallback<ValidatePhoneNumberModel>(getViewContext()) {
            @Override
            public void onFailure(Call<ValidatePhoneNumberModel> call, Throwable t) {
                super.onFailure(call, t);

                // The progress dialog is dismissed in both callbacks, so it closes whichever way
                // the call ends.
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), getActivity().getString(com.sellania.myviettel.R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<ValidatePhoneNumberModel> call, Response<ValidatePhoneNumberModel> response) {
                super.onSuccess(call, response);

                DialogUtils.dismissProgressDialog();

                // A missing data object is replaced with an empty Data, so on success the view
                // never receives null.
                Data data = response.body().getData() != null ? response.body().getData() : new Data();

                // Error code 0 means the number passed validation. Any other code opens the
                // validation dialog instead, and the data built above goes unused.
                if (response.body().getErrorCode() == 0) {
                    mView.validatePhoneNumberSuccess(data);
                } else {
                    mView.showDialogValidatePhoneNumber();
                }
            }
        };

        String token = UserModel.loadData(getViewContext()).getToken();

        mInteractor.getValidatePhoneNumber(token, callback);
    }

    @Override
    public void start() {

    }
}
