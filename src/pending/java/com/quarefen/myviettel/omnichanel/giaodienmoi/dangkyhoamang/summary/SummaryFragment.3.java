package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.event_bus.EventBusMnp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SummaryFragment extends ViewFragment<SummaryContract.Presenter>
        implements SummaryContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener,
        OnShipModelListener,MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    UIButtonCustom tvRequest;

    ImageView mAcceptConditionIv;

    private boolean isCheckedAccept = false;

    private OrderRequestModel mModel;

    /**
     * Holds the payment type set by the rows: 0 pay later, 3 bank-plus, 4 VtPay.
     */
    private int mCurrentPayment;

    /**
     * -1 means the user has not picked an item yet. It is passed to the pickers as their initial
     * position.
     */
    private int mPositionPayment = -1;
    private int mPositionNotify = -1;

    View rlLater;
    View rlBankPlus;
    TextView vtpayTV;
    View rlVtPay;
    TextView tvPayPort;
    View conditionLine;

    View devider1;

    private BottomSheetPickerUIFragment pickerPayment;
    private BottomSheetPickerUIFragment pickerNotify;
    private MVPaymentBuySim mPaymentBuySimResponse;
    private UserModel mToken;
    private DialogContainerView dialogConfirm;

    public static SummaryFragment getInstance(){
        SummaryFragment fragment = new SummaryFragment();
        return  fragment;
    }

    private void callAPICheckLimitBuySim(int unValidatedStep, boolean isPackageFromShop, boolean isChangeSimRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        // The button is disabled while the request is in flight so repeated taps cannot start a
        // second check. Both the error and the success callbacks enable it again.
        tvRequest.setClickable(false);
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        String cmt = activity.getOrderRequestModel().getCustomerInforModel().getCmt();
        DkHoaMangActivity activityOrder = (DkHoaMangActivity) getActivity();
        NetWorkController.checkLimitBuySim(cmt,
                activityOrder.getOrderRequestModel().getCustomerInforModel().getContactPhone(),
                new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                tvRequest.setClickable(true);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                tvRequest.setClickable(true);
                // A null body only clears the progress dialog and the button lock. Neither the
                // passed nor the failed handler runs.
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String message = response.body().getMessage();
                    // An error code of 0 is the only value treated as passing the limit check. Any
                    // other code is passed on together with the server message.
                    if (errorCode == 0) {
                        SummaryFragment.onCheckLimitPassed(SummaryFragment.this, unValidatedStep, isPackageFromShop, isChangeSimRequest);
                    } else {
                        SummaryFragment.onCheckLimitFailed(SummaryFragment.this, message, errorCode);
                    }
                }
            }
        });
    }

    private void callOtpBuySimSuccess(String phoneNumber, String orderCode, boolean isPackageFromShop, boolean isChangeSimRequest) {
        MVDialogOtpBuySim dialogOtp = new MVDialogOtpBuySim(phoneNumber, orderCode, this, isPackageFromShop, isChangeSimRequest);
        dialogOtp.show(getFragmentManager(), dialogOtp.getTag());
    }

    private void checkHightLight() {
        // Posted 100 ms later on the main thread, so the highlight event is handled after the step
        // events that checkValidateDate posts synchronously just before calling this.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.b().f(new HightLightEventBus());
            }
        }, 100);
    }

    /**
     * The acceptance mark and the presenter's validation status both follow mModel.isEdited(). The
     * condition line is hidden in either case.
     */
    private void checkConditionRb() {
        if (mModel.isEdited()){
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
            isCheckedAccept = true;
            conditionLine.setVisibility(View.GONE);
            mPresenter.changeValidateStatus(true);
        }else{
            isCheckedAccept = false;
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
            conditionLine.setVisibility(View.GONE);
            mPresenter.changeValidateStatus(false);

        }
    }

    /**
     * Builds the shipping address from the detail address followed by hamlet, commune,
     * district and province names.
     */
    private StringBuilder getFullAddress() {
        // The area part is added only when at least one of the hamlet, commune, district or
        // province ids is set. The names fill it in, skipping empty ones, and a separator goes
        // only between non-empty pieces. Example: detail "12 A", no hamlet, commune "X", province
        // "Y" gives "12 A", separator, "X", separator, "Y".
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(mModel.getShippingModel().getDetailAddShip())) {
            builder.append(mModel.getShippingModel().getDetailAddShip());
        }
        if (!StringUtils.isEmpty(mModel.getShippingModel().getHamletsShipId())
                || !StringUtils.isEmpty(mModel.getShippingModel().getCommunesShipId())
                || !StringUtils.isEmpty(mModel.getShippingModel().getDistrictShipId())
                || !StringUtils.isEmpty(mModel.getShippingModel().getProvinceShipId())) {
            String area = "";
            if (!TextUtils.isEmpty(mModel.getShippingModel().getHamletsShipName())) {
                area = "" + mModel.getShippingModel().getHamletsShipName();
            }
            String separator = ngun.fwxn(7762);
            if (!TextUtils.isEmpty(mModel.getShippingModel().getCommunesShipName())) {
                if (TextUtils.isEmpty(area)) {
                    area = new StringBuilder(area).append(mModel.getShippingModel().getCommunesShipName()).toString();
                } else {
                    area = new StringBuilder(area).append(separator)
                            .append(mModel.getShippingModel().getCommunesShipName()).toString();
                }
            }
            if (!TextUtils.isEmpty(mModel.getShippingModel().getDistrictShipName())) {
                if (TextUtils.isEmpty(area)) {
                    area = new StringBuilder(area).append(mModel.getShippingModel().getDistrictShipName()).toString();
                } else {
                    area = new StringBuilder(area).append(separator)
                            .append(mModel.getShippingModel().getDistrictShipName()).toString();
                }
            }
            if (!TextUtils.isEmpty(mModel.getShippingModel().getProvinceShipName())) {
                if (TextUtils.isEmpty(area)) {
                    area = new StringBuilder(area).append(mModel.getShippingModel().getProvinceShipName()).toString();
                } else {
                    area = new StringBuilder(area).append(separator)
                            .append(mModel.getShippingModel().getProvinceShipName()).toString();
                }
            }
            if (builder.toString().isEmpty()) {
                builder.append(area);
            } else {
                builder.append(separator);
                builder.append(area);
            }
        }
        return builder;
    }

    private String getShipTypeName(ShippingModel model) {
        int shipType = model.getShipType();
        // Ship types 1, 2 and 3 each map to their own label. Any other value yields an empty
        // string.
        return shipType != 1 ? shipType != 2 ? shipType != 3 ? "" : ngun.fwxn(7763) : ngun.fwxn(7764) : ngun.fwxn(7765);
    }

    /**
     * Picks which payment options are visible. A zero fee hides all of them. A fee below 10000
     * hides bank-plus and offers pay-later. Larger fees follow the server settings, and if those
     * settings are missing both online options are hidden.
     */
    private void initPayment() {
        long totalFee = mModel.getTotalFee(getViewContext());
        String checkedSimType = ngun.fwxn(7766);
        if (totalFee == 0) {
            rlLater.setVisibility(View.GONE);
            rlVtPay.setVisibility(View.GONE);
            rlBankPlus.setVisibility(View.GONE);
        } else if (mModel.getTotalFee(getViewContext()) < 10000L) {
            rlBankPlus.setVisibility(View.GONE);
            rlLater.setVisibility(View.VISIBLE);
            if (checkedSimType.equalsIgnoreCase(mModel.getSimType())) {
                rlVtPay.setVisibility(View.GONE);
            }
        } else {
            rlLater.setVisibility(View.VISIBLE);

            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                String openVTPayPayment = NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPayPayment();
                String settingValue = ngun.fwxn(7767);
                if (settingValue.equals(openVTPayPayment)) {
                    if (!mToken.getToken().isEmpty()) {
                        rlBankPlus.setVisibility(View.VISIBLE);
                    } else {
                        rlBankPlus.setVisibility(View.GONE);
                    }
                } else {
                    rlBankPlus.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mModel.getOrderCode()) && checkedSimType.equalsIgnoreCase(mModel.getSimType())) {
                    rlVtPay.setVisibility(View.GONE);
                } else if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                        && checkedSimType.equalsIgnoreCase(mModel.getSimType())) {
                    rlVtPay.setVisibility(View.GONE);
                } else if (settingValue.equals(NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPaymentGate())) {
                    rlVtPay.setVisibility(View.VISIBLE);
                    // PRE and POS orders leave the option's alpha and enabled state as they were.
                    // Only other order types are forced back to fully enabled.
                    if (mModel.getTypeNumber() != Constant.OrderType.PRE.getValue() && mModel.getTypeNumber() != Constant.OrderType.POS.getValue()) {
                        rlVtPay.setAlpha(1);
                        rlVtPay.setEnabled(true);
                    }
                } else {
                    if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        rlVtPay.setVisibility(View.GONE);
                    } else {
                        rlVtPay.setAlpha(0.5f);
                        rlVtPay.setEnabled(false);
                    }
                }
            } else {
                rlVtPay.setVisibility(View.GONE);
                rlBankPlus.setVisibility(View.GONE);
            }
            // Number-keeping orders never offer VtPay, whatever the settings rules above decided.
            if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                rlVtPay.setVisibility(View.GONE);
            }

        }
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        mCurrentPayment = activity.getOrderRequestModel().getmPaymentModel().getmPaymentType();
        // -1 means no payment type has been chosen yet. It defaults to 0 (pay later), and that
        // default is written back to the activity's order model so both stay in sync.
        if (mCurrentPayment == -1) {
            DkHoaMangActivity activityOrder = (DkHoaMangActivity) getActivity();
            mCurrentPayment = 0;
            activityOrder.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        }
        // Runs after all the fee and settings rules, so change-SIM orders always end with VtPay
        // hidden and the pay-port label shown.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            tvPayPort.setVisibility(View.VISIBLE);
            vtpayTV.setText(R.string.the_ATM_visa_viettelPay);
            rlVtPay.setVisibility(View.GONE);

        }
        // Applied before the click listeners are attached, so the rows first reflect the stored or
        // defaulted type.
        resetPayment();

       rlLater.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Re-selecting pay-later is a no-op. The bank-plus (3) and VtPay (4) rows always
               // rewrite and refresh.
               if (mCurrentPayment == 0) {
                   return;
               }
               mCurrentPayment = 0;
               DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();

               activity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
               mModel.getmPaymentModel().setmPaymentType(mCurrentPayment);
               resetPayment();
           }
       });

        rlBankPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPayment = 3;
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();

                activity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
                mModel.getmPaymentModel().setmPaymentType(mCurrentPayment);
                resetPayment();
            }
        });

        rlVtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPayment = 4;
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();

                activity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
                mModel.getmPaymentModel().setmPaymentType(mCurrentPayment);
                resetPayment();
            }
        });
        // An existing order whose product cannot be updated, and whose SIM type is not the checked
        // one, locks every payment option.
        if (!TextUtils.isEmpty(mModel.getOrderCode()) &&
                !mModel.isAllowUpdateProduct() && !checkedSimType.equalsIgnoreCase(mModel.getSimType())) {
            rlLater.setEnabled(false);
            rlBankPlus.setEnabled(false);
            rlVtPay.setEnabled(false);
            devider1.setVisibility(View.GONE);
        }
    }

    /**
     * Always shows exactly one toast, then sends the user back to a step chosen by order type and
     * highlights it. The checks run in order: missing cmt first, then a malformed birthday (wrong
     * length or wrong format).
     */
    private void checkValidateDate() {
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_info_not_));
        } else if (!TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())
                && (10 != mModel.getCustomerInforModel().getBirthDay().length()
                || !DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), ngun.fwxn(7761)))) {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_birth_day_false));

        } else if (!TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt()) && (10 != mModel.getCustomerInforModel().getBirthDay().length()
                || !DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), ngun.fwxn(7761)))
                && mModel.getCustomerInforModel().isCmtCompareToDay()) {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_validate_birth_day));
        } else {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_date_false));
        }

        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();

        // Step indexes sent back: PRE_TO_POS uses 1, CHANGE_SIM_OMNI uses 0, and every other order
        // type uses 2.
        if (activity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            postEventBus(1, 1, true);
        } else if (activity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            // DOI SIM
            postEventBus(0, 0, true);
        } else {
            postEventBus(2, 2, true);
        }
        checkHightLight();
    }

    /**
     * Static entry point that forwards to the private selection handler, which stores the position
     * and updates the order request.
     */
    public static void selectPaymentType(SummaryFragment fragment, UITextViewTextCustom tvPaySim, ProvinceModel model, int position) {
        fragment.onPaymentSelected(tvPaySim,  model, position);
    }

    private void onPaymentSelected(UITextViewTextCustom tvPaySim, ProvinceModel model, int position){
        tvPaySim.setText(model.getName());
        mPositionPayment = position;

        setPayBillOrderRequest(model, position);
    }

    /**
     * A call that finds the picker missing and the data present only creates the picker and
     * returns. Later calls show it, and only while it is not already showing, reapplying the saved
     * position.
     */
    private void openPaymentPicker(UITextViewTextCustom tvPaySim, View view) {
        if (pickerPayment == null && mPaymentBuySimResponse != null && mPaymentBuySimResponse.getPayBillMethod() != null) {
            pickerPayment = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getPayBillMethod(), getContext().getString(R.string.form_payment), new PickerChooseListener(this, tvPaySim, 1), mPositionPayment);
            return;
        }
        if (!pickerPayment.isShow) {
            pickerPayment.setData((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
            pickerPayment.show(getFragmentManager(), pickerPayment.getTag());
        }
    }
    public static void selectNotifyType(SummaryFragment fragment, UITextViewTextCustom tvNotify, ProvinceModel model, int position) {
        fragment.onNotifySelected(tvNotify,  model, position);
    }

    private void onNotifySelected(UITextViewTextCustom tvPaySim, ProvinceModel model, int position){
        tvPaySim.setText(model.getName());
        mPositionNotify = position;

        setNotifyBillOrderRequest(model, position);
    }

    public static void showNotifyPicker(SummaryFragment fragment, UITextViewTextCustom tvNotify, View view) {
        fragment.openNotifyPicker(tvNotify, view);
    }

    /**
     * Same create-then-show pattern as the payment picker, but listing the notify-bill types with
     * its own saved position.
     */
    private void openNotifyPicker(UITextViewTextCustom tvNotify, View view) {
        if (pickerNotify == null && mPaymentBuySimResponse != null && mPaymentBuySimResponse.getPayBillMethod() != null) {
            pickerNotify = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getNotifyBillType(), getContext().getString(com.sellania.myviettel.R.string.form_reciever_notification), new PickerChooseListener(this, tvNotify, 0), mPositionNotify);
            return;
        }
        if (!pickerNotify.isShow) {
            pickerNotify.setData((ArrayList<ProvinceModel>)mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
            pickerNotify.show(getFragmentManager(), pickerNotify.getTag());
        }

    }

    public static void dismissConfirmDialog(SummaryFragment fragment, View view) {
        fragment.closePopup(view);
    }

    private void closePopup(View view) {
        dialogConfirm.dismiss();
    }

    /**
     * finish() only schedules the close, so getActivity() is still usable for the survey call.
     * Fixed-line accounts skip the first survey, but the V1 survey always runs.
     */
    private void finishAfterSuccessSurveyV1(Dialog dialog) {
        dialog.dismiss();
        getActivity().finish();
        if (!mToken.isCoDinhAccount()) {
            SurveyUtils.checkProcessSurvey(ngun.fwxn(7768), getActivity());
        }
        SurveyUtils.checkProcessSurveyV1(ngun.fwxn(7769));
    }

    /**
     * Same as finishAfterSuccessSurveyV1 without the V1 survey.
     */
    private void finishAfterSuccessSurvey(Dialog dialog) {
        dialog.dismiss();
        getActivity().finish();
        if (!mToken.isCoDinhAccount()) {
            SurveyUtils.checkProcessSurvey(ngun.fwxn(7770), getActivity());
        }
    }

    /**
     * Subscribers are notified before the activity finishes.
     */
    private void finishAfterMnp(Dialog dialog) {
        dialog.dismiss();
        EventBus.b().i(new EventBusMnp());
        getActivity().finish();
    }

    private void dismissAndFinish(Dialog dialog) {
        dialog.dismiss();
        getActivity().finish();
    }

    /**
     * Index 3 always goes back to step 2. Index 2 goes back only for shop pickup with no order
     * code yet and a payment type other than VtPay (4). The confirm dialog is dismissed in every
     * case.
     */
    private void handlePopupAction(int index, int tabFrag) {
        if (index == 3) {
            postEvenBusBack(2, 2, true, index);
        } else if (index == 2) {
            if (Constant.ShipType.SHOP.getValue() == mModel.getShippingModel().getShipType()
                    && StringUtils.isNullOrEmpty(mModel.getOrderCode())
                    && mModel.getmPaymentModel().getmPaymentType() != 4) {
                postEvenBusBack(2, 2, true, index);
            }

            dialogConfirm.dismiss();
        }
        dialogConfirm.dismiss();
    }
}
