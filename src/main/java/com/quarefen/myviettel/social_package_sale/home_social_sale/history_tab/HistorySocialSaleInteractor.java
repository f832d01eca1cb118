/*
 * Passes both network requests straight to NetWorkController with their arguments unchanged, so
 * the presenter's callback receives the result.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model.XHHReferalHistoryModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.Interactor;

public class HistorySocialSaleInteractor extends Interactor<HistorySocialSaleContact.Presenter> implements HistorySocialSaleContact.Interactor {
    public HistorySocialSaleInteractor(HistorySocialSaleContact.Presenter presenter) {
        super(presenter);
    }
    @Override
    public void callApiReferalHistory(String token, String limit, String offset, String dateFrom, String dateTo, String status, CommonCallback<XHHReferalHistoryModel> callback) {
        // Arguments are forwarded in the same order; limit and offset arrive already as strings,
        // computed by the fragment from its page number.
        NetWorkController.xhhReferalsHistory(token, limit, offset, dateFrom, dateTo, status, callback);
    }

    @Override
    public void callApiResultRegister(String token, CommonCallback<XHHResultRegisterModel> callback) {
        // The callback is handed over as is, so it alone decides what reaches the view.
        NetWorkController.xhhResultRegister(token, callback);

    }

}
