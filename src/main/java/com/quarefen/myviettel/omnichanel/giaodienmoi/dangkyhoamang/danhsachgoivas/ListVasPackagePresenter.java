/*
 * Drives the VAS package list screen. It loads either VAS services, using the saved user's token,
 * or MNP promotions for a package type, and shows both through the view's showVasServices. Each
 * load stops with a toast when there is no network, and otherwise shows a progress dialog while
 * the interactor's request runs. Picking a package opens a ChiTietGoiVasPresenter on the same
 * container, and the finish and order-count events go to the OnServiceItemListener given by
 * setListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoivas;

import android.widget.Toast;

import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas.ChiTietGoiVasPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chontype.ChonTypePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ListVasPackagePresenter extends Presenter<ListVasPackageContract.View, ListVasPackageContract.Interactor>
        implements ListVasPackageContract.Presenter, ChonTypePresenter.OnChoseTypeListener {
    /**
     * Display mode copied into each detail presenter that showPackageDetail opens; it is zero
     * until setTypeList is called.
     */
    private int typeList;
    /**
     * Receives the finish and order-count events; it is set through setListener, which returns
     * this so calls can be chained.
     */
    private OnServiceItemListener mListener;

    public ListVasPackagePresenter(ContainerView containerView) {
        super(containerView);
    }

    public int getTypeList() {
        return typeList;
    }

    public void setTypeList(int typeList) {
        this.typeList = typeList;
    }

    @Override
    public ListVasPackageContract.Interactor onCreateInteractor() {
        return new ListVasPackageInteractor(this);
    }

    @Override
    public ListVasPackageContract.View onCreateView() {
        return ListVasPackageFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void getVasServices() {
        // Without a connection the request is not sent and no progress dialog is shown, so there
        // is nothing to dismiss.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // The token comes from the stored user model. On errorCode 0 the response data goes
        // straight to the view; any other code shows the server message as a toast.
        mInteractor.getVasServices(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<ServicePackageResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ServicePackageResult> call, Response<ServicePackageResult> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    mView.showVasServices(response.body().getData());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(ListVasPackagePresenter.this.getViewContext(), response.body().getMessage());
                }

            }
        });
    }

    @Override
    public void getPromotions(final String packageType) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(getViewContext());
        // The MNP type is read from the order held by the host activity, so the view context must
        // be a DkHoaMangActivity or the cast throws.
        mInteractor.getPromotions(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType(), packageType, new CommonCallback<MnpPromotionsModel>(getViewContext()) {
            @Override
            public void onSuccess(Call<MnpPromotionsModel> call, Response<MnpPromotionsModel> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // Each promotion is copied into a ServicePackage, with its description used
                    // for both the short and the full text, so the view can show promotions
                    // through the same method as VAS services.
                    final ArrayList<ServicePackage> data = new ArrayList<>();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        ServicePackage servicePackage = new ServicePackage();
                        servicePackage.setServiceCode(response.body().getData().get(i).getPromotionCode());
                        servicePackage.setServiceName(response.body().getData().get(i).getPromotionName());
                        servicePackage.setShortDescription(response.body().getData().get(i).getDesc());
                        servicePackage.setServiceDescription(response.body().getData().get(i).getDesc());
                        servicePackage.setServicePrice(response.body().getData().get(i).getPrice());
                        // A promotion whose code equals the empty string is dropped. A null code
                        // still passes, because equals on the literal returns false for null. For
                        // example, three promotions with codes A, empty and B give a two-item
                        // list.
                        if (!"".equals(servicePackage.getServiceCode())) {
                            data.add(servicePackage);
                        }

                    }
                    mView.showVasServices(data);
                } else {
                    com.sellania.myviettel.util.Toast.showToast(ListVasPackagePresenter.this.getViewContext(), response.body().getMessage());

                }
                // The dialog is dismissed after both the success branch and the error-code branch,
                // and onError dismisses it as well.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Call<MnpPromotionsModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onTypeChoosed(String name) {
        mView.updateSelectedType(name);
    }

    @Override
    public void onHoanThanh() {
        // The listener is optional here; back() runs whether or not one is set.
        if (mListener != null) {
            mListener.onFinistSeeAllVasService();
        }
        back();
    }

    @Override
    public void onChooseType(String type) {
        mView.updateSelectedType(type);

    }

    @Override
    public void showPackageDetail(int index, List<ServicePackage> listPackageSelected, OnServiceItemListener listenerItemSevice) {
        // The detail screen gets the selected list, the starting index and the item listener, then
        // the typeList value, before it is pushed onto the same container.
        ChiTietGoiVasPresenter chiTietGoiVasPresenter =
                new ChiTietGoiVasPresenter(mContainerView).setmPackages(listPackageSelected).setPosition(index).setDetailListener(listenerItemSevice);
        chiTietGoiVasPresenter.setTypeDetail(getTypeList());
        chiTietGoiVasPresenter.pushView();
    }

    @Override
    public ListVasPackagePresenter setListener(OnServiceItemListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onChangeOrderCount() {
        // Unlike onHoanThanh, this method has no null check, so setListener must have been called
        // first.
        mListener.onChangeOrderCount();
    }
}
