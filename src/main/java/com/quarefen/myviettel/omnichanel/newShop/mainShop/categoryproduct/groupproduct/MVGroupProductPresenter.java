/*
 * Loads product groups for one category and decides which view callback each outcome reaches. It
 * opens the all-products and search screens by pushing new presenters onto the same container. The
 * base class builds its interactor and fragment through onCreateInteractor and onCreateView.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct.MVAllProductPresenter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.searchproduct.MVSearchProductPresenter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductGroupModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByGroupRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByGroupResponse;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Data business.
 * Also handle most of view flow control (click button, trigger action)
 *
 */
public class MVGroupProductPresenter extends Presenter<MVGroupProductContract.View, MVGroupProductContract.Interactor> implements MVGroupProductContract.Presenter {
    /**
     * Constructor
     */
    public MVGroupProductPresenter(ContainerView containerView) {
        super(containerView);
    }


    /**
     * Nothing to do on start; loading begins when the fragment's initLayout calls
     * callGetShoppingProductByGroup.
     */
    @Override
    public void start() {

    }

    @Override
    public void callGetShoppingProductByGroup(MVGetShoppingProductByGroupRequest rq) {
        // The offline check comes first: it shows a toast, closes the progress dialog and returns
        // without calling the view, so the list and empty state keep whatever visibility they had.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }
        mInteractor.getShoppingProductByGroup(rq, new CommonCallback<MVGetShoppingProductByGroupResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetShoppingProductByGroupResponse> call) {
                super.onError(call);
                // Transport failures reach the view with an empty message, so the view shows its
                // empty state without its own toast.
                mView.onGetShoppingProductByGroupError("");
            }

            @Override
            public void onSuccess(Call<MVGetShoppingProductByGroupResponse> call, Response<MVGetShoppingProductByGroupResponse> response) {
                super.onSuccess(call, response);
                // Outcome mapping: error code 0 with a non-empty data list goes to the success
                // callback. Code 0 with null or empty data, and a null response or body, go to the
                // error callback with an empty message. Any other code passes the server's
                // message. Example: code 0 with 0 groups shows the empty state without a toast.
                if ((response != null) && (response.body() != null)) {
                    if (response.body().getErrorCode() == 0) {
                        if ((response.body().getData() != null) && (response.body().getData().size() > 0)) {
                            mView.onGetShoppingProductByGroupSuccess(response.body().getData());
                        } else {
                            mView.onGetShoppingProductByGroupError("");
                        }
                    } else {
                        mView.onGetShoppingProductByGroupError(response.body().getMessage());
                    }
                } else {
                    mView.onGetShoppingProductByGroupError("");
                }
            }
        });
    }

    @Override
    public void pushViewAllProducts(MVProductGroupModel item) {
        Bundle args = new Bundle();
        // Puts the tapped group as a parcelable under this key and pushes a new all-products
        // presenter on the same container.
        args.putParcelable("bundle_group_product_model", item);
        MVAllProductPresenter presenter = new MVAllProductPresenter(mContainerView);
        presenter.pushView(args);
    }

    @Override
    public void pushViewSearch() {
        MVSearchProductPresenter presenter = new MVSearchProductPresenter(mContainerView);
        presenter.pushView();
    }

    @Override
    public MVGroupProductContract.Interactor onCreateInteractor() {
        return new MVGroupProductInteractor(this);
    }

    @Override
    public MVGroupProductContract.View onCreateView() {
        return MVGroupProductFragment.getInstance();
    }
}
