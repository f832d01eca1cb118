/*
 * Presents a profile-update step of an internet/TV signup flow: it navigates to the contract-info
 * and signature screens, sends order, AI-scan and contract-file requests, and routes each result
 * to the view. It is built in one of two ways. The first constructor receives a ready e-signature
 * model with area code, address and an image-edit listener. The second receives search-order data,
 * which start() turns into a new e-signature model. Every network call checks connectivity first,
 * then shows progress and hands the interactor a callback that maps the response onto view
 * methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile;

import android.content.pm.ActivityInfo;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.MVContractInfoPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.interfaces.MVOnEditImgListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVBase64ImageSignModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCusInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVReferralModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderCdtItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderCustomer;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVProcessContractFileRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.LineOldModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The presenter owns the e-signature model that later screens and calls read through the getters.
 */
public class MVUpdateProfilePresenter extends Presenter<MVUpdateProfileContract.View, MVUpdateProfileContract.Interactor> implements MVUpdateProfileContract.Presenter {

    /**
     * Set only by the first constructor, so it is null when the presenter is built from
     * search-order data.
     */
    private String areaCode;
    private String address;
    /**
     * Comes from the first constructor, from setESignatureModel, or from start() when order data
     * is present; it stays null after the second constructor until start() runs.
     */
    private MVInternetTvESignatureModel eSignatureModel;
    /**
     * Only exposed through getOnEditImgListener; pushViewContractInfo uses its own argument
     * instead of this field.
     */
    private MVOnEditImgListener mOnEditImgListener;
    /**
     * Non-null only through the second constructor, and that is what makes start() rebuild the
     * model.
     */
    private MVOmiSearchOrderData mOmiSearchOrderData;

    /**
     * Used when the signature model is already built, so start() has nothing to load.
     */
    public MVUpdateProfilePresenter(ContainerView containerView, MVInternetTvESignatureModel eSignatureModel, String areaCode, String address, MVOnEditImgListener onEditImgListener) {
        super(containerView);
        this.eSignatureModel = eSignatureModel;
        this.areaCode = areaCode;
        this.address = address;
        this.mOnEditImgListener = onEditImgListener;
    }

    /**
     * Area code, address and listener stay null on this path; the model is filled later by
     * start().
     */
    public MVUpdateProfilePresenter(ContainerView containerView, MVOmiSearchOrderData omiSearchOrderData) {
        super(containerView);
        this.mOmiSearchOrderData = omiSearchOrderData;
    }

    @Override
    public MVUpdateProfileContract.View onCreateView() {
        return MVUpdateProfileFragment.getInstance();
    }

    @Override
    public MVUpdateProfileContract.Interactor onCreateInteractor() {
        return new MVUpdateProfileInteractor(this);

    }

    @Override
    public void pushViewContractInfo(MVOnEditImgListener onEditImgListener) {
        // The fields are read at call time, so a model replaced via setESignatureModel or start()
        // is what the contract-info screen receives.
        new MVContractInfoPresenter(mContainerView, eSignatureModel, areaCode, address, onEditImgListener).pushView();
    }

    @Override
    public void pushViewSign(SignDrawPresenter.OnSignDone onSignDone, SignDrawPresenter.OnSignChecked onSignChecked) {
        // The activity is switched to landscape before the signature screen is pushed; nothing
        // here switches it back.
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Each signature screen gets a fresh, empty UpdateInfoModel plus the two callbacks chained
        // onto it.
        new SignDrawPresenter(mContainerView).setupOnSignDone(onSignDone).setOnSignChecked(onSignChecked).setUpdateInfoModel(new UpdateInfoModel()).pushView();
    }

    @Override
    public void callOmiOrderV2(MVOmiOrderRequest mvOmiOrderRequest) {
        // The connectivity check comes before showProgress, so when offline only a toast appears
        // and no request is made.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // Both order variants share the same result mapping through initOmiOrderCallback.
        mInteractor.omiOrderV2(mvOmiOrderRequest, initOmiOrderCallback());
    }

