/*
 * Shows the last step of an order: the number's exchange fee, the package and services, the
 * signing or delivery method, customer details and a terms checkbox. The user chooses between
 * paying a deposit and prepaying one of the package's offers, and then picks a prepay method. The
 * order is the OrderRequestModel from DkHoaMangActivity, the chosen prepay price sits in the
 * activity's SummaryPreToPosModel, and the choice is held in typeSubmit, typeCuocDongTruoc and
 * isSelectDCS. setData rebuilds every block, each selection handler rewrites the price and calls
 * computeTotalMoney, and the continue button validates before sending the order through the
 * presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.model.PreToPosUserInfo;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.ShipmentDetailFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.adapter.MVListSpinnerItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.adapter.UuDaiAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.model.SummaryPreToPosModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.InfoProfileModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.SecurityUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SummaryPreToPosFragment extends ViewFragment<SummaryPreToPosContract.Presenter> implements
        SummaryPreToPosContract.View, InterfaceContract.Button {
    /**
     * Codes for typeSubmit and typeCuocDongTruoc. typeSubmit holds 2 for the VIETTEL_PAY prepay
     * and 3 for pay later, and the literal 1 stands for ATM/Visa prepay in setupViewWithType,
     * sendRequest and payNow. typeCuocDongTruoc holds 4 or 5 so the last prepay method can be
     * clicked again after the user switches away.
     */
    private static final int TYPE_CUOC_DONG_TRUOC_BY_ATM_VISA = 0;
    private static final int TYPE_CUOC_DONG_TRUOC_BY_VIETTEL_PAY = 2;
    private static final int TYPE_CUOC_DONG_SAU = 3;
    private static final int TYPE_CUOC_DONG_TRUOC_SELECT_ATM = 4;
    private static final int TYPE_CUOC_DONG_TRUOC_SELECT_VTPAY = 5;
    /**
     * Button id given to the result dialog's confirm button; onClick compares against it before
     * closing the screen.
     */
    private static final int ID_AGREE_ADD = 100;
    AppCompatImageView ivCuocDongTruoc;

    /**
     * Handler for the prepay row. It marks the row active, hides the deposit rows, shows the offer
     * list and copies the first checked offer's price into summaryPreToPosModel so that
     * computeTotalMoney counts it instead of the deposit.
     */
    void clickViewDongCuocTruoc(){
        isSelectDCS = false;
        ivCuocDongTruoc.setImageResource(R.drawable.ic_radio_button_active);
        ivCuocDongSau.setImageResource(R.drawable.ic_radio_button_default);
        tvCuocDongTruoc.setTextColor(getResources().getColor(R.color.color_ee0033));
        tvCuocDongSau.setTextColor(getResources().getColor(R.color.color_727272));
        llTienDatCoc.setVisibility(View.GONE);
        llUuDaiCuocDongTruoc.setVisibility(View.VISIBLE);
        tvSoTienDatCocChuyenDoi.setVisibility(View.GONE);

        if (listData != null && listData.size() > 0)
            for (CdtPreToPosModel cdtPreToPosModel : listData) {
                if (cdtPreToPosModel.isChecked()) {
                    summaryPreToPosModel.setPriceCuocDongTruoc(cdtPreToPosModel.getPrice());
                    break;
                }
            }
        // While the offer list is shown, the checked offer's month count is appended to the
        // service name; for example service "X" with a checked 6-month offer reads "X - 6 tháng".
        // The loop does not break, so the last checked item wins, and the click handlers leave
        // exactly one checked.
        if (mModel.getPackageChange() != null && !StringUtils.isEmpty(mModel.getPackageChange().getServiceName())) {
            if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
                String month = "";
                if (listData != null && listData.size() > 0)
                    for (CdtPreToPosModel cdtPreToPosModel : listData) {
                        if (cdtPreToPosModel.isChecked()) {

                            month = " - " + cdtPreToPosModel.getMonth() + " tháng";
                        }
                    }
                String nameplan = mModel.getPackageChange().getServiceName() + month;
                mPackageTv.setText(nameplan);
            } else mPackageTv.setText(mModel.getPackageChange().getServiceName());
        }
        computeTotalMoney();

        // computeTotalMoney resets typeSubmit to pay later and hides the method rows when the
        // total is 0. Otherwise, replaying the remembered method's click sets typeSubmit back to
        // that prepay method.
        if (llPhuongThucDongCuocNew.getVisibility() == View.VISIBLE) {
            if (typeCuocDongTruoc == TYPE_CUOC_DONG_TRUOC_SELECT_VTPAY) {
                mViewPayemtMethodViettelPay.performClick();
            }
            if (typeCuocDongTruoc == TYPE_CUOC_DONG_TRUOC_SELECT_ATM) {
                mViewPayemtMethodVisa.performClick();
            }
        }
    }

    AppCompatImageView ivCuocDongSau;

    /**
     * Handler for the pay-later row. It marks the row active, shows the deposit row only for a
     * non-zero deposit fee, hides the offer list and clears the prepay price so that
     * computeTotalMoney adds the deposit.
     */
    void clickViewDongCuocSau(){
        isSelectDCS = true;
        ivCuocDongSau.setImageResource(R.drawable.ic_radio_button_active);
        ivCuocDongTruoc.setImageResource(R.drawable.ic_radio_button_default);
        tvCuocDongSau.setTextColor(getResources().getColor(R.color.color_ee0033));
        tvCuocDongTruoc.setTextColor(getResources().getColor(R.color.color_727272));
        llTienDatCoc.setVisibility(View.VISIBLE);
        if (mModel.getPackageChange() != null) {
            if (mModel.getPackageChange().getDepositFee() == 0) {
                llTienDatCoc.setVisibility(View.GONE);
            }else llTienDatCoc.setVisibility(View.VISIBLE);
            }
        llUuDaiCuocDongTruoc.setVisibility(View.GONE);

        summaryPreToPosModel.setPriceCuocDongTruoc(null);

        // The deposit-conversion text follows the same zero-deposit rule as the deposit row.
        if(mModel.getPackageChange().getDepositFee()==0){
            tvSoTienDatCocChuyenDoi.setVisibility(View.GONE);
        }else tvSoTienDatCocChuyenDoi.setVisibility(View.VISIBLE);

        // The offer list was hidden a few lines above, so this check always takes the else branch
        // and shows the bare service name.
        if (mModel.getPackageChange() != null && !StringUtils.isEmpty(mModel.getPackageChange().getServiceName())) {
            if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
                String month = "";
                if (listData != null && listData.size() > 0)
                    for (CdtPreToPosModel cdtPreToPosModel : listData) {
                        if (cdtPreToPosModel.isChecked()) {
                            month = " - " + cdtPreToPosModel.getMonth() + " tháng";
                        }
                    }
                String nameplan = mModel.getPackageChange().getServiceName() + month;
                mPackageTv.setText(nameplan);
            } else mPackageTv.setText(mModel.getPackageChange().getServiceName());
        }
        // The total is recomputed with the deposit; when it comes to zero, computeTotalMoney hides
        // the method rows.
        computeTotalMoney();
    }

    AppCompatImageView ivTraSauCuocDongTruoc;

    LinearLayout llUuDaiCuocDongTruoc;

    RecyclerView rvUuDaiCuocDongTruoc;
    private UuDaiAdapter uuDaiAdapter;

    LinearLayout llTienDatCoc;

    View mLayoutShip;
    View layoutSim;
    TextView numberPriceTv;
    TextView commitmentTimeTv;
    TextView mPackageTv;
    TextView mServiceTv;
    TextView mPayPriceTv;
    View layoutShip;
    View llBirthDay;
    View llCMT;

    View conditionLine;

    AppCompatImageView mAcceptConditionIv;

    LinearLayout llPhuongThucDongCuoc;

    TextView mTxtShipAddressStore;

    TextView mShippingPaymentType;

    View mLayoutAppointment;

    TextView mShippingFeeTv;
    TextView mNameStore;
    TextView mAppoinmentTime;
    TextView mAppoinmentPlace;
    TextView mOrderNumberShipFee;
    AppCompatTextView mTvBillDecs;
    LinearLayout mDeliveryChargesLL;
    LinearLayout mShipLL;
    TextView cuocDongTruocByViettelPayTextView;
    TextView cuocDongTruocByAtmVisaTextView;
    TextView cuocDongSauTextView;

    TextView mTvTotalMoney;

    View mLLThongTinGoiCuoc;

    View mRlPickView;

    TextView mTvPickView;

    AppCompatImageView mIvCuocDongTruocByAtmVisa;

    AppCompatImageView mIvCuocDongTruocByViettelPay;

    AppCompatImageView mIvCuocDongSau;

    View mViewCuocDongSau;

    RelativeLayout mViewPayemtMethodVisa;

    RelativeLayout mViewPayemtMethodViettelPay;

    TextView tvName;

    TextView tvBirthday;

    TextView tvCmt;

    TextView tvCmtPlace;

    TextView tvContactPhone;

    View cmtPlaceLayout;

    TextView tvAddress;

    TextView tvCondition2;

    TextView tvPriceCdtV4;

    Spinner spinner1;

    View layoutCmtDate;

    View deviderTtkh;

    LinearLayout layoutDongCuoc;

    View layoutContactPhone;

    LinearLayout llPhuongThucDongCuocNew;

    RecyclerView rclSpinnerItem;

    UIButtonCustom btnContinues;

    TextView tvSoTienDatCocChuyenDoi;

    TextView tvTienDatCoc;

    TextView tvDepositeNote;

    LinearLayout llHinhThucOffline;

    LinearLayout llHinhThucOnline;

    RelativeLayout rlCuocDongTruoc;

    TextView tvCuocDongTruoc;

    RelativeLayout rlCuocDongSau;

    TextView tvCuocDongSau;

    private MVListSpinnerItem listSpinnerItemAdapter;
    /**
     * Offer list shared by both adapters, the dropdown (MVListSpinnerItem) and the offer cards
     * (UuDaiAdapter). It is created in initLayout and refilled in setData from the package's cdt
     * list, so both adapters read the same objects and the same checked flags.
     */
    private List<CdtPreToPosModel> listData;
    private int positionChoose = 0;
    /**
     * Short description of the offer picked in the dropdown. displayPackageCDTruoc appends it to
     * the package name, and every path that drops prepay resets it to empty.
     */
    private String cdtDisplay = "";
    /**
     * Parsed price of the selected offer, set to 0 when the offer's price string is empty.
     */
    private long priceWithCdt = 0;
    private String policy;
    protected SharedPref mPref;
    /**
     * Object owned by DkHoaMangActivity. Its prepay price string is null in deposit mode and holds
     * the checked offer's price otherwise, and computeTotalMoney parses it.
     */
    private SummaryPreToPosModel summaryPreToPosModel;
    /**
     * Kept so that a new integration check cancels the call still in flight.
     */
    private Call<VtPayCheckIntegrationResult> mCallVtPayCheckIntegration;
    /**
     * Last prepay method the user picked (4 = ATM, 5 = wallet). It starts at 5, so
     * setupPaymentMethod preselects the wallet row the first time.
     */
    private int typeCuocDongTruoc = TYPE_CUOC_DONG_TRUOC_SELECT_VTPAY;

    /**
     * Decides what sendRequest does. It starts as pay later and is changed by method clicks,
     * setData, changeToPaylater and computeTotalMoney.
     */
    private int typeSubmit = TYPE_CUOC_DONG_SAU;

    /**
     * State of the terms checkbox. validate blocks submission while it is false, and validateStep
     * reports it for step 4.
     */
    private boolean isCheckedAccept = false;

    private PreToPosUserInfo mUserNoLogin;

    /**
     * True once the pay-later (deposit) row has been chosen. setData replays that click, and
     * setupPaymentMethod then skips preselecting a prepay method.
     */
    private boolean isSelectDCS = false;

    private UserModel userLogin;

    /**
     * Order being built, taken from DkHoaMangActivity in setData. Most methods dereference it
     * without a null check, so they depend on setData having run.
     */
    private OrderRequestModel mModel;

    private Dialog mDialog;

    /**
     * Profile data from the activity; validate checks it only for online signing.
     */
    private InfoProfileModel infoProfileModel;

    private DialogContainerView dialogConfirm;

    /**
     * Settings parsed in initLayout from the JSON cached under "GetSettingV3Result". The
     * deposit-note code checks it for null before use.
     */
    private GetSettingV3Result mSettingModel;

    static {
        ngun.uaya(SummaryPreToPosFragment.class, 28516, 28516);
    }

    /**
     * Plain constructor call with no arguments; all data arrives later through setData.
     */
    public static SummaryPreToPosFragment getInstance() {
        return new SummaryPreToPosFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_summary_pre_to_pos_v4;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        // Looks up every view in the inflated layout. The continue button, the offer picker, the
        // three payment-method rows and the terms row are routed to onClicked, which switches on
        // the view id. The prepay/deposit rows and the conversion checkbox get their listeners in
        // setupUI instead.
        super.bindViewsByRBKPlugin(rootView);
        mTvBillDecs = rootView.findViewById(R.id.tv_bill_decs);
        mTvTotalMoney = rootView.findViewById(R.id.tv_total_money);
        mLLThongTinGoiCuoc = rootView.findViewById(R.id.ll_thong_tin_goi_cuoc);
        mRlPickView = rootView.findViewById(R.id.rl_pick_view);
        mTvPickView = rootView.findViewById(R.id.tv_pick_view);
        mIvCuocDongTruocByAtmVisa = rootView.findViewById(R.id.iv_cuoc_dong_truoc_by_atm_visa);
        mIvCuocDongTruocByViettelPay = rootView.findViewById(R.id.iv_cuoc_dong_truoc_by_viettel_pay);
        mIvCuocDongSau = rootView.findViewById(R.id.iv_cuoc_dong_sau);
        llPhuongThucDongCuoc = rootView.findViewById(R.id.tv_phuong_thuc_dong_cuoc);
        llPhuongThucDongCuocNew = rootView.findViewById(R.id.tv_phuong_thuc_dong_cuoc_new);
        cuocDongTruocByViettelPayTextView = rootView.findViewById(R.id.tv_cuoc_dong_truoc_by_viettel_pay);
        cuocDongTruocByAtmVisaTextView = rootView.findViewById(R.id.tv_cuoc_dong_truoc_by_atm_visa);
        cuocDongSauTextView = rootView.findViewById(R.id.tv_cuoc_dong_sau);
        layoutSim = rootView.findViewById(R.id.order_number_group_number_info);
        numberPriceTv = rootView.findViewById(R.id.order_number_phone_price_tv);
        commitmentTimeTv = rootView.findViewById(R.id.commitment_time_pre_to_pos_tv);
        mPackageTv = rootView.findViewById(R.id.order_number_phone_package_tv);
        mServiceTv = rootView.findViewById(R.id.order_number_phone_service_tv);
        mPayPriceTv = rootView.findViewById(R.id.order_number_pay_price_tv);
        mLayoutShip = rootView.findViewById(R.id.mua_so_layout_ship);
        mTxtShipAddressStore = rootView.findViewById(R.id.mua_so_txt_address_home);
        mShippingPaymentType = rootView.findViewById(R.id.textView3);
        mLayoutAppointment = rootView.findViewById(R.id.mua_so_layout_appointment);
        mShippingFeeTv = rootView.findViewById(R.id.order_number_ship_fee_value);
        mNameStore = rootView.findViewById(R.id.tv_name_store);
        mAppoinmentTime = rootView.findViewById(R.id.appoinment_time);
        mAppoinmentPlace = rootView.findViewById(R.id.appoinment_place);
        layoutShip = rootView.findViewById(R.id.order_number_fee_ship_group);
        llBirthDay = rootView.findViewById(R.id.layout_birthday);
        llCMT = rootView.findViewById(R.id.layout_cmt);
        tvName = rootView.findViewById(R.id.tv_name);
        tvBirthday = rootView.findViewById(R.id.tv_birthday);
        tvCmt = rootView.findViewById(R.id.tv_cmt);
        tvCmtPlace = rootView.findViewById(R.id.tv_cmt_place);
        tvContactPhone = rootView.findViewById(R.id.tv_contact_phone);
        cmtPlaceLayout = rootView.findViewById(R.id.layout_cmt_place);
        tvAddress = rootView.findViewById(R.id.tv_address);
        tvCondition2 = rootView.findViewById(R.id.detail_condition_tv);
        conditionLine = rootView.findViewById(R.id.conditionLine);
        mAcceptConditionIv = rootView.findViewById(R.id.accept_condition_iv);
        layoutContactPhone = rootView.findViewById(R.id.layout_contact_phone);
        mViewCuocDongSau = rootView.findViewById(R.id.view_cuoc_dong_sau);
        mViewPayemtMethodViettelPay = rootView.findViewById(R.id.view_cuoc_dong_truoc_by_viettel_pay);
        mViewPayemtMethodVisa = rootView.findViewById(R.id.view_cuoc_dong_truoc_by_atm_visa);
        tvPriceCdtV4 = rootView.findViewById(R.id.price_cdt_v4);
        spinner1 = rootView.findViewById(R.id.spiner_cdt);
        layoutCmtDate = rootView.findViewById(R.id.layout_cmt_date);
        deviderTtkh = rootView.findViewById(R.id.devider_ttkh);
        mDeliveryChargesLL = rootView.findViewById(R.id.delivery_charges_ll);
        mOrderNumberShipFee = rootView.findViewById(R.id.order_number_ship_fee);
        mShipLL = rootView.findViewById(R.id.ship_ll);
        rclSpinnerItem = rootView.findViewById(R.id.rcl_spinner);
        btnContinues = rootView.findViewById(R.id.button_continues);
        ivTraSauCuocDongTruoc = rootView.findViewById(R.id.iv_tra_sau_cuoc_dong_truoc_new);
        llUuDaiCuocDongTruoc = rootView.findViewById(R.id.ll_uu_dai_dong_cuoc_truoc);
        rvUuDaiCuocDongTruoc = rootView.findViewById(R.id.rv_uu_dai_dong_cuoc);
        llTienDatCoc = rootView.findViewById(R.id.ll_tien_dat_coc);
        tvTienDatCoc = rootView.findViewById(R.id.txt_tien_dat_coc);
        tvDepositeNote = rootView.findViewById(R.id.deposite_note);
        llHinhThucOffline = rootView.findViewById(R.id.ll_hinh_thuc_offline);
        llHinhThucOnline = rootView.findViewById(R.id.ll_hinh_thuc_online);
        rlCuocDongTruoc = rootView.findViewById(R.id.rl_dong_cuoc_truoc);
        ivCuocDongTruoc = rootView.findViewById(R.id.iv_dong_cuoc_truoc);
        tvCuocDongTruoc = rootView.findViewById(R.id.tv_dong_cuoc_truoc);
        rlCuocDongSau = rootView.findViewById(R.id.rl_dong_cuoc_sau);
        ivCuocDongSau = rootView.findViewById(R.id.iv_dong_cuoc_sau);
        tvCuocDongSau = rootView.findViewById(R.id.tv_dong_cuoc_sau);
        tvSoTienDatCocChuyenDoi = rootView.findViewById(R.id.tv_so_tien_dat_coc_chuyen_doi);
        layoutDongCuoc = rootView.findViewById(R.id.ll_hinh_thuc_dong_cuoc);
        btnContinues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        mRlPickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        mViewPayemtMethodVisa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        mViewCuocDongSau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        rootView.findViewById(R.id.accept_condition_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        mViewPayemtMethodViettelPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });


    }

    @Override
    public void initLayout() {
        // Prepares state that is not tied to views. It sends the open tracking event, installs the
        // touch listeners, and loads the logged-in and guest user records that token lookups fall
        // back between. It also creates listData, which setData later clears, so setData depends
        // on this running first.
        super.initLayout();
        initLog();
        // setupUI also sets listeners on views bound in bindViewsByRBKPlugin, so those views must
        // already be bound.
        setupUI(mRootView.findViewById(R.id.ll_view_sumary));
        userLogin = UserModel.loadData(getContext());
        mUserNoLogin = SecurityUtil.loadModelPreToPos(getViewContext());
        mPref = new SharedPref(getContext());
        listData = new ArrayList<>();
        policy = mPref.getString("required_switch_telco", "");
        mSettingModel = GsonUtils.getFromJson(
                SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", ""),
                GetSettingV3Result.class);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvUuDaiCuocDongTruoc);

    }

    /**
     * Builds both offer selectors over listData: the dropdown list (rclSpinnerItem) and the offer
     * cards (rvUuDaiCuocDongTruoc). It makes sure one offer is checked, defaulting to the first,
     * copies that offer's price into summaryPreToPosModel, and recomputes the total.
     */
    private void initCdt() {
        ArrayList<String> list = new ArrayList<>();
        for (CdtPreToPosModel item1 : listData) {
            list.add(item1.getDesc());
        }
        // The picker text starts with the first offer's short description, even when another offer
        // is checked.
        if (listData != null && !listData.isEmpty() && !StringUtils.isNullOrEmpty(listData.get(0).getShortDesc())) {
            mTvPickView.setText(listData.get(0).getShortDesc());
            mTvPickView.setVisibility(View.VISIBLE);
        }
        // Dropdown selection. It closes the list, leaves only the clicked offer checked, and shows
        // that offer's price on two labels. An empty price string shows the null-price text,
        // zeroes priceWithCdt and clears the pay label. A non-numeric price throws in parseLong,
        // which is caught, so the previous labels stay.
        listSpinnerItemAdapter = new MVListSpinnerItem(getContext(), listData, new MVListSpinnerItem.ItemListener() {
            @Override
            public void onClicked(CdtPreToPosModel item, int position) {

                rclSpinnerItem.setVisibility(View.GONE);

                cdtDisplay = item.getShortDesc();
                positionChoose = position;
                for (int i = 0; i < listData.size(); i++) {
                    if (i == position) {
                        listData.get(i).setChecked(true);
                        mTvPickView.setVisibility(View.VISIBLE);
                        mTvPickView.setText(listData.get(i).getShortDesc());
                        if ("".equals(listData.get(i).getPrice())) {
                            tvPriceCdtV4.setText(getString(R.string.null_gia));
                            priceWithCdt = 0;
                            mPayPriceTv.setText("");
                        } else {
                            try {
                                // Example: price "150000" gives the formatted 150000 followed by
                                // the suffix string on tvPriceCdtV4, and priceWithCdt becomes
                                // 150000.
                                tvPriceCdtV4.setText(NumberUtils.formatViettel(Long.parseLong(listData.get(i).getPrice())) + getString(R.string.text_description4));
                                priceWithCdt = Long.parseLong(listData.get(i).getPrice());
                                mPayPriceTv.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(Long.parseLong(listData.get(i).getPrice()))));
                            } catch (NumberFormatException e) {
                            }
                        }


                        mTvBillDecs.setText(listData.get(i).getLongDesc());
                        // The price is stored as the raw string even when it cannot be parsed;
                        // computeTotalMoney's parse then fails and adds nothing for it.
                        summaryPreToPosModel.setPriceCuocDongTruoc(listData.get(i).getPrice());

                    } else {
                        listData.get(i).setChecked(false);
                    }
                }
                // Redraws the package line for the current method; 1 and 2 are the prepay codes,
                // and 3 is pay later.
                if (typeSubmit == 1 ||
                        typeSubmit == TYPE_CUOC_DONG_TRUOC_BY_VIETTEL_PAY) {
                    displayPackageCDTruoc();
                } else if (typeSubmit == TYPE_CUOC_DONG_SAU) {
                    displayPackageCDSau();
                }

                computeTotalMoney();

            }
        });

        rclSpinnerItem.setAdapter(listSpinnerItemAdapter);

        // Restores a checked offer kept on the shared model objects and recomputes the total for
        // each checked item. When none is checked, the first offer is checked and its price is
        // used.
        if (listData != null && listData.size() > 0) {
            boolean isCheck = false;
            for (int i = 0; i < listData.size(); i++) {
                CdtPreToPosModel item = listData.get(i);
                if (item.isChecked()) {
                    positionChoose = i;
                    isCheck = true;
                    summaryPreToPosModel.setPriceCuocDongTruoc(item.getPrice());
                    computeTotalMoney();
                }
            }
            if (!isCheck) {
                CdtPreToPosModel item = listData.get(0);
                positionChoose = 0;
                listData.get(0).setChecked(true);
                summaryPreToPosModel.setPriceCuocDongTruoc(item.getPrice());
                computeTotalMoney();
            }
            // In deposit mode (offer list hidden), the price just stored is cleared again and the
            // deposit row is shown, so the total counts the deposit.
            if (llUuDaiCuocDongTruoc.getVisibility() == View.GONE) {
                summaryPreToPosModel.setPriceCuocDongTruoc(null);
                computeTotalMoney();
                llTienDatCoc.setVisibility(View.VISIBLE);
            }
            if (mModel.getPackageChange() != null && !StringUtils.isEmpty(mModel.getPackageChange().getServiceName())) {
                if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
                    // The month suffix here is taken from the first offer.
                    String month = " - " + listData.get(0).getMonth() + " tháng";
                    String nameplan = mModel.getPackageChange().getServiceName() + month;
                    mPackageTv.setText(nameplan);
                } else mPackageTv.setText(mModel.getPackageChange().getServiceName());
            }
        }
        // Offer-card selection. It writes the offer's code into the order as cdt, updates the
        // price labels the same way as the dropdown does, and renames the package with the offer's
        // months while the list is shown. It then recomputes the total and refreshes the cards so
        // that only the clicked one shows as checked.
        uuDaiAdapter = new UuDaiAdapter(getContext(), listData, new UuDaiAdapter.ItemUuDaiListener() {
            @Override
            public void onClicked(CdtPreToPosModel item, int position) {
                positionChoose = position;
                if(mModel != null) {
                    mModel.setCdt(item.getCode());
                }
                for (int i = 0; i < listData.size(); i++) {
                    if (i == position) {
                        listData.get(i).setChecked(true);
                        mTvPickView.setVisibility(View.VISIBLE);
                        mTvPickView.setText(listData.get(i).getShortDesc());
                        if ("".equals(listData.get(i).getPrice())) {
                            tvPriceCdtV4.setText(getString(R.string.null_gia));
                            priceWithCdt = 0;
                        } else {
                            try {
                                tvPriceCdtV4.setText(NumberUtils.formatViettel(Long.parseLong(listData.get(i).getPrice())) + getString(R.string.text_description4));
                                priceWithCdt = Long.parseLong(listData.get(i).getPrice());
                            } catch (NumberFormatException e) {
                            }
                        }


                        mTvBillDecs.setText(listData.get(i).getLongDesc());
                        summaryPreToPosModel.setPriceCuocDongTruoc(listData.get(i).getPrice());

                        if (mModel.getPackageChange() != null && !StringUtils.isEmpty(mModel.getPackageChange().getServiceName())) {
                            if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
                                String month = " - " + listData.get(i).getMonth() + " tháng";
                                String nameplan = mModel.getPackageChange().getServiceName() + month;
                                mPackageTv.setText(nameplan);
                            } else mPackageTv.setText(mModel.getPackageChange().getServiceName());
                        }

                    } else {
                        listData.get(i).setChecked(false);
                    }
                }
                computeTotalMoney();
                uuDaiAdapter.notifyDataSetChanged();

            }
        });

        uuDaiAdapter.setSettingModel(mSettingModel);
        rvUuDaiCuocDongTruoc.setAdapter(uuDaiAdapter);
    }

    private void sendRequest() {
        // Chooses the submit path from typeSubmit. An offer code is taken only while the offer
        // list is visible; otherwise an empty code goes out.
        String cdt = "";

        if(llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
            if (listData != null && listData.size() > 0)
                for (CdtPreToPosModel item : listData) {
                    if (item.isChecked()) {
                        cdt = item.getCode();
                        break;
                    }
                }
        }

        if (typeSubmit == TYPE_CUOC_DONG_TRUOC_BY_VIETTEL_PAY || typeSubmit == 1) {

              // For prepay, an order flagged isNotRegisMoreThan30 first gets the fee popup, whose
              // pay-later button routes to the presenter's payLater instead of paying.
              if (mModel.isNotRegisMoreThan30()) {
                  showConfirmFeePopup(cdt);
              } else payNow(cdt);

        } else if (typeSubmit == TYPE_CUOC_DONG_SAU) {
          // Pay later submits the order directly with the offer code, which is empty in deposit
          // mode.
          callApiOmiPreOrderOrOmiOrder(cdt);
        }
    }

    private void callApiOmiPreOrderOrOmiOrder(String cdtcode) {
        // Uses the logged-in token and falls back to the guest record's token when that one is
        // empty. Payment type 4 sends a pre-order with the activity's QR shop id and sequence, and
        // every other type sends a plain order.
        String token = userLogin.getToken();
        if (token.isEmpty() || token.equals("")) {
            token = mUserNoLogin.getToken();
        }
        if (mModel.getmPaymentModel().getmPaymentType() == 4) {
            String shopIdQR = ((DkHoaMangActivity)getActivity()).shopIdQR;
            String stt = ((DkHoaMangActivity)getActivity()).sttQR;
            mPresenter.omiPreOrder(token, mModel, cdtcode,"APP", "cts", shopIdQR, stt);
        } else mPresenter.omiOrder(token, mModel, cdtcode);
    }

    private void delayClickConfirm() {
        // Makes the continue button unclickable for 1000 ms on the main looper to absorb repeated
        // taps. It runs before validation, so even a failed check blocks taps for that second.
        btnContinues.setClickable(false);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                btnContinues.setClickable(true);
            }
        }, 1000);
    }

    private void setUpWhenChoosePrepayment() {

        // Resets the pay-later visuals. The package info block is shown only when the package has
        // an offer list and the activity's customer image check passes. The checked offer's price
        // is then stored (null when none is checked) and the package line is redrawn.
        mIvCuocDongSau.setImageResource(R.drawable.ic_radio_button_default);
        cuocDongSauTextView.setTextColor(getResources().getColor(R.color.color_727272));
        if (mModel.getPackageChange() == null || mModel.getPackageChange().getCdt() == null || !((DkHoaMangActivity) getActivity()).getCheckImageCustomer()) {
            mLLThongTinGoiCuoc.setVisibility(View.GONE);
            cdtDisplay = "";
        } else {
            mLLThongTinGoiCuoc.setVisibility(View.VISIBLE);
        }

        summaryPreToPosModel.setPriceCuocDongTruoc(null);
        for (CdtPreToPosModel item : listData) {
            if (item.isChecked()) {
                summaryPreToPosModel.setPriceCuocDongTruoc(item.getPrice()+"");
                break;
            }
        }

        displayPackageCDTruoc();
    }

    private boolean validate() {
        // Writes the chosen offer code into the activity's order before any check: empty for pay
        // later, the checked offer's code otherwise. The order is therefore updated even when
        // validation fails.
        String select3 = "";

        if(typeSubmit == TYPE_CUOC_DONG_SAU){
            DkHoaMangActivity.getOrderRequestModel().setCdt("");
        } else {


            if (listData != null && listData.size() > 0)
                for (CdtPreToPosModel item : listData) {
                    if (item.isChecked()) {
                        select3 = item.getCode();
                        break;
                    }
                }
            DkHoaMangActivity.getOrderRequestModel().setCdt(select3);

        }


        // Checks run in this order: terms, package, online customer info, shipping, online
        // profile, then consent. The first failure shows a message and returns. Every check after
        // the terms one also moves the step indicator through postEventBus.
        if (!isCheckedAccept) {
            conditionLine.setVisibility(View.GONE);
            android.widget.Toast.makeText(getContext(),
                    getString(R.string.chua_chap_nhan_dieu_khoan_mua_hang), android.widget.Toast.LENGTH_SHORT).show();
            return false;
        }

        // Index 0 sends the user back to the step where a package is chosen.
        if (mModel.getPackageChange() == null) {
            Toast.showToast(getViewContext(), "Cần chọn gói cước");
            postEventBus(0, true);
            return false;
        }

        // Customer info is required only for online signing, while shipping completeness is
        // checked for every ship type.
        if (mModel.getShippingModel().getShipType() == Constant.ShipType.ONLINE.getValue()) {
            if (!mModel.getCustomerInforModel().isValidatePreToPos()) {
                Toast.showToast(getViewContext(), "Nhập đủ thông tin");
                postEventBus(1, true);
                return false;
            }
        }
        if (!mModel.getShippingModel().isValidatedNoDistrictNoHamlet()) {
            Toast.showToast(getViewContext(), "Nhập đủ thông tin");
            postEventBus(2, true);
            return false;
        }
        if (mModel.getShippingModel().getShipType() == Constant.ShipType.ONLINE.getValue() && !infoProfileModel.isValidate()) {
            Toast.showToast(getViewContext(), "Nhập đủ thông tin");
            postEventBus(3, true);
            return false;
        }
        // The consent flag is a static field on ShipmentDetailFragment, so it carries whatever
        // that screen last stored.
        if (!ShipmentDetailFragment.isCheckTermCts) {
            android.widget.Toast.makeText(getContext(),
                    getString(R.string.vui_long_dong_y_voi_chinh_sach_xu_ly), android.widget.Toast.LENGTH_SHORT).show();
            postEventBus(2, true);
            return false;
        }
        return true;
    }

    public void onClicked(View v) {
        // Single dispatcher for the views wired in bindViewsByRBKPlugin, keyed by view id.
        switch (v.getId()) {

            case R.id.button_continues:
                delayClickConfirm();
                // When the activity's customer image check fails, the user is sent to step 1
                // without running validate.
                if (!((DkHoaMangActivity) getActivity()).getCheckImageCustomer()) {
                    postEventBus(1, true);
                    return;
                }
                if (validate()) {
                    sendRequest();
                }
                break;
            case R.id.rl_pick_view:
                rclSpinnerItem.setVisibility(rclSpinnerItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;

            // Remembers ATM as the prepay method and sets typeSubmit to 1, the ATM/Visa code that
            // setupViewWithType, sendRequest and payNow compare against.
            case R.id.view_cuoc_dong_truoc_by_atm_visa:
                typeCuocDongTruoc = TYPE_CUOC_DONG_TRUOC_SELECT_ATM;
                typeSubmit = 1;
                setupViewWithType(typeSubmit);
                break;
            case R.id.view_cuoc_dong_truoc_by_viettel_pay:
                typeCuocDongTruoc = TYPE_CUOC_DONG_TRUOC_SELECT_VTPAY;
                typeSubmit = TYPE_CUOC_DONG_TRUOC_BY_VIETTEL_PAY;
                setupViewWithType(typeSubmit);
                break;
            case R.id.view_cuoc_dong_sau:
                // Pay later changes typeSubmit but keeps typeCuocDongTruoc, so the remembered
                // prepay method can be restored later.
                typeSubmit = TYPE_CUOC_DONG_SAU;
                setupViewWithType(typeSubmit);
                break;
            case R.id.accept_condition_layout:
                // Toggles the terms checkbox, mirrors it into the order's edited flag, and reports
                // the new state to the step listener. The lead-in span in settingTextClickable
                // performs the same toggle.
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    conditionLine.setVisibility(View.GONE);
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                    mAcceptConditionIv.setImageResource(R.drawable.ic_checkbox_rectangle_red_checked);
                } else {
                    mAcceptConditionIv.setImageResource(R.drawable.ic_checkbox_rectangle_red_uncheck);
                    isCheckedAccept = false;
                    conditionLine.setVisibility(View.GONE);
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                }
                validateStep();

                break;
        }
    }

    public void setupUI(View view) {
        // Touching anywhere except the picker hides the offer list.
        if (!(view.getId() == R.id.iv_collapse || view.getId() == R.id.tv_pick_view)) {
            // Walks the view tree recursively. Every view except the picker views gets a touch
            // listener that hides the dropdown and returns false, so the touch still reaches the
            // view. The listener assignments after the recursion run on every recursive call, and
            // each call sets the same three listeners again.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    rclSpinnerItem.setVisibility(View.GONE);
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }

        //uu dai khi bam vao btn chuyen doi

        ivTraSauCuocDongTruoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Conversion checkbox. When the offer list is shown, it hides the list, clears the
                // prepay price and shows the deposit row. Otherwise it shows the list only if
                // offers exist and restores the checked offer's price; with no offers it stays in
                // deposit mode.
                int visibility = llUuDaiCuocDongTruoc.getVisibility();
                // The month count is wrapped in the strings returned by ngun.fwxn and appended to
                // the service name, but only while the offer list is visible.
                String suffix = ngun.fwxn(2993);
                String prefix = ngun.fwxn(2994);
                if(visibility == View.VISIBLE) {
                    llUuDaiCuocDongTruoc.setVisibility(View.GONE);
                    ivTraSauCuocDongTruoc.setImageResource(R.drawable.ic_checkbox_rectangle_red_uncheck);

                    summaryPreToPosModel.setPriceCuocDongTruoc(null);
                    computeTotalMoney();
                    llTienDatCoc.setVisibility(View.VISIBLE);
                    if (mModel.getPackageChange() != null && !StringUtils.isEmpty(mModel.getPackageChange().getServiceName())) {
                        // The list was just hidden, so this always takes the else branch and shows
                        // the bare service name.
                        if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
                            String month = "";
                            if (listData != null && listData.size() > 0)
                                for (CdtPreToPosModel item : listData) {
                                    if (item.isChecked()) {
                                        month = prefix + item.getMonth() + suffix;
                                    }
                                }
                            String nameplan = mModel.getPackageChange().getServiceName() + month;
                            mPackageTv.setText(nameplan);
                        } else mPackageTv.setText(mModel.getPackageChange().getServiceName());
                    }
                } else {
                    if(listData !=null && listData.size() > 0) {
                        llUuDaiCuocDongTruoc.setVisibility(View.VISIBLE);
                        ivTraSauCuocDongTruoc.setImageResource(R.drawable.ic_checkbox_rectangle_red_checked);
                        if ((listData != null) && (listData.size() > 0)) {
                            for (CdtPreToPosModel item : listData) {
                                if (item.isChecked()) {
                                    summaryPreToPosModel.setPriceCuocDongTruoc(item.getPrice());
                                    break;
                                }
                            }
                        }
                        computeTotalMoney();
                        llTienDatCoc.setVisibility(View.GONE);
                    } else {
                        // With no offers the checkbox cannot switch to prepay, so the price stays
                        // null and the deposit row stays shown.
                        summaryPreToPosModel.setPriceCuocDongTruoc(null);
                        llTienDatCoc.setVisibility(View.VISIBLE);
                        llUuDaiCuocDongTruoc.setVisibility(View.GONE);
                        computeTotalMoney();
                    }
                    if (mModel.getPackageChange() != null && !StringUtils.isEmpty(mModel.getPackageChange().getServiceName())) {
                        if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
                            String month = "";
                            if (listData != null && listData.size() > 0)
                                for (CdtPreToPosModel item : listData) {
                                    if (item.isChecked()) {
                                        month = prefix + item.getMonth() + suffix;
                                    }
                                }
                            String nameplan = mModel.getPackageChange().getServiceName() + month;
                            mPackageTv.setText(nameplan);
                        } else mPackageTv.setText(mModel.getPackageChange().getServiceName());
                    }
                }
            }
        });

        // Lambdas route the prepay and pay-later rows to their handlers.
        rlCuocDongTruoc.setOnClickListener(v -> clickViewDongCuocTruoc());
        rlCuocDongSau.setOnClickListener(v -> clickViewDongCuocSau());
    }

    @Override
    public void changeToPaylater() {
        // Contract callback that switches to pay later and redraws the method radios;
        // typeCuocDongTruoc is kept.
        typeSubmit = TYPE_CUOC_DONG_SAU;
        setupViewWithType(typeSubmit);
    }

    @Override
    public void setupPaymentMethod() {
        // hide pre to pos payment
        llPhuongThucDongCuocNew.setVisibility(View.VISIBLE);
        // Shows both prepay rows and hides the old method block and the pay-later row. Unless pay
        // later was chosen, a click on the remembered method is replayed so that typeSubmit and
        // the radios match typeCuocDongTruoc.
        mViewPayemtMethodViettelPay.setVisibility(View.VISIBLE);
        mViewPayemtMethodVisa.setVisibility(View.VISIBLE);
        llPhuongThucDongCuoc.setVisibility(View.GONE);
        mViewCuocDongSau.setVisibility(View.GONE);
        if (!isSelectDCS) {
            if (typeCuocDongTruoc == TYPE_CUOC_DONG_TRUOC_SELECT_ATM) {
                mViewPayemtMethodVisa.performClick();
            }
            if (typeCuocDongTruoc == TYPE_CUOC_DONG_TRUOC_SELECT_VTPAY) {
                mViewPayemtMethodViettelPay.performClick();
            }
        }
    }

    /**
     * @param type 1: prepay by ATM/Visa, 2: prepay by ViettelPay, 3: pay later
     */
    private void setupViewWithType(int type) {
        // Prepay codes change only radio icons and text colours. Pay later also hides the package
        // info block, clears cdtDisplay and redraws the package line. Any other value, such as 0,
        // leaves the radios as they are.
        if (type == 1) {
            mIvCuocDongTruocByAtmVisa.setImageResource(R.drawable.ic_radio_button_active);
            mIvCuocDongTruocByViettelPay.setImageResource(R.drawable.ic_radio_button_default);
            mIvCuocDongSau.setImageResource(R.drawable.ic_radio_button_default);

            cuocDongTruocByViettelPayTextView.setTextColor(getResources().getColor(R.color.color_727272));
            cuocDongTruocByAtmVisaTextView.setTextColor(getResources().getColor(R.color.default_color_app));
            cuocDongSauTextView.setTextColor(getResources().getColor(R.color.color_727272));


        } else if (type == TYPE_CUOC_DONG_TRUOC_BY_VIETTEL_PAY) {
            mIvCuocDongTruocByViettelPay.setImageResource(R.drawable.ic_radio_button_active);
            mIvCuocDongTruocByAtmVisa.setImageResource(R.drawable.ic_radio_button_default);
            mIvCuocDongSau.setImageResource(R.drawable.ic_radio_button_default);

            cuocDongTruocByViettelPayTextView.setTextColor(getResources().getColor(R.color.default_color_app));
            cuocDongTruocByAtmVisaTextView.setTextColor(getResources().getColor(R.color.color_727272));
            cuocDongSauTextView.setTextColor(getResources().getColor(R.color.color_727272));

        } else if (type == TYPE_CUOC_DONG_SAU) {

            mIvCuocDongSau.setImageResource(R.drawable.ic_radio_button_active);
            mIvCuocDongTruocByViettelPay.setImageResource(R.drawable.ic_radio_button_default);
            mIvCuocDongTruocByAtmVisa.setImageResource(R.drawable.ic_radio_button_default);
            cuocDongTruocByViettelPayTextView.setTextColor(getResources().getColor(R.color.color_727272));
            cuocDongTruocByAtmVisaTextView.setTextColor(getResources().getColor(R.color.color_727272));
            cuocDongSauTextView.setTextColor(getResources().getColor(R.color.default_color_app));

            mLLThongTinGoiCuoc.setVisibility(View.GONE);
            cdtDisplay = "";
            displayPackageCDSau();
        }
        // Online signing shows the online row; other ship types show the offline row only when
        // offers exist.
        if (mModel.getShippingModel().getShipType() == Constant.ShipType.ONLINE.getValue()) {
            llHinhThucOnline.setVisibility(View.VISIBLE);
            llHinhThucOffline.setVisibility(View.GONE);
        } else {
            llHinhThucOnline.setVisibility(View.GONE);
            llHinhThucOffline.setVisibility(listData != null && listData.size() != 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void settingTextClickable() {
        // Opens LinkHtmlDialog with the terms page; its back callback does nothing.
        ClickableSpan clickableSpanDongYMuaHang = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                new LinkHtmlDialog(getActivity(),
                        getString(R.string.dieu_khoan_mua_hang_v4),
                        "http://shop.example/omni-huongdan/dieukhoan-app.html",
                        new LinkHtmlDialog.OnBackPressDialog() {
                            @Override
                            public void onBackPressDialog() {

                            }
                        }).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(getActivity().getResources().getColor(R.color.default_color_app));
            }
        };


        final String dieuKhoanMua = "điều khoản mua hàng";
        final String dongYVoiCac = "Tôi đồng ý với các";
        // Tapping the lead-in phrase toggles the terms checkbox exactly like the terms row does,
        // including the edited flag and validateStep.
        final ClickableSpan clickableSpanDongYVoiCac = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    conditionLine.setVisibility(View.GONE);
                    mAcceptConditionIv.setImageResource(R.drawable.ic_checkbox_rectangle_red_checked);
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                } else {
                    mAcceptConditionIv.setImageResource(R.drawable.ic_checkbox_rectangle_red_uncheck);
                    isCheckedAccept = false;
                    conditionLine.setVisibility(View.GONE);
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                }
                validateStep();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getActivity().getResources().getColor(R.color.color_727272));
            }
        };

        // The text must contain both phrases verbatim. If either were missing, indexOf would
        // return -1 and setSpan would be given a negative start.
        tvCondition2.setText(dongYVoiCac + " điều khoản mua hàng");

        SpannableString spanNote13 = new SpannableString(tvCondition2.getText());
        spanNote13.setSpan(clickableSpanDongYMuaHang, tvCondition2.getText().toString().indexOf(dieuKhoanMua),
                tvCondition2.getText().toString().indexOf(dieuKhoanMua) + dieuKhoanMua.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanNote13.setSpan(clickableSpanDongYVoiCac, tvCondition2.getText().toString().indexOf(dongYVoiCac),
                tvCondition2.getText().toString().indexOf(dongYVoiCac) + dongYVoiCac.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the clickable spans receive taps.
        tvCondition2.setMovementMethod(LinkMovementMethod.getInstance());
        tvCondition2.setText(spanNote13);

    }


    private void setupBlockThongTinDonHang() {
// view sim
        if (mModel.getNumberModel() == null || StringUtils.isEmpty(mModel.getNumberModel().getIsdn())) {
            layoutSim.setVisibility(View.GONE);
        } else {
            layoutSim.setVisibility(View.VISIBLE);

            String exchangeFee = null;
            // A failed settings lookup is swallowed, which leaves exchangeFee null so the price
            // row is hidden.
            try {
                if (mModel.isNotRegisMoreThan30())
                    exchangeFee = new SharedPref(getActivity())
                            .getSettingV3()
                            .getExchangeFee30();
                else exchangeFee = new SharedPref(getActivity())
                        .getSettingV3()
                        .getExchangeFee();
            } catch (Exception ignored) {

            }


            if (!TextUtils.isEmpty(exchangeFee)) {

                numberPriceTv.setVisibility(View.VISIBLE);
                commitmentTimeTv.setVisibility(View.GONE);
                // A non-numeric fee shows "---" instead of a price.
                try {
                    numberPriceTv.setText(NumberUtils.formatViettel(Long.parseLong(exchangeFee)) + getString(R.string.currency));
                } catch (NumberFormatException e) {
                    numberPriceTv.setText("---");
                }

            } else {
                numberPriceTv.setVisibility(View.GONE);
                commitmentTimeTv.setVisibility(View.GONE);
            }
        }
        // Redraws the package line for the current method before the services and deposit rows are
        // filled.
        if (typeSubmit == 1 ||
                typeSubmit == TYPE_CUOC_DONG_TRUOC_BY_VIETTEL_PAY) {
            displayPackageCDTruoc();
        } else if (typeSubmit == TYPE_CUOC_DONG_SAU) {
            displayPackageCDSau();
        }

        StringBuilder serviceSb = new StringBuilder();

        if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
            // The first name is appended bare and later names follow ", "; for example services A
            // then B give "A, B". An empty list hides the service row.
            for (ServicePackage servicePackage : mModel.getServicePackages()) {
                if (DialogWindowHelper.trimmedLength(serviceSb) == 0) {
                    serviceSb.append(servicePackage.getServiceName());
                } else {
                    serviceSb.append(", ");
                    serviceSb.append(servicePackage.getServiceName());
                }
            }
        }

        if (DialogWindowHelper.trimmedLength(serviceSb) == 0) {
            mServiceTv.setVisibility(View.GONE);
        } else {
            mServiceTv.setVisibility(View.VISIBLE);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(mServiceTv, "Dịch vụ: ", serviceSb.toString());
        }

        // The deposit note replaces the layout's text only when settings supply a non-empty note.
        if (mSettingModel != null && mSettingModel.getData() != null && mSettingModel.getData().getPreToPosConfig() != null
                && mSettingModel.getData().getPreToPosConfig() != null) {

            String depositNoteString = mSettingModel.getData().getPreToPosConfig().getDepositNote();
            if (depositNoteString != null && !depositNoteString.isEmpty())
                tvDepositeNote.setText(depositNoteString);
        }
        if (mModel.getPackageChange() != null) {
            // The deposit fee is converted to a string and back to an Integer before formatting; a
            // deposit of 500000 shows as formatted 500000 plus the currency label.
            tvTienDatCoc.setText(NumberUtils.formatViettel(Integer.valueOf(String.valueOf(mModel.getPackageChange().getDepositFee())))
                    + getString(R.string.currency)
            );
            String priceString = "Quý khách đặt cọc " + NumberUtils.formatViettel(Integer.valueOf(String.valueOf(mModel.getPackageChange().getDepositFee()))) + getString(R.string.currency) + " để chuyển sang trả sau";
            tvSoTienDatCocChuyenDoi.setText(priceString);
            // A zero deposit hides the conversion text; this method never makes it visible again.
            if(mModel.getPackageChange().getDepositFee()
                    ==0){
                tvSoTienDatCocChuyenDoi.setVisibility(View.GONE);
            }

        }

        computeTotalMoney();

    }

    private void computeTotalMoney() {
        // Sums the prepay price or the deposit, the exchange fee and the home-delivery fee. Each
        // part is parsed separately and skipped when parsing fails.
        int acmount = 0;
        // The prepay price is added here while the package info block is visible, and added again
        // below while the offer list is visible.
        if (mLLThongTinGoiCuoc.getVisibility() == View.VISIBLE) {
            try {
                acmount = Integer.valueOf(summaryPreToPosModel.getPriceCuocDongTruoc());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With the offer list visible the prepay price is added; otherwise the package's deposit
        // fee is. Example: offer "150000", exchange fee "25000" and home delivery "20000" give
        // 195000. Deposit 100000 with fee 25000 and shop pickup gives 125000.
        if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE){
            try {
                acmount += Integer.valueOf(summaryPreToPosModel.getPriceCuocDongTruoc());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            if(mModel.getPackageChange()!=null)
            acmount += mModel.getPackageChange().getDepositFee();


        // The exchange fee uses the 30-day variant when isNotRegisMoreThan30; a missing or
        // non-numeric fee adds nothing.
        try {
            acmount += Integer.valueOf(mModel.isNotRegisMoreThan30() ?
                    new SharedPref(getActivity()).getSettingV3().getExchangeFee30() :
                    new SharedPref(getActivity()).getSettingV3().getExchangeFee());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The shipping fee is added only for home delivery.
            if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() ) {
                acmount += Integer.valueOf(mModel.getShippingModel().getShipFee());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTvTotalMoney.setText(NumberUtils.formatPriceNumber(acmount) + getString(R.string.currency));


        // A zero total forces pay later, clears the prepay price and hides both method blocks, so
        // nothing is left to pay online. Any other total shows the new method block again.
        if (acmount == 0) {
            typeSubmit=TYPE_CUOC_DONG_SAU;
            cdtDisplay = "";
            summaryPreToPosModel.setPriceCuocDongTruoc(null);
            displayPackageCDSau();
            llPhuongThucDongCuoc.setVisibility(View.GONE);
            llPhuongThucDongCuocNew.setVisibility(View.GONE);
        } else {
            llPhuongThucDongCuocNew.setVisibility(View.VISIBLE);
        }

        // The final price is written into the shared order, and the listener is told so that the
        // order count can refresh.
        mModel.setFinalPrice(acmount);

        mPresenter.getListener().onChangeOrderCount();


    }

    private void setupBlockThongTinKyHopDong() {
        // Shows how the contract is signed or delivered, based on ship type. Home delivery shows
        // the fee row, with the null-price text for "0" and the row hidden for an empty fee. Shop
        // pickup shows the null-price text, and online signing hides the fee row. With no shipping
        // model the whole block is hidden.
        if (mModel.getShippingModel() != null ) {
            layoutShip.setVisibility(View.VISIBLE);
            if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                mDeliveryChargesLL.setVisibility(View.VISIBLE);// phí vận chuyển
                mShipLL.setVisibility(View.VISIBLE);// nhận tại nhà
                mShippingPaymentType.setVisibility(View.VISIBLE);

                mShippingPaymentType.setText(getString(R.string.request_at_home));

                mLayoutAppointment.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(mModel.getShippingModel().getShipFee())) {
                    mOrderNumberShipFee.setVisibility(View.VISIBLE);
                    if ("0".equals(mModel.getShippingModel().getShipFee())) {
                        mOrderNumberShipFee.setText(getString(R.string.null_gia));
                    } else
                        mOrderNumberShipFee.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                } else {
                    mDeliveryChargesLL.setVisibility(View.GONE);
                    mOrderNumberShipFee.setVisibility(View.GONE);
                }

                mLayoutShip.setVisibility(View.GONE);

            } else if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                mShipLL.setVisibility(View.VISIBLE);
                mDeliveryChargesLL.setVisibility(View.VISIBLE);// phí vận chuyển

                mShippingPaymentType.setText(getString(R.string.ky_hp_tai_shop));
                mShippingFeeTv.setVisibility(View.GONE);
                mOrderNumberShipFee.setText(getString(R.string.null_gia));
                mLayoutShip.setVisibility(View.GONE);

            } else if (mModel.getShippingModel().getShipType() == Constant.ShipType.ONLINE.getValue()) {
                mShipLL.setVisibility(View.VISIBLE);
                mDeliveryChargesLL.setVisibility(View.GONE);

                mShippingPaymentType.setText("Ký hợp đồng trực tuyến");

                mShippingFeeTv.setVisibility(View.GONE);
                mLayoutAppointment.setVisibility(View.GONE);
                mLayoutAppointment.setVisibility(View.GONE);
                mLayoutShip.setVisibility(View.GONE);

            }
        } else {
            layoutShip.setVisibility(View.GONE);
        }
    }

    private void setupBlockThongTinKhachHang() {

        // Each customer field is shown only when non-empty. The ID date fills tvCmtPlace and the
        // ID place fills tvAddress.
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())) {
            llBirthDay.setVisibility(View.GONE);
        } else {
            llBirthDay.setVisibility(View.VISIBLE);
            tvBirthday.setText(TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay()) ? "" : mModel.getCustomerInforModel().getBirthDay());
        }

        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
            llCMT.setVisibility(View.GONE);
        } else {
            llCMT.setVisibility(View.VISIBLE);
            tvCmt.setText(TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt()) ? "" : mModel.getCustomerInforModel().getCmt());
        }
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getName())) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(TextUtils.isEmpty(mModel.getCustomerInforModel().getName()) ? "" : mModel.getCustomerInforModel().getName());
        }

        if (mModel != null && !StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())) {
            layoutCmtDate.setVisibility(View.VISIBLE);
            tvCmtPlace.setVisibility(View.VISIBLE);
            tvCmtPlace.setText(mModel.getCustomerInforModel().getDateCmt());
        } else {
            layoutCmtDate.setVisibility(View.GONE);
            tvCmtPlace.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getContactPhone())) {
            layoutContactPhone.setVisibility(View.GONE);
        } else {
            layoutContactPhone.setVisibility(View.VISIBLE);
            tvContactPhone.setText(TextUtils.isEmpty(mModel.getCustomerInforModel().getContactPhone()) ? "" : mModel.getCustomerInforModel().getContactPhone());
        }

        if (mModel != null && !StringUtils.isEmpty(mModel.getCustomerInforModel().getPlaceOfIdNo()) ) {
            cmtPlaceLayout.setVisibility(View.VISIBLE);
            tvAddress.setText(mModel.getCustomerInforModel().getPlaceOfIdNo());
        } else {
            tvAddress.setText("");
            cmtPlaceLayout.setVisibility(View.GONE);
        }

        // The divider shows when any of the ID place, ID date or ID number is present.
        if(mModel != null &&
                (mModel != null && (!StringUtils.isEmpty(mModel.getCustomerInforModel().getPlaceOfIdNo()))
                        || !StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())
                        || !StringUtils.isEmpty(mModel.getCustomerInforModel().getCmt())
                )){
            deviderTtkh.setVisibility(View.VISIBLE);
        } else   deviderTtkh.setVisibility(View.GONE);
    }

    private void postEventBus(int index, boolean isFirst) {
        // Posts a step-index event and a fragment-index event with the same index, so the step
        // indicator and the shown page both move; this class passes indexes 0 to 3.
        EventBus.getDefault().post(new StepIndexEventBus(index, isFirst));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(index));
    }

    @Override
    public void onSuccess(OrderRequestResult data) {
        // Results are ignored when the fragment is not visible. Otherwise the order change is
        // broadcast, the progress is hidden and the server message goes into the result dialog,
        // whose buttons finish the activity.
        if (!isVisible()) return;
        EventBus.getDefault().post(new EventBusChangeOrder(true));
        if (isShowing()) {
            hideProgress();
        }

        showDialogConfirm(data.getData().getMessage());
    }

    @Override
    public void setData() {
        // Takes the order, profile and summary models from the activity, then rebuilds the offer
        // list from the package's cdt list.
        mModel = DkHoaMangActivity.getOrderRequestModel();
        infoProfileModel = ((DkHoaMangActivity) getActivity()).getInfoProfileModel();
        summaryPreToPosModel = ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel();
        // Applies the current typeSubmit before the list is rebuilt; the steps below may change it
        // again.
        setupViewWithType(typeSubmit);
        //XU LY VIEW

        listData.clear();

        // A package with offers shows the prepay section with the offer list open and the deposit
        // row hidden.
        if (mModel.getPackageChange() != null && mModel.getPackageChange().getCdt() != null && mModel.getPackageChange().getCdt().size() > 0) {
            layoutDongCuoc.setVisibility(View.VISIBLE);
            llTienDatCoc.setVisibility(View.GONE);
            listData.addAll(mModel.getPackageChange().getCdt());
            if (listData.size() > 0) {
                // Defaults to wallet prepay unless pay later was chosen earlier.
                if(!isSelectDCS) {
                    typeSubmit=TYPE_CUOC_DONG_TRUOC_BY_VIETTEL_PAY;
                }
                rlCuocDongTruoc.setVisibility(View.VISIBLE);
                llUuDaiCuocDongTruoc.setVisibility(View.VISIBLE);
                ivCuocDongTruoc.setImageResource(R.drawable.ic_radio_button_active);
                ivCuocDongSau.setImageResource(R.drawable.ic_radio_button_default);
                tvCuocDongTruoc.setTextColor(getResources().getColor(R.color.color_ee0033));
                tvCuocDongSau.setTextColor(getResources().getColor(R.color.color_727272));

                mTvBillDecs.setVisibility(View.VISIBLE);
                // Both branches hide the package info block and build the selectors. When the
                // image check fails, the first offer's price is stored and cdtDisplay is cleared
                // first.
                if ((((DkHoaMangActivity) getActivity()).getCheckImageCustomer())) {
                    mLLThongTinGoiCuoc.setVisibility(View.GONE);
                    initCdt();
                } else {
                    mLLThongTinGoiCuoc.setVisibility(View.GONE);
                    summaryPreToPosModel.setPriceCuocDongTruoc(listData.get(0).getPrice());
                    cdtDisplay = "";
                    initCdt();
                }

            } else mTvBillDecs.setVisibility(View.GONE);
        } else {
            // No offers means deposit mode. Online signing hides the prepay row; other ship types
            // hide the offline row. The deposit row is shown only for a non-zero deposit.
            ivCuocDongSau.setImageResource(R.drawable.ic_radio_button_active);
            tvSoTienDatCocChuyenDoi.setVisibility(View.VISIBLE);
            ivCuocDongTruoc.setImageResource(R.drawable.ic_radio_button_default);
            tvCuocDongSau.setTextColor(getResources().getColor(R.color.color_ee0033));
            tvCuocDongTruoc.setTextColor(getResources().getColor(R.color.color_727272));

            if (mModel.getShippingModel().getShipType() == Constant.ShipType.ONLINE.getValue()) {
                rlCuocDongTruoc.setVisibility(View.GONE);
            } else llHinhThucOffline.setVisibility(View.GONE);
            ivTraSauCuocDongTruoc.setImageResource(R.drawable.ic_checkbox_rectangle_red_uncheck);
            summaryPreToPosModel.setPriceCuocDongTruoc(null);
            if(mModel.getPackageChange()!=null) {
                if(mModel.getPackageChange().getDepositFee() == 0){
                    llTienDatCoc.setVisibility(View.GONE);
                } else llTienDatCoc.setVisibility(View.VISIBLE);
            }
            llUuDaiCuocDongTruoc.setVisibility(View.GONE);

            if ((mModel.getPackageChange() == null || mModel.getPackageChange().getCdt() == null
                    || mModel.getPackageChange().getCdt().isEmpty())) {
                layoutDongCuoc.setVisibility(View.GONE);
            }
        }
        // Replays the pay-later click so that an earlier deposit choice survives the rebuild.
        if(isSelectDCS){
            rlCuocDongSau.performClick();
        }
        // The blocks are filled in this order, and the final computeTotalMoney runs after
        // setupPaymentMethod may have replayed a method click.
        setupBlockThongTinDonHang();

        setupBlockThongTinKyHopDong();

        setupBlockThongTinKhachHang();

        settingTextClickable();

        setupPaymentMethod();

        computeTotalMoney();


    }

    @Override
    public void goToHome() {
        // Opens the main screen, clearing the activities above it through the clear-top and
        // new-task flags.
        Intent intent = new Intent(getContext(), NMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void hideKeyboard() {
        // Hides the soft keyboard using the focused view's window token, or the root view's token
        // when nothing has focus. Any exception is swallowed.
        try {
            if (getActivity() == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (getActivity().getCurrentFocus() != null) {
                if (imm != null)
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            } else {
                if (imm != null) imm.hideSoftInputFromWindow(getView().getRootView().getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void finishActivity() {
        // Reports RESULT_OK to the caller before closing the activity.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    private void checkVtPayIntegrate(String packageCode) {
        // Asks the server whether a wallet is linked. Status 0 shows the link dialog with the
        // returned URL. Status 1 caches the linked state and starts the prepay order. Status 13
        // shows the failure dialog with the server message, and any other status does nothing. A
        // non-zero error code shows the server message, and a network failure shows the link-error
        // text.
        DialogUtils.showProgressDialog(getActivity());
        String token = userLogin.getToken();
        if (token.isEmpty() || token.equals("")) {
            token = mUserNoLogin.getToken();
        }
        if (mCallVtPayCheckIntegration != null) {
            mCallVtPayCheckIntegration.cancel();
        }
        mCallVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(token);
        mCallVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        VtPayCheckIntegrationData data = response.body().getData();
                        if (data.getStatus() != null && data.getStatus() == 0) {
                            VtPayLinkConfirmDialog dialog = new VtPayLinkConfirmDialog();
                            dialog.setLinkUrl(data.getUrl());
                            dialog.show(getActivity().getSupportFragmentManager(), "vtPayLinkConfirmDialog");
                        } else if (data.getStatus() != null && data.getStatus() == 1) {
                            saveCheckIntegrateState(true);
                            initDataVtpay(packageCode);
                        } else if (data.getStatus() != null && data.getStatus() == 13) {
                            VtPayFailedDialog dialog = new VtPayFailedDialog();
                            dialog.setNote(response.body().getMessage());
                            dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                        }
                    } else {
                        Toast.showToastShort(getActivity(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                Toast.showToastShort(getActivity(), getActivity().getString(R.string.msg_vtpay_link_error));
            }
        });
    }

    public void checkVtPayState(String packageCode) {
        // Uses the cached "is_vtpay_integrated" flag to skip the server check once a link has been
        // confirmed.
        SharedPreferences sp = getActivity().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        boolean isIntegrated = sp.getBoolean("is_vtpay_integrated", false);
        if (isIntegrated) {
            initDataVtpay(packageCode);
        } else {
            checkVtPayIntegrate(packageCode);
        }
    }

    private void saveCheckIntegrateState(boolean state) {
        SharedPreferences sp = getActivity().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("is_vtpay_integrated", state);
        // commit writes the preference synchronously before the order call that follows.
        editor.commit();
    }

    private void initDataVtpay(String packageCode) {
        // Starts the wallet prepay order through the presenter, with the same token fallback and
        // the activity's QR shop id and sequence.
        String token = userLogin.getToken();
        if (token.isEmpty() || token.equals("")) {
            token = mUserNoLogin.getToken();
        }
        String shopIdQR = ((DkHoaMangActivity)getActivity()).shopIdQR;
        String stt = ((DkHoaMangActivity)getActivity()).sttQR;
        mPresenter.initPreToPost(token, mModel, packageCode,"APP", "220", shopIdQR, stt);
    }

    private void initLog() {
        // Sends a window-open tracking event; any failure is only printed.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
            trackingData.objectType = "THANH_TOAN";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void displayPackageCDSau() {
        // Package line for pay later: the service name, plus the checked offer's months while the
        // offer list is visible. The pay label shows the order's package price, and a blank name
        // hides the line.
        StringBuilder strPackage = new StringBuilder();
        if (mModel.getPackageChange() != null && !StringUtils.isEmpty(mModel.getPackageChange().getServiceName())) {
            strPackage.append(mModel.getPackageChange().getServiceName());
        }
        mPayPriceTv.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(mModel.getPackagePrice())));

        if (strPackage.toString().trim().length() == 0) {
            mPackageTv.setVisibility(View.GONE);
        } else {
            mPackageTv.setVisibility(View.VISIBLE);
            if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
                String month = "";
                if (listData != null && listData.size() > 0)
                    for (CdtPreToPosModel cdtPreToPosModel : listData) {
                        if (cdtPreToPosModel.isChecked()) {
                            month = " - " + cdtPreToPosModel.getMonth() + " tháng";
                        }
                    }
                String nameplan = strPackage.toString() + month;
                mPackageTv.setText(nameplan);
            } else mPackageTv.setText(strPackage.toString());
        }
    }

    public void displayPackageCDTruoc() {
        // Package line for prepay. cdtDisplay is appended with a dash, then the months while the
        // list is visible; service "X" with cdtDisplay "6T" and a 6-month offer gives "X-6T - 6
        // tháng".
        StringBuilder strPackage = new StringBuilder();
        if ((mModel.getPackageChange() != null) && !StringUtils.isEmpty(mModel.getPackageChange().getServiceName())) {
            strPackage.append(mModel.getPackageChange().getServiceName());

            if (!"".equals(cdtDisplay)) {
                strPackage.append("-" + cdtDisplay);
            }
        }
        mPayPriceTv.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(mModel.getPackagePrice())));

        if (strPackage.toString().trim().length() == 0) {
            mPackageTv.setVisibility(View.GONE);
        } else {
            if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
                String month = "";
                if (listData != null && listData.size() > 0)
                    for (CdtPreToPosModel cdtPreToPosModel : listData) {
                        if (cdtPreToPosModel.isChecked()) {
                            month = " - " + cdtPreToPosModel.getMonth() + " tháng";
                        }
                    }
                String nameplan = strPackage.toString() + month;
                mPackageTv.setText(nameplan);
            } else mPackageTv.setText(strPackage.toString());
        }

    }

    private void payNow(String cdt) {
        String token = userLogin.getToken();
        if (token.isEmpty() || token.equals("")) {
            token = mUserNoLogin.getToken();
        }

        // typeSubmit 1 sends an ATM/Visa pre-order with the QR data, and 2 goes through the wallet
        // check. Any other value sends nothing.
        switch (typeSubmit) {
            case 1:
              String shopIdQR = ((DkHoaMangActivity)getActivity()).shopIdQR;
              String sttQR = ((DkHoaMangActivity)getActivity()).sttQR;
              mPresenter.omiPreOrder(token, mModel, cdt,"APP", "220", shopIdQR, sttQR);
                break;
            case TYPE_CUOC_DONG_TRUOC_BY_VIETTEL_PAY:
                checkVtPayState(cdt);
                break;

        }
    }

    /**
     * Button ids for the fee popup; the SOURCE retention keeps the annotation out of the compiled
     * class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ID_BUTTON_POPUP_FEE {
        int PAY_LATER = 0;
        int PAY_NOW = 1;
    }

    private void showConfirmFeePopup(String cdt) {
        // Dismisses any earlier popup first so only one is shown. Outside touches cannot cancel
        // it, so the user must pick pay later or pay now.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new EasyDialogBuilder(getViewContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.thong_bao))
                .appendMargin(26)
                .appendText(mModel.getMessageRegisMoreThan30())
                .appendMargin(28)
                .appendButton(
                        getResources().getString(R.string.pay_later),
                        getResources().getString(R.string.pay_now),
                        buttonId -> onConfirmFeeChoice(cdt, buttonId),
                        ID_BUTTON_POPUP_FEE.PAY_LATER,
                        ID_BUTTON_POPUP_FEE.PAY_NOW)
                .appendMargin(24)
                .build();

        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    private void onConfirmFeeChoice(String cdt, @ID_BUTTON_POPUP_FEE int choice) {
        // Closes the popup, then routes pay later to the presenter and pay now to payNow with the
        // offer code captured when the popup was built.
        mDialog.dismiss();

        switch (choice) {
            case ID_BUTTON_POPUP_FEE.PAY_LATER:
                paylater();
                break;
            case ID_BUTTON_POPUP_FEE.PAY_NOW:
                payNow(cdt);
                break;
        }
    }

    private void paylater() {
        // want to pay later
        mPresenter.payLater();
    }

    private void hideDialog() {
        // Dismisses the result dialog only when it exists and is showing.
        if (dialogConfirm != null && dialogConfirm.isShowing()) {
            dialogConfirm.dismiss();
        }
    }

    @Override
    public void onClick(int buttonId) {
        // The confirm button closes the dialog, finishes the activity and then runs the survey
        // check for this flow.
        if (buttonId == ID_AGREE_ADD) {
            hideDialog();
            getActivity().finish();
            SurveyUtils.checkProcessSurveyV1("tra-truoc-tra-sau");
        }
    }

    private void showDialogConfirm(String message) {
        // Builds the result dialog. Its confirm button goes to onClick through ID_AGREE_ADD, and
        // its close button finishes the activity without the survey check.
        dialogConfirm = new EasyDialogBuilder(getViewContext())
                .appendMargin(26)
                .appendTittle("Thông báo")
                .appendMargin(30)
                .appendText(message, R.dimen.text_size_14sp, Typeface.DEFAULT, R.color.color_727272)
                .appendMargin(24)
                .appendButton("Đồng ý", ViewFactory.ButtonStatus.Active, this, ID_AGREE_ADD)
                .appendMargin(24)
                .setOnClickListenerCloseButtonCheckNull(v -> {
                    hideDialog();
                    getActivity().finish();
                })
                .build();

        dialogConfirm.show();
    }

    public void validateStep(){
        // Reports the terms state as the validity of step 4, when a presenter and listener exist.
        if(mPresenter!=null && mPresenter.getListener()!=null){
            mPresenter.getListener().onPositionValidate(4, isCheckedAccept);
        }
    }
}
