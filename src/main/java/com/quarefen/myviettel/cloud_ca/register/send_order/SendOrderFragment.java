/*
 * Shows the last step of a cloud certificate registration: an order summary, the consent terms, an
 * optional payment method chosen in a separate checkout screen, and a contract preview. initLayout
 * reads the static order model and selected package held by RegisterCloudCAActivity, then fills
 * the price rows and either the personal or the company customer sections. Picking a method opens
 * CheckoutPaymentActivity, and its result sets mCurrentPayment and the payment detail rows. The
 * continue button then sends either a pay-status update or a pre-order request through the
 * presenter. Presenter callbacks come back here to open the saved contract PDF or to end the flow
 * after payment, and between onCreate and onDestroy the fragment listens on the default EventBus
 * and rebuilds its layout when an UpdateGiayToOnlineEvent arrives.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.MultiEventListener;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.cloud_ca.register.subscriptions.SubscriptionsPresenter;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOnlineEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;
import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.model.SaveFileResult;
import com.taltenix.beeocr.utils.FileUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view of SendOrderContract and also as the click listener of the payment-success
 * dialog, so closing that dialog ends the flow through onDismiss.
 */
public class SendOrderFragment extends ViewFragment<SendOrderContract.Presenter> implements SendOrderContract.View, DialogCloudCAPaymentSuccess.OnClickDialogEventListener {

    /**
     * Sent as the second argument of every pre-order request in startPayment, whichever payment
     * code was chosen.
     */
    final String PAY_BY_CTT = "4";
    /**
     * Passed as the source argument of every pre-order request built in startPayment.
     */
    final String SOURCE = "APP_NOLOGIN";
    /**
     * First argument of every pre-order request built in startPayment.
     */
    public static final String TYPE_CLOUD_CA = "205";
    public static final String ORDER_TYPE = "order_type";
    /**
     * Used both as the SERVICE_CODE extra given to the checkout screen and as the service code in
     * the pre-order requests, so both steps see the same value.
     */
    public static final String SERVICE_CODE_PAYMENT_METHOD_CLOUD_CA = "cloud_ca";
    public static final String PACKAGE_SELECTED = "PACKAGE_SELECTED";
    /**
     * Holds the checkout total as an unrounded float string, for example "150000.0"; it is written
     * only when the returned total is non-zero.
     */
    private String mTotalPayment;
    /**
     * The success dialog shown after a paid order; kept in a field so a later onPaymentSuccess can
     * dismiss an open one before doing anything else.
     */
    private DialogCloudCAPaymentSuccess dialogOtpKHDN;
    /**
     * Payment code chosen in checkout, normalised in onActivityResult; it stays null until a
     * method comes back, and startPayment treats null as no method chosen.
     */
    private String mCurrentPayment;

    /**
     * Stays hidden until setUpPay shows it, and startPayment uses that visibility to tell whether
     * a paid order already has a payment method.
     */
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
    TextView buyRules;
    AppCompatImageView imgEdit;
    View mLayoutPayMethod;
    View mLayoutCustomerPaperCardInfo;
    View mLayoutCustomerInfo;
    View mLayoutCustomerCompanyInfo;
    View mLayoutCompanyInfo;

    UITextViewTextCustomNew txtPriceSimPack;
    UITextViewTextCustomNew txtNameSimPack;
    UITextViewTextCustomNew tvDeviceNamePrice;
    UITextViewTextCustomNew tvDeviceName;
    UITextViewTextCustomNew tvPackageDataPrice;
    TextView tvTotalPrice;
    UITextViewTextCustomNew tvPackageDataName;
    UITextViewTextCustomNew tvCompanyName;
    UITextViewTextCustomNew tv_vas_name;
    RelativeLayout rl_vas;
    UITextViewTextCustomNew tv_vas_price;
    UITextViewTextCustomNew tvCompanyId;
    UITextViewTextCustomNew tvTax;
    UITextViewTextCustomNew tvCompanyBirthDay;
    UITextViewTextCustomNew tvCompanyLocation;
    UITextViewTextCustomNew tvCustomerCompanyName;
    UITextViewTextCustomNew tvCustomerCompanyBirthDay;
    UITextViewTextCustomNew tvCustomerCompanyId;
    UITextViewTextCustomNew tvCustomerCompanyGender;
    UITextViewTextCustomNew tvCustomerCompanyBirthdayCompany;
    UITextViewTextCustomNew tvCustomerCompanyAddress;
    UITextViewTextCustomNew tvCustomerCompanyPhone;
    UITextViewTextCustomNew tvCustomerCompanyEmail;
    UITextViewTextCustomNew tvCustomerInfoName;
    UITextViewTextCustomNew tvCustomerInfoBirtDay;
    UITextViewTextCustomNew tvCustomerInfoId;
    UITextViewTextCustomNew tvCustomerInfoGender;
    UITextViewTextCustomNew tvCustomerInfoIssuesDate;
    UITextViewTextCustomNew tvCustomerInfoAddress;
    UITextViewTextCustomNew tvCustomerPaperIdentity;
    UITextViewTextCustomNew tvCustomerPaperDate;
    UITextViewTextCustomNew tvCustomerPaperAddress;
    UITextViewTextCustomNew tvCustomerPaperSubAddress;
    View llCustomerId;
    View llCustomerIssuesDate;
    UITextViewTextCustomNew tvCustomerInfoTitle;

    /**
     * Lists termModelList through the adapter created in setProvisions.
     */
    RecyclerView rvDieuKhoan;

    /**
     * Main confirmation mark; each tap swaps its drawable to match isCheckedAccept.
     */
    AppCompatImageView acceptCondition;

