/*
 * Declares the three roles of the partner screen. The View shows results, the Presenter turns view
 * requests into interactor calls, and the Interactor performs the network requests and reports
 * through CommonCallback. Control flows View to Presenter to Interactor, and results come back
 * along the same chain.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface ViettelIdPartnerV2Contract {
    interface View extends PresentView<Presenter> {
        /**
         * Called from the presenter's start(), before setDataPartner, with the same index.
         */
        void setData(int index, String list);

        void setDataPartner(int index, String data, int checkIcon);

        void onGetDataPartnerSuccess(List<GetListVoucherPartner.Data> data);

        /**
         * The presenter fills partId with the voucher id it requested and partName with the
         * partner name it was given.
         */
        void onGetVoucherSuccess(GetVoucherInfoResult result, String partId, String partName);

        /**
         * The message may come from the server response, or it may be a default error string when
         * the request itself failed.
         */
        void onGetDataPartnerFail(String message);

        void onGetProvinceSuccess(List<GetProvinceResult.Province> data);

        void onGetProvinceFail(String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * status arrives here as text; the presenter converts it to the int the Interactor
         * expects.
         */
        void getDataPartner(String keyword, int page, int size, int type, String multiLocationIds, String categoryIds, String status);

        void getVoucherInfo(String partnerId, String voucherId, String namePartner);

        void getProvince(String code);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * status is an int here, unlike the String in Presenter.getDataPartner.
         */
        void getPartner(CommonCallback<GetListVoucherPartner> callback, String keyword, int page, int size, int type, String multiLocationIds, String categoryIds, int status);

        /**
         * Unlike the other two methods, this one takes the callback as its last parameter.
         */
        void getVoucherInfo(String partnerId, String voucherId, CommonCallback<GetVoucherInfoResult> callback);

        void getProvince(CommonCallback<GetProvinceResult> callback, String code);
    }

}
