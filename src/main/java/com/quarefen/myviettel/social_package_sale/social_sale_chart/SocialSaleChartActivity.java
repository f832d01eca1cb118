/*
 * Starts the chart screen by building a SocialSaleChartHomePresenter on this activity and showing
 * that presenter's fragment first.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class SocialSaleChartActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new SocialSaleChartHomePresenter(this).getFragment();
    }
}
