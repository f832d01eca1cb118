/*
 * Presenter for the chart home screen. It creates the home fragment and interactor through the
 * base class hooks, and builds one child presenter per tab. Each getter makes a new presenter on
 * the same container view and returns that presenter's fragment, so calling a getter twice yields
 * two separate pages.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart;

import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.CurrentWeekChartPresenter;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.previous_week_chart.PreviousWeekChartPresenter;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.QuaySoChartPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class SocialSaleChartHomePresenter extends Presenter<SocialSaleChartHomeContact.View, SocialSaleChartHomeContact.Interactor> implements SocialSaleChartHomeContact.Presenter {
    public SocialSaleChartHomePresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Nothing is loaded at start; this screen only hosts the tab pages.
     */
    @Override
    public void start() {

    }

    @Override
    public SocialSaleChartHomeContact.Interactor onCreateInteractor() {
        return new SocialSaleChartHomeInteractor(this);
    }

    @Override
    public SocialSaleChartHomeContact.View onCreateView() {
        return SocialSaleChartHomeFragment.getInstance();
    }

    /**
     * Passing mContainerView ties the child pages to the same host as this screen.
     */
    @Override
    public ViewFragment getCurrentWeekChartFragment() {
        return (ViewFragment) new CurrentWeekChartPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getPreviousWeekChartFragment() {
        return (ViewFragment) new PreviousWeekChartPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getQuaySoChartFragment() {
        return (ViewFragment) new QuaySoChartPresenter(mContainerView).getFragment();
    }
}
