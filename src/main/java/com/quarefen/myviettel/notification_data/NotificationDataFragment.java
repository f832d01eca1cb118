/*
 * Shows the channel a bill notification is sent to, lets the user switch to another one, and lists
 * past changes over a chosen date range. When the view is created, the current type and its
 * options are requested, and that callback always goes on to request the history for the date
 * fields. The history response's enableChange flag can lock the change button through
 * isOverChange, which then blocks selection updates from the type adapter. Pressing change
 * requests an OTP and opens OTPNotificationDataDialog. A retry restarts that dialog's countdown,
 * and its result dialog resets the dates and reloads everything. A registered SMS receiver and SMS
 * User Consent feed an incoming message through onActivityResult (request 1112) into the dialog's
 * OTP field.
 */
package com.quarefen.myviettel.notification_data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.notification_data.notification_data.CurrentNotify;
import com.quarefen.myviettel.notification_data.notification_data.DataHistory;
import com.quarefen.myviettel.notification_data.notification_data.HistoryBill;
import com.quarefen.myviettel.notification_data.notification_data.HistoryResponse;
import com.quarefen.myviettel.notification_data.notification_data.ListNotify;
import com.quarefen.myviettel.notification_data.notification_data.NotifyBillType;
import com.quarefen.myviettel.notification_data.notification_data.NotifyBillTypeResponse;
import com.quarefen.myviettel.notification_data.notification_data.OTPBillTypeResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.vietteldiscovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps the bound views and the selection state (code, content, phoneNumber) that the network
 * callbacks, the type adapter and the OTP dialogs all read and write.
 */
