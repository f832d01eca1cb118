/*
 * Contract for the news list: the view asks the presenter for one page of news, and the
 * interactor's call takes a callback for the result. The view has one method for a list of items
 * and one for the empty state.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetNewsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface VtIdNewsContract {
    interface View extends PresentView<Presenter> {
        void getNewsSuccedd(List<VtIdGetNewsResult.News> lstNews);
        void noDataNews();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Page and page size are passed as decimal strings, for example page "2" and size "50".
         */
        void viettelIdGetNews(String token, String query, String page, String pageSize);
    }

    interface Interactor extends IInteractor<Presenter> {
        void viettelIdGetNews(String auth, String query, String page, String pageSize, CommonCallback<VtIdGetNewsResult> callback);
    }
}
