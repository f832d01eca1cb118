/*
 * Declares the three roles of the personal Viettel ID screen. The Presenter takes user actions and
 * switches screens, the Interactor issues requests that report back through CommonCallback, and
 * the View receives the results to show. IPresenter ties the Presenter to its View and Interactor
 * types, while PresentView and IInteractor tie those two back to the Presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
interface VtIdPersonalContract {

	interface View extends PresentView<Presenter> {
		void initData(List<VtIdHomeResult.Code> codes, VtIdAccountInfoResult.Data data);

		void vtidGetSuggestAccount(VtIdSuggestAccountResult.Data data);

		void vtidGetAccountInfo(VtIdAccountInfoResult.Data data);

		void displayAccountInfo(VtIdAccountInfoResult data);

		void getCategoryEndow(List<VtIdHomeResult.Category> data);

		void getCustomerCodeSuccess(CustomerCodeModel data);

		/**
		 * Takes the same parameters in the same order as Presenter.switchToFavourDetail.
		 */
		void getVoucherInfoSuccess(GetVoucherInfoResult body, int position, String s, String voucherType, String tvProductCode, boolean b, boolean b1, String operator);

		void noData();

		/**
		 * Receives a plain int, while the Interactor's getMaxGroupVtid delivers a whole
		 * MaxGroupVtidResponse.
		 */
		void getMaxGroupVtid(int maxGroup);
	}

	interface Presenter extends IPresenter<View, Interactor> {
		void switchGroupManagerFragment(ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> listAccountInGroupData, @Nullable VtIdSuggestAccountResult.Data data);

		void switchToAdditionFragment(ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> listRecommendAccount);

		void getSettingByKey();

		void vtidGetSuggestAccount(String enteredPhone);

		void vtidGetAccountInfo(String enteredPhone, boolean canUseMessageTracking);

		void switchToFavour();

		void getCategoryEndow(String productGroup);

		void getCustomerCode(String productCode, String mobileNo, String categoryCode, String operator);

		/**
		 * The content argument comes fifth here but first in Interactor.getVoucherInfoCode, so
		 * callers must reorder the arguments when passing them on.
		 */
		void getVoucherInfo(String categoryCode, String code, String shortCode, String tvProductCode, String content, boolean b, boolean b1);

		void switchToFavourDetail(GetVoucherInfoResult body, int position, String s, String voucherType, String tvProductCode, boolean b, boolean b1, String operator);

		void switchToNews();

	}

	/**
	 * Every method returns void and hands its result to the given callback.
	 */
	interface Interactor extends IInteractor<Presenter> {
		void vtidGetSuggestAccount(String enteredPhone, CommonCallback<VtIdSuggestAccountResult> callback);

		void vtidGetAccountInfo(String enteredPhone, CommonCallback<VtIdAccountInfoResult> callback);

		/**
		 * Differs from vtidGetAccountInfo only by the capital I, and VtIdPersonalInteractor sends
		 * both to the same network call.
		 */
		void vtIdGetAccountInfo(String enteredPhone, CommonCallback<VtIdAccountInfoResult> callback);

		void getCategoryEndow(String productGroup, CommonCallback<VtIdHomeResult> callback);

		void getCustomerCode(String productCode, String mobileNo, String categoryCode, String operator, CommonCallback<CustomerCodeModel> callback);

		void getVoucherInfoCode(String content, String categoryCode, String shortCode, CommonCallback<GetVoucherInfoResult> callback);

		void getMaxGroupVtid(String accountLogin, CommonCallback<MaxGroupVtidResponse> commonCallback);
	}
}
