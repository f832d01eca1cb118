/*
 * Shows one order's detail on the view by fetching it by code each time the fragment is displayed,
 * and opens a cancel-order confirmation dialog whose deletion callback returns to this presenter.
 * The constructor fixes msisdn, source and the back listener, while code is only set through
 * setCode, so it stays null until that call; both getOrderDetail and showPopupCancelOrderDetail
 * read it. A source of "2" uses the CM search call, and any other source uses the order search,
 * whose result is converted into an OrderSearchCMModel so the view receives the same data type
 * from either path.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail;

import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
import com.quarefen.myviettel.omnichanel.model.OrderSearchCMModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder.BackOrderDetailListener;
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

public class MVMyOrderDetailPresenter extends Presenter<MVMyOrderDetailContract.View, MVMyOrderDetailContract.Interactor> implements MVMyOrderDetailContract.Presenter, ConfirmCancelOrderDialog.OnOrderItemDeleted {
    private String msisdn;
    /**
     * Order code sent to both search calls and to the cancel dialog; set through setCode.
     */
    private String code;
    /**
     * Selects the endpoint in getOrderDetail: only "2" uses callOmiSearchCM.
     */
    private String source;
    /**
     * May be null; dialogClick checks for that before notifying it.
     */
    private BackOrderDetailListener backOrderDetailListener;

    public MVMyOrderDetailPresenter(ContainerView containerView, String msisdn, String source, BackOrderDetailListener backOrderDetailListener) {
        super(containerView);
        this.msisdn = msisdn;
        this.source = source;
        this.backOrderDetailListener = backOrderDetailListener;
    }

    @Override
    public void start() {
        // Passes the source on so the view knows which kind of order it is showing.
        mView.setTitle();
        mView.setSource(source);
    }

    /**
     * Returns this so the code can be chained onto the constructor.
     */
    public MVMyOrderDetailPresenter setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public MVMyOrderDetailContract.Interactor onCreateInteractor() {
        return new MVMyOrderDetailInteractor(this);
    }

    @Override
    public MVMyOrderDetailContract.View onCreateView() {
        return MVMyOrderDetailFragment.getInstance();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // Reloads the order every time the fragment is shown, not only the first time.
        getOrderDetail();
    }

    @Override
    public void getOrderDetail() {
        // Without a connection it returns before the progress dialog opens, so no dialog is left
        // showing.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // Exactly one credential is filled and the other is sent as an empty string; for example,
        // an empty stored token gives userName = msisdn and tokenAuthorization = "".
        String tokenAuthorization = "", userName = "";
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            userName = msisdn;
        } else {
            tokenAuthorization = UserModel.loadData(getViewContext()).getToken();
        }
        // The literal comes first, so a null source takes the else branch without throwing.
        if ("2".equals(source)) {
            mInteractor.callOmiSearchCM(tokenAuthorization, userName, code, new CommonCallback<OrderSearchCMModel>(getViewContext()) {
                @Override
                public void onSuccess(Call<OrderSearchCMModel> call, Response<OrderSearchCMModel> response) {
                    super.onSuccess(call, response);
                    // Stops when Utils.isNullContext reports the view context gone, so the view is
                    // not touched after the screen has left.
                    if (Utils.isNullContext(getViewContext())) return;
                    mView.dismissRefresh();
                    // A non-zero error code shows the server's message instead of loading data.
                    if (response.body().getErrorCode() != 0) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        mView.initOrderDetail(response.body().getData());
                    }
                }

                @Override
                public void onError(Call<OrderSearchCMModel> call) {
                    // On failure only the refresh indicator is cleared; the view keeps whatever it
                    // showed before.
                    super.onError(call);
                    if (Utils.isNullContext(getViewContext())) return;
                    mView.dismissRefresh();
                }
            });
        } else {
            mInteractor.callOmiSearchOrder(tokenAuthorization, userName, code, new CommonCallback<OrderDetailHoamang>(getViewContext()) {
                @Override
                public void onSuccess(Call<OrderDetailHoamang> call, Response<OrderDetailHoamang> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getViewContext())) return;
                    mView.dismissRefresh();
                    if (response.body().getErrorCode() != 0) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        // setData converts the OrderDetailHoamang payload, so initOrderDetail gets
                        // the same type as in the CM branch.
                        OrderSearchCMModel orderSearchCMModel = new OrderSearchCMModel();
                        orderSearchCMModel.setData(getViewContext(), response.body().getData());
                        mView.initOrderDetail(orderSearchCMModel.getData());
                    }
                }

                @Override
                public void onError(Call<OrderDetailHoamang> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getViewContext())) return;
                    mView.dismissRefresh();
                }
            });
        }

    }

    /**
     * Leaves the screen first, then tells the listener, if any, that the user has returned from
     * the detail.
     */
    private void dialogClick() {
        back();
        if (backOrderDetailListener != null) {
            backOrderDetailListener.onBackOrderDetail();
        }
    }

    @Override
    public void onItemDeletedListener(String message) {
        Toast.showToast(getViewContext(), message);
        dialogClick();
    }

    @Override
    public void showPopupCancelOrderDetail() {
        // Registers this presenter as the dialog's listener, so a successful cancel ends in
        // onItemDeletedListener.
        ConfirmCancelOrderDialog.OnOrderItemDeleted listener = this;
        ConfirmCancelOrderDialog confirmCancelOrderDialog = new ConfirmCancelOrderDialog(getViewContext(), getViewContext(), code, true, listener);
        confirmCancelOrderDialog.setMsisdn(msisdn);
        confirmCancelOrderDialog.show();
    }

    public String getMsisdn() {
        return msisdn;
    }

    public BackOrderDetailListener getBackOrderDetailListener() {
        return backOrderDetailListener;
    }
}
