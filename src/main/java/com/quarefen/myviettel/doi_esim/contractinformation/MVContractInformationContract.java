/*
 * Declares the VIPER contract for the eSIM contract-information step. The View calls Presenter
 * methods with UI-level arguments, such as a UserModel, an OrderRequestModel and flags. The
 * Presenter passes flattened strings plus a callback to the Interactor. Callback results come back
 * to the Presenter, which reports them through the View's paired success and failure methods. Each
 * Interactor method has a Presenter method of the same name.
 */
package com.quarefen.myviettel.doi_esim.contractinformation;

import android.graphics.Bitmap;
import android.net.Uri;

import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.doi_esim.inputinformation.model.MVPrintRequestChangeSim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

/**
 * Package-private holder whose only members are the three nested interfaces and an empty
 * constructor.
 */
class MVContractInformationContract {

    public interface Interactor extends IInteractor<Presenter> {
        /**
         * Paging values are passed as strings, and the result arrives through a ViettelCallback
         * rather than a CommonCallback.
         */
        void getListRecordByType(String isdn, String type, String fromDate, String toDate, String indexPage, String pageSize, String code, String serviceType, ViettelCallback<ListRecordRegisterInfo> callback);

        /**
         * The address is split into separate location, district, ward and street fields.
         */
        void omiPreEsimOrderV2(String userId, String type, String code, OmiOrder omiOrder, String locationCode, String districtCode, String wardId, String street, String note, CommonCallback<ViettelPayPreOrderResult> callback);

        /**
         * Needs both a token and a sub-token, which the Presenter variant does not take, so
         * implementations must supply them.
         */
        void printRequestChangeSim(String contractCode, String isdnType, String titleSign, String email, int type, String token, String subToken, CommonCallback<MVPrintRequestChangeSim> callback);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        MVStepDoneInterface getListener();

        void getListRecordByType(String type, String isdnType, String fromDate, String toDate, String indexPage, String pageSize, String code, String serviceType);

        /**
         * Takes whole models, while the Interactor variant takes a user id and an OmiOrder, so
         * implementations must derive those from these arguments.
         */
        void omiPreEsimOrderV2(String type, UserModel userModel, String isdnType, OrderRequestModel model, String subType, String serviceType, String listToken, String description, String reason);

        /**
         * The pushView flag is part of the request alongside email and signature.
         */
        void printRequestChangeSim(String action, String isdnType, String titleSign, boolean pushView, String email, String sign);

        void pushViewSign();

        void sendOrderRequest(ArrayList<CustomerImage> listUploadImage);

        /**
         * Returns the concrete presenter class rather than the interface.
         */
        MVContractInformationPresenter setListener(MVStepDoneInterface listener);

        void uploadImageGetUrl(String uri, String isdn, String parameterCode, Uri tmpImage, int image);
    }

    public interface View extends PresentView<Presenter> {
        /**
         * Paired with getListRecordByTypeSuccess; each list request should end in exactly one of
         * the two.
         */
        void getListRecordByTypeFail(String message);

        void getListRecordByTypeSuccess(ListRecordRegisterInfo responseObj);

        void omiPreEsimOrderSuccess(ViettelPayPreOrderResult response);

        void onSignDone(Bitmap bitmapSign);

        void printRequestChangeSimFailed(String message);

        void printRequestChangeSimSuccess(MVPrintRequestChangeSim.Data resultObj);

        /**
         * Reports both outcomes through a single method; isFailed tells them apart, and message
         * and code accompany the result.
         */
        void resultUploadImage(String filePath, Uri image, boolean isFailed, MVImageUpload dataResult, String message, String code);
    }

    public MVContractInformationContract() {
    }
}
