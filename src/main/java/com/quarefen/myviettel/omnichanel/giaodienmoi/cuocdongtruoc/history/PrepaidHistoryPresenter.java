/*
 * Drives the history screen. start shows the promotions passed in the launching intent, and
 * getListPrepaid fetches them again from the network when the user pulls to refresh. The
 * promotions from the fetched body go to the view's initListPrepaid, and when the device is
 * offline the view shows a network error instead.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.history;

import android.content.Intent;

import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PrepaidHistoryPresenter extends Presenter<PrepaidHistoryContract.View, PrepaidHistoryContract.Interactor> implements PrepaidHistoryContract.Presenter {

    public final static String TAG = "PrepaidHistoryPresenter";

    public PrepaidHistoryPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void getListPrepaid() {
        // Checks connectivity first so that no request is sent while offline; the token is read
        // from the stored user model.
        if (NetworkUtils.isConnect(getViewContext())) {
            mInteractor.getListPrepaid(UserModel.loadData(mView.getViewContext()).getToken(), new ViettelCallback<GetInfoCDResult>() {
                @Override
                public void onViettelSuccess(Call<GetInfoCDResult> call, Response<GetInfoCDResult> response) {
                    // Only a non-null body updates the list; the failure callback does nothing.
                    if (response.body() != null) {
                        List<PrepaidPromotionModel> prepaidPromotions = response.body().getData().getPromotions();
                        mView.initListPrepaid(prepaidPromotions);
                    }
                }

                @Override
                public void onViettelFailure(Call<GetInfoCDResult> call) {
                }
            });
        } else {
            mView.showNetworkError();
        }
    }

    @Override
    public void start() {
        Intent intent = getViewContext().getIntent();
        String extra = "prepaidPromotion";
        // Expects the intent extras to hold a parcelable list under "prepaidPromotion"; a missing
        // entry gives null, which the view treats as an empty list.
        List<PrepaidPromotionModel> prepaidPromotions = intent.getExtras().getParcelableArrayList(extra);
        mView.initListPrepaid(prepaidPromotions);
    }

    @Override
    public PrepaidHistoryContract.Interactor onCreateInteractor() {
        return new PrepaidHistoryInteractor(this);
    }

    @Override
    public PrepaidHistoryContract.View onCreateView() {
        return PrepaidHistoryFragment.getInstance();
    }
}
