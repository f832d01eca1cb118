/*
 * Drives the gift list screen. setParams stores the voucher type, then either shows a given list
 * or loads one from the network. callApi checks the connection, shows progress and sends the
 * request through the interactor. Its callback passes the returned data to the view's setupUI, or
 * an empty list when the error code is nonzero. Item taps open the detail screen with the voucher
 * ID in a bundle.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.MVEVoucherDetailPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * MVEVoucherAllGiftListItem
 * Presenter
 */
public class MVEVoucherAllGiftListItemPresenter extends Presenter<MVEVoucherAllGiftListItemContract.View, MVEVoucherAllGiftListItemContract.Interactor> implements MVEVoucherAllGiftListItemContract.Presenter {

    /**
     * This is the voucher type set by setParams. It stays null until then, and the fragment reads
     * it when building sort and refresh requests.
     */
    private String type;

    public MVEVoucherAllGiftListItemPresenter(ContainerView view) {
        super(view);
    }

    /**
     * Execute when init view
     */
    @Override
    public void start() {
    }

    /**
     * Initialization of view and interactor class objects
     */
    @Override
    public MVEVoucherAllGiftListItemContract.View onCreateView() {
        return MVEVoucherAllGiftListItemFragment.getInstance();
    }

    @Override
    public MVEVoucherAllGiftListItemContract.Interactor onCreateInteractor() {
        return new MVEVoucherAllGiftListItemInteractor(this);
    }

    /**
     * Get voucher type
     */
    @Override
    public String getType() {
        return type;
    }

    /**
     * Call gift list api
     */
    @Override
    public void callApi(final MVUrboxGiftListRequest mvUrboxGiftListRequest, final boolean isResetRCV) {
        // Without a connection only a toast is shown and no request is made, so the list keeps its
        // current content.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        } else {
            mView.showProgress();
            mInteractor.callApiUrboxGiftList(mvUrboxGiftListRequest, new CommonCallback<MVUrboxGiftListResponse>(getViewContext()) {
                @Override
                public void onViettelFailure(Call<MVUrboxGiftListResponse> call) {
                    // A null view context ends the callback early, so no toast or view call is
                    // made without a context.
                    if (getViewContext() == null) return;
                    super.onViettelFailure(call);
                    onFailureApi();
                }

                @Override
                public void onViettelSuccess(Call<MVUrboxGiftListResponse> call, Response<MVUrboxGiftListResponse> response) {
                    if (getViewContext() == null) return;
                    super.onViettelSuccess(call, response);
                    // An error code of 0 counts as success and its data goes to the view. Any
                    // other code shows an empty list with no message.
                    if (response.body().getErrorCode() == 0) {
                        // getData may be null here, and setupUI turns null into an empty list.
                        mView.setupUI(response.body().getData(), isResetRCV);
                    } else {
                        mView.setupUI(new ArrayList<MVVoucherInfoModel>(), isResetRCV);
                    }
                }
            });
        }
    }

    /**
     * Execution on fail API call
     */
    private void onFailureApi() {
        // This shows a generic error toast and leaves the view's list unchanged.
        Toast.showToastShort(getViewContext(), R.string.error_fail_default);
    }

    /**
     * Execution on success API call but have error from service
     */
    private void responseFailure(String message) {
        if (message != null) {
            Toast.showToastShort(getViewContext(), message);
        } else {
            Toast.showToastShort(getViewContext(), R.string.error_fail_default);
        }
    }

    /**
     * Execution when pressing on an item then move to detail gift fragment
     */
    @Override
    public void pushViewDetail(MVVoucherInfoModel mvVoucherInfoModel) {
        String voucherID = mvVoucherInfoModel.getId();

        Bundle bundle = new Bundle();
        bundle.putString("bundle_selected_voucher", voucherID);
        // Each tap creates a new detail presenter on the same container view, and the bundle
        // carries only the voucher ID.
        new MVEVoucherDetailPresenter(mContainerView).pushView(bundle);
    }

    /**
     * Funciton init basic voucher list and type of list
     */
    public MVEVoucherAllGiftListItemPresenter setParams(String type, List<MVVoucherInfoModel> mList) {
        // type is stored before the branch, so the request in the else path and all later sort and
        // refresh requests carry it.
        this.type = type;
        if (mList != null) {
            // A supplied list is shown with isResetRCV false, so the adapter is not notified here.
            mView.setupUI(mList, false);
        } else {
            // With no list, a request holding only the token and type is sent, and its result also
            // arrives with isResetRCV false.
            callApi(new MVUrboxGiftListRequest(UserModel.loadData(getViewContext()).getToken(), type),
                    false);
        }
        // Returns this so the call can be chained after construction.
        return this;
    }

}
