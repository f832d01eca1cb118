package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

/**
 * Summary step of the order flow. It lets the user jump back to earlier steps, toggle the terms
 * acceptance, pick payment and notification methods, and submit the order. It also serves as the
 * listener for card, BankPlus, shipping and OTP dialog callbacks.
 */
public class SummaryFragment extends ViewFragment<SummaryContract.Presenter> implements SummaryContract.View
        , ThanhToanTheCaoPresenter.onCardPayListener
        , ThanhToanBankPlusPresenter.OnBankplusPayListener
        , OnShipModelListener
        , MVDialogOtpBuySim.OnClickDialogOtpBuySimListener
{

    ImageView mAcceptConditionIv;

    protected SharedPref mPref;

    private  boolean isCheckedAccept = false;


    private OrderRequestModel mModel;

    private BottomSheetPickerUIFragment pickerPayment;

    private BottomSheetPickerUIFragment pickerNotify;

    private MVPaymentBuySim mPaymentBuySimResponse;

    private int mPositionPayment = -1;

    private int mPositionNotify =-1;

    UIButtonCustom tvRequest;

    TextView tvTerm;
    private long feeShip = 0;

    View rlVtPay;
    View rlBankPlus;

    View rlLater;

    private boolean mIsBuySimOnline = false;

    private UserModel mToken;

    public void onViewClicked(View view) {
        // These intent flags and the target SIM type are read again on every click, so a changed
        // activity intent takes effect on the next tap.
        boolean isPackageFromShop = getActivity().getIntent().getBooleanExtra(decoder.decode(7828), false);
        boolean isChangeSimRequest = getActivity().getIntent().getBooleanExtra(decoder.decode(7829), false);
        String targetSimType = decoder.decode(7830);

        switch (view.getId()) {
            case com.sellania.myviettel.R.id.edit_customer_infor_img:
                // The step to return to depends on the order type, and the same index is used for
                // tab and fragment. PRE, POS, REGISTER and CH_MANG_GIU_SO go to 2, PRE_TO_POS goes
                // to 1, and CHANGE_SIM_OMNI goes to 0. Any other type ignores the tap.
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(2, 2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                }else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;
            case com.sellania.myviettel.R.id.edit_package_service_img:
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    // When the package comes from the shop, the package step sits at index 0
                    // instead of 1.
                    if(isPackageFromShop) {
                        postEventBus(0, 0, true);
                    } else {
                        postEventBus(1, 1, true);
                    }
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;
            case R.id.edit_shipping_img:
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(3, 3, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(2, 2, true);
                }
                else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(1, 1, true);
                }
                break;
            // The checkbox icon toggles acceptance and always updates the shared order's edited
            // flag and the presenter's validation state. The request button and step 2 validity
            // change only when the SIM type matches the target type (case-insensitive).
            case com.sellania.myviettel.R.id.accept_condition_iv:
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                    this.mPresenter.changeValidateStatus(true);
                    if (targetSimType.equalsIgnoreCase(mModel.getSimType())) {
                        tvRequest.statusActive();
                        this.mPresenter.getListener().onPositionValidate(2, true);
                    }
                    // This break skips the uncheck branch, so the code below runs only when the
                    // box was already checked.
                    break;
                }
                mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
                isCheckedAccept = false;
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                this.mPresenter.changeValidateStatus(false);
                if (targetSimType.equalsIgnoreCase(mModel.getSimType())) {
                    tvRequest.statusDisable();
                    this.mPresenter.getListener().onPositionValidate(2, false);
                }
                break;
            // For the matching SIM type, tapping the row or text only toggles the button and step
            // 2 validity. It leaves the edited flag and presenter validation unchanged, unlike the
            // icon.
            case com.sellania.myviettel.R.id.accept_condition_layout:
            case com.sellania.myviettel.R.id.tv_condition:
                if(targetSimType.equalsIgnoreCase(mModel.getSimType())) {
                    if (!isCheckedAccept) {
                        isCheckedAccept = true;
                        mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                        tvRequest.statusActive();
                        this.mPresenter.getListener().onPositionValidate(2, true);
                        break;
                    }
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
                    isCheckedAccept = false;
                    tvRequest.statusDisable();
                    this.mPresenter.getListener().onPositionValidate(2, false);
                    break;
                }

                // For CHANGE_SIM_OMNI with any other SIM type, tapping the row or text does
                // nothing.
                if(mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    break;
                }

                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                    this.mPresenter.changeValidateStatus(true);
                    break;
                }
                mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
                isCheckedAccept = false;
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                this.mPresenter.changeValidateStatus(false);
                break;
            case com.sellania.myviettel.R.id.rl_choose_payment:
                // The amount sent excludes shipping, and shipping is passed on its own. For
                // example, a total of 150000 with feeShip 30000 sends "120000" and 30000.
                long fee = mModel.getTotalFee(getViewContext()) - feeShip;
                mPresenter.getListPayMethod(mToken.getToken(), decoder.decode(7836), String.valueOf(fee), feeShip);
                break;
            case com.sellania.myviettel.R.id.tv_request:
                // CH_MANG_GIU_SO orders skip the acceptance check entirely. Every other type stops
                // here with a toast until the terms are accepted.
                if (!isCheckedAccept) {
                    if(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                        if(mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                                && targetSimType.equalsIgnoreCase(mModel.getSimType())) {
                            android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.ban_chua_chap_nhan_dieu_khoan_mua_hang), android.widget.Toast.LENGTH_SHORT).show();
                        } else {
                            android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.chua_chap_nhan_dieu_khoan_mua_hang), android.widget.Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                }


                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() ==  Constant.OrderType.CH_MANG_GIU_SO.getValue())
                {
                    // A tracking failure is swallowed so it can never block the submission that
                    // follows.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.a = decoder.decode(7831);
                        trackingData.b = decoder.decode(7832);
                        trackingData.c = decoder.decode(7833);
                        EventData eventData = new EventData();
                        eventData.c = decoder.decode(7834);
                        trackingData.e = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // This is the first step still failing validation. CHANGE_SIM_OMNI uses its own
                // check, and the other types pass a stored preference value that defaults to "".
                int currentStepValidate = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()?((DkHoaMangActivity) getActivity()).getOrderRequestModel().unvalidatedChangeSim():((DkHoaMangActivity) getActivity()).getOrderRequestModel().unvalidatedStep(mPref.getString(decoder.decode(7835), ""));

                if(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() ==  Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    // This checks only for null, so empty strings pass. When a field is missing,
                    // the user is sent back to step 2 and nothing is submitted.
                    if (mModel.getCustomerInforModel().getName() == null ||
                            mModel.getCustomerInforModel().getContactPhone() == null ||
                            mModel.getCustomerInforModel().getCmt() == null) {
                        Toast.showToast(getContext(), getContext().getString(com.sellania.myviettel.R.string.tt_toast_infomation));
                        postEventBus(2, 2, true);
                        return;
                    }
                }
                //Check gating
                if (!mIsBuySimOnline && (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue())) {
                    callAPICheckLimitBuySim(currentStepValidate, isPackageFromShop, isChangeSimRequest);
                } else {
                    submit(currentStepValidate, isPackageFromShop, isChangeSimRequest);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getFeeOrderEsimFail() {

    }

    @Override
    public void reloadData() {
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.thanh_toan)));
    }

    @Override
    public void onBankplusClose() {

    }

    @Override
    public void onCardClose() {

    }

    /**
     * A null response is ignored and keeps any previous picker data. Positions are taken from the
     * order's shipping model, and -1 remains the initial value.
     */
    public void setDataPickerPaymentNotifyAndEditTextPaymentNotify(MVPaymentBuySim mPaymentBuySimResponse, UITextViewTextCustom mPaymentEdt, UITextViewTextCustom mChargeNoticeEdt) {
        if (mPaymentBuySimResponse == null) {
            return;
        }

        this.mPaymentBuySimResponse = mPaymentBuySimResponse;

        // The text is filled from the model only when the field is still empty and the model has a
        // code, so a value already shown is not overwritten.
        if (StringUtils.isNullOrEmpty(mPaymentEdt.getText().toString()) && !StringUtils.isNullOrEmpty(mModel.getShippingModel().getPayBillMethod().getCode())) {
            mPaymentEdt.setText(mModel.getShippingModel().getPayBillMethod().getName());
        }

        if (StringUtils.isNullOrEmpty(mChargeNoticeEdt.getText().toString()) && !StringUtils.isNullOrEmpty(mModel.getShippingModel().getNotifyBillTypeShip().getCode())) {
            mChargeNoticeEdt.setText(mModel.getShippingModel().getNotifyBillTypeShip().getName());
        }


        mPositionPayment = mModel.getShippingModel().getPayBillMethod().getPosition();
        mPositionNotify = mModel.getShippingModel().getNotifyBillTypeShip().getPosition();

        // Each picker is built once. Later calls only swap its list and selected position, so its
        // listener keeps writing to the text fields passed on the first call.
        if(pickerPayment == null) {
            // The list from the response must be an ArrayList, or this cast throws
            // ClassCastException.
            pickerPayment = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getPayBillMethod()
                    , getContext().getString(R.string.form_payment), new BottomSheetPickerUIFragment.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel provinceModel, int positionPayment) {
                    mPaymentEdt.setText(provinceModel.getName());
                    SummaryFragment.setPositionPayment(SummaryFragment.this, positionPayment);
                    SummaryFragment.onPaymentMethodChosen(SummaryFragment.this, provinceModel, positionPayment);
                }
            }, mPositionPayment);
        } else {
            pickerPayment.setData((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
        }

        if(pickerNotify == null) {
            pickerNotify = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getNotifyBillType()
                    , getContext().getString(com.sellania.myviettel.R.string.form_reciever_notification), new BottomSheetPickerUIFragment.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel provinceModel, int positionNotify) {
                    mChargeNoticeEdt.setText(provinceModel.getName());
                    SummaryFragment.setPositionNotify(SummaryFragment.this, positionNotify);
                    SummaryFragment.onNotifyTypeChosen(SummaryFragment.this, provinceModel, positionNotify);
                }
            }, mPositionNotify);
        } else {
            pickerNotify.setData((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
        }
    }

    @Override
    public void showError() {
        // The progress indicator is hidden only while the fragment is showing.
        if(isShowing()) {
            hideProgress();
        }
    }

    @Override
    public void showTerm(String term) {
        tvTerm.setText(term);
        if(isShowing()) {
            hideProgress();
        }
    }

    @Override
    public void updateVisibleCTT(boolean isBuySimOnline) {
        mIsBuySimOnline = isBuySimOnline;
    }

    /**
     * For PRE and POS, each gateway row is shown only when its setting matches the enabled value.
     * BankPlus additionally requires a non-empty token. Without loaded settings, both rows are
     * hidden.
     */
    private void updateVisibleCTT() {
        if(Constant.OrderType.PRE.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()
                || Constant.OrderType.POS.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                String onOffBankPlus = NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPayPayment();
                String onOffVtPay = NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPaymentGate();
                if (decoder.decode(7803).equals(onOffBankPlus) && rlBankPlus != null) {
                    if (!mToken.getToken().equals("")) {
                        rlBankPlus.setVisibility(View.VISIBLE);
                    }else {
                        rlBankPlus.setVisibility(View.GONE);
                    }
                } else {
                    if (rlBankPlus != null) {
                        rlBankPlus.setVisibility(View.GONE);
                    }
                }

                if (decoder.decode(7803).equals(onOffVtPay)) {
                    if (rlVtPay != null) {
                        rlVtPay.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rlVtPay != null) {
                        rlVtPay.setVisibility(View.GONE);
                    }
                }
            } else {
                if (rlVtPay != null) {
                    rlVtPay.setVisibility(View.GONE);
                }
                if (rlBankPlus != null) {
                    rlBankPlus.setVisibility(View.GONE);
                }
            }
        }
        else if((mIsBuySimOnline)) {
            if (rlVtPay != null) {
                rlVtPay.setVisibility(View.GONE);
                rlLater.performClick();
            }
        } else {
            if (rlVtPay != null) {
                rlVtPay.setVisibility(View.GONE);
                rlLater.performClick();
            }
        }
    }

    /**
     * The step index is posted before the fragment index, so subscribers see the step change
     * first.
     */
    private void postEventBus(int tabIndex, int fragmentIndex, boolean isEditable, int type) {
        EventBus.getDefault().post(new StepIndexEventBus(tabIndex, isEditable, type));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(fragmentIndex));
    }
}
