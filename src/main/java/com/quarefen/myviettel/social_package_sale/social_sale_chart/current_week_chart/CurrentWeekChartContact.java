/*
 * Contract for the current-week page. The presenter takes a token and a type code. The interactor
 * runs the request and reports through a callback. The view receives either the parsed top-15
 * result or a bare failure signal that carries no details.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class CurrentWeekChartContact {
    public interface View extends PresentView<Presenter> {
        void getDiffuseTop15Success(XhhDiffuseTop15Result response);

        void getDiffuseTop15Fail();
    }

    public interface Interactor extends IInteractor<Presenter> {
        void callApiDiffuseTop15(String token, String type, CommonCallback<XhhDiffuseTop15Result> callback);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void callApiDiffuseTop15(String token, String type);
    }
}
