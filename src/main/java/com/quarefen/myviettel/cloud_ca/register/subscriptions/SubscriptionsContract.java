/*
 * Declares the three roles of the package-subscription screen as nested interfaces. The view
 * receives package lists and the results of block-SIM saves and identity-document scans. The
 * presenter takes user actions, and the interactor issues the network calls, each reporting back
 * through a CommonCallback.
 */
package com.quarefen.myviettel.cloud_ca.register.subscriptions;

import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

interface SubscriptionsContract {
    /**
     * Each method starts one asynchronous request whose result arrives on the callback passed in.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getListPackage(String number, CommonCallback<GetListPackageCloudCAResponse> callback);

        void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> callback);

        void saveBlockSimInfo(String reqType, CommonCallback<SimpleResult> callback);

        /**
         * Takes a docId alongside the four images; the presenter's scanCMT has no docId parameter,
         * so its implementation must provide one.
         */
        void scanCMT(String imgFront, String imgRear, String imgFace, String imgTrace, String docId, CommonCallback<ScanApiResult> commonCallback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Receives a whole PackageCA, the same type the subscriptions adapter lists and hands to
         * its click listener.
         */
        void sendRequest(GetListPackageCloudCAResponse.PackageCA packageCa);

        void getData();

        void refresh();

        void loadMore();

        void getListPackage(String msisdn, Constant.TypeLoad typeLoad);

        void onChangeOrderCount();

        void onChangeType(Constant.OrderType type);

        void backToContainer();

        void hideKeyboard();

        StepDoneInterface getListener();

        int getPosition();

        void onSimSelectedBuyStaff();

        void onSimSelectedBuyOnline(ArrayList<CustomerImage> listImage, ScanApiResult.Data data);

        void saveBlockSimInfo(String reqId);

        void scanCMT(String imgFront, String imgRear, String imgFace, String imgTrace);
    }

    /**
     * Outcomes arrive as separate methods, such as saveBlockSimInfoSuccess and
     * saveBlockSimInfoFailed, the latter carrying a message string.
     */
    interface View extends PresentView<Presenter> {
        void onRefresh(List<GetListPackageCloudCAResponse.PackageCA> data);

        void enableLoadmore(boolean enable);

        void showOption(boolean isVisible);

        void hideKeyboard();

        void openCaptchaDialog(String token, int numberOfFailed, boolean captchaRequired);

        void saveBlockSimInfoSuccess();

        void saveBlockSimInfoFailed(String message);

        void onScanClientInfoSuccess(ScanApiResult.Data data);

        void onScanClientInfoFailed();
    }
}
