/*
 * Drives the service-package selection step. start reads the order type number from the hosting
 * DkHoaMangActivity, then loads packages through the interactor and hands them to the view. The
 * loaded list is kept, so showPackageDetail can open a detail screen over the same data. Step
 * completion and order-count changes go to the StepDoneInterface listener when one has been set.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoidichvu;

import android.widget.Toast;

import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas.ChiTietGoiVasPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SelectServicePackagePresenter extends Presenter<SelectServicePackageContract.View, SelectServicePackageContract.Interactor> implements SelectServicePackageContract.Presenter {
    /**
     * Order type number captured in start and passed to the detail screen; it is 0 until start
     * runs.
     */
    private int type;
    /**
     * Last list from a successful load; showPackageDetail passes it on, so it is null until a load
     * succeeds.
     */
    private List<ServicePackage> mServices;
    private StepDoneInterface mListener;

    public SelectServicePackagePresenter(ContainerView containerView) {
        super(containerView);
    }

    private void getServicePackages() {
        // With no connection it shows a long toast and stops; otherwise it shows a progress dialog
        // and requests packages with the stored user's token.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getServicePackage(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<ServicePackageResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ServicePackageResult> call, Response<ServicePackageResult> response) {
                // The base CommonCallback handling runs before the error code is checked.
                super.onSuccess(call, response);
                // Error code 0 means success, and the list is stored and shown; any other code
                // shows the server's message and leaves the previous list in place.
                if (response.body().getErrorCode() == 0) {
                    mServices = response.body().getData();
                    mView.showServicePackages(response.body().getData());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(SelectServicePackagePresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void backToContainer() {
        if (mListener != null) {
            mListener.onStepGoiDichVuDone();
        }
    }

    public int getType() {
        return type;
    }

    public void onBindLocalData() {

    }

    @Override
    public void onChangeOrderCount() {
        if (mListener != null) {
            mListener.onChangeOrderCount();
        }
    }

    @Override
    public SelectServicePackagePresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void showPackageDetail(int type, OnServiceItemListener listener) {
        // The type parameter here is the tapped item's index and becomes the position; the order
        // type from start is set separately below.
        ChiTietGoiVasPresenter chiTietGoiVasPresenter = new ChiTietGoiVasPresenter(mContainerView)
                .setmPackages(mServices)
                .setPosition(type)
                .setDetailListener(listener);
        chiTietGoiVasPresenter.setTypeDetail(getType());
        chiTietGoiVasPresenter.pushView();
    }

    @Override
    public void start() {
        // Reads the order type before loading, so it is set before any detail screen can be opened
        // from the loaded list; the cast needs the container to be a DkHoaMangActivity.
        type = ((DkHoaMangActivity) mContainerView).getOrderRequestModel().getTypeNumber();
        getServicePackages();
    }

    @Override
    public SelectServicePackageContract.Interactor onCreateInteractor() {
        return new SelectServicePackageInteractor(this);
    }

    @Override
    public SelectServicePackageContract.View onCreateView() {
        // A new fragment is created each time a view is requested.
        return SelectServiceVasPackageFragment.getInstance();
    }

}
