/*
 * Drives the not-logged-in order history screen. Each request method first checks connectivity and
 * returns with a toast when offline. Otherwise it shows a progress dialog and calls the interactor
 * with an anonymous CommonCallback. That callback sends the reply to the view or a toast, based on
 * the body's error code. getOrderDetail chooses the detail screen from the order's noType: it
 * pushes a presenter, starts an activity, adds a fragment to the hosting ListOrderActivity, or
 * does nothing. The msisdn given to the constructor is shared state used by most of those detail
 * screens.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.historylistnotlogin;

import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.doi_esim.orderdetailesimhome.MVOrderDetailChangeEsimHomePresenter;
import com.quarefen.myviettel.doi_esim.orderdetailesimonline.MVOrderDetailChangeEsimOnlinePresenter;
import com.quarefen.myviettel.model.OTPSearchOrderResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist.PrepaidOrderListPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderListKhdnPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment.CallbackForwarder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.orderdetailregisterinformation.MVOrderDetailRegisterInformationPresenter;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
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
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ListOrderNotLoginPresenter extends Presenter<ListOrderNotLoginContract.View, ListOrderNotLoginContract.Interactor> implements ListOrderNotLoginContract.Presenter {
    /**
     * Set by casting the container in the constructor, so the container must be a
     * ListOrderActivity or construction fails with ClassCastException; only the document-change
     * branch of getOrderDetail uses it.
     */
    private ListOrderActivity listOrderActivity;
    /**
     * Read by getOrderDetail; getListOrder has its own msisdn parameter, which hides this field
     * inside that method and its callback.
     */
    private String msisdn = "";
    private String otp = "";

    public ListOrderNotLoginPresenter(ContainerView containerView, String msisdn, String otp) {
        super(containerView);
        listOrderActivity = (ListOrderActivity) containerView;
        this.msisdn = msisdn;
        this.otp = otp;
    }

    /**
     * Private, so outside code reaches it only through the refresh lambda in getOrderDetail or the
     * static triggerRefresh.
     */
    private void refreshView() {
        mView.refreshData();
    }

    public void start() {

    }

    @Override
    public ListOrderNotLoginContract.Interactor onCreateInteractor() {
        return new ListOrderNotLoginInteractor(this);
    }

    @Override
    public ListOrderNotLoginContract.View onCreateView() {
        return ListOrderNotLoginFragment.getInstance();
    }

    @Override
    public void getListOrder(String token, String msisdn, String contractCode, String phone, String createDate, String createDateTo, String pageNumber, String pageSize) {
        // When offline the method returns before any view callback, so the view gets neither a
        // list nor a failure for this request.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Both bounds are reformatted to yyyy-MM-dd by TimeUtils before the request; the accepted
        // input form is whatever that converter parses.
        String createDateFrom = TimeUtils.convertStringToString(createDate, "yyyy-MM-dd");
        String createDateTo2 = TimeUtils.convertStringToString(createDateTo, "yyyy-MM-dd");
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListOrder(token, msisdn, contractCode, phone, createDateFrom, createDateTo2, pageNumber, pageSize, new CommonCallback<ListOrderResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<ListOrderResult> call, Response<ListOrderResult> response) {
                super.onSuccess(call, response);
                // Body missing: generic error text. Error code 0: the data list. Code 2:
                // otpExpired. Any other code or a null code: the server's message. For example, a
                // body with code 5 goes to initListOrderFailed with that body's message.
                if (response.body() != null) {
                    if (response.body().getErrorCode() != null) {
                        // The null check above keeps the comparison with 0 from failing when the
                        // code is absent.
                        if (response.body().getErrorCode() == 0) {
                            mView.initListOrder(response.body().getData());
                        } else if (response.body().getErrorCode() == 2) {
                            // msisdn here is the method parameter captured by the callback, not
                            // the presenter field.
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

            @Override
            public void onError(Call<ListOrderResult> call) {
                super.onError(call);
                // Transport failures get the same generic string as a missing body, so the view
                // cannot tell the two apart.
                mView.initListOrderFailed(getViewContext().getString(R.string.da_co_loi_xay_ra));
            }
        });
    }

    @Override
    public void getListOrderTypeCode() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListOrderTypeCode(new CommonCallback<ListOrderTypeCodeModel>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<ListOrderTypeCodeModel> call, Response<ListOrderTypeCodeModel> response) {
                super.onSuccess(call, response);
                // The null test comes first, so the error code is read only when a body exists.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mView.initListTypeService(response.body());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<ListOrderTypeCodeModel> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.da_co_loi_xay_ra));
            }
        });
    }

    @Override
    public void getFindDetailTaskSingle(OrderModel model) {
        String token = "";
        // The token stays empty unless the stored user has a non-empty one; the user data is
        // loaded once for the check and again for the value.
        if (!UserModel.loadData(mView.getViewContext()).getToken().isEmpty()) {
            token = UserModel.loadData(mView.getViewContext()).getToken();
        }
        // The connectivity check runs after the token is read, so the stored user is loaded even
        // when offline.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // The order id is getOrderCode when that is non-null, otherwise getOrder_Code. The isdn is
        // the order's contact phone when its type is 32, otherwise the view's msisdn.
        mInteractor.getDetailTaskSingle(token, model.getOrderCode() != null ? model.getOrderCode() : model.getOrder_Code(),
                model.getType() == 32 ? model.getContactPhone() : mView.getMsisdn(), new CommonCallback<MVOrderDetailNewResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                        super.onSuccess(call, response);
                        // Returns without touching the view when its context is gone, e.g. after
                        // the screen was closed while the request was running.
                        if (Utils.isNullContext(getViewContext())) {
                            return;
                        }
                        // Code 0 opens the new-style detail screen with the returned data. Any
                        // other code only shows the server message.
                        if (response.body().getErrorCode() != 0) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        } else {
                            String msisdn = mView.getMsisdn();
                            MyOrderDetailNewPresenter presenter = new MyOrderDetailNewPresenter(mContainerView, msisdn, response.body().getData());
                            // The back listener is set after pushView, on the same presenter
                            // instance, so the pushed screen receives it through that reference.
                            presenter.pushView();
                            presenter.setBackListener(mView.getListener());
                        }
                    }

                    @Override
                    public void onError(Call<MVOrderDetailNewResult> call) {
                        super.onError(call);
                        if (Utils.isNullContext(getViewContext())) {
                            return;
                        }
                        // This string comes from a different R class than the one used elsewhere
                        // in this presenter.
                        Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_ban);
                    }
                });
    }

    @Override
    public void getOrderDetail(String code, int noType, int type, String contactPhone, String serviceType, OrderModel orderModel) {
        // Tests run top to bottom and the first matching noType wins. A noType matching none of
        // them falls through to the generic OrderDetailPresenter at the end.
        if (noType == Constant.OrderType.STATIONARY.getValue()) {
            // The detail screen gets the field msisdn and a callback that refreshes this list when
            // invoked.
            new MVMyOrderDetailPresenter(mContainerView, msisdn, contactPhone,() -> refreshView()).setCode(code).pushView();
        } else if (noType == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            // Matches "ESIM" in any letter case; calling equalsIgnoreCase on the literal means a
            // null serviceType selects the prepaid list instead of throwing.
            if ("ESIM".equalsIgnoreCase(serviceType))
                new MVOrderDetailChangeEsimHomePresenter(mContainerView, type).setCode(code).pushView();
            else new PrepaidOrderListPresenter(mContainerView, type, msisdn).setCode(code).pushView();

        } else if (noType == Constant.OrderType.REGISTER.getValue()) {
            // This type opens a separate activity instead of pushing a view, passing the order
            // code and the field msisdn as extras.
            Intent gotoUpdateInfo = new Intent(getViewContext(), UpdateInfoActivity.class);
            gotoUpdateInfo.putExtra("KEY_USER_INFO_ORDER_CODE", code);
            gotoUpdateInfo.putExtra("msisdn_update_infor", msisdn);
            getViewContext().startActivity(gotoUpdateInfo);
        } else if (noType == Constant.OrderType.CHANGE_ESIM.getValue()) {
            new MVOrderDetailChangeEsimOnlinePresenter(mContainerView).setCode(code).pushView();

        } else if (noType == Constant.OrderType.REGISTER_INFORMATION.getValue()
                || noType == Constant.OrderType.CHUAN_HOA_THONG_TIN.getValue()
                || noType == Constant.OrderType.CHUAN_HOA_THONG_TIN_ONLINE.getValue()) {
            Bundle dataBundle = new Bundle();
            // The register-information detail is always opened with this flag set to false.
            dataBundle.putBoolean("IS_SHOW_DIALOG_VIDEO_CALL", false);
            new MVOrderDetailRegisterInformationPresenter(mContainerView).setCode(code).pushView(dataBundle);
        } else if (noType == Constant.OrderType.DANG_KY_LAP_DAT_CO_DINH_DIEN_TU.getValue()) {
            // No detail screen is opened for this order type
        } else if (noType == Constant.OrderType.BUY_SIM_PRE_KHDN.getValue()
                || noType == Constant.OrderType.BUY_SIM_POS_KHDN.getValue()) {
            // orderModel is dereferenced only in this branch, so callers must pass a non-null
            // model for these two types.
            new OrderListKhdnPresenter(mContainerView, type, msisdn).setCode(code).setNotUseAI(orderModel.getNotUseAI()).pushView();
        } else if (noType == Constant.OrderType.CHANGE_GIAY_TO_OFFLINE.getValue()
                || noType == Constant.OrderType.CHANGE_GIAY_TO.getValue()) {
            // The detail fragment is added over android.R.id.content of the host activity with the
            // tag "DocsDetailFragment". Its back listener is a CallbackForwarder built from this
            // presenter and the value 17.
            DocsDetailFragment fragment = DocsDetailFragment.newInstance(noType, code);
            fragment.setBackOrderDetailListener(new CallbackForwarder(this, 17));
            listOrderActivity.addFragment(android.R.id.content, fragment, "DocsDetailFragment");
        } else {
            new OrderDetailPresenter(mContainerView, msisdn).setCode(code).pushView();
        }
    }

    @Override
    public void getOtpSearchOrder(String phoneNumber) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getOtpSearchOrder(phoneNumber, new CommonCallback<OTPSearchOrderResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<OTPSearchOrderResult> call, Response<OTPSearchOrderResult> response) {
                super.onSuccess(call, response);
                // Only error code 0 shows the OTP dialog; any other code shows the server message
                // as a toast.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mView.showDialogOtp(response.body());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<OTPSearchOrderResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.da_co_loi_xay_ra));
            }
        });
    }

    /**
     * Static entry point that lets other classes trigger the private refreshView, which ends in
     * the view's refreshData.
     */
    public static void triggerRefresh(ListOrderNotLoginPresenter presenter) {
        presenter.refreshView();
    }
}
