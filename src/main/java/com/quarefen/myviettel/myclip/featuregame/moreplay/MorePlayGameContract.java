/*
 * Defines the three roles of the more-play game screen in a VIPER layout. The View shows
 * questions, share and data-package lists, point exchanges, turns and API messages. The Presenter
 * receives each user action from the View, and the Interactor issues the matching request. Each
 * response comes back through a BaseGameCallBack typed to its own model rather than as a return
 * value.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay;

import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ChangePointResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.GiftInfoResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemChangePointModel;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemDataPackage;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemGameShareModel;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.QuestionModel;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.TurnResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;

import java.util.List;

interface MorePlayGameContract {
    /**
     * Every method here only receives data or an update signal, and none returns a value.
     */
    interface View extends PresentView<Presenter> {

        void showDialogAPIResponse(String s);

        void setDataQuestion(List<QuestionModel> questionModels);

        void setDataListShareGame(List<ItemGameShareModel> data);

        void setDataListRegisterData(List<ItemDataPackage> data);

        void updateItemShare(ItemGameShareModel data);

        void showDataChangePoint(List<ItemChangePointModel> changePointList);

        void hideRefresh();

        void setCurrentPointUser(String currentPointUser);

        void getAuthVqmmSuccessed(GameAuthenticationResult.GameAuthenticationModel data);

        void inviteFriendSuccessed(String s);

        void inviteFriendFailed(String s);

        void getTotalTurnSuccess(int totalTurn);

        void setTurn(int turn);

        void clearChangePoint();

        void answerSuccess();

        void resetAnswer();

    }

    /**
     * Presenter methods take fewer arguments than the Interactor's, and the Interactor signatures
     * require a phone number and, for most calls, a token.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        void callGetGiftInfo();

        /**
         * The int isRealityServer lines up with the isReality argument of the Interactor's
         * callChangePoint.
         */
        void callChangePoint(int point, int isRealityServer);

        void callAuthVqmm(String phoneNumber, String token);

        /**
         * The order here is token then phoneNumber, the reverse of the Interactor's
         * callInvtFriend, which also adds an oAuth string.
         */
        void callInvtFriend(String token, String phoneNumber);

        void callTotalTurn(String token);

        void callGetTurn();

        void callOAuthGame();

        void callShareGame(ItemGameShareModel itemGameShareModel);

        void callRegisterPackage(String id);

        /**
         * The answer comes before questionId here, while the Interactor's callAnswerQuestion takes
         * questionId first and the value after it.
         */
        void callAnswerQuestion(String answer, String questionId);

        void resetAnswer();

        void clearChangePoint();
    }

    /**
     * Each method reports success or failure only through its typed callback, because none returns
     * a value.
     */
    interface Interactor extends IInteractor<Presenter> {
        void callGetGiftInfo(String phoneNumber, String token, BaseGameCallBack<GiftInfoResult> callBack);

        void callChangePoint(String phoneNumber, String token, int point, int isReality, BaseGameCallBack<ChangePointResult> callBack);

        void callAuthVqmm(String phoneNumber, String token, BaseGameCallBack<GameAuthenticationResult> callBack);

        void callInvtFriend(String phoneNumber, String token, String oAuth, BaseGameCallBack<SimpleResult> callBack);

        void callTotalTurn(String token, BaseGameCallBack<FeatureTapGameResult> callBack);

        void callGetTurn(String phoneNumber, String token, BaseGameCallBack<TurnResult> callBack);

        /**
         * Takes only the phone number and no token, and returns an OAuthGameResult that carries an
         * accessToken.
         */
        void callOAuthGame(String phoneNumber, BaseGameCallBack<OAuthGameResult> callBack);

        void callShareGame(String phoneNumber, String token, String shareId, BaseGameCallBack<SimpleResultModel> callBack);

        void callRegisterPackage(String phoneNumber, String token, String id, BaseGameCallBack<SimpleResultModel> callBack);

        void callAnswerQuestion(String phoneNumber, String token, String questionId, String questionValue, BaseGameCallBack<SimpleResultModel> callBack);
    }
}
