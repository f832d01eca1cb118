package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import strings.StringPool;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.tech.UIDialogSuccessCmgs;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.facebook.stetho.dumpapp.plugins.a_2;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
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
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

public class SummaryFragment extends ViewFragment<SummaryContract.Presenter> implements SummaryContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener , MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    private int mCurrentPayment;
    private OrderRequestModel mModel;
    private ListPayMethodModel listPayMethodModel;
    private Dialog mPaymentViettelPayFail;
    private String changeSimFee;
    private String policy;
    protected SharedPref mPref;

    private UserModel mToken;

    View line1;
    TextView mAppoinmentPlace;
    TextView mAppoinmentTime;
    LinearLayout mLayoutAppointment;
    TextView mNameStore;
    TextView mPayPriceTv;
    View rlBankPlus;
    View rootConfirm;
    TextView txtDescShip;

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public int getLayoutId() {
        // Runs before initLayout, so the layout choice reads the shared order model straight from
        // DkHoaMangActivity; the number-porting order type gets its own layout and every other
        // type gets the common summary layout.
        mModel = DkHoaMangActivity.getOrderRequestModel();
        if(mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            return R.layout.chuyen_mang_giu_so;
        }
        return com.sellania.myviettel.R.layout.fragment_summary;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(getActivity());
        mModel = DkHoaMangActivity.getOrderRequestModel();
        // Casts the host, so this fragment must be hosted by DkHoaMangActivity or this line throws
        // ClassCastException.
        mModel.setis3gOr4g(((DkHoaMangActivity) getActivity()).getIs3gOr4g());
        initPayment();
        listener();
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        checkConditionRb();
        updateVisibleCTT();
        // Number-porting orders hide the confirm block, the divider and the BankPlus row, and
        // record step 5 in the activity's static step counter.
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()){
            rootConfirm.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            rlBankPlus.setVisibility(View.GONE);
            DkHoaMangActivity.step5CMGS = 5;
        }
        //pre to pos order
        if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            txtDescShip.setText(getContext().getString(com.sellania.myviettel.R.string.tt_info) + StringPool.get(7806) + getViewContext().getResources().getString(com.sellania.myviettel.R.string.ky_hop_dong));
            mPayPriceTv.setTextColor(getViewContext().getResources().getColor(com.sellania.myviettel.R.color.color_1e2e2d));
        }
        // For change-SIM orders, the eSIM fee is fetched only when the SIM type matches; other SIM
        // types skip the request.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            String simType = mModel.getSimType();
            if (StringPool.get(7807).equalsIgnoreCase(simType)){
                mPresenter.getFeeOrderEsim(mToken.getToken(), StringPool.get(7808));
            }
        }
    }

    @Override
    public void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String orderCode, long amount) {
        this.listPayMethodModel = listPayMethodModel;

        mPresenter.onOpenCheckoutPaymentActivity(listPayMethodModel, orderCode, amount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 103 is handled, and data is then assumed non-null;
        // cancelled or other results leave the payment choice unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 103:
                    PayMethod payMethod = (PayMethod) data.getSerializableExtra(StringPool.get(7809));

                    // Maps the chosen method code to a payment type: one code gives 0, another
                    // gives 3, and anything else, including a null code, gives 4. The type is
                    // written to both the shared model and mModel.
                    if (payMethod.getCode() != null && payMethod.getCode().equals(StringPool.get(7810))) {
                        mCurrentPayment = 0;

                        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
                        mModel.getmPaymentModel().setmPaymentType(this.mCurrentPayment);

                    } else if (payMethod.getCode() != null && payMethod.getCode().equals(StringPool.get(7811))) {
                        mCurrentPayment = 3;

                        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
                        mModel.getmPaymentModel().setmPaymentType(this.mCurrentPayment);

                    } else {
                        mCurrentPayment = 4;

                        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
                        mModel.getmPaymentModel().setmPaymentType(this.mCurrentPayment);
                    }

                    setUpPay(payMethod);
                    setUpPaymentDetails(data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackChangeSimResult() {
        getActivity().finish();
    }

    @Override
    public void onBankplusPay(String account, BankModel bankModel) {
        // BankPlus sets type 1 and clears the card list, so the shared payment model holds only
        // the bank source.
        mCurrentPayment = 1;
        mCustomerBank = new CustomerBank() ;
        mCustomerBank.setAccount(account);
        mCustomerBank.setBankModel(bankModel);

        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmListCard(new RealmList<>());
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(account);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankModel(bankModel);

        resetPayment();
    }

    @Override
    public void onCardPay(RealmList<CardItem> cards) {
        // Card payment sets type 2 and nulls the BankPlus number and bank, the mirror image of
        // onBankplusPay.
        mCurrentPayment = 2;
        mCustomerCard = new CustomerCard();
        mCustomerCard.setCardItems(cards);

        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmListCard(cards);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(null);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankModel(null);

        resetPayment();
    }

    /**
     * Set only by the card and BankPlus callbacks and null until then. onSuccessOrder stamps the
     * order code on whichever is non-null and then persists it.
     */
    private CustomerCard mCustomerCard;
    private CustomerBank mCustomerBank;

    @Override
    public void onSuccessOrder(OrderRequestResult orderRequestResult, boolean isGoToSuccess, boolean isScreenContractInformation) {
        // Results for the contract-information screen and results arriving while the fragment is
        // not visible are dropped, with no Realm writes and no navigation.
        if (isScreenContractInformation) return;
        if(!isVisible()) {
            return;
        }
        // The draft is removed and the template is saved as sent before any dialog or screen is
        // shown.
        RealmController.with(getActivity()).deleteDraffByIsdn(mModel.getRealmKey());
        RealmController.with(getActivity()).saveTemplete(mModel.getCustomerInforModel().setSendOrder(true).setDateUpdate(new Date()));
        EventBus.getDefault().post(new EventBusChangeOrder(true));
        Intent intentSuccess = new Intent(getActivity(), SuccessActivity.class);
        intentSuccess.putExtra(StringPool.get(7817), mModel.getTypeNumber());
        intentSuccess.putExtra(StringPool.get(7818), mModel.getCustomerInforModel().getCmt());
        Intent intentVideoCallActivity = new Intent(getActivity(), VideoCallActivity.class);
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            String simType = mModel.getSimType();
            // For change-SIM, the matching SIM type with no existing order code goes to the
            // presenter's success view. Otherwise a dialog is shown whose message depends on
            // whether this was a new order (empty order code) or an update.
            if (StringPool.get(7819).equalsIgnoreCase(simType) && TextUtils.isEmpty(mModel.getOrderCode())){
                mPresenter.showViewSuccess(orderRequestResult);
            } else {
                String msg;
                if (TextUtils.isEmpty(mModel.getOrderCode())){
                    msg = getString(com.sellania.myviettel.R.string.msg_change_sim_success);
                } else {
                    msg = getString(com.sellania.myviettel.R.string.change_sim_update_success);
                }

                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setImgDialog(com.sellania.myviettel.R.drawable.ic_change_sim_success)
                        .setMessageTitle(StringPool.get(7820))
                        .setTextSizeTitleMessage(20.0F)
                        .setMessage(msg)
                        .setContentButtonSubmit(getString(R.string.done_))
                        .setButtonSubmisListerner(new DialogClickListener(this, 0))
                        .setButtonCloseListerner(new DialogClickListener(this, 1))
                        .isCancellable(false)
                        .build();
            }
        }
        else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()){
            String orderCode = "";
            String note = "";
            String title = "";
            String info = "";
            boolean isUpdateOrder = false;
            // Result data present means a new order with server values. Absent data is treated as
            // an update of the existing order code, with empty info and note.
            if (orderRequestResult.getData() != null){
                orderCode = orderRequestResult.getData().getOrderCode();
                info = orderRequestResult.getData().getMessage();
                note = orderRequestResult.getData().getNote();
                title = getContext().getResources().getString(com.sellania.myviettel.R.string.gui_yeu_cau_thanh_cong);
                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(orderRequestResult.getData().getOrderCode());
                }
                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(orderRequestResult.getData().getOrderCode());
                }
            } else {
                orderCode = mModel.getOrderCode();
                isUpdateOrder = true;
                title = getContext().getResources().getString(com.sellania.myviettel.R.string.yeu_cau_cap_nhat_thanh_cong);
                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(mModel.getOrderCode());
                }
                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(mModel.getOrderCode());
                }
            }
            if(mCustomerCard != null ) {
                RealmController.with(getActivity()).saveCustomerCardIsdn(mCustomerCard);
            }
            if(mCustomerBank != null ) {
                RealmController.with(getActivity()).saveCustomerBankIsdn(mCustomerBank);
            }
            new UIDialogSuccessCmgs.Builder(getActivity())
                    .setImgDialog(R.drawable.ic_success_vtid)
                    .setOrderInfo(info)
                    .setShowTvMessage(true)
                    .setNote(note)
                    .setUpdateOrder(isUpdateOrder)
                    .setOrderCode(orderCode)
                    .setMessageTitle(title)
                    .setContentButtonSubmit(getString(R.string.done_))
                    .setButtonSubmisListerner(new DialogClickListener(this, 2))
                    .setButtonCloseListerner(new DialogClickListener(this, 3))
                    .isCancellable(false)
                    .build();
        }
        else {
            // Stays empty when the result has no data, so the undone order code saved below is
            // then empty too.
            String orderCode = "";
            showProgress();
            // The action extra is 0 for a new order and CAP_NHAT when the shared model already
            // carries an order code.
            if (StringUtils.isEmpty(DkHoaMangActivity.getOrderRequestModel().getOrderCode())) {
                intentSuccess.putExtra(StringPool.get(7821), 0);
            } else {
                intentSuccess.putExtra(StringPool.get(7821), Constant.ActionType.CAP_NHAT.getValue());
            }
            if (orderRequestResult.getData() != null) {
                orderCode = orderRequestResult.getData().getOrderCode();
                intentSuccess.putExtra(StringPool.get(7824), orderRequestResult.getData().getOrderCode());
                intentSuccess.putExtra(StringPool.get(7823), orderRequestResult.getData().getMessage());
                intentSuccess.putExtra(StringPool.get(7822), orderRequestResult.getData().getNote());
                intentSuccess.putExtra(StringPool.get(7825), StringPool.get(7826));
                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(orderRequestResult.getData().getOrderCode());
                }
                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(orderRequestResult.getData().getOrderCode());
                }
                intentVideoCallActivity.putExtra(StringPool.get(7824), orderRequestResult.getData().getOrderCode());
            } else {
                intentSuccess.putExtra(StringPool.get(7824), mModel.getOrderCode());
                intentSuccess.putExtra(StringPool.get(7823), "");
                intentSuccess.putExtra(StringPool.get(7822), "");
                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(mModel.getOrderCode());
                }
                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(mModel.getOrderCode());
                }
            }

            if (mCustomerCard != null) {
                RealmController.with(getActivity()).saveCustomerCardIsdn(mCustomerCard);
            }
            if (mCustomerBank != null) {
                RealmController.with(getActivity()).saveCustomerBankIsdn(mCustomerBank);
            }
            // The progress shown above is hidden only if it is still showing.
            if (isShowing()) {
                hideProgress();
            }
            // The extra is added only when the type number is 11.
            if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 11) {
                intentSuccess.putExtra(StringPool.get(7827), DkHoaMangActivity.getOrderRequestModel().getTypeNumber());
            }
            // For presenter status 1 or 3, the order code is kept as undone first, and the
            // video-call flag then decides between the video-call screen and the success screen.
            if (mPresenter.getStatus() == 1 || mPresenter.getStatus() == 3) {
                UserModel.saveUndoneSimSoOrderCode(getViewContext(), orderCode);

                if (UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(getViewContext())) {
                    getActivity().startActivity(intentVideoCallActivity);
                } else {
                    // isGoToSuccess true suppresses the success screen. The event-bus path always
                    // passes true.
                    if (!isGoToSuccess) {
                        getActivity().startActivity(intentSuccess);
                    }
                }
            } else {
                if (!isGoToSuccess) {
                    getActivity().startActivity(intentSuccess);
                }
            }
            // The host activity finishes on every branch of this generic path.
            getActivity().finish();
        }
    }

    @Override
    public void onPaymentViettelPayFail() {
        // The dialog is kept in a field so the button callback can dismiss the same instance.
        mPaymentViettelPayFail = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 20, com.sellania.myviettel.R.drawable.ic_error_add_member_v5, 15)
                .appendText(getString(com.sellania.myviettel.R.string.thanh_toan_purchase_fail))
                .appendMargin(15)
                .appendButton(getString(com.sellania.myviettel.R.string.back_), new InterfaceContract.Button() {
                    @Override
                    public void onClick(int i) {
                        SummaryFragment.getPaymentViettelPayFail(SummaryFragment.this).dismiss();
                    }
                }, 1)
                .appendMargin(15)
                .build();
        mPaymentViettelPayFail.show();
    }

    public void getOtpBuySim(String msisdn, String isdn, final boolean isPackageFromShop, final boolean isChangeSimRequest) {
        // Without a connection, only a toast is shown and no request is sent.
        if (!NetworkUtils.isConnect(getContext())) {
            android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        // Final copies are made for capture by the anonymous callback.
        final String finalMsisdn = msisdn;
        final String finalIsdn = isdn;
        NetWorkController.getOtpBuySim(msisdn, isdn, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                android.widget.Toast.makeText(SummaryFragment.this.getContext(), SummaryFragment.this.getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // The server message is toasted whatever the error code, and body() is assumed
                // non-null. Only error code 0 continues the OTP flow.
                android.widget.Toast.makeText(SummaryFragment.this.getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                if (response.body().getErrorCode() == 0) {
                    SummaryFragment.relayCallOtpBuySimSuccess(SummaryFragment.this, finalMsisdn, finalIsdn, isPackageFromShop, isChangeSimRequest);
                }
            }
        });
    }

    @Override
    public void getTerm() {
        showProgress();
        mPresenter.getTerm(mToken.getToken());
    }

    @Override
    public void onShipModelComplete() {
        mModel = DkHoaMangActivity.getOrderRequestModel();
        // The appointment block is shown only when the order carries a shop id. The store and
        // calendar are then assumed present.
        if (!DialogWindowHelper.isShopIdEmpty(mModel)) {
            mLayoutAppointment.setVisibility(View.VISIBLE);
            mNameStore.setText(mModel.getShippingModel().getStoreModel().getStore_name());
            mAppoinmentTime.setText(new StringBuilder(StringPool.get(7814)).append(mModel.getShippingModel().getCalendarShop().getDate()).append(StringPool.get(7815)).append(mModel.getShippingModel().getCalendarShop().getTimeFromTo()).toString());
            a_2.s(mAppoinmentPlace, StringPool.get(7816), mModel.getShippingModel().getStoreModel().getStore_address());
        } else {
            mLayoutAppointment.setVisibility(View.GONE);
        }

    }

    /**
     * Delivered on the main thread. The result is built with only an order code, so on the generic
     * path message and note extras are null and the success screen is not started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderCode(@NotNull MVEventBusOrderCode orderCodeEvent) {
        OrderRequestResult orderRequestResult = new OrderRequestResult();
        OrderRequestResultModel orderRequestResultModel = new OrderRequestResultModel();
        orderRequestResultModel.setOrderCode(orderCodeEvent.getOrderCode());
        orderRequestResult.setData(orderRequestResultModel);
        onSuccessOrder(orderRequestResult, true, orderCodeEvent.isScreenContractInformation());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preference values are read once per fragment creation.
        mPref = new SharedPref(getContext());
        changeSimFee = mPref.getString(StringPool.get(7812), "");
        policy = mPref.getString(StringPool.get(7813), "");
        // Registered for the whole create-to-destroy span, so events can arrive while the fragment
        // is hidden; onSuccessOrder's visibility check drops those. Must stay paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
