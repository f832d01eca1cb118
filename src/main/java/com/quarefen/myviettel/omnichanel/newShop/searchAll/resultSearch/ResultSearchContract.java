/*
 * Declares the view, presenter and interactor roles of the search result screen. The presenter
 * drives two request paths: a number list that may demand a captcha, and a combined search. It
 * reports back through the view's captcha dialog and pager setup.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch;

import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearhAllResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByKeywordRequest;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import io.reactivex.Observer;
import io.reactivex.functions.Function;

interface ResultSearchContract {
    interface View extends PresentView<Presenter> {
        void openCaptchaDialog(String str, int i);

        /**
         * Receives the pager adapter, the search-all flag and an int that the fragment uses as the
         * page to select.
         */
        void setTablayout(ResultSearchPresenter.SectionsPagerAdapter sectionsPagerAdapter, boolean z, int i);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getListNumber(String keyword, int isSingleRequest, int page, int sim, String token);

        void searchAll(String token, String finalKey, String province);

        void searchFtthMc(String token, String finalKey, String province);

        void onSuccessVerifyCaptcha(ListNumberResult listNumberResult);
    }

    interface Interactor extends IInteractor<Presenter> {

        void getListNumber(String str, int i, int i2, int i3, String token, CommonCallback<ListNumberResult> commonCallback);

        /**
         * Results arrive through the given Observer, after the Function merges the raw results
         * array into one SearhAllResult, rather than through a CommonCallback.
         */
        void searchAll(String token, String finalKey, String province, MVGetShoppingProductByKeywordRequest mvGetShoppingProductByKeywordRequest, Function<Object[], SearhAllResult> function, Observer<SearhAllResult> observer);

        void searchFtthMc(String token, String finalKey, String province, CommonCallback<SearchFtthMcResult> commonCallback);
    }
}
