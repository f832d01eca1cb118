/*
 * Drives the order detail screen. setCode stores the order code, and start puts that code in the
 * title and requests the detail. The network callback either hands the result to the view or shows
 * the server message, and pull-to-refresh on the view calls getOrderDetail again through the same
 * path.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.detail;

import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

public class DetailDonHangPresenter extends Presenter<DetailDonHangContract.View, DetailDonHangContract.Interactor> implements DetailDonHangContract.Presenter {
    /**
     * Order code set through setCode; it must be set before start runs, since both the title and
     * the request read it.
     */
    private String code;

    @Override
    public void start() {
        mView.setTitle(this.code);
        getOrderDetail();
    }

    @Override
    public DetailDonHangContract.Interactor onCreateInteractor() {
        return new DetailDonHangInteractor(this);
    }

    public DetailDonHangPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public DetailDonHangContract.View onCreateView() {
        return DetailDonHangFragment.getInstance();
    }

    /**
     * Shows a progress dialog, then asks the interactor for the detail using the token from the
     * stored UserModel. Both callbacks stop the view's refresh spinner. On success, an error code
     * of 0 passes the data to initOrderDetail, and any other code shows the response message as a
     * toast.
     */
    @Override
    public void getOrderDetail() {
        DialogUtils.showProgressDialog(getViewContext());
        ((DetailDonHangContract.Interactor) this.mInteractor).getOrderDetail(UserModel.loadData(getViewContext()).getToken(), this.code, new CommonCallback<OrderDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                ((DetailDonHangContract.View) DetailDonHangPresenter.this.mView).dismissRefresh();
            }

            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                ((DetailDonHangContract.View) DetailDonHangPresenter.this.mView).dismissRefresh();
                if (response.body().getErrorCode().intValue() == 0) {
                    ((DetailDonHangContract.View) DetailDonHangPresenter.this.mView).initOrderDetail(response.body().getData());
                } else {
                    Toast.showToast(DetailDonHangPresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Returns this so the code can be chained onto the presenter's construction.
     */
    @Override
    public DetailDonHangPresenter setCode(String code) {
        this.code = code;
        return this;
    }
}
