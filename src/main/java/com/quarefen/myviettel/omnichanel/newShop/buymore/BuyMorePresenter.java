/*
 * Loads fixed-service packages for a commune and pushes either the internet or the television list
 * to the view, then serves as the item-picked listener for the detail screen. One
 * OrderRequestHoaMangModel is shared: the detail presenter receives it, and picks are read back
 * from it to render the chosen packages. The last requested list kind is kept in check, so a
 * change of area reloads the same kind.
 */
package com.quarefen.myviettel.omnichanel.newShop.buymore;

import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettvdetail.InternetTVDetailPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class BuyMorePresenter extends Presenter<BuyMoreContact.View, BuyMoreContact.Interactor> implements BuyMoreContact.Presenter, InternetTVDetailPresenter.ItemPicked {
    /**
     * Set only when a request is actually sent; onChangeArea reuses it, so it stays 0 until the
     * first connected request.
     */
    private int check;
    OrderRequestHoaMangModel orderRequestHoaMangModel = new OrderRequestHoaMangModel();

    public BuyMorePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
    }

    @Override
    public void getOmniFixServicePackage(String communQeId, String customerType, boolean needRefreshModel, int check, int checkSort) {
        // Without a connection nothing is requested and check keeps its old value; only a toast is
        // shown.
        if (NetworkUtils.isConnect(getViewContext())) {
            this.check = check;
            mView.showProgress();
            // The token is loaded from stored user data on every call.
            mInteractor.getOmniFixServicePackage(UserModel.loadData(getViewContext()).getToken(), communQeId, customerType, new CommonCallback<OmniFixSerivceResult>(getViewContext()) {
                @Override
                public void onError(Call<OmniFixSerivceResult> call) {
                    super.onError(call);
                    mView.hideProgress();
                    Toast.showToast(BuyMorePresenter.this.getViewContext(), R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<OmniFixSerivceResult> call, Response<OmniFixSerivceResult> response) {
                    super.onSuccess(call, response);
                    mView.hideProgress();
                    // A non-zero error code shows the server's message and leaves both the view
                    // and the model untouched.
                    if (response.body().getErrorCode() == 0) {
                        if (needRefreshModel) {
                            orderRequestHoaMangModel.setTelevisionModel(null);
                            orderRequestHoaMangModel.setInterNetModel(null);
                        }
                        // 1 = internet packages, 2 = television packages
                        if (check == 1) {
                            // An empty list is not sent to the view, yet the content area is still
                            // shown below.
                            if (!response.body().getData().getInternet().isEmpty())
                                mView.setInternetView(response.body().getData().getInternet(), checkSort);
                        } else if (check == 2) {
                            if (!response.body().getData().getTelevision().isEmpty())
                                mView.setTelevisionView(response.body().getData().getTelevision(), checkSort);
                        }
                        mView.hideShowContent(true);
                    } else {
                        Toast.showToast(BuyMorePresenter.this.getViewContext(), response.body().getMessage());
                    }
                }
            });
        } else {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        }
    }

    @Override
    public OrderRequestHoaMangModel getOrderRequestHoaMangModel() {
        return orderRequestHoaMangModel;
    }

    @Override
    public void onChangeArea() {
        // With no commune chosen, the content is hidden instead of requesting. Otherwise the same
        // list kind is reloaded with an empty customer type, no model refresh and checkSort 1.
        if (TextUtils.isEmpty(orderRequestHoaMangModel.getmCustomerInforModel().getCommunesId())) {
            mView.hideShowContent(false);
        } else {
            getOmniFixServicePackage(orderRequestHoaMangModel.getmCustomerInforModel().getCommunesId(), "", false, check, 1);
        }
    }

    @Override
    public void onItemPicked(InterNetModel interNetModel, TelevisionModel televisionModel) {
        // The picked arguments are not used; both rows are rendered from the shared model that was
        // handed to the detail screen.
        mView.renderInternetView(orderRequestHoaMangModel.getInterNetModel());
        mView.renderTelevisionView(orderRequestHoaMangModel.getTelevisionModel());
    }

    @Override
    public void setOrderRequestHoaMangModel(OrderRequestHoaMangModel orderRequestHoaMangModel) {
        // Replacing the model here also changes what later detail screens and onItemPicked see.
        this.orderRequestHoaMangModel = orderRequestHoaMangModel;
    }

    @Override
    public void showInternetTVDetail(int page, String communeCode, String communeName, String districtCode, String districtName, String provinceCode, String provinceName) {
        // The detail screen gets this presenter as its pick listener, the page with the fixed
        // flags false and 2, the shared model, and the area codes and names; then it is pushed.
        new InternetTVDetailPresenter(mContainerView).setOnItemPicked(this).setmType(page, false, 2).setOrderRequestHoaMangModel(orderRequestHoaMangModel).setCommuneCode(communeCode).setComuneName(communeName).setDistrictCode(districtCode).setDistrictName(districtName).setProvinceCode(provinceCode).setProvinceName(provinceName).pushView();
    }

    @Override
    public BuyMoreContact.Interactor onCreateInteractor() {
        return new BuyMoreInteractor(this);
    }

    @Override
    public BuyMoreContact.View onCreateView() {
        return BuyMoreFragment.getInstance();
    }
}
