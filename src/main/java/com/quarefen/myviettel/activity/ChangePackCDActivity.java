/*
 * Lists the user's fixed-line packages, lets the user pick one, and carries the change through
 * either a free OTP-confirmed request or a paid checkout. A loaded list refills listPackCD, which
 * the adapter renders. Adapter callbacks set mPackCD and enable the agree button, while the detail
 * dialog and the agree button lead to showPopupOrRegister or dialogRegister. A fee that is not
 * positive leads to an SMS OTP step and preOrderChangePackageAddFee; a positive fee shows a
 * confirm popup, then the checkout screen, and onActivityResult sends the chosen method code to a
 * balance check or a pre-order call. Most result screens are built into the shared
 * successPaymentDialog field, and the shop code and number read from DataQrCodeHolder at creation
 * are sent with the init-order and pre-order calls.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogDetailPackageCD;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.adapter.ChangePackCDAdapter;
import com.quarefen.myviettel.dialog.RegisterSuccessServiceDialog;
import com.quarefen.myviettel.listener.ChangePackItemListener;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * The activity is the OTP input target (onEnterCompleted, onClearCompleted), the resend-link
 * target (clickUnderLine) and the adapter's item listener (onChangePack, onRegisterPackage), so
 * those widgets call straight back into the flow methods here.
 */
public class ChangePackCDActivity extends BaseActivity implements InterfaceContract.OTP, InterfaceContract.UnderLine, ChangePackItemListener {

    /**
     * Intent extra key read in onCreate; a non-empty value is taken as a payment result reference
     * and checked one second after the screen is created.
     */
    public static final String CODE_DEEP_LINK_MOMO = "deep_link_momo";

    private RelativeLayout tvnodata;
    private SwipeRefreshLayout swiperefresh;
    private RecyclerView rvListPack;
    private ImageView btBack;
    private AppCompatTextView tvTitle, tvPackageSum;
    private UIButtonCustom btnAgree;
    private ChangePackCDAdapter changePackCDAdapter;
    /**
     * Single list instance handed to the adapter in findView; updateListPack refills this same
     * object, so the adapter keeps rendering it.
     */
    private ArrayList<PackCD> listPackCD = new ArrayList<>();
    /**
     * Logged-in user loaded in onCreate. Its token goes on the network calls, and its phone number
     * goes into the free-change OTP request and the success text. Several paths use it without a
     * null check, so it has to be loaded before any user action reaches them.
     */
    public UserModel mToken;
    private DialogContainerView successPaymentDialog;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    /**
     * Last balance-check reply. callPaymentVtPaySuccess reads its account number for the OTP
     * prompt and uses an empty string while the field is still null.
     */
    private CheckBalanceVTPResult balanceVTPResult;
    /**
     * Pack last chosen in the list through onChangePack or onRegisterPackage. It gates the agree
     * button and supplies the product code and name for the OTP-dialog flow and its success text.
     */
    private PackCD mPackCD;
    private String deepLinkMoMo = "";
    private DialogContainerView dialogContainerView;
    /**
     * Pack whose change is in progress, set by dialogRegister and showPopupOrRegister. The
     * checkout result, the wallet resend and the paid success text all read it, so it must be set
     * before the checkout screen returns.
     */
    private PackCD currentPack;
    public static final int CHANGE_PACK_CD = 200;
    /**
     * Kept so the add-fee reply can write an error into the PIN dialog this flow opened, or
     * dismiss that dialog.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Shop code and number taken from DataQrCodeHolder in onCreate and passed on the init-order
     * and pre-order calls.
     */
    public String shopIdQR = "";
    public String sttQR = "";


    /**
     * Views of the in-activity OTP dialog built by callOTPVoucherDone. They are rebound each time
     * that dialog is created, and callOTPVoucherDoneAgain and requestFocus assume a dialog has
     * already been built.
     */
    private AlertDialog otpDialog;
    AppCompatTextView txt_title_top_dialog;
    LinearLayout llReloadOtp;
    EditText mPhoneEdt;
    AppCompatTextView tvCountDown;
    LinearLayout layoutCountdownTimer;
    EditText edtOtp;
    /**
     * Only one OTP countdown runs at a time, because countDownBegin cancels the previous timer
     * before starting another.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_change_pack_cd);
        // Analytics for opening the screen; any exception is only printed, so a tracking failure
        // does not stop onCreate.
        try {
            TrackingData data = new TrackingData();
            data.objectType = "DOI_GOI_CUOC";
            data.objectName = "MAN_HINH_DOI_GOI_CUOC";
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            ApplicationController.getInstance().sendTrackingEvent(data);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Loaded before findView because findView starts the list request with this token.
        mToken = UserModel.loadData(this);
        findView();

        deepLinkMoMo = getIntent().getStringExtra(CODE_DEEP_LINK_MOMO);
        // The QR values are copied once here, so later changes to the holder during this screen's
        // life do not reach the order calls.
        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        shopIdQR = dataQrCodeHolder.getShopCode();
        sttQR = dataQrCodeHolder.getStt();
        // Only a launch that carries the payment-result extra triggers the result check; an
        // ordinary launch just shows the list.
        if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
            checkCheckResultPayment(deepLinkMoMo);
        }
    }

    /**
     * Handler and task that show the keyboard for the OTP field. requestFocus reposts the task
     * with a delay, and the dialog's dismiss listener removes it so it does not fire after the
     * dialog closes.
     */
    Handler handlerShowKeyboard;

    Runnable runnable;

    /**
     * Binds the layout, wires the listeners and starts the first list load. The agree button
     * starts disabled until onChangePack receives a non-null pack.
     */
    private void findView() {
        tvnodata = (RelativeLayout) findViewById(com.sellania.myviettel.R.id.tvnodata);
        swiperefresh = (SwipeRefreshLayout) findViewById(com.sellania.myviettel.R.id.swiperefresh);
        rvListPack = (RecyclerView) findViewById(com.sellania.myviettel.R.id.rvListPack);
        btBack = (ImageView) findViewById(com.sellania.myviettel.R.id.btBack);
        tvTitle = (AppCompatTextView) findViewById(com.sellania.myviettel.R.id.tvTitle);
        tvPackageSum = (AppCompatTextView) findViewById(R.id.tv_package_sum);
        tvTitle.setText(getResources().getString(com.sellania.myviettel.R.string.doi_goi_cuoc));
        btnAgree = (UIButtonCustom) findViewById(com.sellania.myviettel.R.id.btnAgree);
        btnAgree.setEnabled(false);
        btnAgree.statusDisable();
        rvListPack.setLayoutManager(new LinearLayoutManager(this));
        rvListPack.setNestedScrollingEnabled(false);
        // The adapter gets two routes back: the lambda opens the detail dialog for a tapped pack,
        // and setLitener makes this activity its ChangePackItemListener.
        changePackCDAdapter = new ChangePackCDAdapter(this, listPackCD, selected -> showDetailPackageDialog(selected));
        changePackCDAdapter.setLitener(this);
        rvListPack.setAdapter(changePackCDAdapter);

        btBack.setOnClickListener(v -> finishActivity(v));
        // Pull-to-refresh reloads the list; getListPackCD skips its progress dialog while the
        // spinner is showing.
        swiperefresh.setOnRefreshListener(() -> {
            reloadPackListIfRefreshing();
        });
        btnAgree.setOnClickListener(v -> {
            registerCurrentPack(v);
        });

        // Without a token there is no initial load, and the screen keeps its empty list with a
        // count of 0.
        if (mToken != null) {
            getListPackCD(mToken.getToken());

        }
        // Runs before any reply arrives, so the label shows a count of zero until updateListPack
        // rewrites it.
        tvPackageSum.setText(String.format(getString(com.sellania.myviettel.R.string.package_x_label), listPackCD.size()));

        // Created once and reused, so removeCallbacks with this same reference can cancel a
        // pending keyboard show.
        runnable = () -> showKeyboardOnOtp();
    }

