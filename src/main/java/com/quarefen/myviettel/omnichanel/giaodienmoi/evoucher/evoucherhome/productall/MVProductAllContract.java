/*
 * Declares the view, presenter and interactor roles for the all-products screen. The fragment
 * calls a Presenter method; the Presenter hands the same arguments plus a CommonCallback to the
 * Interactor; the outcome comes back through a paired success or failed View method. There are
 * four such round trips, one per list the screen can show: theme products, products for you, hot
 * discount vouchers and top-sale products. Every paging value travels as a String, so callers
 * convert numbers with String.valueOf before calling.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.productall;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetHotDiscountProductResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetProductForYouResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetThemeProductsResponse;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class MVProductAllContract {

    /**
     * Every request has its own success and failure callback, so one screen can tell which list a
     * result belongs to.
     */
    public interface View extends PresentView<Presenter> {

        void getSubjectProductSuccess(MVGetThemeProductsResponse response);

        void getSubjectFailed(String messageError);

        void getProductForYouSuccess(MVGetProductForYouResponse response);

        void getProductForYouFailed(String messageError);

        void getListVoucherHotSuccess(MVGetHotDiscountProductResponse response);

        void getListVoucherHotFailed(String messageError);

        void getTopSaleProductSuccess(MVGetShoppingAllProductByIdResponse response);

        void getTopSaleProductFailed(String messageError);

    }

    public interface Presenter extends IPresenter<View, Interactor> {

        void getSubjectProduct(String id);

        /**
         * The fragment passes null for msisdn and sends only the user's token.
         */
        void getProductForYou(String msisdn, String token);

        /**
         * The fragment sends its page size as limit and a running offset as skip, both as text.
         */
        void getListVoucherHot(String limit, String skip);

        /**
         * Page numbers start at 1 on the fragment side and grow by one per bottom-reached scroll.
         */
        void getTopSaleProduct(String size, String page, String token);

    }

    /**
     * Each method takes the callback that the Presenter uses to route the result to the matching
     * View method.
     */
    public interface Interactor extends IInteractor<Presenter> {

        void getSubjectProduct(String id, CommonCallback<MVGetThemeProductsResponse> callback);

        void getProductForYou(String msisdn, String token, CommonCallback<MVGetProductForYouResponse> callback);

        void getListVoucherHot(String limit, String skip, CommonCallback<MVGetHotDiscountProductResponse> callback);

        void getTopSaleProduct(String size, String page, String token, CommonCallback<MVGetShoppingAllProductByIdResponse> callback);
    }

}
