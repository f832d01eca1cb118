/*
 * Declares the three VIPER roles for the previous-week chart. The presenter's callApiDiffuse takes
 * a token and a promotion type. The interactor's version adds the CommonCallback that carries the
 * parsed result back. The view receives either getDiffuseSuccess with that result or
 * getDiffuseFail.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.previous_week_chart;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class PreviousWeekChartContact {
    public interface View extends PresentView<Presenter> {
        void getDiffuseSuccess(XhhDiffuseTop15Result obj);
        void getDiffuseFail();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void callApiDiffuse(String token, String promotionType);
    }

    public interface Interactor extends IInteractor<Presenter> {
        void callApiDiffuse(String token, String promotionType, CommonCallback<XhhDiffuseTop15Result> callback);
    }
}
