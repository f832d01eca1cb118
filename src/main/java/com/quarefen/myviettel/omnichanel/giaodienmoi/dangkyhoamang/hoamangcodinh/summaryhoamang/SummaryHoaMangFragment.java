/*
 * Shows the final summary step of a fixed-line internet and TV order and submits it. In initLayout
 * the fragment takes the order model and related flags from its HoaMangCoDinhActivity host.
 * binDataOrder then renders customer details, package names, monthly prices, connection fees,
 * prepay offers, the total, the contract signing method and the installation address, and
 * reloadData repeats that render. Tapping the request button asks the model for its first
 * unvalidated step: 0 sends the order through the presenter, and each known error code shows a
 * toast and posts event-bus messages that move the flow back to the step that needs input. The
 * presenter then calls onSuccessOrder, which shows a result dialog or opens SuccessActivity, and
 * closes the order screens.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.summaryhoamang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.event_bus.EventBusMnp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang.ChiTietGoiHoamangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.newShop.buymore.BuyMoreActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * VIPER view for the summary step. It reads from the host activity, which it casts to
 * HoaMangCoDinhActivity, and writes into the order model held there. It also implements
 * OnShipModelListener so the store appointment block can be refreshed after shipping details
 * change.
 */
public class SummaryHoaMangFragment extends ViewFragment<SummaryHoaMangContract.Presenter>
        implements SummaryHoaMangContract.View, OnShipModelListener {
    View viewCMT;
    CustomTextView tvCmt;
    TextView txtHeaderTelevision;
    TextView txtHeaderInternetTel;
    TextView txtConnectAddress;
    TextView tvRequest;
    TextView tvFee1;
    TextView tvFee2;
    View viewInternet;
    View viewTelevision;
    View viewLine;
    View viewConnectAddress;
    View internetCdt;
    View televisionCdt;
    TextView txtDescInternetCdt;
    UITextViewTextCustom txtInternetDesc;
    LinearLayout ll_tv_name;
    LinearLayout v_package1;
    LinearLayout v_package2;
    LinearLayout ll_thongtin;
    LinearLayout ll_sdt;
    CustomTextView tvContactPhone;
    CustomTextView tvName;
    RelativeLayout pld_1;
    RelativeLayout pld_internet;
    UITextViewTextCustom txtPriceInternetCdt;
    TextView txtNumInternetMonth;
    TextView txtNumTelMonth;
    UITextViewTextCustom txtNumInternetCdt;
    TextView txtDescTelevisionCdt;
    UITextViewTextCustom txtPriceTelevisionCdt;
    UITextViewTextCustom txtNumTelevisionCdt;
    UITextViewTextCustom txtInternetName;
    UITextViewTextCustom txtTelName;
    UITextViewTextCustom txtTelDesc;
    /**
     * Created in onCreate, which runs before initLayout reads the invite-code notice strings from
     * it.
     */
    protected SharedPref mPref;
    UITextViewTextCustom mTotalPriceTv;
    LinearLayout mLayoutShip;
    LinearLayout mLayoutAppointment;
    UITextViewTextCustom mTxtShipAddressStore;
    UITextViewTextCustom mNameStore;
    TextView mAppoinmentTime;
    TextView mAppoinmentPlace;
    ImageView mPurchaseBankPlusImg;
    View mPurchaseBankPlusLayout;
    View mPurchaseLaterLayout;
    ImageView mPurchaseCardImgSummary;
    UITextViewTextCustom mShippingPaymentType;
    TextView mPaymentBankPlusTvSummary;
    TextView mPaymentLaterTvSummary;
    TextView mPaymentCardTvSummary;
    TextView mCardDescriptionTv;
    UIEditTextCustom mReferralCodeEditText;
    UITextViewTextCustomNew mNotifyInputInviteCodeTextView;

    /**
     * Loaded in initLayout. Its token decides which invite notice preference key is read, and it
     * is passed to the presenter when the order is sent.
     */
    private UserModel mToken;
    /**
     * Order model taken from the host activity in initLayout and again in onShipModelComplete.
     * Every render reads it, and the referral watcher and shipping defaults write into it.
     */
    private OrderRequestHoaMangModel mModel;
    /**
     * Starts at 0 and is set to 1 when the request button starts a send. onSuccessOrder shows the
     * in-place dialog when it is 1 and opens SuccessActivity otherwise.
     */
    private int ischeckDialog = 0;
    /**
     * Stays null unless the host activity supplies one. It is passed to the fee getters with the 2
     * suffix, which are used only in buy-more mode.
     */
    private ServiceUsedModel serviceUsedModel;
    private String changeSimFee;

    /**
     * Returns a new fragment each time, with no arguments attached.
     */
    public static SummaryHoaMangFragment getInstance() {
        return new SummaryHoaMangFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_summary_hoa_mang;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvContactPhone = view.findViewById(R.id.tv_contact_phone);
        tvRequest = view.findViewById(R.id.tv_request);
        mTotalPriceTv = view.findViewById(R.id.order_number_total_price_tv);
        mLayoutAppointment = view.findViewById(com.sellania.vietteldiscovery.R.id.mua_so_layout_appointment);
        mNameStore = view.findViewById(R.id.tv_name_store);
        mAppoinmentTime = view.findViewById(R.id.appoinment_time);
        mAppoinmentPlace = view.findViewById(R.id.appoinment_place);
        tvName = view.findViewById(R.id.tv_name);
        mLayoutShip = view.findViewById(R.id.mua_so_layout_ship);
        mTxtShipAddressStore = view.findViewById(R.id.mua_so_txt_address_home);
        mPurchaseLaterLayout = view.findViewById(R.id.later_layout);
        tvCmt = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt);
        mPurchaseBankPlusLayout = view.findViewById(R.id.bankplus_layout);
        mPurchaseCardImgSummary = view.findViewById(R.id.card_img);
        mShippingPaymentType = view.findViewById(R.id.textView3);
        mPaymentLaterTvSummary = view.findViewById(R.id.later_tv);
        mPaymentBankPlusTvSummary = view.findViewById(R.id.bankplus_tv);
        mPurchaseBankPlusImg = view.findViewById(R.id.bankplus_img);
        mPaymentCardTvSummary = view.findViewById(com.sellania.vietteldiscovery.R.id.card_tv);
        mCardDescriptionTv = view.findViewById(R.id.card_description_tv);
        txtHeaderInternetTel = view.findViewById(R.id.block_header_title);
        viewInternet = view.findViewById(R.id.view_internet);
        txtInternetName = view.findViewById(R.id.txt_internet_name);
        txtInternetDesc = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_internet_desc);
        viewTelevision = view.findViewById(R.id.view_television);
        txtTelName = view.findViewById(R.id.txt_television_name);
        txtTelDesc = view.findViewById(R.id.txt_television_desc);
        internetCdt = view.findViewById(com.sellania.vietteldiscovery.R.id.view_internet_promotion_cdt);
        txtPriceInternetCdt = view.findViewById(R.id.txt_price_cdt_internet);
        txtNumInternetCdt = view.findViewById(R.id.txt_promotion_internet_num);
        txtDescInternetCdt = view.findViewById(R.id.txt_promotion_desc_internet);
        televisionCdt = view.findViewById(R.id.view_television_promotion_cdt);
        txtPriceTelevisionCdt = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_price_cdt_television);
        txtNumTelevisionCdt = view.findViewById(R.id.txt_promotion_television_num);
        txtDescTelevisionCdt = view.findViewById(R.id.txt_promotion_desc_television);
        txtHeaderTelevision = view.findViewById(R.id.block_header_title_tel);
        txtNumTelMonth = view.findViewById(R.id.txt_promotion_television_num_month);
        txtNumInternetMonth = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_promotion_internet_num_month);
        viewCMT = view.findViewById(R.id.view_cmt);
        viewLine = view.findViewById(R.id.view_line);
        tvFee1 = view.findViewById(R.id.txt_fee1);
        tvFee2 = view.findViewById(R.id.txt_fee2);
        viewConnectAddress = view.findViewById(com.sellania.vietteldiscovery.R.id.view_connect_address);
        txtConnectAddress = view.findViewById(R.id.txt_lapdat_address);
        pld_1 = view.findViewById(com.sellania.vietteldiscovery.R.id.pld_1);
        pld_internet = view.findViewById(com.sellania.vietteldiscovery.R.id.pld_internet);
        v_package1 = view.findViewById(R.id.v_package1);
        v_package2 = view.findViewById(R.id.v_package2);
        ll_thongtin = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_thongtin);
        ll_tv_name = view.findViewById(R.id.ll_tv_name);
        ll_sdt = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_sdt);
        mReferralCodeEditText = view.findViewById(R.id.edt_referral_code);
        mNotifyInputInviteCodeTextView = view.findViewById(R.id.tv_notify_input_invite_code);
        tvRequest.setOnClickListener(v -> {
            onViewClicked(v);
        });
    }

    /**
     * Static accessor for the current order model. The anonymous TextWatcher uses it to write the
     * invite code into the model.
     */
    public static OrderRequestHoaMangModel getRequestModel(SummaryHoaMangFragment summaryHoaMangFragment) {
        return summaryHoaMangFragment.mModel;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().setmCurrentStep(3);
        mToken = UserModel.loadData(getActivity());
        mModel = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel();
        // serviceUsedModel is replaced only when the activity has one, so it keeps its previous
        // value, null at first.
        if (((HoaMangCoDinhActivity) getActivity()).getServiceUsedModel() != null) {
            serviceUsedModel = ((HoaMangCoDinhActivity) getActivity()).getServiceUsedModel();
        }
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        // A checkEdit value of 3 labels the button with the update-request text, and any other
        // value shows the send-request text.
        if (((HoaMangCoDinhActivity) getActivity()).getCheckEdit() != 3) {
            tvRequest.setText(R.string.gui_yeu_cau);
        } else {
            tvRequest.setText(R.string.cap_nhat_yeu_cau);
        }
        // Gives the presenter the order code and edit flag, so the send it performs later can
        // target the existing order when editing.
        mPresenter.setOrderCodeEdit(((HoaMangCoDinhActivity) getActivity()).getOrderCode(),
                ((HoaMangCoDinhActivity) getActivity()).getCheckEdit());
        mModel.setOrderCode(((HoaMangCoDinhActivity) getActivity()).getOrderCode());

        // mReferralCodeEditText
        if (!StringUtils.isNullOrEmpty(this.mToken.getToken())) {
            mNotifyInputInviteCodeTextView.setText(mPref.getString(GEMConstants.INVITE_FTTH_BENIFIT_INFORMATION, ""));
        } else {
            mNotifyInputInviteCodeTextView.setText(mPref.getString(GEMConstants.NOT_LOGIN_INVITE_FTTH_BENIFIT_INFORMATION, ""));
        }
        // && binds tighter than ||, so the field is locked when (the model has an invite code AND
        // its close flag is set) OR the static referral code is non-empty. For example, invite
        // code "X" with the flag false and no static code leaves the field editable.
        if (!StringUtils.isNullOrEmpty(mModel.getmCustomerInforModel().getInviteCode()) && mModel.getmCustomerInforModel().isFlagCheckButtonCloseEdittext()
                || !StringUtils.isNullOrEmpty(NormalNotificationDialogFragment.referralcode)) {
            mReferralCodeEditText.setEnabled(false);
            mReferralCodeEditText.setHideClose(false);
            // When locked, the field shows the static referral code, not the model's invite code.
            // The watcher is added afterwards by fillInviteCode, so this setText does not write
            // into the model.
            mReferralCodeEditText.setText(NormalNotificationDialogFragment.referralcode);
            mReferralCodeEditText.setTextColor(getResources().getColor(R.color.n_gray_hsd));
        } else {
            mReferralCodeEditText.setEnabled(true);
            mReferralCodeEditText.setHideClose(true);
            mReferralCodeEditText.setTextColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.text_black));
        }
        // Attaches the watcher only after the prefill above, so only user edits reach the model.
        fillInviteCode();
    }

    /**
     * Copies the typed referral code into the customer info of the order.
     */
    private void fillInviteCode() {
        // Each call adds another watcher, and initLayout calls this once per layout init. Every
        // change stores the field's full text, so clearing the field stores an empty string.
        mReferralCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                getRequestModel(SummaryHoaMangFragment.this).getmCustomerInforModel()
                        .setInviteCode(editable.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Renders the whole order summary from mModel. It is called from initLayout and again from
     * reloadData, and each section sets visibility and text from the current model values.
     */
    private void binDataOrder() {
        ((HoaMangCoDinhActivity) getActivity()).getCheckPhiLapDat();
        // A value of 1 means buy-more mode. The prices, fees and total then switch to the getters
        // with the 2 suffix, which take serviceUsedModel.
        int mCheckBuyMore = ((HoaMangCoDinhActivity) getActivity()).getCheckBuyMore();

        // A ship type of 0 is treated as unset. It defaults to contract signing at the shop and
        // reports step 2 as valid to the listener; otherwise the step's stored validation flag is
        // reported.
        if (mModel.getmShippingModel().getShipType() == 0) {
            mModel.getmShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
            mPresenter.getListener().onPositionValidate(2, true);
        } else {
            mPresenter.getListener().onPositionValidate(2,
                    ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().isHoaMangValidated());
        }

        // Customer name, ID number and contact phone rows are drawn first.
        showData();

        // With neither package chosen, the package header and block are hidden; the internet
        // branch below hides them again anyway.
        if (mModel.getInterNetModel() == null && mModel.getTelevisionModel() == null) {
            txtHeaderInternetTel.setVisibility(View.GONE);
            v_package1.setVisibility(View.GONE);
        }

        if (mModel.getInterNetModel() != null) {
            viewInternet.setVisibility(View.VISIBLE);
            v_package1.setVisibility(View.VISIBLE);
            txtHeaderInternetTel.setVisibility(View.VISIBLE);
            // In a combo both package names share one row, priced by the model's combined
            // getFeePerMonth value. The television branch below then skips its own row.
            if (mModel.isCombo()) {
                if (mModel.getInterNetModel() != null && mModel.getTelevisionModel() != null) {
                    SpannableString mbold = new SpannableString("Dịch vụ Combo Internet & Truyền hình số, Gói  " + mModel.getInterNetModel().getPackageName() + ", " + mModel.getTelevisionModel().getPackageName());
                    // The span end of 45 matches the length of the fixed Vietnamese lead-in up to
                    // its last space. Only that lead-in is grayed and the package names keep the
                    // default colour, so changing the lead-in text means updating this number; the
                    // same holds for the spans of 21 and 28 below.
                    mbold.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.n_gray_text_new)), 0, 45, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    txtInternetName.setText(mbold);
                }
                // Formats the monthly combo fee and appends "đ/tháng", for example a formatted
                // amount followed by đ/tháng.
                txtInternetDesc.setText((NumberUtils.formatViettel(mModel.getFeePerMonth()) + "đ").concat("/tháng"));
            } else {
                // Any exception while building the single-internet row is swallowed, which leaves
                // the name and price views with their earlier text.
                try {
                    if (mModel.getInterNetModel() != null) {
                        SpannableString mbold = new SpannableString("Dịch vụ Internet, Gói " + mModel.getInterNetModel().getPackageName());
                        mbold.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.n_gray_text_new)), 0, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        txtInternetName.setText(mbold);
                        txtInternetDesc.setText((NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPrice()) + "đ").concat("/tháng"));
                    }
                } catch (Exception e) {
                }
            }
            // In buy-more mode the monthly price is overwritten after the combo or single text is
            // set, using getFeePerMonth2(serviceUsedModel).
            if (mCheckBuyMore == 1) {
                txtInternetDesc.setText((NumberUtils.formatViettel(mModel.getFeePerMonth2(serviceUsedModel)) + "đ").concat("/tháng"));
            }
        } else {
            viewInternet.setVisibility(View.GONE);
            txtHeaderInternetTel.setVisibility(View.GONE);
            v_package1.setVisibility(View.GONE);
        }


        // A separate television row appears only outside a combo; in a combo the television
        // package is already part of the internet row.
        if (mModel.getTelevisionModel() != null && !mModel.isCombo()) {
            viewTelevision.setVisibility(View.VISIBLE);
            txtHeaderTelevision.setVisibility(View.VISIBLE);
            v_package2.setVisibility(View.VISIBLE);
            pld_1.setVisibility(View.VISIBLE);

            if (mModel.getTelevisionModel() != null) {
                viewLine.setVisibility(View.VISIBLE);
            }
            SpannableString mbold = new SpannableString("Dịch vụ Truyền hình số, Gói  " + mModel.getTelevisionModel().getPackageName());
            mbold.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.n_gray_text_new)), 0, 28, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            txtTelName.setText(mbold);
            txtTelDesc.setText((NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPrice()) + "đ").concat("/tháng"));
        } else {
            viewTelevision.setVisibility(View.GONE);
            txtHeaderTelevision.setVisibility(View.GONE);
            v_package2.setVisibility(View.GONE);
            pld_1.setVisibility(View.GONE);
            // In a combo with television, the divider line is still shown. The divider is only
            // ever made visible here, never hidden.
            if (mModel.getTelevisionModel() != null) {
                viewLine.setVisibility(View.VISIBLE);
            }
        }

        // The buy-more price override applies whenever a television package exists, including a
        // combo where its row is hidden.
        if (mCheckBuyMore == 1 && mModel.getTelevisionModel() != null) {
            txtTelDesc.setText((NumberUtils.formatViettel(mModel.getFeePerMonth2(serviceUsedModel)) + "đ").concat("/tháng"));
        }

        // Internet
        if (mModel.getInterNetModel() != null) {
            // A combo shows the internet and television connection fees summed on one row. For
            // example, 300000 and 200000 show as the formatted 500000 followed by đ.
            int connectFee = 0;

            if (mModel.isCombo()) {

                connectFee = mModel.getConnectionFeeInternet() + mModel.getConnectionFeeTel();
            } else {
                connectFee = mModel.getConnectionFeeInternet();
            }

            // The values -1 and -2 are treated as markers for no fee: the row is hidden and its
            // text is set to "0đ".
            if (-1 != connectFee && -2 != connectFee) {
                pld_internet.setVisibility(View.VISIBLE);
                tvFee1.setText(NumberUtils.formatViettel(connectFee) + "đ");
            } else {
                tvFee1.setText("0đ");
                pld_internet.setVisibility(View.GONE);
            }

            // In buy-more mode the fee comes from getConnectionFeeInternet2. Whether or not a
            // prepay offer is set, a null result shows "0đ" and hides the row.
            if (mCheckBuyMore == 1) {
                if (mModel.getInterNetModel().getCurrentCdt() != null) {
                    if (null != mModel.getConnectionFeeInternet2(serviceUsedModel)) {
                        pld_internet.setVisibility(View.VISIBLE);
                        tvFee1.setText(NumberUtils.formatViettel(mModel.getConnectionFeeInternet2(serviceUsedModel)) + "đ");
                    } else {
                        tvFee1.setText("0đ");
                        pld_internet.setVisibility(View.GONE);
                    }
                } else {
                    if (null != mModel.getConnectionFeeInternet2(serviceUsedModel)) {
                        pld_internet.setVisibility(View.VISIBLE);
                        tvFee1.setText(NumberUtils.formatViettel(mModel.getConnectionFeeInternet2(serviceUsedModel)) + "đ");
                    } else {
                        tvFee1.setText("0đ");
                        pld_internet.setVisibility(View.GONE);
                    }
                }
            }

            // Prepay offer block. It shows the month count and description, and the total is the
            // per-month priceAfter times the months. In a combo the television priceAfter is added
            // first, for example (180000 + 50000) × 6 = 1380000.
            if (mModel.getInterNetModel().getCurrentCdt() != null) {
                internetCdt.setVisibility(View.VISIBLE);
                txtNumInternetCdt.setText("Đóng trước " + mModel.getInterNetModel().getCurrentCdt().getMonth() + " tháng - ");
                txtDescInternetCdt.setText(mModel.getInterNetModel().getCurrentCdt().getDesc());
                txtNumInternetMonth.setText(mModel.getInterNetModel().getCurrentCdt().getMonth() + " tháng - ");
                // When priceAfter is null, the price view keeps its previous text.
                if (mModel.getInterNetModel().getCurrentCdt().getPriceAfter() != null) {
                    Long priceTotal = mModel.getInterNetModel().getCurrentCdt().getPriceAfter();
                    if (mModel.isCombo()) {
                        // A missing television offer in a combo throws inside this try and is
                        // ignored, so only the internet price is multiplied.
                        try {
                            if (mModel.getTelevisionModel().getCurrentCdt().getPriceAfter() != null) {
                                priceTotal += mModel.getTelevisionModel().getCurrentCdt().getPriceAfter();
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (priceTotal != null && mModel.getInterNetModel().getCurrentCdt().getMonth() != null) {
                        txtPriceInternetCdt.setText(NumberUtils.formatViettel(priceTotal * mModel.getInterNetModel().getCurrentCdt().getMonth()) + " đ");
                    } else {
                        txtPriceInternetCdt.setText("0đ");
                    }
                }
            } else {
                internetCdt.setVisibility(View.GONE);
            }
        }
        // Television fee section. It runs for combos too, and there it can change the internet fee
        // row's visibility.
        if (mModel.getTelevisionModel() != null) {
            // In a combo the internet row already shows both fees summed, so the television row
            // shows only "0đ" in place of that row when the television fee is missing.
            if (-1 != mModel.getConnectionFeeTel()) {
                // Outside a combo the television fee row is shown; in a combo it is hidden because
                // the internet row already holds the summed fee.
                pld_1.setVisibility(mModel.isCombo() ? View.GONE : View.VISIBLE);
                tvFee2.setText(NumberUtils.formatViettel(mModel.getConnectionFeeTel()) + "đ");
            } else {
                if (mModel.isCombo()) {
                    pld_internet.setVisibility(View.GONE);
                }
                tvFee2.setText("0đ");
                pld_1.setVisibility(mModel.isCombo() ? View.VISIBLE : View.GONE);
            }


            // In buy-more mode the television fee row follows getConnectionFeeTel2: a non-null
            // value is shown and a null value gives "0đ" with the row hidden.
            if (mCheckBuyMore == 1) {
                if (mModel.getTelevisionModel().getCurrentCdt() != null) {
                    if (null != mModel.getConnectionFeeTel2(serviceUsedModel)) {
                        pld_1.setVisibility(View.VISIBLE);
                        tvFee2.setText(NumberUtils.formatViettel(mModel.getConnectionFeeTel2(serviceUsedModel)) + "đ");
                    } else {
                        tvFee2.setText("0đ");
                        pld_1.setVisibility(View.GONE);
                    }
                } else {
                    if (null != mModel.getConnectionFeeTel2(serviceUsedModel)) {
                        pld_1.setVisibility(View.VISIBLE);
                        tvFee2.setText(NumberUtils.formatViettel(mModel.getConnectionFeeTel2(serviceUsedModel)) + "đ");
                    } else {
                        tvFee2.setText("0đ");
                        pld_1.setVisibility(View.GONE);
                    }
                }
            }


            // The television prepay block depends only on the television offer, so it also appears
            // in a combo. Its price is priceAfter times months, with no internet part added.
            if (mModel.getTelevisionModel().getCurrentCdt() != null) {
                televisionCdt.setVisibility(View.VISIBLE);
                txtNumTelevisionCdt.setText("Đóng trước " + mModel.getTelevisionModel().getCurrentCdt().getMonth() + " tháng - ");
                txtDescTelevisionCdt.setText(mModel.getTelevisionModel().getCurrentCdt().getDesc());
                txtNumTelMonth.setText(mModel.getTelevisionModel().getCurrentCdt().getMonth() + " tháng - ");
                Long priceTotal = mModel.getTelevisionModel().getCurrentCdt().getPriceAfter();
                if (priceTotal != null && mModel.getTelevisionModel().getCurrentCdt().getMonth() != null) {
                    txtPriceTelevisionCdt.setText(NumberUtils.formatViettel(priceTotal * mModel.getTelevisionModel().getCurrentCdt().getMonth()) + " đ");
                } else {
                    txtPriceTelevisionCdt.setText("0đ");
                }
            } else {
                televisionCdt.setVisibility(View.GONE);
            }
        }
        // The total uses the same -1/-2 markers as the fees, and either one shows "0đ".
        if (mModel.getTotalFeeConnection() != -2 && mModel.getTotalFeeConnection() != -1) {
            mTotalPriceTv.setText(NumberUtils.formatViettel(mModel.getTotalFeeConnection()) + "đ");
        } else {
            mTotalPriceTv.setText("0đ");
        }
        // In buy-more mode the total comes from getTotalFeeConnection2, and a null result shows
        // "0đ".
        if (mCheckBuyMore == 1) {
            if (mModel.getTotalFeeConnection2(serviceUsedModel) != null) {
                mTotalPriceTv.setText(NumberUtils.formatViettel(mModel.getTotalFeeConnection2(serviceUsedModel)) + "đ");
            } else {
                mTotalPriceTv.setText("0đ");
            }


        }

        // Shipping
        if (mModel.getmShippingModel() != null) {
            // Signing at home shows the home address and hides the store appointment. Signing at a
            // shop shows the appointment instead, and any other ship type leaves these views as
            // they were.
            if (mModel.getmShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                mShippingPaymentType.setText("Ký hợp đồng tại nhà");
                mShippingPaymentType.setVisibility(View.VISIBLE);
                mLayoutAppointment.setVisibility(View.GONE);
                // The address row is hidden only when all five address parts are empty.
                if (StringUtils.isEmpty(mModel.getmShippingModel().getDetailAddShip())
                        && StringUtils.isEmpty(mModel.getmShippingModel().getHamletsShipName())
                        && StringUtils.isEmpty(mModel.getmShippingModel().getCommunesShipName())
                        && StringUtils.isEmpty(mModel.getmShippingModel().getDistrictShipName())
                        && StringUtils.isEmpty(mModel.getmShippingModel().getProvinceShipName())) {
                    mLayoutShip.setVisibility(View.GONE);
                } else {
                    mLayoutShip.setVisibility(View.VISIBLE);
                    // Builds the address as the detail part followed by hamlet, commune, district
                    // and province, joined by ", " and skipping empty parts. For example, detail
                    // "A", commune "B" and province "C" give "A, B, C".
                    StringBuilder addressShipStore = new StringBuilder();
                    //add numbershome
                    if (!StringUtils.isEmpty(mModel.getmShippingModel().getDetailAddShip())) {
                        addressShipStore.append(mModel.getmShippingModel().getDetailAddShip());
                    }

                    //add address
                    if (!StringUtils.isEmpty(mModel.getmShippingModel().getHamletsShipId())
                            || !StringUtils.isEmpty(mModel.getmShippingModel().getCommunesShipId())
                            || !StringUtils.isEmpty(mModel.getmShippingModel().getDistrictShipId())
                            || !StringUtils.isEmpty(mModel.getmShippingModel().getProvinceShipId())) {
                        String ship_diachi = "";
                        if (!TextUtils.isEmpty(mModel.getmShippingModel().getHamletsShipName())) {
                            ship_diachi = ship_diachi + mModel.getmShippingModel().getHamletsShipName();
                        }

                        if (!TextUtils.isEmpty(mModel.getmShippingModel().getCommunesShipName())) {
                            if (!TextUtils.isEmpty(ship_diachi)) {
                                ship_diachi = ship_diachi + ", " + mModel.getmShippingModel().getCommunesShipName();
                            } else {
                                ship_diachi += mModel.getmShippingModel().getCommunesShipName();
                            }
                        }

                        if (!TextUtils.isEmpty(mModel.getmShippingModel().getDistrictShipName())) {
                            if (!TextUtils.isEmpty(ship_diachi)) {
                                ship_diachi = ship_diachi + ", " + mModel.getmShippingModel().getDistrictShipName();
                            } else {
                                ship_diachi += mModel.getmShippingModel().getDistrictShipName();
                            }
                        }
                        if (!TextUtils.isEmpty(mModel.getmShippingModel().getProvinceShipName())) {
                            if (!TextUtils.isEmpty(ship_diachi)) {
                                ship_diachi = ship_diachi + ", " + mModel.getmShippingModel().getProvinceShipName();
                            } else {
                                ship_diachi += mModel.getmShippingModel().getProvinceShipName();
                            }
                        }

                        if (addressShipStore.toString().isEmpty()) {
                            addressShipStore.append(ship_diachi);
                        } else {
                            addressShipStore.append(", ");
                            addressShipStore.append(ship_diachi);
                        }
                    }
                    mTxtShipAddressStore.setText(addressShipStore.toString());
                }
            } else if (mModel.getmShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                mShippingPaymentType.setText("Ký hợp đồng tại cửa hàng");
                mShippingPaymentType.setVisibility(View.VISIBLE);
                mLayoutShip.setVisibility(View.GONE);
                // The appointment block shows only when the booked calendar slot has a shop id. It
                // then fills in the store name, the date with its time range, and the store
                // address.
                if (!TextUtils.isEmpty(mModel.getmShippingModel().getCalendarShop().getShopId())) {
                    mLayoutAppointment.setVisibility(View.VISIBLE);
                    mNameStore.setText(mModel.getmShippingModel().getStoreModel().getStore_name());
                    mAppoinmentTime.setText("Lịch hẹn ngày: " + mModel.getmShippingModel().getCalendarShop().getDate() + " " + mModel.getmShippingModel().getCalendarShop().getTimeFromTo());
                    ESimWithoutLoginCallbacks.setTextAsString(mAppoinmentPlace, mModel.getmShippingModel().getStoreModel().getStore_address());
                } else {
                    mLayoutAppointment.setVisibility(View.GONE);
                }
            }
        } else {
            mLayoutShip.setVisibility(View.GONE);

        }

        // address  Connection
        viewConnectAddress.setVisibility(View.VISIBLE);
        StringBuilder addressShipConnetion = new StringBuilder();

        if (!TextUtils.isEmpty(mModel.getmCustomerInforModel().getDetailAddress())) {
            addressShipConnetion.append(mModel.getmCustomerInforModel().getDetailAddress());
        }
        if (!TextUtils.isEmpty(mModel.getmCustomerInforModel().getCommunesName())) {
            if (TextUtils.isEmpty(addressShipConnetion)) {
                addressShipConnetion.append(mModel.getmCustomerInforModel().getCommunesName());
            } else {
                addressShipConnetion.append(", " + mModel.getmCustomerInforModel().getCommunesName());
            }
        }
        if (!TextUtils.isEmpty(mModel.getmCustomerInforModel().getDistrictName())) {
            if (TextUtils.isEmpty(addressShipConnetion)) {
                addressShipConnetion.append(mModel.getmCustomerInforModel().getDistrictName());
            } else {
                addressShipConnetion.append(", " + mModel.getmCustomerInforModel().getDistrictName());
            }
        }
        if (!TextUtils.isEmpty(mModel.getmCustomerInforModel().getProvinceName())) {
            if (TextUtils.isEmpty(addressShipConnetion)) {
                addressShipConnetion.append(mModel.getmCustomerInforModel().getProvinceName());
            } else {
                addressShipConnetion.append(", " + mModel.getmCustomerInforModel().getProvinceName());
            }
        }
        // When every address part is empty, the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(addressShipConnetion.toString())) {
            txtConnectAddress.setText(addressShipConnetion.toString());
        }
    }

    /**
     * eventbus highlight
     */
    private void checkHightLight() {
        // Posts the highlight event on the main thread after 100 ms. It therefore comes after the
        // step and fragment change events that onViewClicked posts just before.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new HightLightEventBus());
            }
        }, 100);
    }

    /**
     * Sends a button-click tracking event for the prepaid-to-postpaid and SIM-change order types.
     * Tracking failures are printed and not rethrown. It then finishes the buy-more and
     * package-detail activities held in their static fa fields, if set, and finally the host.
     */
    private void finishActivity(int orderType) {
        if (orderType == Constant.OrderType.PRE_TO_POS.getValue()) {
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "HOAN_THANH";
                data.objectType = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
                data.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (orderType == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "HOAN_THANH";
                data.objectType = "DOI_SIM";
                data.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Activity buyMoreActivity = BuyMoreActivity.fa;
        if (buyMoreActivity != null) {
            buyMoreActivity.finish();
        }
        Activity detailActivity = ChiTietGoiHoamangActivity.fa;
        if (detailActivity != null) {
            detailActivity.finish();
        }
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each of name, ID number and contact phone is shown with its container when non-empty, and
     * hidden with it otherwise.
     */
    private void showData() {
        if (!TextUtils.isEmpty(mModel.getmCustomerInforModel().getName())) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(mModel.getmCustomerInforModel().getName());
            ll_tv_name.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
            ll_tv_name.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mModel.getmCustomerInforModel().getCmt())) {
            viewCMT.setVisibility(View.VISIBLE);
            tvCmt.setVisibility(View.VISIBLE);
            tvCmt.setText(mModel.getmCustomerInforModel().getCmt());
        } else {
            tvCmt.setVisibility(View.GONE);
            viewCMT.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mModel.getmCustomerInforModel().getContactPhone())) {
            tvContactPhone.setVisibility(View.VISIBLE);
            ll_sdt.setVisibility(View.VISIBLE);
            tvContactPhone.setText(mModel.getmCustomerInforModel().getContactPhone());
        } else {
            tvContactPhone.setVisibility(View.GONE);
            ll_sdt.setVisibility(View.GONE);
        }

    }

    @Override
    public void reloadData() {
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        EventBus.getDefault().post(new TitleEventBus(getString(R.string.thanh_toan)));
    }

    @Override
    public void showError() {
        if (this.isShowing()) {
            hideProgress();
        }
    }

    @Override
    public void onShipModelComplete() {
        mModel = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel();
        if (!TextUtils.isEmpty(mModel.getmShippingModel().getCalendarShop().getShopId())) {
            mLayoutAppointment.setVisibility(View.VISIBLE);
            mNameStore.setText(mModel.getmShippingModel().getStoreModel().getStore_name());
            mAppoinmentTime.setText("Ngày: " + mModel.getmShippingModel().getCalendarShop().getDate() + " " + mModel.getmShippingModel().getCalendarShop().getTimeFromTo());
            mAppoinmentPlace.setText("Tại: " + mModel.getmShippingModel().getStoreModel().getStore_address());
        } else {
            mLayoutAppointment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessOrder(OrderRequestResult result) {
        if (!isVisible()) return;
        if (ischeckDialog == 1) {
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.dialog_hoa_mang_co_dinh);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            UITextViewTextCustom mTvTitle = dialog.findViewById(R.id.order_success_title_tv);
            UITextViewTextCustom mTvOrderCode = dialog.findViewById(R.id.order_success_code_tv);
            UITextViewTextCustom mTvMessage = dialog.findViewById(R.id.info_tv);
            dialog.setCancelable(false);
            UITextViewTextCustom mTvCmtnd = dialog.findViewById(com.sellania.vietteldiscovery.R.id.order_success_cmtnd_tv);
            UITextViewTextCustom mTxtStatusBuyPhone = dialog.findViewById(R.id.tv_message);
            UITextViewTextCustom mTvContact = dialog.findViewById(R.id.txt_contact);
            ImageView btnX = dialog.findViewById(R.id.btn_clear);
            UIButtonCustom btnClose = dialog.findViewById(R.id.order_success_close_tv);
            mTvTitle.setText(getString(R.string.title_new));
            // When the result has no data, the order code copied into the model in initLayout is
            // shown, and the message and note are left empty.
            mTvOrderCode.setText(result.getData() != null ? result.getData().getOrderCode() : mModel.getOrderCode());
            mTvMessage.setText(result.getData() != null ? result.getData().getMessage() : "");
            mTvCmtnd.setText(result.getData() != null ? result.getData().getNote() : "");
            // The X button closes the host and switches the main screen to its home tab when that
            // instance exists. It also finishes the buy-more and package-detail activities and
            // posts a sticky MNP event, so subscribers that register later still receive it.
            btnX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    getActivity().finish();
                    if (NMainActivity.getInstance() != null)
                        NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabHome());

                    if (BuyMoreActivity.fa != null) {
                        BuyMoreActivity.fa.finish();
                    }
                    if (ChiTietGoiHoamangActivity.fa != null) {
                        ChiTietGoiHoamangActivity.fa.finish();
                    }
                    EventBus.getDefault().postSticky(new EventBusMnp());
                    getActivity().finish();
                }
            });
            // The close button does the same as X except for the tab switch, and it also finishes
            // the InternetTV activity when its static reference is set.
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (BuyMoreActivity.fa != null) {
                        BuyMoreActivity.fa.finish();
                    }
                    if (ChiTietGoiHoamangActivity.fa != null) {
                        ChiTietGoiHoamangActivity.fa.finish();
                    }
                    EventBus.getDefault().postSticky(new EventBusMnp());
                    getActivity().finish();
                    if (InternetTVActivity.fa != null) {
                        InternetTVActivity.fa.finish();
                    }
                }
            });
            dialog.show();
        } else {
            // The user id extra carries the customer's ID number. The result's code, message and
            // note are used when present, and the model's order code with empty strings otherwise.
            Intent intent = new Intent(getActivity(), SuccessActivity.class);
            intent.putExtra("orderType", Constant.OrderType.HOA_MANG_CO_DINH.getValue());
            intent.putExtra("userId", mModel.getmCustomerInforModel().getCmt());
            if (result.getData() != null) {
                intent.putExtra("orderCode", result.getData().getOrderCode());
                intent.putExtra("message", result.getData().getMessage());
                intent.putExtra("note", result.getData().getNote());
            } else {
                intent.putExtra("orderCode", mModel.getOrderCode());
                intent.putExtra("message", "");
                intent.putExtra("note", "");
            }
            if (this.isShowing()) {
                hideProgress();
            }
            getActivity().startActivity(intent);
            ((HoaMangCoDinhActivity) getViewContext()).setNeedFinishInternetTvActivity(true);
            getActivity().finish();
        }
    }

    /**
     * Posts the step index with its error flag, then the fragment position, so the flow jumps back
     * to the step that needs input.
     */
    private void postEventBus(int step, int position, boolean need_show_error) {
        EventBus.getDefault().post(new StepIndexEventBus(step, need_show_error));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(position));
    }

    @Override
    public void showTerm(String term) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPref = new SharedPref(getContext());
        changeSimFee = mPref.getString("changeSimFee", "");
    }

    /**
     * Acts on the first unvalidated step reported by the model. 0 sends the order, 1 means
     * incomplete customer info, 5 means incomplete shipping info, and 8 means an ID number shorter
     * than 9 digits. Any other value does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_request) {
            int order_step = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().unvalidatedStep();
            switch (order_step) {
                case 0: {
                    // The dialog flag is set before the network check, so it stays at 1 even when
                    // no request is sent.
                    ischeckDialog = 1;
                    if (!NetworkUtils.isConnect(getContext())) {
                        // Uses the platform Toast by its full name, because the imported Toast is
                        // the app's own helper class.
                        android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        mPresenter.sendRequest(mModel, mToken);
                    }
                    break;
                }
                case 1:
                    Toast.showToast(getContext(), "Thông tin người dùng chưa đầy đủ");
                    // Error codes 1 and 8 send the user back to step 1 and fragment 1 with the
                    // error shown; code 5 goes to step 2 and fragment 2.
                    postEventBus(1, 1, true);
                    checkHightLight();
                    break;
                case 5:
                    Toast.showToast(getContext(), "Thông tin giao hàng chưa đầy đủ");
                    postEventBus(2, 2, true);
                    checkHightLight();
                    break;
                case 8:
                    Toast.showToast(getContext(), getContext().getString(R.string.validate_id_no_less_than_9_digits));
                    postEventBus(1, 1, true);
                    checkHightLight();
                    break;
                default:
                    break;
            }
        }
    }


}
