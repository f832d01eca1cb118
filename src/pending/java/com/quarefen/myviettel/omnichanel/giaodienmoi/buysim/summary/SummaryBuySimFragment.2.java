package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.ChangeSim4GSetting;
import com.sellania.vietteldiscovery.R;

/**
 * Summary step of the SIM order flow. It shows the order held by DkHoaMangActivity and receives
 * card, Bankplus, shipping and OTP dialog callbacks. Binding casts getActivity(), so it must be
 * hosted by that activity.
 */
public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter> implements
        SummaryBuySimContract.View, ThanhToanTheCaoPresenter.onCardPayListener,
        ThanhToanBankPlusPresenter.OnBankplusPayListener,
        OnShipModelListener,
        MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {


    TextView mNumberTypeText;
    TextView numberTv;
    TextView numberPriceTv;
    TextView mNumberDescription;
    TextView txtTitleService;
    TextView mPackageTv;
    TextView mServiceTv;
    TextView mPhoneTypeTv;
    TextView mPayPriceTv;
    View layoutSim;
    TextView mShippingFeeTv;
    TextView mTotalPriceTv;
    View layoutChargeMoney;
    TextView mChargePriceTv;
    View layoutShip;
    TextView mTxtShipAddressStore;
    LinearLayout llFeeNumber;
    TextView mPaymentLaterTvSummary;
    View mPostPaidDescTv;
    View mPayGroupLayout;
    View mDevider;
    ImageView imgCusEdit;
    ImageView imgGiayToEdit;
    //ship

    TextView mNameStore;
    TextView mAppoinmentTime;
    TextView mAppoinmentPlace;
    LinearLayout mLayoutAppointment;
    ImageView imgShipEdit;
    RelativeLayout rlAdress;

    LinearLayout llContentInfoBill;
    TextView tvMnp;
    TextView txtDescPreToPos;
    TextView tvTitleMnp;
    TextView tvMnpFee;
    TextView tvMnpFeePosPre;
    LinearLayout blockMnp;
    LinearLayout mLayoutBlockPayment;
    TextView mShippingPaymentType;

    UIButtonCustom tvRequest;

    ImageView edtPackageService;

    CardView cvVtPay;

    private UserModel mToken;
    /**
     * The order being summarised. binDataOrder requires it and its shipping model to be non-null
     * at the first ship-type check.
     */
    private OrderRequestModel mModel;

    protected SharedPref mPref;
    View infoBillDS;
    /**
     * Shipping fee last parsed for display. It is 0 for a free fee, for shop pickup, or after a
     * failed parse in the general path.
     */
    private long feeShip = 0L;

    /**
     * Raw change-sim fee text from preferences, refreshed on every bind.
     */
    private String changeSimFee;

    /**
     * Rebuilds the whole summary from mModel and can run more than once. Later blocks override
     * earlier ones for the same views, so moving a block changes what ends up shown.
     */
    private void binDataOrder() {
        // Read before anything else because both the change-sim bill and the pay price below use
        // it. It stays a raw string, and the default is returned when the key is absent.
        changeSimFee = mPref.getString("changeSimFee", "");
        if (!TextUtils.isEmpty(mModel.getOrderCode())) {
            tvRequest.setText(getString(R.string.update_order_request));
        }
        // A ship type of 0 is treated as not chosen yet. It defaults to shop pickup and that step
        // is reported as already valid. The step index passed to onPositionValidate depends on the
        // order type: 2 for PRE_TO_POS, 1 for CHANGE_SIM_OMNI, 3 for every other type.
        if (mModel.getShippingModel().getShipType() == 0) {
            mModel.getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
            if (mPresenter != null && mPresenter.getListener() != null) {
                if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    // trả trước sang
                    mPresenter.getListener().onPositionValidate(2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, true);
                } else {
                    mPresenter.getListener().onPositionValidate(3, true);
                }
            }
        } else {
            // With a ship type already set, validity comes from the shipping model of the hosting
            // DkHoaMangActivity rather than from mModel. The cast requires the fragment to be
            // hosted by that activity.
            if (mPresenter != null && mPresenter.getListener() != null) {
                if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    // trả trước sang
                    mPresenter.getListener().onPositionValidate(2, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated());
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated());
                } else {
                    mPresenter.getListener().onPositionValidate(3, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated());
                }
            }
        }

        // Called before the type-specific blocks, so any view these two also touch ends with the
        // visibility or text set further down.
        showData();
        settingTextClickable();
        // The number row needs a non-empty ISDN. For CH_MANG_GIU_SO it is hidden again further
        // down, whatever happens here.
        if (mModel.getNumberModel() != null && !StringUtils.isEmpty(mModel.getNumberModel().getIsdn())) {
            layoutSim.setVisibility(View.VISIBLE);
            numberTv.setText(mModel.getNumberModel().getIsdn());
            if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                mNumberTypeText.setVisibility(View.VISIBLE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPrePrice()) + "\u0111");

            } else if (mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                mNumberTypeText.setVisibility(View.VISIBLE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPosPrice()) + "\u0111");
                mPostPaidDescTv.setVisibility(View.VISIBLE);

            } else if (mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.GONE);

            } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                // The conversion fee comes from settings as text. An empty value hides the fee
                // row, and a non-numeric one shows "0 đ" (with a space, unlike the other prices).
                String feeMessaged = new SharedPref(getActivity()).getSettingV3().getExchangeFee();
                if (!TextUtils.isEmpty(feeMessaged)) {
                    mNumberTypeText.setVisibility(View.VISIBLE);
                    numberPriceTv.setVisibility(View.VISIBLE);
                    mNumberTypeText.setText(getContext().getString(com.sellania.myviettel.R.string.tt_conversion_fee));
                    try {
                        numberPriceTv.setText(NumberUtils.formatViettel(Long.parseLong(feeMessaged)) + "\u0111");
                    } catch (NumberFormatException e) {
                        numberPriceTv.setText("0 \u0111");
                    }
                } else {
                    mNumberTypeText.setVisibility(View.GONE);
                    numberPriceTv.setVisibility(View.GONE);
                }
                txtDescPreToPos.setVisibility(View.VISIBLE);
            } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + "\u0111");
                tvMnp.setText(mPref.getString("total_fee_title", ""));
                blockMnp.setVisibility(View.GONE);
                tvMnpFee.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + "\u0111");
                // Only mnpType 2 gets the postpaid title and note; any other value, including 0,
                // is shown as prepaid.
                if (mModel.getNumberModel().getMnpType() == 2) {
                    tvTitleMnp.setText(getString(R.string.hoa_mang_tra_sau));
                    mPostPaidDescTv.setVisibility(View.VISIBLE);
                } else {
                    tvTitleMnp.setText(getString(com.sellania.myviettel.R.string.hoa_mang_tra_truoc));
                }
                tvMnpFeePosPre.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpFeePosPre()) + "\u0111");
                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.update_order_request));
                } else {
                    tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                }
                mPayPriceTv.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
            // PRE orders never show the description, even when one is set.
            if (StringUtils.isEmpty(mModel.getNumberModel().getDesc()) || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                mNumberDescription.setVisibility(View.GONE);
            } else {
                mNumberDescription.setText(mModel.getNumberModel().getDesc());
                mNumberDescription.setVisibility(View.VISIBLE);
            }
        } else {
            layoutSim.setVisibility(View.GONE);
            if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + "\u0111");
            }
        }
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {

            LayoutInflater inflater = LayoutInflater.from(getViewContext());
            // infoBillDS is inflated at most once per fragment and then reused, so binding again
            // does not stack a second bill into llContentInfoBill. The same field backs the
            // change-sim, CH_MANG_GIU_SO and PRE/POS bills, so the order type must stay the same
            // across binds for the ids looked up below to exist. The layout is inflated without a
            // parent, so its root gets the container's default layout params from addView.
            if (infoBillDS == null) {
                infoBillDS = inflater.inflate(R.layout.doi_sim_info_bill, null);
                llContentInfoBill.addView(infoBillDS);
            }
            TextView tvPhone = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.phone);
            TextView tvName = infoBillDS.findViewById(com.sellania.myviettel.R.id.name);

            // Only an ESIM change enables the VTPay card and gives the button a payment or update
            // label. A physical SIM leaves the card disabled and dimmed to 30% alpha.
            if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                tvPhone.setText(new StringBuilder(getString(R.string.so_dien_thoai_doi_esim)).append(StringUtils.isEmpty(mToken.getPhoneNumber()) ? "" : mToken.getPhoneNumber()).toString());
                cvVtPay.setEnabled(true);
                cvVtPay.setAlpha(1f);
                if (TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else {
                    tvRequest.setText(getString(R.string.update_order_request));
                }
            } else {
                tvPhone.setText(new StringBuilder("Số điện thoại đổi sim: ").append(StringUtils.isEmpty(mToken.getPhoneNumber()) ? "" : mToken.getPhoneNumber()).toString());
                cvVtPay.setEnabled(false);
                cvVtPay.setAlpha(0.3f);
            }
            tvName.setText(getString(com.sellania.myviettel.R.string.change_sim_full_name) + ' ' + mModel.getCustomerInforModel().getName());

            mNumberDescription.setVisibility(View.GONE);
            mPayGroupLayout.setVisibility(View.GONE);
            layoutChargeMoney.setVisibility(View.GONE);
            blockMnp.setVisibility(View.GONE);
            mPayPriceTv.setVisibility(View.VISIBLE);
            // Shows the raw preference text first. The formatted value set further down replaces
            // it only when changeSimFee parses as a long. For a value such as "30.000",
            // Long.valueOf throws, the exception is caught, and this raw text plus the dong sign
            // stays on screen.
            mPayPriceTv.setText(new StringBuilder().append(changeSimFee).append("\u0111").toString());
            edtPackageService.setVisibility(View.GONE);
            imgShipEdit.setVisibility(View.VISIBLE);
            imgCusEdit.setVisibility(View.VISIBLE);
            imgGiayToEdit.setVisibility(View.VISIBLE);
        }
        if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            // Overrides the number row shown in the first block; the CH_MANG_GIU_SO bill carries
            // the phone number itself.
            layoutSim.setVisibility(View.GONE);

            LayoutInflater inflater = LayoutInflater.from(getViewContext());
            if (infoBillDS == null) {
                infoBillDS = inflater.inflate(com.sellania.myviettel.R.layout.cmgs_info_bill_v4, null);
                llContentInfoBill.addView(infoBillDS);
            }
            TextView tvPhone = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_phone_cmgs);
            TextView tvFee = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_fee_cmgs);
            TextView tvType = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_phone_type_cmgs);
            tvPhone.setText(mModel.getNumberModel().getIsdn());
            tvFee.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + "\u0111");
            tvType.setText(mPref.getString("total_fee_title", ""));
        }
        // Raw type codes. A type with no case here leaves mPhoneTypeTv's text as it was.
        switch (mModel.getTypeNumber()) {
            case 1:
                mPhoneTypeTv.setText(getString(com.sellania.myviettel.R.string.tra_truoc));
                break;
            case 2:
                mPhoneTypeTv.setText(getString(com.sellania.myviettel.R.string.tra_sau));
                break;
            case 3:
                mPhoneTypeTv.setText(getString(R.string.truoc_sang_sau));
                break;
            case 6: // regis info
                mPhoneTypeTv.setText(getString(com.sellania.myviettel.R.string.dang_ki_thong_tin));
                break;
            case 7: // change sim
                mDevider.setVisibility(View.GONE);

                txtTitleService.setText(getContext().getString(com.sellania.myviettel.R.string.yeu_cau_doi_sim));
                // This GONE is undone by the block right after the switch, which sets llFeeNumber
                // VISIBLE for every type.
                llFeeNumber.setVisibility(View.GONE);
                edtPackageService.setVisibility(View.GONE);

                break;
            case 11: //bundle
                if (mModel.getPackageChange() != null) {
                    mPayGroupLayout.setVisibility(View.VISIBLE);
                    txtTitleService.setText(getContext().getString(com.sellania.myviettel.R.string.tt_price_register_pack_service));
                    mPackageTv.setVisibility(View.GONE);
                    mPaymentLaterTvSummary.setText(getContext().getString(com.sellania.myviettel.R.string.tt_pay_when_recevice_sim));
                    mPhoneTypeTv.setText(mPref.getString("total_fee_title", ""));
                    mPhoneTypeTv.setVisibility(View.VISIBLE);
                } else {
                    mPayGroupLayout.setVisibility(View.GONE);
                    mPhoneTypeTv.setText(mPref.getString("total_fee_title", ""));
                    mPhoneTypeTv.setVisibility(View.VISIBLE);
                }
                // Read from the host activity's intent, not from fragment arguments. When editing,
                // the package, customer, document and shipping edit icons are all hidden.
                if (getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
                    //ko cho edit package
                    edtPackageService.setVisibility(View.GONE);
                    imgCusEdit.setVisibility(View.GONE);
                    imgGiayToEdit.setVisibility(View.GONE);
                    imgShipEdit.setVisibility(View.GONE);
                }
                break;
        }
        // Every branch here ends with llFeeNumber VISIBLE. The external charge row appears only
        // for types other than PRE_TO_POS, POS and PRE_TO_POS_NEW, and only when the charge is
        // non-zero.
        if (mModel.getTypeNumber() != Constant.OrderType.PRE_TO_POS.getValue() &&
                mModel.getTypeNumber() != Constant.OrderType.POS.getValue() &&
                mModel.getTypeNumber() != Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            llFeeNumber.setVisibility(View.VISIBLE);
            if (mModel.getExternalCharge() != 0L) {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                mChargePriceTv.setText(NumberUtils.formatViettel(mModel.getExternalCharge()) + "\u0111");
            } else {
                layoutChargeMoney.setVisibility(View.GONE);
            }
        } else {
            if (mModel.getTypeNumber() == (Constant.OrderType.PRE_TO_POS.getValue())) {
                llFeeNumber.setVisibility(View.VISIBLE);
            } else {
                llFeeNumber.setVisibility(View.VISIBLE);
            }
            layoutChargeMoney.setVisibility(View.GONE);
        }

        // For CH_MANG_GIU_SO the label is the package's service name followed by the first service
        // package's name, e.g. "X - Y". For other types it is "Gói cước: " plus the service code,
        // e.g. "Gói cước: V90". A package with an empty service code gives no label and hides the
        // row.
        StringBuilder packageName = new StringBuilder();
        if (mModel.getPackageChange() != null
                && !StringUtils.isEmpty(mModel.getPackageChange().getServiceCode())) {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                packageName.append("Gói cước: ");
                packageName.append(mModel.getPackageChange().getServiceCode());

            } else {
                packageName.append(mModel.getPackageChange().getServiceName());

            }
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && mModel.getServicePackages().size() > 0) {
                    packageName.append(" - " + mModel.getServicePackages().get(0).getServiceName());

                }

            }
        }
        if (packageName.toString().trim().length() == 0) {
            mPackageTv.setVisibility(View.GONE);
        } else {
            mPackageTv.setVisibility(View.VISIBLE);
            mPackageTv.setText(packageName.toString());
        }
        // Joins service names with ", ", so ["A", "B"] gives "A, B". The separator test uses the
        // trimmed text, so after a blank first name the next name is added with no leading comma.
        StringBuilder serviceName = new StringBuilder();
        if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
            for (ServicePackage pkg : mModel.getServicePackages()) {
                if (serviceName.toString().trim().length() == 0) {
                    serviceName.append(pkg.getServiceName());
                } else {
                    serviceName.append(", ").append(pkg.getServiceName());
                }
            }
        }
        //gia goi truoc tra sau
        try {
            if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                // changeSimFee is a string from preferences; a non-numeric value throws here and
                // is only logged by the catch below.
                mPayPriceTv.setText(NumberUtils.formatViettel(Long.valueOf(changeSimFee)) + "\u0111");
            } else {
                mPayPriceTv.setText(NumberUtils.formatViettel(mModel.getPackagePrice()) + "\u0111");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For CH_MANG_GIU_SO the service row stays hidden even when names exist.
        if (serviceName.toString().trim().length() == 0) {
            mServiceTv.setVisibility(View.GONE);
        } else {
            mServiceTv.setVisibility(View.VISIBLE);
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                mServiceTv.setText(String.format(getContext().getString(com.sellania.myviettel.R.string.tt_service_format), serviceName.toString()));
            } else {
                mServiceTv.setVisibility(View.GONE);
            }
        }
        // PRE and POS show their details through the inflated bill, so the generic rows are hidden
        // here even if earlier blocks showed them.
        if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            // them info bill
            layoutSim.setVisibility(View.GONE);
            mNumberDescription.setVisibility(View.GONE);
            mPayGroupLayout.setVisibility(View.GONE);
            layoutChargeMoney.setVisibility(View.GONE);
            blockMnp.setVisibility(View.GONE);

            LayoutInflater inflater = LayoutInflater.from(getViewContext());
            if (infoBillDS == null) {
                infoBillDS = inflater.inflate(com.sellania.myviettel.R.layout.hm_tratruoc_trasau_info_bill_buy_sim, null);
                llContentInfoBill.addView(infoBillDS);
            }

            TextView tvPackValue = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPackValue);
            TextView tvPricePack = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPricePack);
            TextView tvPackGTGT = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPackGTGT);
            TextView tvTitlePhone = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvTitlePhone);
            TextView tvPricePhone = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPricePhone);
            TextView tvPhone = (TextView) infoBillDS.findViewById(com.alnenor.flight.R.id.tvPhone);
            TextView tvChargeValue = (TextView) infoBillDS.findViewById(R.id.tvChargeValue);
            LinearLayout payment_ll = (LinearLayout) infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_ll);
            UITextViewTextCustom edIdentifyAddress = (UITextViewTextCustom) infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_edt);
            RelativeLayout paymentLayout = (RelativeLayout) infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_layout);
            UITextViewTextCustom edAddressNotifiCharge = (UITextViewTextCustom) infoBillDS.findViewById(com.sellania.myviettel.R.id.charge_notice_edt);
            RelativeLayout chargeLayout = (RelativeLayout) infoBillDS.findViewById(com.sellania.myviettel.R.id.charge_notice_layout);
            // Local variable that shadows the field of the same name. Inside this block it is the
            // charge row of the inflated bill, so the field's row keeps the GONE set just above.
            LinearLayout layoutChargeMoney = (LinearLayout) infoBillDS.findViewById(com.sellania.myviettel.R.id.llChargeMoney);
            UITextViewTextCustom tvAddressNoticeCharge = (UITextViewTextCustom) infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_charge_notice_address);
            if (mModel.getPackageChange() != null) {
                tvPackValue.setText(mModel.getPackageChange().getPackageName());
            } else {
                tvPackValue.setText("");
            }
            tvPricePack.setText(NumberUtils.formatViettel(mModel.getPackagePrice()) + "\u0111");
            if (mModel.getNumberModel() != null) {
                tvPhone.setText(mModel.getNumberModel().getIsdn());
            } else {
                tvPhone.setText("");
            }
            if (mModel.getExternalCharge() != 0L) {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                tvChargeValue.setText(NumberUtils.formatViettel(mModel.getExternalCharge()) + "\u0111");
            } else {
                layoutChargeMoney.setVisibility(View.GONE);
            }

            StringBuilder tvPackGTGTSer = new StringBuilder();
            if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
                for (ServicePackage pkg : mModel.getServicePackages()) {
                    if (tvPackGTGTSer.toString().trim().length() == 0) {
                        tvPackGTGTSer.append(pkg.getServiceName());
                    } else {
                        tvPackGTGTSer.append(", ").append(pkg.getServiceName());
                    }
                }
            }
            if (tvPackGTGTSer.toString().trim().length() == 0) {
                tvPackGTGT.setVisibility(View.GONE);
            } else {
                tvPackGTGT.setVisibility(View.VISIBLE);
                // Uses serviceName from above. It is built from the same list in the same way as
                // tvPackGTGTSer, so the two hold the same text.
                tvPackGTGT.setText(String.format(getString(com.sellania.myviettel.R.string.dich_vu) + ": %s", serviceName.toString()));
            }

            // a tap on the row opens the address field inside it
            paymentLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edIdentifyAddress.performClick();
                }
            });

            chargeLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edAddressNotifiCharge.performClick();
                }
            });

            // The payment section is shown only for POS orders shipped HOME or via BUY_STAFF, and
            // only when the AI-identify buy flag is on for the activity's order.
            if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                tvTitlePhone.setText(getString(com.sellania.myviettel.R.string.hoa_mang_tra_truoc));
                tvPricePhone.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPrePrice()) + "\u0111");
                payment_ll.setVisibility(View.GONE);
            } else if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                tvTitlePhone.setText(getString(R.string.hoa_mang_tra_sau));
                tvPricePhone.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPosPrice()) + "\u0111");

                if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                    if (!UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                        payment_ll.setVisibility(View.GONE);
                    } else {
                        tvAddressNoticeCharge.setText(getFullAddress(mModel.getmShippingModelThongBaoCuoc()).toString());
                        payment_ll.setVisibility(View.VISIBLE);
                        setDataPickerPaymentNotifyAndEditTextPaymentNotify(((DkHoaMangActivity) getActivity()).getPaymentBuySim(), edIdentifyAddress, edAddressNotifiCharge);
                    }

                } else {
                    payment_ll.setVisibility(View.GONE);
                }
            } else {
                tvPricePhone.setText("");
                payment_ll.setVisibility(View.GONE);
            }
        }
        if (mModel.getShippingModel() != null) {
            if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                    || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                mShippingPaymentType.setText(getString(com.sellania.myviettel.R.string.ship_fee));
                mShippingPaymentType.setVisibility(View.VISIBLE);
                mLayoutAppointment.setVisibility(View.GONE);
                if (mToken != null && mToken.getToken().isEmpty() && mModel.getShippingModel() != null) {
                    if ("0".equals(String.valueOf(mModel.getTotalFee(getViewContext())))) {
                        mLayoutBlockPayment.setVisibility(View.GONE);
                    } else {
                        mLayoutBlockPayment.setVisibility(View.GONE);
                    }
                }
                // For a change-sim order, an existing order (one with an order code) uses the fee
                // saved on its shipping model. A new order takes the fee from the change-sim
                // settings JSON held by NMainActivity.
                if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                        if (mModel.getShippingModel() != null && mModel.getShippingModel().getShipFee() != null) {
                            mShippingFeeTv.setVisibility(View.VISIBLE);
                            // Fees are compared to the literal "0". "0" shows the free label,
                            // while "00" would be parsed and shown as a formatted zero. On a parse
                            // failure the exception is only logged, so the text and feeShip keep
                            // whatever they held before.
                            if (!"0".equals(mModel.getShippingModel().getShipFee())) {
                                try {
                                    mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                            NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                                    feeShip = Long.parseLong(mModel.getShippingModel().getShipFee());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                feeShip = 0L;
                            }
                        } else {
                            mShippingFeeTv.setVisibility(View.GONE);
                        }
                    } else {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                                && NMainActivity.getInstance().getGetSettingV3Result().getData() != null
                                && NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {
                            // ESIM uses shipEsimFee, a physical SIM with is3gOr4g of 1 uses
                            // shipChangeSim4GFee, and any other value uses shipSimFee. If any link
                            // of the settings chain is missing, the fee row is hidden.
                            ChangeSim4GSetting changeSim4GSetting = new Gson().fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                            if (changeSim4GSetting != null) {
                                mShippingFeeTv.setVisibility(View.VISIBLE);
                                if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                                    if ("0".equals(changeSim4GSetting.getShipEsimFee())) {
                                        mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                        feeShip = 0L;
                                    } else {
                                        try {
                                            mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                                    NumberUtils.formatViettel(Long.parseLong(changeSim4GSetting.getShipEsimFee()))));
                                            feeShip = Long.parseLong(changeSim4GSetting.getShipEsimFee());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    if (1 == mModel.getis3gOr4g()) {
                                        if ("0".equals(changeSim4GSetting.getShipChangeSim4GFee())) {
                                            mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                            feeShip = 0L;
                                        } else {
                                            try {
                                                mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                                        NumberUtils.formatViettel(Long.parseLong(changeSim4GSetting.getShipChangeSim4GFee()))));
                                                feeShip = Long.parseLong(changeSim4GSetting.getShipChangeSim4GFee());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        if ("0".equals(changeSim4GSetting.getShipSimFee())) {
                                            mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                            feeShip = 0L;
                                        } else {
                                            try {
                                                mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                                        NumberUtils.formatViettel(Long.parseLong(changeSim4GSetting.getShipSimFee()))));
                                                feeShip = Long.parseLong(changeSim4GSetting.getShipSimFee());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            } else {
                                mShippingFeeTv.setVisibility(View.GONE);
                            }
                        } else {
                            mShippingFeeTv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mShippingFeeTv.setVisibility(View.VISIBLE);
                    // A zero fee shows "0đ" for PRE and POS and the free label for other types. An
                    // unparsable fee falls back to the same zero display and resets feeShip to 0.
                    if ("0".equals(mModel.getShippingModel().getShipFee())) {
                        if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber()) {
                            mShippingFeeTv.setText("0\u0111");
                        } else {
                            mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                        }
                        feeShip = 0L;
                    } else {
                        try {
                            mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                    NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                            feeShip = Long.parseLong(mModel.getShippingModel().getShipFee());
                        } catch (Exception e) {
                            if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber()) {
                                mShippingFeeTv.setText("0\u0111");
                            } else {
                                mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                            }
                            feeShip = 0L;
                            e.printStackTrace();
                        }
                    }
                }
                // The address row is hidden only when all five address fields are empty; any one
                // of them is enough to show the composed address.
                if (StringUtils.isEmpty(mModel.getShippingModel().getDetailAddShip())
                        && StringUtils.isEmpty(mModel.getShippingModel().getHamletsShipId())
                        && StringUtils.isEmpty(mModel.getShippingModel().getCommunesShipId())
                        && StringUtils.isEmpty(mModel.getShippingModel().getDistrictShipId())
                        && StringUtils.isEmpty(mModel.getShippingModel().getProvinceShipName())) {
                    rlAdress.setVisibility(View.GONE);
                } else {
                    rlAdress.setVisibility(View.VISIBLE);
                    mTxtShipAddressStore.setText(getFullAddress(mModel.getShippingModel()).toString());
                }
            } else {
                // hien thi layout thanh toan cho cac shop
                if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                    // Shop pickup never has a shipping fee: feeShip is set to 0 and the address
                    // row is hidden.
                    mShippingPaymentType.setText(getContext().getString(com.sellania.myviettel.R.string.ship_fee));
                    if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber()) {
                        mShippingFeeTv.setText("0\u0111");
                    } else {
                        mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                    }
                    feeShip = 0L;
                    rlAdress.setVisibility(View.GONE);

                    // get data for time used in shop
                    if (!StringUtils.isEmpty(mModel.getShippingModel().getShopId())) {
                        // A non-empty shopId is taken to mean storeModel and calendarShop are set,
                        // as both are read without null checks. The appointment text reads
                        // "timeFromTo - date".
                        mLayoutAppointment.setVisibility(View.VISIBLE);
                        mNameStore.setText(mModel.getShippingModel().getStoreModel().getStore_name());
                        mAppoinmentTime.setText(mModel.getShippingModel().getCalendarShop().getTimeFromTo() + " - "
                                + mModel.getShippingModel().getCalendarShop().getDate());
                        mAppoinmentPlace.setText(mModel.getShippingModel().getStoreModel().getStore_address());
                    } else {
                        mLayoutAppointment.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            layoutShip.setVisibility(View.GONE);
        }
        // The total comes from the model's own getTotalFee, not from feeShip.
        mTotalPriceTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                NumberUtils.formatViettel(mModel.getTotalFee(getViewContext()))));

        // Runs last and always sets the button label, so any label chosen earlier in this method
        // (update order, finish, payment) is replaced here. The label is hoan_tat only when the
        // activity's order has a number, a package, and both customer info and shipping marked
        // validated. Otherwise it is gui_yeu_cau.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel() != null
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated()
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated()) {
            tvRequest.setText(getBaseActivity().getString(com.sellania.myviettel.R.string.hoan_tat));
        } else {
            tvRequest.setText(getBaseActivity().getString(com.sellania.myviettel.R.string.gui_yeu_cau));
        }


    }

}
