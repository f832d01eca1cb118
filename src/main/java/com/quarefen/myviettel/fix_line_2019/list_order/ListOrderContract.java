/*
 * Declares the three roles of the order-list screen. The presenter takes a token and asks the
 * interactor to fetch with a callback, then hands the resulting order list to the view.
 */
package com.quarefen.myviettel.fix_line_2019.list_order;

import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public class ListOrderContract {
    public interface View extends PresentView<Presenter> {

        void updateView(List<GetListOrderV2Result.GetListOrderModel> lstOrder);

        /**
         * The view's own trigger for a new fetch, which it turns into getListOrderFixLine with the
         * stored token.
         */
        void reloadData();

    }

    public interface Interactor extends IInteractor<Presenter> {

        void getListOrderFixLine(String auth, String payload, CommonCallback<GetListOrderV2Result> callback);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void getListOrderFixLine(String auth);
    }
}
