/*
 * Turns view requests into interactor calls and maps each callback to a view method. History pages
 * pass through with the view's isLoadMore flag and a fixed type. The voucher detail request checks
 * connectivity and shows progress; on success it sends the result to the view, which calls
 * switchToFavourDetail to push the detail presenter onto the shared container. The view and
 * interactor come from onCreateView and onCreateInteractor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_take_voucher;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVHistoryTakeVoucherPresenter extends Presenter<MVHistoryTakeVoucherContract.View,
        MVHistoryTakeVoucherContract.Interactor>
        implements MVHistoryTakeVoucherContract.Presenter {

    public MVHistoryTakeVoucherPresenter( ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void getApiGivedCodeHistory(String token, int start, int count, boolean isLoadMore) {
        // Uses the fragment's TYPE constant, so this presenter always asks for received history.
        mInteractor.getVtidGetGiveCodeHistory(token, start, count, MVHistoryTakeVoucherFragment.TYPE, new CommonCallback<MVModelGetGivedCodeHistory>(getViewContext()){
            @Override
            public void onError( Call< MVModelGetGivedCodeHistory > call) {
                super.onError(call);
                mView.callApiGivedCodeHistoryError();
            }

            @Override
            public void onSuccess( Call< MVModelGetGivedCodeHistory > call,  Response< MVModelGetGivedCodeHistory> response) {
                super.onSuccess(call, response);
                // A response counts as success only when errorCode is 0; any other code is
                // reported to the view in the same way as a network failure.
                if (response.body().getErrorCode() == 0)
                    mView.callApiGivedCodeHistorySuccess( response.body().getData(), isLoadMore);
                else
                    mView.callApiGivedCodeHistoryError();
            }
        });
    }

    @Override
    public void getVoucherInfoCode(String token, final String voucherCode, final String id, final String favId,
                                   final String type, final boolean isHiddenMaCode, final boolean isUsedVoucher) {
        // Without a connection only a toast is shown; no progress indicator starts and no request
        // is made.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getVoucherInfo(token, voucherCode, new CommonCallback<GetVoucherInfoResult>(getViewContext()) {
            @Override
            public void onError( Call< GetVoucherInfoResult > call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess( Call< GetVoucherInfoResult > call,  Response<  GetVoucherInfoResult > response) {
                // If the fragment's context is gone, the result is dropped before any view call.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // Sends switch case 2 and reorders the values: the code as maCode, the row id
                    // as id, the tab as imgId, and the voucher last.
                    mView.getVoucherInfoSuccess(response.body(), 2, id, favId, type,
                            isHiddenMaCode, isUsedVoucher, voucherCode);
                } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        });
    }

    @Override
    public void start() {

    }



    @Override
    public MVHistoryTakeVoucherContract.View onCreateView() {
        return MVHistoryTakeVoucherFragment.getInstance();
    }

    @Override
    public MVHistoryTakeVoucherContract.Interactor onCreateInteractor() {
        return new MVHistoryTakeVoucherInteracter(this);
    }

    @Override
    public void switchToFavourDetail( GetVoucherInfoResult response,  int switchCaseId,  String maCode, String id,  String favId, boolean isHiddenMaCode,  boolean isUsedVoucher, String voucherCode) {
        // Builds the detail presenter from the fetched result and pushes it onto the same
        // container view.
        new ChiTietUuDaiPresenter(mContainerView, response, switchCaseId, maCode, id,
                "3", isHiddenMaCode, isUsedVoucher, true, voucherCode).pushView();
    }
}
