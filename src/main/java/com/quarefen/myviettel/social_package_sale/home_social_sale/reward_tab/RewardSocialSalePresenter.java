/*
 * Links the reward tab's view to its interactor: it checks connectivity, starts each request and
 * routes the reply to the view. Both request methods return early with a toast when offline, so no
 * callback runs then. A commission reply with error code 0 fills the view; any other code clears
 * it and shows the server message. Result-register replies go to the view without an error-code
 * check.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model.XHHCommissionModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class RewardSocialSalePresenter extends Presenter<RewardSocialSaleContact.View, RewardSocialSaleContact.Interactor> implements RewardSocialSaleContact.Presenter {
    public RewardSocialSalePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public RewardSocialSaleContact.View onCreateView() {
        // Supplies a new RewardSocialSaleFragment as the view for this presenter.
        return RewardSocialSaleFragment.getInstance();
    }

    @Override
    public RewardSocialSaleContact.Interactor onCreateInteractor() {
        return new RewardSocialSaleInteractor(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void callApiCommission(String token, String startDate, String endDate) {
        // The offline check comes before showProgress, so no progress indicator is left showing
        // when there is no network.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Progress is shown here and hidden in both onError and onSuccess.
        mView.showProgress();
        mInteractor.callApiCommission(token, startDate, endDate, new CommonCallback<XHHCommissionModel>(getViewContext()) {
            @Override
            public void onError(Call<XHHCommissionModel> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<XHHCommissionModel> call, Response<XHHCommissionModel> response) {
                // Stops when the fragment no longer has a context, so a reply that arrives after
                // the screen is gone does not touch its views.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // Error code 0 fills the totals and the list; any other code resets them to "0"
                // and "0 đ" and shows the reply's message.
                if (response.body().getErrorCode() == 0) {
                    mView.updateView(response.body());
                } else {
                    mView.refreshView();
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callApiResultRegister(String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // No progress is shown for this call, and the reply body goes to the view whatever its
        // error code.
        mInteractor.callApiResultRegister(token, new CommonCallback<XHHResultRegisterModel>(getViewContext()) {
            @Override
            public void onError(Call<XHHResultRegisterModel> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<XHHResultRegisterModel> call, Response<XHHResultRegisterModel> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                mView.updateViewResultRegister(response.body());
            }
        });
    }
}
