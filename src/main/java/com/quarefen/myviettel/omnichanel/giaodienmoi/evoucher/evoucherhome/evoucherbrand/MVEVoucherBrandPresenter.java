/*
 * Drives the e-voucher brand screen. It checks connectivity, shows progress, asks the interactor
 * for brand or gift-list data, and hands each result or error to the view. Both network calls
 * follow one pattern: with no connection the user sees a toast and no request is made. Otherwise
 * the CommonCallback outcome goes to a view success or error method, chosen by the body's error
 * code. The push methods build new presenters on the same container view to open the cart or a
 * brand's gift list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherbrand;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart.MVEVoucherCartPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchergiftlist.MVEVoucherGiftListPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVEVoucherBrandPresenter extends Presenter<MVEVoucherBrandContact.View, MVEVoucherBrandContact.Interactor> implements MVEVoucherBrandContact.Presenter {

    public MVEVoucherBrandPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVEVoucherBrandContact.Interactor onCreateInteractor() {
        return new MVEVoucherBrandInteractor(this);
    }

    @Override
    public MVEVoucherBrandContact.View onCreateView() {
        return MVEVoucherBrandFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void callUrboxBrand(MVUrboxGiftBrandRequest request) {
        // With no connection the method returns before showProgress, so no progress indicator is
        // shown and no callback will fire.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.urboxGiftBrand(request, new CommonCallback<MVUrboxGiftBrandResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVUrboxGiftBrandResponse> call) {
                // A null view context means the screen is gone, so returning first avoids calling
                // getString on null and updating a detached view.
                if (getViewContext() == null) return;
                super.onViettelFailure(call);
                mView.onCallUrboxBrandError(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<MVUrboxGiftBrandResponse> call, Response<MVUrboxGiftBrandResponse> response) {
                if (getViewContext() == null) return;
                super.onViettelSuccess(call, response);
                // An error code of 0 passes the data list to the view. Any other code shows the
                // server's own message instead of the default text.
                if (response.body().getErrorCode() == 0) {
                    mView.onCallUrboxBrandSucces(response.body().getData());
                } else {
                    mView.onCallUrboxBrandError(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callApiUrboxGiftList(MVUrboxGiftListRequest request, MVGiftBrandModel mvUrboxBrand) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.callApiUrboxGiftList(request, new CommonCallback<MVUrboxGiftListResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVUrboxGiftListResponse> call) {
                if (getViewContext() == null) return;
                super.onViettelFailure(call);
                // A failed call gets the generic default error text, while server-side errors on
                // success carry the body's message.
                mView.onCallApiUrboxGiftListError(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<MVUrboxGiftListResponse> call, Response<MVUrboxGiftListResponse> response) {
                if (getViewContext() == null) return;
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // The brand passed to this method is captured by the callback and handed back
                    // with the list, so the view can tie the gifts to that brand.
                    mView.onCallApiUrboxGiftListSuccess(response.body().getData(), mvUrboxBrand);
                } else {
                    mView.onCallApiUrboxGiftListError(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void pushViewCart() {
        // Pushes the cart screen onto the same container, and nothing from this screen is passed
        // along.
        new MVEVoucherCartPresenter(mContainerView).pushView();
    }

    @Override
    public void pushViewGiftListBrand(MVGiftBrandModel mvGiftBrand) {
        Bundle bundle = new Bundle();
        // With a null brand the bundle stays empty, but the gift list screen is still pushed
        // without a selected id or name.
        if (mvGiftBrand != null) {
            bundle.putString("bundle_selected_brand_id", mvGiftBrand.getId());
            // The brand's name is stored under the key bundle_selected_category_name, so any
            // reader of the bundle must look for it there.
            bundle.putString("bundle_selected_category_name", mvGiftBrand.getName());
        }
        new MVEVoucherGiftListPresenter(mContainerView).pushView(bundle);
    }


    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }


}
