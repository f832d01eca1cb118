/*
 * Drives the enterprise order detail screen. start puts the order code and is3gOr4g into the
 * title, and onFragmentDisplay loads the detail through one of two interactor calls, chosen by the
 * notUseAI flag. Both loads check connectivity, show a progress dialog, and send the stored user
 * token with the order code. On reply they stop the view's refresh, then either pass the DataDTO
 * to the view or toast the server message. The code and flag are set through chained setters and
 * must be in place before the fragment is displayed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn;

import android.widget.Toast;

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

public class OrderListKhdnPresenter extends Presenter<OrderListKhdnContract.View, OrderListKhdnContract.Interactor> implements OrderListKhdnContract.Presenter {
    /**
     * Held for the view through getIsPopupShowed and setIsPopupShowed; the loads here don't
     * consult it.
     */
    private boolean isPopupShowed;
    private String msisdn = "";
    private int is3gOr4g;
    /**
     * Picks the load in onFragmentDisplay: 1 selects the shop request, and any other value,
     * including the default 0, selects the plain one.
     */
    private int mNotUseAI = 0;
    /**
     * Order code: null until setCode is called, then sent as the msisdn argument of both requests
     * and shown in the title.
     */
    private String code;

    public OrderListKhdnPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * is3gOr4g stays 0 with the one-argument constructor and is only passed on to setTitle.
     */
    public OrderListKhdnPresenter(ContainerView containerView, int is3gOr4g) {
        super(containerView);
        this.is3gOr4g = is3gOr4g;
    }

    public OrderListKhdnPresenter(ContainerView containerView, int is3gOr4g, String msisdn) {
        super(containerView);
        this.is3gOr4g = is3gOr4g;
        this.msisdn = msisdn;
    }

    @Override
    public boolean getIsPopupShowed() {
        return this.isPopupShowed;
    }

    @Override
    public void getOrderDetail() {
        // With no connection the load stops here after a long toast. No dialog is shown, no
        // request is sent, and dismissRefresh is not called.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // getToken is called on the loaded user and isEmpty on its result, so the stored user must
        // have a non-null token.
        String token = UserModel.loadData(getViewContext()).getToken().isEmpty() ? "" : UserModel.loadData(getViewContext()).getToken();
        mInteractor.getOrderDetail(token, code, new CommonCallback<OrderDetailKHDNModel>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailKHDNModel> call) {
                super.onError(call);
                // The view is updated only while Utils.isNullContext returns false for the view
                // context; otherwise the reply is ignored beyond CommonCallback's own handling.
                if (!Utils.isNullContext(OrderListKhdnPresenter.this.getViewContext())) {
                    mView.dismissRefresh();
                }
            }

            @Override
            public void onSuccess(Call<OrderDetailKHDNModel> call, Response<OrderDetailKHDNModel> response) {
                super.onSuccess(call, response);
                if (!Utils.isNullContext(OrderListKhdnPresenter.this.getViewContext())) {
                    mView.dismissRefresh();
                    // errorCode 0 means success. For example, a reply with errorCode 1 leaves the
                    // shown detail unchanged and toasts the reply's message instead.
                    if (response.body().getErrorCode() == 0) {
                        mView.initOrderDetail(response.body().getData());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(OrderListKhdnPresenter.this.getViewContext(), response.body().getMessage());
                    }
                }

            }
        });
    }

    @Override
    public void getOrderDetailShop() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        String token = UserModel.loadData(getViewContext()).getToken().isEmpty() ? "" : UserModel.loadData(getViewContext()).getToken();
        // Same flow as getOrderDetail but through the shop endpoint, with isToken fixed at 1.
        mInteractor.getOrderDetailShop(token, code, 1, new CommonCallback<OrderDetailKHDNModel>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailKHDNModel> call) {
                super.onError(call);
                if (!Utils.isNullContext(OrderListKhdnPresenter.this.getViewContext())) {
                    mView.dismissRefresh();
                }
            }

            @Override
            public void onSuccess(Call<OrderDetailKHDNModel> call, Response<OrderDetailKHDNModel> response) {
                super.onSuccess(call, response);
                if (!Utils.isNullContext(OrderListKhdnPresenter.this.getViewContext())) {
                    mView.dismissRefresh();
                    if (response.body().getErrorCode() == 0) {
                        // The view receives notUseAI 1 before initOrderDetail runs, so the flag is
                        // in place while the detail is rendered; the plain load never sets it.
                        mView.setNotUserAI(1);
                        mView.initOrderDetail(response.body().getData());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(OrderListKhdnPresenter.this.getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onFragmentDisplay() {
        // For example, setNotUseAI(1) routes to getOrderDetailShop, while setNotUseAI(2) or an
        // unset flag routes to getOrderDetail.
        if (mNotUseAI == 1) {
            getOrderDetailShop();
        } else {
            getOrderDetail();
        }
    }

    @Override
    public void setIsPopupShowed(boolean isPopupShowed) {
        this.isPopupShowed = isPopupShowed;
    }

    @Override
    public OrderListKhdnPresenter setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public OrderListKhdnPresenter setNotUseAI(int notUseAI) {
        this.mNotUseAI = notUseAI;
        return this;
    }

    @Override
    public void start() {
        // Uses code as it is held now, so setCode must precede start or the title receives null.
        mView.setTitle(code, is3gOr4g);

    }


    @Override
    public OrderListKhdnContract.Interactor onCreateInteractor() {
        return new OrderListKhdnInteractor(this);
    }

    @Override
    public OrderListKhdnContract.View onCreateView() {
        return OrderListKhdnFragment.getInstance();
    }
}
