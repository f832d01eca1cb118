/*
 * Contract joining the chart home screen's view, interactor and presenter. Only the presenter adds
 * methods of its own, and each hands back a ready fragment for one tab page. The view and
 * interactor add nothing to their base interfaces.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class SocialSaleChartHomeContact {
    public interface View extends PresentView<Presenter> {

    }

    public interface Interactor extends IInteractor<Presenter> {

    }

    public interface Presenter extends IPresenter<View, Interactor> {
        ViewFragment getCurrentWeekChartFragment();

        ViewFragment getPreviousWeekChartFragment();

        ViewFragment getQuaySoChartFragment();
    }
}
