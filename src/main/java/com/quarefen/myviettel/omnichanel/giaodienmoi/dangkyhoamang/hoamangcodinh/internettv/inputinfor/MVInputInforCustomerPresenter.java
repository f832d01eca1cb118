/*
 * Runs the customer-contact step. It stores the selection and address values it is built with,
 * passes them to the view on start, and sends the order, debit-check and survey requests. Each
 * request first checks connectivity and, when offline, shows a toast and returns early. Otherwise
 * it shows progress and calls the interactor with a CommonCallback. Those callbacks return early
 * if the fragment has no Context, and they treat an error code of 0 in the body as success. The
 * e-signature model is kept here, can be replaced through the setter, and is passed on to the
 * update-profile and internet/TV screens this presenter pushes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVCheckDebitByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvOnlinePushViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.MVUpdateProfilePresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MVInputInforCustomerPresenter
        extends Presenter<MVInputInforCustomerContact.View, MVInputInforCustomerContact.Interactor>
        implements MVInputInforCustomerContact.Presenter {

    /**
     * These constructor values are stored only to be forwarded to the view in start(). areaCode
     * and detailAddress are also reused when opening the update-profile screen.
     */
    private MVListItem data;
    private String code;
    private List<MVDataItem> dataItemList;
    private int indexParent;
    private int indexChild;
    private String areaCode;
    private String fullAddress;
    private String detailAddress;
    private boolean isHome;
    /**
     * Not final, because setESignatureModel can replace it after construction. Later pushes use
     * whichever model is current.
     */
    private MVInternetTvESignatureModel eSignatureModel;
    private String moreService;

    public MVInputInforCustomerPresenter(ContainerView containerView,
                                         MVListItem data, String code,
                                         List<MVDataItem> dataItemList,
                                         int indexParent, int indexChild,
                                         String areaCode, String fullAddress, String detailAddress, boolean isHome, MVInternetTvESignatureModel eSignatureModel, String moreService) {
        super(containerView);
        this.data = data;
        this.code = code;
        this.dataItemList = dataItemList;
        this.indexParent = indexParent;
        this.indexChild = indexChild;
        this.areaCode = areaCode;
        this.fullAddress = fullAddress;
        this.detailAddress = detailAddress;
        this.isHome = isHome;
        this.eSignatureModel = eSignatureModel;
        this.moreService = moreService;
    }

    @Override
    public void start() {
        // Forwards the constructor values in the order initData declares them. areaCode,
        // fullAddress and detailAddress are all Strings, so swapping two of them would still
        // compile but would mix up the addresses.
        mView.initData(data, code, dataItemList, indexParent, indexChild, areaCode, fullAddress, detailAddress, isHome, moreService);
    }

    @Override
    public MVInputInforCustomerContact.View onCreateView() {
        // The view comes from the fragment's getInstance factory rather than being constructed
        // here.
        return MVInputInforCustomerFragment.getInstance();
    }

    @Override
    public MVInputInforCustomerContact.Interactor onCreateInteractor() {
        return new MVInputInforCustomerInteractor(this);
    }

    /**
     * Builds the callback shared by callOmiOrder and callOmiOrderV2, so both order versions report
     * to the view in the same way.
     */
    private CommonCallback<OrderRequestResult> initOmiOrderCallback() {
        return new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                // A failed call only shows the generic error toast; the view gets no fail callback
                // in this case.
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                // Stops if the fragment has no Context, so the view is not touched once the screen
                // is detached.
                if (getFragment().getContext() == null) {
                    return;
                }
                if (response != null && response.body() != null) {
                    // Error code 0 means success. For example, code 0 with data carrying message
                    // "X" calls onOmiOrderSuccess("X"), while code 0 with null data calls
                    // onOmiOrderSuccess(""). Any other code sends the body's own message to
                    // onOmiOrderFail.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            mView.onOmiOrderSuccess(response.body().getData().getMessage());
                        } else {
                            mView.onOmiOrderSuccess("");
                        }
                    } else {
                        mView.onOmiOrderFail(response.body().getMessage());
                    }
                } else {
                    // A null response or body gets the generic toast instead of a view callback.
                    Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        };
    }

    @Override
    public void callCheckDebitByIdNo(MVCheckDebitByIdNoRequest requestData) {
        // When offline, the request is not sent and progress is never shown, so this path needs no
        // hide call.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.checkDebitByIdNo(requestData, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null) {
                    return;
                }
                if (response != null && response.body() != null) {
                    // There are three outcomes. Code 0 calls onCheckDebitByIdNoSuccess, code 10
                    // passes the message to onCheckDebitByIdNoFail, and any other code only toasts
                    // the message. A null response or body falls through with no action here.
                    if (response.body().getErrorCode() == 0) {
                        mView.onCheckDebitByIdNoSuccess();
                    } else if (response.body().getErrorCode() == 10) {
                        mView.onCheckDebitByIdNoFail(response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });

    }

    @Override
    public void callOmiOrder(MVOmiOrderRequest requestData) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        // Each call gets its own callback instance from initOmiOrderCallback.
        mInteractor.omiOrder(requestData, initOmiOrderCallback());
    }

    public void callOmiOrderV2(MVOmiOrderRequest requestData) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.omiOrderV2(requestData, initOmiOrderCallback());
    }

    @Override
    public MVInternetTvESignatureModel getESignatureModel() {
        return eSignatureModel;
    }

    @Override
    public void getSurveyOnLine(MVSurveyOnlineRequest requestData) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // This callback is built with an extra false argument. Unlike the other requests, its own
        // overrides hide progress on both failure and success.
        mInteractor.surveyOnline(requestData, new CommonCallback<MVSurveyOnlineResponse>(getViewContext(), false) {
            @Override
            public void onFailure(Call<MVSurveyOnlineResponse> call, Throwable t) {
                super.onFailure(call, t);
                // Checks for a Context before hiding progress, so a failure that arrives after the
                // screen is gone does nothing further.
                if (getFragment().getContext() == null) {
                    return;
                }
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<MVSurveyOnlineResponse> call, Response<MVSurveyOnlineResponse> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null) {
                    return;
                }
                mView.hideProgress();
                // Both survey outcomes give the view the full body: code 0 goes to the success
                // method and any other code to the fail method. A null response or body only hides
                // progress.
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onGetSurveyOnLineSuccess(response.body());
                    } else {
                        mView.onGetSurveyOnLineFail(response.body());
                    }
                }
            }
        });
    }

    @Override
    public void pushViewUpdateProfile() {
        // Opens the update-profile screen in the same container, passing the current e-signature
        // model and the stored area code and detail address, with null as the last argument.
        new MVUpdateProfilePresenter(mContainerView, eSignatureModel, areaCode, detailAddress, null).pushView();
    }

    @Override
    public void setESignatureModel(MVInternetTvESignatureModel eSignatureModel) {
        this.eSignatureModel = eSignatureModel;
    }

    @Override
    public void switchInternetTV(MVInternetTvOnlinePushViewModel mvInternetTvOnlinePushViewModel) {
        // Writes the current e-signature model into the caller's push model before opening the
        // internet/TV screen, so that screen receives the latest model set here.
        mvInternetTvOnlinePushViewModel.seteSignatureModel(eSignatureModel);
        new InternetTVPresenter(mContainerView, mvInternetTvOnlinePushViewModel).pushView();
    }
}
