package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.myclip.featuregame.moreplay.CallbackRouter;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.InitPaymentEvent;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.eventbus.MVEventBusOrderCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter> implements SummaryBuySimContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    public void getOtpBuySim(String isdn, String orderId, boolean isSelectedPackage, boolean isChangeSimRequest) {

        // With no connection a toast is shown and no progress dialog or request is started.
        if (!NetworkUtils.isConnect(getContext())) {
            android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpBuySim(isdn, orderId, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                android.widget.Toast.makeText(SummaryBuySimFragment.this.getContext(), SummaryBuySimFragment.this.getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // The server message is toasted on every success response. Only errorCode 0 moves
                // on to the OTP-success step.
                android.widget.Toast.makeText(SummaryBuySimFragment.this.getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                if(response.body().getErrorCode() == 0) {
                    SummaryBuySimFragment.invokeCallOtpBuySimSuccess(SummaryBuySimFragment.this, isdn, orderId, isSelectedPackage, isChangeSimRequest);
                }

            }
        });
    }
    @Override
    public void checkBalanceVTPFail(String message, int what, String msisdn) {
        // A what code of 4 shows an image dialog with a link button. Any other code builds a
        // generic notice dialog held in dialogConfirm.
        if(4 == what) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_change_password_error_new)
                    .setMessage(message)
                    .setContentButtonSubmit("Li\u00ean k\u00ea\u0301t ngay")
                    .setMarginBottom()
                    .setButtonSubmisListerner(new CallbackRouter(3, this, msisdn))
                    .build();
        } else {
            dialogConfirm = new EasyDialogBuilder(requireActivity())
                    .appendMargin(0)
                    .appendText("", R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), com.sellania.myviettel.R.color.color_B5B4B4)

                    .appendMargin(14)
                    .appendText(getString(com.sellania.myviettel.R.string.thong_bao), R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, R.dimen.size_14sp,
                            TypefaceNew.getTypefaceRobotoRegular(requireActivity()), com.sellania.myviettel.R.color.color_727272)
                    .appendMargin(20)
                    .appendText(getResources().getString(R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), com.sellania.myviettel.R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(com.sellania.myviettel.R.string.dong), new SummaryBuySimDialogListener(this, 2), 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(new SummaryFragmentClickListener(this, 1))
                    .appendMargin(20)
                    .build();
        }
    }


    private CustomerCard mCustomerCard;
    private int mCurrentPayment;
    private DialogContainerView memberDialog;
    private CustomerBank mCustomerBank;
    private Dialog mPaymentViettelPayFail;
    private OrderRequestModel mModel;
    private UserModel mToken;
    TextView mAppoinmentTime;
    TextView mAppoinmentPlace;
    LinearLayout mLayoutAppointment;
    TextView mNameStore;
    TextView txtDescShip;
    LinearLayout llDieuKhoanThanhToan;
    LinearLayout llContactPhone;
    ImageView imgCusEdit;
    ImageView imgGiayToEdit;
    /**
     * Starts empty, not null, so it has a value before checkShowRule assigns one.
     */
    private String terms = "";
    private String policy;
    private DialogContainerView dialogConfirm;
    RelativeLayout rlPayMethod;
    LinearLayout llPaymentDetails;
    TextView mPayPriceTv;
    LinearLayout llContactPhoneEdt;
    private String changeSimFee;

    View rootConfirm;
    View line1;
    View mPurchaseBankPlusLayout;

    @Override
    public void onBackChangeSimResult() {
        // Ending the change-SIM result closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    protected SharedPref mPref;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        // Both preference reads fall back to an empty string when the key is absent.
        changeSimFee = mPref.getString("changeSimFee", "");

        policy = mPref.getString("required_switch_telco", "");
        // Registration here is paired with unregister in onDestroy. The subscription therefore
        // spans the whole fragment lifetime, not just the view's.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event carries only an order code. A result holding just that code is built and handed to
     * onSuccessOrder, as a server response would be.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderCode(@NotNull MVEventBusOrderCode event) {
        OrderRequestResult result = new OrderRequestResult();
        OrderRequestResultModel data = new OrderRequestResultModel();
        data.setOrderCode(event.getOrderCode());
        result.setData(data);
        onSuccessOrder(result.getData(), true, event.isScreenContractInformation());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitPayment(@NotNull InitPaymentEvent event) {
        // A false flag leaves the payment views as they are. This event only ever hides them.
        if(event.isInitPayment()){
            rlPayMethod.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);
        }
    }
    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        mToken = UserModel.loadData(getActivity());
        // The order model comes from the host activity and must be in place before the steps below
        // read it. The cast requires the host to be DkHoaMangActivity.
        mModel = DkHoaMangActivity.getOrderRequestModel();
        mModel.setis3gOr4g(((DkHoaMangActivity) getActivity()).getIs3gOr4g());
        initPay();
        listener();
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        checkConditionRb();
        updateTotalPayment();
        // For CH_MANG_GIU_SO orders the confirm row and the BankPlus purchase layout are hidden,
        // and the activity's step5CMGS is set to 5.
        if(DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            rootConfirm.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            mPurchaseBankPlusLayout.setVisibility(View.GONE);
            DkHoaMangActivity.step5CMGS = 5;
        }
        if(mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()){
            txtDescShip.setText(getContext().getString(com.sellania.myviettel.R.string.tt_info) + " " + getViewContext().getResources().getString(com.sellania.myviettel.R.string.ky_hop_dong));
            mPayPriceTv.setTextColor(getViewContext().getResources().getColor(com.sellania.myviettel.R.color.color_1e2e2d));
        }
        // The terms layout applies only to POS or PRE orders that either ship to HOME with the
        // AI-identify flag on, or use BUY_STAFF shipping. Every other order hides it.
        if ((DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()
                || DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue())
                && ((mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(),mModel) )
                || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue())) {
            llContactPhoneEdt.setVisibility(View.GONE);
            llDieuKhoanThanhToan.setVisibility(View.VISIBLE);
            // The read-only contact phone row is shown only when a contact phone exists. Otherwise
            // it keeps whatever visibility the layout gave it.
            if(!StringUtils.isEmpty(mModel.getCustomerInforModel().getContactPhone())){
                llContactPhone.setVisibility(View.VISIBLE);
            }
            imgCusEdit.setVisibility(View.GONE);
            imgGiayToEdit.setVisibility(View.GONE);
            initFormItemEvent();
            // checkShowRule runs before setProvisions, so terms already holds the stored value
            // when provisions are set.
            checkShowRule();
            setProvisions();
        } else {
            llDieuKhoanThanhToan.setVisibility(View.GONE);
        }
    }

    public void checkShowRule(){
        // The stored token is reloaded here rather than read from mToken. With a non-empty token
        // the signing-contract terms are used, otherwise the non-signing ones. A missing key
        // yields an empty string.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())){
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        } else {
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_NOT_SIGNING_CONTRACT, "");
        }
    }

    @Override
    public void clickConfirm(String otpBuySim, boolean isSelectedPackage, boolean isChangeSimRequest) {
        // The OTP is stored on the model before sending so that the request carries it.
        mModel.setCodeOtpBuySim(otpBuySim);
        mPresenter.sendRequest(mModel, mToken, isSelectedPackage, isChangeSimRequest);
    }

    public void dialogReceiveOrderSuccess(String message){
        memberDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendText(getString(R.string.tiep_nhan_don_hang_thanh_cong),R.dimen.size_16sp, TypefaceNew.getTypefaceSFProTextBold(this.getContext()),com.melmeno.hybrid.R.color.black,Gravity.CENTER)
                , 17,com.sellania.myviettel.R.drawable.ic_success_add_member_v5,35)
                .appendText(message,R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(this.getContext()),com.sellania.myviettel.R.color.violet_color_text,Gravity.CENTER)
                .appendMargin(41)
                .appendButton(getResources().getString(R.string.video_call), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                    @Override
                    public void onClick(int which) {
                        SummaryBuySimFragment.getMemberDialog(SummaryBuySimFragment.this).dismiss();
                        Toast.showToast(getContext(),"ABCDE");
                    }
                },1)
                .appendMargin(21)
                .build();
        memberDialog.show();
    }

    @Override
    public void onBankplusPay(String account, BankModel bankModel) {
        mCurrentPayment = 1;
        mCustomerBank = new CustomerBank();
        mCustomerBank.setAccount(account);
        mCustomerBank.setBankModel(bankModel);
        // BankPlus is payment type 1. The card list is replaced with an empty list so no card data
        // from an earlier card payment stays on the order.
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmListCard(new RealmList<>());
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(account);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankModel(bankModel);
        resetPayment();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }
    @Override
    public void onPaymentViettelPayFail() {
        mPaymentViettelPayFail = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext())
                , 20,com.sellania.myviettel.R.drawable.ic_error_add_member_v5,15)
                .appendText(getString(com.sellania.myviettel.R.string.thanh_toan_purchase_fail))
                .appendMargin(15)
                .appendButton(getString(com.sellania.myviettel.R.string.back_),new InterfaceContract.Button() {
                    @Override
                    public void onClick(int which) {
                        SummaryBuySimFragment.getPaymentViettelPayFail(SummaryBuySimFragment.this).dismiss();
                    }
                },1)
                .appendMargin(15)
                .build();
        mPaymentViettelPayFail.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a successful VT pay link, the order is resent with flags read from the host
        // intent, which default to false. The flag is then cleared so later resumes do not send
        // the order again.
        if (getPresenter().isLinkVTPaySuccess()) {
            boolean isSelectedPackage = getViewContext().getIntent().getBooleanExtra("IS_SELECTED_PACKAGE", false);
            boolean isChangeSimRequest = getViewContext().getIntent().getBooleanExtra("IS_CHANGE_SIM_REQUEST", false);
            getPresenter().sendRequest(mModel, mToken, isSelectedPackage, isChangeSimRequest);
            getPresenter().setLinkVTPaySuccess(false);
        }
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void getTerm() {
        showProgress();
        mPresenter.getTerm(mToken.getToken());
    }

    @Override
    public void onCardPay(RealmList<CardItem>  cardItems){
        mCurrentPayment = 2;
        mCustomerCard = new CustomerCard();
        mCustomerCard.setCardItems(cardItems);
        // Card payment is type 2. The BankPlus number and bank model are nulled so only one
        // method's details stay on the order.
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmListCard(cardItems);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(null);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankModel(null);
        resetPayment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 103 is handled. COD maps to payment type 0, VTPAY to 3, MOMO to 5,
        // ZALO to 6, and every other code to 4. A null code leaves mCurrentPayment and the stored
        // type unchanged, yet setUpPay and setUpPaymentDetails still run.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
            if(payMethod.getCode() != null) {
                if (payMethod.getCode().equals("COD")) {
                    mCurrentPayment = 0;
                } else if (payMethod.getCode().equals("VTPAY")) {
                    mCurrentPayment = 3;
                } else {
                    mCurrentPayment = 4;
                    switch (payMethod.getCode()) {
                        case "VNPAY_VISA":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("VNPAY_VISA");
                            break;

                        case "MOMO":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("MOMO");
                            mCurrentPayment = 5;
                            break;


                        case "ZALO":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("ZALO");
                            mCurrentPayment = 6;
                            break;

                        case "VNPAY_ATM":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("VNPAY_ATM");
                            break;

                        case "VNPAY_QRCODE":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("VNPAY_QRCODE");
                            break;

                        // An unrecognised code keeps payment type 4 but stores an empty VNPAY
                        // method, so it never keeps the value from an earlier pick.
                        default:
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("");
                            break;

                    }
                }
                // The type is written to the activity's order model and to mModel, so both
                // references hold it whether or not they point to the same object.
                DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
                mModel.getmPaymentModel().setmPaymentType(mCurrentPayment);
            }
            setUpPay(payMethod);
            setUpPaymentDetails(data);
        }
    }

    @Override
    public void onShipModelComplete() {
        mModel = DkHoaMangActivity.getOrderRequestModel();
        // Without a shop id the appointment block is hidden. Otherwise the store name, the date
        // with its time range, and the store address are filled in.
        if (DialogWindowHelper.isShopIdEmpty(mModel)){
            mLayoutAppointment.setVisibility(View.GONE);
        }else{
            mLayoutAppointment.setVisibility(View.VISIBLE);
            mNameStore.setText(mModel.getShippingModel().getStoreModel().getStore_name());
            // The date line joins the prefix, the shop calendar date and its time range, separated
            // by a space.
            String date = "Ng\u00e0y: " + mModel.getShippingModel().getCalendarShop().getDate() + " " + mModel.getShippingModel().getCalendarShop().getTimeFromTo();
            mAppoinmentTime.setText(date);
            TextView title = mAppoinmentPlace;
            String tag = "T\u1ea1i: ";
            String msg = mModel.getShippingModel().getStoreModel().getStore_address();
            com.facebook.stetho.dumpapp.plugins.a_2.s(title,tag,msg);
        }
    }
}
