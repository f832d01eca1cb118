/*
 * Builds a full-screen translucent dialog that offers the top-up and payment options for the
 * signed-in account. It also sends each choice on to the delegate, to a new activity, or to a
 * network request. initUI inflates the layout and registers the dialog on EventBus. It then reads
 * the stored UserModel and SharedPref flags to decide which rows, titles and discount labels to
 * show. Last, it wires the click listeners. Clicks arrive either in onClick or in two one-off
 * listeners. The static isShowDialog flag is shared by every instance. show and dismiss update
 * that flag and keep the EventBus registration in step with the dialog's visibility.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.DeletingErrorActivity;
import com.quarefen.myviettel.activity.GemTrangThaiTheCaoActivity;
import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.PriceUTModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment.MVHybridPaymentActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.IDismisDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityVtPayCashin;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import com.sellania.myviettelV2.delegate.OnNapTienDialog;
import com.sellania.myviettelV2.delegate.OnTaiKhoanNH;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.eventbus.MVEventBusReloadAccountInfo;
import com.sellania.myviettelV2.eventbus.MVKillScreen;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;

import java.io.IOException;
import java.io.Serializable;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IDismisDialog so other dialogs can close this one through closeScreen, which also
 * reports a finished charge to the host activity.
 */
public class NDialogNapTien extends Dialog implements View.OnClickListener, IDismisDialog {
    /**
     * Static, so it holds one value for all instances. show sets it to true, dismiss sets it to
     * false, and isShowDialog() lets callers check whether any instance is currently open.
     */
    private static boolean isShowDialog = false;
    View layoutContent;
    private RelativeLayout rlDiscount;
    private TextView tvDiscount;
    TextView tvDiscountVtPay;
    View vDiscountVtPay;
    View dividerMethodMoreView;
    View dividerMethodNaptheView;
    UserModel mToken;
    private final String TYPE_TKNH;
    private final String TYPE_VTPAY;
    public static final String EXTRA_IS_PAY_BILL_FLOW_FLAG = "extra_is_pay_bill_flow_frag";
    /**
     * Only callVtPayCheckIntegration is assigned in this class. It is kept so that
     * checkVtPayIntegrate can cancel a pending request before it starts a new one.
     */
    Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    Call<InitialPaymentRequestResult> callInitialPaymentRequest;
    Call<CreatePaymentRequestResult> callCreatePaymentRequest;
    private String mTerm;
    /**
     * Only the constructor that also takes isPayBillFlow can set this to true. When true, the
     * advance row is hidden and the VtPay title, icon and discount are forced on. The flag is also
     * passed as an extra to the launched activities, and moveToTknh leaves isCloseActivity
     * unchanged.
     */
    private boolean isCheckHideAdvanceMoney = false;
    /**
     * Set by the MVSendBoolean event. When true, pressing back or the cancel button posts
     * MVEventBusReloadAccountInfo instead of finishing the host activity.
     */
    private boolean isReload = false;
    boolean check = false;
    /**
     * Changed only through setCloseActivity. When true, the card top-up, direct payment,
     * delete-error and card-status actions finish the host activity after they start their screen.
     * Back and cancel also finish it when isReload is false.
     */
    private boolean isCloseActivity = false;
    private View llBuyCard;
    private TextView lbBuyCard;
    BaseActivity context;
    OnNapTienDialog delegate;
    ImageView iconVtpay;
    private TextView mTvTitle;
    TextView tvTitleVtpay;
    LinearLayout llChuyentien;
    private View mDeleteErrorLl, mLlUngTien;
    private View llVtPay, mCardStatusLl, mBtnViettelPay;
    /**
     * Field initializers run after super(...) returns, so getContext() already returns the host
     * activity here.
     */
    SharedPref mPref = new SharedPref(getContext());
    private DialogCashAdvance.OnSendBackToBaseActivity onSendBackToBaseActivity;
    private OnTaiKhoanNH listener;
    private String vtpayAmount;
    private boolean isVtPay;
    /**
     * Decides the title override at the end of initUI and is always forwarded to the transfer
     * screens. It also lets onNapTienDone finish the host activity once a successful top-up event
     * arrives.
     */
    private boolean mIsPayBillFlow = false;
    UITextViewTextCustomNew tvMethodMore, tvMethodNapthe, tvMethodCard;
    LinearLayout llMethodMore, llview;
    private LinearLayout hybridLayout;
    ImageView icon_sw;
    TextView txt_sw;
    /**
     * Starts at 0, which makes a click on ll_ung_tien request the advance price list.
     * showDiscountVtpay sets it to 1 for certain accounts and when isCheckHideAdvanceMoney is set,
     * and after that the same click goes to checkVtPayState instead.
     */
    int isswaction = 0;