    @Override
    public void callOmiOrder(MVOmiOrderRequest mvOmiOrderRequest, MVBase64ImageSignModel mvBase64ImageSignModel) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // This variant also carries the base64 signature images alongside the order request.
        mInteractor.omiOrder(mvOmiOrderRequest, mvBase64ImageSignModel, initOmiOrderCallback());
    }

    /**
     * A new callback is built per request: errorCode 0 reports success with the data message, or
     * an empty string when data is null; any other code reports failure with the body message; a
     * null response or body shows a generic error toast.
     */
    private CommonCallback<OrderRequestResult> initOmiOrderCallback() {
        return new CommonCallback<OrderRequestResult>(getViewContext()) {

            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                //la 0 ko hieu tai sao fragment.getContext van bi null
                if (getFragment().getContext() == null) {
                    // Returning here drops the result without any view call.
                    return;
                }
                if (response != null && response.body()!= null) {
                    if (response.body().getErrorCode()==0){
                        if (response.body().getData()!=null){
                            mView.onOmiOrderSuccess(response.body().getData().getMessage());
                        }else {
                            mView.onOmiOrderSuccess("");
                        }

                    }else {
                        // A non-zero errorCode is passed to the view as a failure together with
                        // the server's message.
                        mView.onOmiOrderFail(response.body().getMessage());
                    }
                } else {
                    Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        };
    }

    @Override
    public void callScanByAI(MVScanByAIRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // The whole response body goes to the view on both success and failure, so the view
        // decides what to read from it.
        mInteractor.scanByAI(request, new CommonCallback<MVScanByAIResponse>(getViewContext()) {

            @Override
            public void onError(Call<MVScanByAIResponse> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MVScanByAIResponse> call, Response<MVScanByAIResponse> response) {
                super.onSuccess(call, response);
                //la 0 ko hieu tai sao fragment.getContext van bi null
                if (getFragment().getContext() == null) {
                    return;
                }
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onScanByAISuccess(response.body());
                    } else {
                        // Unlike the order callback, a non-zero errorCode passes the full body
                        // rather than just a message.
                        mView.onScanByAIFail(response.body());
                    }
                } else {
                    Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        });
    }

    @Override
    public void callProcessContractFile(MVProcessContractFileRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            // Unlike the other calls, offline also reports failure to the view, so being offline,
            // a network error, a null body and a non-zero code all end in
            // onProcessContractFileFail.
            mView.onProcessContractFileFail();
            return;
        }
        mView.showProgress();
        mInteractor.processContractFile(request, new CommonCallback<SimpleResult>(getViewContext()) {

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // No toast on this path; the view's failure handler is the only feedback.
                mView.onProcessContractFileFail();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                //la 0 ko hieu tai sao fragment.getContext van bi null
                if (getFragment().getContext() == null) {
                    return;
                }
                // Null response, null body and non-zero errorCode are folded into one failure
                // branch.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    mView.onProcessContractFileSuccess();
                } else {
                    mView.onProcessContractFileFail();
                }
            }
        });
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
    public void setESignatureModel(MVInternetTvESignatureModel eSignatureModel) {
        // Replaces the model that pushViewContractInfo and getESignatureModel return from now on.
        this.eSignatureModel = eSignatureModel;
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
    public void start() {
        // With the first constructor this does nothing, since the model was supplied directly.
        if (mOmiSearchOrderData != null) {
            loadESignModelFromNotification(mOmiSearchOrderData);
        }
    }

    /**
     * Rebuilds a full e-signature model from order data: package and CDT options, customer,
     * optional old line, shipping address and referral, in that order.
     */
    private void loadESignModelFromNotification(MVOmiSearchOrderData mOmiSearchOrderData) {
        MVInternetTvESignatureModel signatureModel = new MVInternetTvESignatureModel();
        signatureModel.setOrderCode(mOmiSearchOrderData.getOrderCode());
        MVOmiSearchOrderPackageModel selectedServiceType;
        // The service type must be non-null here; matching is case-insensitive, so "internet"
        // selects the internet package, while "COMBO" or any unknown value falls back to the combo
        // package.
        switch (mOmiSearchOrderData.getServiceType().toUpperCase()) {
            case "INTERNET":
                selectedServiceType = mOmiSearchOrderData.getInternet();
                break;
            case "TELEVISION":
                selectedServiceType = mOmiSearchOrderData.getTelevision();
                break;
            default:
                selectedServiceType = mOmiSearchOrderData.getCombo();
                break;
        }
        // The original-case service type is stored, not the upper-cased one used for matching.
        signatureModel.setSelectedServiceGroupType(mOmiSearchOrderData.getServiceType());
        // This code decides which CDT entries get marked selected in both conversions below.
        String selectedCdtPacketCode = selectedServiceType.getSelectedCDT().getCode();
        List<MVCDTModel> cdtModels = convertToListCdtModel(selectedServiceType, selectedCdtPacketCode, selectedServiceType.getCdt());
        // The selected CDT is converted on its own, so it is a separate object from the list entry
        // with the same code.
        MVCDTModel selectedCDTModel = convertToCdtModel(selectedServiceType.getSelectedCDT(), selectedServiceType, selectedCdtPacketCode);
        MVListItem packageModel = new MVListItem(mOmiSearchOrderData.getServiceType(),selectedServiceType.getPackageCode(),cdtModels, selectedServiceType.getPackageName(),selectedServiceType.getBasePrice(),selectedServiceType.getPromotionPrice(),selectedServiceType.getShortDesc(),selectedServiceType.getDesc(),selectedCDTModel,selectedServiceType.getSpeed(),selectedServiceType.getNumberOfChannel(), selectedServiceType.getTelecomServiceId());
        signatureModel.setSelectedPackage(packageModel);
        // Stores where the selected code sits in the list, for example codes [A, B, C] with B
        // selected give 1, or -1 when absent.
        signatureModel.setIndexCdtdetailPackageData(getIndexCdt(cdtModels, selectedCDTModel));
        MVOmiSearchOrderCustomer customerModel = mOmiSearchOrderData.getCustomer();
        // The contact phone is taken from the ship phone, not from the customer record.
        MVCusInfoModel cusInfoModel = new MVCusInfoModel(customerModel.getName(), mOmiSearchOrderData.getShipPhone(), customerModel.getAdd(), customerModel.getAreaCode(), customerModel.getIdNo());

        ServiceUsedModel line_old = customerModel.getLineOld();
        // The old line is optional; without it the model's line-old value is left unset.
        if (line_old != null) {
            LineOldModel lineOldModel = new LineOldModel(line_old.getLine_old(), line_old.getService_name(), line_old.getService_type()
                    , line_old.getArea_code(), line_old.getPackage_name(), line_old.getPackage_code(), line_old.getTelComServiceId(), line_old.getGroupId());
            signatureModel.setLineOld(lineOldModel);
        }
        signatureModel.setCusInfoModel(cusInfoModel);
        // Shipping location ids and names are copied pairwise from the order's ship fields, ending
        // with the street address.
        ShippingModel shippingModel = new ShippingModel(mOmiSearchOrderData.getShipProvinceId(),
                mOmiSearchOrderData.getShipProvince(),
                mOmiSearchOrderData.getShipDistrictId(), mOmiSearchOrderData.getShipDistrict(),
                mOmiSearchOrderData.getShipPrecinctId(), mOmiSearchOrderData.getShipPrecinct(),
                mOmiSearchOrderData.getVillageId(), mOmiSearchOrderData.getVillageName(), mOmiSearchOrderData.getShipAdd());
        shippingModel.setShipStation(mOmiSearchOrderData.getShipStation());
        shippingModel.setShipName(mOmiSearchOrderData.getShipName());
        shippingModel.setShipPhone(mOmiSearchOrderData.getShipPhone());
        MVSelectedAddressModel addressModel = new MVSelectedAddressModel(shippingModel);
        signatureModel.setSettingAddress(addressModel);
        signatureModel.setSettingAddressFull(mOmiSearchOrderData.getShipStationFull());
        MVReferralModel referralModel = new MVReferralModel(mOmiSearchOrderData.getFromIsdn());
        signatureModel.setReferralModel(referralModel);
        // The model is assigned only after it is fully built, so if a step above throws, the
        // previous value is kept.
        eSignatureModel = signatureModel;
    }

    /**
     * Keeps the input order so indexes match getIndexCdt; an empty cdt list gives an empty result
     * and later an index of -1.
     */
    private List<MVCDTModel> convertToListCdtModel(MVOmiSearchOrderPackageModel selectedServiceType, String selectedCode, List<MVOmiSearchOrderCdtItem> cdt) {
        List<MVCDTModel> result = new ArrayList<>();
        for (MVOmiSearchOrderCdtItem item : cdt) {
            result.add(convertToCdtModel(item, selectedServiceType, selectedCode));
        }
        return result;
    }

    private MVCDTModel convertToCdtModel(MVOmiSearchOrderCdtItem cdtItem, MVOmiSearchOrderPackageModel selectedServiceType, String selectedCdtPacketCode) {
        MVCDTModel cdtModel = new MVCDTModel(cdtItem.getDesc(), cdtItem.getMonth(), cdtItem.getDisplayPromMonth(), cdtItem.getCode(), cdtItem.getSumPrepaidMoney(),cdtItem.getBasePrepaidMoney(), cdtItem.getConnectFee(),cdtItem.getPromotionCode(),cdtItem.getReasonId(),cdtItem.getReasonCode()
        );
        // Requires a non-null code on each item; if several items share the selected code, every
        // one of them is marked selected.
        if (cdtModel.getCode().equals(selectedCdtPacketCode)) {
            cdtModel.setSelected(true);
        } else {
            cdtModel.setSelected(false);
        }
        return cdtModel;
    }

    private int getIndexCdt(List<MVCDTModel> list, MVCDTModel selectedCDTModel) {
        for (int i = 0; i < list.size(); i++) {
            // The first entry with a matching code wins, so with duplicate codes the lowest index
            // is returned.
            if (selectedCDTModel.getCode().equals(list.get(i).getCode())) {
                return i;
            }
        }
        // -1 means the selected code is absent from the list, including when the list is empty.
        return -1;
    }
}
