/*
 * Shows an OTP entry dialog whose prompt and buttons depend on which constructor built it, and
 * hands the entered code back through clickListener. Every constructor stores its arguments and
 * then calls setUpUI, which reads the isShareData, isDonate and isFMCNew flags, so those fields
 * must be assigned before that call. setUpUI wires the views to handlers. Text changes toggle the
 * clear icon and enable submit once more than three characters are typed. Submit dismisses the
 * dialog and passes the trimmed code to complete, and the reload link clears the field and calls
 * reload. The keyboard is requested 300 ms after the dialog shows and again after each reload.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.DispatchRunnable;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;

public class DialogConfirmOTP extends Dialog {
    /**
     * Kept as an Activity because the close handler and the delayed keyboard show pass it to the
     * keyboard helpers.
     */
    private Activity mContext;
    /**
     * Receives the submitted code and reload requests; onReloadOtpClick and onSubmitClick call it
     * directly, with no null check.
     */
    private clickListener listener;
    private String packCode;
    private String senderPhoneNumber;
    private String recipientsPhoneNumber;
    private String price;
    /**
     * Each constructor sets at most one of these mode flags, and the rest stay false; setUpUI
     * tests them in the order share data, donate, FMC.
     */
    private boolean isShareData;
    private String account;
    private boolean isFMCNew;
    private boolean isDonate;

    /**
     * Plain mode: account is stored but no flag is set, so the generic prompt stays.
     */
    public DialogConfirmOTP(@NonNull Activity context, String account, clickListener listener) {
        super(context);
        mContext = context;
        this.account = account;
        this.listener = listener;
        setUpUI();
    }

    /**
     * When isFMCNew is true, the prompt is otp_confirm_fmc_new formatted with account.
     */
    public DialogConfirmOTP(@NonNull Activity context, boolean isFMCNew, String account, clickListener listener) {
        super(context);
        mContext = context;
        this.isFMCNew = isFMCNew;
        this.account = account;
        this.listener = listener;
        setUpUI();
    }

    /**
     * When isShareData is true, the four strings fill otp_confirm_share_data in the order sender,
     * pack, recipient, price.
     */
    public DialogConfirmOTP(@NonNull Activity context, String senderPhoneNumber, String packCode, String recipientsPhoneNumber, String price, boolean isShareData, clickListener listener) {
        super(context);
        mContext = context;
        this.isShareData = isShareData;
        this.senderPhoneNumber = senderPhoneNumber;
        this.packCode = packCode;
        this.recipientsPhoneNumber = recipientsPhoneNumber;
        this.price = price;
        this.listener = listener;
        setUpUI();
    }

    /**
     * Same data as the share constructor with the flag first; when isDonate is true the prompt
     * uses notify_otp_confirm and the re-input button becomes visible.
     */
    public DialogConfirmOTP(@NonNull Activity context, boolean isDonate, String senderPhoneNumber, String packCode, String recipientsPhoneNumber, String price, clickListener listener) {
        super(context);
        mContext = context;
        this.isDonate = isDonate;
        this.senderPhoneNumber = senderPhoneNumber;
        this.packCode = packCode;
        this.recipientsPhoneNumber = recipientsPhoneNumber;
        this.price = price;
        this.listener = listener;
        setUpUI();
    }

    /**
     * Runs from every constructor, so it sees only the fields assigned before the call. The window
     * width is 90% of the screen, for example a 1080 px screen gives (int)(1080 * 0.9) = 972 px,
     * and the height wraps the content.
     */
    private void setUpUI() {
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_new);
        setContentView(com.sellania.vietteldiscovery.R.layout.dialog_confirm_otp_new);
        int s = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(s, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        ImageView btnClose = findViewById(R.id.imv_close);
        AppCompatButton btnReInput = findViewById(R.id.btn_re_input);
        UIButtonCustom btnComplete = findViewById(com.sellania.vietteldiscovery.R.id.btn_complete);
        final AppCompatTextView tvContent = findViewById(R.id.tv_content);
        LinearLayout llReloadOtp = findViewById(com.sellania.vietteldiscovery.R.id.ll_reload_otp);
        final EditText edtInputOtp = findViewById(R.id.edt_input_otp);
        final AppCompatTextView tvError = findViewById(R.id.tv_error);

        btnComplete.setText(R.string.lb_submit);
        btnReInput.setText(com.sellania.vietteldiscovery.R.string.txt_tu_choi_data_share_otp);

        // Posted so it runs on the field's view queue rather than immediately; onReloadOtpClick
        // repeats the same post.
        edtInputOtp.post(new DispatchRunnable(edtInputOtp, 14));
        // Submit stays disabled until the watcher sees four or more characters.
        btnComplete.statusDisable();

        btnReInput.setVisibility(View.GONE);

        AppCompatImageView btnClear = findViewById(R.id.iv_clear_phone);
        btnClear.setOnClickListener(v -> {
            edtInputOtp.setText("");
        });

        // The default prompt is set first and each matching flag below overwrites it, so with
        // several flags true the last match wins.
        tvContent.setText(R.string.vui_long_nhap_ma_otp_duoc_gui_ve_so_thue_bao_cua_quy_khach_otp);
        if(isShareData) {
            tvContent.setText(String.format(getContext().getString(R.string.otp_confirm_share_data), senderPhoneNumber, packCode, recipientsPhoneNumber, price));
            btnReInput.setVisibility(View.GONE);
            btnComplete.setText("Xác nhận");
        }
        if(isDonate) {
            tvContent.setText(String.format(getContext().getString(R.string.notify_otp_confirm), senderPhoneNumber, packCode, recipientsPhoneNumber, price));
            btnReInput.setText(com.sellania.vietteldiscovery.R.string.nhap_lai);
            btnReInput.setVisibility(View.VISIBLE);
            btnComplete.setText(com.sellania.vietteldiscovery.R.string.done_);
        }
        if(isFMCNew) tvContent.setText(String.format(getContext().getString(R.string.otp_confirm_fmc_new), account));

        llReloadOtp.setOnClickListener(view -> onReloadOtpClick(edtInputOtp, view));

        btnClose.setOnClickListener(view -> onCloseClick(this, view));

        edtInputOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the field holds text.
                if (StringUtils.isNullOrEmpty(charSequence.toString())) {
                    btnClear.setVisibility(View.GONE);
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Four or more characters enable submit and re-input, so "123" keeps both disabled
                // and "1234" enables them. An empty field disables submit only.
                if (!StringUtils.isEmpty(editable.toString())) {
                    if (editable.length() > 3) {
                        btnComplete.statusActive();
                        btnReInput.setEnabled(true);
                    } else {
                        btnComplete.statusDisable();
                        btnReInput.setEnabled(false);
                    }
                } else {
                    btnComplete.statusDisable();
                }
            }
        });

        edtInputOtp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The border drawable swaps with focus, and gaining focus re-checks whether the
                // clear icon should show.
                if (b) {
                    edtInputOtp.setBackgroundResource(R.drawable.bg_boder_defaut);
                    if (DialogWindowHelper.isTextEmpty(edtInputOtp)) {
                        btnClear.setVisibility(View.GONE);
                    } else {
                        btnClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    edtInputOtp.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }
            }
        });

        edtInputOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Any editor action hides the clear icon, and only DONE also drops focus.
                // Returning false leaves the default action handling in place.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    edtInputOtp.clearFocus();
                }
                btnClear.setVisibility(View.GONE);
                return false;
            }
        });

        btnReInput.setOnClickListener(view -> edtInputOtp.setText(""));

        btnComplete.setOnClickListener(view -> onSubmitClick(edtInputOtp, view));

        // The keyboard is requested on each show, not only the first one.
        setOnShowListener(dialog -> showKeyboardOnShow(this, edtInputOtp, dialog));

    }


    /**
     * Clears the field, repeats the initial DispatchRunnable post and asks the listener for a new
     * code. It then reshows the keyboard after 300 ms through a Handler on the calling thread's
     * looper.
     */
    void onReloadOtpClick(EditText edtInputOtp, View view) {
        edtInputOtp.setText("");
        edtInputOtp.post(new DispatchRunnable(edtInputOtp, 14));
        listener.reload();
        // Hiện lại bàn phím sau 300ms
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        Utilities.showKeyboard(edtInputOtp, getContext());
                    }
                },
                300);


    }

    void onSubmitClick(EditText edtInputOtp, View view) {
        // The dialog is dismissed first, and the code is read from the field afterwards; trimming
        // turns " 1234 " into "1234".
        dismiss();
        String otp = edtInputOtp.getText().toString().trim();
        listener.complete(otp);
    }

    /** The close button: dismisses without calling the listener, then hides the keyboard. */
    public static void onCloseClick(DialogConfirmOTP dialog, View view) {
        dialog.dismiss();
        Utilities.hideKeyboard(dialog.mContext);
    }

    /** The keyboard is requested 300 ms after the dialog shows. */
    public static void showKeyboardOnShow(DialogConfirmOTP dialog, EditText editText, android.content.DialogInterface shown) {
        // Hiện bàn phím sau 300ms.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> Utils.showKeyboard(dialog.mContext, editText), 300);
    }

    /**
     * complete gets the trimmed code after the dialog has closed, and reload is called when the
     * user asks for a new code.
     */
    public interface clickListener {
        void complete(String otp);

        void reload();
    }
}
