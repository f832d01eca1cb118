/*
 * Ties the award leaderboard screen's view, presenter and interactor together. The view asks the
 * presenter for a page, the presenter asks the interactor and reports back through the two view
 * callbacks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model.GetLeaderBoardResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface VtIdAwardContract {
    interface View extends PresentView<Presenter> {
        void onGetLeaderBoardResultFail(String message);

        void onGetLeaderBoardResultSuccess(GetLeaderBoardResult.Data data);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * isRetryAllApi picks the progress mode: true uses the host activity's shared progress
         * flag, false shows a plain progress dialog.
         */
        void getLeaderBoard(String token, int page, boolean isRetryAllApi);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The result arrives only through the callback; the method itself returns nothing.
         */
        void getLeaderBoard(String token, int page, CommonCallback<GetLeaderBoardResult> callback);
    }
}
