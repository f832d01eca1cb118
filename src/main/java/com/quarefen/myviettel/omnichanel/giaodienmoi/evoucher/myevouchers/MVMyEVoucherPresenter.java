/*
 * Runs the cart-list request for the my e-voucher screen and turns the reply into view calls. It
 * creates the fragment and interactor for the base Presenter and builds a child pager presenter
 * for each tab page. Each request is bracketed by show and dismiss calls to the progress dialog. A
 * reply is dropped when the fragment's context is gone.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.pagermyevoucher.MVMyEVoucherPagerPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MVMyEVoucherPresenter extends Presenter<MVMyEVoucherContract.View, MVMyEVoucherContract.Interactor> implements MVMyEVoucherContract.Presenter {

    public MVMyEVoucherPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public void callUrboxCartGetList(MVUrboxCartGetListRequest mRequest) {
        // When the device is offline it shows a toast and returns before the progress dialog, so
        // neither the error view nor the success view is triggered.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgressDialog();
        mInteractor.urboxCartGetList(mRequest, new CommonCallback<MVUrboxCartGetListResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVUrboxCartGetListResponse> call) {
                super.onError(call);
                // A reply that arrives after the fragment has lost its context is ignored, which
                // also skips the dismiss call.
                if (!Utils.isNullContext(getFragment())) {
                    mView.onCallUrboxCartGetListError();
                    mView.dismissProgressDialog();
                }
            }

            @Override
            public void onSuccess(Call<MVUrboxCartGetListResponse> call, Response<MVUrboxCartGetListResponse> response) {
                super.onSuccess(call, response);
                if (!Utils.isNullContext(getFragment())) {
                    // Only errorCode 0 counts as success; any other code shows the error view. A
                    // null body changes no view state, but the dialog is still dismissed below.
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.onCallUrboxCartGetListSuccess(response.body().getData());
                        } else {
                            mView.onCallUrboxCartGetListError();
                        }
                    }
                    mView.dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public ViewFragment getFragmentItems(int position, List<MVCartModel> mCartModels) {
        // Each call makes a new child presenter and returns its fragment, so the three tabs do not
        // share a presenter.
        MVMyEVoucherPagerPresenter presenter = new MVMyEVoucherPagerPresenter(mContainerView, position, mCartModels);
        return ((ViewFragment) presenter.getFragment());
    }

    @Override
    public MVMyEVoucherContract.View onCreateView() {
        return MVMyEVoucherFragment.getInstance();
    }

    @Override
    public MVMyEVoucherContract.Interactor onCreateInteractor() {
        return new MVMyEVoucherInteractor(this);
    }
}
