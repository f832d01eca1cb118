package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvnew;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.detailpackage.MVDetailPackageInternetPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvHomePushViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter for the new Internet/TV screen: loads the fixed-line package list for the chosen
 * commune, fetches a package's detail and opens the detail screen, and switches to the older
 * Internet/TV screen when the user goes on from the address step.
 */
public class MVInternetTVNewPresenter extends Presenter<MVInternetTVNewContract.View, MVInternetTVNewContract.Interactor>
        implements MVInternetTVNewContract.Presenter {

    OrderRequestHoaMangModel orderRequestHoaMangModel = new OrderRequestHoaMangModel();

    public MVInternetTVNewPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public MVInternetTVNewContract.View onCreateView() {
        return MVInternetTVNewFragment.getInstance();
    }

    @Override
    public MVInternetTVNewContract.Interactor onCreateInteractor() {
        return new MVInternetTVNewInteractor(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void switchToInternetTVFragment(MVInternetTvHomePushViewModel mContainMVInternetTvHomePushViewModel) {
        new InternetTVPresenter(mContainerView, mContainMVInternetTvHomePushViewModel).pushView();
    }

    /**
     * The six request values and category and city (the old package code and old service id) are
     * sent as they are; keySearch and district travel on to the view with the list and indices.
     */
    @Override
    public void detailServicePackage(String province, String areaCode, String typePackage, String packageCode, String cdtCode,
                                     String connectFee, List<MVDataItem> mListData, int indexPackageData, int indexCdtdetailPackageData,
                                     String keySearch, boolean isDetail, String category, String city, String district) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.detailServicePackage(province, areaCode, typePackage, packageCode, cdtCode, connectFee, category, city,
                new CommonCallback<MVGetDetailPackageResponse>(getViewContext(), false) {
                    @Override
                    public void onError(Call<MVGetDetailPackageResponse> call) {
                        super.onError(call);
                        if (getFragment().getContext() == null) return;
                        mView.onDetailServicePackageFail();
                    }

                    @Override
                    public void onSuccess(Call<MVGetDetailPackageResponse> call, Response<MVGetDetailPackageResponse> response) {
                        super.onSuccess(call, response);
                        if (getFragment().getContext() == null) return;
                        if (response.body() == null) return;
                        if (response.body().getErrorCode() == 0) {
                            mView.onDetailServicePackageSuccess(response.body().getData(), mListData, indexPackageData,
                                    indexCdtdetailPackageData, cdtCode, keySearch, district);
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                            mView.onDetailServicePackageFail();
                        }
                    }
                });
    }

    @Override
    public OrderRequestHoaMangModel getOrderRequestHoaMangModel() {
        return orderRequestHoaMangModel;
    }

    @Override
    public void setOrderRequestHoaMangModel(OrderRequestHoaMangModel orderRequestHoaMangModel) {
        this.orderRequestHoaMangModel = orderRequestHoaMangModel;
    }

    @Override
    public void getListFixServicePackage(String areaCode, String typePackage, String quantityReceiver, String orderCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.onGetListFixServicePackageFail();
            return;
        }
        mInteractor.getListFixServicePackage(areaCode, typePackage, quantityReceiver, orderCode, initListCallback());
    }

    @Override
    public void getListFixServicePackage(String city) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.onGetListFixServicePackageFail();
            return;
        }
        mInteractor.getListFixServicePackage(city, initListCallback());
    }

    /**
     * Both list requests report here: a body with error code 0 and data gives the list, anything
     * else the failure.
     */
    private CommonCallback<MVGetListFixServicePackageResponse> initListCallback() {
        return new CommonCallback<MVGetListFixServicePackageResponse>(getViewContext(), false) {
            @Override
            public void onError(Call<MVGetListFixServicePackageResponse> call) {
                super.onError(call);
                if (getFragment().getContext() == null) return;
                mView.onGetListFixServicePackageFail();
            }

            @Override
            public void onSuccess(Call<MVGetListFixServicePackageResponse> call, Response<MVGetListFixServicePackageResponse> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null) return;
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.onGetListFixServicePackageSuccess(response.body().getData());
                } else {
                    mView.onGetListFixServicePackageFail();
                }
            }
        };
    }

    /**
     * areaCode is sent as the detail screen's area code, city as its full address, district as its
     * detail address and orderCode as the extra service; the order request itself is made later,
     * from the e-signature model.
     */
    @Override
    public void openDetailPackage(MVListItem packegeModel, List<MVDataItem> mListData, int indexPackageData, int indexCdtdetailPackageData,
                                  String category, String city, String district, MVInternetTvESignatureModel mMvInternetTvESignatureModels, String orderCode) {
        new MVDetailPackageInternetPresenter(mContainerView, packegeModel, null, mListData, indexPackageData,
                indexCdtdetailPackageData, category, city, district, mMvInternetTvESignatureModels, orderCode).pushView();
    }
}
