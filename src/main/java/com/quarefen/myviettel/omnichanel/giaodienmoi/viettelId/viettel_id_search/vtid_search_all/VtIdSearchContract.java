/*
 * Defines the three VIPER roles of the voucher search screen. The View renders results. The
 * Presenter checks connectivity, starts requests and turns responses into View calls. The
 * Interactor performs the network calls and reports back through CommonCallback, so data flows
 * from Presenter to Interactor and returns through callbacks to the View.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.SearchHomePresenter;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface VtIdSearchContract {

    interface View extends PresentView<Presenter> {

        void setData(String group);

        /**
         * isSaveKeyword is carried unchanged from Presenter.getListVoucher to this call, and
         * vouchers may combine search and gift-point results.
         */
        void getVouchersSuccess(List<VtIdHomeResult.Voucher> vouchers, boolean isSaveKeyword);

        void getVouchersCustomerInterestedSuccess(List<VtIdHomeResult.Voucher> vouchers);

        void getVoucherInfoSuccess(GetVoucherInfoResult getVoucherInfoResult, String code, String category, String urlTemplate);

        /**
         * Called when both voucher lookups yield nothing.
         */
        void noDataVouchers();

        void getKeyWordSuccess(List<String> keyword);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * The ten string filters go to Interactor.getListVoucher; isSaveKeyword is never sent to
         * the network.
         */
        void getListVoucher(String tokenReal, String denominationId, String denominationId2, String typeCode, String vtCategory, String modelId, String keySearch, String listGroupCampaign, String sortUseValue, String searchType, boolean isSaveKeyword);

        void getVoucherInfo(String tokenReal, VtIdHomeResult.Voucher voucher, String urlTemplate);

        void getVouchersCustomerInterested();

        SearchHomePresenter.ListenerKeyWordSearch getListener();

        /**
         * Returns the presenter itself so calls can be chained.
         */
        VtIdSearchPresenter setListener(SearchHomePresenter.ListenerKeyWordSearch listener);

        void getKeyWord();

        /**
         * Filters list against keyword and returns the matches sorted for Vietnamese, with no
         * network call.
         */
        List<String> searchSuggestions(String keyword, List<String> list);
    }


    interface Interactor extends IInteractor<Presenter> {
        void getListVoucher(String tokenReal, String denominationId, String denominationId2, String typeCode, String vtCategory, String modelId, String keySearchVoucher, String listGroupCampaign, String sortUseValue, String searchValue, CommonCallback<GetListVourcherResult> callback);

        void getListVoucherGiftPoint(String tokenReal, String offset, String limit, String sortValue, CommonCallback<GetListVourcherResult> callback);

        void getVoucherInfo(String accessToken, String id, CommonCallback<GetVoucherInfoResult> callback);

        void getVouchersCustomerInterested(CommonCallback<GetListVourcherResult> callback);

        void getKeyWord(CommonCallback<FindKeywordModel> callback);
    }
}
