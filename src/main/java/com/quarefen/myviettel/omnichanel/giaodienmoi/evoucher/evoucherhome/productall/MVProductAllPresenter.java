/*
 * Runs the product-list screen. Each of the four public load methods follows the same steps: it
 * warns if the device is offline, shows progress, asks the interactor for data, and in the
 * callback hides progress and sends the body to the matching success or failure method on the
 * view. onCreateInteractor and onCreateView supply the interactor and the fragment from
 * MVProductAllFragment.getInstance(). The view must be attached before any load method runs,
 * because each one calls mView and getViewContext() straight away.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.productall;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetHotDiscountProductResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetProductForYouResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetThemeProductsResponse;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVProductAllPresenter extends Presenter<MVProductAllContract.View, MVProductAllContract.Interactor> implements MVProductAllContract.Presenter {

    public MVProductAllPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Does nothing, so no data loads until the view calls one of the get methods.
     */
    @Override
    public void start() {

    }

    @Override
    public MVProductAllContract.Interactor onCreateInteractor() {
        return new MVProductAllInteractor(this);
    }

    @Override
    public MVProductAllContract.View onCreateView() {
        return MVProductAllFragment.getInstance();
    }

    /**
     * Only shows a toast. The callers go on to send the request anyway, so being offline does not
     * stop the network call.
     */
    private void checkInternet() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        }
    }

    @Override
    public void getListVoucherHot(String shopId, String userId) {
        checkInternet();
        mView.showProgress();
        // The callback is built with the current view context. It is read when the request starts,
        // not when the response arrives.
        mInteractor.getListVoucherHot(shopId, userId, new CommonCallback<MVGetHotDiscountProductResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetHotDiscountProductResponse> call) {
                // super.onError runs first so CommonCallback can do its own error handling.
                // Progress is then hidden only while the fragment still has a context, which keeps
                // a detached view from being touched.
                super.onError(call);
                if (!Utils.isNullContext(getFragment())) {
                    mView.hideProgress();
                }
            }

            @Override
            public void onSuccess(Call<MVGetHotDiscountProductResponse> call, Response<MVGetHotDiscountProductResponse> response) {
                super.onSuccess(call, response);
                // Unlike onError, this hides progress without the fragment-context check.
                mView.hideProgress();
                // If the response or its body is null, progress is hidden but neither the success
                // nor the failure method on the view is called.
                if (response != null && response.body() != null) {
                    // An error code of 0 counts as success. Any other code sends the server
                    // message to the failure method; for example, errorCode 5 with message "x"
                    // leads to getListVoucherHotFailed("x").
                    if (response.body().getErrorCode() == 0) {
                        mView.getListVoucherHotSuccess(response.body());
                    } else {
                        mView.getListVoucherHotFailed(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getProductForYou(String shopId, String userId) {
        checkInternet();
        mView.showProgress();
        mInteractor.getProductForYou(shopId, userId, new CommonCallback<MVGetProductForYouResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetProductForYouResponse> call) {
                super.onError(call);
                if (!Utils.isNullContext(getFragment())) {
                    mView.hideProgress();
                }
            }

            @Override
            public void onSuccess(Call<MVGetProductForYouResponse> call, Response<MVGetProductForYouResponse> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response != null && response.body() != null) {
                    // Uses the same rule as the hot-voucher call: errorCode 0 goes to
                    // getProductForYouSuccess, and anything else sends the body message to
                    // getProductForYouFailed.
                    if (response.body().getErrorCode() == 0) {
                        mView.getProductForYouSuccess(response.body());
                    } else {
                        mView.getProductForYouFailed(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getSubjectProduct(String subjectId) {
        checkInternet();
        mView.showProgress();
        mInteractor.getSubjectProduct(subjectId, new CommonCallback<MVGetThemeProductsResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetThemeProductsResponse> call) {
                super.onError(call);
                if (!Utils.isNullContext(getFragment())) {
                    mView.hideProgress();
                }
            }

            @Override
            public void onSuccess(Call<MVGetThemeProductsResponse> call, Response<MVGetThemeProductsResponse> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.getSubjectProductSuccess(response.body());
                    } else {
                        // A failure here is reported through getSubjectFailed, whose name differs
                        // from the other *ProductFailed methods.
                        mView.getSubjectFailed(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getTopSaleProduct(String shopId, String filterValue, String indexFilter) {
        checkInternet();
        mView.showProgress();
        // The shop id, filter value and index are handed to the interactor unchanged. Each call
        // shows progress again, even if an earlier request is still running.
        mInteractor.getTopSaleProduct(shopId, filterValue, indexFilter, new CommonCallback<MVGetShoppingAllProductByIdResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetShoppingAllProductByIdResponse> call) {
                super.onError(call);
                if (!Utils.isNullContext(getFragment())) {
                    mView.hideProgress();
                }
            }

            @Override
            public void onSuccess(Call<MVGetShoppingAllProductByIdResponse> call, Response<MVGetShoppingAllProductByIdResponse> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.getTopSaleProductSuccess(response.body());
                    } else {
                        mView.getTopSaleProductFailed(response.body().getMessage());
                    }
                }
            }
        });
    }
}
