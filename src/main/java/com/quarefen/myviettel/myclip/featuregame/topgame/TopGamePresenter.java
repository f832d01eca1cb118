/*
 * Drives the leaderboard request for TopGameFragment. It checks connectivity, shows a progress
 * dialog, sends the tokens through TopGameInteractor and turns the server reply into a success or
 * failure call on the view. Both response callbacks dismiss the dialog before touching the view.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame;

import com.quarefen.myviettel.myclip.featuregame.topgame.model.GoldenBoardInfoResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class TopGamePresenter extends Presenter<TopGameContract.View, TopGameContract.Interactor> implements TopGameContract.Presenter {

    public TopGamePresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public TopGameContract.View onCreateView() {
        return TopGameFragment.getInstance();
    }

    @Override
    public TopGameContract.Interactor onCreateInteractor() {
        return new TopGameInteractor(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getGoldenBoardInfo(String token, String accessToken) {
        // When offline, no dialog is shown and no view callback runs, so the view stops its own
        // refresh spinner.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getGoldenBoardInfo(new BaseGameCallBack<GoldenBoardInfoResult>(getViewContext()) {
            @Override
            public void gameSuccess(Call<GoldenBoardInfoResult> call, Response<GoldenBoardInfoResult> response) {
                DialogUtils.dismissProgressDialog();
                // Only errorCode 0 counts as success; any other code passes the server's message
                // to the view as a failure.
                if (response.body().getErrorCode() == 0) {
                    mView.getGoldenBoardInfoSuccess(response.body());
                } else {
                    mView.getGoldenBoardInfoFail(response.body().getMessage());
                }
            }

            @Override
            public void gameError(Call<GoldenBoardInfoResult> call) {
                DialogUtils.dismissProgressDialog();
                // Skipped when the view has no activity, because the default error string is read
                // from that activity.
                if (mView.getBaseActivity() != null) {
                    mView.getGoldenBoardInfoFail(mView.getBaseActivity().getString(R.string.error_fail_default));
                }
            }
        }, token, accessToken);
    }
}
