/*
 * Declares, as two nested interfaces, the contract between a screen and its presenter. Presenter
 * methods return void and take request inputs such as msisdn, safeToken, language or a UserModel.
 * View methods take result models, lists or failure messages and return nothing, except
 * getActivity and getContext, which hand Android objects to the other side. No shared state or
 * call order is fixed here; implementations decide both.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

import android.app.Activity;
import android.content.Context;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.GetBannersHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GeVtidGeannerResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.model.GetMyChargeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer interface has no members of its own; it only groups View and Presenter under one name.
 */
public interface ViettelIdContract {
    /**
     * Implemented by the screen; every method except the two accessors receives data or a failure
     * message and returns nothing.
     */
    interface View {

        void onLoadInfoFail(String messsage);

        void onLoadInfoSuccess(VtIdAccountInfoResult.Data data);

        void onLoadDataHomeSuccess(VtIdHomeResult.Data data);

        void onLoadDataHomeFail(String message);

        void onLoadVoucherComingSuccess(List<MVListVouchersComing.VoucherComing> data);

        /**
         * Gives the other side the Activity and Context that Android APIs need; nothing here says
         * whether either may be null.
         */
        Activity getActivity();

        Context getContext();

        void onLoadPartnerSuccess(List<VtIdGetPartner.Data> data);

        void onLoadPartnerFail(String message);

        void onLoadBannersHome(GetBannersHomeResult result);

        /**
         * Takes the voucher code and voucher next to the result, the same pair of types that
         * Presenter.getVourcherInfo accepts.
         */
        void onLoadVoucherSuccess(GetVoucherInfoResult result, String voucherCode, VtIdHomeResult.Voucher voucher);

        void onLoadListVoucherSuccess(List<VtIdHomeResult.Voucher> data);

        void onLoadVouchersGiftPointSuccess(List<VtIdHomeResult.Voucher> data);

        /**
         * Unlike the other failure callbacks, this one carries no message.
         */
        void onLoadVoucherGiftPointFail();

        void onLoadMyCharge(GetMyChargeResult com);

        void callBlockDataSuccess(List<BlockHotData> data);

        void onLoadVoucherBigSuccess(List<VtIdHomeResult.Voucher> voucherResult);
        void onLoadVoucherFavouriteSuccess(List<VtIdHomeResult.Voucher> voucherResult);

        void onLoadVoucherNewSuccess(List<VtIdHomeResult.Voucher> voucherResult);
        void onLoadDataTelecom(List<BlockHotData> data);

        void onLoadDisplayTabConfig(List<TabConfigModel> result);

        void onLoadVtidGeannerQRSucces(GeVtidGeannerResult data);

        void onLoadVtidGeannerQRFail(String message);

        /**
         * The only callback typed with ArrayList rather than List, so callers must pass that
         * concrete type.
         */
        void onLoadVoucherExclusive(ArrayList<VtIdHomeResult.Voucher> listVouchers);
    }

    /**
     * Every method returns void, so no result can come back as a return value.
     */
    interface Presenter {
        void loadInfo(UserModel userModel);

        void loadDataHome(String msisdn);

        void getListVouchersComing(String safeToken, String msisdn, String language);

        /**
         * Parameter order differs between methods: this one starts with the language, while
         * getListVouchersComing starts with safeToken, so arguments must be matched by position.
         */
        void getVtPartner(String langue, String msisdn, String safeToken);

        void getBannerHome(String appversion, String msisdn, String safeToken);

        void getListVoucher(String msisdn);

        void getVourcherInfo(String voucherCode, VtIdHomeResult.Voucher voucher, String msisdn);

        void getListVoucherExclusive(String safeToken, String msisdn, String language);


        /**
         * type is a plain String, so which values are accepted is left to the implementation.
         */
        void getListVoucherForNewBigFavorite(String appversion, String platform, String msisdn, String safeToken, String language, String type);

        /**
         * Like loadInfo and getMyCharge, this takes a whole UserModel instead of separate msisdn
         * and token strings.
         */
        void getVtidGeannerQR(UserModel userModel);

        void getMyCharge(UserModel userModel);

        void getListVouchersGiftPoint(String safeToken, String msisdn, String language);
    }
}
