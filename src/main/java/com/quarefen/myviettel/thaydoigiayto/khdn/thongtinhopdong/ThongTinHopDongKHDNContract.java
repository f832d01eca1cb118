/*
 * Declares the VIPER contract for the KHDN contract-information step. The view asks the presenter
 * to list contract records, open a contract's detail file and upload the signature image, and the
 * presenter passes each request to the interactor with a callback. Results come back to the view
 * through the matching success and fail methods. The traceId from the change-document model is
 * threaded through every network call.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.thongtinhopdong;

import android.graphics.Bitmap;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.ContractDetailResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;

interface ThongTinHopDongKHDNContract {

    interface Presenter extends IPresenter<View, Interactor> {
        void done();
        void pushViewSign();
        StepDoneInterface getListener();
        /**
         * Fetches a single contract record by recordCode. When it succeeds, the view gets the file
         * as base64 through getContractFileSuccess.
         */
        void getContractDetail(String recordCode, String token, OrderRequestModel model, String isdn, String channel, String appCode, String traceId);

        /**
         * isSign is carried through so the view's processImageSuccess or processImageFail can tell
         * whether a signature upload produced the result.
         */
        void processImage(String phoneNumber, String type, String encodeImage, int typeNumber, String traceId, boolean isSign);

        /**
         * typeNumber and consent come from the order model. The view keeps only the records it can
         * sign electronically.
         */
        void getListRecordByType(String token, String msisdn, String customerInfo, String channel, String cnCodeId, String userCode, int typeNumber, String consent, String traceId);
    }

    interface View extends PresentView<Presenter> {
        void setData();

        void hideKeyboard();
        void signDone(Bitmap bitmap);

        void processImageSuccess(boolean isSign);

        void processImageFail(boolean isSign);

        void getListRecordByTypeSuccess(ListRecordRegisterInfo response);

        void getListRecordByTypeFail(String s);

        void getContractFileSuccess(String base64);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The interactor methods mirror the presenter's, plus a callback through which the result
         * reaches the presenter.
         */
        void getContractDetail(String recordCode, String token, OrderRequestModel model, String isdn, String channel, String appCode, String traceId, CommonCallback<ContractDetailResult> prebindListener);

        void processImage(String phone, String actionName, String encryptBase64, int typeNumber, String traceId, CommonCallback<MVImageUploadResponse> prebindListener);

        void getListRecordByType(String token, String msisdn, String customerInfo, String channel, String cnCodeId, String userCode, int typeNumber, String consent, String traceId, ViettelCallback<ListRecordRegisterInfo> prebindListener);
    }
}
