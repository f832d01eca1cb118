/*
 * Interactor for the current-week page. It passes the token, period id and callback straight to
 * NetWorkController.xhhDiffuseTop15, so the presenter's callback receives the result.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.gemvietnam.base.viper.Interactor;

public class CurrentWeekChartInteractor extends Interactor<CurrentWeekChartContact.Presenter> implements CurrentWeekChartContact.Interactor {
    public CurrentWeekChartInteractor(CurrentWeekChartContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiDiffuseTop15(String token, String periodId, CommonCallback<XhhDiffuseTop15Result> callback) {
        NetWorkController.xhhDiffuseTop15(token, periodId, callback);
    }
}
