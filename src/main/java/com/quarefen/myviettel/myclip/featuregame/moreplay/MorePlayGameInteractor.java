/*
 * Implements the more-play game Interactor as a thin pass-through. Each method hands its
 * arguments, in the same order, plus the caller's callback to one static NetWorkController method
 * and returns. No state is kept and nothing is checked, so null or empty arguments reach the
 * network layer as given. Only the callback reports the outcome. The constructor hands the
 * presenter to the base Interactor class.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay;

import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ChangePointResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.GiftInfoResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.TurnResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.network.NetWorkController;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;

class MorePlayGameInteractor extends Interactor<MorePlayGameContract.Presenter> implements MorePlayGameContract.Interactor {

    public MorePlayGameInteractor(MorePlayGameContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callGetGiftInfo(String phoneNumber, String token, BaseGameCallBack<GiftInfoResult> callBack) {
        NetWorkController.getGiftInfo(phoneNumber, token, callBack);
    }

    @Override
    public void callChangePoint(String phoneNumber, String token, int point, int isRealityServer, BaseGameCallBack<ChangePointResult> callBack) {
        NetWorkController.callChangePoint(phoneNumber, token, point, isRealityServer, callBack);
    }

    @Override
    public void callAuthVqmm(String phoneNumber, String token, BaseGameCallBack<GameAuthenticationResult> callBack) {
        NetWorkController.getAuthVqmm(phoneNumber, token, callBack);
    }

    @Override
    public void callInvtFriend(String phoneNumber, String token, String oAuth, BaseGameCallBack<SimpleResult> callBack) {
        NetWorkController.getInvtFriend(phoneNumber, token, oAuth, callBack);
    }

    @Override
    public void callTotalTurn(String phoneNumber, BaseGameCallBack<FeatureTapGameResult> callBack) {
        NetWorkController.getListFeatureTabGame(phoneNumber, callBack);
    }

    @Override
    public void callGetTurn(String phoneNumber, String token, BaseGameCallBack<TurnResult> callBack) {
        NetWorkController.callGetTurn(phoneNumber, token, callBack);
    }

    @Override
    public void callOAuthGame(String phoneNumber, BaseGameCallBack<OAuthGameResult> callBack) {
        NetWorkController.oAuthGame(phoneNumber, callBack);
    }

    @Override
    public void callShareGame(String phoneNumber, String token, String shareId, BaseGameCallBack<SimpleResultModel> callBack) {
        NetWorkController.callShareGame(phoneNumber, token, shareId, callBack);
    }

    @Override
    public void callRegisterPackage(String phoneNumber, String token, String id, BaseGameCallBack<SimpleResultModel> callBack) {
        NetWorkController.callRegisterPackage(phoneNumber, token, id, callBack);
    }

    @Override
    public void callAnswerQuestion(String phoneNumber, String token, String questionId, String questionValue, BaseGameCallBack<SimpleResultModel> callBack) {
        NetWorkController.callAnswerQuestion(phoneNumber, token, questionId, questionValue, callBack);
    }
}
