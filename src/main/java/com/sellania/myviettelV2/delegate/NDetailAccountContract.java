/*
 * Defines a three-layer contract for loading account charge details: total fee, all calls, in-land
 * calls, SMS and VAS fee, with home-phone variants of the last four. Presenter methods take no
 * callbacks, so their outcomes can reach the screen only through the View's paired success and
 * failure methods. Each Interactor method instead takes a CommonCallback, so a Presenter
 * implementation supplies one and turns its result into View calls. Presenter and Interactor
 * signatures differ in parameter types and order, so values are converted when passed between
 * them.
 */
package com.sellania.myviettelV2.delegate;

import android.app.Activity;
import android.content.Context;

import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Data;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Result;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;

public interface NDetailAccountContract {
    /**
     * Receives outcomes: each query type has a success method taking its parsed result and a
     * failure method taking a message.
     */
    interface View {

        /**
         * Takes MbPosTotalFeeV2Data while the Interactor's total-fee callback is typed on
         * MbPosTotalFeeV2Result, so the callback's result cannot be passed here as is.
         */
        void onSuccessDataCharge(MbPosTotalFeeV2Data data);

        void onFailedDataCharge(String msg);

        void onSuccessMbPosDetailAll(GetMbPosChargeResult result);

        void onFailedMbPosDetailAll(String msg);

        /**
         * Unlike the other failure methods, this one gets the full GetMbPosChargeResult rather
         * than a message, so the view can read the response itself.
         */
        void onFailOTPMbPosDetailAll(GetMbPosChargeResult result);

        void onSuccessMbPosDetailInLand(GetMbPosDetailInLandResult result);

        void onFailedMbPosDetailInLand(String msg);

        void onSuccessMbPosSms(GetMbPosSmsChargeResult result);

        void onFailedMbPosSms(String msg);

        /**
         * The VAS-fee query reuses GetMbPosTotalFeeResult rather than a type of its own.
         */
        void onSuccessMbPosVasFee(GetMbPosTotalFeeResult result);

        void onFailedMbPosVasFee(String msg);

        /**
         * One progress pair serves every query type.
         */
        void showProgressCharge();

        void hideProgressCharge();

        /**
         * Return Context
         */
        Context getContext();

        /**
         * Return Activity
         */
        Activity getActivity();
    }

    /**
     * Offset arrives as an Integer, so it may be null, while the Interactor expects a String.
     */
    interface Presenter {

        /**
         * The isCharge flag exists only at this level; the Interactor call has no such parameter,
         * so the presenter acts on it itself.
         */
        void getMbPosTotalFeeV2(String isdn, String fromDate, int bdCode, int oauthToken, boolean isCharge);

        /**
         * Parameters are positional: the slots named endKey, backUpKey and backdownKey here are
         * named lastKey, backupKey and endkey elsewhere, so match arguments by position rather
         * than by name.
         */
        void getMbPosChargeAll(Integer offset, String isdn, String fromDate, int firstKey, int endKey, String backUpKey, String backdownKey, String isdn2, int i, int i1, String keyword);

        void getMbPosDetailInLand(Integer offset, String isdn, String fromDate, int firstKey, int lastKey, String backupKey, String endkey, String isdn2, int i, int i1, String keyword);

        /**
         * The SMS and VAS-fee variants name their eighth parameter endkey where the others use
         * isdn2; it is still a String in the same slot.
         */
        void getMbPosSms(Integer offset, String isdn, String fromDate, int firstKey, int lastKey, String backupKey, String BackupKeydown, String endkey, int i, int i1, String keyword);

        void getMbPosVasFee(Integer offset, String isdn, String fromDate, int firstKey, int lastKey, String backupKey, String BackupKeydown, String endkey, int i, int i1, String keyword);

        /**
         * Home-phone variants have the same shape as the mobile ones; only their Interactor
         * counterparts differ, taking the two trailing numbers as int.
         */
        void getMbPosHomePhoneChargeAll(Integer offset, String isdn, String fromDate, int firstKey, int lastKey, String backupKey, String endkey, String isdn2, int i, int i1, String keyword);

        void getMbPosHomePhoneDetailInLand(Integer offset, String isdn, String fromDate, int firstKey, int lastKey, String backupKey, String endkey, String isdn2, int i, int i1, String keyword);

        void getMbPosHomePhoneSms(Integer offset, String isdn, String fromDate, int firstKey, int lastKey, String backupKey, String endkey, String isdn2, int i, int i1, String keyword);

        void getMbPosHomePhoneVasFee(Integer offset, String isdn, String fromDate, int firstKey, int lastKey, String backupKey, String endkey, String isdn2, int i, int i1, String keyword);
    }

    /**
     * Each method hands its outcome to the CommonCallback passed with it, typed on the same result
     * class the matching View success method takes.
     */
    interface Interactor {
        /**
         * The callback comes first, and the two numbers before keyword are Strings here, unlike
         * the home-phone methods below, which take ints.
         */
        void getMbPosChargeAll(CommonCallback<GetMbPosChargeResult> callback,
                               String offset, String isdn, String fromDate, int firstKey, int lastKey,
                               String backupKey, String endkey, String isdn2,
                               String i, String i1, String keyword);

        void getMbPosDetailInLand(CommonCallback<GetMbPosDetailInLandResult> callback,
                                  String offset, String isdn, String fromDate, int firstKey, int lastKey,
                                  String backupKey, String endkey, String isdn2,
                                  String i, String i1, String keyword);

        void getMbPosSms(CommonCallback<GetMbPosSmsChargeResult> callback,
                         String offset, String isdn, String fromDate, int firstKey, int lastKey,
                         String backupKey, String endkey, String isdn2,
                         String i, String i1, String keyword);

        /**
         * The callback comes last, unlike every other Interactor method, and an msisdn String is
         * required beside isdn.
         */
        void getMbPosTotalFeeV2(String isdn, String fromDate, String msisdn, int bdCode, int oauthToken,
                                CommonCallback<MbPosTotalFeeV2Result> callback);

        void getMbPosVasFee(CommonCallback<GetMbPosTotalFeeResult> callback,
                            String offset, String isdn, String fromDate, int firstKey, int lastKey,
                            String backupKey, String endkey, String isdn2,
                            String i, String i1, String keyword);

        /**
         * Home-phone requests take the two trailing numbers as int, so the Presenter's ints pass
         * through unchanged, whereas the mobile methods above need Strings.
         */
        void getMbPosHomePhoneChargeAll(CommonCallback<GetMbPosChargeResult> callback,
                                        String offset, String isdn, String fromDate, int firstKey, int lastKey,
                                        String backupKey, String endkey, String isdn2,
                                        int i, int i1, String keyword);

        void getMbPosHomePhoneDetailInLand(CommonCallback<GetMbPosDetailInLandResult> callback,
                                           String offset, String isdn, String fromDate, int firstKey, int lastKey,
                                           String backupKey, String endkey, String isdn2,
                                           int i, int i1, String keyword);

        void getMbPosHomePhoneSms(CommonCallback<GetMbPosSmsChargeResult> callback,
                                  String offset, String isdn, String fromDate, int firstKey, int lastKey,
                                  String backupKey, String endkey, String isdn2,
                                  int i, int i1, String keyword);

        void getMbPosHomePhoneVasFee(CommonCallback<GetMbPosTotalFeeResult> callback,
                                     String offset, String isdn, String fromDate, int firstKey, int lastKey,
                                     String backupKey, String endkey, String isdn2,
                                     int i, int i1, String keyword);
    }
}
