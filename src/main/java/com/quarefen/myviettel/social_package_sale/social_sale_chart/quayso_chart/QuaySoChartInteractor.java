/*
 * Fulfils the interactor side of the contract by passing the token and callback straight to
 * NetWorkController.xhhLuckyDraw. It adds no logic of its own, so all success and error handling
 * happens in the callback the presenter supplies.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model.XhhLuckyDrawResult;
import com.gemvietnam.base.viper.Interactor;

public class QuaySoChartInteractor extends Interactor<QuaySoChartContact.Presenter> implements QuaySoChartContact.Interactor{
    /**
     * Constructor Interactor
     *
     * @param presenter presenter
     */
    public QuaySoChartInteractor(QuaySoChartContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiLuckyDraw(String token, CommonCallback<XhhLuckyDrawResult> callback) {
        NetWorkController.xhhLuckyDraw(token, callback);
    }
}
