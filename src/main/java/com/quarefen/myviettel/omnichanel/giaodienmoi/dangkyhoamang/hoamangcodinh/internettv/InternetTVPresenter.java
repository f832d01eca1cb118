/*
 * Drives the internet and TV registration screen: it wraps whichever push-view model it was built
 * from in a saved model, hands it to the view on start, and turns view actions into interactor
 * calls whose callbacks report back to the view. Each network method checks connectivity first,
 * returning with a toast when offline, then shows a progress indicator before calling the
 * interactor. The order being built lives in orderRequestHoaMangModel, which is shared by
 * reference with the package detail screen and read back when that screen reports a pick. Both
 * order submission methods share one callback builder, so their results are handled the same way.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVDetailPackageListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.detailpackage.MVDetailPackageInternetPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvHomePushViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvOnlinePushViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvSavedModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.MVUpdateProfilePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettvdetail.InternetTVDetailPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InternetTVPresenter extends Presenter<InternetTVContract.View, InternetTVContract.Interactor>
        implements InternetTVContract.Presenter, InternetTVDetailPresenter.ItemPicked {

    /**
     * Holds the e-signature model, commune code and detail address later passed to the
     * update-profile screen; built once in either constructor.
     */
    MVInternetTvSavedModel mSavedModel;
    /**
     * Starts as an empty model so its getters can be used before any order is loaded; it may be
     * replaced wholesale from the activity or by the setter.
     */
    OrderRequestHoaMangModel orderRequestHoaMangModel = new OrderRequestHoaMangModel();


    @Override
    public InternetTVContract.View onCreateView() {
        return InternetTVFragment.getInstance();
    }

    @Override
    public InternetTVContract.Interactor onCreateInteractor() {
        return new InternetTVInteractor(this);
    }

    /**
     * Both constructors differ only in which push-view model they wrap; the rest of the presenter
     * works only with the resulting saved model.
     */
    public InternetTVPresenter(ContainerView mContainerView, MVInternetTvHomePushViewModel pvModel) {
        super(mContainerView);
        this.mSavedModel = new MVInternetTvSavedModel(pvModel);
    }

    public InternetTVPresenter(ContainerView mContainerView, MVInternetTvOnlinePushViewModel pvModel) {
        super(mContainerView);
        this.mSavedModel = new MVInternetTvSavedModel(pvModel);
    }

    @Override
    public void start() {
        // mView is expected to exist by the time start runs, since the saved model is handed
        // straight to it.
        mView.initData(mSavedModel);
    }

    @Override
    public void openDetailPackage(MVListItem data, MVOmiOrderRequest omiOrderRequest) {
        MVDetailPackageInternetPresenter mvDetailPackageInternetPresenter = new MVDetailPackageInternetPresenter(mContainerView, data, omiOrderRequest);
        mvDetailPackageInternetPresenter.pushView();
    }

    @Override
    public void openDetailPackage(MVListItem data, MVOmiOrderRequest omiOrderRequest,
                                  List<MVDataItem> dataItemList,
                                  int indexParent,
                                  int indexChild,
                                  String address,
                                  MVInternetTvESignatureModel eSignatureModel,
                                  MVDetailPackageListener listener) {
        // Pushes the detail screen with the list, the parent and child indices and the address, so
        // that screen can report back through the listener.
        MVDetailPackageInternetPresenter mvDetailPackageInternetPresenter = new MVDetailPackageInternetPresenter(mContainerView, data, omiOrderRequest, dataItemList, indexParent, indexChild, address, eSignatureModel, listener);
        mvDetailPackageInternetPresenter.pushView();
    }

    /**
     * pos, dataItemList, indexParent, indexChild and address are not sent with the request; they
     * are held by the callback and passed unchanged to the view on success, so the view can locate
     * the item the details belong to.
     */
    @Override
    public void detailServicePackage(int pos,
                                     String isdnEmail,
                                     String contactType,
                                     String packageTypeId,
                                     String itemLastsId,
                                     String packageCode,
                                     String priceId,
                                     String statusUser,
                                     String communeCode,
                                     List<MVDataItem> dataItemList,
                                     int indexParent,
                                     int indexChild,
                                     String address) {
        // check isConnect
        if (!com.sellania.myviettel.util.NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // The progress dialog goes through DialogUtils, while the callback is built with false,
        // presumably so it shows no second indicator of its own.
        DialogUtils.showProgressDialog(getViewContext());

        // call API
        mInteractor.detailServicePackage(isdnEmail,
                contactType,
                packageTypeId,
                itemLastsId,
                packageCode,
                priceId,
                statusUser,
                communeCode,
                new CommonCallback<MVGetDetailPackageResponse>(getViewContext(), false) {
                    @Override
                    public void onError(Call<MVGetDetailPackageResponse> call) {
                        super.onError(call);
                        // A null context means the fragment is no longer attached, so the view is
                        // left alone rather than updated.
                        if (getFragment().getContext() == null) return;
                        mView.onDetailServicePackageFail();
                    }

                    @Override
                    public void onSuccess(Call<MVGetDetailPackageResponse> call, Response<MVGetDetailPackageResponse> response) {
                        super.onSuccess(call, response);
                        if (getFragment().getContext() == null) return;
                        // With no body the method returns without calling either the success or
                        // the fail method on the view.
                        if (response.body() == null) return;
                        // An error code of 0 counts as success; any other code shows the server's
                        // message as a long toast and then reports failure.
                        if (response.body().getErrorCode() == 0) {
                            mView.onDetailServicePackageSuccess(pos, response.body().getData(), dataItemList, indexParent, indexChild, address);
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                            mView.onDetailServicePackageFail();
                        }
                    }
                });

    }

    @Override
    public void onChangeArea() {
        // An empty or null commune id hides the content; otherwise packages for that commune are
        // reloaded with false, so current internet and TV picks are not cleared first.
        if (TextUtils.isEmpty(orderRequestHoaMangModel.getmCustomerInforModel().getCommunesId())) {
            mView.hideShowContent(false);
        } else {
            getOmniFixServicePackage(orderRequestHoaMangModel.getmCustomerInforModel().getCommunesId(), false);
        }

    }

    @Override
    public void getOmniFixServicePackage(String communeId, boolean isInitPricePack) {
        // The context is cast to InternetTVActivity, so it must be one. When its edit check
        // returns 3, the order model is taken from the activity before the connectivity check, so
        // the replacement happens even if the call then stops offline.
        if (((InternetTVActivity) getViewContext()).getCheckEdit() == 3) {
            orderRequestHoaMangModel = ((InternetTVActivity) getViewContext()).getOrderRequestModel();
        }
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        //call API
        mInteractor.getOmniFixServicePackage(UserModel.loadData(getViewContext()).getToken(), communeId, "",
                new ViettelCallback<OmniFixSerivceResult>(getViewContext(), false) {
                    // On failure both sections are cleared on the view, both picks are removed
                    // from the order model, and the view is asked to refresh the current order.
                    @Override
                    public void onViettelFailure(Call<OmniFixSerivceResult> call) {
                        mView.hideProgress();
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.no_data_connect);
                        mView.setInternetView(null);
                        mView.setTelevisionView(null);
                        orderRequestHoaMangModel.setTelevisionModel(null);
                        orderRequestHoaMangModel.setInterNetModel(null);
                        mView.renderTelevisionView(null);
                        mView.renderInternetView(null);
                        mView.updateCurrentOrder();

                    }

                    @Override
                    public void onViettelSuccess(Call<OmniFixSerivceResult> call, Response<OmniFixSerivceResult> response) {
                        mView.hideProgress();
                        if (response.body() != null && response.body().getData() != null) {
                            //clear old data
                            if (isInitPricePack) {
                                orderRequestHoaMangModel.setTelevisionModel(null);
                                orderRequestHoaMangModel.setInterNetModel(null);
                            }
                            // A section missing from the response keeps whatever the view showed
                            // before, because only non-null sections are set.
                            if (response.body().getData().getInternet() != null) {
                                mView.setInternetView(response.body().getData().getInternet());
                            }
                            if (response.body().getData().getTelevision() != null) {
                                mView.setTelevisionView(response.body().getData().getTelevision());
                            }
                            mView.hideShowContent(true);
                            mView.updateCurrentOrder();
                        } else {
                            mView.setInternetView(null);
                            mView.setTelevisionView(null);
                            orderRequestHoaMangModel.setTelevisionModel(null);
                            orderRequestHoaMangModel.setInterNetModel(null);
                            mView.renderTelevisionView(null);
                            mView.renderInternetView(null);
                            mView.updateCurrentOrder();

                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.no_data_connect);
                        }
                    }
                });

    }

    @Override
    public void getSurveyOnLine(MVSurveyOnlineRequest request) {
        // check isConnect
        if (!com.sellania.myviettel.util.NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // show progress
        DialogUtils.showProgressDialog(getViewContext());
        // call API
        mInteractor.surveyOnline(request,
                new CommonCallback<MVSurveyOnlineResponse>(getViewContext(), false) {
                    @Override
                    public void onError(Call<MVSurveyOnlineResponse> call) {
                        // Errors are left entirely to the superclass; the view receives no fail
                        // call here.
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<MVSurveyOnlineResponse> call, Response<MVSurveyOnlineResponse> response) {
                        super.onSuccess(call, response);
                        if (getFragment().getContext() == null) return;
                        if (response != null) {
                            if (response.body() != null) {
                                // Error code 0 goes to the success method and any other code to
                                // the fail method, each with the whole body; a null body reaches
                                // neither.
                                if (response.body().getErrorCode() == 0) {
                                    mView.onGetSurveyOnLineSuccess(response.body());
                                } else {
                                    mView.onGetSurveyOnLineFail(response.body());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void showInternetTVDetail(boolean internet, int pos, String communeCode, String communeName, String districtCode, String districtName, String provinceCode, String provinceName) {
        // The two branches differ only in the boolean passed to setmType: true for internet, false
        // for TV. Registering this presenter as the item-picked listener is what routes the result
        // back to onItemPicked.
        InternetTVDetailPresenter internetTVDetailPresenter = new InternetTVDetailPresenter(mContainerView);
        if (internet)
            internetTVDetailPresenter.setOnItemPicked(this)
                    .setmType(pos, true, ((InternetTVActivity) getViewContext()).getCheckEdit())
                    .setOrderRequestHoaMangModel(orderRequestHoaMangModel)
                    .setCommuneCode(communeCode)
                    .setComuneName(communeName)
                    .setDistrictCode(districtCode)
                    .setDistrictName(districtName)
                    .setProvinceCode(provinceCode)
                    .setProvinceName(provinceName).pushView();
        else
            internetTVDetailPresenter.setOnItemPicked(this)
                    .setmType(pos, false, ((InternetTVActivity) getViewContext()).getCheckEdit())
                    .setOrderRequestHoaMangModel(orderRequestHoaMangModel)
                    .setCommuneCode(communeCode)
                    .setComuneName(communeName)
                    .setDistrictCode(districtCode)
                    .setDistrictName(districtName)
                    .setProvinceCode(provinceCode)
                    .setProvinceName(provinceName)
                    .pushView();
    }

    /**
     * The arguments are not read; both sections are re-rendered from the shared order model handed
     * to the detail screen, followed by an order refresh.
     */
    @Override
    public void onItemPicked(InterNetModel internetModel, TelevisionModel tvModel) {
        mView.renderInternetView(orderRequestHoaMangModel.getInterNetModel());
        mView.renderTelevisionView(orderRequestHoaMangModel.getTelevisionModel());
        mView.updateCurrentOrder();
    }

    @Override
    public void requestOmiOrder(MVOmiOrderRequest mvOmiOrderRequest) {
        // A null request returns silently before the connectivity check, so no toast or progress
        // is shown.
        if (mvOmiOrderRequest == null) return;
        // check isConnect
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        //show progress
        mView.showProgress();

        //call API
        mInteractor.requestOmiOrder(mvOmiOrderRequest,
                initOmiOrderCallBack(getViewContext(), false));

    }

    @Override
    public void requestOmiOrderV2(MVOmiOrderRequest mvOmiOrderRequest) {
        if (mvOmiOrderRequest == null) return;
        // check isConnect
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        //show progress
        mView.showProgress();

        //call API
        mInteractor.requestOmiOrderV2(mvOmiOrderRequest,
                initOmiOrderCallBack(getViewContext(), false));
    }

    /**
     * Builds the order callback used by both submission methods. The progress is hidden in both
     * outcomes, but only after the detach check, so a detached fragment is left as is.
     */
    private CommonCallback<OrderRequestResult> initOmiOrderCallBack(Activity activity, boolean isShowProgress) {
        return new CommonCallback<OrderRequestResult>(activity, isShowProgress) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                if (getFragment().getContext() == null) return;
                mView.hideProgress();
                mView.onRequestOmiOrderFail();
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null) return;
                mView.hideProgress();
                if (response != null)
                    if (response.body() != null) {
                        // Error code 0 reports success with the message from the data, or an empty
                        // string when the data is null; for example a success with no data yields
                        // onRequestOmiOrderSuccess(""). Any other code toasts the server message
                        // and reports failure.
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null)
                                mView.onRequestOmiOrderSuccess(response.body().getData().getMessage());
                            else
                                mView.onRequestOmiOrderSuccess("");
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                            mView.onRequestOmiOrderFail();
                        }
                    }

            }
        };
    }

    @Override
    public MVInternetTvESignatureModel getmESignatureModel() {
        // The e-signature getter and setter read and write through the saved model rather than a
        // field of their own.
        return mSavedModel.geteSignatureModel();
    }

    @Override
    public void setmESignatureModel(MVInternetTvESignatureModel mESignatureModel) {
        mSavedModel.seteSignatureModel(mESignatureModel);
    }

    @Override
    public OrderRequestHoaMangModel getOrderRequestHoaMangModel() {
        return orderRequestHoaMangModel;
    }

    @Override
    public void pushViewUpdateProfile() {
        // Opens the update-profile screen from the saved model's e-signature, commune code and
        // detail address, with null as the last argument.
        new MVUpdateProfilePresenter(mContainerView,
                mSavedModel.geteSignatureModel(),
                mSavedModel.getCodeCommune(),
                mSavedModel.getDetailAddress(),
                null).pushView();
    }

    @Override
    public void setOrderRequestHoaMangModel(OrderRequestHoaMangModel orderRequestHoaMangModel) {
        // Replaces the shared reference, so later detail screens and onItemPicked use the new
        // model.
        this.orderRequestHoaMangModel = orderRequestHoaMangModel;
    }
}
