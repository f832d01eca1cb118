package com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong;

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

/**
 * Package-private, so only classes in this package can implement or use these three roles.
 */
interface ThongTinHopDongContract {
    /**
     * The interface  View.
     */
    interface View extends PresentView<Presenter> {
        /**
         * Get list record by type success.
         *
         * @param infor the infor
         */
        void getListRecordByTypeSuccess(ListRecordRegisterInfo infor);

        /**
         * Get list record by type fail.
         *
         * @param message the message
         */
        void getListRecordByTypeFail(String message);
        /**
         * Process image success.
         *
         * @param hasImageChanged the has image changed
         */
        void processImageSuccess(boolean hasImageChanged);

        /**
         * Process image fail.
         *
         * @param hasImageChanged the has image changed
         */
        void processImageFail(boolean hasImageChanged);

        /**
         * Set data.
         */
        void setData();

        /**
         * Sign done.
         *
         * @param bitmap the bitmap
         */
        void signDone(Bitmap bitmap);

        /**
         * Hide keyboard.
         */
        void hideKeyboard();

        /**
         * Unlike the record-list and image results, there is no matching failure method for the
         * contract file.
         */
        void getContractFileSuccess(String path);
    }

    /**
     * The interface  Presenter.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Process image.
         *
         * @param path            the path
         * @param sttHopDong      the stt hop dong
         * @param subId           the sub id
         * @param loaiHopDongEnum the loai hop dong enum
         * @param loaiAnh         the loai anh
         * @param isReload        the is reload
         */
        void processImage(String path, String sttHopDong, String subId, int loaiHopDongEnum, String loaiAnh, boolean isReload);

        /**
         * Gets listener.
         *
         * @return the listener
         */
        StepDoneInterface getListener();

        /**
         * Done.
         */
        void done();

        /**
         * Push view sign.
         */
        void pushViewSign();

        /**
         * Takes no callback, unlike the Interactor method of the same name, which adds a
         * CommonCallback for the ContractDetailResult.
         */
        void getContractDetail(String userPrincipal, String authInv, String username, OrderRequestModel orderRequestModel, String subscriberId, String isdn, String sessionId);

        /**
         * The Interactor counterpart takes the same eight string arguments, plus a callback.
         */
        void getListRecordByType(String queryType, String actionCode, String serviceType, String fileType, String isdn, String accountCode, String custId, String traceId);
    }

    /**
     * The interface  Interactor.
     */
    interface Interactor extends IInteractor<Presenter> {
        /**
         * Process image.
         *
         * @param path       the path
         * @param sttHopDong the stt hop dong
         * @param subId      the sub id
         * @param loaiAnh    the loai anh
         * @param token      the token
         * @param callback   the callback
         */
        void processImage(String path, String sttHopDong, String subId, int loaiAnh, String token, CommonCallback<MVImageUploadResponse> callback);

        /**
         * Unlike the Presenter's processImage, the Interactor version above takes loaiAnh as an
         * int plus a token, and has no loaiHopDongEnum or isReload.
         */
        void getContractDetail(String userPrincipal, String authInv, String username, OrderRequestModel orderRequestModel, String subscriberId, String isdn, String sessionId, CommonCallback<ContractDetailResult> callback);

        /**
         * Reports through ViettelCallback, while the other Interactor methods use CommonCallback.
         */
        void getListRecordByType(String queryType, String actionCode, String serviceType, String fileType, String isdn, String accountCode, String custId, String traceId, ViettelCallback<ListRecordRegisterInfo> callback);
    }
}
