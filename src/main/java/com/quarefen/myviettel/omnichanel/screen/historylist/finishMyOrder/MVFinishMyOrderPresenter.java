/*
 * Presenter for the finished-orders list. It fetches order lists through the interactor, hands
 * results or failures to the view, and, when an order is picked, opens a detail screen chosen by
 * order type. One authentication rule runs throughout: a stored user token is sent when present,
 * otherwise the msisdn and otp given at construction are used. Each network request first checks
 * connectivity, and most then show a progress dialog. Several callbacks return early when the view
 * context is gone, before touching the view. One order type takes an extra search call whose
 * status, payment state and offline examine result decide which activity opens.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.finishMyOrder;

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
import com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder.BackOrderDetailListener;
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
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.ChangeSim4GConditionResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The view and interactor come from onCreateView and onCreateInteractor. The container is also
 * kept as a ListOrderActivity so fragments can be added to it directly.
 */
public class MVFinishMyOrderPresenter extends Presenter<MVFinishMyOrderContract.View, MVFinishMyOrderContract.Interactor> implements MVFinishMyOrderContract.Presenter {

    private static final String TAG = "MVFinishMyOrderPresente";

    /**
     * Fallback identity when no token is stored. It is also passed to detail screens and to
     * otpExpired even when a token exists.
     */
    private String msisdn = "";
    /**
     * Sent only by getListOrder, and only when the stored token is empty.
     */
    private String otp = "";

    /**
     * Used only by the document-change branch of getOrderDetail, which adds a fragment itself
     * instead of pushing a presenter.
     */
    private ListOrderActivity listOrderActivity;

    public MVFinishMyOrderPresenter(ContainerView containerView, String msisdn, String otp) {
        super(containerView);

        // The cast throws ClassCastException if the container is not a ListOrderActivity, so this
        // presenter works only inside that activity.
        this.listOrderActivity = (ListOrderActivity) containerView;
        this.msisdn = msisdn;
        this.otp = otp;
    }

