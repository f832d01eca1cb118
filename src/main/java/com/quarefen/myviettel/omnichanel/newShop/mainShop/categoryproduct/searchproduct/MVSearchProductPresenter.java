/*
 * Presenter for the keyword product search. It builds its interactor and its view from the
 * fragment's shared instance. For each search it shows a progress dialog, sends the request
 * through the interactor and turns the callback's outcome into exactly one of two view calls:
 * success with a list, or failure. start does nothing, so a search runs only when the view asks
 * for one.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.searchproduct;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByKeywordRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class MVSearchProductPresenter extends Presenter<MVSearchProductContract.View, MVSearchProductContract.Interactor> implements MVSearchProductContract.Presenter {
    public MVSearchProductPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVSearchProductContract.Interactor onCreateInteractor() {
        // A new interactor is made for each presenter and is given this presenter as its owner.
        return new MVSearchProductInteractor(this);
    }

    @Override
    public MVSearchProductContract.View onCreateView() {
        // The view is the fragment's shared instance rather than a new object.
        return MVSearchProductFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void callGetShoppingProductByKeyword(MVGetShoppingProductByKeywordRequest model) {
        // Shown before the request is sent, so it covers the whole network call.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callGetShoppingProductByKeyword(model, new CommonCallback<MVGetShoppingProductByKeywordResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetShoppingProductByKeywordResponse> call) {
                // CommonCallback's own error handling runs first, and only then is the view told.
                super.onError(call);
                mView.callGetShoppingProductByKeywordFail();
            }

            @Override
            public void onSuccess(Call<MVGetShoppingProductByKeywordResponse> call, Response<MVGetShoppingProductByKeywordResponse> response) {
                super.onSuccess(call, response);
                // Both tests must pass. For example, an error code of 0 with an empty data list is
                // reported through the fail method, exactly as a non-zero error code is.
                if (response.body().getErrorCode() == 0 && !response.body().getData().isEmpty()) {
                    mView.callGetShoppingProductByKeywordSuccess(response.body().getData());
                } else {
                    mView.callGetShoppingProductByKeywordFail();
                }
            }
        });
    }
}
