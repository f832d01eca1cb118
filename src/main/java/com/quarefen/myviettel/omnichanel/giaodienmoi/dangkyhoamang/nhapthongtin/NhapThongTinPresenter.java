/*
 * Presenter for the customer-information step. It fetches province, district and commune lists on
 * demand and keeps the latest of each, and it loads station lists. Images are uploaded through one
 * lazily created MVUploadImageGetUrl, which calls back into successUpload or failUpload so the
 * view gets the result. Whether image picking is disabled is set before start and pushed to the
 * view when start runs. Finishing the step and saving the draft are handed to the listener, which
 * must be set first because those calls use it directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin;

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
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NhapThongTinPresenter extends Presenter<NhapThongTinContract.View, NhapThongTinContract.Interactor>
        implements NhapThongTinContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Created on the first upload and reused for every later one, whether the image comes as a Uri
     * or a Bitmap.
     */
    private MVUploadImageGetUrl mUploadImage;
    /**
     * It is read only in start, so it must be set before the presenter starts if it is to affect
     * the view.
     */
    private boolean disablePickImage = false;
    private StepDoneInterface mListener;
    /**
     * This starts empty so getProvinces never returns null before the first load. Districts and
     * communes stay null until they are loaded.
     */
    private ArrayList<ProvinceModel> provinces = new ArrayList<>();
    private ArrayList<ProvinceModel> districks;
    private ArrayList<ProvinceModel> communes;

    public NhapThongTinPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
        mView.hideKeyboard();
        mView.setDisablePickImage(disablePickImage);
    }

    public NhapThongTinPresenter setDisablePickImage(boolean disablePickImage) {
        this.disablePickImage = disablePickImage;
        return this;
    }

    @Override
    public void uploadImageGetUrl(String requestTag, Bitmap resultImage, int requestCode) {
        {
            // Both upload overloads share this lazy creation, so whichever one runs first builds
            // the uploader.
            if (mUploadImage == null) {
                mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
            }
        }
        // Progress is shown before the upload begins, and the result arrives later through
        // successUpload or failUpload.
        mView.showProgress();
        mUploadImage.uploadImage(requestTag, resultImage, requestCode);
    }

    @Override
    public NhapThongTinContract.Interactor onCreateInteractor() {
        return new NhapThongTinInteractor(this);
    }

    @Override
    public NhapThongTinContract.View onCreateView() {
        return NhapThongTinFragment.getInstance();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.hideKeyboard();
    }

    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        return provinces;
    }

    @Override
    public void sendOrderRequest() {
        // The listener must be set before this is called, since it is dereferenced without a
        // check.
        mListener.onStepNhapThongDone();
    }

    @Override
    public void uploadImageGetUrl(String requestTag, Uri photoCapureUri, int requestCode) {
        {
            if (mUploadImage == null) {
                mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
            }
        }
        mView.showProgress();
        mUploadImage.uploadImage(requestTag, photoCapureUri, requestCode);
    }

    @Override
    public void successUpload(String requestTag, Uri photoCapureUri, MVImageUpload mvImageUpload, String url) {
        mView.resultUploadImage(requestTag, photoCapureUri, true, mvImageUpload, url);
    }

    @Override
    public void failUpload(String requestTag, Uri photoCapureUri, MVImageUpload mvImageUpload, String url) {
        mView.resultUploadImage(requestTag, photoCapureUri, false, mvImageUpload, url);
    }

    @Override
    public NhapThongTinPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }

    @Override
    public void getProvincesDistrictsCommunes(String code, int later) {
        // When offline, a toast is shown and no list is requested.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.getProvincesDistrictsCommunes(UserModel.loadData(getViewContext()).getToken(), code, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // For example, later 1 replaces provinces, 2 replaces districts, and 3 or any
                // other value replaces communes. Each load builds a new list, so this presenter
                // does not change a list already handed to the view.
                if (1 == later) {
                    provinces = new ArrayList<>();
                    provinces.addAll(response.body().getData());
                    mView.setProvicesView(provinces);
                } else if (2 == later) {
                    districks = new ArrayList<>();
                    districks.addAll(response.body().getData());
                    mView.setDistrictsView(districks);
                } else {
                    communes = new ArrayList<>();
                    communes.addAll(response.body().getData());
                    mView.setCommunesView(communes);
                }
            }
        });
    }

    @Override
    public void getStationList(String token, String code) {
        // Unlike the address lists, this makes no connectivity check and takes the token from the
        // caller. Only the station list given to onDone reaches the view.
        mInteractor.getStationList(token, code, new GetStattionCallback(getViewContext()) {
            @Override
            public void onDone(List<StationInfo> stationInfos) {
                mView.setupStation(stationInfos);
            }
        });
    }
}
