package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.vietteldiscovery.R;

/**
 * View for the buy-SIM summary screen. It also receives card, BankPlus, shipping and OTP dialog
 * callbacks, so those flows report back to this fragment.
 */
public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter> implements SummaryBuySimContract.View, ThanhToanTheCaoPresenter.onCardPayListener,
        ThanhToanBankPlusPresenter.OnBankplusPayListener,
        OnShipModelListener,
        MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    /**
     * All view fields below are null until bindViewsByRBKPlugin runs. Nothing may touch them
     * before the view is bound.
     */
    TextView tvBirthday;

    UITextViewTextCustom tvContactPhone;

    TextView tvTerm;

    CheckBox cbTerm;

    UIButtonCustom tvRequest;

    TextView numberTv;

    TextView mNumberTypeText;

    TextView mNumberDescription;

    TextView mChargePriceTv;

    TextView mShippingFeeTv;

    View layoutChargeMoney;

    View layoutShip;

    LinearLayout mLayoutAppointment;

    TextView mNameStore;

    TextView mAppoinmentTime;

    TextView mTotalPriceTv;

    TextView mAppoinmentPlace;

    LinearLayout mLayoutBlockPayment;

    TextView tvName;

    TextView tvAddress;

    TextView mTxtShipAddressStore;

    View mPurchaseLaterLayout;

    View layoutSim;

    ImageView edtPackageService;

    TextView tvCmt;

    View mPurchaseBankPlusLayout;

    ImageView mPurchaseLaterImgSummary;

    TextView tvCmtPlace;

    ImageView mPurchaseCardImgSummary;

    TextView mShippingPaymentType;

    TextView mPaymentLaterTvSummary;

    TextView mPaymentBankPlusTvSummary;

    ImageView mPurchaseBankPlusImg;

    TextView mPackageTv;

    TextView mServiceTv;

    TextView numberPriceTv;

    TextView mBankplusDescriptionTv;

    LinearLayout llFeeNumber;

    View cmtPlaceLayout;

    TextView mPaymentCardTvSummary;

    LinearLayout llBirthDay;

    LinearLayout llCMT;

    LinearLayout llName;

    LinearLayout llContactPhone;

    TextView mCardDescriptionTv;

    LinearLayout llDateCmt;

    View devider1;

    View mPayGroupLayout;

    TextView mPayPriceTv;

    View mPostPaidDescTv;

    TextView mPhoneTypeTv;

    ImageView mAcceptConditionIv;

    TextView txtTitleService;

    View mDevider;

    View conditionLine;

    TextView txtDescPreToPos;

    TextView txtDescShip;

    TextView tvCondition;

    TextView tvCondition2;

    LinearLayout blockMnp;

    TextView tvMnpFee;

    TextView tvTitleMnp;

    TextView tvMnpFeePosPre;

    TextView tvMnp;

    View line1;

    View rootConfirm;

    ImageView imgShipEdit;

    ImageView imgCusEdit;

    ImageView imgGiayToEdit;

    CardView cvVtPay;

    CardView cvBankPlus;

    CardView cvLater;

    CardView cvCard;

    View vtpayRoot;

    ImageView vtpayImg;

    TextView vtpayTV;

    TextView tvPayPort;

    TextView vtpayDesTv;


    View lineInfo;
    LinearLayout llContentInfoBill;
    RecyclerView rcvDieuKhoan;
    LinearLayout llContactPhoneEdt;
    FormItemEditTextTech edtContactPhone;
    LinearLayout llDieuKhoanThanhToan;
    UITextViewTextCustom tvWarning;
    UITextViewTextCustom tvGender;
    LinearLayout llGender;
    RelativeLayout acceptConditionLayout;
    RelativeLayout rlAdress;
    RelativeLayout rlPayMethod;
    FrameLayout frPayMethods;
    TextView tvNamePay;
    TextView tvAmountVtPay;
    TextView tvUsedPoints;
    TextView tvPromotion;
    RelativeLayout rlChoosePayment;
    LinearLayout llPaymentDetails;
    AppCompatTextView tvTotalMoney;
    LinearLayout layoutShipId;
    AppCompatTextView tvTotalShiMoney;
    LinearLayout layoutDiscount;
    AppCompatTextView tvDiscount;
    AppCompatTextView tvDiscountAmount;
    LinearLayout llPromotionalAmount;
    AppCompatTextView tvPromotionalAmount;
    LinearLayout layoutSurcharge;
    AppCompatTextView tvSurchargeAmount;
    AppCompatTextView tvTotalPayment;
    LinearLayout llVnpayCard;
    ImageView tvVnPayCardImage;
    AppCompatTextView tvVnPayCardName;

    /**
     * Looks up every view in the inflated root and wires the click handlers. Every id used here
     * must exist in that layout. findViewById returns null for a missing id, and the
     * setOnClickListener calls below would then throw NullPointerException.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        // The base class binds first, so its own state is in place before this subclass adds its
        // views.
        super.bindViewsByRBKPlugin(rootView);
        tvBirthday = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_birthday);
        tvContactPhone = (UITextViewTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_contact_phone);
        // Ids come from several R classes: the imported R and the fully qualified
        // com.sellania.myviettel.R and com.alnenor.flight.R. A lookup finds a view only when the merged
        // resources give that name the id used by this layout.
        tvTerm = (TextView) rootView.findViewById(R.id.tv_term);
        cbTerm = (CheckBox) rootView.findViewById(com.sellania.myviettel.R.id.cb_term);
        tvRequest = (UIButtonCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_request);
        numberTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_number_tv);
        mNumberTypeText = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_type_text_tv);
        mNumberDescription = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_description_tv);
        mChargePriceTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_charge_price_tv);
        mShippingFeeTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_ship_fee_value);
        layoutChargeMoney = rootView.findViewById(com.sellania.myviettel.R.id.order_number_charge_group);
        layoutShip = rootView.findViewById(com.sellania.myviettel.R.id.order_number_fee_ship_group);
        mLayoutAppointment = (LinearLayout) rootView.findViewById(R.id.mua_so_layout_appointment);
        mNameStore = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_name_store);
        mTotalPriceTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_total_price_tv);
        mAppoinmentTime = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.appoinment_time);
        mAppoinmentPlace = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.appoinment_place);
        mLayoutBlockPayment = (LinearLayout) rootView.findViewById(R.id.ln_block_payment);
        tvName = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvAddress = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_address);
        mTxtShipAddressStore = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.mua_so_txt_address_home);
        mPurchaseLaterLayout = rootView.findViewById(com.sellania.myviettel.R.id.later_layout);
        layoutSim = rootView.findViewById(com.sellania.myviettel.R.id.order_number_group_number_info);
        edtPackageService = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.edit_package_service_img);
        tvCmt = (TextView) rootView.findViewById(R.id.tv_cmt);
        mPurchaseBankPlusLayout = rootView.findViewById(com.sellania.myviettel.R.id.bankplus_layout);
        mPurchaseLaterImgSummary = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.later_img);
        tvCmtPlace = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_cmt_place);
        mPurchaseCardImgSummary = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.card_img);
        mShippingPaymentType = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.textView3);
        mPaymentLaterTvSummary = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.later_tv);
        mPaymentBankPlusTvSummary = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.bankplus_tv);
        mPurchaseBankPlusImg = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.bankplus_img);
        mPackageTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_package_tv);
        mServiceTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_service_tv);
        numberPriceTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_price_tv);
        mBankplusDescriptionTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.bankplus_description_tv);
        llFeeNumber = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_fee_number);
        cmtPlaceLayout = rootView.findViewById(R.id.layout_cmt_place);
        mPaymentCardTvSummary = (TextView) rootView.findViewById(R.id.card_tv);
        llBirthDay = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layout_birthday);
        llCMT = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layout_cmt);
        llName = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_name);
        llContactPhone = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layout_contact_phone);
        mCardDescriptionTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.card_description_tv);
        llDateCmt = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_date_cmt);
        devider1 = rootView.findViewById(com.sellania.myviettel.R.id.devider1);
        mPayGroupLayout = rootView.findViewById(com.sellania.myviettel.R.id.order_number_pay_group);
        mPayPriceTv = (TextView) rootView.findViewById(R.id.order_number_pay_price_tv);
        mPostPaidDescTv = rootView.findViewById(com.sellania.myviettel.R.id.order_number_postpaid_tv);
        mPhoneTypeTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_type_tv);
        mAcceptConditionIv = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.accept_condition_iv);
        txtTitleService = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.txtInfoService);
        mDevider = rootView.findViewById(com.sellania.myviettel.R.id.devider);
        conditionLine = rootView.findViewById(com.sellania.myviettel.R.id.conditionLine);
        txtDescPreToPos = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_pre_to_pos_tv);
        txtDescShip = (TextView) rootView.findViewById(R.id.txt_desc_ship);
        tvCondition = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_condition);
        tvCondition2 = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.detail_condition_tv);
        blockMnp = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.block_mnp);
        tvMnpFee = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_mnp_fee);
        tvTitleMnp = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_title_mnp_pos_pre);
        tvMnpFeePosPre = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_mnp_pos_pre);
        tvMnp = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_mnp_title);
        line1 = rootView.findViewById(com.sellania.myviettel.R.id.line_1);
        rootConfirm = rootView.findViewById(R.id.root_confirm);
        imgShipEdit = (ImageView) rootView.findViewById(R.id.edit_shipping_img);
        imgCusEdit = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.edit_customer_infor_img);
        imgGiayToEdit = (ImageView) rootView.findViewById(R.id.edit_giay_to_img);
        cvVtPay = (CardView) rootView.findViewById(R.id.cvVtPay);
        cvBankPlus = (CardView) rootView.findViewById(com.sellania.myviettel.R.id.cvBankPlus);
        cvLater = (CardView) rootView.findViewById(com.sellania.myviettel.R.id.cvLater);
        cvCard = (CardView) rootView.findViewById(com.sellania.myviettel.R.id.cvCard);
        vtpayRoot = rootView.findViewById(com.sellania.myviettel.R.id.vtpay_layout);
        vtpayImg = (ImageView) rootView.findViewById(R.id.vtpay_img);
        vtpayTV = (TextView) rootView.findViewById(R.id.vtpay_tv);
        tvPayPort = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_pay_port);
        vtpayDesTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.vtpay_description_tv);
        lineInfo = rootView.findViewById(com.sellania.myviettel.R.id.lineInfo);
        llContentInfoBill = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.llContentInfoBill);
        rcvDieuKhoan = (RecyclerView) rootView.findViewById(R.id.rcv_dieu_khoan);
        llContactPhoneEdt = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layout_contact_phone_edt);
        edtContactPhone = (FormItemEditTextTech) rootView.findViewById(R.id.edt_contact_phone);
        llDieuKhoanThanhToan = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_dieu_khoan);
        tvWarning = (UITextViewTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_warning);
        tvGender = (UITextViewTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_gender);
        llGender = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_gender);
        acceptConditionLayout = (RelativeLayout) rootView.findViewById(com.sellania.myviettel.R.id.accept_condition_layout);
        rlAdress = (RelativeLayout) rootView.findViewById(com.sellania.myviettel.R.id.rl_address);
        rlPayMethod = (RelativeLayout) rootView.findViewById(R.id.ctPayMethod);
        frPayMethods = (FrameLayout) rootView.findViewById(com.sellania.myviettel.R.id.frPayMethods);
        tvNamePay = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tvName);
        tvAmountVtPay = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tvAmountVtPay);
        tvUsedPoints = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tvUsedPoints);
        // tvPromotion and tvTotalPayment are resolved through com.alnenor.flight.R. They still have
        // to be present in this fragment's layout for the lookup to return a view.
        tvPromotion = (TextView) rootView.findViewById(com.alnenor.flight.R.id.tvPromotion);
        rlChoosePayment = (RelativeLayout) rootView.findViewById(com.sellania.myviettel.R.id.rl_choose_payment);
        llPaymentDetails = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.llPaymentDetails);
        tvTotalMoney = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvTotalMoney);
        layoutShipId = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layoutShipId);
        tvTotalShiMoney = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvTotalShipMoney);
        layoutDiscount = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layoutDiscount);
        tvDiscount = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvDiscount);
        tvDiscountAmount = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvDiscountAmount);
        llPromotionalAmount = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.llPromotionalAmount);
        tvPromotionalAmount = (AppCompatTextView) rootView.findViewById(R.id.tvPromotionalAmount);
        layoutSurcharge = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layoutSurcharge);
        tvSurchargeAmount = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvSurchargeAmount);
        tvTotalPayment = (AppCompatTextView) rootView.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        llVnpayCard = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_vnpay_card);
        tvVnPayCardImage = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.tvVnPayCardImage);
        tvVnPayCardName = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvVnPayCardName);
        // Every clickable view forwards to onViewClicked with the view that was clicked. That one
        // method tells the sources apart, so a new clickable view needs a matching branch there.
        tvRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        edtPackageService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        imgCusEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        imgGiayToEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        imgShipEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        // The condition icon and its surrounding layout both forward to onViewClicked. A tap on
        // either reaches the same handler with a different view.
        mAcceptConditionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        acceptConditionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        rlChoosePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        // This view is looked up inline rather than kept in a field, and its click goes to
        // ontestClick instead of onViewClicked. If the layout lacks tv_test, this line throws
        // NullPointerException.
        rootView.findViewById(com.sellania.myviettel.R.id.tv_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ontestClick();
            }
        });
    }

    /**
     * Hands the payment off to the MoMo app through the link the presenter received. If no
     * installed app can open that link, the user is sent to MoMo's store page instead.
     */
    @Override
    public void callOmiPreOrderMoMoSuccess(String linkUrl) {
        // These are static fields on ApplicationController, so they keep their values for the life
        // of the process. They are set before either startActivity call, so they are in place
        // whether the MoMo link or the store page opens.
        ApplicationController.type_screen_payment = "thanh_toan_mua_sim";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tat_ca_sim_so";
        // Declared outside the try so the catch branch can reuse the same variable for the
        // fallback intent.
        Intent openApp = null;
        try {
            openApp = new Intent(Intent.ACTION_VIEW);
            // A null linkUrl makes Uri.parse throw, which also ends up in the catch and opens the
            // store page.
            openApp.setData(Uri.parse(linkUrl));
            // startActivity throws ActivityNotFoundException when nothing on the device handles
            // the link. That exception is what switches to the fallback below.
            startActivity(openApp);
        } catch (Exception er) {
            // MoMo app cannot handle the link: open its store page instead
            openApp = new Intent("android.intent.action.VIEW");
            // NEW_TASK opens the store in its own task instead of stacking it on top of this
            // screen.
            openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The market scheme asks an installed app store to show the MoMo listing by its
            // package name.
            openApp.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(openApp);
        }
    }
}
