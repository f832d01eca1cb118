package com.quarefen.myviettel.lixi.sendPoint;

import com.quarefen.myviettel.lixi.listener.SelectCardCallback;
import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The send-points screen: the same requests as the lucky-money screen (LiXiContract), answered
 * with the view's point and card lists.
 */
interface SendPointContract {
    interface View extends PresentView<SendPointContract.Presenter> {
        void getListTranfersLixi(ArrayList<TranferMoneyHisData> lstTranfers, boolean loadMore);

        void getListTranfersFailLixi();

        void getFeeChuyenTienSuccessLixi(FeeChuyenTienResult result);

        void getFeeFailLixi();

        void onGetCatpchaSuccess(CaptchaModel captcha);

        void onGetCatpchaFail();

        void reLoadListContact(List<ContactSync2> contactsSync2s);

        void showSuccessDataGiftList(List<GetDataGiftListResult.Data> result);

        void showErrorDataGiftList();

        void showSuccessLuckyMoneyGetCards(ArrayList<CardLixiModel> listDataCard);

        void showErrorCards();

        void showSuccessLuckyMoneyGetPoint(ArrayList<PointLixiModel> points);

        void showSuccessOTPLuckyMoney(String message, int otpTransId);

        void showErrorOTPLuckyMoney();

        void showErrorOTPLuckyMoney(String message);
    }

    interface Presenter extends IPresenter<SendPointContract.View, SendPointContract.Interactor> {
        void getCatpcha();

        void viewAllCard(SelectCardCallback listener, CardLixiModel cardLixiModelSelected);

        void getDataGiftList(String number);

        void getLuckyMoneyGetCards(String token, int numOfCard, int page, String type);

        void getOTPLuckyMoney(String token);

        void showFullImage(String linkImage, String numberImages, String transactionId, String statusDes, String cardId, String time);

        void onChuyenTienSuccessLixi(String typePerson, double tranferMoney, int numberImage, String contentRegister, String cardId);

        void getFeeMoneyLucky(String accFrom, String accTo);

        void showTabLixiSelectContact(List<ContactSync2> contactSync2s, int temp);

        void getListTranferLixiHistory(String accFrom, int page, Integer pageSize, Integer transType, String date, String contextSearch, boolean isLoad);
    }

    interface Interactor extends IInteractor<SendPointContract.Presenter> {
        void getCatpcha(CommonCallback<GetCaptchaResult> callback);

        void getDataGiftList(String msisdn, CommonCallback<GetDataGiftListResult> callback);

        void getLuckyMoneyGetCardsLixi(String token, int limit, int offset, String type, CommonCallback<CardLixiModelResult> callback);

        void getOTPLuckyMoney(String token, ViettelCallback<OtpModel> callback);

        void getFeeMoneyLucky(String fromMsisdn, String toMsisdn, CommonCallback<FeeChuyenTienResult> callback);

        void getListTranferMoneyHistoryLixi(String token, int limit, Integer offset, Integer typeTransaction, String phoneNumber,
                                            String endOn, CommonCallback<ListTranferMoneyHisResult> callback);
    }
}
