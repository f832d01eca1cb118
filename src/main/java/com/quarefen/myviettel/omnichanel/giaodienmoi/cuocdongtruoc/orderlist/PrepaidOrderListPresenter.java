/*
 * Loads one order's detail and hands it to the view. The code set through setCode is shown in the
 * title by start and sent with each request, so it must be set before the screen displays. Showing
 * the fragment triggers getOrderDetail, which checks the network, shows a progress dialog and
 * picks which credential to send. The result callback stops the view's refresh indicator and then
 * shows either the detail or the server's message.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class PrepaidOrderListPresenter extends Presenter<PrepaidOrderListContract.View, PrepaidOrderListContract.Interactor>
        implements PrepaidOrderListContract.Presenter {

    /**
     * Null until setCode is called.
     */
    private String code;
    private int is3gOr4g;
    /**
     * Stays empty unless the three-argument constructor is used; it is only sent when the user has
     * no stored token.
     */
    private String msisdn = "";
    /**
     * @param containerView Object that implements {@link ContainerView}
     */
    public PrepaidOrderListPresenter(ContainerView containerView) {
        super(containerView);
    }

    public PrepaidOrderListPresenter(ContainerView containerView, int is3GOr4G) {
        super(containerView);
        this.is3gOr4g = is3GOr4G;
    }
    public PrepaidOrderListPresenter(ContainerView containerView, int is3GOr4G,String msisdn) {
        super(containerView);
        this.is3gOr4g = is3GOr4G;
        this.msisdn = msisdn;
    }

    @Override
    public void onFragmentDisplay() {
        this.getOrderDetail();
    }

    @Override
    public PrepaidOrderListContract.View onCreateView() {
        // The view comes from the fragment's getInstance rather than a new object.
        return PrepaidOrderListFragment.getInstance();
    }

    @Override
    public PrepaidOrderListContract.Interactor onCreateInteractor() {
        return new PrepaidOrderListInteractor(this);
    }

    @Override
    public PrepaidOrderListPresenter setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public void start() {
        mView.setTitle(code ,is3gOr4g);
    }

    @Override
    public void getOrderDetail() {
        // Offline, a toast replaces the request and no progress dialog is shown.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG)
                    .show();
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());

        String token = "";
        // This local shadows the field, so the field is read as this.msisdn.
        String msisdn = "";
        // At most one credential is sent: with no stored token the request is ("", this.msisdn,
        // code), otherwise (token, "", code).
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()){
            msisdn =  this.msisdn;
        } else{
            token =  UserModel.loadData(getViewContext()).getToken();
        }

        mInteractor.getOrderDetail(token, msisdn, code, new CommonCallback<OrderDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                // The response can arrive after the screen is gone, so the view is touched only
                // while its context still exists.
                if (!Utils.isNullContext(getViewContext())) {
                    mView.dismissRefresh();
                }
            }
            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                if (!Utils.isNullContext(getViewContext())) {
                    mView.dismissRefresh();
                    // Error code 0 means the detail is present; any other code shows the server's
                    // message instead.
                    if (response.body().getErrorCode() == 0) {
                        mView.initOrderDetail(response.body().getData());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

}
