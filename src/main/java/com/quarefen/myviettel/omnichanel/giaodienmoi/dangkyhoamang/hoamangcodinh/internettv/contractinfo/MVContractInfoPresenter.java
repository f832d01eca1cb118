/*
 * Presenter for the contract info screen. It holds the e-signature model, area code, address and
 * image-edit listener handed in by its creator, and it issues the screen's network requests
 * through the interactor. Each call method first checks connectivity and shows progress. It then
 * hands the interactor a CommonCallback whose success branch reports to the view only when the
 * fragment still has a context and the body's error code is 0. The update-profile screen is pushed
 * with the stored values, so setESignatureModel must run before pushViewUpdateProfile for a new
 * model to reach it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.interfaces.MVOnEditImgListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetContractFileSelfcareFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetPaymentTypeRegisterCdResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetRecordsPre2PosRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.MVUpdateProfilePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVContractInfoPresenter extends Presenter<MVContractInfoContract.View, MVContractInfoContract.Interactor>
        implements MVContractInfoContract.Presenter {

    /**
     * Replaced through setESignatureModel and read by getESignatureModel and
     * pushViewUpdateProfile.
     */
    private MVInternetTvESignatureModel eSignatureModel;
    private String areaCode;
    private String address;
    private MVOnEditImgListener mOnEditImgListener;

    /**
     * Stores the four values for the getters and for pushViewUpdateProfile; none of them is
     * checked for null.
     */
    public MVContractInfoPresenter(ContainerView view, MVInternetTvESignatureModel eSignatureModel, String areaCode,
                                   String address, MVOnEditImgListener mOnEditImgListener) {
        super(view);
        this.eSignatureModel = eSignatureModel;
        this.areaCode = areaCode;
        this.address = address;
        this.mOnEditImgListener = mOnEditImgListener;
    }

    @Override
    public MVContractInfoContract.Interactor onCreateInteractor() {
        return new MVContractInfoInteractor(this);
    }

    @Override
    public MVContractInfoContract.View onCreateView() {
        return MVContractInfoFragment.getInstance();
    }


    /**
     * Nothing is requested on start; requests run only when one of the call methods is invoked.
     */
    @Override
    public void start() {

    }

    @Override
    public void pushViewUpdateProfile(MVOnEditImgListener mOnEditImgListener) {
        // Passes the listener argument, not the mOnEditImgListener field, to the new presenter;
        // the other three values are read from this presenter's fields at the moment of the call.
        new MVUpdateProfilePresenter(mContainerView, eSignatureModel, areaCode, address, mOnEditImgListener).pushView();
    }

    @Override
    public void setESignatureModel(MVInternetTvESignatureModel eSignatureModel) {
        this.eSignatureModel = eSignatureModel;
    }

    @Override
    public void callGetContractFileSelfcareFixLine(MVGetContractFileSelfcareFixLineRequest request) {
        // Without a connection the request is dropped after a toast, and neither progress nor any
        // view callback runs.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // This request shows progress through the view, whereas the payment-type and pre-order
        // calls use DialogUtils.showProgressDialog.
        mView.showProgress();
        mInteractor.getContractFileSelfcareFixLine(request, new CommonCallback<GetContractFilePre2PostResult>(getViewContext()) {
            @Override
            public void onError(Call<GetContractFilePre2PostResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GetContractFilePre2PostResult> call, Response<GetContractFilePre2PostResult> response) {
                super.onSuccess(call, response);

                // The reply can arrive after the fragment has detached, so the result is dropped
                // when the fragment no longer has a context.
                if (getFragment().getContext() == null) return;
                if (response != null && response.body() != null) {
                    // An error code of 0 means success and yields the contract file link; a null
                    // response or body reaches neither view method.
                    if (response.body().getErrorCode() == 0) {
                        mView.onGetContractFilePre2PostSuccess(response.body().getData().getLink());
                    } else {
                        mView.onGetContractFilePre2PostFail(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void callGetPaymentTypeRegisterCd() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getPaymentTypeRegisterCd(new CommonCallback<MVGetPaymentTypeRegisterCdResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetPaymentTypeRegisterCdResponse> call) {
                super.onError(call);
                // On a transport error the view is told here as well, after the base callback's
                // own handling.
                mView.onGetPaymentTypeRegisterCdError();
            }

            @Override
            public void onSuccess(Call<MVGetPaymentTypeRegisterCdResponse> call,
                                  Response<MVGetPaymentTypeRegisterCdResponse> response) {
                super.onSuccess(call, response);
                // Unlike the other callbacks, this one also guards against a null fragment before
                // touching its context.
                if (getFragment() == null || getFragment().getContext() == null) return;

                // Success needs all four conditions; for example, an error code of 0 with null
                // data still goes to the error branch.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0 &&
                        response.body().getData() != null) {
                    mView.onGetPaymentTypeRegisterCdSuccess(response.body().getData());
                } else {
                    mView.onGetPaymentTypeRegisterCdError();
                }
            }
        });
    }

    @Override
    public void callGetRecordsForFixedLine(MVGetRecordsPre2PosRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getRecordsForFixedLine(request, new CommonCallback<GetRecordsPre2PosResult>(getViewContext()) {
            @Override
            public void onError(Call<GetRecordsPre2PosResult> call) {
                super.onError(call);
                mView.onGetRecordsForFixedLineFail();
            }

            @Override
            public void onSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null) return;
                // Any non-zero error code or missing body counts as failure, so once the context
                // check passes the view gets exactly one of the two callbacks.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    mView.onGetRecordsForFixedLineSuccess(response.body().getData());
                } else {
                    mView.onGetRecordsForFixedLineFail();
                }
            }
        });

    }

    @Override
    public String getAreaCode() {
        return areaCode;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public MVInternetTvESignatureModel getESignatureModel() {
        return eSignatureModel;
    }

    @Override
    public MVOnEditImgListener getOnEditImgListener() {
        return mOnEditImgListener;
    }

    @Override
    public void callOmiPreOrder(MVOmiPreOrderRequest body) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.omiPreOrder(body, initOmiPreOrderCallback());

    }

    @Override
    public void callOmiPreOrderV2(MVOmiPreOrderRequest body) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // The two pre-order versions differ only in the interactor method they call; both use a
        // callback built by initOmiPreOrderCallback.
        mInteractor.omiPreOrderV2(body, initOmiPreOrderCallback());

    }

    /**
     * Builds a fresh callback for each request. The whole response body goes to the view on both
     * success and failure, while transport errors get only the base class handling.
     */
    private CommonCallback<MVOmiPreOrderResponse> initOmiPreOrderCallback() {
        return new CommonCallback<MVOmiPreOrderResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVOmiPreOrderResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<MVOmiPreOrderResponse> call, retrofit2.Response<MVOmiPreOrderResponse> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null) return;
                // A null response or body is ignored without telling the view.
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onOmiPreOrderSuccess(response.body());
                    } else {
                        mView.onOmiPreOrderFail(response.body());
                    }
                }
            }
        };
    }
}
