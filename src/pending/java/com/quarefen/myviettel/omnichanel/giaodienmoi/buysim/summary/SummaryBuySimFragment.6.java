package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCaptraMnp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.adapter.DieuKhoanThanhToanAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter>
        implements SummaryBuySimContract.View,ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener,
        OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    private UserModel mToken;
    private OrderRequestModel mModel;
    private DieuKhoanThanhToanAdapter dieuKhoanThanhToanAdapter;
    private boolean isCheckedAccept = false;
    LinearLayout llPaymentDetails;
    private int mCurrentPayment;
    private long feeShipCheckout = 0;
    private Dialog mPaymentViettelPayFail;
    RelativeLayout rlPayMethod;

    /**
     * Type 0 submits the order; every other type is a failed check that shows a toast and posts an
     * event for the part of the form that failed.
     */
    private void submit(int type, boolean isPackageFromShop, boolean isChangeSimRequest) {
        switch (type) {
            case 0: {
                if (!NetworkUtils.isConnect(getContext())) {
                    android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                    return;
                }
                // Number-portability orders, unless being edited, must pass a captcha first; the
                // request is sent only from the dialog callback.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue() && !getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
                    DialogCaptraMnp.newInstance().setListenerCaptra(new DialogCaptraMnp.OnLoadCaptcha() {
                        @Override
                        public void onLoadCaptcha(CaptchaModel captchaModel, String captcha) {
                            // The captcha id and text must be on the model before sendRequest, or
                            // the request goes out without them.
                            getModel(SummaryBuySimFragment.this).setSid(captchaModel.getId());
                            getModel(SummaryBuySimFragment.this).setCaptra(captcha);
                            showProgress();
                            mPresenter.sendRequest(getModel(SummaryBuySimFragment.this), getToken(SummaryBuySimFragment.this), isPackageFromShop, isChangeSimRequest);
                        }
                    }, getContext().getString(R.string.tt_change_change_mang_giu_so), 0).show(getFragmentManager(), "MNPCAPTRA");
                } else if(mModel.getTypeNumber()== Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
                    // Tracking is wrapped so a failure there never stops the confirmation dialog
                    // from showing.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.type = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.action = "GUI_YEU_CAU";
                        trackingData.screen = "YEU_CAU_DOI_SIM";
                        EventData eventData = new EventData();
                        eventData.status = "HOAN_TAT";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    String content;
                    int action;
                    // An empty order code means a new change-SIM request (action 0); a present one
                    // means updating an existing order (action 1).
                    if(TextUtils.isEmpty(mModel.getOrderCode())) {
                        content = getString(com.sellania.myviettel.R.string.confirm_change_sim) + " ";
                        action = 0;
                    } else {
                        content = getString(com.sellania.myviettel.R.string.confirm_update_change_sim) + " ";
                        action = 1;
                    }
                    // Only a new change-sim request asks about the phone number
                    if (action == 0) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(content);
                        // A missing phone number adds nothing, so the question ends with just "?".
                        builder.append(StringUtils.isEmpty(mToken.getPhoneNumber()) ? "" : mToken.getPhoneNumber());
                        builder.append("?");
                        content = builder.toString();
                    }
                    // The dialog cannot be cancelled, so the user must choose Next or Back; only
                    // Next submits.
                    new UIDialogImageCustomEdit.Builder(getViewContext())
                            .setMessage(content)
                            .isCancellable(false)
                            .setContentButtonSubmit(getString(R.string.next))
                            .setButtonSubmisListerner(new SummaryDialogCallback(this, isPackageFromShop, isChangeSimRequest))
                            .setContentButtonDismis(getString(com.sellania.myviettel.R.string.back_))
                            .setButtonDismisListener(new MultiActionDialogListener(0))
                            .setOrientationButton(1)
                            .build();

                } else {
                    // Shop pickup, or home delivery without AI identification, needs the payment-specific flow
                    if ( !(mModel.getShippingModel().getShipType() != Constant.ShipType.SHOP.getValue()
                            && (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())
                            || mModel.getShippingModel().getShipType() != Constant.ShipType.HOME.getValue()))
                            &&
                            (StringUtils.isNullOrEmpty(mModel.getOrderCode())
                                    && mModel.getmPaymentModel().getmPaymentType() != 4
                            )
                            )
                    {
                        // Reached only for new orders (empty order code) whose payment type is not
                        // 4; case 3 checks the stored is_vtpay_integrated flag before sending.
                        if (mCurrentPayment == 3) {
                            boolean isVTPayIntegrated = getBaseActivity().getSharedPreferences("myviettel_preference", 0)
                                    .getBoolean("is_vtpay_integrated", false);
                            if (isVTPayIntegrated) {
                                // No progress is shown on this path, unlike the others that send
                                // directly.
                                mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                            } else {
                                // Not yet integrated, so the presenter checks integration before
                                // the order is sent.
                                getPresenter().requestCheckIntegrationVtPay(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                            }
                        } else if(mModel.getmPaymentModel().getmPaymentType() == 5 ||
                                  mModel.getmPaymentModel().getmPaymentType() == 6){
                            showProgress();
                            mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                        }else {
                            // Every other payment type needs an OTP on the contact phone before
                            // the order is sent.
                            getOtpBuySim(mModel.getCustomerInforModel().getContactPhone(), mModel.getIsdn(), isPackageFromShop, isChangeSimRequest);
                        }
                    } else {
                        // Edited orders, payment type 4 and deliveries outside the branch above
                        // skip both OTP and the integration check.
                        showProgress();
                        mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                    }
                }
                break;
            }
            case 1: {
                // The toast shows only when isPackageFromShop is true; the event is posted either
                // way.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.REGISTER.getValue() &&isPackageFromShop) {
                    Toast.showToast(getContext(),
                            getString(com.sellania.myviettel.R.string.tt_you_not_enter_number_register));
                } else if (isPackageFromShop) {
                    Toast.showToast(getContext(),
                            getString(com.sellania.myviettel.R.string.tt_you_not_choose_sim));
                }
                if (isPackageFromShop) {
                    postEventBus(1, 1,true);
                } else {
                    postEventBus(0, 0,true);
                }

            }
            break;
            case 2: {
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.tt_you_not_choose_pack));
                if (isPackageFromShop) {
                    postEventBus(0, 0,true);
                } else {
                    // PRE_TO_POS orders post the 0 event even when the package is not from the
                    // shop.
                    if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                        postEventBus(0, 0,true);
                    } else {
                        postEventBus(1, 1,true);
                    }
                }
            }
            break;
            case 3:
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.tt_you_not_choose_mooney));
                if (isPackageFromShop) {
                    postEventBus(0, 0,true);
                } else {
                    postEventBus(1, 1,true);
                }
                break;
            case 4: {
                // An unvalidated date gets the ID-card message; any other failure gets the generic
                // info message.
                if (!mModel.getCustomerInforModel().isDateValidated()) {
                    Toast.showToast(getContext(),
                            getString(R.string.tt_validate_cmt));
                } else {
                    Toast.showToast(getContext(),
                            getString(com.sellania.myviettel.R.string.tt_info_not_));
                }
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1,true);
                } else {
                    postEventBus(2, 2,true);
                }
                // CHANGE_SIM_OMNI orders post a second event with 0 after the one above, so both
                // are sent in that order.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0,true);
                }
                checkHightLight();

            }
            break;
            case 5: {
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.tt_info_delivery_not));
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(2, 2,true);
                } else {
                    postEventBus(3, 3,true);
                }
                // As in case 4, CHANGE_SIM_OMNI orders get a second event after the first.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(1, 1,true);
                }
                checkHightLight();
            }

            break;
            // Both types are handled by re-running the date check.
            case 6:
            case 7:
                checkValidateDate();
                break;
            case 8: {
                // Order type 11 is compared by raw value and gets the identity-papers message
                // instead of the 9-digit message.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                    Toast.showToast(getContext(), getString(R.string.tt_you_must_enter_papers_true));
                } else {
                    Toast.showToast(getContext(), getContext().getString(com.sellania.myviettel.R.string.validate_id_no_less_than_9_digits));
                }
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1,true);
                } else if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(2, 2,true);
                } else {
                    postEventBus(2, 2,true);
                }
                checkHightLight();
            }
            break;
            case 9: {
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.tt_choose_store_xd));
                postEventBus(3, 3,true);
            }
            break;
            case 10: {
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.ship_fee));
                postEventBus(1, 1,true);
            }
            break;
        }
    }

    /**
     * The method only hides the views; nothing here makes them visible again. Example: total money
     * 50000 with fee 20000 against a total fee of 70000 keeps them shown; against 65000 it hides
     * both.
     */
    private void updateTotalPayment() {
        if (mModel.getTotalMoney() + feeShipCheckout != mModel.getTotalFee(getViewContext())){
            rlPayMethod.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);
        }
    }
    /**
     * These static methods forward to or read private members so code outside the class can reach
     * them without widening field access.
     */
    public static void onCheckBalanceClick(SummaryBuySimFragment vtpFailActive, View view) {
        vtpFailActive.onCheckBalanceVtpFailClick(view);
    }
    public static void onCheckBalanceStatus(SummaryBuySimFragment vtpFailActive, int status) {
        vtpFailActive.onCheckBalanceVtpFailStatus(status);
    }

    public static DieuKhoanThanhToanAdapter getDieuKhoanThanhToanAdapter(SummaryBuySimFragment obj) {
        return obj.dieuKhoanThanhToanAdapter;
    }
    public static boolean isCheckedAccept(SummaryBuySimFragment obj) {
        return obj.isCheckedAccept;
    }
    public static int getCurrentPayment(SummaryBuySimFragment obj) {
        return obj.mCurrentPayment;
    }
    public static OrderRequestModel getModel(SummaryBuySimFragment obj) {
        return obj.mModel;
    }

    public static Dialog getPaymentViettelPayFail(SummaryBuySimFragment obj) {
        return obj.mPaymentViettelPayFail;
    }

}
