/*
 * Drives the sent-voucher history screen by asking the interactor for pages of given-away codes
 * and for one voucher's details, then turning each answer into a view call. A history response
 * with error code 0 goes to the view's success method, while any other code or a failed call goes
 * to its error method. A successful detail response goes back through the view, which calls
 * switchToFavourDetail to push the detail screen on the same container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_send_voucher;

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

public class MVHistorySendVoucherPresenter extends Presenter<MVHistorySendVoucherContract.View, MVHistorySendVoucherContract.Interactor> implements MVHistorySendVoucherContract.Presenter {
    public MVHistorySendVoucherPresenter(ContainerView container) {
        super(container);
    }

    @Override
    public void getApiGivedCodeHistory(String accesstoken, int offset, int limit, boolean canLoadMore) {
        // The history type is fixed to "giver"; canLoadMore is not read here except to pass it
        // back to the view.
        mInteractor.getVtidGetGiveCodeHistory(accesstoken, offset, limit, "giver", new CommonCallback<MVModelGetGivedCodeHistory>(getViewContext())  {
            @Override
            public void onError(Call<MVModelGetGivedCodeHistory> call) {
                super.onError(call);
                mView.hideProgress();
                mView.callApiGivedCodeHistoryError();
            }

            @Override
            public void onSuccess(Call<MVModelGetGivedCodeHistory> call, Response<MVModelGetGivedCodeHistory> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // Error code 0 marks success; a non-zero code is shown the same way as a failed
                // call.
                if (response.body().getErrorCode() == 0) {
                    mView.callApiGivedCodeHistorySuccess(response.body().getData(), canLoadMore);
                } else {
                    mView.callApiGivedCodeHistoryError();
                }
            }
        });
    }

    @Override
    public void getVoucherInfoCode(String accesstoken, String voucherId, String code, String orderZoneId, String voucher_type, boolean checkIsExpired, boolean checkIsUsed) {

        // Without a connection the request stops before the progress indicator is shown, so there
        // is nothing to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        mInteractor.getVoucherInfo( accesstoken,  voucherId, new CommonCallback<GetVoucherInfoResult>(getViewContext()) {
            @Override
            public void onError(Call<GetVoucherInfoResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(MVHistorySendVoucherPresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                // If the fragment's context is gone, the response is ignored.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // source goes out as 3, and orderZoneId travels on as vid.
                    mView.getVoucherInfoSuccess(response.body(), 3, code, orderZoneId,  voucher_type, checkIsExpired, checkIsUsed, voucherId);
                }else {
                    // The server's own message is preferred; the default failure text is used only
                    // when that message is null or empty.
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(MVHistorySendVoucherPresenter.this.getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(MVHistorySendVoucherPresenter.this.getViewContext(), R.string.error_fail_default);
                    }
                }
            }
        });
    }

    @Override
    public void switchToFavourDetail(GetVoucherInfoResult data, int source, String code, String vid,  String voucher_type, boolean checkIsExpired, boolean checkIsUsed, String voucherId) {
        // Opens the detail screen by building its presenter on this screen's container and pushing
        // its view.
        new ChiTietUuDaiPresenter(mContainerView,  data, source, code, vid,  "2",  checkIsExpired, true, true, voucherId).pushView();
    }

    @Override
    public void start() {

    }

    /**
     * Factory hooks: the interactor is bound to this presenter, and each call creates a new
     * fragment.
     */
    @Override
    public MVHistorySendVoucherContract.Interactor onCreateInteractor() {
        return new MVHistorySendVoucherInteracter(this);
    }

    @Override
    public MVHistorySendVoucherContract.View onCreateView() {
        return MVHistorySendVoucherFragment.getInstance();
    }
}
