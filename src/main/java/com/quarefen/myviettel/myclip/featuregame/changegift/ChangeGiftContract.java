/*
 * VIPER contract for the gift exchange screen. The View asks the Presenter for work, and the
 * Presenter calls the Interactor, which takes one BaseGameCallBack per request. Results return to
 * the View through its setter and success methods. For example, the fragment receives oAuthGameOK
 * and then requests shield data and history.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift;

import com.quarefen.myviettel.myclip.featuregame.changegift.model.ChangeGiftResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.HistoryGiftResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ShieldDataResult;
import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.GameAuthenticationResult;

import java.util.List;

interface ChangeGiftContract {

    interface View extends PresentView<Presenter> {

        /**
         * Appends one page of gift history; the fragment ignores a null or empty list.
         */
        void setHistoryListData(List<HistoryGiftResult.ItemHistoryGiftModel> modelList);
        void openWebviewGame(String urlGame, String gameUid, String gameId);
        /**
         * Receives the number of turns left, which is shown with the configured turn title.
         */
        void getTotalTurnSuccess(int total);
        void setShieldData(int shield);
        void oAuthGameOK();
        void showDialogChangeGift(ChangeGiftResult changeGiftModel);
        /**
         * Reports whether another history page exists; the fragment uses it to advance its page
         * counter.
         */
        void giftHistoryMore(boolean moreItem);
        void hideRefresh();

    }

    interface Presenter extends IPresenter<View, Interactor> {

        void callChangeGift();
        void callApiAuthVqmm(String AccessToken, String game_uid);
        void callTotalTurn(String AccessToken);
        /**
         * page counts from 0, and the fragment asks for pages of 4 items.
         */
        void callGetHistoryGift(boolean enableLoadMore, int page, int pageSize);
        void callGetShieldData();
        void callOAuthGame();

    }

    interface Interactor extends IInteractor<Presenter> {
        void callChangeGift(String serId, String account, BaseGameCallBack<ChangeGiftResult> callback);
        void callTotalTurn(String AccessToken,BaseGameCallBack<FeatureTapGameResult> callback);
        /**
         * ChangeGiftInteractor's network call uses page, pageSize, serId and account; is_LoadMore
         * is not passed on.
         */
        void callHistoryGift(boolean is_LoadMore,int page,int pageSize,String serId,String account,BaseGameCallBack<HistoryGiftResult> callback);
        void callApiAuthVqmm(String AccessToken, String game_uid, BaseGameCallBack<GameAuthenticationResult> callback);
        void callGetShieldData(String serId, String account, BaseGameCallBack<ShieldDataResult> callback);
        void callOAuthGame(String account, BaseGameCallBack<OAuthGameResult> callback);
    }
}
