/*
 * Contract for the SIM number search screen, in three interfaces. The view renders number lists,
 * dialogs and scan results. The interactor makes the requests, and the presenter links the two.
 * The IPresenter, PresentView and IInteractor generics tie each side to the presenter type. Paging
 * is split between them: the presenter works with enum order types and load modes, while the
 * interactor needs raw offset, limit, int order type and region values.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim;

import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public interface SearchSimContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void refresh();

        void loadMore();

        /**
         * The interactor version of this call takes the order type as an int, plus offset, limit
         * and region. The presenter has to convert the enum and supply its own paging state, which
         * resetOffset resets.
         */
        void getListNumber(String key, final Constant.OrderType orderType, final Constant.TypeLoad typeLoad);

        void onSimSelectedBuyOnline(ArrayList<CustomerImage> customerImages, ScanApiResult.Data data);

        void onSimSelectedBuyStaff();

        void backToContainer();

        void hideKeyboard();

        /**
         * Returns the concrete SearchSimPresenter rather than the interface, so setup calls can be
         * chained, for example with isDisableSimOption.
         */
        SearchSimPresenter setNumberListener(StepDoneInterface listener);

        void onPackageSelectedWhenVerifiedStepNhapThongTin();

        int getPosition();

        Constant.OrderType getType();

        StepDoneInterface getListener();

        void getData();

        void saveBlockSimInfo(String captchaInput);

        void resetOffset();

        SearchSimPresenter isDisableSimOption(boolean isDisableSimOption);

        void onChangeOrderCount();

        /**
         * Takes four strings, while the interactor's scanCMT also needs listInputNameStr, so the
         * presenter must supply that fifth value. The view has matching onScanClientInfoSuccess
         * and onScanClientInfoFailed callbacks.
         */
        void scanCMT(String listImageCodeStr, String providerCode, String clienttedCode, String listInputCodeStr);
    }

    interface View extends PresentView<Presenter> {
        void showOption(boolean enable);

        void onRefresh(List<NumberModel> listNumber);

        void onLoadMore(List<NumberModel> listNumber);

        /**
         * The view also reports the captcha outcome back through saveBlockSimInfoSuccess or
         * saveBlockSimInfoFailed.
         */
        void openCaptchaDialog(String cmt, int flag, boolean isSafety);

        void saveBlockSimInfoSuccess();

        void saveBlockSimInfoFailed(String errMsg);

        void enableLoadmore(boolean enableLoadmore);

        void onScanClientInfoSuccess(ScanApiResult.Data data);

        void onScanClientInfoFailed();

        void hideKeyboard();
    }

    /**
     * Every method returns void, and results come back only through the CommonCallback argument.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getListNumber(String key, int offset, int limit, int orderType, String regionCode, CommonCallback<ListNumberResult> callback);

        void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> callback);

        void saveBlockSimInfo(String captcha, CommonCallback<SimpleResult> callback);

        void scanCMT(String listImageCodeStr, String providerCode, String clienttedCode, String listInputCodeStr, String listInputNameStr, CommonCallback<ScanApiResult> callback);
    }
}
