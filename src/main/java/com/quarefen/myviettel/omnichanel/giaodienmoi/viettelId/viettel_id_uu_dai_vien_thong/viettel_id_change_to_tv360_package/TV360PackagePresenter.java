/*
 * Presenter for the TV360 package screen. It creates its interactor and view and loads
 * change-point info for one package. Results from the interactor's callback are turned into either
 * a filled UI or the no-data state.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;

import retrofit2.Call;
import retrofit2.Response;

public class TV360PackagePresenter extends Presenter<TV360PackageContract.View, TV360PackageContract.Interactor> implements TV360PackageContract.Presenter {

    public TV360PackagePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public TV360PackageContract.Interactor onCreateInteractor() {
        return new TV360PackageInteractor(this);
    }

    @Override
    public TV360PackageContract.View onCreateView() {
        // The view comes from the fragment's static getInstance rather than being built here.
        return TV360PackageFragment.getInstance();
    }

    @Override
    public void callApi(String packageID, boolean isLoading) {
        // The progress indicator is shown before the request starts; this method does not hide it
        // in either callback branch.
        mView.showProgress();
        // The token is read from saved user data on each call, and the anonymous callback is tied
        // to the current view context.
        mInteractor.callApi(UserModel.loadData(getViewContext()).getToken(), packageID, new CommonCallback<GetChangePointInfoResult>(getViewContext()){
            @Override
            public void onViettelFailure(Call<GetChangePointInfoResult> call) {
                // Stops early once the view context is gone, so a reply that arrives after the
                // screen is torn down touches neither the base callback nor the view.
                if(getViewContext() == null)return;
                super.onViettelFailure(call);
                mView.setUpNoData();
            }

            @Override
            public void onViettelSuccess(Call<GetChangePointInfoResult> call, Response<GetChangePointInfoResult> response) {
                if(getViewContext() == null)return;
                super.onViettelSuccess(call, response);
                // Only a non-null body with errorCode 0 fills the UI; a null body or any other
                // code, such as 1, shows no data, the same as a failed call.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mView.setupUi(response.body().getGetChangePointInfo());
                } else {
                    mView.setUpNoData();
                }
            }
        });
    }
}