    /**
     * Continue button; statusActive and statusDisableV5 switch its state from the accept flags and
     * the term list.
     */
    UIButtonCustom btnNext;
    LinearLayout ll_see_contract;

    private DieuKhoanThanhToanCAAdapter dieuKhoanThanhToanAdapter;
    /**
     * Terms shown in the consent list. setProvisions fills it only while it is empty, so the
     * user's choices survive layout rebuilds, and the whole list is sent with updatePayStatus for
     * free packages.
     */
    private ArrayList<MVTermModel> termModelList = new ArrayList<>();
    /**
     * Filled by checkShowRule from preferences; empty until that runs.
     */
    private String terms = "";
    /**
     * Whether the main confirmation mark is set; the continue button is active only when this and
     * acceptAllCb are both true.
     */
    private boolean isCheckedAccept = false;
    /**
     * Starts true because every default term is created already ticked; onProvisionToggled lowers
     * it as soon as any term is unticked.
     */
    private boolean acceptAllCb = true;
    /**
     * Snapshot of RegisterCloudCAActivity's shared order request, taken in initLayout; the click
     * handlers read prices from it, so they expect initLayout to have run with a non-null model.
     */
    private OrderRequestModel mModel;
    // 0 when the selected package costs nothing, 1 when it has to be paid
    private int isGoiCuoc0Dong=0;

    /**
     * Returns a bare instance with no arguments; all of its inputs come from
     * RegisterCloudCAActivity's static state.
     */
    public static SendOrderFragment getInstance() {
        return new SendOrderFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_ca_send_order;
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void reloadData() {
    }

    @Override
    public void showOtpDialog() {

    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rlPayMethod = rootView.findViewById(R.id.ctPayMethod);
        frPayMethods = rootView.findViewById(R.id.frPayMethods);
        tvNamePay = rootView.findViewById(R.id.tvName);
        tvAmountVtPay = rootView.findViewById(R.id.tvAmountVtPay);
        tvUsedPoints = rootView.findViewById(R.id.tvUsedPoints);
        tvPromotion = rootView.findViewById(R.id.tvPromotion);
        rlChoosePayment = rootView.findViewById(R.id.rl_choose_payment);
        llPaymentDetails = rootView.findViewById(R.id.llPaymentDetails);
        tvTotalMoney = rootView.findViewById(R.id.tvTotalMoney);
        layoutShipId = rootView.findViewById(R.id.layoutShipId);
        tvTotalShiMoney = rootView.findViewById(R.id.tvTotalShipMoney);
        layoutDiscount = rootView.findViewById(R.id.layoutDiscount);

        tvDiscount = rootView.findViewById(R.id.tvDiscount);
        tvDiscountAmount = rootView.findViewById(R.id.tvDiscountAmount);
        llPromotionalAmount = rootView.findViewById(R.id.llPromotionalAmount);
        tvPromotionalAmount = rootView.findViewById(R.id.tvPromotionalAmount);
        layoutSurcharge = rootView.findViewById(R.id.layoutSurcharge);
        tvSurchargeAmount = rootView.findViewById(R.id.tvSurchargeAmount);
        tvTotalPayment = rootView.findViewById(R.id.tvTotalPayment);
        buyRules = rootView.findViewById(R.id.txt_buy_rules);
        imgEdit = rootView.findViewById(R.id.imgEdit);
        mLayoutPayMethod = rootView.findViewById(R.id.rl_pay_method);

        mLayoutCustomerPaperCardInfo = rootView.findViewById(R.id.ll_customer_info_paper_card);
        mLayoutCustomerInfo = rootView.findViewById(R.id.ll_customer_info);
        mLayoutCustomerCompanyInfo = rootView.findViewById(R.id.ll_customer_company_info);
        mLayoutCompanyInfo = rootView.findViewById(R.id.ll_infor_company);

        txtPriceSimPack = rootView.findViewById(R.id.txt_price_sim_pack);
        txtNameSimPack = rootView.findViewById(R.id.txt_name_sim_pack);
        tvDeviceNamePrice = rootView.findViewById(R.id.tv_device_name_price);
        tvDeviceName = rootView.findViewById(R.id.tv_device_name);
        tvPackageDataPrice = rootView.findViewById(R.id.tv_package_data_price);
        tvTotalPrice = rootView.findViewById(R.id.order_number_total_price_tv);
        tvPackageDataName = rootView.findViewById(R.id.tv_package_data_name);
        tvCompanyName = rootView.findViewById(R.id.company_name_tv);
        tv_vas_name = rootView.findViewById(R.id.tv_vas_name);
        rl_vas = rootView.findViewById(R.id.rl_vas);
        tv_vas_price = rootView.findViewById(R.id.tv_vas_price);
        tvCompanyId = rootView.findViewById(R.id.company_id_tv);
        tvTax = rootView.findViewById(R.id.tv_tax_khdn);
        tvCompanyBirthDay = rootView.findViewById(R.id.company_birth_day_tv);
        tvCompanyLocation = rootView.findViewById(R.id.tv_company_location);

        tvCustomerCompanyName = rootView.findViewById(R.id.customer_company_name_tv);
        tvCustomerCompanyBirthDay = rootView.findViewById(R.id.customer_company_birth_day_tv);
        tvCustomerCompanyId = rootView.findViewById(R.id.customer_company_id_tv);
        tvCustomerCompanyGender = rootView.findViewById(R.id.customer_company_gender_tv);
        tvCustomerCompanyBirthdayCompany = rootView.findViewById(R.id.customer_company_birth_day_company_tv);
        tvCustomerCompanyAddress = rootView.findViewById(R.id.customer_company_address_tv);
        tvCustomerCompanyPhone = rootView.findViewById(R.id.customer_company_phone_tv);
        tvCustomerCompanyEmail = rootView.findViewById(R.id.customer_company_email_tv);

        tvCustomerInfoName = rootView.findViewById(R.id.customer_info_name_tv);
        tvCustomerInfoBirtDay = rootView.findViewById(R.id.customer_info_birth_day_tv);
        tvCustomerInfoId = rootView.findViewById(R.id.customer_info_id_tv);
        tvCustomerInfoGender = rootView.findViewById(R.id.customer_info_gender_tv);
        tvCustomerInfoIssuesDate = rootView.findViewById(R.id.ll_customer_info_issues_date_tv);
        tvCustomerInfoAddress = rootView.findViewById(R.id.customer_info_address_tv);
        tvCustomerPaperIdentity = rootView.findViewById(R.id.customer_info_paper_card_identity_tv);
        tvCustomerPaperDate = rootView.findViewById(R.id.customer_info_paper_card_date_tv);
        tvCustomerPaperAddress = rootView.findViewById(R.id.customer_info_paper_card_address_tv);
        tvCustomerPaperSubAddress = rootView.findViewById(R.id.customer_info_paper_card_sub_address_tv);

        llCustomerId = rootView.findViewById(R.id.ll_customer_info_id);
        llCustomerIssuesDate = rootView.findViewById(R.id.ll_customer_info_issues_date);
        tvCustomerInfoTitle = rootView.findViewById(R.id.customer_info_title_tv);

        rvDieuKhoan = rootView.findViewById(R.id.rcv_dieu_khoan);
        acceptCondition = rootView.findViewById(R.id.accept_condition_iv);
        btnNext = rootView.findViewById(R.id.button_continues);
        ll_see_contract = rootView.findViewById(R.id.ll_see_contract);
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        buyRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        rlChoosePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ll_see_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        acceptCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }
    /**
     * Chooses which terms text to load: a stored user with a non-empty token gets the
     * signing-contract key and anyone else gets the other key, and a missing preference yields "".
     * It reads mPref, which only exists after onCreate.
     */
    public void checkShowRule() {
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            terms = this.mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        } else {
            terms = this.mPref.getString(GEMConstants.KEY_TERMS_OF_NOT_SIGNING_CONTRACT, "");
        }

    }

