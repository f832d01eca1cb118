/*
 * Drives the two server calls of this screen: looking up a phone number's prepaid expiry date, and
 * placing a pre-order whose response carries the URLs for a web view. Each call shows progress on
 * the view and hands the request to the interactor with an anonymous callback. Every success and
 * failure branch hides progress before passing data to the view or showing a message in a toast.
 * The view comes from GiaHanCDTFragment.getInstance(), and the interactor is built with this
 * presenter, both through the base Presenter's factory hooks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.CDTGiaHanModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.OmiPreOrderCDT;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.PrepaidExpiredResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class GiaHanCDTPresenter extends Presenter<GiaHanCDTContract.View, GiaHanCDTContract.Interactor> implements GiaHanCDTContract.Presenter {

    public GiaHanCDTPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public GiaHanCDTContract.Interactor onCreateInteractor() {
        return new GiaHanCDTInteractor(this);
    }

    @Override
    public GiaHanCDTContract.View onCreateView() {
        return GiaHanCDTFragment.getInstance();
    }

    /**
     * Nothing is set up here; work begins only when callPrepaidExpired or omiPreOrder is invoked.
     */
    @Override
    public void start() {

    }

    /**
     * The date reaches the view only when errorCode is 0 and the data object is present. For
     * example, errorCode 0 with no data falls to the else branch and toasts the server message
     * instead.
     */
    @Override
    public void callPrepaidExpired(String phone, String code) {
        mView.showProgress();
        mInteractor.getPrepaidExpired(phone, code, new ViettelCallback<PrepaidExpiredResult>() {
            @Override
            public void onViettelSuccess(Call<PrepaidExpiredResult> call, Response<PrepaidExpiredResult> response) {
                // Progress is hidden first in each branch, so the spinner closes whatever the
                // outcome.
                mView.hideProgress();
                if(response.body().getErrorCode() == 0 && response.body().getPrepaidExpired() != null) {
                    // getExpireDate turns a missing date into an empty string, so the view never
                    // receives null here.
                    mView.getPrepaidExpiredSuccess(response.body().getPrepaidExpired().getExpireDate());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<PrepaidExpiredResult> call) {
                mView.hideProgress();
                // A failure has no body to read a message from, so the generic error string is
                // shown.
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void omiPreOrder(String phone, CDTGiaHanModel cdtGiaHanModel) {
        // The connectivity check runs first. When offline, only a toast appears, and neither
        // progress nor the request starts.
        if (!NetworkUtils.isConnect(getViewContext())) {
            // The fully qualified platform Toast is needed because the imported Toast name refers
            // to the app's own helper class.
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
        } else {

            mView.showProgress();
            // The token is read from the saved user data each time a pre-order is placed.
            mInteractor.omiPreOrder(UserModel.loadData(getViewContext()).getToken(), phone, cdtGiaHanModel, new CommonCallback<OmiPreOrderCDT>(getViewContext()) {
                @Override
                public void onSuccess(Call<OmiPreOrderCDT> call, Response<OmiPreOrderCDT> response) {
                    // The base callback's own handling runs before this screen's handling.
                    super.onSuccess(call, response);
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        // The Data getters map missing URLs to empty strings, so callWebView gets
                        // empty values rather than null.
                        mView.callWebView(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }

                @Override
                public void onError(Call<OmiPreOrderCDT> call) {
                    // As on success, the base handler runs first, and then progress is hidden and
                    // the generic error is shown.
                    super.onError(call);
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            });
        }
    }
}
