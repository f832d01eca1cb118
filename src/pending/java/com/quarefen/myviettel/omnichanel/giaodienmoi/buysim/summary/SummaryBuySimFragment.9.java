package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Summary and payment step of the SIM order flow. It casts its activity to DkHoaMangActivity
 * throughout, so it can only be hosted there.
 */
public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter>
        implements SummaryBuySimContract.View,
        ThanhToanTheCaoPresenter.onCardPayListener,
        ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener,
        MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    protected SharedPref mPref;
    private OrderRequestModel mModel;
    private MVPaymentBuySim mPaymentBuySimResponse;
    ImageView mAcceptConditionIv;

    private boolean isCheckedAccept = false;
    RelativeLayout rlPayMethod;
    TextView tvTerm;
    private CustomerCard mCustomerCard;
    private CustomerBank mCustomerBank;

    private BottomSheetPickerUIFragment pickerPayment;
    private BottomSheetPickerUIFragment pickerNotify;
    /**
     * -1 means nothing selected yet; real positions are taken from the shipping model.
     */
    private int mPositionPayment = -1;
    private int mPositionNotify = -1;
    private UserModel mToken;
    private boolean mIsBuySimOnline = false;
    /**
     * Shipping fee is kept apart from the total so it can be subtracted from the amount sent to
     * checkout.
     */
    private long feeShip = 0L;

    /**
     * Does nothing when the response is null. Text fields are filled from the model only while
     * empty and only when the model has a code, so a value already shown is not overwritten. Each
     * picker is built once and then only refreshed with new data and the model's current position.
     */
    public void setDataPickerPaymentNotifyAndEditTextPaymentNotify(MVPaymentBuySim mPaymentBuySimResponse, UITextViewTextCustom mPaymentEdt, UITextViewTextCustom mChargeNoticeEdt) {
        if (mPaymentBuySimResponse != null) {
            this.mPaymentBuySimResponse = mPaymentBuySimResponse;
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mPaymentEdt.getText().toString()) && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getPayBillMethod().getCode())) {
                mPaymentEdt.setText(mModel.getShippingModel().getPayBillMethod().getName());
            }
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mChargeNoticeEdt.getText().toString()) && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getNotifyBillTypeShip().getCode())) {
                mChargeNoticeEdt.setText(mModel.getShippingModel().getNotifyBillTypeShip().getName());
            }
            mPositionPayment = mModel.getShippingModel().getPayBillMethod().getPosition();
            mPositionNotify = mModel.getShippingModel().getNotifyBillTypeShip().getPosition();
            if (pickerPayment == null) {
                pickerPayment = new BottomSheetPickerUIFragment((ArrayList) this.mPaymentBuySimResponse.getPayBillMethod(), getContext().getString(R.string.form_payment), new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel province, int position) {
                        mPaymentEdt.setText(province.getName());
                        SummaryBuySimFragment.setPositionPayment(SummaryBuySimFragment.this, position);
                        SummaryBuySimFragment.invokeSetPayBillOrderRequest(SummaryBuySimFragment.this, province, position);
                    }
                }, mPositionPayment);
            } else {
                pickerPayment.setData((ArrayList) this.mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
            }
            if (pickerNotify == null) {
                pickerNotify = new BottomSheetPickerUIFragment((ArrayList) this.mPaymentBuySimResponse.getNotifyBillType(), getContext().getString(com.sellania.myviettel.R.string.form_reciever_notification), new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel province, int position) {
                        mChargeNoticeEdt.setText(province.getName());
                        SummaryBuySimFragment.setPositionNotify(SummaryBuySimFragment.this, position);
                        SummaryBuySimFragment.invokeSetNotifyBillOrderRequest(SummaryBuySimFragment.this, province, position);
                    }
                }, mPositionNotify);
            } else {
                pickerNotify.setData((ArrayList) this.mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
            }
        }

    }

    @Override
    public void onSuccessOrder(OrderRequestResultModel orderRequestResultModel, boolean isBuySimOfflamMua, boolean isChange) {
        // Updates to an existing order end here without clearing the draft or leaving the screen.
        // A callback that arrives after the fragment is hidden is also dropped, so a late response
        // cannot open a second success screen.
        if (isChange) return;
        if (!isVisible()) {
            return;
        }
        // The draft is deleted before the customer template is saved with the sent flag, so the
        // same order is not offered again as an unfinished draft.
        RealmController.with(getActivity()).deleteDraffByIsdn(mModel.getRealmKey());
        RealmController.with(getActivity())
                .saveTemplete(mModel.getCustomerInforModel().setSendOrder(true).setDateUpdate(new Date()));
        EventBus.getDefault().post(new EventBusChangeOrder(true));
        Intent intent = new Intent(getActivity(), SuccessActivity.class);
        intent.putExtra("orderType", mModel.getTypeNumber());
        intent.putExtra("userId", mModel.getCustomerInforModel().getCmt());
        intent.putExtra("survey_type", "sim-so");
        Intent intentVideoCall = new Intent(getActivity(), VideoCallActivity.class);
        intentVideoCall.putExtra("survey_type", "sim-so");
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            // An eSIM change-SIM order with no order code yet goes to the presenter's success
            // view. Every other change-SIM case shows a non-cancellable dialog and does not finish
            // the activity here.
            if ("ESIM".equalsIgnoreCase(mModel.getSimType()) && TextUtils.isEmpty(mModel.getOrderCode())) {
                OrderRequestResult model = new OrderRequestResult();
                model.setData(orderRequestResultModel);
                mPresenter.showViewSuccess(model);
            } else {
                String message;
                // An empty order code means a new change-SIM request; a present one means an
                // update, and each gets its own message.
                if (TextUtils.isEmpty(mModel.getOrderCode())) {
                    message = getString(com.sellania.myviettel.R.string.change_sim_success);
                } else {
                    message = getString(com.sellania.myviettel.R.string.change_sim_update_success);
                }
                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setImgDialog(com.sellania.myviettel.R.drawable.icon_gift_success)
                        .setMessage(message)
                        .setContentButtonSubmit(getString(R.string.done_))
                        .setButtonSubmisListerner(new SummaryBuySimDialogListener(this, 0))
                        .setButtonCloseListerner(new SummaryBuySimDialogListener(this, 1))
                        .isCancellable(false)
                        .build();
            }

        } else {
            showProgress();
            // A new order maps payment type 3 to PAID_VTPAY and anything else to 0. An order that
            // already has a code is reported as an update (CAP_NHAT) whatever the payment type.
            if (StringUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOrderCode()))
                intent.putExtra(
                        "paymentType",
                        mModel.getmPaymentModel().getmPaymentType() == 3 ? Constant.ActionType.PAID_VTPAY
                                .getValue() : 0);
            else
                intent.putExtra("paymentType", Constant.ActionType.CAP_NHAT.getValue());
            String orderCodeCallVideo = "";
            // The server's order code is preferred. Without a result the model's own code is used,
            // and the video-call intent gets no order code or source screen.
            if (orderRequestResultModel != null) {
                orderCodeCallVideo = orderRequestResultModel.getOrderCode();
                intent.putExtra("orderCode", orderRequestResultModel.getOrderCode());
                intent.putExtra("message", orderRequestResultModel.getMessage());
                intent.putExtra("note", orderRequestResultModel.getNote());

                // The order code is copied onto the saved card and bank records before they are
                // persisted below, so the stored payment details point at this order.
                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(orderRequestResultModel.getOrderCode());
                }

                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(orderRequestResultModel.getOrderCode());
                }
                intentVideoCall.putExtra("orderCode", orderRequestResultModel.getOrderCode());
                intentVideoCall.putExtra("from_screen", "mua_sim");
            } else {
                intent.putExtra("orderCode", mModel.getOrderCode());
                intent.putExtra("message", "");
                intent.putExtra("note", "");

                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(mModel.getOrderCode());
                }

                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(mModel.getOrderCode());
                }
            }
            if (mCustomerCard != null) {
                RealmController.with(getActivity()).saveCustomerCardIsdn(mCustomerCard);
            }

            if (mCustomerBank != null) {
                RealmController.with(getActivity()).saveCustomerBankIsdn(mCustomerBank);
            }
            if(isShowing()) {
                hideProgress();
            }
            // Only order type 11 passes its type on to the success screen.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11)
                intent.putExtra("type",  ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
            // For status 1 or 3 the order code is stored as undone before leaving. When the
            // video-call flag is on, the video-call screen opens instead of the success screen;
            // otherwise isBuySimOfflamMua suppresses the success screen.
            if (mPresenter.getStatus() == 1 || mPresenter.getStatus() == 3) {
                UserModel.saveUndoneSimSoOrderCode(getViewContext(), orderCodeCallVideo);
                    if (UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(getViewContext())) {
                        getBaseActivity().startActivity(intentVideoCall);
                    }else {
                        if(!isBuySimOfflamMua)
                            getBaseActivity().startActivity(intent);
                    }

            } else {
                if(!isBuySimOfflamMua)
                    getBaseActivity().startActivity(intent);
            }
            // The non-change-SIM path always finishes the host activity, even when no screen was
            // started.
            getBaseActivity().finish();
        }
    }

    /**
     * The two intent extras are read on every click, so they reflect the host activity's current
     * intent.
     */
    public void onViewClicked(View view) {
        boolean isSelectedPackage = getActivity().getIntent()
                .getBooleanExtra("IS_SELECTED_PACKAGE", false);
        boolean isChangeSimRequest = getActivity().getIntent()
                .getBooleanExtra("IS_CHANGE_SIM_REQUEST", false);
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.accept_condition_iv:
                // Toggles acceptance and keeps the icon, the order's edited flag and the
                // presenter's validation state in step.
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                    mAcceptConditionIv.setImageDrawable(
                            ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                    mPresenter.changeValidateStatus(true);
                } else {
                    mAcceptConditionIv.setImageDrawable(ContextCompat
                            .getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
                    isCheckedAccept = false;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                    mPresenter.changeValidateStatus(false);
                }
                break;

            case com.sellania.myviettel.R.id.accept_condition_layout:
            case com.sellania.myviettel.R.id.tv_condition:
                // Tapping the label or row does not toggle acceptance for eSIM change-SIM orders;
                // only the icon itself does.
                if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                        && "ESIM".equalsIgnoreCase(mModel.getSimType())) return;
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                    mAcceptConditionIv.setImageDrawable(
                            ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                    mPresenter.changeValidateStatus(true);
                } else {
                    mAcceptConditionIv.setImageDrawable(ContextCompat
                            .getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
                    isCheckedAccept = false;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                    mPresenter.changeValidateStatus(false);
                }
                break;

            // The same section has a different step index in each order type's flow. Order types
            // not listed here do nothing.
            case com.sellania.myviettel.R.id.edit_customer_infor_img:
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue() || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(2, 2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;

            case R.id.edit_giay_to_img:
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue() || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(2, 2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;

            case com.sellania.myviettel.R.id.edit_package_service_img:
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue() || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    // For these order types the package step index depends on whether a package
                    // was already chosen, which is given by the IS_SELECTED_PACKAGE extra.
                    if (isSelectedPackage) {
                        postEventBus(0, 0, true);
                    } else {
                        postEventBus(1, 1, true);
                    }
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;

            case R.id.edit_shipping_img:
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue() || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    // Shipping is step 3 for PRE, POS, REGISTER and CH_MANG_GIU_SO, step 2 for
                    // PRE_TO_POS, and step 1 for CHANGE_SIM_OMNI.
                    postEventBus(3, 3, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(2, 2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(1, 1, true);
                }
                break;

            case com.sellania.myviettel.R.id.tv_request:
                // A logged-in user cannot submit while the payment-method row is hidden.
                if (mToken != null && !mToken.getToken().isEmpty()) {
                    if (rlPayMethod.getVisibility() == View.GONE) {
                        Toast.showToast(getContext(), com.sellania.myviettel.R.string.no_payment_method);
                        return;
                    }
                }
                // Terms must be accepted before submitting, except for CH_MANG_GIU_SO orders. The
                // eSIM change-SIM flow shows its own wording.
                if (!isCheckedAccept && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()
                        != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                            && "ESIM".equalsIgnoreCase(mModel.getSimType())) {
                        android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.ban_chua_chap_nhan_dieu_khoan_mua_hang), android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.chua_chap_nhan_dieu_khoan_mua_hang),
                                android.widget.Toast.LENGTH_SHORT).show();
                    }

                    return;
                }

                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    // Tracking failures are swallowed so they never block the submission.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_THANH_TOAN";
                        trackingData.objectType = "THANH_TOAN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "SUBMIT";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The first unvalidated step is computed once, before the checks below. Change-SIM
                // orders use their own validation; other orders also depend on the
                // require_package_mnp preference.
                int unValidatedStep = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() ?
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().unvalidatedChangeSim()
                        : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().unvalidatedStep(mPref.getString("require_package_mnp", ""));

                // CH_MANG_GIU_SO orders need name, contact phone and cmt. If any is null, the user
                // is sent back to step 2 instead of submitting.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue() &&
                        (mModel.getCustomerInforModel().getName() == null
                                || mModel.getCustomerInforModel().getContactPhone() == null
                                || mModel.getCustomerInforModel().getCmt() == null)) {
                    Toast.showToast(getContext(), getContext().getString(com.sellania.myviettel.R.string.tt_toast_infomation));
                    postEventBus(2, 2, true);
                } else {
                    // Online purchase skips the purchase-limit check. Offline PRE and POS orders
                    // go through it, and all other types submit directly.
                    if(mIsBuySimOnline) {
                        submit(unValidatedStep, isSelectedPackage, isChangeSimRequest);
                    }
                    else if(mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) //check if type = register -> don't validate.
                           callAPICheckLimitBuySim(unValidatedStep, isSelectedPackage, isChangeSimRequest);
                     else
                        submit(unValidatedStep, isSelectedPackage, isChangeSimRequest);
                }
                break;
            case com.sellania.myviettel.R.id.rl_choose_payment:
                // The amount sent excludes shipping, which travels as its own extra. For example,
                // a total of 150000 with feeShip 30000 sends "120000".
                long mSumMoney = (mModel.getTotalFee(getViewContext()) - feeShip);

                Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
                intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(mSumMoney));
                intent.putExtra("TAG_FEE_SHIP_KHDN", feeShip);
                if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
                    intent.putExtra("SERVICE_CODE", "buysim_nologin");
                } else {
                    intent.putExtra("SERVICE_CODE", "buysim");
                }
                intent.putExtra("SHOW_SHIP", true);
                // The chosen payment method comes back under request code 103.
                startActivityForResult(intent, 103);
                break;
        }
    }

    @Override
    public void reloadData() {
        // The keyboard is hidden before rebinding, and the title is reset to the payment title
        // each time this step is shown.
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.thanh_toan)));
    }

    @Override
    public void showError() {
        // Progress is hidden only when it is showing.
        if(isShowing()) {
            hideProgress();
        }

    }

    @Override
    public void showTerm(String term) {
        // Loading the terms also ends the progress started for this screen.
        tvTerm.setText(term);
        if(isShowing()) {
            hideProgress();
        }
    }

    @Override
    public void updateVisibleCTT(boolean visibleCTT) {
        // Decides whether submission bypasses the purchase-limit check.
        mIsBuySimOnline = visibleCTT;
    }


}
