package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.vietteldiscovery.R;

import strings.StringDecoder;

/**
 * Summary step of the order flow. The presenter drives it through SummaryContract.View, and it
 * also takes callbacks from card payment, bank payment, the shipping model and the OTP dialog. It
 * must be hosted by DkHoaMangActivity, because getFeeOrderEsimSuccess casts its host to that type.
 */
public class SummaryFragment extends ViewFragment<SummaryContract.Presenter> implements SummaryContract.View,
        ThanhToanTheCaoPresenter.onCardPayListener,
        ThanhToanBankPlusPresenter.OnBankplusPayListener,
        OnShipModelListener,
        MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {
    private OrderRequestModel mModel;

    private UserModel mToken;
    private DialogContainerView memberDialog;
    /**
     * Starts false, so the request button stays disabled until the terms are accepted. It is read
     * only in getFeeOrderEsimSuccess, so changing it has no effect on the button until that
     * callback runs again.
     */
    private boolean isCheckedAccept = false;
    View cmtPlaceLayout;
    TextView mPaymentCardTvSummary;
    ImageView mAcceptConditionIv;
    @Nullable
    FrameLayout frPayMethods;
    ImageView mPurchaseCardImgSummary;
    private String policy;
    @Nullable
    LinearLayout llPaymentDetails;

    @Nullable
    AppCompatTextView tvTotalMoney;

    @Nullable
    LinearLayout layoutShipId;

    @Nullable
    AppCompatTextView tvTotalShiMoney;

    @Nullable
    LinearLayout layoutDiscount;

    @Nullable
    AppCompatTextView tvDiscount;

    @Nullable
    AppCompatTextView tvDiscountAmount;

    @Nullable
    LinearLayout llPromotionalAmount;

    @Nullable
    AppCompatTextView tvPromotionalAmount;

    @Nullable
    LinearLayout layoutSurcharge;

    @Nullable
    AppCompatTextView tvSurchargeAmount;

    @Nullable
    AppCompatTextView tvTotalPayment;

    private Dialog mPaymentViettelPayFail;

    @Nullable
    RelativeLayout rlPayMethod;

    @Nullable
    TextView tvUsedPoints;

    @Nullable
    TextView tvPromotion;

    @Nullable
    AppCompatTextView tvPaymentMethodTitle;

    LinearLayout blockMnp;
    CheckBox cbTerm;
    View conditionLine;
    CardView cvCard;
    View devider1;
    ImageView edtPackageService;
    ImageView imgCusEdit;
    ImageView imgShipEdit;
    View layoutChargeMoney;
    View layoutShip;
    View layoutSim;
    View line1;
    View lineInfo;
    LinearLayout llBirthDay;
    LinearLayout llCMT;
    LinearLayout llContactPhone;
    LinearLayout llContentInfoBill;
    LinearLayout llDateCmt;
    LinearLayout llFeeNumber;
    LinearLayout llName;
    TextView mAppoinmentDate;
    TextView mAppoinmentPlace;
    TextView mAppoinmentTime;
    TextView mBankplusDescriptionTv;
    TextView mCardDescriptionTv;
    TextView mChargePriceTv;
    View mDevider;
    LinearLayout mLayoutAppointment;
    LinearLayout mLayoutBlockPayment;
    TextView mNameStore;
    TextView mNumberDescription;
    TextView mNumberTypeText;
    TextView mPackageTv;
    View mPayGroupLayout;
    TextView mPayPriceTv;
    TextView mPaymentBankPlusTvSummary;
    TextView mPaymentLaterTvSummary;
    TextView mPhoneTypeTv;
    View mPostPaidDescTv;
    ImageView mPurchaseBankPlusImg;
    ImageView mPurchaseLaterImgSummary;
    TextView mServiceTv;
    TextView mShippingFeeTv;
    TextView mShippingPaymentType;
    TextView mTotalPriceTv;
    TextView mTxtShipAddressStore;
    TextView numberPriceTv;
    TextView numberTv;
    View rlBankPlus;
    View rlLater;
    View rlVtPay;
    View rootConfirm;
    TextView tvAddress;
    @Nullable
    TextView tvAmountVtPay;
    TextView tvBirthday;
    TextView tvCmt;
    TextView tvCmtPlace;
    TextView tvCondition;
    TextView tvCondition2;
    TextView tvContactPhone;
    TextView tvMnp;
    TextView tvMnpFee;
    TextView tvMnpFeePosPre;
    TextView tvName;
    @Nullable
    TextView tvNamePay;
    TextView tvPayPort;
    UIButtonCustom tvRequest;
    TextView tvTTGiayTo;
    TextView tvTerm;
    TextView tvTitleMnp;
    TextView txtDescPreToPos;
    TextView txtDescShip;
    TextView txtTitleService;
    TextView vtpayDesTv;
    ImageView vtpayImg;
    TextView vtpayTV;

    // Static accessors for the fragment's private state
    public static OrderRequestModel getModel(SummaryFragment fragment) {
        return fragment.mModel;
    }

    public static Dialog getPaymentViettelPayFail(SummaryFragment fragment) {
        return fragment.mPaymentViettelPayFail;
    }

    public static UserModel getToken(SummaryFragment fragment) {
        return fragment.mToken;
    }

    public static DialogContainerView getMemberDialog(SummaryFragment fragment) {
        return fragment.memberDialog;
    }

    public static String getPolicy(SummaryFragment fragment) {
        return fragment.policy;
    }

    /**
     * This only stores the flag. The request button and the validation state are refreshed from it
     * later, in getFeeOrderEsimSuccess.
     */
    public static void setCheckedAccept(SummaryFragment fragment, boolean b) {
        fragment.isCheckedAccept = b;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvBirthday = view.findViewById(com.sellania.myviettel.R.id.tv_birthday);
        tvContactPhone = view.findViewById(com.sellania.myviettel.R.id.tv_contact_phone);
        tvTerm = view.findViewById(R.id.tv_term);

        cbTerm = view.findViewById(com.sellania.myviettel.R.id.cb_term);
        tvRequest = view.findViewById(com.sellania.myviettel.R.id.tv_request);
        numberTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_number_tv);
        mNumberTypeText = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_type_text_tv);
        mNumberDescription = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_description_tv);

        mChargePriceTv = view.findViewById(com.sellania.myviettel.R.id.order_number_charge_price_tv);
        mShippingFeeTv = view.findViewById(com.sellania.myviettel.R.id.order_number_ship_fee_value);

        mTxtShipAddressStore = view.findViewById(com.sellania.myviettel.R.id.mua_so_txt_address_home);

        layoutChargeMoney = view.findViewById(com.sellania.myviettel.R.id.order_number_charge_group);
        layoutShip = view.findViewById(com.sellania.myviettel.R.id.order_number_fee_ship_group);
        mLayoutAppointment = view.findViewById(R.id.mua_so_layout_appointment);
        mNameStore = view.findViewById(com.sellania.myviettel.R.id.tv_name_store);
        mTotalPriceTv = view.findViewById(com.sellania.myviettel.R.id.order_number_total_price_tv);
        mAppoinmentDate = view.findViewById(com.sellania.myviettel.R.id.appoinment_date);
        mAppoinmentTime = view.findViewById(com.sellania.myviettel.R.id.appoinment_time);
        mAppoinmentPlace = view.findViewById(com.sellania.myviettel.R.id.appoinment_place);
        mLayoutBlockPayment = view.findViewById(R.id.ln_block_payment);
        tvName = view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvAddress = view.findViewById(com.sellania.myviettel.R.id.tv_address);

        rlLater = view.findViewById(com.sellania.myviettel.R.id.later_layout);
        layoutSim = view.findViewById(com.sellania.myviettel.R.id.order_number_group_number_info);
        edtPackageService = view.findViewById(com.sellania.myviettel.R.id.edit_package_service_img);
        tvCmt = view.findViewById(R.id.tv_cmt);

        rlBankPlus = view.findViewById(com.sellania.myviettel.R.id.bankplus_layout);

        mPurchaseLaterImgSummary = view.findViewById(com.sellania.myviettel.R.id.later_img);
        tvCmtPlace = view.findViewById(com.sellania.myviettel.R.id.tv_cmt_place);

        mPurchaseCardImgSummary = view.findViewById(com.sellania.myviettel.R.id.card_img);
        mShippingPaymentType = view.findViewById(com.sellania.myviettel.R.id.textView3);
        mPaymentLaterTvSummary = view.findViewById(com.sellania.myviettel.R.id.later_tv);
        mPaymentBankPlusTvSummary = view.findViewById(com.sellania.myviettel.R.id.bankplus_tv);
        mPurchaseBankPlusImg = view.findViewById(com.sellania.myviettel.R.id.bankplus_img);
        mPackageTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_package_tv);
        mServiceTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_service_tv);
        numberPriceTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_price_tv);
        mBankplusDescriptionTv = view.findViewById(com.sellania.myviettel.R.id.bankplus_description_tv);
        llFeeNumber = view.findViewById(com.sellania.myviettel.R.id.ll_fee_number);
        cmtPlaceLayout = view.findViewById(R.id.layout_cmt_place);
        mPaymentCardTvSummary = view.findViewById(R.id.card_tv);
        llBirthDay = view.findViewById(com.sellania.myviettel.R.id.layout_birthday);
        llCMT = view.findViewById(com.sellania.myviettel.R.id.layout_cmt);
        llName = view.findViewById(com.sellania.myviettel.R.id.ll_name);
        llContactPhone = view.findViewById(com.sellania.myviettel.R.id.layout_contact_phone);
        mCardDescriptionTv = view.findViewById(com.sellania.myviettel.R.id.card_description_tv);
        llDateCmt = view.findViewById(com.sellania.myviettel.R.id.ll_date_cmt);
        devider1 = view.findViewById(com.sellania.myviettel.R.id.devider1);
        mPayGroupLayout = view.findViewById(com.sellania.myviettel.R.id.order_number_pay_group);
        mPayPriceTv = view.findViewById(R.id.order_number_pay_price_tv);
        mPostPaidDescTv = view.findViewById(com.sellania.myviettel.R.id.order_number_postpaid_tv);

        mPhoneTypeTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_type_tv);
        mAcceptConditionIv = view.findViewById(com.sellania.myviettel.R.id.accept_condition_iv);
        txtTitleService = view.findViewById(com.sellania.myviettel.R.id.txtInfoService);
        mDevider = view.findViewById(com.sellania.myviettel.R.id.devider);
        conditionLine = view.findViewById(com.sellania.myviettel.R.id.conditionLine);

        txtDescPreToPos = view.findViewById(com.sellania.myviettel.R.id.order_number_pre_to_pos_tv);
        txtDescShip = view.findViewById(R.id.txt_desc_ship);
        tvCondition = view.findViewById(com.sellania.myviettel.R.id.tv_condition);
        tvCondition2 = view.findViewById(com.sellania.myviettel.R.id.detail_condition_tv);
        blockMnp = view.findViewById(com.sellania.myviettel.R.id.block_mnp);
        tvMnpFee = view.findViewById(com.sellania.myviettel.R.id.tv_mnp_fee);
        tvTitleMnp = view.findViewById(com.sellania.myviettel.R.id.tv_title_mnp_pos_pre);
        tvMnpFeePosPre = view.findViewById(com.sellania.myviettel.R.id.tv_mnp_pos_pre);
        tvMnp = view.findViewById(com.sellania.myviettel.R.id.tv_mnp_title);
        line1 = view.findViewById(com.sellania.myviettel.R.id.line_1);
        rootConfirm = view.findViewById(R.id.root_confirm);
        imgShipEdit = view.findViewById(R.id.edit_shipping_img);
        imgCusEdit = view.findViewById(com.sellania.myviettel.R.id.edit_customer_infor_img);
        cvCard = view.findViewById(com.sellania.myviettel.R.id.cvCard);
        rlVtPay = view.findViewById(com.sellania.myviettel.R.id.vtpay_layout);
        vtpayImg = view.findViewById(R.id.vtpay_img);
        vtpayTV = view.findViewById(R.id.vtpay_tv);
        tvPayPort = view.findViewById(com.sellania.myviettel.R.id.tv_pay_port);
        vtpayDesTv = view.findViewById(com.sellania.myviettel.R.id.vtpay_description_tv);
        lineInfo = view.findViewById(com.sellania.myviettel.R.id.lineInfo);
        llContentInfoBill = view.findViewById(com.sellania.myviettel.R.id.llContentInfoBill);
        tvTTGiayTo = view.findViewById(com.sellania.myviettel.R.id.tv_tt_giay_to);
        frPayMethods = view.findViewById(com.sellania.myviettel.R.id.frPayMethods);
        rlPayMethod = (RelativeLayout) view.findViewById(R.id.ctPayMethod);
        tvNamePay = view.findViewById(com.sellania.myviettel.R.id.tvName);
        tvAmountVtPay = view.findViewById(com.sellania.myviettel.R.id.tvAmountVtPay);
        tvUsedPoints = view.findViewById(com.sellania.myviettel.R.id.tvUsedPoints);
        tvPromotion = view.findViewById(com.alnenor.flight.R.id.tvPromotion);
        llPaymentDetails = view.findViewById(com.sellania.myviettel.R.id.llPaymentDetails);
        tvTotalMoney = view.findViewById(com.sellania.myviettel.R.id.tvTotalMoney);
        layoutShipId = view.findViewById(com.sellania.myviettel.R.id.layoutShipId);
        tvTotalShiMoney = view.findViewById(com.sellania.myviettel.R.id.tvTotalShipMoney);
        layoutDiscount = view.findViewById(com.sellania.myviettel.R.id.layoutDiscount);
        tvDiscount = view.findViewById(com.sellania.myviettel.R.id.tvDiscount);
        tvDiscountAmount = view.findViewById(com.sellania.myviettel.R.id.tvDiscountAmount);
        llPromotionalAmount = view.findViewById(com.sellania.myviettel.R.id.llPromotionalAmount);
        tvPromotionalAmount = view.findViewById(R.id.tvPromotionalAmount);
        layoutSurcharge = view.findViewById(com.sellania.myviettel.R.id.layoutSurcharge);
        tvSurchargeAmount = view.findViewById(com.sellania.myviettel.R.id.tvSurchargeAmount);
        tvTotalPayment = view.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        tvPaymentMethodTitle = view.findViewById(com.sellania.myviettel.R.id.tv_test);
        // Each listener is wired in its own try block. A missing view throws on
        // setOnClickListener, and this way it is skipped without stopping the remaining bindings.
        // Every click is routed to onViewClicked, which tells the sources apart by the view it
        // receives.
        try {
            tvRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            edtPackageService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            imgCusEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            imgShipEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            mAcceptConditionIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            // These two views are looked up directly and not kept in fields, because they are only
            // needed as click sources.
            view.findViewById(com.sellania.myviettel.R.id.accept_condition_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            view.findViewById(com.sellania.myviettel.R.id.rl_choose_payment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void clickConfirm(String code, boolean isChecked, boolean isVtpayPay) {
        mModel.setCodeOtpBuySim(code);
        mPresenter.sendRequest(mModel, mToken, isChecked, isVtpayPay);
    }

    public void dialogReceiveOrderSuccess(String orderId) {
        // The dialog is kept in memberDialog so the button callback can reach the same instance to
        // dismiss it. A new call replaces the stored reference without dismissing any dialog that
        // was shown earlier.
        memberDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext())
                        .appendMargin(26)
                        .appendText(
                                getString(R.string.tiep_nhan_don_hang_thanh_cong), R.dimen.size_16sp,
                                TypefaceNew.getTypefaceSFProTextBold(getContext()),
                                com.melmeno.hybrid.R.color.black, Gravity.CENTER),
                        17, com.sellania.myviettel.R.drawable.ic_success_add_member_v5, 35)
                .appendText(orderId, R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                        com.sellania.myviettel.R.color.violet_color_text, Gravity.CENTER)
                .appendMargin(41)
                .appendButton(getResources().getString(R.string.video_call), ViewFactory.ButtonStatus.Active,
                        new InterfaceContract.Button() {
                            @Override
                            public void onClick(int index) {
                                // This dismisses the dialog held in memberDialog, which is the one
                                // built above unless this method has been called again since.
                                getMemberDialog(SummaryFragment.this).dismiss();
                                Toast.showToast(SummaryFragment.this.getContext(), "ABCDE");
                            }
                        }, 1)
                .appendMargin(21)
                .build();
        memberDialog.show();
    }

    @Override
    public void finishActivity() {
        // This requires the fragment to be attached, because getActivity() returns null after
        // detach and the call would then throw.
        getActivity().finish();
    }

    @Override
    public void getFeeOrderEsimSuccess(FeeOrderEsimResult feeOrderEsimResult) {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // The new fee is written to the order model held by DkHoaMangActivity, and the total below
        // is read from mModel. The total includes the fee only when both refer to the same order.
        // feeOrderEsimResult and its data must be non-null, since nothing guards them.
        DkHoaMangActivity.getOrderRequestModel().setChangeEsimFee(feeOrderEsimResult.getData().getChange_esim_fee());
        // initPayment runs after the fee update and before the checks below, which override some
        // of the visibility it sets.
        initPayment();
        String unitVnd = getContext().getResources().getString(R.string.unit_vnd);
        // The total is recomputed after the fee is stored, so it reflects the new fee amount. The
        // format string is decoded at runtime and the currency unit from resources is appended to
        // it. The number is formatted by NumberUtils.formatViettel.
        mTotalPriceTv.setText(String.format(StringDecoder.decode(7804) + unitVnd, NumberUtils.formatViettel(mModel.getTotalFee(getViewContext()))));
        // Only change-SIM orders adjust the request button and the payment options. For every
        // other order type, the layout that initPayment produced is left as it is.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            String simType = mModel.getSimType();
            // The comparison ignores case. A null simType does not match, so the whole block is
            // skipped.
            if (StringDecoder.decode(7805).equalsIgnoreCase(simType)) {
                if (isCheckedAccept) {
                    // The button state and the validation flag at index 2 are always set together,
                    // so the listener and the button never disagree.
                    tvRequest.statusActive();
                    mPresenter.getListener().onPositionValidate(2, true);
                } else {
                    tvRequest.statusDisable();
                    mPresenter.getListener().onPositionValidate(2, false);
                }
                // With a zero total there is nothing to pay, so the pay-later option and the
                // payment method title are hidden. Note that getTotalFee is evaluated a second
                // time here.
                if (mModel.getTotalFee(getViewContext()) == 0) {
                    rlLater.setVisibility(View.GONE);
                    // tvPaymentMethodTitle is bound to an id that may be absent from the layout,
                    // hence the null check in both branches.
                    if (tvPaymentMethodTitle != null) {
                        tvPaymentMethodTitle.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero total only re-shows the title. rlLater keeps whatever visibility
                    // it had before this method ran.
                    if (tvPaymentMethodTitle != null) {
                        tvPaymentMethodTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
