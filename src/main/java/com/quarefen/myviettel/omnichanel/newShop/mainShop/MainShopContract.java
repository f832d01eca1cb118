/*
 * Declares the contract for the shop home screen as nested roles. A Presenter's void methods start
 * each request, a MainShopView's paired success and failure callbacks receive the outcomes, and an
 * Interactor fetches paged number lists through a CommonCallback. The outer interface also
 * requires setUpMoreService from whatever implements it directly. An empty MainShopInteractor role
 * is declared alongside. Results travel back as callback arguments, since every request method
 * here returns void.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVHotDiscountProductModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoNewModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVThemeProductModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingCategoryRequest;

import java.util.List;

/**
 * Only classes implementing the outer contract itself must supply setUpMoreService; implementing a
 * nested role such as Presenter does not require it.
 */
public interface MainShopContract {
    void setUpMoreService(ServiceUsedModel serviceUsedModel);

    /**
     * Most requests have a success and a failure callback. The shopping category, product,
     * evoucher and fixed service package failures carry no message, while the OTP, number, shop
     * home and used service failures pass an error string.
     */
    interface MainShopView {
        void checkOtpSuccess();

        void checkOtpFailed(String error);

        void openCaptchaDialog(String message, int captchaType);

        void callGetOtpSearchOrderSuccess();

        void callGetOtpSearchOrderFailed(String error);

        void callGetOtpSearchOrderAgainSuccess(String message);

        void getNumberSuccess(ListNumberResult listNumber);

        void getNumberError(String error);

        void getShopHomeSuccess(GetShopHomeResult data);

        void getShopHomeError(String error);

        void getServiceSuccess(List<ServiceUsedModel> listService);

        void getServiceUsedError(String error);

        void setCallApiFinish();

        void onGetShoppingCategorySuccess(List<MVShoppingCategoryModel> list);

        void onGetShoppingCategoryError();

        void onGetTopSellProductFail();

        void onGetTopSellProductSuccess(List<MVProductInfoModel> products);

        void onGetHotDiscountProductFail();

        void onGetHotDiscountProductSuccess(List<MVHotDiscountProductModel> hotDiscountList);

        void onGetShoppingHighCategoryFail();

        void onGetShoppingHighCategorySuccess(List<MVShoppingCategoryModel> hot);

        void onGetSubjectProductSuccess(List<MVThemeProductModel> success);

        void onGetSubjectProductFail();

        void onGetForyouProductFail();

        void onGetForyouProductSuccess(List<MVProductInfoNewModel> data);

        void onGetEvoucherProductFail();

        void onGetEvoucherProductSuccess(MVUrboxGiftListResponse response);

        void onGetShoppingAllProductFail();

        void onGetShoppingAllProductSuccess(List<MVProductInfoModel> lst);

        void onGetListFixServicePackageSuccess(List<MVDataItem> body);

        void onGetListFixServicePackageFail();

        void hideRefresh();
    }

    /**
     * Declares no methods, so its implementer needs nothing beyond a constructor.
     */
    interface MainShopInteractor {
    }

    /**
     * The result arrives through the callback rather than a return value; the parameters start
     * with keySearch and use ints for paging and type.
     */
    interface Interactor {
        void getListNumber(String keySearch, int pageNumber, int pageSize, int type, String msisdn, CommonCallback<ListNumberResult> callBack);
    }

    public interface Presenter {
        void callApiGetOtpSearchOrder(String captchaInput);

        void callApiGetOtpSearchOrderAgain(String captchaInput);

        void callApiListOrderV2(String msisdn, String otp);

        /**
         * Unlike the Interactor method of the same name, this takes msisdn first and enum order
         * and load types, with no page number or size.
         */
        void getListNumber(String msisdn, String keySearch, Constant.OrderType camXuc, Constant.TypeLoad type);

        void getShopHome(String flagIsdn);

        void getUsedServiceLst(String msisdn);

        void callGetShoppingCategory(MVGetShoppingCategoryRequest request);

        void callGetShoppingTopSellProduct();

        void callGetShoppingHotDiscountProduct();

        void callGetShoppingForyouProduct();

        void callGetShoppingSubjectProduct();

        /**
         * Page index is passed as a String while page size is an int.
         */
        void callGetShoppingEvoucherProduct(String pageIndex, int pageSize);

        void callGetShoppingAllProduct(String pageIndex, String id);

        void callGetListFixServicePackage(String typeService);

        /**
         * Overload of the single-argument form that adds date of birth, phone number and a limit
         * given as a String.
         */
        void callGetListFixServicePackage(String dateOfBirth, String numberPhone, String limitStr, String typeService);
    }
}
