/*
 * Dialog that collects a one-time code. The input field accepts only letters, digits and spaces,
 * and the submit button is enabled only while the trimmed text is 4 to 15 characters long. Tapping
 * submit hands the trimmed text to the caller's callback without closing the dialog. The resend
 * link clears the field and requests a new code over the network with the stored user token, and
 * it reports the outcome in a toast. The constructor does all setup in order: initUI inflates the
 * layout and binds views, then setupUI disables submit and attaches the filter and the watcher.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class DialogOtpFmc extends Dialog {

    public interface OtpFmcCallBack {
        void onClickSubmit(String otp);

    }

    private OtpFmcCallBack callback;

    private Activity activity;

    /**
     * activity is kept for three uses: the connectivity check, the toasts, and the context handed
     * to the network callback.
     */
    public DialogOtpFmc(@NonNull Activity context, OtpFmcCallBack callBack) {
        super(context);
        this.callback = callBack;
        this.activity = context;
        initUI();
        setupUI();
    }

    AppCompatTextView mBtnSubmit;

    ClearEditText mEnterOtpEdt;

    private void initUI() {
        // A window feature must be requested before setContentView, or Android throws. Because
        // setCancelable(false) is set, the back key and outside taps do not dismiss the dialog;
        // the close button does.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_otp_fmc);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
    }

    private void setupEditText() {
        // The filter walks the inserted characters. At the first one outside [0-9a-zA-Z ] it keeps
        // only the part before it and drops the rest. For example, pasting "12-34" inserts "12"
        // and typing "-" inserts "". Returning null accepts the input unchanged.
        mEnterOtpEdt.setFilters(new InputFilter[]{ new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    String checkMe = String.valueOf(source.subSequence(i, i + 1));
                    // With the trailing *, a one-character string matches only when that character
                    // is in the class.
                    Pattern pattern = Pattern.compile("[0-9a-zA-Z ]*");
                    Matcher matcher = pattern.matcher(checkMe);
                    boolean valid = matcher.matches();
                    if (!valid) {
                        if (start < i) return source.subSequence(start, i);
                        else return "";
                    }
                }
                return null;
            }
        } });

        mEnterOtpEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs validate, so the enabled state of submit always follows the
                // current text.
                validate();
            }
        });
    }

    private void setupUI(){
        mBtnSubmit.setEnabled(false);
        setupEditText();
    }

    /**
     * Submit is disabled first and enabled again only inside the range, and length is measured
     * after trim. For example, "123" (3 characters) stays disabled, " 1234 " trims to 4 and
     * enables, and 16 characters disable it. Inner spaces still count toward the length.
     */
    private void validate() {
        mBtnSubmit.setEnabled(false);
        if(mEnterOtpEdt.getText().toString().trim().length() >= 4 && mEnterOtpEdt.getText().toString().trim().length() <= 15) {
            mBtnSubmit.setEnabled(true);
        }
    }

    /**
     * Looks up the field and the button, then routes the close, resend and submit taps to
     * onClicked, which tells them apart by view id.
     */
    public void bindViewsByRBKPlugin(View savedView) {
        mEnterOtpEdt = savedView.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
        mBtnSubmit = savedView.findViewById(com.sellania.myviettel.R.id.btn_submit);
        savedView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        savedView.findViewById(com.sellania.myviettel.R.id.resend_otp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    /**
     * Submit does not dismiss the dialog. Closing it after a submit is left to the callback's
     * owner.
     */
    public void onClicked(@NonNull View view) {
        int itemId = view.getId();
        if (itemId == R.id.btn_close) {
            dismiss();
        } else if (itemId == com.sellania.myviettel.R.id.btn_submit) {
            callback.onClickSubmit(mEnterOtpEdt.getText().toString().trim());
        } else if (itemId == com.sellania.myviettel.R.id.resend_otp) {
            callAPIGetOtpFmc();
        }
    }

    /**
     * With no connection it shows a toast and returns before the field is touched. Otherwise,
     * clearing the field fires the watcher and disables submit, and then a progress dialog is
     * shown while the request runs.
     */
    private void callAPIGetOtpFmc() {
        if (!NetworkUtils.isConnect(activity)) {
            Toast.makeText(activity, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mEnterOtpEdt.setText("");
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getOtpFmc(UserModel.loadData(activity).getToken(), new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if(activity == null) return;
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(activity,R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if(activity == null) return;
                super.onSuccess(call, response);
                // An error code of 0 shows the server message as a success toast. Any other code
                // shows the server message as an error, or a default error string when the message
                // is empty.
                if(response.body().getErrorCode() == 0){
                    Toasty.success(getActivity(), response.body().getMessage(), 1, true).show();
                }else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toasty.error(getActivity(), response.body().getMessage(), 1).show();
                    } else {
                        Toasty.error(getActivity(), R.string.error_fail_default, 1).show();
                    }
                }
            }
        });
    }

    /**
     * Both overloads bind against the window's decor view. The constructor uses the Dialog
     * overload by passing itself.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
