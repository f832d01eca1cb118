/*
 * Drives the package-detail screen: it holds the package, the order request and the surrounding
 * selection context, and start() pushes them all into the view in one setData call. The
 * constructor used fixes the mode: the three-argument one sets home mode, where the view submits
 * the order through requestOmiOrder or requestOmiOrderV2; the others set non-home mode, carry the
 * e-signature model and either a listener or extra service text, and route onward to the
 * customer-information screen. Both order requests share one callback factory that hides the
 * progress indicator and reports success or failure to the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.detailpackage;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVDetailPackageListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.MVInputInforCustomerPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MVDetailPackageInternetPresenter extends Presenter<MVDetailPackageInternetContract.View, MVDetailPackageInternetContract.Interactor> implements MVDetailPackageInternetContract.Presenter {
    private MVListItem data;
    private MVOmiOrderRequest omiOrderRequest;
    boolean isHome;
    private List<MVDataItem> dataItemList;
    int indexParent;
    int indexChild;
    String areaCode;
    private String fullAddress;
    private String detailAddress;
    /**
     * Selection being built for the e-signature flow; the view reads it, updates it and writes it
     * back through the getter and setter, and switchToInforCustomer passes it on.
     */
    MVInternetTvESignatureModel eSignatureModel;
    /**
     * Starts as an empty string, so the customer-information screen receives "" unless the
     * constructor taking moreService supplies another value.
     */
    private String moreService = "";
    /**
     * Only the last constructor sets this; elsewhere it stays null, which makes the view forward
     * to customer information instead of going back.
     */
    private MVDetailPackageListener mDetailPackageListener;

    /**
     * Home-mode constructor: no list, indices, address or e-signature model are given, so those
     * reach the view as null or 0.
     */
    public MVDetailPackageInternetPresenter(ContainerView mContainerView, MVListItem data, MVOmiOrderRequest omiOrderRequest) {
        super(mContainerView);
        this.data = data;
        this.omiOrderRequest = omiOrderRequest;
        isHome = true;
    }

    /**
     * Non-home constructor without a listener or extra service text.
     */
    public MVDetailPackageInternetPresenter(ContainerView mContainerView, MVListItem data, MVOmiOrderRequest omiOrderRequest,
                                            List<MVDataItem> dataItemList, int indexParent, int indexChild, String areaCode, String fullAddress, String detailAddress,
                                            MVInternetTvESignatureModel eSignatureModel) {
        super(mContainerView);
        this.data = data;
        this.omiOrderRequest = omiOrderRequest;
        this.dataItemList = dataItemList;
        this.indexParent = indexParent;
        this.indexChild = indexChild;
        this.areaCode = areaCode;
        this.fullAddress = fullAddress;
        this.detailAddress = detailAddress;
        isHome = false;
        this.eSignatureModel = eSignatureModel;
    }

    public MVDetailPackageInternetPresenter(ContainerView mContainerView, MVListItem data, MVOmiOrderRequest omiOrderRequest,
                                            List<MVDataItem> dataItemList, int indexParent, int indexChild, String areaCode,
                                            String fullAddress, String detailAddress,
                                            MVInternetTvESignatureModel eSignatureModel, String moreService) {
        super(mContainerView);
        this.data = data;
        this.omiOrderRequest = omiOrderRequest;
        this.dataItemList = dataItemList;
        this.indexParent = indexParent;
        this.indexChild = indexChild;
        this.areaCode = areaCode;
        this.fullAddress = fullAddress;
        this.detailAddress = detailAddress;
        isHome = false;
        this.eSignatureModel = eSignatureModel;
        this.moreService = moreService;
    }

    /**
     * Non-home constructor with a listener; it takes no area code, so areaCode stays null.
     */
    public MVDetailPackageInternetPresenter(ContainerView mContainerView, MVListItem data, MVOmiOrderRequest omiOrderRequest,
                                            List<MVDataItem> dataItemList, int indexParent, int indexChild, String detailAddress,
                                            MVInternetTvESignatureModel eSignatureModel, MVDetailPackageListener mListener) {
        super(mContainerView);
        this.data = data;
        this.omiOrderRequest = omiOrderRequest;
        this.dataItemList = dataItemList;
        this.indexParent = indexParent;
        this.indexChild = indexChild;
        fullAddress = fullAddress;
        this.detailAddress = detailAddress;
        isHome = false;
        this.eSignatureModel = eSignatureModel;
        this.mDetailPackageListener = mListener;
    }

    /**
     * Builds a fresh callback per request. Both handlers call the base behavior first and then
     * return early if the fragment no longer has a context, so a response arriving after the
     * screen is detached does not touch its views.
     */
    private CommonCallback<OrderRequestResult> initCallBackOmiOrder() {
        return new CommonCallback<OrderRequestResult>(getViewContext(), false) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                if (getFragment().getContext() == null) return;
                mView.hideProgress();
                ((MVDetailPackageInternetContract.View)mView).onRequestOmiOrderFail();
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null) return;
                mView.hideProgress();
                if (response != null && response.body() != null) {
                    // Error code 0 means success and the view gets the message from data, or ""
                    // when data is absent; any other code shows the body's message in a long toast
                    // and reports failure. A null response or body only hides the progress
                    // indicator.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            ((MVDetailPackageInternetContract.View)mView).onRequestOmiOrderSuccess(response.body().getData().getMessage());
                        } else {
                            ((MVDetailPackageInternetContract.View)mView).onRequestOmiOrderSuccess("");

                        }
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                        ((MVDetailPackageInternetContract.View) mView).onRequestOmiOrderFail();
                    }
                }
            }
        };
    }

    public MVInternetTvESignatureModel getESignatureModel() {
        return eSignatureModel;
    }

    /**
     * A null request is ignored, and with no network a toast is shown and nothing is sent;
     * otherwise progress is shown before the call so the callback can hide it.
     */
    public void requestOmiOrder(MVOmiOrderRequest mOmiOrderRequest) {
        if (mOmiOrderRequest == null) {
            return;
        }
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.requestOmiOrder(mOmiOrderRequest, initCallBackOmiOrder());
    }

    /**
     * Same guards as requestOmiOrder, differing only in the interactor method used.
     */
    public void requestOmiOrderV2(MVOmiOrderRequest mOmiOrderRequest) {
        if (mOmiOrderRequest == null) {
            return;
        }
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.requestOmiOrderV2(mOmiOrderRequest, initCallBackOmiOrder());
    }

    public void setESignatureModel(MVInternetTvESignatureModel selectedPackage) {
        this.eSignatureModel = selectedPackage;
    }

    /**
     * Hands the stored context to the view, whose setData builds the screen from it.
     */
    @Override
    public void start() {
        ((MVDetailPackageInternetContract.View) mView).setData(data, omiOrderRequest, dataItemList, indexParent, indexChild, areaCode, fullAddress, detailAddress, isHome, mDetailPackageListener);
    }

    @Override
    public void switchToInforCustomer(MVListItem data, String code, List<MVDataItem> dataItemList, int indexParent, int indexChild, String areaCode,
                                      String fullAddress, String detailAddress, boolean isHome) {
        // Opens the customer-information screen with the given arguments plus this presenter's
        // e-signature model and extra service text.
        MVInputInforCustomerPresenter presenter = new MVInputInforCustomerPresenter(mContainerView,data, code, dataItemList,
                indexParent, indexChild,areaCode, fullAddress, detailAddress, isHome, eSignatureModel, moreService);
        presenter.pushView();
    }

    /**
     * Factory hooks for the base presenter: the interactor is built around this presenter, and the
     * view is a new fragment each time.
     */
    @Override
    public MVDetailPackageInternetContract.Interactor onCreateInteractor() {
        return new MVDetailPackageInternetInteractor(this);
    }

    @Override
    public MVDetailPackageInternetContract.View onCreateView() {
        return MVDetailPackageInternetFragment.getInstance();
    }
}