    /**
     * Every constructor follows the same order. It assigns the two final type fields and its own
     * optional fields, then calls initUI last, because initUI reads isCheckHideAdvanceMoney and
     * mIsPayBillFlow while it builds the view.
     */
    public NDialogNapTien(BaseActivity context, OnNapTienDialog delegate, String mTerm) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        TYPE_TKNH = decoder.decode(13969);
        TYPE_VTPAY = decoder.decode(13970);
        this.context = context;
        this.delegate = delegate;
        this.mTerm = mTerm;
        Log.e(decoder.decode(13971), mTerm);
        initUI();
    }

    public NDialogNapTien(BaseActivity context, OnNapTienDialog delegate, String mTerm, OnTaiKhoanNH listener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        TYPE_TKNH = decoder.decode(13972);
        TYPE_VTPAY = decoder.decode(13973);
        this.context = context;
        this.delegate = delegate;
        this.mTerm = mTerm;
        this.listener = listener;
        Log.e(decoder.decode(13974), mTerm);
        initUI();
    }

    /**
     * This is the only constructor that sets isCheckHideAdvanceMoney. Any other constructor leaves
     * it false, so the advance row follows only the account-type rules.
     */
    public NDialogNapTien(BaseActivity context, boolean isCheckHideAdvanceMoney, OnNapTienDialog delegate, boolean isPayBillFlow) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        TYPE_TKNH = decoder.decode(13979);
        TYPE_VTPAY = decoder.decode(13980);
        this.context = context;
        this.delegate = delegate;
        this.isCheckHideAdvanceMoney = isCheckHideAdvanceMoney;
        this.mIsPayBillFlow = isPayBillFlow;
        initUI();
    }

    public NDialogNapTien(BaseActivity context, OnNapTienDialog delegate, String vtpayAmount, boolean isVtPay) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        TYPE_TKNH = decoder.decode(13975);
        TYPE_VTPAY = decoder.decode(13976);
        this.context = context;
        this.delegate = delegate;
        this.vtpayAmount = vtpayAmount;
        this.isVtPay = isVtPay;
        initUI();
    }

    public NDialogNapTien(BaseActivity context, OnNapTienDialog delegate, DialogCashAdvance.OnSendBackToBaseActivity onSendBackToBaseActivity, String mTerm) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        TYPE_TKNH = decoder.decode(13967);
        TYPE_VTPAY = decoder.decode(13968);
        this.context = context;
        this.delegate = delegate;
        this.onSendBackToBaseActivity = onSendBackToBaseActivity;
        this.mTerm = mTerm;
        initUI();
    }

    public NDialogNapTien(BaseActivity context, OnNapTienDialog delegate) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        TYPE_TKNH = decoder.decode(13965);
        TYPE_VTPAY = decoder.decode(13966);
        this.context = context;
        this.delegate = delegate;
        initUI();
    }

    public NDialogNapTien(BaseActivity context, OnNapTienDialog delegate, boolean isPayBillFlow) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        TYPE_TKNH = decoder.decode(13977);
        TYPE_VTPAY = decoder.decode(13978);
        this.context = context;
        this.delegate = delegate;
        this.mIsPayBillFlow = isPayBillFlow;
        initUI();
    }

    /**
     * Sends two analytics events for each click. The first is a service-type event, chosen by
     * comparing the stored service type with a constant. The second is the eventName passed in.
     * Each bundle is built by itemBundle with the event name as both key and value.
     */
    private void trackingFireBase(String eventName) {
        String serviceType = UserModel.loadData(context).getServiceType();
        if (decoder.decode(14021).equals(serviceType)) {
            String serviceTypeEvent = decoder.decode(14022);
            Bundle bundle = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(serviceTypeEvent, serviceTypeEvent);
            context.trackingFirebase(serviceTypeEvent, bundle);
        } else {
            String serviceTypeEvent = decoder.decode(14023);
            Bundle bundle = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(serviceTypeEvent, serviceTypeEvent);
            context.trackingFirebase(serviceTypeEvent, bundle);
        }
        Bundle bundle = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(eventName, eventName);
        context.trackingFirebase(eventName, bundle);
    }

    /**
     * The order of steps matters. setContentView must run before any findViewById.
     * bindViewsByRBKPlugin must run before the buy-card discount block, because that block uses
     * rltDiscountMuaThe. The discount labels are set last because they read the visibility of
     * llVtPay, which is set earlier.
     */
    private void initUI() {
        setContentView(R.layout.n_layout_napthe);
        // Registers here so that events can arrive even before show is called. show checks
        // isRegistered, so a second registration does not happen.
        EventBus.getDefault().register(this);
        iconVtpay = findViewById(R.id.ic_vtpay);
        tvTitleVtpay = findViewById(R.id.tv_title_vtpay);

        // tra cuu the cao
        mCardStatusLl = findViewById(R.id.tra_cuu_the_cao_tv);
        mDeleteErrorLl = findViewById(R.id.delete_error_tv);

        // bankplus
        mBtnViettelPay = findViewById(R.id.n_bankplus);
        mTvTitle = findViewById(R.id.tv_title);
        mLlUngTien = findViewById(R.id.ll_ung_tien);
        llBuyCard = findViewById(R.id.ll_buy_card);
        lbBuyCard = findViewById(R.id.lb_buy_card);
        llVtPay = findViewById(R.id.ll_vt_pay2);
        tvMethodMore = findViewById(R.id.tv_method_more);
        tvMethodNapthe = findViewById(R.id.tv_method_napthe);
        llMethodMore = findViewById(R.id.ll_method_more);
        dividerMethodNaptheView = findViewById(R.id.v_divider_method_napthe);
        dividerMethodMoreView = findViewById(R.id.v_divider_method_more);
        tvMethodCard = findViewById(R.id.tv_method_card);
        llview = findViewById(R.id.llview);
        hybridLayout = findViewById(R.id.ll_hybrid);
        tvDiscountVtPay = findViewById(R.id.tv_discount_advance_money);
        vDiscountVtPay = findViewById(R.id.rl_discount_advance_money);
        llChuyentien = findViewById(R.id.ll_chuyen_tien);
        // Because this is a Dialog, the Dialog overload is used. It looks up the buy-card discount
        // views under the window's decor view.
        bindViewsByRBKPlugin(this);

        // Records one view event for the dialog each time it is built, before any click happens.
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = decoder.decode(13990);
        trackingData.objectName = decoder.decode(13991);
        trackingData.objectType = decoder.decode(13992);
        EventData eventData = new EventData();
        trackingData.eventData = eventData;
        ApplicationController.getInstance().sendTrackingEvent(trackingData);
        String contentName = decoder.decode(13993);
        FBLoggerUtil.getFBLoggerUtil().logEventViewContent(context, contentName, contentName);
        // Cached here for later use by the transfer check in onClick and by the two ad loaders.
        // Other methods reload UserModel instead of using this copy.
        mToken = UserModel.loadData(context);
        InsiderUtils.pushEventNoParameter(decoder.decode(13994));

        rlDiscount = findViewById(R.id.rl_discount);
        tvDiscount = findViewById(R.id.tv_discount);

        // hien thi dong vtpay khi Viettel Pay dang active
        if (decoder.decode(13996).equals(mPref.getString(GEMConstants.TOPUP_VTPAY, decoder.decode(13995)))) {
            if (decoder.decode(13996).equals(mPref.getString(GEMConstants.DIDONG_PAYMENT_VIETTELPAY, decoder.decode(13995)))
                    || decoder.decode(13996).equals(mPref.getString(GEMConstants.CODINH_PAYMENT_VIETTELPAY, decoder.decode(13995)))) {
                mBtnViettelPay.setVisibility(View.VISIBLE);
            } else {
                mBtnViettelPay.setVisibility(View.GONE);
            }
        } else {
            mBtnViettelPay.setVisibility(View.GONE);
        }

        // Applies only to accounts that are not real fixed-line accounts. A non-empty stored
        // discount shows the buy-card label as the constant prefix followed by that value. An
        // empty value hides the label.
        if (!UserModel.loadData(getContext()).isCoDinhAccountReal()) {
            if (!"".equals(mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT_MUA_THE, ""))) {
                rltDiscountMuaThe.setVisibility(View.VISIBLE);
                tvDiscountMuaThe.setText(new StringBuilder(decoder.decode(13997))
                        .append(mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT_MUA_THE, ""))
                        .toString());
            } else {
                rltDiscountMuaThe.setVisibility(View.GONE);
            }
        }


        // Runs only when a user type exists. Three user types show the buy-card, VtPay and method
        // rows. Any other type hides them, and llVtPay becomes INVISIBLE, which the discount
        // helpers later treat as not visible.
        if (UserModel.loadData(getContext()) != null && UserModel.loadData(getContext()).getUserType() != null) {
            String userType = UserModel.loadData(getContext()).getUserType().getUserType();
            if (userType.equals(decoder.decode(13996)) || userType.equals(decoder.decode(13999)) || userType.equals(decoder.decode(13998))) {
                lbBuyCard.setVisibility(View.VISIBLE);
                llBuyCard.setVisibility(View.VISIBLE);
                llVtPay.setVisibility(View.VISIBLE);
                dividerMethodNaptheView.setVisibility(View.VISIBLE);
                tvMethodMore.setVisibility(View.VISIBLE);
                tvMethodCard.setVisibility(View.VISIBLE);
            } else {
                lbBuyCard.setVisibility(View.GONE);
                llBuyCard.setVisibility(View.GONE);
                llVtPay.setVisibility(View.INVISIBLE);
                dividerMethodNaptheView.setVisibility(View.GONE);
                tvMethodMore.setVisibility(View.GONE);
                tvMethodCard.setVisibility(View.GONE);
            }

            // Only two of the three types above also get the card-status and delete-error rows.
            if (userType.equals(decoder.decode(13996)) || userType.equals(decoder.decode(13998))) {
                mCardStatusLl.setVisibility(View.VISIBLE);
                mDeleteErrorLl.setVisibility(View.VISIBLE);
            } else {
                mCardStatusLl.setVisibility(View.GONE);
                mDeleteErrorLl.setVisibility(View.GONE);
            }
        }

        // Must come after the findViewById calls, because setListener uses mCardStatusLl and
        // mDeleteErrorLl and assigns layoutContent, which show animates.
        setListener();

        // This block runs after the user-type block and overrides the visibility it set for
        // tvMethodMore. For example, a matching service type shows tvMethodMore again even if the
        // user type hid it.
        if (!UserModel.loadData(getContext()).isCoDinhAccountReal()) {
            if (UserModel.loadData(getContext()).getServiceType().equals(decoder.decode(14000))) {
                tvMethodMore.setVisibility(View.VISIBLE);
                llMethodMore.setVisibility(View.VISIBLE);
                dividerMethodMoreView.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the row's space in the layout while hiding it. The advance row
                // is visible only when the user type matches neither of the two constants.
                if (!decoder.decode(13998).equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                    if (decoder.decode(14001).equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                        mLlUngTien.setVisibility(View.INVISIBLE);
                    } else {
                        mLlUngTien.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLlUngTien.setVisibility(View.INVISIBLE);
                }

                String device = decoder.decode(14002);
                Bundle bundle = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(device, device);
                context.trackingFirebase(device, bundle);
                mTvTitle.setText(getContext().getString(R.string.nap_tien_tra_truoc));
            } else {
                tvMethodNapthe.setText(getContext().getString(R.string.method_thanh_toan));
                tvMethodMore.setVisibility(View.GONE);
                llMethodMore.setVisibility(View.GONE);
                dividerMethodMoreView.setVisibility(View.GONE);

                String device = decoder.decode(14003);
                Bundle bundle = new Bundle();
                bundle.putString(device, device);
                context.trackingFirebase(device, bundle);
                mTvTitle.setText(getContext().getString(R.string.nap_tien_cd));
            }
        } else {
            tvMethodMore.setVisibility(View.GONE);
            llMethodMore.setVisibility(View.GONE);
            dividerMethodMoreView.setVisibility(View.GONE);
            tvMethodNapthe.setVisibility(View.GONE);
            llVtPay.setVisibility(View.INVISIBLE);
            dividerMethodNaptheView.setVisibility(View.GONE);
            vDiscountVtPay.setVisibility(View.INVISIBLE);
            mCardStatusLl.setVisibility(View.GONE);
            mDeleteErrorLl.setVisibility(View.GONE);
            mTvTitle.setText(getContext().getString(R.string.menu_pay_tariff));
        }

        // Checked last so that the pay-bill title overrides any title chosen by the service-type
        // branches above.
        if (mIsPayBillFlow && mTvTitle != null && context != null) {
            mTvTitle.setText(context.getString(R.string.menu_pay_tariff));
        }

        // Must run after the visibility of llVtPay is settled, because showDiscountVtpay(String)
        // and showDiscountVtpay5 only write the label while that row is VISIBLE.
        showPromotionLabelTKNNAndVtpay();

    }

    /**
     * When config flag 5 equals 1 and the service type matches the constant, a single stored
     * payment discount drives both the bank-account label and the VtPay label. When that value is
     * empty, both labels are hidden. Any other case falls through to the separate helpers for each
     * row.
     */
    private void showPromotionLabelTKNNAndVtpay() {
        if (mPref.getInt(GEMConstants.STATUS_CONFIG_DISCOUNT_5, 0) == 1
                && UserModel.loadData(getContext()).getServiceType().equals(decoder.decode(14020))) {
            if (StringUtils.isNullOrEmpty(mPref.getString(GEMConstants.CHIET_KHAU_THANH_TOAN, ""))) {
                rlDiscount.setVisibility(View.GONE);
                vDiscountVtPay.setVisibility(View.GONE);
            } else {
                rlDiscount.setVisibility(View.VISIBLE);
                vDiscountVtPay.setVisibility(View.VISIBLE);
                tvDiscount.setText(mPref.getString(GEMConstants.CHIET_KHAU_THANH_TOAN, ""));
                tvDiscountVtPay.setText(mPref.getString(GEMConstants.CHIET_KHAU_THANH_TOAN, ""));
            }
        } else {
            showDiscountLabelTknh();
            showDiscountVtpay();
        }
    }

    /**
     * Chooses the bank-account discount text in order of precedence. For a matching service type
     * or a real fixed-line account, a non-empty payment discount wins. Otherwise the top-up
     * discount is shown with the constant prefix. If both values are empty, the label is hidden.
     */
    private void showDiscountLabelTknh() {
        if (UserModel.loadData(getContext()).getServiceType().equals(decoder.decode(14012)) || UserModel.loadData(getContext()).isCoDinhAccountReal()) {
            if (!StringUtils.isNullOrEmpty(mPref.getString(GEMConstants.CHIET_KHAU_THANH_TOAN, ""))) {
                rlDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(mPref.getString(GEMConstants.CHIET_KHAU_THANH_TOAN, ""));
            } else {
                // Worked example: the payment discount is empty and the top-up discount is "5%".
                // The label becomes the constant prefix followed by "5%", and rlDiscount becomes
                // visible.
                if (!"".equals(mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""))) {
                    rlDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText(new StringBuilder(decoder.decode(14013))
                            .append(mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""))
                            .toString());
                } else {
                    rlDiscount.setVisibility(View.GONE);
                }
            }
        } else {
            // Other service types skip the payment discount entirely and use only the top-up
            // discount, with the same prefix.
            if (!"".equals(mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""))) {
                rlDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(new StringBuilder(decoder.decode(14013))
                        .append(mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""))
                        .toString());
            } else {
                rlDiscount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * vtpayDiscountShow and discountPayment are read once from the preferences. The branches below
     * choose between them based on service type and user type.
     */
    private void showDiscountVtpay() {
        String vtpayDiscountShow = mPref.getString(GEMConstants.KEY_DISCOUNT_VTP, "");
        String discountPayment = mPref.getString(GEMConstants.CHIET_KHAU_THANH_TOAN, "");
        String discountLabel = decoder.decode(14015);

        if (UserModel.loadData(getContext()).getServiceType().equals(decoder.decode(14014))) {
            // For these two user types, the advance row is hidden and its title and icon are
            // switched to VtPay. isswaction is set to 1, so ll_ung_tien clicks go to
            // checkVtPayState. The payment discount takes precedence over the VtPay discount.
            if ((decoder.decode(14016).equals(UserModel.loadData(getContext()).getUserType().getUserType())
                    || decoder.decode(14017).equals(UserModel.loadData(getContext()).getUserType().getUserType()))) {
                mLlUngTien.setVisibility(View.GONE);
                tvTitleVtpay.setText(getContext().getString(R.string.nap_tien_vtpay));
                if (!StringUtils.isNullOrEmpty(mPref.getString(GEMConstants.CHIET_KHAU_THANH_TOAN, ""))) {
                    vDiscountVtPay.setVisibility(View.VISIBLE);
                    tvDiscountVtPay.setText(discountPayment);
                } else {
                    if (!TextUtils.isEmpty(vtpayDiscountShow)) {
                        vDiscountVtPay.setVisibility(View.VISIBLE);
                        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvDiscountVtPay, discountLabel, vtpayDiscountShow);
                    }
                }
                iconVtpay.setImageResource(R.drawable.ic_viettel_pay);
                isswaction = 1;
            } else if (!StringUtils.isNullOrEmpty(mPref.getString(GEMConstants.CHIET_KHAU_THANH_TOAN, ""))) {
                showDiscountVtpay5(discountPayment);
            } else {
                showDiscountVtpay(vtpayDiscountShow);
            }

        } else if (UserModel.loadData(getContext()).getServiceType().equals(decoder.decode(14018))) {
            // For the second service type, the VtPay discount is shown only when the advance row
            // is not being hidden. When it is being hidden, the block below writes the label
            // instead.
            if (!isCheckHideAdvanceMoney) {
                showDiscountVtpay(vtpayDiscountShow);
            }
        }

        // Runs before the hide-advance block, because that block sets llview to GONE and must win
        // over the hybrid account's VISIBLE setting.
        setVisibleHybridLayout();

        // Applies the same VtPay switch as the user-type branch, whatever the service type, and
        // also hides llview. The label text here is always the VtPay discount and never the
        // payment discount.
        if (isCheckHideAdvanceMoney) {
            mLlUngTien.setVisibility(View.GONE);
            tvTitleVtpay.setText(getContext().getString(R.string.nap_tien_vtpay));
            if (!TextUtils.isEmpty(vtpayDiscountShow)) {
                vDiscountVtPay.setVisibility(View.VISIBLE);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvDiscountVtPay, discountLabel, vtpayDiscountShow);
            }
            iconVtpay.setImageResource(R.drawable.ic_viettel_pay);
            llview.setVisibility(View.GONE);
            isswaction = 1;
        }
    }

    /**
     * Overload of the no-argument method. It shows the label only when the value is non-empty, the
     * account is not a real fixed-line account, and llVtPay is exactly VISIBLE. The value is
     * appended after a constant label.
     */
    private void showDiscountVtpay(String discountPayment) {
        if (!TextUtils.isEmpty(discountPayment) && !UserModel.loadData(getContext()).isCoDinhAccountReal() && llVtPay.getVisibility() == View.VISIBLE) {
            vDiscountVtPay.setVisibility(View.VISIBLE);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvDiscountVtPay, decoder.decode(14019), discountPayment);
        }
    }

    /**
     * Same three conditions as the overload above, but the text is written without a prefix. The
     * other methods call it only for the payment discount value.
     */
    private void showDiscountVtpay5(String discountPayment) {
        if (!TextUtils.isEmpty(discountPayment) && !UserModel.loadData(getContext()).isCoDinhAccountReal() && llVtPay.getVisibility() == View.VISIBLE) {
            vDiscountVtPay.setVisibility(View.VISIBLE);
            tvDiscountVtPay.setText(discountPayment);
        }
    }

    /**
     * isHybridAccount returns a Boolean that may be null. A null result is treated as false, which
     * hides both the container and the hybrid row.
     */
    private void setVisibleHybridLayout() {
        if (UserModel.isHybridAccount(getContext()) != null && UserModel.isHybridAccount(getContext())) {
            llview.setVisibility(View.VISIBLE);
            hybridLayout.setVisibility(View.VISIBLE);
        }
        else {
            llview.setVisibility(View.GONE);
            hybridLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Most rows send their clicks to onClick. The bank-account row and tt_vt_pay2 use
     * OnOneOffClickListener instead, so repeated taps reach onSingleClick only once, and onClick
     * never sees those two ids.
     */
    private void setListener() {
        findViewById(R.id.n_napthecao).setOnClickListener(this);
        findViewById(R.id.ll_hybrid).setOnClickListener(this);
        findViewById(R.id.n_bankplus).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                actionClickTknh();
            }
        });
        findViewById(R.id.n_thanhtoantt).setOnClickListener(this);
        findViewById(R.id.ll_ung_tien).setOnClickListener(this);
        findViewById(R.id.mua_ma_the_cao).setOnClickListener(this);
        findViewById(R.id.tt_vt_pay2).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                actionClickViettelPay();
            }
        });
        // The cancel button is tinted white and sent to onClick, which is the only path there that
        // reaches the dismiss at the end.
        ImageView btnCancel = findViewById(R.id.btnCancel);
        mCardStatusLl.setOnClickListener(this);
        mDeleteErrorLl.setOnClickListener(this);
        layoutContent = findViewById(R.id.layout_content);
        btnCancel.setColorFilter(Color.WHITE);
        btnCancel.setOnClickListener(this);

        // Records the screen name once, when the listeners are wired during initUI.
        context.trackingFireBaseCurrentScreen(context, decoder.decode(14011));

        llChuyentien.setOnClickListener(this);
    }

    public void closeDialogNapTien() {
        dismiss();
    }

    /**
     * Dismisses first, which also unregisters from EventBus, and then lets the host handle the
     * finished charge.
     */
    @Override
    public void closeScreen() {
        dismiss();
        context.successChargeFromDiy();

    }

    public static void setShowDialog(boolean isShowDialog) {
        NDialogNapTien.isShowDialog = isShowDialog;
    }

    public static boolean isShowDialog() {
        return isShowDialog;
    }

    /**
     * Registers again when needed, because dismiss unregisters and the same instance can be shown
     * again. layoutContent is set in setListener, so show relies on initUI having run.
     */
    @Override
    public void show() {
        super.show();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_top_down);
        layoutContent.startAnimation(animation);
        isShowDialog = true;
    }

    /**
     * Clears the static flag and the EventBus registration together, so no events reach a dialog
     * that has been dismissed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isShowDialog = false;
    }

    /**
     * isReload takes precedence. When it is true, the host is told to reload and is not finished.
     * super.onBackPressed then cancels the dialog, and Dialog dismisses it when it is cancelable.
     */
    @Override
    public void onBackPressed() {
        if (isReload) {
            EventBus.getDefault().post(new MVEventBusReloadAccountInfo());
        } else if (isCloseActivity) context.finish();
        super.onBackPressed();
    }

    /**
     * Sends each row's click to a tracking step followed by an action. After the switch, the check
     * at the end dismisses the dialog only for ids outside its list. Of the ids registered in
     * setListener, only btnCancel is outside it, so every other action leaves the dialog open.
     */
    @Override
    public void onClick(View v) {
        String eventType = decoder.decode(14032);
        String serviceType = decoder.decode(14033);
        switch (v.getId()) {
            case R.id.n_napthecao:
                InsiderUtils.pushEventNoParameter(decoder.decode(14036));
                if (serviceType.equals(UserModel.loadData(context).getServiceType()))
                    trackingFireBase(decoder.decode(14037));
                else trackingFireBase(decoder.decode(14038));
                // The delegate receives both flags and decides how to open the card top-up flow.
                delegate.onNapTheCao(isCloseActivity, isCheckHideAdvanceMoney);
                break;
            case R.id.n_thanhtoantt:
                if (serviceType.equals(UserModel.loadData(context).getServiceType())) {
                    trackingFireBase(decoder.decode(14034));
                } else {
                    trackingFireBase(decoder.decode(14035));
                }
                delegate.onThanhToanTT();
                // The delegate is called before the host finishes, so it can start its screen
                // first.
                if (isCloseActivity) context.finish();
                break;
            case R.id.delete_error_tv:
                InsiderUtils.pushEventNoParameter(decoder.decode(14044));
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = eventType;
                trackingData.objectName = decoder.decode(14045);
                trackingData.objectType = decoder.decode(14046);
                EventData eventData = new EventData();
                eventData.eventCommand = decoder.decode(14047);
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                Intent intent = new Intent(context, DeletingErrorActivity.class);
                // The request code 987 comes back to the host activity's onActivityResult, not to
                // this dialog.
                context.startActivityForResult(intent, 987);
                if (isCloseActivity) context.finish();
                break;
            case R.id.ll_ung_tien:
                // With isswaction at 0, the advance request runs. With 1, this row acts like the
                // VtPay row: it sends the same tracking shape and then calls checkVtPayState.
                if (isswaction==0){
                    InsiderUtils.pushEventNoParameter(decoder.decode(14040));
                    getInforUTNew();
                } else {
                    TrackingData trackingData1 = new TrackingData();
                    trackingData1.eventType = eventType;
                    String trackingLabel = decoder.decode(14041);
                    trackingData1.objectName = trackingLabel;
                    trackingData1.objectType = trackingLabel;
                    EventData eventData1 = new EventData();
                    eventData1.serviceCode = trackingLabel;
                    trackingData1.eventData = eventData1;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData1);
                    checkVtPayState();
                }
                break;
            case R.id.mua_ma_the_cao:
                InsiderUtils.pushEventNoParameter(decoder.decode(14039));
                loadPincodePrice();
                break;
            case R.id.tra_cuu_the_cao_tv:
                onTraCuuTheCao();
                if (isCloseActivity)
                    context.finish();
                break;
            case R.id.ll_hybrid:
                Intent hybridIntent = new Intent(context, MVHybridPaymentActivity.class);
                context.startActivity(hybridIntent);
                break;
            case R.id.btnCancel:
                if(isReload) { EventBus.getDefault().post(new MVEventBusReloadAccountInfo()); }
                else if(isCloseActivity) { context.finish(); }
                break;

            // The transfer screen opens only when the user is neither of the two excluded types
            // and the service type equals the constant read at the top of onClick. Otherwise the
            // click does nothing and the dialog stays open.
            case R.id.ll_chuyen_tien:
                if (!MultiActionDialogListener.isUserType(mToken, decoder.decode(14042))
                        && !MultiActionDialogListener.isUserType(mToken, decoder.decode(14043))
                        && mToken.getServiceType().equals(serviceType)) {
                    Intent intentChuyentien = new Intent(context, ChuyenTienActivity.class);
                    context.startActivityForResult(intentChuyentien, 100);
                }
                break;
        }
        // Any new clickable id must be added to this list, or clicking it will also dismiss the
        // dialog.
        if (R.id.n_napthecao != v.getId() && R.id.n_bankplus != v.getId() && R.id.n_thanhtoantt != v.getId()
                && R.id.delete_error_tv != v.getId() && R.id.ll_ung_tien != v.getId()
                && R.id.tra_cuu_the_cao_tv != v.getId() && R.id.ll_hybrid != v.getId()
                && R.id.mua_ma_the_cao != v.getId() && R.id.ll_chuyen_tien != v.getId() && R.id.tt_vt_pay2 != v.getId()) {
            dismiss();
        }
    }

    /**
     * Shows a progress dialog and requests the advance price list with the stored token. Every
     * response and failure path dismisses the progress dialog first. A null body, an unrecognized
     * status or an exception shows the generic advance error toast.
     */
    public void getInforUTNew() {
        if (NetworkUtils.isConnect(context)) {
            context.showProgressDialog(context);
            com.sellania.myviettelV2.util.Utils.getViettelAPI().getPriceUT(UserModel.loadData(getContext()).getToken()).enqueue(new CommonCallback<PriceUTModel>(context) {
                @Override
                public void onFailure(Call<PriceUTModel> call, Throwable t) {
                    NDialogNapTien.this.context.dismissProgressDialog();
                    Toast.showToast(NDialogNapTien.this.context, NDialogNapTien.this.context.getString(R.string.message_error_ung_tien));
                }

                @Override
                public void onResponse(Call<PriceUTModel> call, Response<PriceUTModel> response) {
                    String SUCCESS_STATUS = decoder.decode(886);
                    NDialogNapTien.this.context.dismissProgressDialog();
                    PriceUTModel priceUTModel = response.body();
                    try {
                        if (priceUTModel == null) {
                            Toast.showToast(NDialogNapTien.this.context, NDialogNapTien.this.context.getString(R.string.message_error_ung_tien));
                        } else {
                            // When errorCode is non-zero or data is null, no message is shown and
                            // the progress dialog is simply closed.
                            if (priceUTModel.getErrorCode() == 0 && priceUTModel.getData() != null) {
                                // Worked order: a status matching the first constant shows the
                                // server's description. A success status with an empty credit list
                                // also shows that description. Only a success status with credits
                                // opens the amount picker.
                                if (decoder.decode(887).equals(priceUTModel.getData().getStatus())) {
                                    Toast.showToast(NDialogNapTien.this.context, response.body().getData().getDesc());
                                } else if (SUCCESS_STATUS.equals(priceUTModel.getData().getStatus()) && com.sellania.myviettelV2.util.Utils.isListCreditNull(priceUTModel.getData().getCreditList())) {
                                    Toast.showToast(NDialogNapTien.this.context, response.body().getData().getDesc());
                                } else if (SUCCESS_STATUS.equals(priceUTModel.getData().getStatus()) && !com.sellania.myviettelV2.util.Utils.isListCreditNull(priceUTModel.getData().getCreditList())) {
                                    // Passes the callback given to the four-argument constructor.
                                    // For every other constructor this is null.
                                    DialogSelectMoney dialogSelectMoney = new DialogSelectMoney(NDialogNapTien.this.context, priceUTModel.getData().getCreditList(), priceUTModel.getData().getMessConfirm(), getOnSendBackToBaseActivity(NDialogNapTien.this), priceUTModel.getData().getLoan());
                                    dialogSelectMoney.show();
                                    // An ad request for a fixed placement constant is queued right
                                    // after the picker is shown, using the cached token and the
                                    // current phone number.
                                    AdsManager.getInstance().setAdsClickListener(new OnAdsClickListenerImpl()).loadAds(new MVShowAdsModel(NDialogNapTien.this.getContext(),
                                            ((AppCompatActivity) getActivity()).getSupportFragmentManager(),
                                            mToken.getToken(), decoder.decode(888),
                                            UserModel.loadData(NDialogNapTien.this.getContext()).getPhoneNumber()),
                                            true
                                    );
                                } else {
                                    Toast.showToast(NDialogNapTien.this.context, NDialogNapTien.this.context.getString(R.string.message_error_ung_tien));
                                }

                            }
                        }
                    } catch (Exception e) {
                        // Any exception thrown while reading the response body or opening the
                        // picker becomes the generic error toast, so the callback itself never
                        // throws.
                        Toast.showToast(NDialogNapTien.this.context, NDialogNapTien.this.context.getString(R.string.message_error_ung_tien));
                    }

                }
            });
        } else {
            // The progress dialog is dismissed here even though none was shown on this path. The
            // user then sees the no-network message.
            context.dismissProgressDialog();
            Toast.showToast(context, context.getString(R.string.msg_network_not_available));
        }
    }

    /**
     * Returns false when mTerm is null, so constructors that do not set a term never count as this
     * mode.
     */
    public boolean isDiy() {
        return mTerm != null && mTerm.equals(decoder.decode(14031));
    }

    //chuc nang tra cuu the cao
    private void onTraCuuTheCao() {
        // Opens the card-status screen with request code 9876. The null check on context makes the
        // call do nothing when no host activity is attached.
        InsiderUtils.pushEventNoParameter(decoder.decode(14008));
        if (context != null) {
            context.startActivityForResult(GemTrangThaiTheCaoActivity.getCallingIntent(context), 9876);
        }
    }

    /**
     * Builds the bank-account top-up intent. The term is added only when it matches the constant,
     * and the hide flag only when it is true. The pay-bill flag is always added. The result comes
     * back to the host under request code 100.
     */
    private void moveToTknh() {
        Intent intent = new Intent(context, TopupV3Activity.class);
        if (mTerm != null && decoder.decode(14004).equals(mTerm))
            intent.putExtra(decoder.decode(14005), mTerm);
        if (isCheckHideAdvanceMoney)
            intent.putExtra(decoder.decode(14006), isCheckHideAdvanceMoney);
        intent.putExtra(decoder.decode(14007), mIsPayBillFlow);
        context.startActivityForResult(intent, 100);
        // Unless the advance row is hidden, isCloseActivity is reset after launching. A later back
        // or cancel then does not finish the host.
        if (!isCheckHideAdvanceMoney)
            isCloseActivity = false;

    }

    /**
     * Uses a stored integration flag to skip the network check. When the flag is true, the cash-in
     * screen opens directly with request code 10002. When it is false or missing,
     * checkVtPayIntegrate asks the server.
     */
    public void checkVtPayState() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(decoder.decode(14024), Context.MODE_PRIVATE);
        boolean isIntegrate = sharedPreferences.getBoolean(decoder.decode(14025), false);
        if (isIntegrate) {
            Intent intent = new Intent(context, ActivityVtPayCashin.class);
            if (decoder.decode(14026).equals(mTerm))
                intent.putExtra(decoder.decode(14027), mTerm);
            intent.putExtra(decoder.decode(14028), true);
            if (isCheckHideAdvanceMoney)
                intent.putExtra(decoder.decode(14029), isCheckHideAdvanceMoney);
            intent.putExtra(decoder.decode(14030), mIsPayBillFlow);
            context.startActivityForResult(intent, 10002);
        } else checkVtPayIntegrate();
    }

    /**
     * Any earlier integration request still in flight is cancelled, so only the newest response
     * acts. The progress dialog is closed on both the success and failure callbacks.
     */
    private void checkVtPayIntegrate() {
        DialogUtils.showProgressDialog(context);
        UserModel userModel = UserModel.loadData(getContext());
        if (callVtPayCheckIntegration != null) {
            callVtPayCheckIntegration.cancel();
        }

        callVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(userModel.getToken());
        callVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                Toast.showToastShort(context, context.getString(R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();
                // The host may have gone away while the request ran. In that case the response is
                // dropped after the progress dialog is closed.
                if (Utils.isNullContext(context)) {
                    return;
                }
                // A null body is ignored without a message. Error code -1 sends the user to login
                // after a timeout toast. Error code -2 clears the stored user first. Both skip the
                // redirect when the current activity is already the login screen.
                if (response.body() != null) {
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            Toast.showToastShort(context, context.getString(R.string.time_out));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(context);
                            Toast.showToastShort(context, context.getString(R.string.login_response));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(decoder.decode(903)) && response.body().getData() != null) {
                        VtPayCheckIntegrationData vtPayCheckIntegrationData = response.body().getData();
                        // Status 0 means the account is not linked yet, so a confirm dialog opens
                        // with the server's link URL. Status 1 saves the linked state and opens
                        // cash-in. Any other status, including null, does nothing.
                        if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 0) {

                            VtPayLinkConfirmDialog vtPayLinkConfirmDialog = new VtPayLinkConfirmDialog();
                            vtPayLinkConfirmDialog.setLinkUrl(vtPayCheckIntegrationData.getUrl());
                            vtPayLinkConfirmDialog.show((context).getSupportFragmentManager(), decoder.decode(904));
                        } else if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 1) {
                            // Saving the state before navigating means the next checkVtPayState
                            // call can skip this network round trip.
                            saveCheckIntegrateState(true);

                            Intent intent = new Intent(context, ActivityVtPayCashin.class);
                            if (isCheckHideAdvanceMoney) {
                                boolean isCheckHideAdvanceMoneyBoolean = isCheckHideAdvanceMoney;
                                intent.putExtra(decoder.decode(905), isCheckHideAdvanceMoneyBoolean);
                            }
                            if (decoder.decode(906).equals(mTerm)) {
                                String mMTerm = mTerm;
                                intent.putExtra(decoder.decode(907), mMTerm);
                            }

                            context.startActivityForResult(intent, 10002);
                        }
                    } else {
                        // Any error code other than -1, -2 and the success constant shows the
                        // server's own message.
                        Toast.showToastShort(context, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * commit writes the flag synchronously, so the value is on disk before cash-in starts.
     */
    private void saveCheckIntegrateState(boolean state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(decoder.decode(14009), Context.MODE_PRIVATE).edit();
        editor.putBoolean(decoder.decode(14010), state);
        editor.commit();
    }

    /**
     * Finishes the host only during the pay-bill flow and only for a successful top-up. Other
     * top-up results leave everything unchanged.
     */
    @Subscribe
    public void onNapTienDone(MVEventBusNapTienDone nMoneyEventBus) {
        if (mIsPayBillFlow && nMoneyEventBus.isSuccess()) {
            context.finish();
        }
    }

    /**
     * Uses the same reload-or-finish rules as the back button, which also dismisses the dialog. It
     * then asks the home fragment to refresh, but only when the main activity and its fragment
     * exist.
     */
    @Subscribe
    public void onDismissDialogNapTien(MVKillScreen mvKillScreen) {
        onBackPressed();
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.getLinkTTTS();
        }
    }

    /**
     * Stores the received flag, so it affects only the back and cancel presses that come after the
     * event.
     */
    @Subscribe
    public void onEvent(MVSendBoolean mvsb) {
        isReload = mvsb.isBoolean();
    }

    /**
     * Loads card prices with the stored token, then opens the buy-card screen. The list is passed
     * as a Serializable extra and the discount as a second extra.
     */
    private void loadPincodePrice() {
        context.showProgressDialog(context);
        NetWorkController.getListPricePincode(UserModel.loadData(getContext()).getToken(), new Callback<PincodePriceResult>() {
            @Override
            public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                context.dismissProgressDialog();
                if (response.body() != null) {
                    // Error code 0 with an empty list opens nothing and shows no message. A
                    // non-zero code shows the server's message as a short toast.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getListPincodePrice().size() > 0) {
                            Intent intent = new Intent(context, BuyCardActivity.class);
                            intent.putExtra("KEY_LIST_PRICE_PINCODE", (Serializable) response.body().getListPincodePrice());
                            intent.putExtra("KEY_PINCODE_DISCOUNT", response.body().getDiscount());
                            context.startActivity(intent);
                        }
                    } else
                        android.widget.Toast.makeText(context, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                context.dismissProgressDialog();
                // Only IOException failures, such as network errors, show the generic error. Other
                // failures just close the progress dialog.
                if (t instanceof IOException) {
                    ResponseValidator.showToast(context, R.string.have_error_occur, context, 0);
                }
            }
        });
    }

    /**
     * Changes only how later actions behave, so callers set it before the user taps anything.
     */
    public void setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
    }

    /**
     * Overrides whatever title initUI chose. The null check keeps the call harmless if mTitle was
     * not found.
     */
    public void setTitle(String title) {
        if (mTvTitle != null) mTvTitle.setText(title);
    }

    /**
     * Loads the ad for another placement constant, using the cached token and the current phone
     * number.
     */
    public void showPopupQuangCao() {
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(context,
                context.getSupportFragmentManager(),
                mToken.getToken(), decoder.decode(14048),
                UserModel.loadData(getContext()).getPhoneNumber()),
                true
        );
    }


    /**
     * Sets the buy-card discount fields declared further down. initUI calls this before it reads
     * them.
     */
    public void bindViewsByRBKPlugin(View view) {
        rltDiscountMuaThe = view.findViewById(R.id.rlt_discount_mua_the);
        tvDiscountMuaThe = view.findViewById(R.id.tv_discount_mua_the);
    }

    /**
     * Looks up the views under the activity window's decor view, the same way as the Dialog
     * overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * This is the overload initUI reaches, because it passes the dialog itself.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Assigned only by bindViewsByRBKPlugin. Any use before that call finds them null.
     */
    RelativeLayout rltDiscountMuaThe;
    TextView tvDiscountMuaThe;



    /**
     * The static helpers below let other classes read private state or trigger private actions on
     * a given instance, without adding new instance methods.
     */
    public static boolean isAdvanceMoneyHidden(NDialogNapTien instance) {
        return instance.isCheckHideAdvanceMoney;
    }

    public static void callActionClickTknh(NDialogNapTien instance) {
        instance.actionClickTknh();
    }

    /**
     * Sends the bank-account tracking event and the service-type analytics events, then opens the
     * top-up screen through moveToTknh.
     */
    private void actionClickTknh() {
        TrackingData trackingData2 = new TrackingData();
        trackingData2.eventType = decoder.decode(13981);
        trackingData2.objectName = decoder.decode(13982);
        trackingData2.objectType = decoder.decode(13983);
        EventData eventData2 = new EventData();
        eventData2.serviceCode = decoder.decode(13984);
        trackingData2.eventData = eventData2;
        ApplicationController.getInstance().sendTrackingEvent(trackingData2);
        if (decoder.decode(13985).equals(UserModel.loadData(context).getServiceType()))
            trackingFireBase(decoder.decode(13986));
        else trackingFireBase(decoder.decode(13987));
        moveToTknh();
    }

    /**
     * Returns the term passed to the constructor, or null when that constructor set no term.
     */
    public static String getTerm(NDialogNapTien instance) {
        return instance.mTerm;
    }

    /**
     * Returns null unless the instance was built with the callback constructor. getInforUTNew
     * passes this value straight to DialogSelectMoney.
     */
    public static DialogCashAdvance.OnSendBackToBaseActivity getOnSendBackToBaseActivity(NDialogNapTien instance) {
        return instance.onSendBackToBaseActivity;
    }

    public static void callActionClickViettelPay(NDialogNapTien instance) {
        instance.actionClickViettelPay();
    }

    /**
     * Sends the same tracking shape as the ll_ung_tien branch when isswaction is 1, then follows
     * the same checkVtPayState path.
     */
    private void actionClickViettelPay() {
        TrackingData trackingData3 = new TrackingData();
        trackingData3.eventType = decoder.decode(13988);
        String trackingLabel = decoder.decode(13989);
        trackingData3.objectName = trackingLabel;
        trackingData3.objectType = trackingLabel;
        EventData eventData3 = new EventData();
        eventData3.serviceCode = trackingLabel;
        trackingData3.eventData = eventData3;
        ApplicationController.getInstance().sendTrackingEvent(trackingData3);
        checkVtPayState();
    }

    /**
     * Lets other classes record the linked state through the same commit used after a successful
     * integration check.
     */
    public static void markIntegrateSaved(NDialogNapTien instance) {
        instance.saveCheckIntegrateState(true);
    }

}
