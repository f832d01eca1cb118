/*
 * Drives the category screen: it builds its view and interactor, checks connectivity, runs
 * category fetches through the interactor and turns each response into one view callback. It also
 * opens the search or product group screen on the same container. The normal fetch reports success
 * only when errorCode is 0 and data is non-null. The deep-link fetch also needs a non-empty list
 * and sends every other case to getShoppingCategoryFailDeeplink.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.category;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.MVGroupProductPresenter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.searchproduct.MVSearchProductPresenter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingCategoryRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingCategoryResponse;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class MVCategoryPresenter extends Presenter<MVCategoryContract.View, MVCategoryContract.Interactor> implements MVCategoryContract.Presenter {

    public MVCategoryPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public void start() {

    }

    @Override
    public MVCategoryContract.Interactor onCreateInteractor() {
        return new MVCategoryInteractor(this);
    }

    @Override
    public MVCategoryContract.View onCreateView() {
        return MVCategoryFragment.getInstance();
    }

    @Override
    public void callApiGetShoppingCategory(MVGetShoppingCategoryRequest request, boolean isShowToast) {
        // With no connection a toast is shown and the view is told the request failed, with an
        // empty message so it does not toast again.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            // The fragment shows the progress dialog before each call, so it is closed here when
            // no request is sent.
            DialogUtils.dismissProgressDialog();
            mView.getShoppingCategoryFail("", isShowToast);
            return;
        }
        // The anonymous callback captures isShowToast and passes it unchanged to each failure.
        mInteractor.callApiGetShoppingCategory(request, new CommonCallback<MVGetShoppingCategoryResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetShoppingCategoryResponse> call) {
                super.onError(call);
                mView.getShoppingCategoryFail("", isShowToast);
            }

            @Override
            public void onSuccess(Call<MVGetShoppingCategoryResponse> call, Response<MVGetShoppingCategoryResponse> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null) {
                    // Example outcomes: errorCode 0 with data gives success; errorCode 0 with null
                    // data fails with an empty message; a nonzero code fails with the server
                    // message, toasted only if isShowToast.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            mView.getShoppingCategorySuccess(response.body());
                        } else {
                            mView.getShoppingCategoryFail("", isShowToast);
                        }
                    } else {
                        mView.getShoppingCategoryFail(response.body().getMessage(), isShowToast);
                    }
                } else {
                    // A null response or body is reported as a failure with an empty message, so
                    // nothing is toasted for it.
                    mView.getShoppingCategoryFail("", isShowToast);
                }
            }
        });
    }

    @Override
    public void callApiGetShoppingCategoryDeepLink(MVGetShoppingCategoryRequest request) {
        // Unlike the normal path, no view callback is made here, so the lists keep their current
        // contents.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }
        mInteractor.callApiGetShoppingCategory(request, new CommonCallback<MVGetShoppingCategoryResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetShoppingCategoryResponse> call) {
                super.onError(call);
                mView.getShoppingCategoryFailDeeplink();
            }

            @Override
            public void onSuccess(Call<MVGetShoppingCategoryResponse> call, Response<MVGetShoppingCategoryResponse> response) {
                super.onSuccess(call, response);
                // Requiring size > 0 lets the view read element 0 without its own check.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0
                        && response.body().getData() != null && response.body().getData().size() > 0) {
                    mView.getShoppingCategorySuccessDeeplink(response.body());
                } else {
                    mView.getShoppingCategoryFailDeeplink();
                }
            }
        });
    }

    @Override
    public void switchFragmentSearch() {
        // The search presenter shares mContainerView, so its view is pushed onto the same
        // container with no arguments.
        MVSearchProductPresenter searchProductPresenter = new MVSearchProductPresenter(mContainerView);
        searchProductPresenter.pushView();
    }

    @Override
    public void switchToDetailProduct(ArrayList<MVShoppingCategoryModel> listCategories, int pos, String mainTitle) {
        MVGroupProductPresenter groupProductPresenter = new MVGroupProductPresenter(mContainerView);
        // The children list, the tapped index and the parent title travel under these three keys
        // in the bundle given to pushView.
        Bundle bundle =new Bundle();
        bundle.putParcelableArrayList("bundle_list_categories_by_group", listCategories);
        bundle.putInt("bundle_selected_category_by_group_index", pos);
        bundle.putString("bundle_main_category_title", mainTitle);
        groupProductPresenter.pushView(bundle);
    }
}