    /**
     * Requests an OTP for the pack change. isReload chooses between opening the OTP dialog with
     * type as its body text and only resetting the input and countdown of the dialog already open.
     * clickUnderLine and the dialog's resend row both pass an empty type and true.
     */
    public void getOtp(String token, String type, boolean isReload) {
        if (!NetworkUtils.isConnect(this)) {
            Toast.makeText(this, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(this);
        NetWorkController.getOtpPackCD(token, new CommonCallback<SimpleResult>(this) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.makeText(ChangePackCDActivity.this, ChangePackCDActivity.this.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                // The list is redrawn only when no OTP dialog is on screen; with the dialog open,
                // a failure only shows the toast.
                if (otpDialog == null || !otpDialog.isShowing()) {
                    changePackCDAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() == null)
                    return;
                // Error code 0 is success, and the reply message is still shown as a toast in that
                // case.
                if (response.body().getErrorCode() == 0) {
                    Toast.makeText(ChangePackCDActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if (!isReload) {
                        callOTPVoucherDone(type);
                    } else {
                        callOTPVoucherDoneAgain();
                    }
                } else if (22 == response.body().getErrorCode() && getActivity() != null) {
                    new UIDialogImageCustomEdit.Builder(getActivity())
                            .setTitle("Thông báo")
                            .setMessage(response.body().getMessage())
                            .setContentButtonSubmit("Đồng ý")
                            .setButtonSubmisListerner(dialog -> dialog.dismiss())
                            .setButtonCloseListerner(dialog -> dialog.dismiss())
                            .setOrientationButton(1)
                            .build();
                } else {
                    Toast.makeText(ChangePackCDActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if (otpDialog == null || !otpDialog.isShowing()) {
                        changePackCDAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Loads the pack list and hands it to updateListPack. A progress dialog is shown only when the
     * request did not start from pull-to-refresh. Both callbacks then stop the spinner and close
     * any progress dialog, so either entry route ends in the same idle state.
     */
    private void getListPackCD(String token) {
        if (!swiperefresh.isRefreshing()) {
            DialogUtils.showProgressDialog(this);
        }
        NetWorkController.getListPackCD(token, new CommonCallback<GetListPackResult>(this) {
            @Override
            public void onError(Call<GetListPackResult> call) {
                super.onError(call);
                if (swiperefresh.isRefreshing()) {
                    hideRefresh();
                }
                if (DialogUtils.isShowing()) {
                    DialogUtils.dismissProgressDialog();
                }
                Toast.makeText(ChangePackCDActivity.this, "" + getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<GetListPackResult> call, Response<GetListPackResult> response) {
                super.onSuccess(call, response);
                if (swiperefresh.isRefreshing()) {
                    hideRefresh();
                }
                if (DialogUtils.isShowing()) {
                    DialogUtils.dismissProgressDialog();
                }
                // Returns early, before any view update, when isNullContext reports the activity
                // context as null.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity()))
                    return;
                GetListPackResult result = response.body();
                // An error code other than 0, or a null data list, leaves the current list
                // untouched and shows the server message.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    updateListPack(result.getData());
                } else {
                    Toast.makeText(ChangePackCDActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Refills the shared list and resets the selection. Example: a reply of three packs hides the
     * empty view, shows the count label with 3, clears the adapter selection and disables agree. A
     * reply of zero packs shows the empty view and also hides the agree button and the count
     * label.
     */
    private void updateListPack(List<PackCD> listPackCDs) {
        if (listPackCDs.size() > 0) {
            tvnodata.setVisibility(View.GONE);
            tvPackageSum.setVisibility(View.VISIBLE);
        } else {
            btnAgree.setVisibility(View.GONE);
            tvnodata.setVisibility(View.VISIBLE);
            tvPackageSum.setVisibility(View.GONE);
        }
        // Cleared and refilled rather than reassigned, because the adapter was built with this
        // list object.
        listPackCD.clear();
        listPackCD.addAll(listPackCDs);
        changePackCDAdapter.notifyDataSetChanged();
        // The selection is cleared on every reload, so agree is disabled again even if the same
        // pack is still in the list, and the user has to pick once more.
        changePackCDAdapter.setSelected(-1);
        btnAgree.setEnabled(false);
        btnAgree.statusDisable();
        tvPackageSum.setText(String.format(getString(com.sellania.myviettel.R.string.package_x_label), listPackCD.size()));
    }

    /**
     * The reply is handled by ChangePackCDActivity_3, which uses the static accessors below.
     */
    private void agreeChangePackCD(String token, String productCode, String otp, String phone) {
        // The progress dialog opened here is left for the reply handler to close.
        DialogUtils.showProgressDialog(this);
        NetWorkController.agreeChangePackCD(token, productCode, otp, phone, new ChangePackCDActivity_3(this, this));
    }

    // Accessors used by the agree-change-package callback class
    public static ChangePackCDAdapter getChangePackCDAdapter(ChangePackCDActivity activity) {
        return activity.changePackCDAdapter;
    }

    public static AlertDialog getOtpDialog(ChangePackCDActivity activity) {
        return activity.otpDialog;
    }

    public static void showDialogSuccess(ChangePackCDActivity activity, String msg) {
        activity.dialogSuccess(msg);
    }

    public static void loadListPackCD(ChangePackCDActivity activity, String token) {
        activity.getListPackCD(token);
    }

    /**
     * Shows the success dialog for the OTP-dialog flow. The text is built from mPackCD's product
     * name, so mPackCD must still be set when the reply arrives.
     */
    private void dialogSuccess(String msg) {

        String msgDialog = String.format(getResources().getString(com.sellania.myviettel.R.string.dang_ky_thanh_cong_goi_cuoc), mPackCD.getProductName());
        RegisterSuccessServiceDialog registerSuccessServiceDialog = new RegisterSuccessServiceDialog(this,
                msgDialog,
                getResources().getString(R.string.dong_cuoc_truoc),
                new RegisterSuccessServiceDialog.BackHomeListener() {
                    @Override
                    public void backHome() {
                        // click tiếp tục giao dịch
                        Intent intent = new Intent(getApplicationContext(), TopupV3Activity.class);
                        intent.putExtra("KEY_APP_FEATURE", "TOP_UP_FIX");
                        startActivity(intent);
                        finish();

                        SurveyUtils.checkProcessSurveyV1("doi-goi-cuoc");
                    }

                    @Override
                    public void onClose() {
                        // click đóng
                        SurveyUtils.checkProcessSurveyV1("doi-goi-cuoc");
                        // Closing keeps the user on the screen and reloads the list so it reflects
                        // the changed package.
                        if (mToken != null) getListPackCD(mToken.getToken());
                    }
                });
        registerSuccessServiceDialog.setCancelable(false);
        registerSuccessServiceDialog.show();
    }

    public void hideRefresh() {
        swiperefresh.setRefreshing(false);
    }

    public void showRefresh() {
        swiperefresh.setRefreshing(true);
    }

    @Override
    public void onChangePack(PackCD p) {
        mPackCD = p;
        if (mPackCD == null) {
            btnAgree.statusDisable();
            btnAgree.setEnabled(false);
        } else {
            btnAgree.statusActive();
            btnAgree.setEnabled(true);
        }
    }

    @Override
    public void onEnterCompleted(String otp) {

        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "PU_XAC_NHAN_DOI_GOI_CUOC";
            data.objectType = "DOI_GOI_CUOC";
            EventData eventData = new EventData();
            eventData.eventCommand = "DONG_Y";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Only a 4-character code with the OTP dialog on screen is submitted; for example, "123",
        // or a code that arrives after the dialog has closed, does nothing. The phone is read from
        // the dialog's phone field when that view is bound, and is empty otherwise.
        if (otp.length() == 4) {
            if (otpDialog != null && otpDialog.isShowing()) {
                String phone = "";
                if (mPhoneEdt != null) {
                    phone = mPhoneEdt.getText().toString();
                }
                agreeChangePackCD(mToken.getToken(), mPackCD.getProductCode(), otp, phone);
            }
        }
    }

    @Override
    public void onClearCompleted(String otp) {

    }

    @Override
    public void onRegisterPackage(PackCD p) {
        dialogRegister(p);
        mPackCD = p;
    }

    /**
     * Starts registration of pack: sends a click event, records the pack as currentPack, then
     * picks the path by fee. Example: a fee of 50000 shows the confirm popup and later checkout,
     * while a fee of 0 or below goes straight to the SMS OTP step with the fixed feature key.
     */
    private void dialogRegister(PackCD pack) {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "MAN_HINH_DOI_GOI_CUOC";
            data.objectType = "DOI_GOI_CUOC";
            EventData eventData = new EventData();
            eventData.eventCommand = "DONG_Y";

            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        currentPack = pack;
        if (pack.getAddDeviceFee() > 0) {
            showPopupConfirm(pack);
        } else {
            getOtpPreOrderChangePackageAddFee(currentPack, mToken.getPhoneNumber(), "change_package_fix_line_myviettel");
        }
    }

    @Override
    public void clickUnderLine() {
        /**
         * Nghiệp vụ lấy OTP khi bấm nút :  Gửi lại mã OTP
         */
        getOtp(mToken.getToken(), "", true);
    }

    /**
     * Creates a payment order for the product code together with the stored QR shop code and
     * number. The reply's string error code picks the branch. One code opens the OTP entry with
     * the returned checksum and transaction id. Code 10 flags the failure dialog with setOver500k.
     * Two codes let ActivityCallbackHub fill the failure dialog, and one more shows the failure
     * result dialog. Anything else shows the message in the failure dialog.
     */
    public void callInitVTPay(String masterProductCode) {
        if (!NetworkUtils.isConnect(mContext)) {
            com.sellania.myviettel.util.Toast.showToast(mContext, R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(this);
        // The token is reloaded from storage here rather than taken from mToken.
        NetWorkController.callInitOrderChangePackage(UserModel.loadData(this).getToken(), masterProductCode,shopIdQR, sttQR, new ViettelCallback<CreatePaymentRequestResult>() {
            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, final Response<CreatePaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                if (response.body().getErrorCode().equals(ngun.fwxn(5460))) {
                    com.sellania.myviettel.util.Toast.showToast(ChangePackCDActivity.this, response.body().getMessage());
                    callPaymentVtPaySuccess(response.body().getData().getChecksum(), response.body().getData().getTransId());
                } else {
                    boolean isOver500k = response.body().getErrorCode().equals(String.valueOf(10));
                    String tag = ngun.fwxn(5461);
                    if (isOver500k) {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setOver500k(true);
                        vtPayFailedDialog.show(getSupportFragmentManager(), tag);
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(5462))) {
                        ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getSupportFragmentManager(), tag);
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(5463))) {
                        ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getSupportFragmentManager(), tag);
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(5464))) {
                        resultCallInitialPayment(false, response.body().getMessage());
                    } else {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(getSupportFragmentManager(), tag);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(ChangePackCDActivity.this, mContext.getResources().getString(R.string.error_fail_default_new));
            }
        });
    }

    /**
     * Final screen for the paid paths. It first closes any wallet OTP dialog and then builds
     * successPaymentDialog. On success it shows a message naming currentPack's product code and
     * the user's phone; on failure it shows a notice with msg. The success text needs both
     * currentPack and mToken to be set.
     */
    public void resultCallInitialPayment(boolean isSuccess, String msg) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }

        if (isSuccess) {
            // The message is built from currentPack, the pack whose paid change started the
            // payment.
            String mss = getString(com.sellania.myviettel.R.string.message_thanh_toan_doi_goi_cuoc_thanh_cong,currentPack.getProductCode(),mToken.getPhoneNumber());

            SpannableString spannableString = new SpannableString(mss);
            // Spans are placed by searching for the values in the formatted text. Example: product
            // code "CD100" found at index 12 gives start 12 and stop 17; that range is made bold
            // and coloured, and the phone number is then only made bold. indexOf finds the first
            // occurrence, so a value that also appears earlier in the template would mark that
            // earlier spot.
            int start = mss.indexOf(currentPack.getProductCode());
            int stop = start + currentPack.getProductCode().length();
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.sellania.myviettel.R.color.color_ee0033)), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int start2 = mss.indexOf(mToken.getPhoneNumber());
            int stop2 = start2 + mToken.getPhoneNumber().length();
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start2, stop2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Done returns RESULT_OK to the caller and finishes, while the close icon only
            // dismisses and reloads the list.
            successPaymentDialog = new EasyDialogBuilder(ChangePackCDActivity.this)
                    .appendMargin(0)
                    .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(this), com.sellania.myviettel.R.color.color_B5B4B4)

                    .appendMargin(16)
                    .appendImage(com.sellania.myviettel.R.drawable.ic_success_bao_ban).appendMargin(14)
                    .appendText(getString(com.sellania.myviettel.R.string.package_change_success), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(ChangePackCDActivity.this), com.jalrolix.vtbirthday.R.color.color_44494D)

                    .appendMargin(8)
                    .appendText(spannableString, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(mContext), com.sellania.myviettel.R.color.color_575E63)

                    .appendMargin(20)
                    .appendText(getResources().getString(R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(ChangePackCDActivity.this), com.sellania.myviettel.R.color.color_727272)

                    .appendMargin(18)
                    .appendButton(mContext.getResources().getString(R.string.done_), btn -> {
                                dismissAndFinishNoFee(btn);
                            }, 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(ChangePackCDActivity.this))
                    .setOnClickListenerCloseButton(iv -> {
                        dismissAndRefreshNoFee(iv);
                    })

                    .appendMargin(20)
                    .build();
        } else {
            // A failure keeps the user on the screen: both the button and the close icon only
            // dismiss.
            successPaymentDialog = new EasyDialogBuilder(ChangePackCDActivity.this)
                    .appendMargin(0)
                    .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(ChangePackCDActivity.this), com.sellania.myviettel.R.color.color_B5B4B4)
                    .appendMargin(14)

                    .appendText(getString(com.sellania.myviettel.R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(ChangePackCDActivity.this), com.jalrolix.vtbirthday.R.color.color_44494D)

                    .appendMargin(8)
                    .appendText(msg, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(ChangePackCDActivity.this), com.sellania.myviettel.R.color.color_9944494D)

                    .appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(this), com.sellania.myviettel.R.color.color_base_price_cdt_internet)

                    .appendMargin(18)
                    .appendButton(getResources().getString(com.sellania.myviettel.R.string.dong), btn -> {
                                dismissDialogInt(btn);
                            }, 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(ChangePackCDActivity.this))
                    .setOnClickListenerCloseButton(iv -> {
                        dismissDialogView(iv);
                    })

                    .appendMargin(20)
                    .build();
        }

        successPaymentDialog.show();
    }

    /**
     * Opens the card-payment web view for the pre-order data. A registered success and the two
     * back actions the page can report all lead to the success dialog; the failure callback only
     * shows a toast.
     */
    public void callVnPaySuccess(OmiPreOrderV2Result.Data response, final String paymentType, final String bankCode) {
        final Activity activity = this;
        UtilsTTC.showWebviewVnPay(activity, response.getUrlProcess(), response.getUrlResult(),
                bankCode, paymentType, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerFail() {
                        com.sellania.myviettel.util.Toast.showToast(activity,
                                mContext.getString(com.sellania.myviettel.R.string.giao_dich_that_bai));
                    }

                    @Override
                    public void registerSuccess() {
                        resultCallInitialPayment(true, "");
                    }

                    // When the page reports a hand-off to a banking app, the transaction id is
                    // saved in SharedPref under vnp_transaction_id.
                    @Override
                    public void registerAction(String action) {
                        if ("CallMobileBankingApp".equals(action)) {
                            SharedPref mSharedPref = new SharedPref(activity);
                            mSharedPref.put("vnp_transaction_id", response.getTransaction_id());
                        }
                        if ("AppBackAction".equals(action) || "SuccessBackAction".equals(action)) {
                            resultCallInitialPayment(true, "");
                        }
                    }
                });
    }


    /**
     * Opens the wallet OTP dialog for an order created in callInitVTPay, replacing any such dialog
     * still open so only one exists at a time. Submit sends the code with transId in the
     * request-id position and checksum in the customer-id position of callPaymentVTPay.
     */
    public void callPaymentVtPaySuccess(final String checksum, final String transId) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }

        UICustomDialogOTPNew.BuilderDialogOTP builderDialog = new UICustomDialogOTPNew.BuilderDialogOTP(this, new UICustomDialogOTPNew.CallBackCustomDialog() {

            @Override
            public void clickButtonSubmit(String otp) {
                // The dialog is dismissed as soon as the call is queued; the outcome is shown by
                // callPaymentVTPay's handlers, not in this dialog.
                callPaymentVTPay(mToken.getToken(), otp, transId, checksum);
                uiCustomDialogOTPNew.dismissDialog();

            }

            @Override
            public void clickButtonCloseDialog() {

            }

            @Override
            public void clickResendOTP() {
                // Resend creates a fresh order for currentPack. When the reply takes the success
                // branch, it calls back here and replaces this dialog with one bound to the new
                // checksum and transaction id.
                callInitVTPay(currentPack.getProductCode());
            }

            @Override
            public void clickButtonDismiss() {

            }
        });

        // The account number comes from the last balance check; without one, the prompt is
        // formatted with an empty string.
        builderDialog.setMessageDialog(
                getString(com.sellania.myviettel.R.string.nhap_ma_otp_xac_thuc_tai_khoan_vt_pay, balanceVTPResult != null ? balanceVTPResult.getDataUrl().getIsdn() : "")
        );
        builderDialog.setHideCountDown(true);
        builderDialog.setLayoutResendOTPInRight(true);
        builderDialog.setEdtOTPInCenter(true);
        builderDialog.setImgIconReset(com.sellania.myviettel.R.drawable.ic_reload_red);
        uiCustomDialogOTPNew = builderDialog.builderDialogOTP();
    }

    /**
     * Result dialog for a payment result check that succeeded, showing the server message; both
     * buttons only dismiss.
     */
    public void checkResultSuccess(String msg) {
        successPaymentDialog = new EasyDialogBuilder(mContext)
                .appendMargin(0)
                .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(mContext), com.sellania.myviettel.R.color.color_B5B4B4)

                .appendMargin(16)
                .appendImage(com.sellania.myviettel.R.drawable.ic_success_bao_ban).appendMargin(14)
                .appendText(getString(com.sellania.myviettel.R.string.transaction_success), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(mContext), com.jalrolix.vtbirthday.R.color.color_44494D)

                .appendMargin(8)
                .appendText(msg, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(mContext), com.sellania.myviettel.R.color.color_575E63)

                .appendMargin(20)
                .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (miễn phí)", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(mContext), com.sellania.myviettel.R.color.color_727272)

                .appendMargin(18)
                .appendButton(getResources().getString(com.sellania.myviettel.R.string.ket_thuc), btn -> {
                            dismissDialogInt(btn);
                        }, 603,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(mContext))
                .setOnClickListenerCloseButton(iv -> {
                    dismissDialogView(iv);
                })

                .appendMargin(20)
                .build();
        // The dialog was just built, so this check normally passes; the dialog is then made
        // cancelable by the back key and by an outside touch.
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.setCancelable(true);
            successPaymentDialog.setCanceledOnTouchOutside(true);
            successPaymentDialog.show();
        }
    }

    /**
     * Runs the result check one second later on a Handler created on the calling thread, which is
     * the main thread when onCreate calls it. An empty reference does nothing.
     */
    public void checkCheckResultPayment(String deepLinkMoMo) {

        if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callCheckResultPayment(deepLinkMoMo);
                }
            }, 1000);
        }
    }

    public void checkResultFail(String msg) {
        successPaymentDialog = new EasyDialogBuilder(mContext)
                .appendMargin(0)
                .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(mContext), com.sellania.myviettel.R.color.color_B5B4B4)

                .appendMargin(14)
                .appendImage(R.drawable.icon_change_password_error_new).appendMargin(16)

                .appendText(getString(com.sellania.myviettel.R.string.thong_bao_new), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(mContext), com.jalrolix.vtbirthday.R.color.color_44494D)

                .appendMargin(8)
                .appendText(msg, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(mContext), com.jalrolix.vtbirthday.R.color.color_44494D)

                .appendMargin(20)
                .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (miễn phí)", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(mContext), com.sellania.myviettel.R.color.color_727272)

                .appendMargin(18)
                .appendButton(getResources().getString(com.sellania.myviettel.R.string.dong), btn -> {
                            dismissDialogInt(btn);
                        }, 603,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(mContext))
                .setOnClickListenerCloseButton(iv -> {
                    dismissDialogView(iv);
                })

                .appendMargin(20)
                .build();
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.setCancelable(true);
            successPaymentDialog.setCanceledOnTouchOutside(true);
            successPaymentDialog.show();
        }
    }

    /**
     * Sends the reference from the return deep link to the result endpoint. Code 0 shows the
     * success dialog with the server message, and any other code shows the failure dialog. A
     * network failure only closes the progress dialog.
     */
    private void callCheckResultPayment(String urlResult) {
        DialogUtils.showProgressDialog(this);
        Call<SimpleResult> call = Utils.getGEMViettelAPI().checkResultPayment(urlResult);
        call.enqueue(new CommonCallback<SimpleResult>(this) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();

                if (response.body() == null)
                    return;
                if (response.body().getErrorCode() == 0) {
                    checkResultSuccess(response.body().getMessage());
                } else {
                    checkResultFail(response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }

        });
    }

    /**
     * Checks the wallet balance against the pack fee before paying. The fee is sent as decimal
     * text, so 50000 becomes "50000". The whole reply is kept in balanceVTPResult for the later
     * OTP prompt. Codes 4 and 2 go to checkBalanceVTPFail with the reply's link, code 0 continues
     * to order creation for the pack, and other codes show the message as a toast.
     */
    private void checkBalanceVTPay(PackCD packCD) {
        DialogUtils.showProgressDialog(this);
        Utils.getViettelAPI().checkBalanceVTP(UserModel.loadData(this).getToken(), packCD.getAddDeviceFee() + "").enqueue(new CommonCallback<CheckBalanceVTPResult>(this) {
            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                balanceVTPResult = response.body();
                if (response.body().getErrorCode() == 4 || response.body().getErrorCode() == 2) {
                    checkBalanceVTPFail(response.body().getMessage(), response.body().getErrorCode(), response.body().getDataUrl().getUrl());
                } else if (response.body().getErrorCode() == 0) {
                    callInitVTPay(packCD.getProductCode());
                } else {
                    Toast.makeText(ChangePackCDActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Code 4 shows an image dialog whose button opens the link in VtPayWebViewZoomActivity; that
     * dialog is built on ApplicationController's current activity rather than on this one. Any
     * other code, which from checkBalanceVTPay means 2, shows a plain notice in
     * successPaymentDialog.
     */
    public void checkBalanceVTPFail(String message, int errorCode, String link) {
        if (4 == errorCode) {

            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_change_password_error_new)
                    .setMessage(message)
                    .setContentButtonSubmit("Liên kê\u0301t ngay")
                    .setMarginBottom()
                    .setButtonSubmisListerner(dialog -> openVtPayWebView(link, dialog))
                    .build();
            return;
        }
        successPaymentDialog = new EasyDialogBuilder(ChangePackCDActivity.this)
                .appendMargin(0)
                .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(this), com.sellania.myviettel.R.color.color_B5B4B4)

                .appendMargin(14)
                .appendText(getString(com.sellania.myviettel.R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)

                .appendMargin(8)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), com.sellania.myviettel.R.color.color_727272)

                .appendMargin(20)
                .appendText(getResources().getString(R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(ChangePackCDActivity.this), com.sellania.myviettel.R.color.color_base_price_cdt_internet)

                .appendMargin(18)
                .appendButton(getResources().getString(com.sellania.myviettel.R.string.dong), e -> {
                            dismissDialogInt(e);
                        }, 603,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(this))
                .setOnClickListenerCloseButton(iv -> {
                    dismissDialogView(iv);
                })

                .appendMargin(20)
                .build();
        successPaymentDialog.show();
    }

    /**
     * Hands a payment token to the payment SDK. The return URL is set only when the stored token
     * is non-empty and isCoDinhAccountReal is true; otherwise it stays empty. Success and cancel
     * are ignored here, and an app-not-found error makes the SDK open its store page.
     */
    public void payZalo(String zaloPayToken) {


        String URL_RETURN = "";

        if (!UserModel.loadData(this).getToken().isEmpty()) {
            boolean isReal = UserModel.loadData(this).isCoDinhAccountReal();
            if (isReal) {
                URL_RETURN = "myviettel://doi_goi_cuoc_co_dinh";
            }
        }

        ZaloPaySDK.getInstance().payOrder(this, zaloPayToken, URL_RETURN, new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(String s, String s1, String s2) {
            }

            @Override
            public void onPaymentCanceled(String s, String s1) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String s, String s1) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(mContext);
                }
            }
        });
    }

    /**
     * Creates a pre-order for pack p with the chosen bank code, pay-method string and optional
     * card token, plus the QR shop code and number. On code 0, the bank code picks how the user
     * pays: CTT opens the payment web view, two codes launch an external app from the returned
     * link, one passes the link to payZalo, the two card codes open the card web view, and the two
     * saved-token codes start wallet OTP.
     */
    private void preOrderChangePackage(PackCD p, String bankCode, String payMethod, String tokenId) {
        DialogUtils.showProgressDialog(this);
        Utils.getViettelAPI().preOrderChangePackage(mToken.getToken(), p.getProductCode(),
                bankCode, payMethod, tokenId,shopIdQR,sttQR).enqueue(new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    // bankCode is the code the user chose at checkout, so each case here matches a
                    // case in paymentPackage; an unmatched code does nothing after the progress
                    // dialog closes.
                    switch (bankCode) {
                        case "CTT":
                            callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), p.getAddDeviceFee() + "");
                            break;
                        case "MOMO":
                            callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), p.getAddDeviceFee() + "");
                            break;
                        case "ZALO":
                            payZalo(response.body().getData().getDeeplink());
                            break;
                        case "VNPAY_ATM_V2":
                        case "VNPAY_VISA_V2":
                            callVnPaySuccess(response.body().getData(), payMethod, bankCode);
                            break;
                        case "SHOPEE":
                            callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), p.getAddDeviceFee() + "");
                            break;
                        case "ZALO_V2":
                        case "MOMO_V2":
                            handleOtpMomoZaloToken(response.body());
                            break;
                    }
                } else {
                    // A null message falls back to the default error text.
                    if (response.body().getMessage() != null) {
                        com.sellania.myviettel.util.Toast.customToastFullContent(ChangePackCDActivity.this, response.body().getMessage(), Toast.LENGTH_LONG);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(ChangePackCDActivity.this, ChangePackCDActivity.this.mContext.getString(R.string.error_fail_default_new));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                try {
                    DialogUtils.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(ChangePackCDActivity.this, ChangePackCDActivity.this.mContext.getString(R.string.error_fail_default_new));

                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Used for packs whose fee is not positive. It starts the SMS OTP flow for phoneInput under
     * the given feature key, with account type 2 and the pack's confirm text as the description.
     * The entered code goes on to preOrderChangePackageAddFee, and closing the OTP dialog clears
     * the adapter's selection of p.
     */
    private void getOtpPreOrderChangePackageAddFee(PackCD p, String phoneInput, String captchaValue) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(ChangePackCDActivity.this, "otp_login", captchaValue, phoneInput);
        followVerifyOtpWithFeature.setTypeAccount(2);
        followVerifyOtpWithFeature.setOtpDescription(p.getCdRegConfirm());
        followVerifyOtpWithFeature.getSmsOtp(false);

        followVerifyOtpWithFeature.setSubmitOTP(otp -> {
            // After the OTP step, the code it reports is sent to the pre-order call together with
            // the same feature key.
            preOrderAddFeeFromDialog(p, captchaValue, otp);
        });
        followVerifyOtpWithFeature.setShowDialogOtp(ChangePackCDActivity::handleShowDialogOtp);
        followVerifyOtpWithFeature.setChangeDialogPhone(ChangePackCDActivity::handleChangeDialogPhone);
        followVerifyOtpWithFeature.setOnDismissOtpDialogListener(() -> resetAdapterSelection(p));
    }

    // The zero-fee OTP dialog's show and phone-change callbacks: nothing to do.
    static void handleShowDialogOtp() {
    }

    static void handleChangeDialogPhone(String phone) {
    }

    /**
     * Only reorders arguments: the code from the OTP dialog arrives in the parameter named phone
     * and is passed on in the phone position of the add-fee request.
     */
    void preOrderAddFeeFromDialog(PackCD p, String captchaValue, String phone) {
        preOrderChangePackageAddFee(p, phone, captchaValue);
    }

    /**
     * Dismiss hook for the fee confirm popup; it only clears the adapter's selection of p.
     */
    private void resetSelectionOnDismiss(PackCD p, DialogInterface dialog) {
        changePackCDAdapter.resetSelection(p);
    }

    public void resetAdapterSelection(PackCD p) {
        changePackCDAdapter.resetSelection(p);
    }

    /**
     * Sends the free change with the OTP code, passed as phone, and the feature key. Code 0 closes
     * the PIN dialog and shows the success popup. Codes 1 and 2 show the server message as a
     * wrong-OTP error inside the PIN dialog while it is still open, so the user can retry without
     * starting over. Other codes show a toast.
     */
    private void preOrderChangePackageAddFee(PackCD p, String phone, String captchaValue) {
        DialogUtils.showProgressDialog(this);
        Utils.getViettelAPI().preOrderChangePackageAddFee(mToken.getToken(), p.getProductCode(), phone, captchaValue,shopIdQR,sttQR).enqueue(new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    showPopUpChangePackageNoFeeSuccess(p);
                } else if (response.body().getErrorCode() == 1 || response.body().getErrorCode() == 2) {

                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null
                            && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                        followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                    }
                } else {
                    if (response.body().getMessage() != null) {
                        com.sellania.myviettel.util.Toast.customToastFullContent(ChangePackCDActivity.this, response.body().getMessage(), Toast.LENGTH_LONG);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(ChangePackCDActivity.this, ChangePackCDActivity.this.mContext.getString(R.string.error_fail_default_new));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                try {
                    DialogUtils.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(ChangePackCDActivity.this, ChangePackCDActivity.this.mContext.getString(R.string.error_fail_default_new));

                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Starts the wallet OTP step for a saved-token pre-order, passing on the reply's code,
     * message, transaction id and checksum.
     */
    private void handleOtpMomoZaloToken(OmiPreOrderV2Result body) {
        VerifyOtpWalletPayment.ResultPayment resultPayment = new VerifyOtpWalletPayment.ResultPayment(
                body.getErrorCode(),
                body.getMessage(),
                body.getData().getTransaction_id(),
                body.getData().getChecksum()
        );
        new VerifyOtpWalletPayment.Builder(ChangePackCDActivity.this)
                .getOtp(resultPayment)
                .handlerResult((code, message) -> {
                    resultCallInitialPayment(true, message);
                }).build();
    }

    /**
     * Leaves for a wallet app through the returned deep link. The two application-wide statics are
     * set before any launch attempt, so they hold even if both launches fail. If no app can open
     * the link, the store listing is opened instead, and a failure there is swallowed.
     */
    public void callOmiPreOrderMoMoSuccess(String response, String amount) {
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "doi_goi_cuoc_co_dinh";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response));
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
                startActivity(intent);
            } catch (Exception exx) {
                return;
            }
        }
    }

    /**
     * Same launch pattern as callOmiPreOrderMoMoSuccess, using the process URL as the link and a
     * different store listing as the fallback.
     */
    public void callOmiPreOrderShopeePaySuccess(String response, String amount) {
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "doi_goi_cuoc_co_dinh";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(intent);
        }
    }

    /**
     * Opens the payment page in a web view fragment; a completed registration shows the success
     * dialog, and a failed one shows only a toast.
     */
    public void callOmiPreOrderSuccess(String urlProcess, String urlResult, String amount) {
        UtilsTTC.showWebviewViettelpay(getFragmentManager(), urlProcess, urlResult,
                new WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerFail() {
                        com.sellania.myviettel.util.Toast.showToast(ChangePackCDActivity.this,
                                mContext.getString(com.sellania.myviettel.R.string.giao_dich_that_bai));
                    }

                    @Override
                    public void registerSuccess() {
                        resultCallInitialPayment(true, "");
                    }
                });
    }

    /**
     * Places the paid order with the wallet OTP. A non-null error object in the reply goes to the
     * error report dialog and skips the code checks. Otherwise the string code decides: "0" shows
     * success, "10" flags the failure dialog with setOver500k, "P01" and "P02" let
     * ActivityCallbackHub fill it, "P09" shows the failure result dialog, and anything else shows
     * the message in VtPayFailedDialog.
     */
    public void callPaymentVTPay(final String token, final String otp, final String otpRequestId, final String customerId) {
        ViettelCallback<InitialPaymentRequestResult> callback = new ViettelCallback<InitialPaymentRequestResult>() {
            @Override
            public void onViettelSuccess(Call<InitialPaymentRequestResult> call,final Response<InitialPaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(ChangePackCDActivity.this, response.body().getError(), " MH_NAPTIENVTPAY", " MH_NAPTIENVTPAY", "vtPay.topUp", response.body().getMessage());
                } else {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals("0")) {
                        resultCallInitialPayment(true, "");
                    } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setOver500k(true);
                        vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P01")) {
                        ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P09")) {
                        resultCallInitialPayment(false, response.body().getMessage());
                    } else {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }

            }

            @Override
            public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(ChangePackCDActivity.this, ChangePackCDActivity.this.getResources().getString(R.string.error_fail_default_new));
            }
        };
        // Progress is shown before the call is queued, and both callbacks close it.
        DialogUtils.showProgressDialog(this);
        NetWorkController.callOrderChangePackage(token, otp, otpRequestId, customerId, callback);
    }

    /**
     * Builds and shows the in-activity OTP dialog with description as its body. A second call
     * while the dialog is showing returns at once, so a repeated success reply does not stack
     * dialogs. The countdown starts at 120 seconds and the keyboard is requested once the dialog
     * is up.
     */
    public void callOTPVoucherDone(String description) {
        String content = description;
        if (otpDialog != null && otpDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(com.sellania.myviettel.R.layout.dialog_doi_goi_co_dinh, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        llReloadOtp = dialogView.findViewById(R.id.ll_reload_otp);
        layoutCountdownTimer = dialogView.findViewById(com.sellania.myviettel.R.id.layoutCountdownTimer);
        txt_title_top_dialog = dialogView.findViewById(com.sellania.myviettel.R.id.txt_title_top_dialog);
        UIButtonCustom btnConfirm = dialogView.findViewById(R.id.btn_complete);
        edtOtp = dialogView.findViewById(com.sellania.myviettel.R.id.edt_input_otp);
        tvCountDown = dialogView.findViewById(com.sellania.myviettel.R.id.tvCountdownTimer);
        mPhoneEdt = dialogView.findViewById(com.sellania.myviettel.R.id.edt_phone_number);
        TextView tvContent = dialogView.findViewById(com.sellania.myviettel.R.id.tv_content);
        // The layout's re-input button is hidden in this flow.
        dialogView.findViewById(com.sellania.myviettel.R.id.btn_re_input).setVisibility(View.GONE);
        btnConfirm.setText(getString(com.sellania.myviettel.R.string.xac_nhan));
        txt_title_top_dialog.setText(getResources().getString(R.string.register_confirm));
        tvContent.setText(content);
        dialogView.findViewById(com.sellania.myviettel.R.id.imv_close).setOnClickListener((v) -> {
            dismissOtpDialog(v);
        });
        btnConfirm.setOnClickListener(v -> {
            submitOtpFromDialog(v);
        });
        llReloadOtp.setOnClickListener(v -> {
            resendOtpFromDialog(v);
        });
        // Confirm looks active only at exactly 4 characters. Its click handler still runs for
        // other lengths, and onEnterCompleted then ignores them.
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edtOtp.getText().toString().length() == 4) {
                    btnConfirm.statusActive();
                } else {
                    btnConfirm.statusDisable();
                }
            }
        });
        // The background is made transparent after show, once the window exists, so only the
        // layout's own shape is visible.
        otpDialog = builder.create();
        otpDialog.show();
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing the dialog by any route cancels a pending keyboard show.
        otpDialog.setOnDismissListener((dialog) -> {
            removeKeyboardCallbacks(dialog);
        });
        countDownBegin(120);
        requestFocus();
    }

    /**
     * Resend success path: clears the typed code and restarts the 120-second countdown on the open
     * dialog's views. It assumes callOTPVoucherDone has already bound edtOtp and the countdown
     * views.
     */
    public void callOTPVoucherDoneAgain() {
        edtOtp.setText("");
        countDownBegin(120);
    }

    /**
     * Focuses the OTP field and shows the keyboard 300 ms later. Any pending show from an earlier
     * call is removed first, so repeated resends queue at most one.
     */
    private void requestFocus() {
        // When focus changes, the dialog window is told to keep the soft keyboard visible.
        edtOtp.setOnFocusChangeListener((v, hasFocus) -> otpDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE));
        edtOtp.requestFocus();
        if (handlerShowKeyboard != null)
            handlerShowKeyboard.removeCallbacks(runnable);
        handlerShowKeyboard = new Handler();
        handlerShowKeyboard.postDelayed(runnable, 300);
    }

    private void removeKeyboardCallbacks(DialogInterface dialogInterface) {
        if (handlerShowKeyboard != null)
            handlerShowKeyboard.removeCallbacks(runnable);
    }

    /**
     * Opens the wallet link page under request code 10001 and closes the prompt; onActivityResult
     * here acts only on 300, so that result triggers nothing in this class.
     */
    void openVtPayWebView(String linkVTPay, Dialog customDialog) {
        Intent intent = new Intent(ChangePackCDActivity.this, VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", linkVTPay);
        intent.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, 10001);
        customDialog.dismiss();
    }

    /**
     * Shows the countdown views and restarts the timer for mLeftTime seconds with one tick per
     * second; on finish, the expiry text replaces the countdown.
     */
    private void countDownBegin(int mLeftTime) {
        layoutCountdownTimer.setVisibility(View.VISIBLE);
        tvCountDown.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(mLeftTime * 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as mm:ss after a leading space. Example: 95000 ms
                // gives 1 minute (1 minus 0 whole-hour minutes) and 35 seconds (95 minus 60),
                // shown as " 01:35".
                String hmsTemp = " " + String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
                                        .toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                        .toMinutes(millisUntilFinished))
                );
                tvCountDown.setText(getResources().getString(com.sellania.myviettel.R.string.ma_otp_het_han_sau_new) + hmsTemp);
            }

            @Override
            public void onFinish() {
                tvCountDown.setText(getString(R.string.ma_otp_het_hieu_luc_viettelid));
            }
        }.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 300 && data != null) {
                PayMethod topUpInfo = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
                Log.e("dev_user", "onActivityResult bankCode = " + topUpInfo.getCode());
                paymentPackage(topUpInfo);
            }
        }
    }

    /**
     * Maps the checkout's bank code to a payment route for currentPack. A null method or an empty
     * code stops here. One code goes through checkBalanceVTPay; the others call
     * preOrderChangePackage with a fixed pay-method string, so CTT, for example, sends "4" with no
     * token. The two saved-token codes send the first card's token id, so they expect a non-empty
     * card list. Unknown codes do nothing.
     */
    private void paymentPackage(PayMethod topUpInfo) {
        if (topUpInfo == null || topUpInfo.getCode().equals("")) return;
        String bankCode = topUpInfo.getCode();
        switch (bankCode) {
            case "VTPAY":
                checkBalanceVTPay(currentPack);
                break;
            case "CTT":
                preOrderChangePackage(currentPack, topUpInfo.getCode(), "4", null);
                break;
            case "MOMO":
                preOrderChangePackage(currentPack, topUpInfo.getCode(), "5", null);
                break;
            case "ZALO":
                preOrderChangePackage(currentPack, topUpInfo.getCode(), "6", null);
                break;
            case "VNPAY_VISA_V2":
            case "VNPAY_ATM_V2":
                preOrderChangePackage(currentPack, topUpInfo.getCode(), "7", null);
                break;
            case "SHOPEE":
                preOrderChangePackage(currentPack, topUpInfo.getCode(), "8", null);
                break;
            case "ZALO_V2":
                List<VnpayCardModel> listZalo = topUpInfo.getListCard();
                preOrderChangePackage(currentPack, topUpInfo.getCode(), "9", listZalo.get(0).getCreateTokenId());
                break;
            case "MOMO_V2":
                List<VnpayCardModel> listMomo = topUpInfo.getListCard();
                preOrderChangePackage(currentPack, topUpInfo.getCode(), "10", listMomo.get(0).getCreateTokenId());
                break;
        }
    }

    /**
     * Same fee branch as dialogRegister for pack, but without the click event and without setting
     * mPackCD.
     */
    public void showPopupOrRegister(PackCD pack, PackCD p) {
        currentPack = pack;
        if (pack.getAddDeviceFee() > 0) {
            showPopupConfirm(pack);
        } else {
            getOtpPreOrderChangePackageAddFee(currentPack, mToken.getPhoneNumber(), "change_package_fix_line_myviettel");
        }
    }

    /**
     * Body of the delayed keyboard task; edtOtp is the field of the most recently built OTP
     * dialog.
     */
    void showKeyboardOnOtp() {
        Utilities.showKeyboard(edtOtp, ChangePackCDActivity.this);
    }

    /**
     * Button handler for the successPaymentDialog variants; it closes whichever dialog was stored
     * in that field last.
     */
    private void dismissDialogInt(int iv) {
        successPaymentDialog.dismiss();
    }

    private void dismissDialogView(View e) {
        successPaymentDialog.dismiss();
    }

    /**
     * Opens the detail dialog for p; confirming it calls showPopupOrRegister with p as the pack to
     * register.
     */
    private void showDetailPackageDialog(PackCD p) {
        new UIDialogDetailPackageCD.BuilderDialogDetailPackageCD(ChangePackCDActivity.this
                , pack -> showPopupOrRegister(p, pack)
        ).setPackageCD(p)
                .builderDialogPrepayment();
    }

    private void finishActivity(View v) {
        finish();
    }

    /**
     * The listener runs with the spinner already on, so this branch normally applies; showRefresh
     * keeps the spinner on, and getListPackCD then skips the progress dialog.
     */
    private void reloadPackListIfRefreshing() {
        if (swiperefresh.isRefreshing()) {
            showRefresh();
            getListPackCD(mToken.getToken());
        }
    }

    /**
     * Agree button: does nothing until a pack has been selected.
     */
    private void registerCurrentPack(View v) {
        if (mPackCD != null) {
            dialogRegister(mPackCD);
        }
    }

    /**
     * Closing the OTP dialog also redraws the list.
     */
    private void dismissOtpDialog(View pv) {
        otpDialog.dismiss();
        changePackCDAdapter.notifyDataSetChanged();
    }

    /**
     * Confirm button: hands the typed text to onEnterCompleted, which applies the 4-character and
     * dialog-showing checks.
     */
    private void submitOtpFromDialog(View pv) {
        if (mPackCD != null) {
            onEnterCompleted(edtOtp.getText().toString());
        }
    }

    /**
     * Resend row: requests a new code in reload mode and refocuses the field, which reschedules
     * the keyboard.
     */
    private void resendOtpFromDialog(View pv) {
        getOtp(mToken.getToken(), "", true);
        requestFocus();
    }

    /**
     * Reports RESULT_OK with an empty intent to whatever started this screen, then closes it.
     */
    private void dismissAndFinishNoFee(int iv) {
        successPaymentDialog.dismiss();
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Close icon of the success dialogs: stays on this screen and reloads the list when a user is
     * loaded.
     */
    private void dismissAndRefreshNoFee(View e) {
        successPaymentDialog.dismiss();
        if (mToken != null) {
            getListPackCD(mToken.getToken());
        }
    }

    /**
     * Success popup for the free change of p. The OTP PIN dialog is closed first so the two are
     * not stacked. The message spans follow the same indexOf rule as in resultCallInitialPayment
     * but use p instead of currentPack.
     */
    private void showPopUpChangePackageNoFeeSuccess(PackCD p) {
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null
                && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }

        String mss = getString(com.sellania.myviettel.R.string.message_thanh_toan_doi_goi_cuoc_thanh_cong,p.getProductCode(),mToken.getPhoneNumber());

        SpannableString spannableString = new SpannableString(mss);
        int start = mss.indexOf(p.getProductCode());
        int stop = start + p.getProductCode().length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.sellania.myviettel.R.color.color_ee0033)), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start2 = mss.indexOf(mToken.getPhoneNumber());
        int stop2 = start2 + mToken.getPhoneNumber().length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start2, stop2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        successPaymentDialog = new EasyDialogBuilder(ChangePackCDActivity.this)
                .appendMargin(0)
                .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(this), com.sellania.myviettel.R.color.color_B5B4B4)

                .appendMargin(16)
                .appendImage(com.sellania.myviettel.R.drawable.ic_success_bao_ban).appendMargin(14)
                .appendText(getString(com.sellania.myviettel.R.string.package_change_success), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(ChangePackCDActivity.this), com.jalrolix.vtbirthday.R.color.color_44494D)

                .appendMargin(8)
                .appendText(spannableString, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(mContext), com.sellania.myviettel.R.color.color_575E63)

                .appendMargin(20)
                .appendText(getResources().getString(R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(ChangePackCDActivity.this), com.sellania.myviettel.R.color.color_727272)

                .appendMargin(18)
                .appendButton(mContext.getResources().getString(R.string.done_), btn -> {
                            dismissAndFinishNoFee(btn);
                        }, 603,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(ChangePackCDActivity.this))
                .setOnClickListenerCloseButton(iv -> {
                    dismissAndRefreshNoFee(iv);
                })

                .appendMargin(20)
                .build();

        successPaymentDialog.show();
    }

    /**
     * Fee confirmation for pack: shows its confirm text and the fee formatted by NumberUtils with
     * the currency sign. The popup cannot be dismissed with the back key or an outside touch, so
     * the user has to press one of its two buttons, index 0 to close or 1 to agree.
     */
    private void showPopupConfirm(PackCD pack) {
        dialogContainerView = new EasyDialogBuilder(ChangePackCDActivity.this)
                .appendMargin(32)
                .appendTittle(mContext.getString(com.sellania.myviettel.R.string.confirm_register), com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(mContext))
                .appendMargin(16)
                .appendText(pack.getCdRegConfirm(), com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(mContext), com.sellania.myviettel.R.color.color_282828)
                .appendMargin(16)
                .appendText("Phí đổi gói là " + NumberUtils.formatPriceNumber(pack.getAddDeviceFee()) + "đ", com.sellania.myviettel.R.dimen.text_size_12sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoItalic(mContext), com.sellania.myviettel.R.color.color_ee0033)
                .appendMargin(22)
                .appendButton("Đóng", "Đồng ý", btn -> {
                    handlePopupChoice(pack, btn);
                }, 0, 1)
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(false);
        dialogContainerView.setCanceledOnTouchOutside(false);
        // Any dismissal, including the one handlePopupChoice performs before checkout, clears the
        // adapter's selection of pack.
        dialogContainerView.setOnDismissListener(dialog -> {
            resetSelectionOnDismiss(pack, dialog);
        });
        dialogContainerView.show();
    }

    // 0 = close button, 1 = agree button
    public void handlePopupChoice(PackCD pack, int btn) {
        // The popup is closed before acting, so for index 1 the selection reset runs before
        // checkout opens; index 0 dismisses again, and other indices do nothing more.
        if (dialogContainerView != null) dialogContainerView.dismiss();

        switch (btn) {
            case 0:
                dialogContainerView.dismiss();
                break;
            case 1:
                openCheckout(pack);
                break;
        }
    }

    /**
     * Opens checkout with the fee as a string, a fixed service code and the top-up flag, under
     * request code 300 so onActivityResult can route the chosen method.
     */
    private void openCheckout(PackCD pack) {
        Intent i = new Intent(ChangePackCDActivity.this, CheckoutPaymentActivity.class);
        i.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(pack.getAddDeviceFee()));
        i.putExtra("SERVICE_CODE", "selfcare_change_product");
        i.putExtra("is_from_nap_tien_thanh_toan", true);
        startActivityForResult(i, 300);
    }

}
