/*
 * Network layer of the reward tab: each method passes its arguments and the presenter's callback
 * straight to NetWorkController, with no conversion, caching or threading of its own.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model.XHHCommissionModel;
import com.gemvietnam.base.viper.Interactor;

public class RewardSocialSaleInteractor extends Interactor<RewardSocialSaleContact.Presenter> implements RewardSocialSaleContact.Interactor {
    public RewardSocialSaleInteractor(RewardSocialSaleContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiCommission(String token, String startDate, String endDate, CommonCallback<XHHCommissionModel> callback) {
        // The dates arrive as the first and last day of the chosen month in dd/MM/yyyy form.
        NetWorkController.xhhCommission(token, startDate, endDate, callback);

    }

    @Override
    public void callApiResultRegister(String token, CommonCallback<XHHResultRegisterModel> callback) {
        NetWorkController.xhhResultRegister(token, callback);
    }
}
