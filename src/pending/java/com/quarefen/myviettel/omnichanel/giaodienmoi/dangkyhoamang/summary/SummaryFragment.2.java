package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.PersonalInfoUtils;
import com.quarefen.myviettel.esimWithoutLogin.EsimTextHelper;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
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
 * Summary step of the SIM registration flow. It also receives callbacks for card payment, BankPlus
 * payment, shipping model changes and the buy-SIM OTP dialog.
 */
public class SummaryFragment extends ViewFragment<SummaryContract.Presenter> implements SummaryContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {
    public static final String servicePackageSeparator;
    public static final String serviceCodePrefix;
    public static final String freeFeeValue;
    public static final String posPreShipFeeText;
    public static final String changeSimFeeKey;
    public static final String packagePriceSuffix;
    public static final String currencySuffix;
    public static final String esimSimType;
    public static final String labelSeparator;
    public static final String timeRangeSeparator;
    public static final String timeRangeReplacement;
    public static final String defaultFeeText;
    public static final String priceFormatPrefix;
    public static final String listSeparator;
    public static final String labelFormat;
    public static final String allowUpdateExtraKey;
    public static final String phoneTypeKey;
    LinearLayout llFeeNumber;
    TextView mChargePriceTv;
    LinearLayout llContentInfoBill;
    TextView mPayPriceTv;
    UIButtonCustom tvRequest;
    TextView mShippingPaymentType;
    View mPayGroupLayout;
    TextView mNumberTypeText;
    TextView numberTv;
    TextView numberPriceTv;
    TextView mServiceTv;
    TextView mPackageTv;
    /**
     * Gates the eSIM submit button and step 2's validity near the end of binding.
     */
    private boolean isCheckedAccept = false;
    @Nullable
    AppCompatTextView tvPaymentMethodTitle;

    ImageView imgCusEdit;
    TextView txtTitleService;
    ImageView edtPackageService;
    ImageView imgShipEdit;
    TextView mPhoneTypeTv;
    LinearLayout mLayoutAppointment;
    TextView mNameStore;
    TextView mAppoinmentDate;
    TextView mAppoinmentTime;
    TextView mAppoinmentPlace;
    TextView mNumberDescription;
    View mPostPaidDescTv;
    View infoBillDS;
    View rlLater;
    View rlVtPay;
    View layoutChargeMoney;
    View layoutShip;
    View layoutSim;
    TextView mShippingFeeTv;
    TextView mTotalPriceTv;
    View mDevider;
    TextView mTxtShipAddressStore;
    private UserModel mToken;
    protected SharedPref mPref;
    /**
     * Stays 0 until a change-SIM shipping fee parses.
     */
    private long feeShip = 0;
    private String changeSimFee;
    TextView txtDescPreToPos;
    TextView mPaymentLaterTvSummary;
    private OrderRequestModel mModel;
    TextView tvMnp;
    TextView tvMnpFee;
    TextView tvMnpFeePosPre;
    LinearLayout blockMnp;
    TextView tvTitleMnp;

