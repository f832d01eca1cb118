/*
 * Loads and shows one order's detail. The owner builds the presenter with a phone number and sets
 * the order code with setCode. start then shows the code as the title along with the phone number.
 * Each time the fragment is displayed, a fresh request goes through the interactor. The callback
 * stops the view's refresh indicator, then either toasts the server message or hands the order
 * data to the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.detailorderhoamang;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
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

public class OrderDetailHoaMangCoDinhPresenter extends Presenter<OrderDetailHoaMangCoDinhContract.View, OrderDetailHoaMangCoDinhContract.Interactor> implements OrderDetailHoaMangCoDinhContract.Presenter {
    /**
     * Set through setCode before the screen shows, and used both as the title and as the order id
     * of the request. If it is never set, both receive null.
     */
    private String code;
    /**
     * The phone number given at construction, sent only when the saved user has no token.
     */
    public String misidn;

    public OrderDetailHoaMangCoDinhPresenter(ContainerView containerView,String msisdn) {
        super(containerView);
        misidn = msisdn;
    }

    public String getCode() {
        return code;
    }

    @Override
    public void getOrderDetail() {

        // Returns before the progress dialog is shown, so no request is made while offline.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        String msisdn = "";
        String token = "";
        // Exactly one of token and msisdn carries a value. With an empty saved token, the request
        // sends an empty token and the constructor number. Otherwise it sends the saved token and
        // an empty number.
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()){
            msisdn = misidn;
        }else {
            token = UserModel.loadData(getViewContext()).getToken();
        }
        mInteractor.getOrderDetail(token,msisdn,code, new CommonCallback<OrderDetailHoamang>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailHoamang> call) {
                super.onError(call);
                // Skips view updates once the context is gone, for example after the screen was
                // closed mid-request.
                if (Utils.isNullContext(getViewContext()))
                    return;
                mView.dismissRefresh();
            }

            @Override
            public void onSuccess(Call<OrderDetailHoamang> call, Response<OrderDetailHoamang> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext()))
                    return;
                mView.dismissRefresh();
                // Any non-zero error code, such as 1, shows the server message and leaves the view
                // unchanged. Only 0 renders the data.
                if(response.body().getErrorCode() != 0){
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }else {
                    mView.initOrderDetail(response.body().getData());
                }
            }
        });
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // Reloads on every display, so coming back to the screen refreshes the order.
        getOrderDetail();
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public OrderDetailHoaMangCoDinhPresenter setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public void start() {
        mView.setTitle(code);
        mView.setMsisdn(misidn);
    }

    @Override
    public OrderDetailHoaMangCoDinhContract.Interactor onCreateInteractor() {
        return new OrderDetailHoaMangCoDinhInteractor(this);
    }

    @Override
    public OrderDetailHoaMangCoDinhContract.View onCreateView() {
        return OrderDetailHoaMangCoDinhFragment.getInstance();
    }
}
