/*
 * Defines the contract for the lucky-draw chart screen. The presenter asks the interactor to fetch
 * results with the user's token through a callback. It then tells the view to either show the
 * result or show its failure state.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model.XhhLuckyDrawResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class QuaySoChartContact {
    public interface View extends PresentView<Presenter> {
        void updateLuckyDraw(XhhLuckyDrawResult result);
        void getLuckyDrawFail();
    }

    public interface Interactor extends IInteractor<Presenter> {
        void callApiLuckyDraw(String token, CommonCallback<XhhLuckyDrawResult> callback);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void callApiLuckyDraw(String token);
    }
}
