/*
 * Presenter for choosing and verifying the customer's identity document during information
 * standardisation. It runs AI scans of a document image, NFC chip data checks and contract image
 * uploads through the interactor, turning each CommonCallback result into a View call, a toast or
 * a caller-supplied listener call. Most step state (rescan flag, confirm type, scan result,
 * current type and validated positions) is not kept here but read from or written to the
 * StepRegisterInformation listener, so setListener must be called before those methods. Only the
 * V3 scan result is also cached locally.
 */
package com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt;

import android.content.Intent;
import android.graphics.Bitmap;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraNewFlowActivity;

import retrofit2.Call;
import retrofit2.Response;

public class ChonGiayToCHTTPresenter extends Presenter<ChonGiayToCHTTContract.View, ChonGiayToCHTTContract.Interactor> implements ChonGiayToCHTTContract.Presenter {
    private StepRegisterInformation mListener;
    /**
     * Local copy of the last value passed to onResultScan, returned by getResultScanV3 without
     * asking the listener.
     */
    private boolean isResultScanV3 = false;

    public ChonGiayToCHTTPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChonGiayToCHTTContract.View onCreateView() {
        return ChonGiayToCHTTFragment.getInstance();
    }

    @Override
    public ChonGiayToCHTTContract.Interactor onCreateInteractor() {
        return new ChonGiayToCHTTinteractor(this);
    }

    public ChonGiayToCHTTPresenter setListener(StepRegisterInformation listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public StepRegisterInformation getListener() {
        return mListener;
    }

    @Override
    public void start() {
        mView.reloadData();
    }

    @Override
    public void setReScan(boolean isCheckReScan) {
        // mListener is dereferenced without a check here and in the other relays below, unlike in
        // onChooseIdentitySelected, so a missing listener throws NullPointerException.
        mListener.onReScan(isCheckReScan);
    }

    @Override
    public void setTypeConfirm(String type) {
        mListener.onSetTypeConfirm(type);
    }

    @Override
    public void onChooseIdentitySelected(String type) {
        if (mListener != null) {
            mListener.onChonGiayToDone(type);
        }
    }

    @Override
    public boolean getRescan() {
        return mListener.isCheckReScan();
    }

    @Override
    public boolean getResultScan() {
        return mListener.getResultScan();
    }

    @Override
    public boolean getResultScanV3() {
        return isResultScanV3;
    }

    @Override
    public String getTypeScan() {
        return mListener.getTypeScan();
    }

    @Override
    public void setCurrentType(String i) {
        mListener.setCurrentType(i);
    }

    @Override
    public void callScanByAIV4(String type, String contentImageBase64, int statusScan, String url) {
        // Without a network only a toast is shown and no progress indicator is started, so no
        // callback has to hide it.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.scanByAIV4(contentImageBase64, 25, statusScan, url, new CommonCallback<ScanResult>(getViewContext()) {
            @Override
            public void onError(Call<ScanResult> call) {
                super.onError(call);
                // The error path reports the generic scan_ai_fail message with no data and no
                // error code, using the three-argument overload.
                mView.onScanByAIV4Error(type, getViewContext().getString(com.sellania.myviettel.R.string.scan_ai_fail), null);
            }

            @Override
            public void onSuccess(Call<ScanResult> call, Response<ScanResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // Progress is hidden before this check, so the indicator is cleared even if the
                // activity has gone.
                if (Utils.isNullContext(getActivity())) return;
                // Code 0 passes the scanned customer info to the view; any other code reports the
                // server message, or the scan_ai_fail string when the message is null, together
                // with the code.
                if (response.body().getErrorCode() == 0) {
                    mView.onScanByAIV4Success(type, response.body().getData().getCustomerInfo());
                } else {
                    if (null != response.body().getMessage()) {
                        mView.onScanByAIV4Error(type, response.body().getMessage(), null, response.body().getErrorCode());
                    } else {
                        mView.onScanByAIV4Error(type, getViewContext().getString(com.sellania.myviettel.R.string.scan_ai_fail), null, response.body().getErrorCode());
                    }
                }
            }
        });
    }

    @Override
    public void onResultScan(boolean result) {
        // Cached locally and forwarded to the listener, so getResultScanV3 and the listener's
        // state agree.
        this.isResultScanV3 = result;
        mListener.onSetResultScanAi(result);
    }

    @Override
    public void checkDataNFC(String nfcNumber, String nfcTrackingData, CallBackListener<Boolean> listener, CallBackListener<String> errorListener) {
        mView.showProgress();
        // The stored user's token goes first, then the NFC number, the fixed 25 and the tracking
        // data, in the interactor's parameter order.
        mInteractor.checkDataNFC(UserModel.loadData(getViewContext()).getToken(), nfcNumber, 25, nfcTrackingData,
                new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        mView.hideProgress();
                        android.widget.Toast.makeText(getViewContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();
                        if (response.body() != null) {
                            // Success needs both code 0 and a listener; with a null listener even
                            // code 0 falls through to errorListener with the server message.
                            if (response.body().getErrorCode() == 0 && listener != null) {
                                listener.onResultListener(true);
                            } else {
                                if (errorListener != null) {
                                    errorListener.onResultListener(response.body().getMessage());
                                }
                            }
                        } else {
                            // An empty body shows the generic failure toast and notifies neither
                            // listener.
                            android.widget.Toast.makeText(getViewContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_LONG).show();
                        }

                    }
                });

    }

    @Override
    public void processContractFileChuanHoa(String contractNo, String originContractCode, String uriImage, int imgPick, int typePick, String smsRequestId) {
        DialogUtils.showProgressDialog(getViewContext());
        // The image is read from the URI and Base64-encoded on the calling thread before the
        // request is sent; the encoded string goes as the sign argument.
        Bitmap bitmap = DeviceUtils.uriToBitmap(getViewContext(), uriImage);
        String base64Image = DeviceUtils.bitmapToBase64(getViewContext(), bitmap);
        mInteractor.processContractFileChuanHoa(contractNo, originContractCode, base64Image, smsRequestId, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.customToastFullContent(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.upload_image_fail));
                mView.ContractFileChuanHoaFail(typePick, imgPick);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // The original URI string, not a downloaded path, is returned to the view as
                    // the file path.
                    mView.ContractFileChuanHoaSuccess(typePick, imgPick, uriImage);
                } else {
                    String msg = response.body() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.myviettel.R.string.upload_image_fail);
                    Toast.customToastFullContent(getViewContext(), msg);
                    // Failure echoes typePick and imgPick so the view can reset that image slot.
                    mView.ContractFileChuanHoaFail(typePick, imgPick);

                }
            }
        });
    }

    @Override
    public void pushMVCameraNewFlowActivity(String address, int requestCode) {
        Intent intent = new Intent(getViewContext(), MVCameraNewFlowActivity.class);
        // The CARD extra is true only when requestCode is 997, and the activity's result returns
        // to the fragment with the same requestCode.
        intent.putExtra("CARD", requestCode == 997);
        getFragment().startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPositionValidate(int position, boolean b) {
        // Relays per-position validation to the listener, which keeps that state.
        mListener.onPositionValidate(position, b);
    }
}
