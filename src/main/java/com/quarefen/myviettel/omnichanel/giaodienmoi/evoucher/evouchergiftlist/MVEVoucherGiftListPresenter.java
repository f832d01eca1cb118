/*
 * Presenter for the gift list screen: callApi checks the network, shows progress and hands the
 * request to the interactor, whose callback sends the response data or an error message to the
 * view. The cart badge count is read locally through NumberUtils rather than from the server.
 * Navigation builds a new presenter for the cart, detail or my-voucher screen on the same
 * container view and pushes it with a bundle.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchergiftlist;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart.MVEVoucherCartPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.MVEVoucherDetailPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.MVMyEVoucherPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVEVoucherGiftListPresenter extends Presenter<MVEVoucherGiftListContract.View, MVEVoucherGiftListContract.Interactor> implements MVEVoucherGiftListContract.Presenter {

    public MVEVoucherGiftListPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public MVEVoucherGiftListContract.Interactor onCreateInteractor() {
        return new MVEVoucherGiftListInteractor(this);
    }

    @Override
    public MVEVoucherGiftListContract.View onCreateView() {
        return MVEVoucherGiftListFragment.getInstance();
    }

    @Override
    public void start() {

    }

    /**
     * The interactor performs the request; this method owns the network check, the progress
     * display and turning the callback into view calls.
     */
    @Override
    public void callApi(MVUrboxGiftListRequest request) {
        // Check connected network
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            // Returning here means neither showProgress nor the interactor runs, so the view gets
            // only the toast and no error callback.
            return;
        }
        // Show progress
        mView.showProgress();
        mInteractor.callApiUrboxGiftList(request, new CommonCallback<MVUrboxGiftListResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVUrboxGiftListResponse> call) {
                // When the view context is gone, such as after the screen has closed, the callback
                // stops before calling super or touching mView.
                if (getViewContext() == null) {
                    return;
                }
                super.onViettelFailure(call);
                // A transport failure always shows the generic default error string, not any
                // server text.
                mView.onCallApiUrboxGiftListError(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<MVUrboxGiftListResponse> call, Response<MVUrboxGiftListResponse> response) {
                if (getViewContext() == null) {
                    return;
                }
                super.onViettelSuccess(call, response);
                // Only an error code of 0 counts as success; for example, a body with error code 5
                // sends its own message to the view instead of data.
                if (response.body().getErrorCode() == 0) {
                    mView.setupUI(response.body().getData());
                } else {
                    mView.onCallApiUrboxGiftListError(response.body().getMessage());
                }
            }
        });

    }

    @Override
    public void getNumberQuantityCart() {
        // The count comes from NumberUtils using the view context, so it needs no network call and
        // returns at once.
        int numberCart = NumberUtils.getNumberQuantityCart(getViewContext());
        mView.setNumberQuantityCart(numberCart);
    }

    @Override
    public void pushViewCart() {
        Bundle bundle = new Bundle();
        // The cart screen takes no arguments, so an empty bundle is passed.
        new MVEVoucherCartPresenter(mContainerView).pushView(bundle);
    }

    @Override
    public void pushViewDetail(MVVoucherInfoModel selectedVoucherId) {
        Bundle bundle = new Bundle();
        // Only the voucher's id is passed on, under the key "bundle_selected_voucher", not the
        // whole model.
        bundle.putString("bundle_selected_voucher", selectedVoucherId.getId());
        new MVEVoucherDetailPresenter(mContainerView).pushView(bundle);
    }

    @Override
    public void pushViewMyVoucher() {
        Bundle bundle = new Bundle();
        new MVMyEVoucherPresenter(mContainerView).pushView(bundle);
    }
}
