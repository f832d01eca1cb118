/*
 * Drives the package screen: it holds the area, type and order set before the screen opens,
 * fetches service packages for the chosen type, passes them to the view, and forwards picks to a
 * listener. Callers configure it through the chaining setters, and setOrderRequestHoaMangModel
 * must run before any refresh reply arrives, since a refresh clears picks on that order.
 * getOmniFixServicePackage loads a first or current page and loadMore fetches the following ones.
 * Both share the page counter, which advances only after a successful reply with data.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettvdetail;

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
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class InternetTVDetailPresenter extends Presenter<InternetTVDetailContract.View,
        InternetTVDetailContract.Interactor> implements InternetTVDetailContract.Presenter {
    private String provinceCode;
    private String provinceName;
    private String communeCode;
    private String comuneName;
    private String districtCode;
    private String districtName;
    /**
     * Type 1 selects internet packages; any other value selects the "THS" service type and the
     * television list.
     */
    private int mType;
    private boolean isEdit;
    private OrderRequestHoaMangModel orderRequestHoaMangModel;
    /**
     * Stored together with isEdit by setmType and only handed back through getCheckEdit.
     */
    private int checkEdit;
    private InternetTVDetailPresenter.ItemPicked onItemPicked;

    public InternetTVDetailPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public int getCheckEdit() {
        return checkEdit;
    }

    @Override
    public String getCommuneCode() {
        return communeCode;
    }

    @Override
    public String getCommuneName() {
        return comuneName;
    }

    @Override
    public String getDistrictCode() {
        return districtCode;
    }

    @Override
    public String getDistrictName() {
        return districtName;
    }

    /**
     * Next page to request, starting at 1; each successful reply with data raises it by one, so
     * after the first load it is 2.
     */
    int page = 1;

    @Override
    public void getOmniFixServicePackage(String code, boolean needRefreshModel) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String serviceType = mType == 1 ? "INTERNET" : "THS";
        mView.showProgress();
        // A refresh always asks for page 1 regardless of the counter; otherwise the current
        // counter is sent.
        mInteractor.getOmniFixServicePackage(UserModel.loadData(getViewContext()).getToken(), code, serviceType, needRefreshModel ? 1 : page, new ViettelCallback<OmniFixSerivceResult>(getViewContext(), false) {
            @Override
            public void onViettelFailure(Call<OmniFixSerivceResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.no_data_connect);
            }

            @Override
            public void onViettelSuccess(Call<OmniFixSerivceResult> call, Response<OmniFixSerivceResult> response) {
                mView.hideProgress();
                // An empty reply shows a message and leaves the page counter, the load-more state
                // and the picks untouched.
                if (response.body() == null || response.body().getData() == null) {
                    Toast.showToast(getViewContext(), R.string.no_data_connect);
                    return;
                }

                // Clearing here, after data has arrived, keeps the previous picks if the request
                // fails. orderRequestHoaMangModel must be set by then, or this throws a
                // NullPointerException. Resetting page to 1 lets the increment below leave it at
                // 2.
                if (needRefreshModel) {
                    orderRequestHoaMangModel.setInterNetModel(null);
                    orderRequestHoaMangModel.setTelevisionModel(null);
                    page = 1;
                }

                if (mType == 1) {
                    // Fewer than ten items means there is no further page. For example, 7 items
                    // turn load-more off while 10 keep it on, and a null list also keeps it on.
                    if (response.body().getData().getInternet() != null && response.body().getData().getInternet().size() < 10) {
                        mView.enableLoadmore(false);
                    } else {
                        mView.enableLoadmore(true);
                    }
                    mView.setInternetView(response.body().getData().getInternet());
                } else {
                    if (response.body().getData().getTelevision() != null && response.body().getData().getTelevision().size() < 10) {
                        mView.enableLoadmore(false);
                    } else {
                        mView.enableLoadmore(true);
                    }
                    mView.setTelevisionView(response.body().getData().getTelevision());
                }
                // Asks the view to re-read the order after the list has changed.
                mView.updateCurrentOrder();
                page++;
            }
        });
    }

    @Override
    public InternetTVDetailPresenter.ItemPicked getOnItemPicked() {
        return onItemPicked;
    }

    @Override
    public OrderRequestHoaMangModel getOrderRequestHoaMangModel() {
        return orderRequestHoaMangModel;
    }

    @Override
    public String getProvinceCode() {
        return provinceCode;
    }

    @Override
    public String getProvinceName() {
        return provinceName;
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public void loadMore(String code) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String serviceType = mType == 1 ? "INTERNET" : "THS";
        mView.showProgress();
        // Unlike the first load, this uses CommonCallback and sends the counter unchanged, so it
        // continues from the page after the last successful one.
        mInteractor.getOmniFixServicePackage(UserModel.loadData(getViewContext()).getToken(), code, serviceType, page, new CommonCallback<OmniFixSerivceResult>(getViewContext()) {
            @Override
            public void onError(Call<OmniFixSerivceResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<OmniFixSerivceResult> call, Response<OmniFixSerivceResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() == null || response.body().getData() == null) {
                    // This message comes from a different R class than the other messages here.
                    Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.no_data_try_it);
                    return;
                }
                // The view gets the full data block; this path never calls enableLoadmore.
                mView.onLoadMore(response.body().getData());
                page++;
            }
        });
    }

    @Override
    public void pickModel(InterNetModel internetModel, TelevisionModel televisionModel) {
        // With no listener set, a pick is dropped.
        if (onItemPicked != null) {
            onItemPicked.onItemPicked(internetModel, televisionModel);
        }
    }

    public InternetTVDetailPresenter setCommuneCode(String communeCode) {
        this.communeCode = communeCode;
        return this;
    }

    /**
     * Fills the field read by getCommuneName.
     */
    public InternetTVDetailPresenter setComuneName(String comuneName) {
        this.comuneName = comuneName;
        return this;
    }

    public InternetTVDetailPresenter setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public InternetTVDetailPresenter setDistrictName(String districtName) {
        this.districtName = districtName;
        return this;
    }

    public InternetTVDetailPresenter setOnItemPicked(InternetTVDetailPresenter.ItemPicked onItemPicked) {
        this.onItemPicked = onItemPicked;
        return this;
    }

    @Override
    public InternetTVDetailPresenter setOrderRequestHoaMangModel(OrderRequestHoaMangModel orderRequestHoaMangModel) {
        this.orderRequestHoaMangModel = orderRequestHoaMangModel;
        return this;
    }

    public InternetTVDetailPresenter setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public InternetTVDetailPresenter setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    /**
     * Sets type, edit flag and check value together; a new type affects the service type of the
     * next request, not lists already shown.
     */
    public InternetTVDetailPresenter setmType(int mType, boolean isEdit, int checkEdit) {
        this.mType = mType;
        this.isEdit = isEdit;
        this.checkEdit = checkEdit;
        return this;
    }

    @Override
    public InternetTVDetailContract.Interactor onCreateInteractor() {
        return new InternetTVDetailInteractor(this);
    }

    @Override
    public InternetTVDetailContract.View onCreateView() {
        // Supplies the view paired with this presenter.
        return InternetTVDetailFragment.getInstance();
    }

    /**
     * Listener set through setOnItemPicked; pickModel calls onItemPicked with whichever models
     * were chosen.
     */
    public interface ItemPicked {
        void onItemPicked(InterNetModel internetModel, TelevisionModel televisionModel);

        void onChangeArea();
    }
}
