/*
 * A form screen for sending a lixi to another phone number. onCreate binds the views, loads cached
 * settings into settingModel, schedules a tooltip and wires the click listeners. Tapping tvInput
 * runs validate, then opens LixiContentDialog, which reports a ConfirmLixi back to
 * onConfirmObject. That method stores it in confirmLixi and opens NLixiDialogConfirm, whose yes
 * button reaches onButonYesClick, and that call posts the form text together with confirmLixi's
 * content and otp to the lixitet API. The history button opens a date-range picker that launches
 * LixiHistoryActivity, and the contact button fills the phone field from a picked contact.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.delegate.OnChooseDay;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.ContactViettelDialog;
import com.sellania.myviettelV2.dialog.LixiContentDialog;
import com.sellania.myviettelV2.dialog.NEditDayDialog;
import com.sellania.myviettelV2.dialog.NLixiDialogConfirm;
import com.sellania.myviettelV2.interfaces.OnDialogConfirmObject;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.lixi.ConfirmLixi;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.TooltipWindow;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class LixiActivity extends NBaseActivity implements View.OnClickListener, OnDialogConfirmObject, OnDialogConfirm {

    EditText edtName;
    EditText edtNameReceiver;
    EditText edtPhone;
    EditText edtMoney;
    View tvInput;
    View imvContact;
    View imvHistory;
    View btBack;

    LinearLayout layoutName;
    LinearLayout layoutNameReceiver;
    LinearLayout layoutPhone;
    LinearLayout layoutMoney;

    TextView errorName;
    TextView errorNameReceiver;
    TextView errorPhone;
    TextView tvMoneyNote1;
    TextView tvMoneyNote2;

    /**
     * Recreated on each valid tap of tvInput; this activity is passed as its OnDialogConfirmObject
     * listener.
     */
    LixiContentDialog lixiContentDialog;
    /**
     * Parsed from the cached settings JSON in initData; it may stay null, and validate then skips
     * the money bounds check.
     */
    GetSettingV3Result settingModel;
    /**
     * Set only in onConfirmObject; onButonYesClick reads its content and otp, so the confirm
     * dialog must come from that path.
     */
    ConfirmLixi confirmLixi;

    /**
     * Returns true at the first character for which Utils.hasUTF8 is true, so an empty string
     * gives false; validate uses it to reject accented names.
     */
    private boolean checkUTF8(String key) {
        boolean date = false;
        for (int i = 0; i < key.length(); i++) {
            if (Utils.hasUTF8(key.charAt(i))) {
                date = true;
                break;
            }
        }
        return date;
    }

    /**
     * Left empty; the views are bound in onCreate instead.
     */
    @Override
    public void initTheme() {
    }

    @Override
    public void initView() {

    }

    private void implementListener() {
        btBack.setOnClickListener(this);
        tvInput.setOnClickListener(this);
        imvHistory.setOnClickListener(this);
        imvContact.setOnClickListener(this);
    }

    /**
     * Reads the JSON stored under "GetSettingV3Result" in mPref, with "" as the default when the
     * key is absent. The lixi rule text is shown only when both the settings and their lixi
     * section parsed.
     */
    private void initData() {
        settingModel = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (settingModel != null && settingModel.getLixi2017() != null) {
            tvMoneyNote1.setText(settingModel.getLixi2017().getLuat_li_xi());
        }
    }

    /**
     * Checks the fields in a fixed order (sender name, receiver name, phone, money) and returns at
     * the first failure, so at most one new error is shown per tap. Each field that passes has its
     * red border and error text cleared before the next field is checked.
     */
    private boolean validate() {
        String name = edtName.getText().toString().trim();
        String nameReceiver = edtNameReceiver.getText().toString().trim();
        String money = edtMoney.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        if (StringUtils.isNullOrEmpty(name)) {
            layoutName.setBackgroundResource(R.drawable.n_bg_conner_red);
            errorName.setText("Tên người gửi không được để trống");
            errorName.setVisibility(View.VISIBLE);
            return false;
        } else if (checkUTF8(name)) {
            layoutName.setBackgroundResource(R.drawable.n_bg_conner_red);
            errorName.setText("Tên người gửi không bao gồm tiếng Việt có dấu");
            errorName.setVisibility(View.VISIBLE);
            return false;
        } else if (!name.matches("[a-zA-Z0-9.? ]*")) {
            layoutName.setBackgroundResource(R.drawable.n_bg_conner_red);
            errorName.setText("Tên người gửi không chứa ký tự đặc biệt");
            errorName.setVisibility(View.VISIBLE);
            return false;
        } else {
            layoutName.setBackgroundResource(R.drawable.n_bg_boder_gray);
            errorName.setVisibility(View.GONE);
        }
        if (StringUtils.isNullOrEmpty(nameReceiver)) {
            layoutNameReceiver.setBackgroundResource(R.drawable.n_bg_conner_red);
            errorNameReceiver.setText("Tên người nhận không được để trống");
            errorNameReceiver.setVisibility(View.VISIBLE);
            return false;
        } else if (!nameReceiver.matches("[a-zA-Z0-9.? ]*")) {
            layoutNameReceiver.setBackgroundResource(R.drawable.n_bg_conner_red);
            errorNameReceiver.setText("Tên người nhận không chứa ký tự đặc biệt");
            errorNameReceiver.setVisibility(View.VISIBLE);
            return false;
        } else if (checkUTF8(nameReceiver)) {
            layoutNameReceiver.setBackgroundResource(R.drawable.n_bg_conner_red);
            errorNameReceiver.setText("Tên người nhận không bao gồm tiếng Việt có dấu");
            errorNameReceiver.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorNameReceiver.setVisibility(View.GONE);
            layoutNameReceiver.setBackgroundResource(R.drawable.n_bg_boder_gray);
        }

        if (StringUtils.isNullOrEmpty(phone)) {
            layoutPhone.setBackgroundResource(R.drawable.n_bg_conner_red);
            errorPhone.setText("Số điện thoại không được để trống");
            errorPhone.setVisibility(View.VISIBLE);
            return false;
        } else if (edtPhone.getText().toString().equals(mToken.getPhoneNumber())) {
            errorPhone.setText("Bạn không thể tự lì xì cho chính mình");
            errorPhone.setVisibility(View.VISIBLE);
            return false;
        } else if (!Pattern.matches("[0-9]+", Utilities.fomarPhoneNumber84(phone))) {
            errorPhone.setText("Số điện thoại không phải số Viettel");
            errorPhone.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorPhone.setVisibility(View.GONE);
            layoutPhone.setBackgroundResource(R.drawable.n_bg_boder_gray);
        }
        // An empty amount only turns the border red; no message text is set for this case.
        if (StringUtils.isNullOrEmpty(money)) {
            layoutMoney.setBackgroundResource(R.drawable.n_bg_conner_red);
            return false;
        } else {
            // parseInt throws NumberFormatException if the trimmed text is not a decimal int, for
            // example when it exceeds the int range.
            int mMoney = Integer.parseInt(money);
            // The bounds come from the cached settings loaded in initData, and are only checked
            // when those settings and their lixi section are present.
            if (settingModel != null && settingModel.getLixi2017() != null
                    && (mMoney < settingModel.getLixi2017().getSo_tien_nho_nhat() || mMoney > settingModel.getLixi2017().getSo_tien_lon_nhat())) {
                layoutMoney.setBackgroundResource(R.drawable.n_bg_conner_red);
                tvMoneyNote2.setText("Số tiền Lì xì tối thiểu " + StringUtils.format(Integer.valueOf(settingModel.getLixi2017().getSo_tien_nho_nhat())) + "đ/lần, tối đa " + StringUtils.format(Integer.valueOf(settingModel.getLixi2017().getSo_tien_lon_nhat())) + "đ/lần");
                tvMoneyNote2.setTextColor(getResources().getColor(R.color.red_light));
                return false;
            } else {
                // The amount must be a whole number of thousands: 15000 passes, while 15500 leaves
                // a remainder of 500 and is rejected.
                if (mMoney % 1000 != 0) {
                    layoutMoney.setBackgroundResource(R.drawable.n_bg_conner_red);
                    tvMoneyNote2.setTextColor(getResources().getColor(R.color.red_light));
                    tvMoneyNote2.setText("Số tiền Lì xì phải là bội số của 1.000đ.");
                    return false;
                } else {
                    layoutMoney.setBackgroundResource(R.drawable.n_bg_boder_gray);
                    tvMoneyNote2.setTextColor(getResources().getColor(R.color.black));
                    tvMoneyNote1.setTextColor(getResources().getColor(R.color.black));
                    return true;
                }
            }
        }
    }

    /**
     * Looks up every view used by this screen from the given root. It must run after
     * setContentView, or the lookups find nothing and later calls fail on null views.
     */
    public void bindViewsByRBKPlugin(View plugin) {
        edtName = plugin.findViewById(R.id.edtName);
        edtNameReceiver = plugin.findViewById(R.id.edtNameReceiver);
        edtPhone = plugin.findViewById(R.id.edtPhone);
        edtMoney = plugin.findViewById(R.id.edtMOney);
        tvInput = plugin.findViewById(R.id.tvInput);
        imvContact = plugin.findViewById(R.id.imvContact);
        imvHistory = plugin.findViewById(R.id.imvHistory);
        btBack = plugin.findViewById(R.id.btBack);

        layoutName = plugin.findViewById(R.id.layoutName);
        layoutNameReceiver = plugin.findViewById(R.id.layoutNameReceiver);
        layoutPhone = plugin.findViewById(R.id.layoutPhone);
        layoutMoney = plugin.findViewById(R.id.layoutMoney);

        errorName = plugin.findViewById(R.id.errorName);
        errorNameReceiver = plugin.findViewById(R.id.errorNameReceiver);
        errorPhone = plugin.findViewById(R.id.errorPhone);

        tvMoneyNote1 = plugin.findViewById(R.id.tvMoneyNote1);
        tvMoneyNote2 = plugin.findViewById(R.id.tvMoneyNote2);

    }

    /**
     * Binds against the activity's decor view, which contains the content set in onCreate.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same lookup, using a dialog's window as the root.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Reached from the yes button of NLixiDialogConfirm. It sends the raw, untrimmed field texts
     * rather than the trimmed values that validate checked.
     */
    @Override
    public void onButonYesClick() {
        showProgressDialog(mActivity);
        Utils.getViettelAPI().lixitet(mToken.getToken(),
                edtName.getText().toString(),
                edtNameReceiver.getText().toString(),
                edtPhone.getText().toString(),
                confirmLixi.getContent(), confirmLixi.getOtp(),
                edtMoney.getText().toString()).enqueue(new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Returns early without dismissing the progress dialog when the context check
                // fails.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(LixiActivity.this.getApplicationContext()))
                    return;
                LixiActivity.this.dismissProgressDialog();
                if (response.body() != null) {
                    // Error code 0 clears all four fields for a new send; the server message is
                    // toasted whether or not the code is 0.
                    if (response.body().getErrorCode() == 0) {
                        edtPhone.setText("");
                        edtMoney.setText("");
                        edtNameReceiver.setText("");
                        edtName.setText("");
                    }
                    mActivity.showToastLong(response.body().getMessage());
                } else {
                    // A null body falls back to the generic failure string.
                    mActivity.showToastShort(R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // On transport failure only the progress dialog is dismissed, and the form keeps
                // its values.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(LixiActivity.this.getApplicationContext()))
                    return;
                LixiActivity.this.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvInput:
                // The content dialog opens only after every field passes validation; it receives
                // the amount and the receiver name for display.
                if (validate()) {
                    lixiContentDialog = new LixiContentDialog(mActivity, this);
                    lixiContentDialog.setMoney(edtMoney.getText().toString());
                    lixiContentDialog.setName(edtNameReceiver.getText().toString());
                    lixiContentDialog.show();
                }
                break;
            case R.id.imvHistory:
                // The picked range is passed to LixiHistoryActivity as "fromTime" and "endTime"
                // strings in yyyy/MM/dd form.
                NEditDayDialog nEditDayDialog = new NEditDayDialog(mActivity, new OnChooseDay() {
                    @Override
                    public void onChooseDay(Calendar fromDate, Calendar endDate) {
                        Intent intent = new Intent(mActivity, LixiHistoryActivity.class);
                        Date fromDateDate = fromDate.getTime();
                        Date endDateDate = endDate.getTime();
                        String formatFromDate = DateTimeUtils.convertDateToString(fromDateDate, "yyyy/MM/dd");
                        String formatEndDate = DateTimeUtils.convertDateToString(endDateDate, "yyyy/MM/dd");
                        intent.putExtra("fromTime", formatFromDate);
                        intent.putExtra("endTime", formatEndDate);
                        startActivity(intent);
                    }
                });
                nEditDayDialog.setTextConfirm("XEM LỊCH SỬ LÌ XÌ");
                nEditDayDialog.show();
                break;
            case R.id.imvContact:
                ContactViettelDialog contactViettelDialog = new ContactViettelDialog(mActivity, new OnDialogConfirmObject() {
                    @Override
                    public void onConfirmObject(Object object) {
                        // Results that are not ContactSync2 are ignored, and only the phone field
                        // is filled; the receiver name is left as it was.
                        if (object != null && object instanceof ContactSync2) {
                            ContactSync2 contactSync = (ContactSync2) object;
                            edtPhone.setText(contactSync.getNumber());
                        }
                    }
                });
                contactViettelDialog.show();
                break;
            case R.id.btBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmObject(Object object) {
        // Only a ConfirmLixi result proceeds. The amount is parsed again from the field for
        // display, which relies on validate having already accepted it.
        if (object != null && object instanceof ConfirmLixi) {
            confirmLixi = (ConfirmLixi) object;
            // This activity is passed as the OnDialogConfirm listener, so confirming the dialog
            // calls onButonYesClick.
            NLixiDialogConfirm nLixiDialogConfirm = new NLixiDialogConfirm(mActivity, this);
            nLixiDialogConfirm.setTitle("Xác nhận lì xì");
            String money = StringUtils.format(Integer.parseInt(edtMoney.getText().toString()));
            String nameReceiver = edtNameReceiver.getText().toString();
            String phone = edtPhone.getText().toString();
            String fee = confirmLixi.getFee();
            // The fee comes from the ConfirmLixi result as a string and is shown unformatted, next
            // to the formatted amount.
            String desc = "Bạn có đồng ý lì xì " + money + "đ cho " + nameReceiver + ", số điện thoại " + phone
                    + ", phí giao dịch " + fee + "đ ?";
            nLixiDialogConfirm.setDesc(desc);
            nLixiDialogConfirm.show();
        }
    }

    /**
     * Order matters here: the layout must be set before binding, and mActivity and mToken must be
     * set before validate or the tooltip read them. initData fills tvMoneyNote1 once the views
     * exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_activity_lixi);
        mActivity = this;
        mToken = UserModel.loadData(mActivity);
        bindViewsByRBKPlugin(this);
        initData();
        showTooltip();
        implementListener();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Hides the soft keyboard each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mActivity != null) {
            Utilities.hideKeyboard(null, mActivity);
        }
    }

    /**
     * Limits the tooltip to the first three times the screen is created. The count under "IS_LIXI"
     * goes 0→1, 1→2, 2→3, and once it reaches 3 nothing is scheduled.
     */
    public void showTooltip() {
        int countClick = mPref.getInt("IS_LIXI", 0);
        if (countClick < 3) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The tooltip is delayed 2000 ms on the main looper, and the finishing check stops it
            // from attaching to a closing activity.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity == null || mActivity.isFinishing()) return;
                    TooltipWindow tipWindow = new TooltipWindow(mActivity);
                    tipWindow.setMessage("Xem lịch sử lì xì ở đây");
                    tipWindow.showToolTip(imvHistory, 5);

                }
            }, 2000);
            // The counter is incremented when the tooltip is scheduled, so a visit that finishes
            // within the delay still uses up one of the three showings.
            countClick++;
            mPref.putInt("IS_LIXI", countClick);
        }
    }

}
