/*
 * Passes the token, the promotion type and the presenter's callback straight to
 * NetWorkController.xhhDiffuseTop15. It keeps no state and parses nothing, so all handling of the
 * response happens in the callback the presenter supplies.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.previous_week_chart;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.gemvietnam.base.viper.Interactor;

public class PreviousWeekChartInteractor extends Interactor<PreviousWeekChartContact.Presenter> implements PreviousWeekChartContact.Interactor {
    public PreviousWeekChartInteractor(PreviousWeekChartContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiDiffuse(String token, String promotionType, CommonCallback<XhhDiffuseTop15Result> callback) {
        NetWorkController.xhhDiffuseTop15(token, promotionType, callback);
    }
}
