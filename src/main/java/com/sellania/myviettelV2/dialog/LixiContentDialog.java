/*
 * Full-screen dialog that collects a message (edtContent) and an OTP for the amount given to
 * setMoney, then hands them with a fetched fee to an OnDialogConfirmObject. The caller builds it
 * from a BaseActivity and then calls setMoney. setMoney shows the amount and starts two network
 * calls: getPhilixi loads the fee into phiLixi and enables tvConfirm, and getOtp requests a code
 * that the user types in or that setOtp fills. Pressing tvConfirm runs validate. If phiLixi has
 * been loaded, it then dismisses the dialog and passes a ConfirmLixi to the listener.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PhiLixi;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.interfaces.OnDialogConfirmObject;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.lixi.ConfirmLixi;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class LixiContentDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "LixiContentDialog";
    TextView tvMoney;
    TextView tvNameReceiver;
    EditText edtOTP;
    EditText edtContent;
    TextView tvLost;
    TextView tvGetOTP;
    TextView tvConfirm;
    View btnBack;
    View progressBar;

    /**
     * Obtained by casting the constructor's context, so the dialog must be created from a
     * BaseActivity; every toast in this class goes through it.
     */
    BaseActivity mActivity;
    /**
     * Loaded once in the constructor; its token authorizes both the fee request and the OTP
     * request.
     */
    UserModel mToken;

    /**
     * Null until getPhilixi gets a reply with error code 0; onClick refuses to confirm while it is
     * null, and its money string becomes the fee inside ConfirmLixi.
     */
    PhiLixi phiLixi;
    private OnDialogConfirmObject onDialogConfirm;

    /**
     * setContentView must run before bindViewsByRBKPlugin, which looks views up in the window's
     * decor view, and binding must precede implementListener, which attaches handlers to the bound
     * views; the cast throws ClassCastException unless context is a BaseActivity.
     */
    public LixiContentDialog(Context context, OnDialogConfirmObject onDialogConfirm) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        this.onDialogConfirm = onDialogConfirm;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_lixi_content);
        bindViewsByRBKPlugin(this);
        implementListener();

    }

    /**
     * Scans the characters and stops at the first one Utils.hasUTF8 accepts; an empty string
     * yields false, and validate rejects the message on a true result.
     */
    private boolean checkUTF8(String payCode) {
        boolean isUTF8 = false;
        for (int i = 0; i < payCode.length(); i++) {
            char ch = payCode.charAt(i);
            if (Utils.hasUTF8(ch)) {
                isUTF8 = true;
                break;
            }
        }
        return isUTF8;
    }

    /**
     * Asks the server to send an OTP for the current token; the reply's message is toasted, or a
     * default error string when the body or message is missing, while failure callbacks do
     * nothing.
     */
    private void getOtp() {
        Call<SimpleResult> call = Utils.getViettelAPI().getOtpLixi(mToken.getToken());
        call.enqueue(new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // The reply is asynchronous and may arrive after the dialog closes, so all UI work
                // is skipped when isNullContext reports the dialog's context.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(LixiContentDialog.this.getContext())) return;
                progressBar.setVisibility(View.GONE);
                if (response.body() != null && !StringUtils.isNullOrEmpty(response.body().getMessage())) {
                    LixiContentDialog.this.mActivity.showToastShort(response.body().getMessage());
                } else {
                    LixiContentDialog.this.mActivity.showToastShort(R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {

            }
        });
    }

    /**
     * Shows progressBar while fetching the fee for money; any failure or non-zero error code
     * leaves tvConfirm disabled, so confirming needs a successful fee reply.
     */
    private void getPhilixi(String money) {
        progressBar.setVisibility(View.VISIBLE);
        Call<PhiLixi> call = Utils.getViettelAPI().philixi(mToken.getToken(), money);
        call.enqueue(new ViettelCallback<PhiLixi>() {
            @Override
            public void onViettelFailure(Call<PhiLixi> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(LixiContentDialog.this.getContext())) return;
                progressBar.setVisibility(View.GONE);
                tvConfirm.setEnabled(false);
            }

            @Override
            public void onViettelSuccess(Call<PhiLixi> call, Response<PhiLixi> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(LixiContentDialog.this.getContext())) return;
                progressBar.setVisibility(View.GONE);
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    // Stored before the money check, so an empty fee is replaced by "0" in the
                    // same object that onClick later reads.
                    phiLixi = response.body();
                    tvConfirm.setEnabled(true);
                    if (!StringUtils.isNullOrEmpty(response.body().getMoney())) {
                        // The fee must be a decimal integer string here; for example "2000" parses
                        // to 2000 before StringUtils.format renders it into tvLost.
                        int lost = Integer.parseInt(response.body().getMoney());
                        tvLost.setText("Phí dịch vụ : " + StringUtils.format(lost) + " đ");
                    } else {
                        phiLixi.setMoney("0");
                        tvLost.setText("Phí dịch vụ : -- (hệ thống bận, vui lòng thử lại)");
                    }
                } else {
                    tvConfirm.setEnabled(false);
                }

            }
        });
    }

    private void implementListener() {
        tvConfirm.setOnClickListener(this);
        tvGetOTP.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    /**
     * Checks the message before the OTP and returns at the first failure, so with both fields
     * empty only edtContent is turned red and toasted; each field that passes gets its gray border
     * back, clearing a red mark from an earlier attempt.
     */
    private boolean validate() {
        String content = edtContent.getText().toString();
        String otp = edtOTP.getText().toString();
        if (StringUtils.isNullOrEmpty(content)) {
            edtContent.setBackgroundResource(com.sellania.myviettel.R.drawable.n_bg_conner_red);
            mActivity.showToastShort("Ô nhập lời chúc không được để trống");
            return false;
        } else if (checkUTF8(content)) {
            edtContent.setBackgroundResource(com.sellania.myviettel.R.drawable.n_bg_conner_red);
            mActivity.showToastShort("Lời chúc không bao gồm tiếng Việt có dấu");
            return false;
        } else {
            edtContent.setBackgroundResource(R.drawable.n_bg_boder_gray);
        }
        if (StringUtils.isNullOrEmpty(otp)) {
            edtOTP.setBackgroundResource(com.sellania.myviettel.R.drawable.n_bg_conner_red);
            mActivity.showToastShort("Mã bảo mật không được để trống");
            return false;
        } else {
            edtOTP.setBackgroundResource(R.drawable.n_bg_boder_gray);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.tvGetOTP) {
            getOtp();
        } else if (id == com.sellania.myviettel.R.id.tvConfirm) {
            // validate runs first, so its field marking and toasts happen even while the fee is
            // not loaded; the dialog is dismissed before the listener receives a ConfirmLixi built
            // from the current field text and the loaded fee.
            if (validate() && onDialogConfirm != null && phiLixi != null) {
                dismiss();
                onDialogConfirm.onConfirmObject(new ConfirmLixi(edtContent.getText().toString(), edtOTP.getText().toString(), phiLixi.getMoney()));
            }
        }
    }

    /**
     * moneyValue must be a decimal integer string, since Integer.parseInt throws otherwise; for
     * example "50000" is formatted for tvMoney and then sent unchanged to the fee request, and the
     * fee and OTP requests complete independently.
     */
    public void setMoney(String moneyValue) {
        int money = Integer.parseInt(moneyValue);
        tvMoney.setText("Số tiền lì xì: " + StringUtils.format(money) + " đ");
        getPhilixi(moneyValue);
        getOtp();
    }

    public void setName(String textName) {
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvNameReceiver, "Tên người nhận: ", textName);
    }

    /**
     * Fills edtOTP with a code supplied by the caller, so validate treats it as entered.
     */
    public void setOtp(String otp) {
        edtOTP.setText(otp);
    }

    /**
     * Must run after setContentView; each id is read from whichever R class declares it.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvMoney = (TextView) view.findViewById(R.id.tvMoney);
        tvNameReceiver = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvNameReceiver);
        tvLost = (TextView) view.findViewById(R.id.tvLost);
        tvGetOTP = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvGetOTP);
        tvConfirm = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvConfirm);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        edtContent = (EditText) view.findViewById(R.id.edtContent);
        edtOTP = (EditText) view.findViewById(R.id.edtOTP);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
    }
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * The constructor binds through this overload on itself, reaching the same views via the
     * window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
