/*
 * Package-private VIPER contract for the LiXi screen, linking View, Presenter and Interactor
 * through their type parameters so the base framework can connect them. Interactor methods return
 * nothing and take a callback for each request, so results arrive asynchronously. The View offers
 * success and failure methods to receive those outcomes.
 */
package com.quarefen.myviettel.lixi;

import com.quarefen.myviettel.lixi.listener.SelectCardAndWishCallback;
import com.quarefen.myviettel.lixi.listener.SelectCardCallback;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.lixi.model.GroupCard;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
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

interface LiXiContract {
    /**
     * Most requests have a success method and a matching failure method, for example
     * getFeeFeeChuyenTienSuccessLixi and getFeeFailLixi. The points and contact-reload methods
     * have no failure counterpart.
     */
    interface View extends PresentView<LiXiContract.Presenter> {
        void getListTranfersLixi(ArrayList<TranferMoneyHisData> lstTranfers, boolean loadMore);

        void getListTranfersFailLixi();

        void getFeeChuyenTienSuccessLixi(FeeChuyenTienResult result);

        void getFeeFailLixi();

        void onGetCatpchaSuccess(CaptchaModel captcha);

        void onGetCatpchaFail();

        void reLoadListContact(List<ContactSync2> contactsSync2s);

        void showSuccessDataGiftList(List<DataModel> result);

        /**
         * This failure takes a message string, while showErrorCards, getFeeFailLixi and
         * getListTranfersFailLixi take no arguments.
         */
        void showErrorDataGiftList(String message);

        void showSuccessLuckyMoneyGetCards(ArrayList<CardLixiTypeModel> lstCardType);

        void showErrorCards();

        void showSuccessLuckyMoneyGetPoint(ArrayList<PointLixiModel> points);

        /**
         * A successful OTP request delivers both a message and an integer transaction id.
         */
        void showSuccessOTPLuckyMoney(String message, int otpTransId);

        void showErrorOTPLuckyMoney(String message);

    }

    interface Presenter extends IPresenter<LiXiContract.View, LiXiContract.Interactor> {
        /**
         * Here begin comes before pageSize. The Interactor's history method takes pageSize before
         * begin, so the two must be swapped when one calls the other.
         */
        void getListTranferLixiHistory(String originalMsisdn, int begin, Integer pageSize, Integer cmd, String date, String date1, boolean isLoadMore);

        void getFeeMoneyLucky(String fromMsisdn, String amount);

        void getCatpcha();

        /**
         * The amount is a double and the fee an int, while the fee id and the captcha are passed
         * as strings.
         */
        void onChuyenTienSuccessLixi(String msisdn, double amount, int phiChuyenTien, String feeID, String captcha);

        void showTabLixiSelectContact(List<ContactSync2> contactSyncList, int maxPerson, boolean isMax);

        void getDataGiftList(String fromMsisdn);

        void viewAllCard(SelectCardCallback callback, CardLixiModel cardLixiModel);

        /**
         * Unlike viewAllCard, it takes a callback for a card plus a wish, and the currently
         * selected card type.
         */
        void viewAllCard2(SelectCardAndWishCallback callback, CardLixiModel cardLixiModel, CardLixiTypeModel selected);

        /**
         * Takes msisdn, size, status and imei in the same order as the Interactor's
         * getLuckyMoneyGetCardsLixi.
         */
        void getLuckyMoneyGetCards(String msisdn, int size, int status, String imei);

        void getAllCard(String msisdn);

        void getOTPLuckyMoney(String msisdn);

        void showFullImage(String path, String shareUrl, String companyName, String licenceNumber, String effectiveDate, String expiredDate);
    }

    interface Interactor extends IInteractor<LiXiContract.Presenter> {

        /**
         * pageSize is an int and begin an Integer, the reverse of the Presenter's types and order
         * for the same two values.
         */
        void getListTranferMoneyHistoryLixi(String originalMsisdn, int pageSize, Integer begin, Integer cmd, String date,
                                       String date1, CommonCallback<ListTranferMoneyHisResult> callback);

        void getFeeLixi(String fromMsisdn, String toMsisdn, CommonCallback<FeeChuyenTienResult> feeChuyenTienResultCommonCallback);

        void getFeeMoneyLucky(String fromMsisdn, String amount, CommonCallback<FeeChuyenTienResult> callback);

        void getCatpcha(CommonCallback<GetCaptchaResult> getCaptchaResultCommonCallback);

        void getDataGiftList(String msisdn, CommonCallback<GetDataGiftListResult> callback);

        void getLuckyMoneyGetCardsLixi(String msisdn, int size, int status, String imei, CommonCallback<CardLixiModelResult> callback);

        void getAllCard(String msisdn, CommonCallback<GroupCard> callback);

        /**
         * The only Interactor method that reports through ViettelCallback instead of
         * CommonCallback.
         */
        void getOTPLuckyMoney(String msisdn, ViettelCallback<OtpModel> callback);
    }
}
