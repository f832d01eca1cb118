/*
 * Drives the information-entry step of buying a SIM. It loads province, district and commune
 * lists, fetches stations, opens the camera, uploads card images and tells the step host when the
 * step is done. View actions arrive here; network work goes through the interactor or an uploader
 * built on first use. The uploader reports back through the successUpload and failUpload methods
 * this class implements. setListener must be called before sendOrderRequest or saveDataRealm,
 * which use the listener without a check.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.callbackcommon.GetStattionCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NhapThongTinBuySimPresenter extends Presenter<NhapThongTinBuySimContract.View, NhapThongTinBuySimContract.Interactor> implements NhapThongTinBuySimContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {

    private StepDoneInterface mListener;
    /**
     * Set before display through setDisablePickImage and applied to the view in start.
     */
    private boolean disablePickImage = false;

    /**
     * Created on the first upload of either overload and then reused, with this presenter
     * registered as the receiver of its results.
     */
    private MVUploadImageGetUrl mUploadImage;

    /**
     * Starts empty so getProvinces is non-null before any load; the district and commune lists
     * stay null until their level has been loaded.
     */
    private ArrayList<ProvinceModel> provinces = new ArrayList<>();
    private ArrayList<ProvinceModel> districks;
    private ArrayList<ProvinceModel> communes;

    public NhapThongTinBuySimPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public NhapThongTinBuySimContract.View onCreateView() {
        return NhapThongTinBuySimFragment.getInstance();
    }

    @Override
    public NhapThongTinBuySimContract.Interactor onCreateInteractor() {
        return new NhapThongTinBuySimInteractor(this);
    }

    @Override
    public void start() {
        // Hides the keyboard first, then passes the stored pick-image flag to the view.
        mView.hideKeyboard();
        mView.setDisablePickImage(disablePickImage);
    }

    public NhapThongTinBuySimPresenter setDisablePickImage(boolean disablePickImage) {
        this.disablePickImage = disablePickImage;
        return this;
    }

    @Override
    public NhapThongTinBuySimPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void sendOrderRequest() {
        // Finishing the step is left to the host listener; nothing is checked here.
        mListener.onStepNhapThongDone();
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // Hides the keyboard again each time the fragment is shown, not only in start.
        mView.hideKeyboard();
    }

    @Override
    public void pushMVCameraActivity(int request) {
        Intent openCamera = new Intent(getViewContext(), MVCameraActivity.class);
        // request code 997 opens the camera in card mode
        openCamera.putExtra("CARD", request == 997);
        // Started from the fragment, so the result comes back to the fragment's onActivityResult
        // with the same request code. Code 997 sets CARD to true and any other code sets it to
        // false.
        getFragment().startActivityForResult(openCamera, request);
    }



    @Override
    public void uploadImageGetUrl(String fileName, Uri mCardFront, int typeCard) {
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        // Progress is shown before the upload starts, and the outcome reaches the view through
        // successUpload or failUpload.
        mView.showProgress();
        mUploadImage.uploadImage(fileName, mCardFront, typeCard);
    }

    @Override
    public void successUpload(String fileName, Uri uri, MVImageUpload mImageInfo, String tranIdTracking) {
        // Both upload callbacks pass their arguments straight through and differ only in the
        // success flag.
        mView.resultUploadImage(fileName, uri, true, mImageInfo, tranIdTracking);
    }

    @Override
    public void failUpload(String fileName, Uri uri, MVImageUpload mImageInfo, String tranIdTracking) {
        mView.resultUploadImage(fileName, uri, false, mImageInfo, tranIdTracking);
    }

    @Override
    public void getProvincesDistrictsCommunes(String provinceCode, final int levelAPI) {
        // Without a connection only a toast is shown and no request is made.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.getProvincesDistrictsCommunes(UserModel.loadData(getViewContext()).getToken(), provinceCode, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(), "",
                        "E_009", "Khong hien thi danh sach dia chi",
                        "2", "1",
                        "mua_sim", "", "LAYDIACHI",
                        "3", "step_nhap_thong_tin");
                Toast.showToast(NhapThongTinBuySimPresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                // For example, levelAPI 2 replaces districks and calls setDistrictsView, while 3
                // or any other value fills communes, since this step has no hamlet level. A null
                // data field still sends an empty list.
                super.onSuccess(call, response);
                // 1: province, 2: district, otherwise commune
                if (1 == levelAPI) {
                    provinces = new ArrayList<>();
                    if (response.body().getData() != null) provinces.addAll(response.body().getData());
                    mView.setProvicesView(provinces);
                } else if (2 == levelAPI) {
                    districks = new ArrayList<>();
                    if (response.body().getData() != null) districks.addAll(response.body().getData());
                    mView.setDistrictsView(districks);
                } else {
                    communes = new ArrayList<>();
                    if (response.body().getData() != null) communes.addAll(response.body().getData());
                    mView.setCommunesView(communes);
                }

                // A KPI event for step 3 is logged when the error code is nonzero or the list is
                // null or empty, after the view has already been updated.
                if (response == null || response.body().getErrorCode() != 0 || response.body().getData() == null || response.body().getData().size() == 0) {
                    LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(), response.body().getTranIdTracking(),
                            "E_009", "Khong hien thi danh sach dia chi", "2",
                            "1",
                            "mua_sim", response.body().getMessage(), "LAYDIACHI",
                            "3", "step_nhap_thong_tin");
                }
            }
        });
    }

    @Override
    public void getStationList(String provinceCode, String provinceText) {
        // The station request goes through the interactor, and the list handed to onDone is passed
        // straight to the view.
        mInteractor.getStationList(provinceCode, provinceText, new GetStattionCallback(getViewContext()) {
            @Override
            public void onDone(List<StationInfo> data) {
                mView.setupStation(data);
            }
        });
    }

    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        // Returns the presenter's own list object, which a later province load replaces with a new
        // one.
        return provinces;
    }

    @Override
    public void uploadImageGetUrl(String fileName, Bitmap bitmap, int typeCard) {
        // Shares the same uploader as the Uri overload, so both report through the same callbacks.
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        mView.showProgress();
        mUploadImage.uploadImage(fileName, bitmap, typeCard);
    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }
}
