/*
 * Drives the deployment order-history screen: it fetches personal or business order lists, opens
 * detail screens and reacts to refresh requests. Each fetch checks connectivity, shows a progress
 * dialog, calls the interactor and routes the reply by errorCode. Code 0 fills the view, code 2 on
 * the list requests reports an expired OTP, and any other code shows the server message.
 * Credentials come from the UserModel token when one is stored, otherwise from the msisdn and otp
 * given to the constructor. getOrderDetail maps an order type to a detail presenter, activity or
 * fragment, and handleOmiSearchOrderSuccess routes a searched order by its status, payment and
 * survey result.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder;

import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.doi_esim.orderdetailesimhome.MVOrderDetailChangeEsimHomePresenter;
import com.quarefen.myviettel.doi_esim.orderdetailesimonline.MVOrderDetailChangeEsimOnlinePresenter;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist.PrepaidOrderListPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderListKhdnPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature.MVOrderDetailESignatureActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.orderdetailregisterinformation.MVOrderDetailRegisterInformationPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewOrder;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.screen.historylist.detailDeploymentMyOrder.MVDetailDeploymentMyOrderPresenter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.MVMyOrderDetailPresenter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.MyOrderDetailNewPresenter;
import com.quarefen.myviettel.omnichanel.screen.orderdetail.OrderDetailPresenter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.thaydoigiayto.detail.DocsDetailFragment;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.ChangeSim4GConditionResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVDeploymentMyOrderPresenter extends Presenter<MVDeploymentMyOrderContract.View, MVDeploymentMyOrderContract.Interactor> implements MVDeploymentMyOrderContract.Presenter {

    /**
     * Fallback identity for users with no stored token; the constructor overwrites both, so they
     * hold whatever the caller passed, null included.
     */
    private String msisdn = "";
    private String otp = "";

    /**
     * The same object as the container, kept with its ListOrderActivity type so getOrderDetail can
     * add a fragment directly to it.
     */
    private ListOrderActivity listOrderActivity;

    /**
     * The container must be a ListOrderActivity, otherwise the cast throws ClassCastException; the
     * opt argument is stored in the otp field.
     */
    public MVDeploymentMyOrderPresenter(ContainerView container, String msisdn, String opt) {
        super(container);
        listOrderActivity = (ListOrderActivity) container;
        this.msisdn = msisdn;
        this.otp = opt;
    }

    @Override
    public void start() {

    }

    private void callOmiSearchOrder(String orderCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        String token = UserModel.loadData(getViewContext()).getToken();
        if (UserModel.isLogin(getViewContext())) {
            NetWorkController.omiSearchOrder(token, orderCode, new CommonCallback<MVOmiSearchOrderResponse>(getViewContext()) {
                @Override
                public void onError(Call<MVOmiSearchOrderResponse> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
                    super.onSuccess(call, response);
                    if (getViewContext() == null) return;

                    if (response != null && response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            handleOmiSearchOrderSuccess(MVDeploymentMyOrderPresenter.this, response.body().getData());
                        } else {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        }
                    }
                }
            });
        } else {
            // Not logged in: the search is made with the msisdn instead
            NetWorkController.omiSearchOrder(token, msisdn, orderCode, new CommonCallback<MVOmiSearchOrderResponse>(getViewContext()) {
                @Override
                public void onError(Call<MVOmiSearchOrderResponse> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
                    super.onSuccess(call, response);
                    if (getViewContext() == null) return;

                    if (response != null && response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            handleOmiSearchOrderSuccess(MVDeploymentMyOrderPresenter.this, response.body().getData());
                        } else {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Static entry points let another object that holds this presenter reach the private refresh
     * methods; all three end in the same mView.refreshData() call.
     */
    public static void refreshViewFromDetail(MVDeploymentMyOrderPresenter presenterView) {
        presenterView.doRefreshFromDetail();
    }

    public static void refreshViewFromOrderList(MVDeploymentMyOrderPresenter presenterView) {
        presenterView.doRefreshFromOrderList();
    }

    public static void refreshViewFromOrderDetail(MVDeploymentMyOrderPresenter presenterView) {
        presenterView.doRefreshFromOrderDetail();
    }

    /**
     * Returns the msisdn given to the constructor, not an identity derived from the logged-in
     * token.
     */
    public static String getMsisdn(MVDeploymentMyOrderPresenter presenter) {
        return presenter.msisdn;
    }

    /**
     * Static hook into the search-order routing; a null orderData makes onOmiSearchOrderSuccess do
     * nothing.
     */
    public static void handleOmiSearchOrderSuccess(MVDeploymentMyOrderPresenter presenterDeploy, MVOmiSearchOrderData orderData) {
        presenterDeploy.onOmiSearchOrderSuccess(orderData);
    }

    private void doRefreshFromOrderDetail() {
        mView.refreshData();
    }

    private void doRefreshFromDetail() {
        mView.refreshData();
    }

    private void doRefreshFromOrderList() {
        mView.refreshData();
    }

    /**
     * Status "4" or "5" always opens the e-signature detail, and any other status goes through
     * checkPaymentStatus. getStatusCode must not return null, because a switch on a null String
     * throws NullPointerException. Example: an order with status "5" and payment "0" still opens
     * the e-signature screen.
     */
    private void onOmiSearchOrderSuccess(MVOmiSearchOrderData data) {
        if (data != null) {
            switch (data.getStatusCode()) {
                case "4":
                case "5": {
                    pushViewDetailESignature(data);
                    break;
                }
                default: {
                    checkPaymentStatus(data);
                    break;
                }
            }
        }
    }

    /**
     * The whole order travels as a Parcelable under "order_detail", so MVOmiSearchOrderData must
     * stay Parcelable, and getViewContext() must still be live to start the activity.
     */
    private void pushViewDetailESignature(MVOmiSearchOrderData data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("order_detail", data);
        Intent intent = new Intent(getViewContext(), MVOrderDetailESignatureActivity.class);
        intent.putExtras(bundle);
        getViewContext().startActivity(intent);
    }

    /**
     * Only payment status "0" goes on to the survey check; any other value, null included, opens
     * the e-signature detail, and "0".equals keeps a null status from throwing.
     */
    private void checkPaymentStatus(MVOmiSearchOrderData data) {
        if ("0".equals(data.getPaymentStatus())) {
            checkExamineResultOffline(data);
        } else
            pushViewDetailESignature(data);
    }

    /**
     * A survey result of "OK" opens InternetTVActivity with the order data and a flag for the
     * infrastructure-survey entry; any other result, null included, falls back to e-signature.
     * Example: status "2", payment "0" and result "OK" opens InternetTVActivity, while the same
     * order with any other result opens the e-signature detail.
     */
    private void checkExamineResultOffline(MVOmiSearchOrderData data) {
        if ("OK".equals(data.getExamineResultOffline())) {
            Intent intent = new Intent(getViewContext(), InternetTVActivity.class);
            intent.putExtra("come_from_infrastructure_survey_notification", true);
            intent.putExtra("omi_search_order_data", data);
            getViewContext().startActivity(intent);
        } else {
            pushViewDetailESignature(data);
        }
    }

    @Override
    public MVDeploymentMyOrderContract.Interactor onCreateInteractor() {
        return new MVDeploymentMyOrderInteractor(this);
    }

    @Override
    public MVDeploymentMyOrderContract.View onCreateView() {
        return MVDeploymentMyOrderFragment.getInstance();
    }

    @Override
    public void getListOrder(String fromDate, String toDate, String orderStatus) {
        // Connectivity is checked before the dialog appears, so when offline this returns with
        // only a toast and neither initListOrder nor initListOrderFailed is called.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String fromD = "";
        String toD = "";
        // Null or empty dates stay "" and are sent blank; otherwise TimeUtils reformats them to
        // yyyy-MM-dd for the request.
        if (!StringUtils.isNullOrEmpty(fromDate)) {
            fromD = TimeUtils.convertStringToString(fromDate, "yyyy-MM-dd");
        }
        if (!StringUtils.isNullOrEmpty(toDate)) {
            toD = TimeUtils.convertStringToString(toDate, "yyyy-MM-dd");
        }
        String token1 = "";
        // These locals shadow the fields. A logged-in user sends the token with msisdn and otp
        // blank; otherwise the token stays "" and the stored msisdn and otp are sent instead.
        String msisdn = "";
        String otp = "";
        if (!UserModel.loadData(mView.getViewContext()).getToken().isEmpty()) {
            token1 = UserModel.loadData(mView.getViewContext()).getToken();
        } else {
            msisdn = this.msisdn;
            otp = this.otp;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListOrder(token1, msisdn, otp, fromD, toD, orderStatus, new CommonCallback<ListOrderResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<ListOrderResult> call) {
                super.onError(call);

                mView.initListOrderFailed(getViewContext().getString(R.string.da_co_loi_xay_ra));
            }

            @Override
            public void onSuccess(Call<ListOrderResult> call, Response<ListOrderResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // getErrorCode is boxed, so it is checked for null before the == comparisons
                    // unbox it; a null code falls back to the server message.
                    if (response.body().getErrorCode() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.initListOrder(response.body().getData());
                        } else if (response.body().getErrorCode() == 2) {
                            // this.msisdn is named explicitly because the local msisdn is blank
                            // for logged-in users, and otpExpired needs the stored number.
                            mView.otpExpired(response.body().getMessage(), MVDeploymentMyOrderPresenter.this.msisdn);
                        } else {
                            mView.initListOrderFailed(response.body().getMessage());
                        }
                    } else {
                        mView.initListOrderFailed(response.body().getMessage());
                    }
                } else mView.initListOrderFailed(getViewContext().getString(R.string.da_co_loi_xay_ra));
            }
        });
    }

    @Override
    public void getListOrderKhdn(String fromDate, String toDate, String orderStatus) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Both dates go through TimeUtils without the empty check that getListOrder makes.
        String fromD = TimeUtils.convertStringToString(fromDate, "yyyy-MM-dd");
        String toD = TimeUtils.convertStringToString(toDate, "yyyy-MM-dd");
        // The business list sends only the token, which is "" when none is stored; no msisdn or
        // otp is sent.
        String token1 = !UserModel.loadData(mView.getViewContext()).getToken().isEmpty() ?
                UserModel.loadData(mView.getViewContext()).getToken() : "";
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListOrderKhdn(token1, fromD, toD, orderStatus, new CommonCallback<ListOrderResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<ListOrderResult> call) {
                super.onError(call);

                mView.initListOrderFailed(getViewContext().getString(R.string.da_co_loi_xay_ra));
            }

            @Override
            public void onSuccess(Call<ListOrderResult> call, Response<ListOrderResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.initListOrder(response.body().getData());
                        } else if (response.body().getErrorCode() == 2) {
                            // msisdn here is the field, since this method declares no local of
                            // that name.
                            mView.otpExpired(response.body().getMessage(), msisdn);
                        } else {
                            mView.initListOrderFailed(response.body().getMessage());
                        }
                    } else {
                        mView.initListOrderFailed(response.body().getMessage());
                    }
                } else mView.initListOrderFailed(getViewContext().getString(R.string.da_co_loi_xay_ra));
            }
        });
    }

    @Override
    public void getOmiSearchOrderDetailDeployment(OrderModel orderModel) {
        String token1 = "";
        String msisdn = "";
        // Credentials are chosen before the connectivity check by the same rule as getListOrder:
        // the token if one is stored, otherwise the stored msisdn. No otp is sent for details.
        if (!UserModel.loadData(mView.getViewContext()).getToken().isEmpty()) {
            token1 = UserModel.loadData(mView.getViewContext()).getToken();
        } else {
            msisdn = this.msisdn;
        }
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // The order code comes from getOrderCode and falls back to getOrder_Code when that is
        // null, so orders filled under either field resolve.
        mInteractor.callOmiSearchOrderDetailDeployment(token1, msisdn, orderModel.getOrderCode() == null ? orderModel.getOrder_Code() : orderModel.getOrderCode(), orderModel.getSource(), new CommonCallback<MVOrderDetailNewOrder>(getViewContext()) {
            @Override
            public void onError(Call<MVOrderDetailNewOrder> call) {
                super.onError(call);
                // Returns before any toast once the context is gone, so a reply that arrives after
                // the screen closed touches no UI.
                if (Utils.isNullContext(getViewContext())) return;

                Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_ban);
            }

            @Override
            public void onSuccess(Call<MVOrderDetailNewOrder> call, Response<MVOrderDetailNewOrder> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) return;

                // On code 0 a detail presenter is built from the returned data and pushed into the
                // same container; otherwise only the server message is shown.
                if (response.body().getErrorCode() == 0) {
                    MVDetailDeploymentMyOrderPresenter presenter = new MVDetailDeploymentMyOrderPresenter(mContainerView, response.body().getData());
                    presenter.pushView();
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });


    }

    @Override
    public void checkChangeSim4GCondition() {
        // No connectivity check or progress dialog here, and the stored token is sent as it is.
        // Failures and non-zero codes are dropped silently, so the view hears only of a successful
        // check, through the getIsOk value.
        com.sellania.myviettelV2.util.Utils.getViettelAPI().changeSim4GCondition(UserModel.loadData(getViewContext()).getToken())
                .enqueue(new ViettelCallback<ChangeSim4GConditionResult>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<ChangeSim4GConditionResult> call) {
                        if (Utils.isNullContext(getViewContext())) return;
                    }

                    @Override
                    public void onViettelSuccess(Call<ChangeSim4GConditionResult> call, Response<ChangeSim4GConditionResult> response) {
                        if (Utils.isNullContext(getViewContext())) return;

                        if ((response.body().getErrorCode() == 0)) {
                            mView.getChangeSim4GConditionSuccess(response.body().getIsOk());
                        }
                    }
                });
    }

    @Override
    public void getFindDetailTaskSingle(OrderModel orderModel) {
        String token1 = "";
        // Only the token is sent, "" when none is stored, because this request has no msisdn
        // fallback.
        token1 = !UserModel.loadData(mView.getViewContext()).getToken().isEmpty() ?
                UserModel.loadData(mView.getViewContext()).getToken() : "";
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getDetailTaskSingle(token1, orderModel.getOrderCode() == null ? orderModel.getOrder_Code() : orderModel.getOrderCode(), new CommonCallback<MVOrderDetailNewResult>(getViewContext()) {
            @Override
            public void onError(Call<MVOrderDetailNewResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getViewContext())) return;

                Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_ban);
            }

            @Override
            public void onSuccess(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) return;

                if (response.body().getErrorCode() == 0) {
                    MyOrderDetailNewPresenter presenter = new MyOrderDetailNewPresenter(mContainerView, response.body().getData());
                    presenter.pushView();
                    // The view's listener is set on the new presenter only after pushView has run.
                    presenter.setBackListener(mView.getListener());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });

    }

    @Override
    public void getOrderDetail(String orderCode, int orderType, int orderId, String orderName, String esimType, OrderModel order) {
        // The order type is compared against Constant.OrderType values in this order. The first
        // match wins, and any type not listed falls through to the generic OrderDetailPresenter.
        // Every route uses the constructor msisdn, not the logged-in identity.
        if (orderType == Constant.OrderType.STATIONARY.getValue()) {
            // Each MVDeploymentMyOrderActionListener gets its own integer tag: 0 here, 1 for the
            // electronic fixed-installation branch and 2 for the document-change fragment.
            new MVMyOrderDetailPresenter(mContainerView, msisdn, orderName, new MVDeploymentMyOrderActionListener(this, 0))
                    .setCode(orderCode).pushView();
        } else if (orderType == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            // The match ignores case, so "esim" also opens the eSIM home detail; null or any other
            // value opens the prepaid order list with orderId and msisdn.
            if ("ESIM".equalsIgnoreCase(esimType)) {
                new MVOrderDetailChangeEsimHomePresenter(mContainerView, orderId)
                        .setCode(orderCode).pushView();
            } else
                new PrepaidOrderListPresenter(mContainerView, orderId, msisdn)
                        .setCode(orderCode).pushView();
        } else if (orderType == Constant.OrderType.REGISTER.getValue()) {
            // Register orders start UpdateInfoActivity instead of pushing a presenter, passing the
            // order code and msisdn as extras.
            Intent intent = new Intent(getViewContext(), UpdateInfoActivity.class);
            intent.putExtra("KEY_USER_INFO_ORDER_CODE", orderCode);
            intent.putExtra("msisdn_update_infor", msisdn);
            getViewContext().startActivity(intent);
        } else if (orderType == Constant.OrderType.CHANGE_ESIM.getValue()) {
            new MVOrderDetailChangeEsimOnlinePresenter(mContainerView)
                    .setCode(orderCode).pushView();
        } else if (orderType == Constant.OrderType.REGISTER_INFORMATION.getValue()
                || orderType == Constant.OrderType.CHUAN_HOA_THONG_TIN.getValue()
                || orderType == Constant.OrderType.CHUAN_HOA_THONG_TIN_ONLINE.getValue()) {
            // These three types push the register-information detail with a bundle that sets
            // IS_SHOW_DIALOG_VIDEO_CALL to true.
            Bundle bundle = android.support.v4.media.CommonHelpers.bundleWithBoolean("IS_SHOW_DIALOG_VIDEO_CALL", true);
            new MVOrderDetailRegisterInformationPresenter(mContainerView)
                    .setCode(orderCode).pushView(bundle);
        } else if (orderType == Constant.OrderType.DANG_KY_LAP_DAT_CO_DINH_DIEN_TU.getValue()) {
            // Unlike the stationary branch, this one calls getOrderDetail() on the new presenter
            // before pushView.
            MVMyOrderDetailPresenter presenter = new MVMyOrderDetailPresenter(mContainerView, msisdn, orderName, new MVDeploymentMyOrderActionListener(this, 1))
                    .setCode(orderCode);
            presenter.getOrderDetail();
            presenter.pushView();
        } else if (orderType == Constant.OrderType.BUY_SIM_PRE_KHDN.getValue()
                || orderType == Constant.OrderType.BUY_SIM_POS_KHDN.getValue()) {
            // Only this branch reads order, so order must be non-null for the two business SIM
            // types; its notUseAI value is copied onto the presenter.
            new OrderListKhdnPresenter(mContainerView, orderId, msisdn)
                    .setCode(orderCode).setNotUseAI(order.getNotUseAI()).pushView();
        } else if (orderType == Constant.OrderType.CHANGE_GIAY_TO_OFFLINE.getValue() ||
                orderType == Constant.OrderType.CHANGE_GIAY_TO.getValue()) {
            // Document-change orders bypass pushView: the fragment is added over
            // android.R.id.content of the list activity and tagged with its simple class name.
            DocsDetailFragment docsDetailFragment = DocsDetailFragment.newInstance(orderType, orderCode);
            docsDetailFragment.setBackOrderDetailListener(new MVDeploymentMyOrderActionListener(this, 2));
            listOrderActivity.addFragment(android.R.id.content, docsDetailFragment, DocsDetailFragment.class.getSimpleName());
        } else {
            new OrderDetailPresenter(mContainerView, msisdn)
                    .setCode(orderCode).pushView();
        }
    }
}
