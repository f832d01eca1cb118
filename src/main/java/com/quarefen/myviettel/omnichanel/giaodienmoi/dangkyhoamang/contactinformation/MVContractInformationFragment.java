/*
 * Runs the contract-document step of the order flow: it lists the order's electronically signed
 * records plus an appended signature row, lets the user print a record or sign, and then submits
 * the order. A successful signature upload enables the continue button. Continue runs a
 * purchase-limit check through the presenter. On success it either looks up the customer by ID
 * number first or sends the order directly, and the order result is then persisted and a follow-up
 * screen opened. The order itself lives in the static model that
 * DkHoaMangActivity.getOrderRequestModel() returns, which this fragment reads and updates, so
 * initLayout must run before the success callbacks that use mModel.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimCallbackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.adapter.MVBillBuySimAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.RequestPrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.eventbus.MVEventBusOrderCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Acts as the VIPER view for its presenter and as the adapter's row-click listener, and receives
 * order-code events from EventBus for its whole lifetime between onCreate and onDestroy.
 */
public class MVContractInformationFragment extends ViewFragment<MVContractInformationContract.Presenter> implements MVContractInformationContract.View, MVBillBuySimAdapter.OnBillBuySimItemListener {
    /**
     * Argument key for the parcelable list of records that initLayout reads once and then clears.
     */
    public static final String ORDER_RESULT_DATA = "ORDER_RESULT_DATA";
    RecyclerView mRcvBillBuySim;
    UIButtonCustom mBtnContinue;
    /**
     * Rows shown by the adapter: the filtered records followed by the signature row, which is
     * always last; after each edit here the adapter is refreshed with notifyDataSetChanged.
     */
    private List<GetRecordsPre2PosResult.Data> mDataRecordBuySim = new ArrayList<>();
    private MVBillBuySimAdapter mAdapter;
    private OrderRequestModel mModel;
    /**
     * Index of the signature row, recorded when it is clicked; resultUploadImage writes the upload
     * status and bitmap at this index, so it must point at the row that started the upload.
     */
    private int mPositionAdapter = 0 ;
    /**
     * True only after a signature upload succeeds; it drives whether the continue button is
     * enabled.
     */
    private boolean isSuccessSign = false;
    /**
     * Holds at most one error dialog: showPopupError dismisses any showing one before building the
     * next, and the confirm and cancel handlers dismiss it.
     */
    private DialogContainerView dialogConfirm;
    private UserModel mToken;
    /**
     * Created empty in initLayout; onSuccessOrder fills in the order code and payment details,
     * then stores this and mCustomerBank through RealmController.
     */
    private CustomerCard mCustomerCard;
    private CustomerBank mCustomerBank;
    /**
     * Kept as a field so the dialog's own button callback can dismiss it.
     */
    private Dialog mPaymentViettelPayFail;

    public MVContractInformationFragment() {
    }

    public static MVContractInformationFragment getInstance() {
        return new MVContractInformationFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View mRoot) {
        super.bindViewsByRBKPlugin(mRoot);
        mRcvBillBuySim = mRoot.findViewById(R.id.rcv_bill_buy_sim);
        // The button id comes from a different R class than the list id, so both layouts' ids must
        // exist in fragment_contract_information.
        mBtnContinue = mRoot.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        Bundle bundle = getArguments();
        if (bundle != null) {
            List<GetRecordsPre2PosResult.Data> data = bundle.getParcelableArrayList(ORDER_RESULT_DATA);
            // A missing or empty list leaves the current rows untouched, and isSuccessSign keeps
            // its current value.
            if (data != null && data.size() > 0) {
                isSuccessSign = false;
                mDataRecordBuySim.clear();
                for (GetRecordsPre2PosResult.Data data1 : data) {
                    // Keeps only records whose electronic-sign flag is exactly "1"; for example,
                    // flags "1", "0", "1" give two rows, and the appended signature row makes
                    // three.
                    if ("1".equals(data1.getElectronicSign())) {
                        mDataRecordBuySim.add(data1);
                    }
                }
                // This row has record code "CHUKY", which onItemClicked sends to signing instead
                // of printing.
                mDataRecordBuySim.add(new GetRecordsPre2PosResult.Data(getString(R.string.signature), "CHUKY", "1", null, 0));
                // Clearing the arguments means a later initLayout finds no list and skips this
                // block, so a second signature row is never appended.
                bundle.clear();
            }
        }
        mCustomerCard = new CustomerCard();
        mCustomerBank = new CustomerBank();
        mToken = UserModel.loadData(getActivity());
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // Caches the shared order model for onSuccessOrder and dialogChangeSuccess, which read it
        // without going through the activity.
        mModel = DkHoaMangActivity.getOrderRequestModel();
        mAdapter = new MVBillBuySimAdapter(MVContractInformationFragment.this, getViewContext(), mDataRecordBuySim);
        mRcvBillBuySim.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvBillBuySim.setAdapter(mAdapter);
        // The button stays disabled until resultUploadImage reports a successful signature upload.
        if (!isSuccessSign)
            mBtnContinue.statusDisable();
    }

