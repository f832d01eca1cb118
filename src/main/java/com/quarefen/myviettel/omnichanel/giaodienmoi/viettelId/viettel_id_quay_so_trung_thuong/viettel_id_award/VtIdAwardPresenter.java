/*
 * Fetches a leaderboard page through the interactor and forwards the outcome to the fragment. It
 * supports two progress modes. The first-load mode shows and hides a progress dialog guarded by
 * flags on the hosting VtIdQuaySoTrungThuongActivity. The other mode shows a dialog directly and
 * leaves the rest to CommonCallback's base handling. Either way, a failure, or a body with a
 * nonzero error code, reaches onGetLeaderBoardResultFail; otherwise the body's data goes to
 * onGetLeaderBoardResultSuccess.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.VtIdQuaySoTrungThuongActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model.GetLeaderBoardResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdAwardPresenter extends Presenter<VtIdAwardContract.View, VtIdAwardContract.Interactor> implements VtIdAwardContract.Presenter {

    public VtIdAwardPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void getLeaderBoard(String token, int page, boolean isRetryAllApi) {
        if (isRetryAllApi) {
            // In shared mode the dialog is shown at most once while the activity's flag is set, so
            // several screens loading together do not stack dialogs.
            showProcess();
        } else {
            DialogUtils.showProgressDialog(getViewContext());
        }

        mInteractor.getLeaderBoard(token, page, new CommonCallback<GetLeaderBoardResult>(getViewContext()) {
            @Override
            public void onError(Call<GetLeaderBoardResult> call) {
                // Stops before touching views or resources when the view context is already gone.
                if (VtIdAwardPresenter.this.getViewContext() == null) {
                    return;
                }
                if (isRetryAllApi) {
                    dismissProcess();
                } else {
                    // In plain mode the base CommonCallback error handling runs instead of the
                    // shared dismiss.
                    super.onError(call);
                }
                // The view always gets the default failure text here, whatever the network error
                // was.
                mView.onGetLeaderBoardResultFail(VtIdAwardPresenter.this.getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<GetLeaderBoardResult> call, Response<GetLeaderBoardResult> response) {
                // Skips the response when the fragment has no usable context anymore.
                if (Utils.isNullContext(VtIdAwardPresenter.this.getFragment())) {
                    return;
                }

                if (isRetryAllApi) {
                    dismissProcess();
                } else {
                    super.onSuccess(call, response);
                }

                // A body whose error code is nonzero is treated as a failure and its server
                // message shown; code 0 passes the data on, which may be null.
                if (response.body().getErrorCode() != 0) {
                    mView.onGetLeaderBoardResultFail(response.body().getMessage());
                } else {
                    mView.onGetLeaderBoardResultSuccess(response.body().getData());
                }
            }
        });
    }

    /**
     * Hides the dialog only when this context is the lottery activity, its countEnd check passes
     * and its flag says a dialog is up. The flag is then cleared so a later showProcess can show
     * again.
     */
    private void dismissProcess() {
        if (getQuaySoTrungThuongActivity() != null &&
                getQuaySoTrungThuongActivity().countEnd() &&
                getQuaySoTrungThuongActivity().isShowProcess()) {
            DialogUtils.dismissProgressDialog();
            getQuaySoTrungThuongActivity().setShowProcess(false);
        }
    }

    /**
     * Returns null whenever the view context is any other type, which makes both shared-mode
     * helpers do nothing.
     */
    private VtIdQuaySoTrungThuongActivity getQuaySoTrungThuongActivity() {
        if (getViewContext() instanceof VtIdQuaySoTrungThuongActivity) {
            return (VtIdQuaySoTrungThuongActivity) getViewContext();
        } else {
            return null;
        }
    }

    /**
     * Shows the dialog only when none is already flagged on the activity, then sets the flag.
     */
    private void showProcess() {
        if (getQuaySoTrungThuongActivity() != null) {
            if (!getQuaySoTrungThuongActivity().isShowProcess()) {
                DialogUtils.showProgressDialog(getViewContext());
                getQuaySoTrungThuongActivity().setShowProcess(true);
            }
        }
    }

    @Override
    public VtIdAwardContract.Interactor onCreateInteractor() {
        return new VtIdAwardInteractor(this);
    }

    @Override
    public VtIdAwardContract.View onCreateView() {
        // A fresh fragment is created for each presenter, pairing one view with one presenter.
        return VtIdAwardFragment.getInstance();
    }

    @Override
    public void start() {

    }
}
