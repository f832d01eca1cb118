/*
 * Loads one order's detail for the home eSIM change screen and passes it to its view. The caller
 * sets the order code with setCode before the view asks for the detail. getOrderDetail checks
 * connectivity, shows a progress dialog and hands the stored user token and the code to the
 * interactor. The interactor's callback then toggles the refresh spinner, the no-data view and the
 * detail content. The int given to the constructor is stored and handed to the view in start.
 */
package com.quarefen.myviettel.doi_esim.orderdetailesimhome;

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

public class MVOrderDetailChangeEsimHomePresenter extends Presenter<MVOrderDetailChangeEsimHomeContract.View, MVOrderDetailChangeEsimHomeContract.Interactor> implements MVOrderDetailChangeEsimHomeContract.Presenter {
    /**
     * Stays empty until setCode runs, so a request made before that sends an empty code.
     */
    private String code = "";
    private int is3gOr4g;

    /**
     * The int argument is kept as is3gOr4g, not as the order code; the String code is set
     * separately through setCode.
     */
    public MVOrderDetailChangeEsimHomePresenter(ContainerView containerView, int code) {
        super(containerView);
        this.is3gOr4g = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public void getOrderDetail() {
        // Without a connection only a toast appears: no progress dialog is shown and no request is
        // sent.
        if (!NetworkUtils.isConnect(getViewContext())){
            Toast.showToast(getViewContext(),R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callOmiSearchOrder(UserModel.loadData(getViewContext()).getToken(), code, new CommonCallback<OrderDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                // Skips every view update once the screen's context is gone, so a late reply
                // doesn't touch a detached view.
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
                // A nonzero error code shows the server message and the empty view; zero passes
                // the data on. The no-data view is hidden first, so a successful reload clears an
                // earlier empty state.
                if (response.body().getErrorCode() != 0){
                    Toast.showToast(getViewContext(),response.body().getMessage());
                    mView.showViewNoData(true);
                } else {
                    mView.initOrderDetail(response.body().getData());
                }
            }
        });
    }

    public MVOrderDetailChangeEsimHomePresenter setCode(String  code) {
        this.code = code;
        return this;
    }

    @Override
    public void start() {
        mView.setIs3gOr4g(this.is3gOr4g);
    }

    @Override
    public MVOrderDetailChangeEsimHomeContract.Interactor onCreateInteractor() {
        return new MVOrderDetailChangeEsimHomeInteractor(this);
    }

    @Override
    public MVOrderDetailChangeEsimHomeContract.View onCreateView() {
        return MVOrderDetailChangeEsimHomeFragment.getInstance();
    }
}
