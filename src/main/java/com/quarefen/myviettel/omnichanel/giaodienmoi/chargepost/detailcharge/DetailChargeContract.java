/*
 * Declares the VIPER contract for the charge-detail screen: the View renders data and reports
 * loading state, the Presenter reacts to user actions and drives requests, and the Interactor
 * performs the network calls. The Interactor covers four charge categories, each in a mobile form
 * and a home-phone form. It delivers every result through a CommonCallback typed to that
 * category's result model. The home-phone forms take the same arguments minus otpValue and
 * otpReference. The outer interface has no access modifier, so only this package can refer to it
 * or its members, even though nested members are implicitly public.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge;

import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;

interface DetailChargeContract {

    public interface Interactor extends IInteractor<DetailChargeContract.Presenter> {
        /**
         * Paging is set by page and pageSize; requireOtp, otpValue, otpReference, otpRequestId and
         * otpRequestKey carry OTP data alongside the time range and contract fields.
         */
        void getMbPosChargeDetail(CommonCallback<GetMbPosChargeResult> callback, String referCode, String fromTime,
                                  String toTime, int page, int pageSize, String type, String contractId, String paidType,
                                  int requireOtp, String otpValue, String otpReference, int otpRequestId,
                                  String otpRequestKey);

        /**
         * Returns the same result model as the mobile charge request, so one callback type serves
         * both.
         */
        void getMbPosHomePhoneChargeDetail(CommonCallback<GetMbPosChargeResult> callback, String referCode, String fromTime,
                                           String toTime, int page, int pageSize, String type, String contractId, String paidType,
                                           int requireOtp, int otpRequestId, String otpRequestKey);

        void getMbPosDetailInLandDetail(CommonCallback<GetMbPosDetailInLandResult> callback, String referCode, String fromTime,
                                        String toTime, int page, int pageSize, String type, String contractId, String paidType,
                                        int requireOtp, String otpValue, String otpReference, int otpRequestId,
                                        String otpRequestKey);

        void getMbPosHomePhoneDetailInLandDetail(CommonCallback<GetMbPosDetailInLandResult> callback, String referCode, String fromTime,
                                                 String toTime, int page, int pageSize, String type, String contractId, String paidType,
                                                 int requireOtp, int otpRequestId, String otpRequestKey);

        void getMbPosSmsDetail(CommonCallback<GetMbPosSmsChargeResult> callback, String referCode, String fromTime,
                               String toTime, int page, int pageSize, String type, String contractId, String paidType,
                               int requireOtp, String otpValue, String otpReference, int otpRequestId, String otpRequestKey);

        void getMbPosHomePhoneSmsDetail(CommonCallback<GetMbPosSmsChargeResult> callback, String referCode, String fromTime, String toTime,
                                        int page, int pageSize, String type, String contractId, String paidType, int requireOtp, int otpRequestId,
                                        String otpRequestKey);

        /**
         * The VAS fee requests deliver GetMbPosTotalFeeResult, the model whose ItemMbPos elements
         * ChargePostStore keeps.
         */
        void getMbPosVasFeeDetail(CommonCallback<GetMbPosTotalFeeResult> callback, String referCode, String fromTime,
                                  String toTime, int page, int pageSize, String type, String contractId, String paidType,
                                  int requireOtp, String otpValue, String otpReference, int otpRequestId, String otpRequestKey);

        void getMbPosHomePhoneVasFeeDetail(CommonCallback<GetMbPosTotalFeeResult> callback, String referCode, String fromTime,
                                           String toTime, int page, int pageSize, String type, String contractId, String paidType,
                                           int requireOtp, int otpRequestId, String otpRequestKey);
    }

    /**
     * Has one load method for each Interactor request, sharing its name and taking force and
     * isLoadMore flags instead of request arguments; callApi takes whether to show loading and
     * whether to reset the page.
     */
    interface Presenter extends IPresenter<DetailChargeContract.View, DetailChargeContract.Interactor> {
        void callApi(boolean isShowLoading, boolean isResetPage);

        void getMbPosChargeDetail(boolean force, boolean isLoadMore);

        void getMbPosHomePhoneChargeDetail(boolean force, boolean isLoadMore);

        void getMbPosDetailInLandDetail(boolean force, boolean isLoadMore);

        void getMbPosHomePhoneDetailInLandDetail(boolean force, boolean isLoadMore);

        void getMbPosSmsDetail(boolean force, boolean isLoadMore);

        void getMbPosHomePhoneSmsDetail(boolean force, boolean isLoadMore);

        void getMbPosVasFeeDetail(boolean force, boolean isLoadMore);

        void getMbPosHomePhoneVasFeeDetail(boolean force, boolean isLoadMore);

        void onChooseCalendar(String timeStart, String timeEnd);

        void onShowOptionFilter(int timeSelect, FragmentManager supportFragmentManager);

        void onFilterFreeCost(int cost);

        String getStartDate();

        void refresh();

        void onReloadClick();

        void onBackClick();
    }

    /**
     * Every method here is a display command, and setAdapter is the only one that hands the View
     * list content.
     */
    interface View extends PresentView<DetailChargeContract.Presenter> {
        void showNoData();

        void hideRefresh();

        void enableLoadMore(boolean enable, boolean loadMore);

        void loadDataSuccess();

        void setAdapter(ListDetailAdapter adapter);

        void setTitle(String title);

        void setVisibleDateFilter(boolean isTimeCharge);

        void setRangeDate(String start, String end);

        /**
         * Along with the message, the caller states whether load-more stays enabled and whether an
         * empty item is added to the list.
         */
        void loadDataError(String messageError, boolean isEnableLoadMore, boolean addEmptyItem);

        void showProgressBar(boolean show);
    }
}
