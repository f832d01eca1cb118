/*
 * Declares the three roles of the gift history screen. The View asks the Presenter for a page. The
 * Interactor takes the token, page index and page size together with a callback for the
 * MVHistoryResponse. The View receives either a failure or the list of items for that page.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.history;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface MVSendGiftWomansDayHistoryContact {

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * The fragment passes a 1-based page index and a page size of 20.
         */
        void giveWomansDayPackageHistory(String token, int pageIndex, int pageSize);

    }

    interface Interactor extends IInteractor<Presenter> {

        void giveWomansDayPackageHistory(String token, int pageIndex, int pageSize, CommonCallback<MVHistoryResponse> callback);

    }

    interface View extends PresentView<Presenter> {

        void retrieveGivePackageHistoryFailed();

        void retrieveGivePackageHistorySuccess(List<MVHistoryResponse.Data> list);
    }

}
