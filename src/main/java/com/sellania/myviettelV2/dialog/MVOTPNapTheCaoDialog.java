/*
 * Non-cancelable dialog that takes a typed OTP and passes it to an EnterOTPListener, without
 * checking the code against any server here. The constructor stores content, transId and
 * expiredTime, then setups inflates and binds the views before initUI wires them, so binding must
 * come first. initUI starts a countdown of expiredTime seconds; when it ends, the resend row
 * appears, and tapping it calls getOTP. getOTP requests a new code for transId and restarts the
 * countdown from the server's expire time. checkOTP, run by btnHoanTat, forwards the text and
 * dismisses; the close icon and some getOTP outcomes also dismiss.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OtpResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVOTPNapTheCaoDialog extends Dialog{

  EditText mEdittext;
  ImageView imgClose;
  private android.app.Activity mContext;
  AppCompatImageView btnClear;
  UIButtonCustom btnHoanTat;
  private EnterOTPListener listener;
  /**
   * Sent with every resend request, so each new code is requested for this same transId.
   */
  private String transId;
  /**
   * Seconds of validity, first from the constructor and then from each successful resend reply
   * plus one.
   */
  private long expiredTime;
  /**
   * initCountdownTimer cancels the previous timer before replacing it, so only one countdown
   * writes to tvTimer.
   */
  private CountDownTimer expiredTimer;
  TextView mResendOtp;
  TextView tvTimer;
  View mLoading;
  TextView tvHint;
  LinearLayout llResendOtp;
  /**
   * Shown unchanged in tvHint.
   */
  private String content;

  public MVOTPNapTheCaoDialog(@NonNull android.app.Activity context, String content, String transId, long expiredTime, EnterOTPListener listener) {
    super(context);
    this.mContext = context;
    this.expiredTime = expiredTime;
    this.listener = listener;
    this.content = content;
    this.transId = transId;
    this.setups();
  }

  /**
   * The setCancelable(true) here is overridden by initUI, which leaves the dialog ignoring back
   * presses and outside touches; setLayout after setContentView makes the window full width with a
   * transparent background.
   */
  private void setups(){
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCancelable(true);
    setContentView(com.sellania.myviettel.R.layout.dialog_otp_nap_the_cao);
    Window window = this.getWindow();
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    bindViewsByRBKPlugin(this);
    initUI();
  }
  private void initUI() {
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    mLoading.setVisibility(View.GONE);
    tvHint.setText(content);
    // Emptying the text fires the watchers, which hide btnClear and disable btnHoanTat.
    btnClear.setOnClickListener(v -> mEdittext.setText(""));
    // The field is empty at creation, so btnHoanTat starts disabled until a watcher activates it.
    if (mEdittext.length() == 0) {
      btnHoanTat.statusDisable();
    }
    mEdittext.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Shows btnClear only while there is text, and activates btnHoanTat only for more than three
      // characters: "123" keeps it disabled, "1234" activates it.
      @Override
      public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
          btnClear.setVisibility(View.VISIBLE);
        } else {
          btnClear.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getEnterOTP())) {
          btnHoanTat.statusDisable();
        }
        else {
          if(s.length() > 3){
            btnHoanTat.statusActive();
          }
          else {
            btnHoanTat.statusDisable();
          }
        }
      }
    });

    mEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // On focus, btnClear reappears only if text exists; on focus loss it is hidden and the
        // unfocused border is restored.
        if (hasFocus) {
          mEdittext.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
          if (!DialogWindowHelper.isTextEmpty(mEdittext)) {
            btnClear.setVisibility(View.VISIBLE);
          }
        } else {
          mEdittext.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
          btnClear.setVisibility(View.GONE);
        }
      }
    });

    mEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false lets the default Done handling run as
        // well.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // Clearing focus runs the focus listener, which switches to the unfocused border and
          // hides btnClear.
          mEdittext.clearFocus();
        }
        return false;
      }
    });

    mEdittext.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // TextWatchers run in the order they were added, so this one acts last on each edit and the
      // state its empty check sets is the one btnHoanTat keeps.
      @Override
      public void afterTextChanged(Editable s) {
        if (!DialogWindowHelper.isTextEmpty(mEdittext)) {
          btnHoanTat.statusActive();
        } else {
          btnHoanTat.statusDisable();
        }
      }
    });

    imgClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The keyboard was forced visible by initUI, so it is hidden before the dialog goes away.
        Utils.hideSoftKeyboard(mContext, mEdittext);
        dismiss();
      }
    });

    btnHoanTat.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        checkOTP();
      }
    });

    mResendOtp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing the field first disables btnHoanTat through the watchers until the new code is
        // typed.
        mEdittext.setText("");
        getOTP();
      }
    });


    llResendOtp.setVisibility(View.GONE);
    tvTimer.setText(getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian, expiredTime));
    // One extra second is added because onTick truncates remaining milliseconds: for 60, the timer
    // spans 61000 ms and its first tick, just under that, shows 60 instead of 59.
    initCountdownTimer(expiredTime + 1);
    // Focus and keyboard are requested together so the user can type at once, matching the
    // always-visible soft input mode set above.
    mEdittext.requestFocus();
    Utils.showKeyboard(mContext, mEdittext);
  }
  /**
   * Counts down expiredTime seconds in one-second ticks, refreshing tvTimer in gray and keeping
   * the resend row hidden; onFinish switches tvTimer to the app color with the expired text and
   * reveals the resend row, the only control that leads to getOTP.
   */
  private void initCountdownTimer(long expiredTime) {
    if (expiredTimer != null) {
      expiredTimer.cancel();
    }
    expiredTimer = new CountDownTimer(expiredTime * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        tvTimer.setTextColor(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_727272));
        tvTimer.setText(getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian, millisUntilFinished / 1000));
        llResendOtp.setVisibility(View.GONE);
      }

      @Override
      public void onFinish() {
        tvTimer.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
        tvTimer.setText(getContext().getString(R.string.ma_otp_het_hieu_luc_viettelid));
        llResendOtp.setVisibility(View.VISIBLE);
      }
    }.start();
  }

  /**
   * Only connectivity is checked before the typed code goes to listener.onSuccess;
   * showProgress(false) closes any progress dialog left open by getOTP.
   */
  private void checkOTP() {
    if (!NetworkUtils.isConnect(mContext)) {
      Toast.makeText(this.getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
      return;
    }
    showProgress(false);
    listener.onSuccess(mEdittext.getText().toString());
    dismiss();
  }



  private String getEnterOTP() {
    return mEdittext.getText().toString();
  }

  /**
   * Without a connection it toasts and returns before showing progress; the token and phone number
   * are read fresh from UserModel on each call.
   */
  private void getOTP() {
    if (!NetworkUtils.isConnect(mContext)) {
      Toast.makeText(this.getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
      return;
    }
    showProgress(true);
    mEdittext.requestFocus();
    String token = UserModel.loadData(this.getContext()).getToken();
    String phoneNumber = UserModel.loadData(this.getContext()).getPhoneNumber();
    Call<OtpResult> call = Utils.getViettelAPI().apiGetOtpPayCard(token, phoneNumber, transId);
    call.enqueue(new ViettelCallback<OtpResult>() {
      @Override
      public void onViettelSuccess(Call<OtpResult> call, Response<OtpResult> response) {
        String msisdn = UserModel.loadData(MVOTPNapTheCaoDialog.this.getContext()).getPhoneNumber();
        if (response != null) {
          if (response.body() != null) {
            showProgress(false);
            // Error code 0 restarts the countdown from the reply's expire time plus one, so 120
            // becomes 121 seconds, and returns without dismissing.
            if (response.body().getErrorCode() == 0) {
              expiredTime = response.body().getData().getExpireTime() + 1;
              tvTimer.setText(MVOTPNapTheCaoDialog.this.getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian, expiredTime));
              llResendOtp.setVisibility(View.GONE);
              initCountdownTimer(expiredTime);
              return;
            }
            // Any other error code toasts the server message, or a fallback when it is null, then
            // closes the keyboard and the dialog.
            String mess = null;
            if(response.body().getMessage() != null) {
              mess = response.body().getMessage();
            } else {
              mess = "Hệ thống đang bận, Quý khách vui lòng thử lại sau";
            }
            com.sellania.myviettel.util.Toast.showToast(MVOTPNapTheCaoDialog.this.getContext(), mess);
            Utils.hideSoftKeyboard(mContext, mEdittext);
            dismiss();
            return;
          }
        } else {
          com.sellania.myviettel.util.Toast.showToast(MVOTPNapTheCaoDialog.this.getContext(), "Hệ thống bận, Quý khách vui lòng thử lại sau");
          showProgress(false);
          Utils.hideSoftKeyboard(mContext, mEdittext);
          dismiss();
        }
      }

      // A transport failure only toasts and clears progress, leaving the dialog open with the
      // resend row still available.
      @Override
      public void onViettelFailure(Call<OtpResult> call) {
        com.sellania.myviettel.util.Toast.showToast(MVOTPNapTheCaoDialog.this.getContext(), "Hệ thống bận, Quý khách vui lòng thử lại sau");
        showProgress(false);
      }
    });
  }


  /**
   * Uses DialogUtils' shared progress dialog bound to mContext, while mLoading stays hidden from
   * initUI on.
   */
  private void showProgress(boolean show) {
    if (show) {
      DialogUtils.showProgressDialog(mContext);
    } else {
      DialogUtils.dismissProgressDialog();
    }
  }

  /**
   * Called from setups after setContentView, before initUI touches any of these views.
   */
  public void bindViewsByRBKPlugin(View view) {
    mEdittext = (EditText) view.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
    imgClose = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btnClose);
    btnHoanTat = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_hoan_tat);
    mLoading = view.findViewById(com.sellania.myviettel.R.id.enter_otp_loading);
    mResendOtp = (TextView) view.findViewById(com.sellania.myviettel.R.id.resend_otp);
    tvTimer = (TextView) view.findViewById(R.id.tv_timer);
    btnClear = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.iv_clear_phone);
    tvHint = (TextView) view.findViewById(R.id.tv_hint);
    llResendOtp = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_resend_otp);
  }

  public void bindViewsByRBKPlugin(android.app.Activity activity) {
    bindViewsByRBKPlugin(activity.getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(Dialog dialog) {
    bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
  }
  /**
   * Within this class only onSuccess is invoked, with the typed code.
   */
  public interface EnterOTPListener{
    void onFail();
    void onSuccess(String vcode);
  }
}
