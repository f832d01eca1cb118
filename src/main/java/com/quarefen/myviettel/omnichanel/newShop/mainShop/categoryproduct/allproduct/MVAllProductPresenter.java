/*
 * Connects the all-products fragment to its interactor. It shows a progress dialog and sends the
 * request, then turns the network result into either a product list or a failure for the view. It
 * also supplies the base Presenter with its view and interactor and opens product search in the
 * same container.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.searchproduct.MVSearchProductPresenter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingAllProductByIdRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class MVAllProductPresenter extends Presenter<MVAllProductContract.View, MVAllProductContract.Interactor> implements MVAllProductContract.Presenter {
    public MVAllProductPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVAllProductContract.View onCreateView() {
        return MVAllProductFragment.getInstance();
    }

    @Override
    public MVAllProductContract.Interactor onCreateInteractor() {
        return new MVAllProductInteractor(this);
    }

    @Override
    public void start() {
    }

    /**
     * The result is mapped as follows. Error code 0 with data calls the success method. Error code
     * 0 with null data, or a network error, calls the failure method with an empty message, which
     * the fragment never shows as a toast. Any other error code passes the server's message, which
     * is shown when showToast is true.
     */
    @Override
    public void callGetShoppingAllProductById(MVGetShoppingAllProductByIdRequest request, final boolean showToast) {
        DialogUtils.showProgressDialog(getViewContext());
        this.mInteractor.callGetShoppingAllProductById(request, new CommonCallback<MVGetShoppingAllProductByIdResponse>(this.getViewContext()) {
            @Override
            public void onSuccess(Call<MVGetShoppingAllProductByIdResponse> call, Response<MVGetShoppingAllProductByIdResponse> response) {
                super.onSuccess(call, response);

                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        MVAllProductPresenter.this.mView.callGetShoppingAllProductByIdSuccess(response.body().getData());
                    } else {
                        MVAllProductPresenter.this.mView.callGetShoppingAllProductByIdFail("", showToast);
                    }
                } else {
                    MVAllProductPresenter.this.mView.callGetShoppingAllProductByIdFail(response.body().getMessage(), showToast);
                }

            }

            @Override
            public void onError(Call<MVGetShoppingAllProductByIdResponse> call) {
                super.onError(call);
                MVAllProductPresenter.this.mView.callGetShoppingAllProductByIdFail("", showToast);
            }
        });
    }

    @Override
    public void switchFragmentSearch() {
        // The search screen gets its own presenter built on this screen's container view.
        MVSearchProductPresenter presenter = new MVSearchProductPresenter(this.mContainerView);
        presenter.pushView();
    }
}
