/*
 * Fetches one page of codes through the interactor and routes the body to the view: errorCode 0
 * goes to the success handler, and anything else goes to the fail handler with the server message.
 * The callAllApi flag picks the progress handling. When true, it uses a dialog shared with the
 * hosting activity through that activity's show flag and countEnd(). When false, it shows a dialog
 * directly and passes completion to the CommonCallback base handlers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.VtIdQuaySoTrungThuongActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.GetMyCodeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdMyCodePresenter extends Presenter<VtIdMyCodeContract.View, VtIdMyCodeContract.Interactor> implements VtIdMyCodeContract.Presenter {

    public VtIdMyCodePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public VtIdMyCodeContract.Interactor onCreateInteractor() {
        return new VtIdMyCodeInteractor(this);
    }

    @Override
    public VtIdMyCodeContract.View onCreateView() {
        return VtIdMyCodeFragment.getInstance();
    }

    @Override
    public void getMyCode(String token, int page, boolean callAllApi) {
        if (callAllApi) {
            showProcess();
        } else {
            DialogUtils.showProgressDialog(getViewContext());
        }
        mInteractor.getMyCode(token, page, new CommonCallback<GetMyCodeResult>(getViewContext()) {
            @Override
            public void onError(Call<GetMyCodeResult> call) {
                // Without a context, neither the dialog nor the view is touched, so the fragment
                // gets no callback for this request.
                if (getViewContext() == null)
                    return;
                if (callAllApi) {
                    dismissProcess();
                } else {
                    super.onError(call);
                }
                // Network errors always reach the view as the generic default error string, never
                // a server message.
                mView.onGetMyCodeResultFail(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<GetMyCodeResult> call, Response<GetMyCodeResult> response) {
                // The success path checks the fragment rather than the view context before
                // touching dialogs or the view.
                if (Utils.isNullContext(getFragment()))
                    return;
                if (callAllApi) {
                    dismissProcess();
                } else {
                    super.onSuccess(call, response);
                }
                // A zero errorCode passes data through even when it is null; the fragment's
                // success handler treats that case as empty.
                if (response.body().getErrorCode() != 0) {
                    mView.onGetMyCodeResultFail(response.body().getMessage());
                } else {
                    mView.onGetMyCodeResultSuccess(response.body().getData());
                }
            }
        });
    }

    private void showProcess() {
        if (getQuaySoTrungThuongActivity() != null) {
            // The activity-held flag keeps several callAllApi requests from stacking dialogs: only
            // the first one shows it.
            if (!getQuaySoTrungThuongActivity().isShowProcess()) {
                DialogUtils.showProgressDialog(getViewContext());
                getQuaySoTrungThuongActivity().setShowProcess(true);
            }
        }
    }

    private void dismissProcess() {
        if (getQuaySoTrungThuongActivity() != null) {
            // Dismisses only when countEnd() returns true and the shared flag is set, then clears
            // the flag so a later request can show the dialog again.
            if (getQuaySoTrungThuongActivity().countEnd()) {
                if (getQuaySoTrungThuongActivity().isShowProcess()) {
                    DialogUtils.dismissProgressDialog();
                    getQuaySoTrungThuongActivity().setShowProcess(false);
                }
            }
        }
    }

    private VtIdQuaySoTrungThuongActivity getQuaySoTrungThuongActivity() {
        // Outside VtIdQuaySoTrungThuongActivity this returns null, so in callAllApi mode no dialog
        // is shown or dismissed at all.
        if (getViewContext() instanceof VtIdQuaySoTrungThuongActivity) {
            return (VtIdQuaySoTrungThuongActivity) getViewContext();
        }
        return null;
    }
}
