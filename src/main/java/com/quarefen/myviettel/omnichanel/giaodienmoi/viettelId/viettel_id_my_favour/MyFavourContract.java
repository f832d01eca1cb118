/*
 * Declares the VIPER-style View, Presenter and Interactor roles for the favour list. The Presenter
 * takes requests from the View and passes them to the Interactor with a CommonCallback. Results
 * come back to the View through getCustomerCodeSuccess, getCustomerCodeFail or
 * getVoucherInfoSuccess.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface MyFavourContract {

    interface View extends PresentView<Presenter> {
        void getCustomerCodeSuccess(List<CustomerCodeModel.Data> lstCode);

        void getCustomerCodeFail();

        void getVoucherInfoSuccess(GetVoucherInfoResult data, int position, String name, String numAmount, String imgUrl, boolean isExpired, boolean isUsed,String voucherType);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getCustomerCode(String phone, String startDate, String endDate, String token);

        /**
         * The interactor call takes only phone, token and voucherCode, so the presenter has to
         * hold the name, type and flags passed here for them to reach getVoucherInfoSuccess.
         */
        void getVoucherInfoCode(String phone, String token, String voucherCode, String voucherName, String voucherType, boolean isExpired, boolean isUsed);

        void switchToFavourDetail(GetVoucherInfoResult data, int position, String voucherName, String voucherPrice, String voucherId, boolean isExpired, boolean isUsed, String voucherType);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getCustomerCode(String phone, String startDate, String endDate, String token, CommonCallback<CustomerCodeModel> callback);

        void getVoucherInfoCode(String phone, String token, String voucherCode, CommonCallback<GetVoucherInfoResult> callback);

        void getVoucherInfo(String customerId, String voucherId, CommonCallback<GetVoucherInfoResult> callback);
    }
}