    /**
     * Looks up an order by code and passes its data to onOmiSearchOrderSuccess. Logged-in users
     * are queried by token alone. Otherwise the msisdn is sent along with the possibly empty
     * token. Only error code 0 continues; any other code shows the server message, and a null body
     * does nothing here.
     */
    private void callOmiSearchOrder(String orderCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // The token is read before the login check, so both branches send it, whether or not it
        // holds a value.
        String token = UserModel.loadData(getViewContext()).getToken();
        boolean isLogin = UserModel.isLogin(getViewContext());
        if (isLogin) {
            NetWorkController.omiSearchOrder(token, orderCode, new CommonCallback<MVOmiSearchOrderResponse>(getViewContext()) {
                @Override
                public void onError(Call<MVOmiSearchOrderResponse> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
                    super.onSuccess(call, response);

                    // Stops here if the screen was closed while the request was running, so no
                    // toast or activity start uses a dead context.
                    if (getViewContext() == null) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            onOmiSearchOrderSuccess(response.body().getData());
                        } else {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        }
                    }
                }
            });
        } else {
            NetWorkController.omiSearchOrder(token, msisdn, orderCode, new CommonCallback<MVOmiSearchOrderResponse>(getViewContext()) {
                @Override
                public void onError(Call<MVOmiSearchOrderResponse> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
                    super.onSuccess(call, response);

                    if (getViewContext() == null) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            onOmiSearchOrderSuccess(response.body().getData());
                        } else {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        }
                    }
                }
            });
        }

    }

    /**
     * Only the exact, case-sensitive string "OK" opens InternetTVActivity, carrying the data and a
     * flag marking where the user came from. A null, lower-case or any other value falls through
     * to the e-signature detail.
     */
    private void checkExamineResultOffline(MVOmiSearchOrderData data) {
        final boolean isValidSurveyForManual;
        isValidSurveyForManual = "OK".equals(data.getExamineResultOffline());
        if (isValidSurveyForManual) {
            Intent intent = new Intent(getViewContext(), InternetTVActivity.class);
            intent.putExtra("come_from_infrastructure_survey_notification", true);
            intent.putExtra("omi_search_order_data", data);
            getViewContext().startActivity(intent);
        } else {
            pushViewDetailESignature(data);
        }
    }

    /**
     * Only a payment status of exactly "0" goes on to the examine check. Every other value, null
     * included, opens the e-signature detail directly.
     */
    private void checkPaymentStatus(MVOmiSearchOrderData data) {
        boolean isNotYetPayment = "0".equals(data.getPaymentStatus());
        if (isNotYetPayment) {
            checkExamineResultOffline(data);
        } else {
            pushViewDetailESignature(data);
        }
    }

    /**
     * Decision tree for a search result. For example, status "4" opens the e-signature detail
     * straight away. Status "1" with payment "0" and examine "OK" opens InternetTVActivity. Status
     * "1" with payment "1" opens the e-signature detail. Null data is ignored without feedback.
     */
    private void onOmiSearchOrderSuccess(MVOmiSearchOrderData data) {
        if (data != null) {
            switch (data.getStatusCode()) {
                case "4":
                case "5":
                    pushViewDetailESignature(data);
                    break;
                default:
                    checkPaymentStatus(data);
                    break;
            }
        }
    }

    /**
     * The data travels under "order_detail" and the msisdn under "_msisdn". The msisdn is the
     * constructor value, which may be the empty default.
     */
    private void pushViewDetailESignature(MVOmiSearchOrderData data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("order_detail", data);

        Intent intent = new Intent(getViewContext(), MVOrderDetailESignatureActivity.class);
        intent.putExtra("_msisdn", msisdn);
        intent.putExtras(bundle);
        getViewContext().startActivity(intent);
    }

    /**
     * Uses a separate API client and callback type from the other requests. A failure does nothing
     * beyond the context check. Success reaches the view only with error code 0, passing the isOk
     * value; any other code is silent.
     */
    @Override
    public void checkChangeSim4GCondition() {
        String token = UserModel.loadData(getViewContext()).getToken();
        com.sellania.myviettelV2.util.Utils.getViettelAPI().changeSim4GCondition(token).enqueue(new ViettelCallback<ChangeSim4GConditionResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ChangeSim4GConditionResult> call) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
            }

            @Override
            public void onViettelSuccess(Call<ChangeSim4GConditionResult> call, Response<ChangeSim4GConditionResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                if (response.body().getErrorCode() == 0) {
                    mView.getChangeSim4GConditionSuccess(response.body().getIsOk());
                }
            }
        });
    }

    /**
     * Fetches the full detail of one order and pushes MyOrderDetailNewPresenter onto the
     * container. With no stored token, an empty string is sent rather than the msisdn.
     */
    @Override
    public void getFindDetailTaskSingle(OrderModel order) {
        String token = "";
        // Loads the user model twice, once for the check and once for the value. An empty token
        // leaves the default "".
        if (!UserModel.loadData(mView.getViewContext()).getToken().isEmpty()) {
            token = UserModel.loadData(mView.getViewContext()).getToken();
        }
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        String ordercode = null;
        // Prefers getOrderCode and falls back to getOrder_Code only when the first is null. If
        // both are null, the request goes out with a null code.
        if (order.getOrderCode() == null)
            ordercode = order.getOrder_Code();
        else
            ordercode = order.getOrderCode();
        mInteractor.getDetailTaskSingle(token, ordercode, new CommonCallback<MVOrderDetailNewResult>(getViewContext()) {
            @Override
            public void onError(Call<MVOrderDetailNewResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // The generic busy-system message comes from the other module's resources, not
                // from this module's R.
                Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_ban);
            }

            @Override
            public void onSuccess(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                if (response.body().getErrorCode() != 0) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                } else {
                    // The back listener is set after pushView, so the pushed screen sees it only
                    // once this call returns.
                    MyOrderDetailNewPresenter myOrderDetailNewPresenter = new MyOrderDetailNewPresenter(mContainerView, response.body().getData());
                    myOrderDetailNewPresenter.pushView();
                    myOrderDetailNewPresenter.setBackListener(mView.getListener());
                }
            }
        });


    }

    /**
     * Loads the order list for a date range and status filter. Both dates are reformatted to
     * yyyy-MM-dd before sending. Token and msisdn/otp are mutually exclusive: with a stored token,
     * msisdnPath and otpPath stay "", and with an empty token, token stays "" while msisdn and otp
     * are sent.
     */
    @Override
    public void getListOrder(String fromDate, String toDate, String statusDone) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String fromDateResult = TimeUtils.convertStringToString(fromDate, "yyyy-MM-dd");
        String toDateResult = TimeUtils.convertStringToString(toDate, "yyyy-MM-dd");
        String token = "";
        String msisdnPath = "";
        String otpPath = "";
        if (!UserModel.loadData(mView.getViewContext()).getToken().isEmpty()) {
            token = UserModel.loadData(mView.getViewContext()).getToken();
        } else {
            msisdnPath = msisdn;
            otpPath = otp;
        }

        DialogUtils.showProgressDialog(getViewContext());
        // The callback is built with mView.getViewContext(), while the other requests use
        // getViewContext().
        mInteractor.getListOrder(token, msisdnPath, otpPath, fromDateResult, toDateResult, statusDone, new CommonCallback<ListOrderResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<ListOrderResult> call) {
                // Unlike the detail requests, this error path has no context check before calling
                // the view.
                super.onError(call);
                mView.initListOrderFailed(getViewContext().getString(R.string.da_co_loi_xay_ra));
            }

            @Override
            public void onSuccess(Call<ListOrderResult> call, Response<ListOrderResult> response) {
                super.onSuccess(call, response);
                // Response mapping: error code 0 fills the list. Code 2 reports an expired otp
                // with the msisdn, so the user can re-verify. Any other code, or a null code,
                // shows the server message as a failure. A null body shows the generic error
                // string.
                if (response.body() != null) {
                    if (response.body().getErrorCode() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.initListOrder(response.body().getData());
                        } else if (response.body().getErrorCode() == 2) {
                            mView.otpExpired(response.body().getMessage(), msisdn);
                        } else {
                            mView.initListOrderFailed(response.body().getMessage());
                        }
                    } else {
                        mView.initListOrderFailed(response.body().getMessage());
                    }
                } else {
                    mView.initListOrderFailed(getViewContext().getString(R.string.da_co_loi_xay_ra));
                }
            }
        });
    }

    /**
     * Variant of getListOrder that sends only the token, never the msisdn or otp, so an empty
     * stored token goes out as "". It still maps error code 2 to otpExpired with the constructor
     * msisdn.
     */
    @Override
    public void getListOrderKhdn(String fromDate, String toDate, String statusDone) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String fromDateResult = TimeUtils.convertStringToString(fromDate, "yyyy-MM-dd");
        String toDateResult = TimeUtils.convertStringToString(toDate, "yyyy-MM-dd");

        String token = "";
        if (!UserModel.loadData(mView.getViewContext()).getToken().isEmpty()) {
            token = UserModel.loadData(mView.getViewContext()).getToken();
        }

        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListOrderKhdn(token, fromDateResult, toDateResult, statusDone, new CommonCallback<ListOrderResult>(mView.getViewContext()) {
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
                            mView.otpExpired(response.body().getMessage(), msisdn);
                        } else {
                            mView.initListOrderFailed(response.body().getMessage());
                        }
                    } else {
                        mView.initListOrderFailed(response.body().getMessage());
                    }
                } else {
                    mView.initListOrderFailed(getViewContext().getString(R.string.da_co_loi_xay_ra));
                }
            }
        });
    }

    /**
     * Fetches deployment detail for one order and pushes MVDetailDeploymentMyOrderPresenter.
     * Unlike getFindDetailTaskSingle, it falls back to the msisdn when no token is stored and also
     * sends the order's source. It sets no back listener on the pushed presenter.
     */
    @Override
    public void getOmiSearchOrderDetailDeployment(OrderModel order) {
        String token = "";
        String msisdnPath = "";
        if (!UserModel.loadData(mView.getViewContext()).getToken().isEmpty()) {
            token = UserModel.loadData(mView.getViewContext()).getToken();
        } else {
            msisdnPath = msisdn;
        }
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        String ordercode = null;
        // Same code fallback as getFindDetailTaskSingle: getOrder_Code is used only when
        // getOrderCode is null.
        if (order.getOrderCode() == null)
            ordercode = order.getOrder_Code();
        else
            ordercode = order.getOrderCode();

        mInteractor.callOmiSearchOrderDetailDeployment(token,
                msisdnPath,
                ordercode,
                order.getSource(),
                new CommonCallback<MVOrderDetailNewOrder>(getViewContext()) {
                    @Override
                    public void onError(Call<MVOrderDetailNewOrder> call) {
                        super.onError(call);
                        if (Utils.isNullContext(getViewContext())) {
                            return;
                        }
                        Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_ban);
                    }

                    @Override
                    public void onSuccess(Call<MVOrderDetailNewOrder> call, Response<MVOrderDetailNewOrder> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(getViewContext())) {
                            return;
                        }

                        // A non-zero error code only shows the server message, and the list stays
                        // on screen.
                        if (response.body().getErrorCode() != 0) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        } else {
                            MVDetailDeploymentMyOrderPresenter myOrderDetailNewPresenter =
                                    new MVDetailDeploymentMyOrderPresenter(mContainerView,
                                            response.body().getData());
                            myOrderDetailNewPresenter.pushView();
                        }
                    }
                });
    }

    /**
     * Picks the detail screen for one order by comparing orderType with Constant.OrderType values
     * in sequence. The first match wins, and an unmatched type falls to OrderDetailPresenter. Each
     * argument matters only to some branches: orderDate only to the stationary screen, orderId to
     * the prepaid, ESIM-home and KHDN screens, partnerCode only to the change-sim branch, and
     * orderModel only to the KHDN branch.
     */
    @Override
    public void getOrderDetail(String code, int orderType, int orderId, String orderDate,
                               String partnerCode, OrderModel orderModel) {
        if (orderType == Constant.OrderType.STATIONARY.getValue()) {
            // Coming back from this detail screen triggers refreshData, so the list reloads after
            // any change made there.
            new MVMyOrderDetailPresenter(mContainerView,
                    msisdn,
                    orderDate,
                    new BackOrderDetailListener() {
                        @Override
                        public void onBackOrderDetail() {
                            mView.refreshData();
                        }
                    }).setCode(code).pushView();
        } else if (orderType == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            //Doi sim thuong
            if ("ESIM".equalsIgnoreCase(partnerCode)) {
                // partnerCode is compared case-insensitively, so "esim" also matches. A null
                // partnerCode fails the test and goes to the prepaid order list.
                new MVOrderDetailChangeEsimHomePresenter(mContainerView, orderId)
                        .setCode(code).pushView();
            } else {
                PrepaidOrderListPresenter prepaidOrderList =
                        new PrepaidOrderListPresenter(mContainerView, orderId, msisdn);
                prepaidOrderList.setCode(code).pushView();
            }
        } else if (orderType == Constant.OrderType.REGISTER.getValue()) {
            // Opens an activity instead of pushing a presenter. It passes the order code and the
            // constructor msisdn, which may be the empty default.
            Intent intent = new Intent(getViewContext(), UpdateInfoActivity.class);
            intent.putExtra("KEY_USER_INFO_ORDER_CODE", code);
            intent.putExtra("msisdn_update_infor", msisdn);
            getViewContext().startActivity(intent);
        } else if (orderType == Constant.OrderType.CHANGE_ESIM.getValue()) {
            // Doi Esim Online
            new MVOrderDetailChangeEsimOnlinePresenter(mContainerView)
                    .setCode(code).pushView();
        } else if (orderType == Constant.OrderType.REGISTER_INFORMATION.getValue()
                || orderType == Constant.OrderType.CHUAN_HOA_THONG_TIN.getValue()
                || orderType == Constant.OrderType.CHUAN_HOA_THONG_TIN_ONLINE.getValue()) {
            //Chuẩn hóa thông tin (di dong)
            Bundle bundle = new Bundle();
            // The register-information screen receives this bundle through pushView, so it opens
            // with the video call dialog turned off.
            bundle.putBoolean("IS_SHOW_DIALOG_VIDEO_CALL", false);

            new MVOrderDetailRegisterInformationPresenter(mContainerView)
                    .setCode(code).pushView(bundle);
        } else if (orderType == Constant.OrderType.DANG_KY_LAP_DAT_CO_DINH_DIEN_TU.getValue()) {
            // The only branch that makes a network request before navigating. The target activity
            // is chosen later, in onOmiSearchOrderSuccess.
            callOmiSearchOrder(code);
        } else if (orderType == Constant.OrderType.BUY_SIM_PRE_KHDN.getValue() || orderType == Constant.OrderType.BUY_SIM_POS_KHDN.getValue()) {
            // Reads getNotUseAI from orderModel, so callers must pass a non-null model for the two
            // KHDN buy-sim types.
            new OrderListKhdnPresenter(mContainerView, orderId, msisdn)
                    .setCode(code)
                    .setNotUseAI(orderModel.getNotUseAI())
                    .pushView();
        } else if (orderType == Constant.OrderType.CHANGE_GIAY_TO_OFFLINE.getValue() || orderType == Constant.OrderType.CHANGE_GIAY_TO.getValue()) {
            // Doi giay to
            DocsDetailFragment docsDetailFragment = DocsDetailFragment.newInstance(orderType, code);
            // Returning from the document screen calls refreshView, which reloads the list in the
            // same way as the stationary branch.
            docsDetailFragment.setBackOrderDetailListener(this::refreshView);
            // Adds the fragment through the cast ListOrderActivity over the full content area,
            // tagged "DocsDetailFragment".
            listOrderActivity.addFragment(android.R.id.content, docsDetailFragment, "DocsDetailFragment");
        } else {
            // Fallback for every order type not matched above. It receives only the code and
            // msisdn.
            new OrderDetailPresenter(mContainerView, msisdn)
                    .setCode(code)
                    .pushView();
        }
    }

    /**
     * Public so it can serve as the document screen's back listener through a method reference.
     */
    public void refreshView() {
        mView.refreshData();
    }

    /**
     * Nothing is requested on start. Lists load only when getListOrder or getListOrderKhdn is
     * called.
     */
    @Override
    public void start() {
    }

    @Override
    public MVFinishMyOrderContract.Interactor onCreateInteractor() {
        // The interactor receives this presenter and performs the list and detail requests called
        // through mInteractor.
        return new MVFinishMyOrderInteractor(this);
    }

    @Override
    public MVFinishMyOrderContract.View onCreateView() {
        // The view is obtained from MVFinishMyOrderFragment.getInstance rather than created with
        // new here.
        return MVFinishMyOrderFragment.getInstance();
    }
}
