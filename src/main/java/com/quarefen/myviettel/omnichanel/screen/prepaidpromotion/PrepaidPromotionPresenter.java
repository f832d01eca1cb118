/*
 * Decides where the prepaid promotion list comes from and passes the result to the fragment. On
 * start it uses a list supplied in the launching intent's extras and otherwise fetches one from
 * the network. Before fetching it checks connectivity, and each callback returns early when the
 * fragment's context is gone, since the answer arrives later.
 */
package com.quarefen.myviettel.omnichanel.screen.prepaidpromotion;

import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PrepaidPromotionPresenter extends Presenter<PrepaidPromotionContract.View, PrepaidPromotionContract.Interactor> implements PrepaidPromotionContract.Presenter {
    public static final String TAG = "PrepaidPromotionPresenter";

    public PrepaidPromotionPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void getListPrepaid() {

        // Without a connection no request is made; the view only stops refreshing and shows a
        // toast.
        if (!NetworkUtils.isConnect(getViewContext())) {
            mView.showNetworkError();
            return;
        }
        mInteractor.getListPrepaid(UserModel.loadData(mView.getViewContext()).getToken(), new ViettelCallback<GetInfoCDResult>() {
            @Override
            public void onViettelSuccess(Call<GetInfoCDResult> call, Response<GetInfoCDResult> response) {
                // The response can arrive after the fragment has lost its context, so nothing is
                // touched then.
                if (Utils.isNullContext(getFragment())) return;
                // When the body or its data is null, the view is not called at all.
                if (response.body() != null && response.body().getData() != null) {
                    List<PrepaidPromotionModel> promotions = response.body().getData().getPromotions();
                    // Caps the list at three entries: five promotions become the first three, as a
                    // subList view of the response list, which the fragment then copies with
                    // addAll.
                    if (promotions != null && promotions.size() > 3) {
                        promotions = promotions.subList(0, 3);
                    }
                    mView.initListPrepaid(promotions);
                }
            }

            @Override
            public void onViettelFailure(Call<GetInfoCDResult> call) {
                if (Utils.isNullContext(getFragment())) return;
                // A failed call is shown the same way as an empty result.
                mView.initListPrepaid(null);
            }
        });
    }

    @Override
    public void start() {
        ArrayList<PrepaidPromotionModel> prepaidPromotionList = null;
        // A missing intent or extras throws here and is swallowed, leaving the list null so the
        // network path runs.
        try {
            prepaidPromotionList = getViewContext().getIntent().getExtras().getParcelableArrayList(PrepaidPromotionActivity.PRE_PAID_PROMOTION);
        } catch (Exception ignored) {
        }

        if (prepaidPromotionList == null) {
            getListPrepaid();
        } else {
            mView.initListPrepaid(prepaidPromotionList);
        }
    }
    @Override
    public PrepaidPromotionContract.Interactor onCreateInteractor() {
        return new PrepaidPromotionInteractor(this);
    }

    @Override
    public PrepaidPromotionContract.View onCreateView() {
        return PrepaidPromotionFragment.getInstance();
    }

}
