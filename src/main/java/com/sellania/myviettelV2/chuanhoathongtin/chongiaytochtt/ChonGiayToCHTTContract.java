/*
 * Declares the three VIPER roles for the identity-document choice step. The Presenter handles
 * scans, NFC checks and contract image uploads, and relays step state to a StepRegisterInformation
 * listener. The Interactor issues the matching network calls with CommonCallback results, and the
 * View receives scan and upload outcomes.
 */
package com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVValidRegInfoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

public interface ChonGiayToCHTTContract {
    interface Presenter extends IPresenter<View, Interactor> {
        StepRegisterInformation getListener();

        /**
         * url is handed to the interactor's scanByAIV4; type is not sent but is echoed back to the
         * View's scan callbacks so it can tell which document was scanned.
         */
        void callScanByAIV4(String type, String contentImageBase64, int statusScan, String url);

        void setReScan(boolean isCheckReScan);

        void setTypeConfirm(String type);

        void onChooseIdentitySelected(String type);

        boolean getRescan();

        boolean getResultScan();
        boolean getResultScanV3();

        void onResultScan(boolean result);

        String getTypeScan();

        void setCurrentType(String type);

        /**
         * Results come back through the two callbacks rather than a return value: valid gets true
         * on success, and message gets the server message otherwise.
         */
        void checkDataNFC(String nfcNumber, String nfcTrackingData, CallBackListener<Boolean> valid, CallBackListener<String> message);

        void processContractFileChuanHoa(String contractNo, String originContractCode, String uriImage, int imgPick, int typePick, String smsRequestId);

        void pushMVCameraNewFlowActivity(String address, int requestCode);

        void onPositionValidate(int position, boolean validate);

    }

    interface View extends PresentView<Presenter> {
        void onScanByAIV4Success(String type, ScanModel data);

        void onScanByAIV4Error(String type, String message, ScanModel data);

        /**
         * Overload that also carries the server's error code; data may be null on either error
         * path.
         */
        void onScanByAIV4Error(String type, String message, ScanModel data, int errCode);

        void reloadData();

        /**
         * typePick and imgPick are the values given to processContractFileChuanHoa, returned so
         * the view knows which image slot the result belongs to.
         */
        void ContractFileChuanHoaSuccess(int typePick, int imgPick, String filePath);

        void ContractFileChuanHoaFail(int typePick, int imgPick);

    }

    interface Interactor extends IInteractor<Presenter> {

        void scanByAIV4(String contentImageBase64, int num, int statusScan, String url, CommonCallback<ScanResult> callBack);

        void processContractFileChuanHoa(String identity, String contractCode, String sign, String smsRequestId, CommonCallback<SimpleResult> callBack);

        void checkDataNFC(String loadData, String token, int validity, String stringNfcScanCallback, CommonCallback<SimpleResult> callBack);

        void validRegInfo(MVValidRegInfoRequest request, CommonCallback<MVValidRegInfoResponse> callBack);
    }
}
