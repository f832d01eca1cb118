/*
 * Interactor for the chart home screen. It only links itself to its presenter and makes no network
 * or data calls.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart;

import com.gemvietnam.base.viper.Interactor;

public class SocialSaleChartHomeInteractor extends Interactor<SocialSaleChartHomeContact.Presenter> implements SocialSaleChartHomeContact.Interactor {
    public SocialSaleChartHomeInteractor(SocialSaleChartHomeContact.Presenter presenter) {
        super(presenter);
    }
}