public class NotificationDataFragment extends ViewFragment<NotificationDataContract.Presenter>
        implements NotificationDataContract.View {
    /**
     * Day-level format used to fill the date fields, to parse them back for the picker and the
     * checks, and to produce the strings sent to the history request.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", new Locale("vi", "VN"));
    /**
     * Month/year format used only to build the first day of the current month as the default start
     * date.
     */
    private final SimpleDateFormat dateFormatter1 = new SimpleDateFormat("MM/yyyy", new Locale("vi", "VN"));
    ImageView imgDateFrom;
    ImageView imgDateTo;
    TextView tvDateFrom;
    TextView tvDateTo;
    RecyclerView historyRecycleView;
    RecyclerView typeReceiveNotificationRecycleView;
    LinearLayout linearLayout;
    LinearLayout layoutDateFrom;
    LinearLayout layoutDateTo;
    UIButtonCustom btnChange;
    AppCompatTextView tvCurrentNotify;
    AppCompatTextView tvTotalChange;
    AppCompatTextView tvEmpty;
    LinearLayout viewTypeNotify;
    AppCompatTextView tvValidateHistory;
    /**
     * The OTP dialog currently shown; onHandleChangeNotify must have set it before a retry calls
     * countDownBegin on it or an SMS result writes into its OTP field.
     */
    OTPNotificationDataDialog dialogFragment;
    private TypeNotificationDataAdapter adapterTypeNotification;
    private ReceiveSmsOtp receiveSmsOtp;
    private static final int REQ_USER_CONSENT = 0;
    /**
     * Set from the history response's enableChange; while true, updateSelectedType ignores
     * selection changes so the disabled button keeps its disabled look.
     */
    boolean isOverChange = false;
    /**
     * code and content are the selected type's code and its target (phone or email) passed to the
     * OTP dialog; phoneNumber is the number that dialog shows.
     */
    String code, content,phoneNumber;

    static {
        // Native registration of this class
        ngun.uaya(NotificationDataFragment.class, 41637, 41637);
    }

    /**
     * Compares only year, month and day, so differing time-of-day fields still count as the same
     * date.
     */
    private boolean areDatesEqual(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Loads the current notification type and the options to choose from. Both callbacks end by
     * loading the history, so the history list is filled even when this request fails; on failure
     * or a non-zero error code the type section is hidden instead.
     */
    private void getCurrentType() {
        String token = UserModel.loadData(getViewContext()).getToken();
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getNotifyBillType(token, new CommonCallback<NotifyBillTypeResponse>(getActivity()) {
            @Override
            public void onError(Call<NotifyBillTypeResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                viewTypeNotify.setVisibility(View.GONE);
                getHistory(tvDateFrom.getText().toString(), tvDateTo.getText().toString());
            }
            @Override
            public void onSuccess(Call<NotifyBillTypeResponse> call, Response<NotifyBillTypeResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Only errorCode 0 with a body counts as success; anything else falls to hiding
                // the type section.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    NotifyBillType rsNotifyBillType = response.body().getData();
                    tvCurrentNotify.setText(rsNotifyBillType.getCurrent_notify().getName());
                    setupTypeReceiveListView(response.body().getData().getList_notify(), response.body().getData().getCurrent_notify());
                    // An empty mobile number on the current type falls back to the logged-in
                    // account's phone number.
                    if(rsNotifyBillType.getCurrent_notify().getTelMobile().isEmpty()){
                        phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
                    } else {
                        phoneNumber = rsNotifyBillType.getCurrent_notify().getTelMobile();
                    }
                } else {
                    viewTypeNotify.setVisibility(View.GONE);
                }
                // Runs after either branch, so a rejected type response still leads to a history
                // request.
                getHistory(tvDateFrom.getText().toString(), tvDateTo.getText().toString());
            }
        });
    }

    /**
     * Requests the change history for the given dd/MM/yyyy range, fills the list or the
     * empty-state text, and decides from enableChange whether further changes are allowed.
     */
    private void getHistory(String dateFrom, String dateTo) {
        String token = UserModel.loadData(getViewContext()).getToken();
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getHistoryChangeBillType(token, dateFrom, dateTo, new CommonCallback<HistoryResponse>(getActivity()) {
            @Override
            public void onError(Call<HistoryResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText(getString(R.string.error_fail_default));
                historyRecycleView.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    DataHistory dataHistory = response.body().getData();
                    // A successful but empty history shows the no-history message in place of the
                    // list.
                    if(!dataHistory.getListHistory().isEmpty()) {
                        tvEmpty.setVisibility(View.GONE);
                        historyRecycleView.setVisibility(View.VISIBLE);
                        setupHistoryListView(dataHistory.getListHistory());
                    } else  {
                        tvEmpty.setText("Quý khách không có lịch sử thay đổi trong thời gian này");
                        tvEmpty.setVisibility(View.VISIBLE);
                        historyRecycleView.setVisibility(View.GONE);
                    }
                    // enableChange 0 means no more changes are allowed: the server message is
                    // shown, the button is greyed and disabled, and isOverChange locks selection
                    // updates. Any other value hides the message and re-enables the button.
                    if(dataHistory.getEnableChange() == 0) {
                        tvTotalChange.setVisibility(View.VISIBLE);
                        tvTotalChange.setText(dataHistory.getMessage());
                        btnChange.statusDisableBackground4e4e4e();
                        btnChange.setEnabled(false);
                        isOverChange = true;
                    } else {
                        tvTotalChange.setVisibility(View.GONE);
                        isOverChange = false;
                        btnChange.setEnabled(true);
                    }
                } else {
                    // A non-zero error code shows the server's message as the empty-state text.
                    tvEmpty.setText("" + response.body().getMessage());
                    tvEmpty.setVisibility(View.VISIBLE);
                    historyRecycleView.setVisibility(View.GONE);
                }
            }
        });
    }

    public static NotificationDataFragment getInstance() {
        NotificationDataFragment fragment = new NotificationDataFragment();
        return fragment;
    }

    /**
     * Passed to the result dialog; the dates are restored first because getCurrentType's callbacks
     * read the date fields to load the history.
     */
    void resetDateAndLoadType() {
        setUpDateFromTo();
        getCurrentType();
    }

    /**
     * Matches the OTP dialog's result listener signature, and registers resetDateAndLoadType so
     * the screen reloads after the result dialog reports back.
     */
    void showResultDialog(boolean isSuccess, String changedInfo, String content) {
        ResultChangeNotifyDialogFragment dialog = new ResultChangeNotifyDialogFragment();
        dialog.setData(isSuccess, changedInfo, content).show(getActivity().getSupportFragmentManager(), "dialog_result_notification_data");
        dialog.setDialogResult(this::resetDateAndLoadType);
    }

    /**
     * isRetry true makes the OTP response restart the countdown on the existing dialog instead of
     * opening a new one.
     */
    void requestOtpRetry() {
        getOtp(true);
    }

    /**
     * Takes a View only so it can serve as a View.OnClickListener method reference.
     */
    void hideKeyboardOnClick(View view) {
        hideKeyboard();
    }

    /**
     * Callback from the type adapter when the user selects an option: active greys or activates
     * the button, and the chosen code and target are stored for the OTP dialog.
     */
    void updateSelectedType(boolean active, String contentStr, String codeStr) {
        if(!isOverChange){
            if (active) {
                btnChange.statusActive();
            } else
                btnChange.statusDisableBackground4e4e4e();
            this.content = contentStr;
            this.code = codeStr;
        }
    }

    /**
     * Opens a picker starting at the date in the given field. checkDate keeps that original day so
     * confirming the same day does nothing, and a changed day is written to the field and then
     * validated before the history reloads.
     */
    private void showDatePickerDialog(boolean isDateFrom, String dateText) {
        final Calendar c = Calendar.getInstance();
        int yr = 0;
        int monthOfYear = 0;
        int dayOfMonth = 0;
        final Calendar checkDate = Calendar.getInstance();
        try {
            Date date = dateFormatter.parse(dateText);
            if (date != null) {
                c.setTime(date);
                checkDate.setTime(date);
            }
            yr = c.get(Calendar.YEAR);
            monthOfYear = c.get(Calendar.MONTH);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(mPresenter.getViewContext(), com.sellania.myviettel.R.style.DatePicker_color_EE0033, (view1, year, monthOfYear1, dayOfMonth1) -> {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear1);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth1);
            String expireDateFormat1 = dateFormatter.format(c.getTime());
            // Only a different day triggers an update; re-confirming the shown date skips
            // validation and reloading.
            if (!areDatesEqual(c, checkDate)) {
                if (isDateFrom) {
                    tvDateFrom.setText(expireDateFormat1);
                    // Checks order first (start not after end), then span (at most 90 days).
                    // Either failure shows the validation text, hides the empty-state text and
                    // clears the list with an empty adapter, while the new date stays in the
                    // field.
                    if(validateDateFromMoreDateTo(expireDateFormat1, tvDateTo.getText().toString())) {
                        if(validateDateFromAndDateTo(expireDateFormat1, tvDateTo.getText().toString())) {
                            tvValidateHistory.setVisibility(View.GONE);
                            getHistory(tvDateFrom.getText().toString(), tvDateTo.getText().toString());
                        } else {
                            tvValidateHistory.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                            setupHistoryListView(new ArrayList<>());
                            tvValidateHistory.setText(getString(R.string.validator_date_form_date_to));
                        }
                    } else {
                        tvValidateHistory.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                        setupHistoryListView(new ArrayList<>());
                        // Message saying the start date must not be later than the end date.
                        tvValidateHistory.setText("Ngày bắt đầu không được lớn hơn ngày kết thúc");
                    }
                } else {
                    // The end-date branch mirrors the start-date one, with the picked date taking
                    // the end position in both checks.
                    tvDateTo.setText(expireDateFormat1);
                    if(validateDateFromMoreDateTo(tvDateFrom.getText().toString(), expireDateFormat1)) {
                        if(validateDateFromAndDateTo(tvDateFrom.getText().toString(), expireDateFormat1)) {
                            tvValidateHistory.setVisibility(View.GONE);
                            getHistory(tvDateFrom.getText().toString(), tvDateTo.getText().toString());
                        } else {
                            tvValidateHistory.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                            setupHistoryListView(new ArrayList<>());
                            tvValidateHistory.setText(getString(R.string.validator_date_form_date_to));
                        }
                    } else {
                        tvValidateHistory.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                        setupHistoryListView(new ArrayList<>());
                        tvValidateHistory.setText("Ngày bắt đầu không được lớn hơn ngày kết thúc");
                    }
                }
            }
        }, yr, monthOfYear, dayOfMonth);
        datePickerDialog.updateDate(yr, monthOfYear, dayOfMonth);
        // Caps the picker at the current time, so future dates can't be chosen for either end of
        // the range.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public static NotificationDataFragment newInstance(String previousScreen, String bddId) {
        Bundle args = new Bundle();
        NotificationDataFragment fragment = new NotificationDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the OTP dialog from the server expiry time and the selected code and target, keeps it
     * in dialogFragment, and wires its retry and result callbacks back to this fragment.
     */
    private void onHandleChangeNotify(int otpExpireTime, String changeData, String Content) {
        dialogFragment = new OTPNotificationDataDialog();
        dialogFragment.setData(phoneNumber, otpExpireTime, changeData, Content);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "dialog_otp_notification_data");
        dialogFragment.setDialogInterface(this::requestOtpRetry);
        dialogFragment.setDialogResultListener(this::showResultDialog);
    }

    /**
     * Creates the receiver once and reuses it. Its listener launches the consent intent with
     * request 1112, whose result onActivityResult reads. On API 33 and above it registers through
     * the AndroidCompat helper; below that it requires senders to hold
     * SmsRetriever.SEND_PERMISSION. Registration failures are only printed.
     */
    private void registerToSmsBroadcastReceiver() {
        if (receiveSmsOtp == null) {
            receiveSmsOtp = new ReceiveSmsOtp();
        }
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // Skips the launch when the fragment is detached or there is no consent intent.
                if (getActivity() == null || intent == null) {
                    return;
                }
                try {
                    startActivityForResult(intent, 1112);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
            }
        };
        try {
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, intentFilter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter,
                SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an SMS User Consent listening window; the null sender argument means a message from
     * any sender may match. It runs before each OTP request so the incoming OTP SMS falls inside
     * the window. Both listeners are empty.
     */
    private void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(getActivity());
        client.startSmsUserConsent(null).addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
            }
        }).addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * Binds the views and routes their clicks to onClicked. Both the end-date icon and the
     * end-date layout open the end-date picker, while the start date opens through its layout.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        imgDateFrom = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_date_picker_from);
        imgDateTo = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_date_picker_to);
        tvDateFrom = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_date_form);
        tvDateTo = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_date_to);
        historyRecycleView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.history_recycle_view);
        typeReceiveNotificationRecycleView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.type_receive_notification_recycle_view);
        linearLayout = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.srl_pull_to_refresh_layout);
        layoutDateFrom = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layout_date_from);
        layoutDateTo = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layout_date_to);
        btnChange = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_change_notification_data);
        tvCurrentNotify = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_current_notify);
        tvTotalChange = (AppCompatTextView) view.findViewById(R.id.tv_total_change);
        tvEmpty = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_empty);
        viewTypeNotify = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.view_type_notify_data);
        tvValidateHistory = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_validate_history);
        view.findViewById(com.sellania.myviettel.R.id.iv_back).setOnClickListener(this::onClicked);
        imgDateTo.setOnClickListener(this::onClicked);
        layoutDateFrom.setOnClickListener(this::onClicked);
        layoutDateTo.setOnClickListener(this::onClicked);
        btnChange.setOnClickListener(this::onClicked);
    }

    /**
     * First re-reads the checked option from the adapter, so the dialog gets the latest selection.
     * It then returns early with a toast when offline, starts SMS consent and requests an OTP.
     * isRetry decides whether the response opens a new dialog or restarts the existing dialog's
     * countdown.
     */
    public void getOtp(boolean isRetry) {
        if (adapterTypeNotification != null) {
            for (ListNotify data : adapterTypeNotification.getItems()) {
                if (data.isChecked()) {
                    code = String.valueOf(data.getCode());
                    content = data.getContentChange();
                    break;
                }
            }
        }
        if (!NetworkUtils.isConnect(getActivity())) {
            (Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG)).show();
            return;
        }
        startSmsUserConsent();
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpNotificationData(UserModel.loadData(getActivity()).getToken(), new CommonCallback<OTPBillTypeResponse>(getActivity()) {
            @Override
            public void onError(Call<OTPBillTypeResponse> call) {
                // Returns before touching the progress dialog or toasts when the fragment is no
                // longer attached.
                if (getActivity() == null) return;
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<OTPBillTypeResponse> call, Response<OTPBillTypeResponse> response) {
                if (getActivity() == null) return;
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    // The expiry time from the response drives the dialog's countdown in both the
                    // first-request and retry paths.
                    if (!isRetry) {
                        onHandleChangeNotify(response.body().getData().getExpriedTime(), code, content);
                    } else {
                        dialogFragment.countDownBegin(response.body().getData().getExpriedTime());
                    }
                } else {
                    // Shows the server's message when it has one, and otherwise the default
                    // failure text.
                    if (!TextUtils.isEmpty(response.body().getMessage()))
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_notification_data;
    }

    @Override
    public void hideKeyboard() {
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
    }

    /**
     * Handles only request 1112 with RESULT_OK, the consent intent started by the SMS listener.
     * The OTP is extracted from the message text and written into the dialog's field only when an
     * OTP was found and the dialog and field exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1112) && (resultCode == Activity.RESULT_OK)) {
            if (data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                String otp = (new OtpUtils()).getOtpFromMessage(message);
                if (!TextUtils.isEmpty(otp) && dialogFragment != null && dialogFragment.edtEnterOtp != null) {
                    dialogFragment.edtEnterOtp.setText(otp);
                }
            }
        }
    }

    /**
     * Dispatches clicks by view id. For the change button, a tracking failure is caught and
     * printed so it can't stop the OTP request that follows.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_change_notification_data:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "THAY_DOI_HINH_THUC_TBC_MOI";
                    trackingData.objectType = "THAY_DOI_HINH_THUC_TBC_MOI";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "CLICK_THAY_DOI_HINH_THUC_TBC_MOI";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // isRetry false, so a successful response opens a new OTP dialog.
                getOtp(false);
                break;
            case com.sellania.myviettel.R.id.img_date_picker_to:
            case com.sellania.myviettel.R.id.layout_date_to:
                showDatePickerDialog(false, tvDateTo.getText().toString());
                break;
            case com.sellania.myviettel.R.id.iv_back:
                getActivity().finish();
                break;
            case com.sellania.myviettel.R.id.layout_date_from:
                showDatePickerDialog(true, tvDateFrom.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters the receiver that onViewCreated registered, keeping registration paired with the
     * view's lifetime.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiveSmsOtp != null)
            getActivity().unregisterReceiver(receiveSmsOtp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets up the history list, starts loading the type and history, fills the default date range,
     * and registers the SMS receiver.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        historyRecycleView.setLayoutManager(new LinearLayoutManager(mRootView.getContext(), RecyclerView.VERTICAL, false));
        historyRecycleView.addItemDecoration(new VerticalSpaceItemDecoration(0));
        historyRecycleView.setNestedScrollingEnabled(true);
        getCurrentType();
        setUpDateFromTo();

        // Tapping the root layout hides the keyboard.
        linearLayout.setOnClickListener(this::hideKeyboardOnClick);
        registerToSmsBroadcastReceiver();
    }

    /**
     * The start date is the first of the current month, made by prefixing "01/" to the month/year
     * text, and the end date is today. Both use the day-level format that the history request and
     * the checks expect.
     */
    @SuppressLint("SetTextI18n")
    public void setUpDateFromTo() {
        Date c = new Date();
        String expireDateFormat1 = dateFormatter1.format(c);
        tvDateFrom.setText("01/" + expireDateFormat1);
        String expireDateFormat2 = dateFormatter.format(c);
        tvDateTo.setText(expireDateFormat2);
    }

    /**
     * Replaces the adapter on every call; an empty list is how the callers clear the displayed
     * history.
     */
    public void setupHistoryListView(ArrayList<HistoryBill> arrayList) {
        HistoryNotificationDataAdapter adapterHistory = new HistoryNotificationDataAdapter(arrayList);
        historyRecycleView.setAdapter(adapterHistory);
    }

    /**
     * Prepares the options before handing them to the adapter. The first option is preselected,
     * code "2" options target the phone number, and all others target the current email. The
     * selected code and target are then recorded, and the button is greyed when no code has been
     * recorded.
     */
    public void setupTypeReceiveListView(ArrayList<ListNotify> arrayList, CurrentNotify CurrentNotify) {
        typeReceiveNotificationRecycleView.setLayoutManager(new LinearLayoutManager(mRootView.getContext(), RecyclerView.VERTICAL, false));
        typeReceiveNotificationRecycleView.addItemDecoration(new VerticalSpaceItemDecoration(0));
        String phoneNumber;
        // Same fallback as in getCurrentType: an empty mobile number on the current type means the
        // account's phone number is used.
        if(CurrentNotify.getTelMobile().isEmpty()){
            phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        } else {
            phoneNumber = CurrentNotify.getTelMobile();
        }
        for (int i = 0; i < arrayList.size(); i++) {
            // Only index 0 is checked, so after each load the first option is selected; an empty
            // list leaves nothing checked.
            arrayList.get(i).setChecked(i == 0);
            if (arrayList.get(i).getCode().equals("2")) {
                arrayList.get(i).setCurrentPhone(phoneNumber);
                arrayList.get(i).setContentChange(phoneNumber);
            } else {
                arrayList.get(i).setGetCurrentEmail(CurrentNotify.getEmail());
                arrayList.get(i).setContentChange(CurrentNotify.getEmail());
            }
        }
        adapterTypeNotification = new TypeNotificationDataAdapter(arrayList);
        adapterTypeNotification.setValidateTypeTBC(this::updateSelectedType);
        typeReceiveNotificationRecycleView.setAdapter(adapterTypeNotification);
        for (ListNotify data : adapterTypeNotification.getItems()) {
            if (data.isChecked()) {
                code = String.valueOf(data.getCode());
                content = data.getContentChange();
                break;
            }
        }
        if (code == null || code.isEmpty()) {
            btnChange.statusDisableBackground4e4e4e();
        }
    }

    /**
     * Returns true when the whole-day difference, truncated toward zero, is at most 90. Example:
     * an end date 90 days after the start gives 90 × 86,400,000 ms → 90 → true, while 91 days →
     * false. A start after the end gives a negative count and also passes, which is why callers
     * check the order first.
     */
    public boolean validateDateFromAndDateTo(String dateFrom, String dateTo) {
        boolean flag = false;
        Date c = new Date();
        Date d = new Date();
        try {
            c = dateFormatter.parse(dateFrom);
            d = dateFormatter.parse(dateTo);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Because both dates are parsed at midnight, the millisecond difference divides evenly
        // into days unless a clock shift falls inside the range.
        long diff = d.getTime() - c.getTime();
        int differenDay = (int) (diff / (24 * 60 * 60 * 1000));
        if(differenDay <= 90)
            flag = true;
        return flag;
    }

    /**
     * Returns true when the range is in order: identical strings, or a start strictly before the
     * end.
     */
    public boolean validateDateFromMoreDateTo(String dateFrom, String dateTo) {
        boolean flag = false;
        // Equal text short-circuits, so a one-day range is accepted without parsing.
        if(dateFrom.equals(dateTo))
            flag = true;
        else {
            Date c = new Date();
            Date d = new Date();
            try {
                c = dateFormatter.parse(dateFrom);
                d = dateFormatter.parse(dateTo);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            flag = c.before(d);
        }
        return flag;
    }

    /**
     * Item decoration that adds a fixed gap below every item, including the last; both lists here
     * use 0, so they get no gap.
     */
    public static class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int spacing;

        public VerticalSpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only the bottom offset is set, and the other sides keep whatever outRect already
            // held.
            outRect.bottom = spacing;
        }
    }
}
