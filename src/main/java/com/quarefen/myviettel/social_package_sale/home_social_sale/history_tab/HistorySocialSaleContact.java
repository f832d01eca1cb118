/*
 * Declares the three roles of a view, presenter and interactor for the referral history tab. The
 * view renders a history page or a register result, or reacts to a failure. The presenter takes
 * the query arguments from the view. The interactor takes the same arguments plus a typed
 * callback, so the presenter supplies the callback and decides which view method gets the outcome.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model.XHHReferalHistoryModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class HistorySocialSaleContact {
    public interface View extends PresentView<Presenter> {
        void updateView(XHHReferalHistoryModel model);
        void updateViewResultRegister(XHHResultRegisterModel model);
        /**
         * Called by the presenter on a transport error or a non-zero error code, letting the view
         * roll back its paging state.
         */
        void callApiFail();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        /**
         * All query values travel as strings; the fragment turns its page number into limit and
         * offset and formats both dates as dd/MM/yyyy before calling.
         */
        void callApiReferalHistory(final String token, final String limit, final String offset, final String dateFrom,
                                   final String dateTo, final String status);
        void callApiResultRegister(final String token);
    }

    public interface Interactor extends IInteractor<Presenter> {
        void callApiReferalHistory(final String token, final String limit, final String offset, final String dateFrom,
                                   final String dateTo, final String status,
                                   final CommonCallback<XHHReferalHistoryModel> callback);
        void callApiResultRegister(final String token ,final CommonCallback<XHHResultRegisterModel> callback);
    }
}
