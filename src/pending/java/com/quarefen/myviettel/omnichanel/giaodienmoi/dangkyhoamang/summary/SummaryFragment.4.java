package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import strings.StringPool;

import org.greenrobot.eventbus.EventBus;

public class SummaryFragment extends ViewFragment<SummaryContract.Presenter> implements SummaryContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    UIButtonCustom tvRequest;

    ImageView mPurchaseLaterImgSummary;

    TextView mPaymentLaterTvSummary;

    TextView mPaymentBankPlusTvSummary;

    ImageView mPurchaseBankPlusImg;

    TextView mPaymentCardTvSummary;

    View rlLater;

    View rlBankPlus;

    View rlVtPay;

    ImageView mPurchaseCardImgSummary;

    ImageView vtpayImg;

    TextView tvPayPort;

    TextView vtpayDesTv;

    TextView mBankplusDescriptionTv;

    TextView mCardDescriptionTv;
    TextView vtpayTV;

    CheckBox cbTerm;

    @Nullable
    RelativeLayout rlPayMethod;

    @Nullable
    TextView tvNamePay;

    @Nullable
    TextView tvAmountVtPay;

    @Nullable
    TextView tvUsedPoints;
    @Nullable
    LinearLayout layoutDiscount;
    @Nullable
    LinearLayout llPromotionalAmount;
    @Nullable
    LinearLayout layoutSurcharge;
    @Nullable
    LinearLayout llPaymentDetails;
    @Nullable
    AppCompatTextView tvTotalMoney;
    @Nullable
    LinearLayout layoutShipId;
    @Nullable
    AppCompatTextView tvTotalShiMoney;
    @Nullable
    AppCompatTextView tvDiscountAmount;
    @Nullable
    AppCompatTextView tvPromotionalAmount;
    @Nullable
    AppCompatTextView tvSurchargeAmount;
    @Nullable
    AppCompatTextView tvDiscount;
    @Nullable
    AppCompatTextView tvTotalPayment;


    /**
     * Index of the selected payment option. resetPayment handles 0, 1 and 3 (which share a
     * branch), 2 and 4. Any other value leaves every option unselected and the button text
     * unchanged.
     */
    private int mCurrentPayment;
    private OrderRequestModel mModel;
    private boolean isCheckedAccept = false;
    private ListPayMethodModel listPayMethodModel;

    /**
     * Writes into the activity's shared order model, not mModel. The host must be a
     * DkHoaMangActivity or the cast throws ClassCastException.
     */
    private void setPayBillOrderRequest(ProvinceModel model, int type){
        MVBill mvBill = new MVBill(model.getCode(), model.getName(), type);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().setPayBillMethod(mvBill);
    }

    /**
     * Same as above, but for the notify-bill choice.
     */
    private void setNotifyBillOrderRequest(ProvinceModel model, int type){
        MVBill mvBill = new MVBill(model.getCode(), model.getName(), type);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().setNotifyBillTypeShip(mvBill);
    }

    private void listener() {
        // The request button shows only while the terms box is checked and hides again when it is
        // unchecked. The initial visibility is not set here.
        cbTerm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (isChecked) {
                    tvRequest.setVisibility(View.VISIBLE);
                } else {
                    tvRequest.setVisibility(View.GONE);
                }
            }
        });
    }

    // Resets every payment option to its unselected look, then highlights the current one
    // and sets the request button text for it.
    private void resetPayment() {
        // The bank and card details come from the activity's order model, while every other test
        // reads mModel.
        PaymentModel paymentModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel();
        String defaultTextColor = StringPool.get(7771);
        // For CH_MANG_GIU_SO, the row backgrounds and the later, BankPlus and vtpay label colours
        // are neither reset nor highlighted. Only the card label is always recoloured.
        if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            rlBankPlus.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8dp_transparent);
            rlVtPay.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8dp_transparent);
            tvPayPort.setTextColor(Color.parseColor(defaultTextColor));
        }
        String matchSimType = StringPool.get(7772);
        // For CHANGE_SIM_OMNI with a matching sim type the vtpay label is shrunk to 12sp and
        // greyed. The default-colour reset further down runs afterwards whenever the type is not
        // CH_MANG_GIU_SO and overwrites that grey, so only the text size reliably sticks.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && matchSimType.equalsIgnoreCase(mModel.getSimType())) {
            vtpayTV.setTextSize(12.0f);
            vtpayTV.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.waikawaGray));
        }
        // Every option starts with the plain tick. The switch then swaps the selected option to
        // the active icon.
        mPurchaseLaterImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_tick_new));
        mPurchaseCardImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_tick_new));
        mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_tick_new));
        vtpayImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_tick_new));
        // Only the card description is made visible again below.
        mBankplusDescriptionTv.setVisibility(View.GONE);
        mCardDescriptionTv.setVisibility(View.GONE);
        if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            mPaymentLaterTvSummary.setTextColor(Color.parseColor(defaultTextColor));
            mPaymentBankPlusTvSummary.setTextColor(Color.parseColor(defaultTextColor));
            vtpayTV.setTextColor(Color.parseColor(defaultTextColor));
        }
        mPaymentCardTvSummary.setTextColor(Color.parseColor(defaultTextColor));
        vtpayDesTv.setTextColor(ContextCompat.getColor(getViewContext(), com.sellania.myviettel.R.color.color_727272));

        String labelSeparator = StringPool.get(7773);
        switch (mCurrentPayment) {
            case 0:
                if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    mPaymentLaterTvSummary.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                }
                mPurchaseLaterImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                // For an existing order that may not change its product, the other options are
                // hidden. Nothing in this method shows them again.
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct()) {
                    rlBankPlus.setVisibility(View.GONE);
                }
                // Precedence: matching sim type without an order code, or CH_MANG_GIU_SO, gets
                // pay. Matching sim type with a code gets update. PRE/POS with home or staff
                // shipping and the AI-identify flag on gets continue. Everything else gets
                // complete.
                if ((matchSimType.equalsIgnoreCase(mModel.getSimType()) && TextUtils.isEmpty(mModel.getOrderCode()))
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else if (matchSimType.equalsIgnoreCase(mModel.getSimType()) && !TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.update_order_request));
                } else if ((mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue())
                        && (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                        || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue())
                        && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                    tvRequest.setText(getString(R.string.tiep_tuc));
                } else {
                    tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                }
                break;
            case 1:
            case 3:
                if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    mPaymentBankPlusTvSummary.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                }
                mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                // The bank text is set only when both the bank name and the account number are
                // non-empty. Otherwise the earlier text stays.
                if (paymentModel.getmBankModel() != null && !TextUtils.isEmpty(paymentModel.getmBankModel().getmBankName())
                        && !TextUtils.isEmpty(paymentModel.getmBankPlusNumber())) {
                    mBankplusDescriptionTv.setText(getString(R.string.tt_bank_) + labelSeparator + paymentModel.getmBankModel().getmBankName()
                            + getContext().getString(com.sellania.myviettel.R.string.tt_so_tai_khoan) + paymentModel.getmBankPlusNumber());
                }
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct()) {
                    rlLater.setVisibility(View.GONE);
                }
                tvRequest.setText(getString(R.string.next));
                break;
            case 2:
                mPaymentCardTvSummary.setTextColor(Color.parseColor(StringPool.get(7774)));
                mPurchaseCardImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_pay_select_change_sim));
                if (paymentModel.getmListCard() != null && !paymentModel.getmListCard().isEmpty()) {
                    mCardDescriptionTv.setVisibility(View.VISIBLE);
                    // With two cards the result is: label, code1, label, serial1, separator,
                    // label, code2, label, serial2.
                    StringBuilder cardInfo = new StringBuilder();
                    for (CardItem cardItem : paymentModel.getmListCard()) {
                        // cards after the first are preceded by a separator
                        if (!cardInfo.toString().isEmpty()) {
                            cardInfo.append(StringPool.get(7775));
                        }
                        cardInfo.append(getString(R.string.tt_ma_the) + labelSeparator);
                        cardInfo.append(cardItem.getmMaTheCao());
                        cardInfo.append(getString(R.string.tt_ma_serial) + labelSeparator);
                        cardInfo.append(cardItem.getmSerial());
                    }
                    if (!cardInfo.toString().isEmpty()) {
                        mCardDescriptionTv.setText(cardInfo.toString());
                    }
                }
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct()) {
                    rlLater.setVisibility(View.GONE);
                    rlBankPlus.setVisibility(View.GONE);
                }
                // In this branch the button text depends only on the sim type, never on the order
                // code.
                if (matchSimType.equalsIgnoreCase(mModel.getSimType())) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else {
                    tvRequest.setText(getString(R.string.next));
                }
                break;
            case 4:
                if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    vtpayTV.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                }
                vtpayImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                // The vtpay row is hidden for locked orders only when the sim type does not match.
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct()
                        && !matchSimType.equalsIgnoreCase(mModel.getSimType())) {
                    rlVtPay.setVisibility(View.GONE);
                }
                if ((matchSimType.equalsIgnoreCase(mModel.getSimType()) && TextUtils.isEmpty(mModel.getOrderCode()))
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else if (matchSimType.equalsIgnoreCase(mModel.getSimType()) && !TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.update_order_request));
                } else if (mModel.getTypeNumber() != Constant.OrderType.PRE.getValue()
                        && mModel.getTypeNumber() != Constant.OrderType.POS.getValue()) {
                    tvRequest.setText(getString(R.string.next));
                } else if ((mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                        || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue())
                        && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                    tvRequest.setText(getString(R.string.tiep_tuc));
                } else {
                    tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the price breakdown from the result intent. Without extras nothing changes. Missing
     * keys read as "", false or 0, and each zero amount hides its row.
     */
    private void setUpPaymentDetails(Intent data){
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            String totalMoney = bundle.getString(StringPool.get(7784), "");
            boolean isCheckLayoutDiscount = bundle.getBoolean(StringPool.get(7785));
            // Boxed from a primitive getter, so it defaults to 0 and is never null.
            Long totalMoneyShip = bundle.getLong(StringPool.get(7786));
            float discount = bundle.getFloat(StringPool.get(7787));

            ListPayMethodModel listPayMethodModel = (ListPayMethodModel) bundle.getSerializable(StringPool.get(7788));
            Float promotionalAmount = bundle.getFloat(StringPool.get(7789));
            Float surchargeAmount = bundle.getFloat(StringPool.get(7790));
            float totalPayment = bundle.getFloat(StringPool.get(7791));

            PayMethod payMethod = (PayMethod) data.getSerializableExtra(StringPool.get(7792));
            llPaymentDetails.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(totalMoney)) {
                // totalMoney must parse as a float, or Float.parseFloat throws
                // NumberFormatException. The parsed value is also written into mModel.
                mModel.setTotalMoney(Float.parseFloat(totalMoney));
                tvTotalMoney.setText(Utils.convertNumberToString(totalMoney) + StringPool.get(7793));
            }
            if (isCheckLayoutDiscount) {
                layoutShipId.setVisibility(View.VISIBLE);
                tvTotalShiMoney.setText(NumberUtils.formatViettel(totalMoneyShip) + StringPool.get(7793));
            } else {
                layoutShipId.setVisibility(View.GONE);
            }

            if (discount != 0) {
                layoutDiscount.setVisibility(View.VISIBLE);
                if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(payMethod.getDiscount()) && !com.facebook.stetho.dumpapp.plugins.a_2.r(listPayMethodModel)) {
                    tvDiscount.setText(listPayMethodModel.getContent().getDescDiscount() + StringPool.get(7796) + payMethod.getDiscount() + StringPool.get(7795));
                } else {
                    tvDiscount.setText(getResources().getString(R.string.discount) + StringPool.get(7796) + payMethod.getDiscount() + StringPool.get(7795));
                }
                // Discount is rounded half up before formatting, so 12345.6 becomes 12346.
                tvDiscountAmount.setText(new StringBuilder(StringPool.get(7794)).append(Utils.convertNumberToString(String.valueOf(Math.round(discount)))).append(StringPool.get(7793)).toString());
            } else {
                layoutDiscount.setVisibility(View.GONE);
            }
            // Promotional and surcharge amounts are not rounded, unlike discount and total.
            // String.valueOf(5000f) gives "5000.0", and that is what gets formatted.
            if (promotionalAmount != 0.0f) {
                llPromotionalAmount.setVisibility(View.VISIBLE);
                tvPromotionalAmount.setText(new StringBuilder(StringPool.get(7794)).append(Utils.convertNumberToString(String.valueOf(promotionalAmount))).append(StringPool.get(7793)).toString());
            } else {
                llPromotionalAmount.setVisibility(View.GONE);
            }
            if (surchargeAmount != 0.0f) {
                layoutSurcharge.setVisibility(View.VISIBLE);
                tvSurchargeAmount.setText(new StringBuilder(StringPool.get(7797)).append(Utils.convertNumberToString(String.valueOf(surchargeAmount))).append(StringPool.get(7793)).toString());
            } else {
                layoutSurcharge.setVisibility(View.GONE);
            }
            // A zero total leaves both the previous text and mModel's total payment unchanged. A
            // non-zero total is rounded for display but stored unrounded, so 9999.6 shows as 10000
            // and stores 9999.6.
            if (totalPayment != 0){
                tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(Math.round(totalPayment))) + StringPool.get(7793));
                mModel.setTotalPayment(totalPayment);
            }
        }
    }

    /**
     * Shows the chosen method's name plus its discount and fee text. The discount part is empty
     * when the value is missing or equals the pooled constant.
     */
    private void setUpPay(PayMethod payMethod) {
        rlPayMethod.setVisibility(View.VISIBLE);
        tvNamePay.setText(payMethod.getName());
        String discount = "";
        String fee = "";
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(payMethod.getDiscount()) || payMethod.getDiscount().equals(StringPool.get(7777))) {
            discount = "";
        } else if (com.facebook.stetho.dumpapp.plugins.a_2.r(listPayMethodModel)) {
            discount = getResources().getString(R.string.discount) + StringPool.get(7776) + payMethod.getDiscount() + StringPool.get(7778);
        } else {
            discount = listPayMethodModel.getContent().getDescDiscount() + StringPool.get(7776) + payMethod.getDiscount() + StringPool.get(7778);
        }
        // The fee test uses intValue, so any fee that truncates to 0 (such as 0.5) counts as no
        // fee.
        if (payMethod.getFee() == null || payMethod.getFee().intValue() == 0) {
            fee = "";
        } else if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())) {
            fee = getResources().getString(com.sellania.myviettel.R.string.phu_phi) + StringPool.get(7776) + Utils.convertNumberToString(String.valueOf(payMethod.getFee())) + StringPool.get(7779);
        } else {
            fee = listPayMethodModel.getContent().getDescFee() + StringPool.get(7776) + Utils.convertNumberToString(String.valueOf(payMethod.getFee())) + StringPool.get(7779);
        }
        // Four cases: neither part gives empty text, a single part is wrapped alone, and both are
        // joined by a separator inside the same wrapper.
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(discount)) {
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(fee)) {
                tvAmountVtPay.setText("");
            } else {
                com.facebook.stetho.dumpapp.plugins.a_2.o(tvAmountVtPay, StringPool.get(7781), fee, StringPool.get(7780));
            }
        } else {
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(fee)) {
                com.facebook.stetho.dumpapp.plugins.a_2.o(tvAmountVtPay, StringPool.get(7781), discount, StringPool.get(7780));
            } else {
                tvAmountVtPay.setText(android.support.v4.media.a_2.n(StringPool.get(7781), discount, StringPool.get(7782), fee, StringPool.get(7780)));
            }
        }
        // tvUsedPoints is only ever made visible here, never hidden, so it stays shown once a
        // method with this code has been set.
        if (payMethod.getCode().equals(StringPool.get(7783))) {
            tvUsedPoints.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessor for the acceptance flag of the given fragment.
     */
    public static boolean isCheckedAccept(SummaryFragment summaryFragment) {
        return summaryFragment.isCheckedAccept;
    }


    // Event bus
    private void postEventBus(int eventType, int indexFragment, boolean addToBackStack) {
        // The step event goes out before the fragment-index event. postEvenBusBack uses the
        // opposite order, so keep each order as it is when editing.
        EventBus.getDefault().f(new StepIndexEventBus(eventType, addToBackStack));
        EventBus.getDefault().f(new FragmentIndexChangeEventBus(indexFragment));

    }

    /**
     * Fragment index first, then the step event carrying the extra type.
     */
    private void postEvenBusBack(int eventType, int indexFragment, boolean addToBackStack, int type) {
        EventBus.getDefault().f(new FragmentIndexChangeEventBus(indexFragment));
        EventBus.getDefault().f(new StepIndexEventBus(eventType, addToBackStack, type));

    }

}
