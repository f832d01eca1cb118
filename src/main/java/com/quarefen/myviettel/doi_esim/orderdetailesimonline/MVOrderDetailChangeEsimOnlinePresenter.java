/*
 * Loads one online eSIM change order for its fragment. The order code is empty until setCode,
 * which returns this so calls can be chained. getOrderDetail checks connectivity, shows a progress
 * dialog and sends the stored user token and the code through the interactor. The callback clears
 * the refresh spinner, then shows either the data or the empty view. start does nothing; the
 * fragment starts the first load itself in initLayout.
 */
package com.quarefen.myviettel.doi_esim.orderdetailesimonline;

import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVOrderDetailChangeEsimOnlinePresenter extends Presenter<MVOrderDetailChangeEsimOnlineContract.View, MVOrderDetailChangeEsimOnlineContract.Interactor> implements MVOrderDetailChangeEsimOnlineContract.Presenter {
    private String code = "";

    public MVOrderDetailChangeEsimOnlinePresenter(ContainerView containerView) {
        super(containerView);
    }

    public String getCode() {
        return code;
    }

    @Override
    public void getOrderDetail() {
        // Without a connection only a toast appears: no spinner is dismissed here and no request
        // is sent.
        if (!NetworkUtils.isConnect(getViewContext())){
            Toast.showToast(getViewContext(),R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callOmiSearchOrder(UserModel.loadData(getViewContext()).getToken(), code, new CommonCallback<OrderDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                // A failed call shows the empty view; updates stop if the context is already gone.
                if (Utils.isNullContext(getViewContext())) return;
                mView.dismissRefresh();
                mView.showViewNoData(true);
            }

            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) return;
                mView.dismissRefresh();
                mView.showViewNoData(false);
                // Error code 0 means success. Any other value shows the server message and turns
                // the empty view back on after it was first hidden.
                if (response.body().getErrorCode() != 0){
                    Toast.showToast(getViewContext(),response.body().getMessage());
                    mView.showViewNoData(true);
                } else {
                    mView.initOrderDetail(response.body().getData());
                }
            }
        });
    }

    public MVOrderDetailChangeEsimOnlinePresenter setCode(String  code) {
        this.code = code;
        return this;
    }

    @Override
    public void start() {

    }

    @Override
    public MVOrderDetailChangeEsimOnlineContract.Interactor onCreateInteractor() {
        return new MVOrderDetailChangeEsimOnlineInteractor(this);
    }

    @Override
    public MVOrderDetailChangeEsimOnlineContract.View onCreateView() {
        return MVOrderDetailChangeEsimOnlineFragment.getInstance();
    }
}