    /**
     * Sends the customer's ID number (getCmt) and contact phone to the limit check. The progress
     * dialog is shown before the presenter call, whose answer comes back through
     * checkLimitBuySimSuccess or checkLimitBuySimFailed.
     */
    public void onClicked(View v) {
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_continue) {
            DkHoaMangActivity mActivity = (DkHoaMangActivity) getActivity();
            String userId = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().getCmt();
            DkHoaMangActivity mActivity1 = (DkHoaMangActivity) getActivity();
            String isdn = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().getContactPhone();
            DialogUtils.showProgressDialog(getActivity());
            mPresenter.checkLimitBuySim(userId, isdn);
        }
    }

    /**
     * Picks the message from the order code: with no order code it shows change_sim_success, and
     * with one it shows change_sim_update_success. The dialog cannot be cancelled, so the user
     * must leave through one of its two listeners.
     */
    private void dialogChangeSuccess() {
        String message;
        if (TextUtils.isEmpty(mModel.getOrderCode()))
            message = getString(R.string.change_sim_success);
        else
            message = getString(R.string.change_sim_update_success);
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(R.drawable.icon_gift_success)
                .setMessage(message)
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.done_))
                .setButtonSubmisListerner(new DialogClickListener(this, 0))
                .setButtonCloseListerner(new DialogClickListener(this, 1))
                .isCancellable(false)
                .build();
    }

    /**
     * Dismisses the dialog and finishes the activity. The survey check for "doi-sim" then runs
     * unless mToken.isCoDinhAccount() is true.
     */
    private void onChangeSuccessDismiss2(Dialog dialog) {
        dialog.dismiss();
        if (getActivity() != null)
            getActivity().finish();
        if (!mToken.isCoDinhAccount())
            SurveyUtils.checkProcessSurvey("doi-sim", getActivity());
    }

    private void onChangeSuccessDismiss3(Dialog dialog) {
        dialog.dismiss();
        if (getActivity() != null)
            getActivity().finish();
        if (!mToken.isCoDinhAccount())
            SurveyUtils.checkProcessSurvey("doi-sim", getActivity());
    }

    /**
     * Only index 3 navigates, by posting fragment index 2 and step 2 with the confirm flag set;
     * the dialog is dismissed for every index.
     */
    private void onPopupErrorConfirm(int index, int position) {
        if (index == 3)
            postEvenBusBack(2, 2, true, index);
        dialogConfirm.dismiss();
    }

    private void onPopupErrorCancel(View view) {
        dialogConfirm.dismiss();
    }

    /**
     * Posts the fragment change first and the step change second, both on the default EventBus, so
     * subscribers see them in that order.
     */
    private void postEvenBusBack(int stepIndex, int index, boolean isShowConfirm, int indexNumber) {
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(index));
        EventBus.getDefault().post(new StepIndexEventBus(stepIndex, isShowConfirm, indexNumber));
    }

    /**
     * The ite value is passed through to the accept button's SummaryBuySimCallbackListener
     * together with id 2, and the close button goes through ClickDispatcher with code 9.
     */
    private void showPopupError(String message, int ite) {
        int id = 2;
        if (dialogConfirm != null && dialogConfirm.isShowing()) dialogConfirm.dismiss();
        dialogConfirm = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()),
                40,
                R.drawable.error_dialog_ic,
                18)
                .appendTittle(getActivity().getString(com.sellania.vietteldiscovery.R.string.notify))
                .appendMargin(8)
                .appendText(message,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getActivity()),
                        R.color.color_text_defaucuoc)
                .appendMargin(28)
                .appendButton(getActivity().getString(R.string.text_accept), new SummaryBuySimCallbackListener(this, ite, id), 1)
                .appendMargin(24)
                .setOnClickListenerCloseButton(new ClickDispatcher(this, 9))
                .build();
        dialogConfirm.show();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_contract_information;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so order-code events also reach
        // the fragment while its view is not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void callOmiPreOrderMoMoSuccess(String url) {
        // These application-wide statics are set before the launch attempt, so they hold whether
        // the payment URL opens or the store-page fallback runs.
        ApplicationController.type_screen_payment = "thanh_toan_mua_sim_tai_nha";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tat_ca_sim_so";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // startActivity throws when no installed app handles the URL, which sends control to
            // the catch branch.
            startActivity(intent);
        } catch (Exception e) {
            // MoMo app not available: open its store page instead
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(i);
        }

    }

    @Override
    public void checkLimitBuySimSuccess() {
        // Runs after the limit check passes; progress and the order request continue in the
        // presenter.
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        OrderRequestModel mOrderRequestModel = activity.getOrderRequestModel();

        // Takes the customer-lookup path only when the front card, back card, signature and face
        // URLs are all present. For example, an empty face URL, or a null model, goes straight to
        // sendRequest with a null customer id.
        if (mOrderRequestModel != null && !Utils.isNullOrEmpty(mOrderRequestModel.getUrlCardFront()) && !Utils.isNullOrEmpty(mOrderRequestModel.getUrlCardBack())
                && !Utils.isNullOrEmpty(mOrderRequestModel.getUrlSign()) && !Utils.isNullOrEmpty(mOrderRequestModel.getUrlFace())) {
            CustomerInfo customerInfo = mOrderRequestModel.getCustomerInfoDataScanByAIV2();
            ShippingModel shippingModel = mOrderRequestModel.getShippingModel();
            String address = null;
            String newsCode = null;
            if (shippingModel != null) {
                address = shippingModel.getDetailAddShip();
                // Uses the hamlet id when one is set and otherwise falls back to the commune id.
                newsCode = StringUtils.isNullOrEmpty(shippingModel.getHamletsShipId()) ? shippingModel.getCommunesShipId() : shippingModel.getHamletsShipId();
            }
            String customerType = mOrderRequestModel.getCustomerInforModel() != null ? mOrderRequestModel.getCustomerInforModel().getSex() : null;
            String serviceType = mOrderRequestModel.getPackageChange() == null ? "" : mOrderRequestModel.getPackageChange().getServiceCode();
            // The boolean argument is true only when the order type number equals
            // Constant.OrderType.PRE.
            MVGetCustomerInfoByIdNoRequest requestModel = new MVGetCustomerInfoByIdNoRequest(UserModel.loadData(getActivity()).getToken(), customerInfo, mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue(), address,
                    newsCode, customerType, serviceType);
            mPresenter.callGetCustomerInfoByIdNo(requestModel);
        } else {
            // Sends the order without a customer id.
            mPresenter.sendRequest(mOrderRequestModel, UserModel.loadData(getActivity()), null);
        }
    }

    @Override
    public void checkLimitBuySimFailed(String message, int i) {
        // Shows the server message in the error dialog and forwards i as the dialog's ite value.
        showPopupError(message, i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetCustomerInfoByIdNoSuccess(MVGetCustomerInfoByIdNoData data) {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // Passes the looked-up customer id into the order request, or null when the lookup
        // returned no data.
        mPresenter.sendRequest(activity.getOrderRequestModel(),
                UserModel.loadData(getActivity()), data == null ? null : data.getCustId());
    }

    @Override
    public void hideKeyboard() {
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onItemClicked(int position) {
        // Dispatches on the row's record code: the signature row opens signing and remembers its
        // position, and every other row requests a printable document.
        String recordCode = mDataRecordBuySim.get(position).getRecordCode();
        if ("CHUKY".equals(recordCode)) {
            mPositionAdapter = position;
            mPresenter.pushViewSign();
        } else {
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            // Printing assumes the model already holds a shipping model, a pay-bill method and a
            // bill-notify type. An empty service code is sent when no package is chosen.
            OrderRequestModel model = DkHoaMangActivity.getOrderRequestModel();
            // The service code and the pay-bill and notify-bill codes are taken from the current
            // shared model at click time, so the print reflects the latest edits.
            mPresenter.printRecordBuySim(new RequestPrintRecordBuySim(recordCode, model.getIsdn(),
                    model.getPackageChange() == null ? "" : model.getPackageChange().getServiceCode(), model.getShippingModel().getPayBillMethod().getCode(),
                    model.getShippingModel().getNotifyBillTypeShip().getCode(), new RequestPrintRecordBuySim.Customer(model),
                    new RequestPrintRecordBuySim.BillAddress(model), model.getTermsArrayString()));
        }
    }

    @Override
    public void printRecordBuySimSuccess(String link) {
        // A non-empty link opens WebViewZoomActivity with it as the "LINK" extra; an empty link
        // only shows the default error toast.
        if (!StringUtils.isEmpty(link)) {
            Intent mIntent = new Intent(getViewContext(), WebViewZoomActivity.class);
            mIntent.putExtra("LINK", link);
            getViewContext().startActivity(mIntent);
        } else {
            Toast.makeText(getViewContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void resultUploadImage(String recordCode, Bitmap bitmapSuccess, boolean isSuccess, String erroUploadImage, MVImageUpload dataUpload) {
        // On success the row gets status 0 and the signed bitmap. The upload metadata is stored as
        // Gson JSON in the model's sign URL, which checkLimitBuySimSuccess later requires to be
        // non-empty.
        if (isSuccess) {
            isSuccessSign = true;
            mBtnContinue.statusActive();
            mDataRecordBuySim.get(mPositionAdapter).setStatus(0);
            mDataRecordBuySim.get(mPositionAdapter).setBitmap(bitmapSuccess);
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            DkHoaMangActivity.getOrderRequestModel().setUrlSign(NetWorkController.getGson().toJson(dataUpload));
        } else {
            // On failure the row gets status 2 and the continue button is disabled again, even if
            // an earlier signature had succeeded.
            isSuccessSign = false;
            mBtnContinue.statusDisable();
            mDataRecordBuySim.get(mPositionAdapter).setStatus(2);
            mDataRecordBuySim.get(mPositionAdapter).setBitmap(bitmapSuccess);
            // The failure toast is shown only when the failed upload belongs to the signature
            // record.
            if ("CHUKY".equals(recordCode)) {
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.sign_fail);
            }
        }
        // A single full refresh covers both branches.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderCode(@NotNull MVEventBusOrderCode mvEventBusOrderCode) {
        // Wraps the received order code in a result that has no message or note, and passes true
        // so that onSuccessOrder does not open SuccessActivity.
        OrderRequestResult orderRequestResult = new OrderRequestResult();
        OrderRequestResultModel orderRequestResultModel = new OrderRequestResultModel();
        orderRequestResultModel.setOrderCode(mvEventBusOrderCode.getOrderCode());
        orderRequestResult.setData(orderRequestResultModel);
        onSuccessOrder(orderRequestResult.getData(), true);
    }

    @Override
    public void onSuccessOrder(OrderRequestResultModel dataResult, boolean isEvenBusOrderCode) {
        // Removes the saved draft by its realm key and stores the customer template, marked as
        // sent and stamped with the current time, before any screen change.
        RealmController.with(getActivity()).deleteDraffByIsdn(mModel.getRealmKey());
        RealmController.with(getActivity()).saveTemplete(mModel.getCustomerInforModel().setSendOrder(true).setDateUpdate(new Date()));
        // Posts EventBusChangeOrder(true) to other listeners.
        EventBus.getDefault().post(new EventBusChangeOrder(true));
        Intent intent = new Intent(getActivity(), SuccessActivity.class);
        intent.putExtra("orderType", mModel.getTypeNumber());
        intent.putExtra("userId", mModel.getCustomerInforModel().getCmt());
        intent.putExtra("survey_type", "sim-so");
        Intent intentVideoCall = new Intent(getActivity(), VideoCallActivity.class);
        intentVideoCall.putExtra("survey_type", "sim-so");
        // A change-SIM order only shows the success dialog here; its dismiss handlers finish the
        // activity, and no card, bank or undone order code is saved.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            dialogChangeSuccess();
        } else {
            showProgress();
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            // A new order (empty order code) sends PAID_VTPAY when the payment type is 3 and 0
            // otherwise; an existing order code always sends CAP_NHAT.
            if (StringUtils.isEmpty(DkHoaMangActivity.getOrderRequestModel().getOrderCode())) {
                intent.putExtra("paymentType", mModel.getmPaymentModel().getmPaymentType()== 3 ? Constant.ActionType.PAID_VTPAY.getValue() : 0);
            } else {
                intent.putExtra("paymentType", Constant.ActionType.CAP_NHAT.getValue());
            }
            // Stays "" when there is no result, so an empty string is then saved as the undone
            // order code.
            String orderCode = "";
            if (dataResult != null) {
                orderCode = dataResult.getOrderCode();
                intent.putExtra("orderCode", dataResult.getOrderCode());
                intent.putExtra("message", dataResult.getMessage());
                intent.putExtra("note", dataResult.getNote());
                intent.putExtra("from_screen", "mua_sim");
                mCustomerCard.setOrderCode(dataResult.getOrderCode());
                mCustomerBank.setOrderCode(dataResult.getOrderCode());
                intentVideoCall.putExtra("orderCode", dataResult.getOrderCode());
            } else {
                // Without a server result, the order code and the card and bank records fall back
                // to the model's own order code.
                intent.putExtra("orderCode", mModel.getOrderCode());
                intent.putExtra("message", "");
                intent.putExtra("note", "");
                mCustomerCard.setOrderCode(mModel.getOrderCode());
                mCustomerBank.setOrderCode(mModel.getOrderCode());
            }

            // Payment type 2 copies the card list, type 1 copies the bank account and bank model,
            // and any other type stores only the order code.
            if (mModel.getmPaymentModel() != null && mModel.getmPaymentModel().getmListCard() != null) {
                if (mModel.getmPaymentModel().getmPaymentType() == 2) {
                    mCustomerCard.setCardItems((RealmList) mModel.getmPaymentModel().getmListCard());
                } else if (mModel.getmPaymentModel().getmPaymentType() == 1) {
                    mCustomerBank.setAccount(mModel.getmPaymentModel().getmBankPlusNumber());
                    mCustomerBank.setBankModel(mModel.getmPaymentModel().getmBankModel());
                }
            }
            if (mCustomerCard != null) {
                RealmController.with(getActivity()).saveCustomerCardIsdn(mCustomerCard);
            }
            if (mCustomerBank != null) {
                RealmController.with(getActivity()).saveCustomerBankIsdn(mCustomerBank);
            }
            // Save order id.
            if (isShowing())
                hideProgress();
            // Saved before navigating, whichever screen follows.
            UserModel.saveUndoneSimSoOrderCode(getViewContext(), orderCode);
            // The video-call screen opens whenever its flag is on, even for event-driven results;
            // SuccessActivity opens only when the flag is off and the call did not come from the
            // order-code event.
            if (UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(getViewContext())) {
                getActivity().startActivity(intentVideoCall);
            } else if (!isEvenBusOrderCode)
                getActivity().startActivity(intent);
            // Every order type other than change-SIM ends by finishing the host activity.
            getActivity().finish();
        }
    }

    @Override
    public void onPaymentViettelPayFail() {
        // Builds a one-button error dialog whose button only dismisses it, leaving the user on
        // this step.
        mPaymentViettelPayFail = ActivityCallbackHub.applyMarginAndImage(
                new EasyDialogBuilder(getViewContext()),
                20,
                R.drawable.ic_error_add_member_v5,
                15
        ).appendText(getString(R.string.thanh_toan_purchase_fail))
                .appendMargin(15)
                .appendButton(getString(R.string.back_), new InterfaceContract.Button() {
                    @Override
                    public void onClick(int idButton) {
                        mPaymentViettelPayFail.dismiss();
                    }
                }, 1)
                .appendMargin(15)
                .build();
        mPaymentViettelPayFail.show();
    }

    /**
     * The static invoke methods let code outside the class run the private handlers on a given
     * fragment instance; each one forwards its arguments unchanged.
     */
    public static void invokePopupErrorConfirm(MVContractInformationFragment instance, int index, int position) {
        instance.onPopupErrorConfirm(index, position);
    }

    public static void invokePopupErrorCancel(MVContractInformationFragment instance, View view) {
        instance.onPopupErrorCancel(view);
    }

    public static void invokeChangeSuccessDismiss2(MVContractInformationFragment instance, Dialog dialog) {
        instance.onChangeSuccessDismiss2(dialog);
    }

    public static void invokeChangeSuccessDismiss3(MVContractInformationFragment instance, Dialog dialog) {
        instance.onChangeSuccessDismiss3(dialog);
    }
}
