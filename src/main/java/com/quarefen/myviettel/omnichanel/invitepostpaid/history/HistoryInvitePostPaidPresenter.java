/*
 * Turns a date range and status code from the history view into a request. It loads the stored
 * user token, wraps the view's success and failure methods in a callback and passes both to the
 * interactor. The view comes from HistoryInvitePostPaidFragment.getInstance, and the interactor is
 * created with this presenter.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.history;

import com.quarefen.myviettel.omnichanel.model.invite_postpaid.HistoryInvitePostPaidModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryInvitePostPaidPresenter extends Presenter<HistoryInvitePostPaidContact.View, HistoryInvitePostPaidContact.Interactor> implements HistoryInvitePostPaidContact.Presenter {
    public HistoryInvitePostPaidPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public HistoryInvitePostPaidContact.View onCreateView() {
        return HistoryInvitePostPaidFragment.getInstance();
    }

    @Override
    public HistoryInvitePostPaidContact.Interactor onCreateInteractor() {
        return new HistoryInvitePostPaidInteractor(this);
    }

    @Override
    public void getHistoryInvite(String fromDate, String toDate, String state) {
        // The token is read from saved user data on each request, so the next search picks up a
        // changed login.
        String token = UserModel.loadData(getViewContext()).getToken();

        CommonCallback<HistoryInvitePostPaidModel> callback
                = new CommonCallback<HistoryInvitePostPaidModel>(getViewContext()) {
            @Override
            public void onFailure(Call<HistoryInvitePostPaidModel> call, Throwable t) {
                super.onFailure(call, t);
                // A failed call only shows the busy message as a toast; neither view method is
                // called.
                Toast.showToast(getActivity(), getActivity().getString(R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<HistoryInvitePostPaidModel> call, Response<HistoryInvitePostPaidModel> response) {
                super.onSuccess(call, response);
                // Error code 0 passes the history list to the view. Any other code passes the
                // server message to getHistoryInviteFail.
                if (response.body().getErrorCode() == 0) {
                    mView.getHistoryInviteSuccess(response.body().getDataHistoryPostPaidList());
                } else {
                    mView.getHistoryInviteFail(response.body().getMessage());
                }
            }
        };
        mInteractor.getInviteHistory(token, fromDate, toDate, state, callback);
    }

    @Override
    public void start() {

    }
}