    /**
     * Created in onCreate, so it is null before that callback.
     */
    protected SharedPref mPref;

    @Override
    public void initData() {
        if ((serviceCode.equals("change_promotion"))) {
            ctt = "1";
            allowViettelpay = "1";
        }
    }

    /**
     * Sent as the shipping fee extra to the checkout screen.
     */
    int feeShip = 0;
    ListPayMethodModel dataModels = null;
    /**
     * Order total as a string. initLayout sets it from the price summary, or to 0 when that lookup
     * fails, and it is sent both to checkout and to the pre-order requests.
     */
    String amount = "";
    BaseServiceItemModel model = null;
    String phoneNumber = "";
    String serviceCode = "";
    boolean isUnofficial = false;
    boolean isShowShip = false;

    @Override
    public void initLayout() {
        super.initLayout();
        mModel = RegisterCloudCAActivity.getOrderRequestModel();
        if (mModel != null) {
            txtNameSimPack.setText(RegisterCloudCAActivity.getPackageSelected().getCode());
            // The free/paid flag depends only on the first product order item: a total price of 0
            // gives 0 and any other price gives 1. With no items the flag keeps its current value,
            // which is 0 on the first run.
            if(!mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().isEmpty()){
                isGoiCuoc0Dong = mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getTotalPrice().getPrice()==0?0:1;
            }
            // A free package needs no payment method, so the chooser row is hidden and the button
            // gets the plain continue label.
            if(isGoiCuoc0Dong==0){
                rlChoosePayment.setVisibility(View.GONE);
                btnNext.setText(getString(R.string.tiep_tuc));
            }

            // Each price starts as an empty string, so a code missing from the item prices fails
            // to parse below and shows as 0đ.
            String cap = "";
            String pkt = "";
            String cdt = "";
            String vp = "";
            if (!mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().isEmpty())
            for (GetTinhGiaResponse.TinhGiaData.ProductOrderItem.ItemPrice itemPrice : mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getItemPrice()) {
                switch (itemPrice.getPriceTypeCode()) {
                    case "PKT":
                        pkt = String.valueOf(itemPrice.getPrice());
                        break;
                    case "CAP":
                        cap = String.valueOf(itemPrice.getPrice());
                        break;
                    case "CDT":
                        cdt = String.valueOf(itemPrice.getPrice());
                        break;
                    case "VP":
                        vp = String.valueOf(itemPrice.getPrice());
                        break;
                }
            }
            // Each price is parsed in its own try block, so one bad value zeroes only its own row;
            // for example PKT 100000 with no CDT entry shows 100000 formatted on the first row and
            // 0đ on the data row.
            int pktInt =0, capInt=0, cdtInt=0, vpInt=0;
            try {
                pktInt = Integer.valueOf(pkt);
            } catch (NumberFormatException e) {
                System.out.println("Could not parse " + e);
            }
            try {
                capInt = Integer.valueOf(cap);
            } catch (NumberFormatException e) {
                System.out.println("Could not parse " + e);
            }
            try {
                cdtInt = Integer.valueOf(cdt);
            } catch (NumberFormatException e) {
                System.out.println("Could not parse " + e);
            }
            try {
                vpInt = Integer.valueOf(vp);
            } catch (NumberFormatException e) {
                System.out.println("Could not parse " + e);
            }
            txtPriceSimPack.setText(NumberUtils.formatViettel(pktInt) + "đ");
            tvDeviceNamePrice.setText(NumberUtils.formatViettel(capInt) + "đ");
            tvPackageDataPrice.setText(NumberUtils.formatViettel(cdtInt) + "đ");
            tv_vas_price.setText(NumberUtils.formatViettel(vpInt) + "đ");

            // The extra-service row appears only when the selected package has a non-empty vas
            // code, and that code is shown as its name.
            if (RegisterCloudCAActivity.getPackageSelected().getVasCode().isEmpty()) {
                rl_vas.setVisibility(View.GONE);
            } else {
                rl_vas.setVisibility(View.VISIBLE);
                tv_vas_name.setText(RegisterCloudCAActivity.getPackageSelected().getVasCode());
            }
            // Of the product characteristics only CA_DEVICE_TYPE is used, as the device name; with
            // several matches the last one wins.
            if (!mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().isEmpty())
            for (GetTinhGiaResponse.TinhGiaData.ProductOrderItem.Product.ProductCharacteristic productCharacteristic : mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getProduct().getProductCharacteristic()) {
                switch (productCharacteristic.getName()) {
                    case "CA_DEVICE_TYPE":
                        tvDeviceName.setText(productCharacteristic.getValue());
                        break;
                }
            }
            tvPackageDataName.setText(RegisterCloudCAActivity.getPackageSelected().getThoigiansudung());
            // Any failure while reaching the summary price, such as a null part of the response,
            // leaves the total at 0, and that 0 then also becomes amount.
            int totalPrice = 0;
            try {
                totalPrice = mModel.getTinhGiaResponse().getTinhGiaData().getPriceSummary().getPrice();
            } catch (Exception e) {
            }
            // The grand total comes from the price summary, not from adding up the four rows shown
            // above.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(
                    totalPrice,
                    new StringBuilder(), "đ",
                    tvTotalPrice);
            amount = String.valueOf(totalPrice);
            mLayoutCustomerInfo.setVisibility(View.VISIBLE);
            // The group type is parsed as an integer, so a non-numeric value throws here. The
            // personal type shows the identity card block, hides the company blocks and the
            // payment-method block, and removes the ID and issue-date rows from the customer
            // block.
            if (Integer.parseInt(RegisterCloudCAActivity.getPackageSelected().getGroupType()) == SubscriptionsPresenter.TYPE_CA_NHAN) {
                mLayoutCustomerPaperCardInfo.setVisibility(View.VISIBLE);
                mLayoutCompanyInfo.setVisibility(View.GONE);
                mLayoutCustomerCompanyInfo.setVisibility(View.GONE);
                mLayoutPayMethod.setVisibility(View.GONE);

                llCustomerId.setVisibility(View.GONE);
                llCustomerIssuesDate.setVisibility(View.GONE);
                tvCustomerInfoTitle.setText(getString(R.string.title_profile));

                if (mModel.getCustomerInforModel() != null) {
                    tvCustomerInfoName.setText(mModel.getCustomerInforModel().getName());
                    // Dates arrive as yyyy-MM-dd and are shown as dd/MM/yyyy, so 2001-03-15
                    // displays as 15/03/2001.
                    String time = DateTimeUtils.formatDate(
                            mModel.getCustomerInforModel().getBirthDate(),
                            "yyyy-MM-dd",
                            "dd/MM/yyyy");
                    tvCustomerInfoBirtDay.setText(time);
                    // Only "M" maps to male; any other value shows female.
                    String gender = mModel.getCustomerInforModel().getSex().equals("M") ? getString(R.string.gender_male) : getString(R.string.gender_female);
                    tvCustomerInfoGender.setText(gender);
                    tvCustomerInfoAddress.setText(mModel.getCustomerInforModel().getCustomerAddress());
                    tvCustomerPaperIdentity.setText(mModel.getCustomerInforModel().getId());
                    String dateCard = DateTimeUtils.formatDate(
                            mModel.getCustomerInforModel().getIssueDate(),
                            "yyyy-MM-dd",
                            "dd/MM/yyyy"
                    );
                    tvCustomerPaperDate.setText(dateCard);
                    tvCustomerPaperAddress.setText(mModel.getCustomerInforModel().getIssuePlace());
                    tvCustomerPaperSubAddress.setText(mModel.getCustomerInforModel().getAddress());
                }
            } else {
                mLayoutCustomerPaperCardInfo.setVisibility(View.GONE);
                mLayoutCompanyInfo.setVisibility(View.VISIBLE);
                mLayoutCustomerCompanyInfo.setVisibility(View.VISIBLE);
                mLayoutPayMethod.setVisibility(View.VISIBLE);
                // On the company path the enterprise record fills the company block, and its
                // representative fills both the representative block and the general customer
                // block with the same values, with dates shown as received.
                EnterpriseInfoKHDN data = mModel.getEnterpriseInfoKHDN();
                if (data != null) {
                    tvCompanyName.setText(data.getName());
                    tvCompanyId.setText(data.getId());
                    tvTax.setText(data.getIdTin());
                    tvCompanyBirthDay.setText(data.getBirthday());
                    tvCompanyLocation.setText(data.getAddress());
                    Representative customer = data.getRepresentative();
                    if (customer != null) {
                        tvCustomerCompanyName.setText(customer.getName());
                        tvCustomerCompanyBirthDay.setText(customer.getBirthday());
                        tvCustomerCompanyId.setText(customer.getId());
                        tvCustomerCompanyGender.setText(customer.getSex().equals("M") ? getString(R.string.gender_male) : getString(R.string.gender_female));
                        tvCustomerCompanyBirthdayCompany.setText(customer.getIssueDate());
                        tvCustomerCompanyAddress.setText(customer.getIssuePlace());
                        tvCustomerCompanyPhone.setText(customer.getNumbePhone());
                        tvCustomerCompanyEmail.setText(customer.getEmail());

                        tvCustomerInfoName.setText(customer.getName());
                        tvCustomerInfoBirtDay.setText(customer.getBirthday());
                        tvCustomerInfoId.setText(customer.getId());
                        tvCustomerInfoGender.setText(customer.getSex().equals("M") ? getString(R.string.gender_male) : getString(R.string.gender_female));
                        tvCustomerInfoIssuesDate.setText(customer.getIssueDate());
                        tvCustomerInfoAddress.setText(customer.getIssuePlace());
                    }
                }
            }
            // The rules text is stored as HTML and rendered here so its markup shows as
            // formatting.
            buyRules.setText(Html.fromHtml(getString(R.string.buy_rules)));
        }
        // Runs even when the model is null, so the terms list and the button state are always set
        // up.
        setProvisions();
    }

    /**
     * Only written by initData.
     */
    String ctt = "", allowViettelpay = "";

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_continues:
                startPayment();
                break;
            case R.id.imgEdit:
                // Edit returns to package choice: it reports step 2 as not valid and step 0 as
                // valid through the presenter's listener, then signals the package step as done.
                mPresenter.getListener().onPositionValidate(2, false);
                mPresenter.getListener().onPositionValidate(0, true);
                mPresenter.getListener().onStepChonGoiCuocDone();
                break;
            case R.id.txt_buy_rules:
                // Type number 11 reads its terms page address from the required_switch_telco
                // preference, which gives an empty string when unset; every other type uses a
                // fixed page.
                if (mModel.getTypeNumber() != 11) {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase), "http://shop.example/omni-huongdan/dieukhoan-app.html", new com.facebook.stetho.dumpapp.plugins.ScreenHelpers(18)).show();
                } else {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase), mPref.getString("required_switch_telco", ""), new com.facebook.stetho.dumpapp.plugins.ScreenHelpers(19)).show();
                }
                break;
            case R.id.rl_choose_payment:
                // Opens checkout with the order amount and shipping switched off; request code 103
                // is the one onActivityResult handles.
                Intent intent = new Intent(requireActivity(), CheckoutPaymentActivity.class);
                intent.putExtra("TAG_AMOUNT_PAYMENT", amount);
                intent.putExtra("TAG_FEE_SHIP_KHDN", feeShip);
                intent.putExtra("SERVICE_CODE", SERVICE_CODE_PAYMENT_METHOD_CLOUD_CA);
                intent.putExtra("SHOW_SHIP", false);
                startActivityForResult(intent, 103);
                break;
            case R.id.ll_see_contract:
                // Builds the contract-preview request from the shared model and the selected
                // package, using today's date in yyyy-MM-dd as the effective date. Every price
                // read here uses index 0 of the product items and of their item prices, so both
                // lists must be non-empty.
                String effDate = DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(),"yyyy-MM-dd");
                String durationMonth = "";
                List<RequestViewProfileCloudCa.SubscriberDTOBean.PackageInfosBean> packageInfos = new ArrayList<>();
                List<RequestViewProfileCloudCa.SubscriberDTOBean.PackageInfosBean.ListServiceInfoBean> serviceInfos = new ArrayList<>();
                serviceInfos.add(new RequestViewProfileCloudCa.SubscriberDTOBean.PackageInfosBean.ListServiceInfoBean(
                        RegisterCloudCAActivity.getPackageSelected().getTonggiagoi(),
                        RegisterCloudCAActivity.getPackageSelected().getTonggiagoi(),
                        "1",
                        RegisterCloudCAActivity.getPackageSelected().getTitle(),
                        "Goi"
                ));
                packageInfos.add(
                        new RequestViewProfileCloudCa.SubscriberDTOBean.PackageInfosBean(
                                "1",
                                serviceInfos,
                                mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getItemPrice().get(0).getPrice()+"",
                                mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getItemPrice().get(0).getOriginalPrice()+"",
                                mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getItemPrice().get(0).getVat()+"")
                );
                // The fee line combines the summary price with the price, VAT and original price
                // of the first item price.
                RequestViewProfileCloudCa.SubscriberDTOBean.PaymentFeeBean.ListServiceInfoBean paymentFeeBean = new RequestViewProfileCloudCa.SubscriberDTOBean.PaymentFeeBean.ListServiceInfoBean(
                                "Gói cước Chứng thư số Cloud-CA",
                                1,
                        mModel.getTinhGiaResponse().getTinhGiaData().getPriceSummary().getPrice(),
                                mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getItemPrice().get(0).getPrice(),
                                mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getItemPrice().get(0).getVat(),
                                mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getItemPrice().get(0).getOriginalPrice(),
                                ""
                        );
                // The duration comes from the PREPAID_DURATION characteristic; with several the
                // last one wins, and with none the request carries an empty string.
                for(GetTinhGiaResponse.TinhGiaData.ProductOrderItem.Product.ProductCharacteristic x : mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getProduct().getProductCharacteristic()){
                    switch (x.getName()){
                        case "PREPAID_DURATION":
                            durationMonth = x.getValue();
                            break;
                    }
                }
                // The result comes back through onViewProfileCloudCaSuccess, which opens the
                // returned document.
                mPresenter.viewProfileCloudCa(
                        new RequestViewProfileCloudCa(
                                "HDSME",
                                new RequestViewProfileCloudCa.CustomerDTOBean(
                                        RegisterCloudCAActivity.getOrderRequestModel(),
                                        "VIE",
                                        RegisterCloudCAActivity.getPackageSelected().getGroupType(),
                                        "VIE"
                                ),
                                new RequestViewProfileCloudCa.AccountDTOBean(
                                        RegisterCloudCAActivity.getOrderRequestModel(),
                                        effDate
                                ),
                                new RequestViewProfileCloudCa.SubscriberDTOBean(
                                        RegisterCloudCAActivity.getOrderRequestModel(),
                                        "false",
                                        "true",
                                        packageInfos,
                                        "2",
                                        RegisterCloudCAActivity.getPackageSelected().getCode(),
                                        "50029614",
                                        "MBCCS",
                                        RegisterCloudCAActivity.getPackageSelected().getTelecomserviceId(),
                                        "VIE",
                                        "1",
                                        "10",
                                        durationMonth,
                                        paymentFeeBean,
                                        mModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0).getItemPrice().get(0).getOriginalPrice()
                                        ,1
                                ),
                                "MY_VIETTEL"
                        )
                );
                break;
            case R.id.accept_condition_iv:
                // Ticking sets the edited flag on the shared model and marks step 3 valid, and the
                // button turns active only if every term is also ticked. Unticking reverses all of
                // this and always disables the button.
                if (!this.isCheckedAccept) {
                    this.isCheckedAccept = true;
                    acceptCondition.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_active));
                    RegisterCloudCAActivity.getOrderRequestModel().setEdited(true);
                    mPresenter.getListener().onPositionValidate(3, true);
                    if (acceptAllCb) btnNext.statusActive();
                } else {
                    acceptCondition.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unselect_change_sim_red));
                    this.isCheckedAccept = false;
                    RegisterCloudCAActivity.getOrderRequestModel().setEdited(false);
                    mPresenter.getListener().onPositionValidate(3, false);
                    btnNext.statusDisableV5();
                }
                break;
        }
    }

    /**
     * Decides what the continue button sends, based on the free/paid flag and the method returned
     * from checkout.
     */
    private void startPayment() {
        // rlPayMethod becomes visible only in setUpPay, so a hidden row on a paid package means no
        // method has come back yet; the user sees a toast and nothing is sent.
        if(isGoiCuoc0Dong==1&&rlPayMethod.getVisibility()==View.GONE){
            Toast.showToast(getViewContext(), getString(R.string.no_payment_method));
            return;
        }
        // A free package with no method chosen skips payment and updates the pay status with the
        // order code and the current terms. A free package that does have a chosen method still
        // goes through the switch below with its flag at 0.
        if (mCurrentPayment == null&&isGoiCuoc0Dong == 0) {
            mPresenter.updatePayStatus(mModel.getOrderCode(), termModelList);
        } else {
            // "CTT", "COD", "VTPAY" and "PAYMENT" share one pre-order call. The three remaining codes use
            // getPreOrderNonToken and pass their own code as the method. Every call sends
            // PAY_BY_CTT, SOURCE, the string amount and the free/paid flag.
            switch (mCurrentPayment) {
                case "CTT":
                case "COD":
                case "VTPAY":
                case "PAYMENT":
                    mPresenter.getOmiPreOrderNonTokenCloudCA(
                            TYPE_CLOUD_CA,
                            PAY_BY_CTT,
                            UserModel.getMobileNumber(getContext()),
                            SERVICE_CODE_PAYMENT_METHOD_CLOUD_CA,
                            mModel.getOrderCode(),
                            RegisterCloudCAActivity.getPackageSelected().getCode(),
                            SOURCE,amount,
                            this.isGoiCuoc0Dong);
                    break;
                case "VNPAY_VISA":
                    mPresenter.getPreOrderNonToken(
                            TYPE_CLOUD_CA,
                            PAY_BY_CTT,
                            UserModel.getMobileNumber(getContext()),
                            SERVICE_CODE_PAYMENT_METHOD_CLOUD_CA,
                            mModel.getOrderCode(),
                            RegisterCloudCAActivity.getPackageSelected().getCode(),
                            SOURCE,amount,
                            "VNPAY_VISA",this.isGoiCuoc0Dong);
                    break;
                case "VNPAY_QRCODE":
                    mPresenter.getPreOrderNonToken(
                            TYPE_CLOUD_CA,
                            PAY_BY_CTT,
                            UserModel.getMobileNumber(getContext()),
                            SERVICE_CODE_PAYMENT_METHOD_CLOUD_CA,
                            mModel.getOrderCode(),
                            RegisterCloudCAActivity.getPackageSelected().getCode(),
                            SOURCE,amount,
                            "VNPAY_QRCODE",this.isGoiCuoc0Dong);
                    break;
                case "VNPAY_ATM":
                    mPresenter.getPreOrderNonToken(
                            TYPE_CLOUD_CA,
                            PAY_BY_CTT,
                            UserModel.getMobileNumber(getContext()),
                            SERVICE_CODE_PAYMENT_METHOD_CLOUD_CA,
                            mModel.getOrderCode(),
                            RegisterCloudCAActivity.getPackageSelected().getCode(),
                            SOURCE,amount,
                            "VNPAY_ATM",this.isGoiCuoc0Dong);
                    break;
            }
        }

    }

    // Entry points used by the generated listener classes
    public static void runEmptyClick() {
        doEmptyClick();
    }

    public static void runEmptyAction() {
        doEmptyAction();
    }

    /**
     * position is the index into termModelList, and isSelected is the term's state before the tap.
     */
    public static void dispatchProvisionToggled(SendOrderFragment fragment, boolean isSelected, int position) {
        fragment.onProvisionToggled(isSelected, position);
    }

    private static void doEmptyClick() {
    }

    private static void doEmptyAction() {
    }

    /**
     * When this is null, setUpPay falls back to the generic discount and surcharge labels.
     */
    private ListPayMethodModel listPayMethodModel;
    String totalDebt = "";

    /**
     * The tapped term's stored flag becomes the opposite of isSelected. The scan stops at the
     * first unticked term, marks step 3 invalid, disables the button and clears acceptAllCb; only
     * when every term is ticked does it end with acceptAllCb true, step 3 valid, and the button
     * active if the main mark is also set. With term 1 ticked and term 2 unticked, the loop first
     * reports valid for term 1, then reports invalid and disables the button at term 2, and that
     * is the final state.
     */
    private void onProvisionToggled(boolean isSelected, int position) {
        termModelList.get(position).setClickTerms(!isSelected);
        dieuKhoanThanhToanAdapter.notifyDataSetChanged();

        for (MVTermModel termModel : termModelList) {
            if (!termModel.isClickTerms()) {
                mPresenter.getListener().onPositionValidate(3, false);
                btnNext.statusDisableV5();
                acceptAllCb = false;
                return;
            } else {
                this.acceptAllCb = true;
                mPresenter.getListener().onPositionValidate(3, true);
                if (isCheckedAccept) {
                    btnNext.statusActive();
                }
            }
        }
    }

    /**
     * Sets the button from the two accept flags, then creates the four default terms, all ticked,
     * only while the list is empty. A fresh adapter over the same list is attached each time, so
     * earlier choices stay visible.
     */
    private void setProvisions() {
        if (isCheckedAccept && acceptAllCb) {
            btnNext.statusActive();
        } else {
            btnNext.statusDisableV5();
        }
        String m0 = getString(R.string.cung_cap_dich_vu_khac_cua_viettel_phat_sinh);
        String m1 = this.getString(R.string.content_checkbox_confirm_info_2);
        String m2 = this.getString(R.string.content_checkbox_confirm_info_3);
        String m3 = this.getString(R.string.content_checkbox_confirm_info_4);

        if (termModelList.isEmpty()) {
        termModelList.add(new MVTermModel(m0, "ALLOW_SERVICE", true));
        termModelList.add(new MVTermModel(m1, "ALLOW_COMMERCE", true));
        termModelList.add(new MVTermModel(m2, "ALLOW_MARKET", true));
        termModelList.add(new MVTermModel(m3, "ALLOW_PROVIDE", true));
        }
        dieuKhoanThanhToanAdapter = new DieuKhoanThanhToanCAAdapter(termModelList, getContext(), new MultiEventListener(this, 13));
        this.rvDieuKhoan.setAdapter(this.dieuKhoanThanhToanAdapter);
    }

    /**
     * Shows the chosen method and builds its note. A discount part appears when the discount is
     * non-empty and not "0", and a fee part when the fee is non-null and non-zero. Both parts give
     * "(discount/fee)", a single part shows alone in parentheses, and with neither the note is
     * cleared. Each part uses the description text from listPayMethodModel when there is one,
     * otherwise a generic label, followed by the percent or the formatted amount with đ.
     */
    private void setUpPay(PayMethod payMethod) {
        rlPayMethod.setVisibility(View.VISIBLE);
        tvNamePay.setText(payMethod.getName());
        String dis = "";
        String fee = "";
        if (!StringUtils.isNullOrEmpty(payMethod.getDiscount()) && !payMethod.getDiscount().equals("0")) {
            if (listPayMethodModel == null || com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel)) {
                dis = getResources().getString(R.string.discount) + " " + payMethod.getDiscount() + "%";
            } else {
                dis = listPayMethodModel.getContent().getDescDiscount() + " " + payMethod.getDiscount() + "%";
            }
        }
        if (payMethod.getFee() != null && payMethod.getFee() != 0) {
            if (listPayMethodModel == null || StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())) {
                fee = getResources().getString(R.string.phu_phi) + " " + Utils.convertNumberToString(String.valueOf(payMethod.getFee())) + "đ";
            } else {
                fee = listPayMethodModel.getContent().getDescFee() + " " + Utils.convertNumberToString(String.valueOf(payMethod.getFee())) + "đ";
            }
        }
        if (StringUtils.isNullOrEmpty(dis)) {
            if (StringUtils.isNullOrEmpty(fee)) {
                tvAmountVtPay.setText("");
            } else {
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvAmountVtPay, "(", fee, ")");
            }
        } else {
            if (StringUtils.isNullOrEmpty(fee)) {
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvAmountVtPay, "(", dis, ")");
            } else {
                tvAmountVtPay.setText(android.support.v4.media.CommonHelpers.concat5("(", dis, "/", fee, ")"));
            }
        }
        // One method code also reveals the used-points row, and nothing in this class hides it
        // again.
        if (payMethod.getCode().equals("VIETTELID")) {
            tvUsedPoints.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the payment detail rows from the checkout result extras. Bundle.getFloat returns 0 for
     * a missing key, so absent amounts hide their rows, and the shipping row is always hidden in
     * this flow.
     */
    private void setUpPaymentDetails(Intent data) {
        Bundle bCheckout = data.getExtras();
        if (bCheckout != null) {

            String strTotalMoney = bCheckout.getString("totalmoney", "");
            float pointOfUse = bCheckout.getFloat("pointofuse");
            ListPayMethodModel payMethodModel = (ListPayMethodModel) bCheckout.getSerializable("paymethodmodel");
            Float promotionalAmount = bCheckout.getFloat("promotionalamount");
            Float surchargeAmount = bCheckout.getFloat("SURCHARGEAMOUNT");
            Float total = bCheckout.getFloat("totalpayment");
            PayMethod mModelTopUp = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");

            llPaymentDetails.setVisibility(View.VISIBLE);

            if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(strTotalMoney)) {
                tvTotalMoney.setText(Utils.convertNumberToString(strTotalMoney) + "đ");
            }

            layoutShipId.setVisibility(View.GONE);

            // Points in use show as a discount row. The amount is rounded, so 1234.6 becomes -1235
            // before formatting, and the label uses the returned model's description only when
            // both the discount and that description are present.
            if (pointOfUse != 0) {
                layoutDiscount.setVisibility(View.VISIBLE);
                if (!StringUtils.isNullOrEmpty(mModelTopUp.getDiscount()) && !com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(payMethodModel)) {
                    tvDiscount.setText(payMethodModel.getContent().getDescDiscount() + " " + mModelTopUp.getDiscount() + "%");
                } else {
                    tvDiscount.setText(getResources().getString(R.string.discount) + " " + mModelTopUp.getDiscount() + "%");
                }
                tvDiscountAmount.setText("-" + Utils.convertNumberToString(String.valueOf(Math.round(pointOfUse))) + "đ");
            } else {
                layoutDiscount.setVisibility(View.GONE);
            }

            if (promotionalAmount != 0) {
                llPromotionalAmount.setVisibility(View.VISIBLE);
                tvPromotionalAmount.setText("-" + Utils.convertNumberToString(String.valueOf(promotionalAmount)) + "đ");
            } else {
                llPromotionalAmount.setVisibility(View.GONE);
            }

            // The surcharge row appears only for a positive amount, with a + sign.
            if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(surchargeAmount.toString()) && surchargeAmount > 0) {
                layoutSurcharge.setVisibility(View.VISIBLE);
                tvSurchargeAmount.setText("+" + Utils.convertNumberToString(String.valueOf(surchargeAmount)) + "đ");
            } else {
                layoutSurcharge.setVisibility(View.GONE);
            }

            // A zero total leaves both the total row text and mTotalPayment as they were.
            if (total != 0) {

                tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(Math.round(total))) + "đ");
                mTotalPayment = String.valueOf(total);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 103:
                    // Known codes are kept unchanged and any other code becomes PAYMENT, which
                    // startPayment sends through the shared pre-order call.
                    PayMethod payMethodModel = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
                    switch (payMethodModel.getCode()) {
                        case "VNPAY_VISA":
                            mCurrentPayment = "VNPAY_VISA";
                            break;
                        case "COD":
                            mCurrentPayment = "COD";
                            break;
                        case "CTT":
                            mCurrentPayment = "CTT";
                            break;
                        case "VTPAY":
                            mCurrentPayment = "VTPAY";
                            break;
                        case "VNPAY_QRCODE":
                            mCurrentPayment = "VNPAY_QRCODE";
                            break;
                        case "VNPAY_ATM":
                            mCurrentPayment = "VNPAY_ATM";
                            break;
                        default:
                            mCurrentPayment = "PAYMENT";
                            break;
                    }
                    // The method row has to be shown here before startPayment checks its
                    // visibility.
                    setUpPay(payMethodModel);
                    setUpPaymentDetails(data);

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters what onCreate registered, so the event handler stops together with the
        // fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The preferences object and the bus registration are set up before initData, because
        // checkShowRule reads mPref and layout rebuilds depend on the subscription.
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        EventBus.getDefault().register(this);
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEventBus(UpdateGiayToOnlineEvent event) {
        try {
            initLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finishActivity() {
    }

    @Override
    public void onDismiss(DialogFragment dialog) {
        dialog.dismiss();
        if (Integer.parseInt(RegisterCloudCAActivity.getPackageSelected().getGroupType()) == SubscriptionsPresenter.TYPE_CA_NHAN) {
            getPresenter().done();
        } else {
            getActivity().finish();
            EventBusWrapper.post(new MVEventBusPreToPosBackToHome());
        }
    }

    @Override
    public void onPaymentSuccess() {
        if (dialogOtpKHDN != null) {
            dialogOtpKHDN.dismiss();
        }
        if (isGoiCuoc0Dong == 0) {
            if (Integer.parseInt(RegisterCloudCAActivity.getPackageSelected().getGroupType()) == SubscriptionsPresenter.TYPE_CA_NHAN) {
                getPresenter().done();
            } else {
                getActivity().finish();
                EventBusWrapper.post(new MVEventBusPreToPosBackToHome());
            }
        } else {
            if (Integer.parseInt(RegisterCloudCAActivity.getPackageSelected().getGroupType()) == SubscriptionsPresenter.TYPE_CA_NHAN) {
                dialogOtpKHDN = DialogCloudCAPaymentSuccess.getInstance(getResources().getString(R.string.tiep_tuc), R.string.paid_success_cloud_ca);
            } else {
                dialogOtpKHDN = DialogCloudCAPaymentSuccess.getInstance(getResources().getString(R.string.home_delete_error), R.string.paid_success_cloud_ca_dn);
            }
            dialogOtpKHDN.setOnClickListener(this);
            dialogOtpKHDN.show(getChildFragmentManager(), dialogOtpKHDN.getTag());
        }
    }

    String codeCDT = "";

    @Override
    public void onViewProfileCloudCaSuccess(ViewProfileCloudCaResponse response) {
        String name = "HDDV_CLOUD_CA_" + Calendar.getInstance().getTimeInMillis() + ".pdf";
        byte[] fileContent = Base64.decode(response.getData().getLstProfileForBusinessCust().getContentsByte(), Base64.DEFAULT);
        SaveFileResult saveFileResult = FileUtils.saveFileBytes(getContext(), name, fileContent);
        if (saveFileResult != null && saveFileResult.uri != null) {
            Intent intent = new Intent(getViewContext(), ViewProfileCloudCaActivity.class);
            intent.setData(saveFileResult.uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getViewContext().startActivity(intent);
        } else {
            Toast.showToast(getViewContext(), R.string.dowload_noti_data_fail);
        }
    }
}