    /**
     * Binds the summary screen from mModel, and the order type decides which blocks appear. Blocks
     * run top to bottom, and later ones override visibility set earlier: the PRE/POS block at the
     * end hides layoutSim and the description again, and the number-porting block hides layoutSim.
     * Expects mModel, mPref and mToken to be set and the host to be a DkHoaMangActivity, since
     * that cast is unchecked.
     */
    private void binDataOrder() {

        // Read first because the change-SIM branches below use it twice. When it is not a whole
        // number, Long.valueOf throws in the pay-price step; that catch leaves the text the helper
        // wrote earlier.
        changeSimFee = mPref.getString(changeSimFeeKey, "");

        // A non-empty order code means an existing order is being edited. Later type branches may
        // relabel the button again.
        if (!TextUtils.isEmpty(mModel.getOrderCode())) {
            tvRequest.setText(getString(R.string.update_order_request));
        }

        // Ship type 0 means no delivery choice has been made yet. It defaults to SHOP and the
        // delivery step is reported valid. The step index depends on the order type: 2 for
        // PRE_TO_POS, 1 for CHANGE_SIM_OMNI, 3 for every other type.
        if (mModel.getShippingModel().getShipType() == 0) {
            // khong nhan sim
            mModel.getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());

            if (mPresenter != null && mPresenter.getListener() != null) {
                if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    mPresenter.getListener().onPositionValidate(2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, true);

                } else {
                    mPresenter.getListener().onPositionValidate(3, true);
                }
            }

        } else {

            // With a ship type already chosen, the step's validity comes from the activity's own
            // order model and its address check, not from mModel. Number porting and the default
            // case share index 3.
            if (mPresenter != null && mPresenter.getListener() != null) {
                if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    mPresenter.getListener().onPositionValidate(2, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet());
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet());
                } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    mPresenter.getListener().onPositionValidate(3, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet());
                } else {
                    mPresenter.getListener().onPositionValidate(3, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet());
                }
            }
        }
        // These run before the per-type bindings. Anything they set on the same views can be
        // overwritten below.
        showData();
        settingTextClickable();
        final NumberModel numberModel = mModel.getNumberModel();
        // The number block appears only when the number model has a non-empty ISDN.
        if (numberModel != null && !StringUtils.isEmpty(mModel.getNumberModel().getIsdn())) {
            layoutSim.setVisibility(View.VISIBLE);
            numberTv.setText(mModel.getNumberModel().getIsdn());

            if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                mNumberTypeText.setVisibility(View.VISIBLE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPrePrice()) + currencySuffix);

            } else if (mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {

                mNumberTypeText.setVisibility(View.VISIBLE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPosPrice()) + currencySuffix);
                mPostPaidDescTv.setVisibility(View.VISIBLE);

            } else if (mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.GONE);

            } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                // The conversion fee comes from settings, not from the number model. An empty
                // value hides the fee row. A non-numeric value shows defaultFeeText. For example,
                // "50000" becomes formatViettel(50000L) followed by currencySuffix.
                String exchangeFee = new SharedPref(getActivity()).getSettingV3().getExchangeFee();

                if (TextUtils.isEmpty(exchangeFee)) {
                    mNumberTypeText.setVisibility(View.GONE);
                    numberPriceTv.setVisibility(View.GONE);

                } else {
                    mNumberTypeText.setVisibility(View.VISIBLE);
                    numberPriceTv.setVisibility(View.VISIBLE);
                    mNumberTypeText.setText(getContext().getString(com.sellania.myviettel.R.string.tt_conversion_fee));

                    try {
                        numberPriceTv.setText(NumberUtils.formatViettel(Long.parseLong(exchangeFee)) + currencySuffix);
                    } catch (NumberFormatException e) {
                        numberPriceTv.setText(defaultFeeText);
                    }
                }

                txtDescPreToPos.setVisibility(View.VISIBLE);

                // MNP giữ số
            } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {

                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + currencySuffix);

                // The phone type is read from prefs under phoneTypeKey and is empty when unset.
                tvMnp.setText(mPref.getString(phoneTypeKey, ""));
                blockMnp.setVisibility(View.GONE);
                tvMnpFee.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + currencySuffix);

                // An MNP type of 2 shows the postpaid title and the post-paid description. Any
                // other value shows the prepaid title.
                if (mModel.getNumberModel().getMnpType() == 2) {
                    tvTitleMnp.setText(getString(R.string.hoa_mang_tra_sau));
                    mPostPaidDescTv.setVisibility(View.VISIBLE);
                } else {
                    tvTitleMnp.setText(getString(com.sellania.myviettel.R.string.hoa_mang_tra_truoc));
                }

                tvMnpFeePosPre.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpFeePosPre()) + currencySuffix);

                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.update_order_request));
                } else {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                }

                mPayPriceTv.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }

            // PRE orders never show the number description, even when it is present.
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
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + currencySuffix);
            }
        }

        // Change-SIM order. infoBillDS is inflated at most once and added to llContentInfoBill, so
        // repeat calls reuse it instead of stacking views. The change-SIM, number-porting and
        // prepaid/postpaid blocks each inflate a different layout, and whichever of them ran first
        // stays in place for the rest of the fragment's life.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) { // doi sim
            LayoutInflater layoutInflater = LayoutInflater.from(getViewContext());

            if (infoBillDS == null) {
                infoBillDS = layoutInflater.inflate(R.layout.doi_sim_info_bill, null);
                llContentInfoBill.addView(infoBillDS);
            }

            TextView phone = infoBillDS.findViewById(com.sellania.myviettel.R.id.phone);
            TextView name = infoBillDS.findViewById(com.sellania.myviettel.R.id.name);

            // An eSIM change enables the rlVtPay option and picks the pay-or-update button label.
            // A physical SIM disables that option and dims it to 0.3 alpha.
            if (esimSimType.equalsIgnoreCase(mModel.getSimType())) {
                ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.so_dien_thoai_doi_esim)), StringUtils.isEmpty(this.mToken.getPhoneNumber()) ? "" : this.mToken.getPhoneNumber(), phone);

                rlVtPay.setEnabled(true);
                rlVtPay.setAlpha(1);
                if (TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else {
                    tvRequest.setText(getString(R.string.update_order_request));
                }

            } else {
                ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getResources().getString(com.sellania.myviettel.R.string.so_dien_thoai_doi_sim)).append(labelSeparator), StringUtils.isEmpty(this.mToken.getPhoneNumber()) ? "" : this.mToken.getPhoneNumber(), phone);

                rlVtPay.setEnabled(false);
                rlVtPay.setAlpha(0.3f);
            }

            name.setText(getString(com.sellania.myviettel.R.string.name_v6) + labelSeparator + mModel.getCustomerInforModel().getName());

            this.mNumberDescription.setVisibility(View.GONE);
            this.mPayGroupLayout.setVisibility(View.GONE);
            this.layoutChargeMoney.setVisibility(View.GONE);
            this.blockMnp.setVisibility(View.GONE);
            this.mPayPriceTv.setVisibility(View.VISIBLE);
            // Shows changeSimFee as stored, with currencySuffix. The pay-price step below replaces
            // it with a formatted value when the fee parses.
            EsimTextHelper.appendAndSetText(new StringBuilder(), changeSimFee, currencySuffix, mPayPriceTv);

            edtPackageService.setVisibility(View.GONE);
            imgShipEdit.setVisibility(View.VISIBLE);
            imgCusEdit.setVisibility(View.VISIBLE);

        }

        if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {

            layoutSim.setVisibility(View.GONE);

            LayoutInflater layoutInflater = LayoutInflater.from(getViewContext());
            if (infoBillDS == null) {
                infoBillDS = layoutInflater.inflate(com.sellania.myviettel.R.layout.cmgs_info_bill_v4, null);
                llContentInfoBill.addView(infoBillDS);
            }

            TextView  tvPhoneCmgs = infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_phone_cmgs);
            TextView  tvFeeCmgs = infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_fee_cmgs);
            TextView  tvPhoneTypeCmgs = infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_phone_type_cmgs);

            if (StringUtils.isNullOrEmpty(mModel.getNumberModel().getIsdn())) {
                tvPhoneCmgs.setVisibility(View.GONE);
            } else {
                tvPhoneCmgs.setText(mModel.getNumberModel().getIsdn());
                tvPhoneCmgs.setVisibility(View.VISIBLE);
            }

            tvFeeCmgs.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + packagePriceSuffix);
            tvPhoneTypeCmgs.setText(mPref.getString(phoneTypeKey, ""));

        }

        // The cases use literal type numbers rather than Constant.OrderType values. Renumbering
        // the enum won't update these cases. Types without a case leave mPhoneTypeTv as it was.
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

            case 6:
                mPhoneTypeTv.setText(getString(com.sellania.myviettel.R.string.dang_ki_thong_tin));
                break;

            case 7:
                this.mDevider.setVisibility(View.GONE);
                txtTitleService.setText(getContext().getString(com.sellania.myviettel.R.string.yeu_cau_doi_sim));
                llFeeNumber.setVisibility(View.GONE);
                edtPackageService.setVisibility(View.GONE);
                break;
            case 11:


                if(mModel.getPackageChange() != null){
                    // doi goi
                    this.mPayGroupLayout.setVisibility(View.VISIBLE);
                    txtTitleService.setText(getContext().getString(com.sellania.myviettel.R.string.tt_price_register_pack_service));
                    mPackageTv.setVisibility(View.GONE);

                    mPaymentLaterTvSummary.setText(getContext().getString(com.sellania.myviettel.R.string.tt_pay_when_recevice_sim));
                    mPhoneTypeTv.setText(mPref.getString(phoneTypeKey,""));
                    mPhoneTypeTv.setVisibility(View.VISIBLE);
                }else{
                    this.mPayGroupLayout.setVisibility(View.GONE);
                    mPhoneTypeTv.setText(mPref.getString(phoneTypeKey,""));
                    mPhoneTypeTv.setVisibility(View.VISIBLE);
                }

                // The edit icons follow the model's allow-update flags only when the launching
                // intent carries allowUpdateExtraKey set to true. Without it, the visibilities set
                // earlier stay unchanged.
                if ((this.getViewContext().getIntent().getBooleanExtra(allowUpdateExtraKey, false))) {

                    if (mModel.isAllowUpdateCustomer()) {
                        this.imgCusEdit.setVisibility(View.VISIBLE);
                    }else {
                        this.imgCusEdit.setVisibility(View.GONE);
                    }

                    if (mModel.isAllowUpdateProduct()) {
                        this.edtPackageService.setVisibility(View.VISIBLE); // omni update
                    }else this.edtPackageService.setVisibility(View.GONE); // omni update


                    if (mModel.isAllowUpdateHandleShop()) {
                        this.imgShipEdit.setVisibility(View.VISIBLE); // omni update
                    }else this.imgShipEdit.setVisibility(View.GONE); // omni update
                }

                break;



        }

        // For PRE_TO_POS, POS and PRE_TO_POS_NEW the external-charge row is always hidden. For
        // every other type it shows only when the external charge is non-zero.
        if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                || mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                llFeeNumber.setVisibility(View.VISIBLE);
            } else {
                llFeeNumber.setVisibility(View.VISIBLE);
            }
            layoutChargeMoney.setVisibility(View.GONE);
        } else {
            llFeeNumber.setVisibility(View.VISIBLE);
            if (mModel.getExternalCharge() != 0) {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                com.facebook.stetho.dumpapp.plugins.a_2.n(this.mChargePriceTv, NumberUtils.formatViettel(mModel.getExternalCharge()), currencySuffix);
            } else {
                layoutChargeMoney.setVisibility(View.GONE);
            }

        }

        // package
        StringBuilder textBuilder = new StringBuilder();
        // The package label is built only when a package change exists and its service code is
        // non-empty. Non-porting orders show serviceCodePrefix plus the service code. Number
        // porting shows the service name, followed by servicePackageSeparator and the first
        // service package's name when one exists.
        if (mModel.getPackageChange() != null) {
            if (!StringUtils.isEmpty(mModel.getPackageChange().getServiceCode())) {
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    textBuilder.append(serviceCodePrefix).append(mModel.getPackageChange().getServiceCode());
                } else {
                    textBuilder.append(mModel.getPackageChange().getServiceName());
                }
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue() && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && mModel.getServicePackages().size() > 0) {
                    textBuilder.append(new StringBuilder(servicePackageSeparator).append(mModel.getServicePackages().get(0).getServiceName()).toString());
                }
            }
        }

        // Measured with trimmedLength, so a label made only of spaces still hides the view.
        if (PersonalInfoUtils.trimmedLength(textBuilder) == 0) {
            mPackageTv.setVisibility(View.GONE);
        } else {
            mPackageTv.setVisibility(View.VISIBLE);
            mPackageTv.setText((textBuilder.toString()));
        }


        // services
        StringBuilder stringBuilder = new StringBuilder();
        // Service names are joined with listSeparator, for example "A" and "B" become "A" +
        // listSeparator + "B". The first-item test checks the trimmed builder length, so a blank
        // leading name causes the next name to be appended without a separator.
        if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
            for (ServicePackage item : mModel.getServicePackages()) {
                if (PersonalInfoUtils.trimmedLength(stringBuilder) == 0) {
                    stringBuilder.append(item.getServiceName());
                } else {
                    stringBuilder.append(listSeparator).append(item.getServiceName());
                }
            }
        }

        // The change-SIM price comes from changeSimFee with currencySuffix. Every other type uses
        // the package price with packagePriceSuffix. A failed parse is printed, and the text set
        // earlier is kept.
        try {
            if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                this.mPayPriceTv.setText(NumberUtils.formatViettel(Long.valueOf(this.changeSimFee)) + currencySuffix);
            } else {
                this.mPayPriceTv.setText(NumberUtils.formatViettel(mModel.getPackagePrice()) + packagePriceSuffix);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (PersonalInfoUtils.trimmedLength(stringBuilder) == 0) {

            mServiceTv.setVisibility(View.GONE);
        } else {
            mServiceTv.setVisibility(View.VISIBLE);
            // Number porting never shows the services line, even when services exist.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                mServiceTv.setText(String.format(getContext().getString(com.sellania.myviettel.R.string.tt_service_format), stringBuilder.toString()));
            } else {
                mServiceTv.setVisibility(View.GONE);
            }

        }


        // PRE and POS orders hide the shared blocks and move pack, phone, charge and service
        // details into the hm_tratruoc_trasau_info_bill layout.
        if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            layoutSim.setVisibility(View.GONE);
            mNumberDescription.setVisibility(View.GONE);

            mPayGroupLayout.setVisibility(View.GONE);
            layoutChargeMoney.setVisibility(View.GONE);
            blockMnp.setVisibility(View.GONE);

            LayoutInflater layoutInflater = LayoutInflater.from(getViewContext());
            if (infoBillDS == null) {
                infoBillDS = layoutInflater.inflate(com.sellania.myviettel.R.layout.hm_tratruoc_trasau_info_bill, null);
                llContentInfoBill.addView(infoBillDS);
            }
            TextView tvPackValue = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPackValue);
            TextView tvPricePack = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPricePack);
            TextView tvPackGTGT = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPackGTGT);
            TextView tvTitlePhone = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvTitlePhone);
            TextView tvPricePhone = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPricePhone);
            TextView tvPhone = infoBillDS.findViewById(R.id.tvPhone);
            TextView tvChargeValue = infoBillDS.findViewById(R.id.tvChargeValue);
            final LinearLayout paymentLayout = infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_ll);
            final UITextViewTextCustom paymentEdt = infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_edt);
            RelativeLayout paymentTypeLayout = infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_layout);
            final UITextViewTextCustom chargeNoticeEdt = infoBillDS.findViewById(com.sellania.myviettel.R.id.charge_notice_edt);
            RelativeLayout paymentTypeChangeLayout = infoBillDS.findViewById(com.sellania.myviettel.R.id.charge_notice_layout);
            final LinearLayout llChargeMoney = infoBillDS.findViewById(com.sellania.myviettel.R.id.llChargeMoney);
            TextView tvChargeNoticeAddress = infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_charge_notice_address);

            if (mModel.getPackageChange() != null) {
                tvPackValue.setText(mModel.getPackageChange().getPackageName());
            } else {
                tvPackValue.setText("");
            }


            com.facebook.stetho.dumpapp.plugins.a_2.n(tvPricePack, NumberUtils.formatViettel(mModel.getPackagePrice()), currencySuffix);

            if (mModel.getNumberModel() != null) {
                tvPhone.setText(mModel.getNumberModel().getIsdn());
            } else {
                tvPhone.setText("");
            }

            if (mModel.getExternalCharge() != 0) {
                llChargeMoney.setVisibility(View.VISIBLE);
                com.facebook.stetho.dumpapp.plugins.a_2.n(tvChargeValue, NumberUtils.formatViettel(mModel.getExternalCharge()), currencySuffix);
            } else {
                llChargeMoney.setVisibility(View.GONE);
            }
            // Set Service add view info bill
            StringBuilder stringBuilder2 = new StringBuilder();
            if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
                for (ServicePackage item : mModel.getServicePackages()) {
                    if (PersonalInfoUtils.trimmedLength(stringBuilder2) == 0) {
                        stringBuilder2.append(item.getServiceName());
                    } else {
                        stringBuilder2.append(listSeparator).append(item.getServiceName());
                    }
                }
            }
            if (PersonalInfoUtils.trimmedLength(stringBuilder2) == 0) {
                tvPackGTGT.setVisibility(View.GONE);
            } else {
                tvPackGTGT.setVisibility(View.VISIBLE);
                tvPackGTGT.setText(String.format((getString(com.sellania.myviettel.R.string.dich_vu) + labelFormat), stringBuilder.toString()));
            }

            // change Payment notify
            paymentTypeLayout.setOnClickListener(new ViewClickListener(SummaryFragment.this, paymentEdt, 0));
            paymentTypeChangeLayout.setOnClickListener(new ViewClickListener(SummaryFragment.this, chargeNoticeEdt, 1));

            if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                tvTitlePhone.setText(getString(com.sellania.myviettel.R.string.hoa_mang_tra_truoc));
                tvPricePhone.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPrePrice()) + currencySuffix);

                paymentLayout.setVisibility(View.GONE);

            } else if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                tvTitlePhone.setText(getString(R.string.hoa_mang_tra_sau));
                tvPricePhone.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPosPrice()) + currencySuffix);
                // The payment notice section appears only for postpaid orders with HOME or
                // BUY_STAFF delivery when the UtilsTTC online-identify flag is on. Its address
                // line uses the same full shipping address as the summary.
                if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                    if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                        tvChargeNoticeAddress.setText(getFullAddress().toString());
                        paymentLayout.setVisibility(View.VISIBLE);
                        setDataPickerPaymentNotifyAndEditTextPaymentNotify(((DkHoaMangActivity) getActivity()).getPaymentBuySim(), paymentEdt, chargeNoticeEdt);

                    } else {
                        paymentLayout.setVisibility(View.GONE);
                    }
                } else {
                    paymentLayout.setVisibility(View.GONE);
                }
            } else {
                tvPricePhone.setText("");
                paymentLayout.setVisibility(View.GONE);
            }
        }


        if (mModel.getShippingModel() != null) {

            if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                mShippingPaymentType.setText(getString(com.sellania.myviettel.R.string.ship_fee));
                mShippingPaymentType.setVisibility(View.VISIBLE);
                mLayoutAppointment.setVisibility(View.GONE);
                // Change-SIM shipping fee has two sources. An existing order, meaning a non-empty
                // order code, uses the fee stored on the order. A new order reads the
                // ChangeSim4GSetting JSON from the main activity's settings result. A fee equal to
                // freeFeeValue shows the free text. When a fee fails to parse, the exception is
                // printed and the fee view keeps its previous text.
                if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {

                    if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                        if (mModel.getShippingModel() != null && mModel.getShippingModel().getShipFee() != null) {
                            this.mShippingFeeTv.setVisibility(View.VISIBLE);
                            if (!freeFeeValue.equals(mModel.getShippingModel().getShipFee())) {
                                try {
                                    // The text and feeShip come from the same stored fee. If the
                                    // parse throws inside setText, feeShip keeps its earlier
                                    // value.
                                    mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                                    feeShip = Long.parseLong(mModel.getShippingModel().getShipFee());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {

                                mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                            }
                        } else {
                            this.mShippingFeeTv.setVisibility(View.GONE);
                        }

                        // get phi thay sim o home
                    } else if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && com.facebook.stetho.dumpapp.plugins.a_2.c() != null && NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {
                        Gson gson = new Gson();
                        ChangeSim4GSetting changeSim = gson.fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                        if (changeSim != null) {
                            this.mShippingFeeTv.setVisibility(View.VISIBLE);
                            // The settings fee is picked in this order: eSIM first, then
                            // getis3gOr4g() == 1, then the plain SIM fee. Only the first match
                            // applies.
                            if (esimSimType.equalsIgnoreCase(mModel.getSimType())) {
                                if (freeFeeValue.equals(changeSim.getShipEsimFee())) {
                                    mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                } else {
                                    try {
                                        mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(changeSim.getShipEsimFee()))));
                                        feeShip = Long.parseLong(changeSim.getShipChangeSim4GFee());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (1 == this.mModel.getis3gOr4g()) {
                                if (freeFeeValue.equals(changeSim.getShipChangeSim4GFee())) {
                                    mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                } else {
                                    try {
                                        mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(changeSim.getShipChangeSim4GFee()))));
                                        feeShip = Long.parseLong(changeSim.getShipSimFee());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                if (freeFeeValue.equals(changeSim.getShipSimFee())) {
                                    mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                } else {
                                    try {
                                        mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(changeSim.getShipSimFee()))));
                                        feeShip = Long.parseLong(changeSim.getShipSimFee());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            this.mShippingFeeTv.setVisibility(View.GONE);
                        }
                    } else {
                        this.mShippingFeeTv.setVisibility(View.GONE);
                    }

                } else {
                    this.mShippingFeeTv.setVisibility(View.VISIBLE);
                    // For other order types, a fee equal to freeFeeValue or one that fails to
                    // parse shows posPreShipFeeText for PRE and POS and the free text otherwise. A
                    // numeric fee such as "30000" is shown through priceFormatPrefix and the VND
                    // unit with formatViettel(30000L).
                    if (freeFeeValue.equals(mModel.getShippingModel().getShipFee())) {
                        if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber())
                            mShippingFeeTv.setText(posPreShipFeeText);
                        else
                            mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                    } else {
                        try {
                            mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                        } catch (Exception e) {
                            if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber())
                                mShippingFeeTv.setText(posPreShipFeeText);
                            else
                                mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                            e.printStackTrace();
                        }

                    }
                }
                // The address line hides only when all five address parts are empty. Any single
                // part is enough to show the full address.
                if (StringUtils.isEmpty(mModel.getShippingModel().getDetailAddShip()) &&
                        StringUtils.isEmpty(mModel.getShippingModel().getHamletsShipId()) &&
                        StringUtils.isEmpty(mModel.getShippingModel().getCommunesShipId()) &&
                        StringUtils.isEmpty(mModel.getShippingModel().getDistrictShipId()) &&
                        StringUtils.isEmpty(mModel.getShippingModel().getProvinceShipName())) {
                    mTxtShipAddressStore.setVisibility(View.GONE);
                } else {
                    mTxtShipAddressStore.setVisibility(View.VISIBLE);
                    mTxtShipAddressStore.setText(getFullAddress().toString());
                }


            } else if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                mShippingPaymentType.setText(getContext().getString(com.sellania.myviettel.R.string.ship_fee));
                if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber())
                    mShippingFeeTv.setText(posPreShipFeeText);
                else
                    mShippingFeeTv.setText(R.string.khong_dong);
                mTxtShipAddressStore.setVisibility(View.GONE);
                if (!PersonalInfoUtils.isShopIdEmpty(mModel)) {
                    mLayoutAppointment.setVisibility(View.VISIBLE);
                    mNameStore.setText(mModel.getShippingModel().getStoreModel().getStore_name());
                    mAppoinmentDate.setText(mModel.getShippingModel().getCalendarShop().getDate());
                    String timeString = mModel.getShippingModel().getCalendarShop().getTimeFromTo().replace(timeRangeSeparator, timeRangeReplacement);
                    mAppoinmentTime.setText(timeString);
                    EsimTextHelper.setTextAsString(mAppoinmentPlace, mModel.getShippingModel().getStoreModel().getStore_address());
                } else {
                    mLayoutAppointment.setVisibility(View.GONE);
                }
            }
        } else {
            layoutShip.setVisibility(View.GONE);
        }

        // The total comes from mModel.getTotalFee, not from the fee texts above. feeShip is not
        // read here.
        mTotalPriceTv.setText(String.format(new StringBuilder(priceFormatPrefix).append(getContext().getResources().getString(R.string.unit_vnd)).toString(), NumberUtils.formatViettel(mModel.getTotalFee(getViewContext()))));

        // For eSIM the submit button follows isCheckedAccept, and step 2's validity is reported
        // again here. This overrides whatever the shipping branches above sent for step 2.
        if (esimSimType.equalsIgnoreCase(mModel.getSimType())) {
            if (isCheckedAccept) {
                tvRequest.statusActive();
                mPresenter.getListener().onPositionValidate(2, true);
            } else {
                tvRequest.statusDisable();
                mPresenter.getListener().onPositionValidate(2, false);
            }

            // For eSIM, a total fee of 0 hides the pay-later row and the payment method title. Any
            // other total shows the title again.
            if (mModel.getTotalFee(getViewContext()) == 0) {
                rlLater.setVisibility(View.GONE);
                tvPaymentMethodTitle.setVisibility(View.GONE);
            } else {
                tvPaymentMethodTitle.setVisibility(View.VISIBLE);
            }
        }

    }
}
