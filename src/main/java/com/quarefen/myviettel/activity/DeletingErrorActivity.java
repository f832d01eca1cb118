/*
 * Sends a delete-error request for the logged-in subscriber, guarded either by Google reCAPTCHA or
 * by a server image captcha. onCreate binds views, then initView logs the visit, loads a notice
 * through getClearCard and asks the server through getGoogleCaptCha whether reCAPTCHA is
 * configured; onResultListener then hides the image captcha block or fetches an image through
 * getCaptcha. Typing into the captcha field updates mTxtCapcha and the delete button's enabled
 * state. Pressing the button, or done/next/enter on the keyboard, calls submit, first fetching a
 * reCAPTCHA token when hadGoogleCaptcha is set. submit sends the typed text, the captcha id and
 * the token, shows a result dialog, and reloads the image captcha when reCAPTCHA is not in use.
 */
package com.quarefen.myviettel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogDeleteError;
import com.obtevo.UIEditTextCustom;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusCloseNavigation;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.GetClearCardErrorNotiResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class DeletingErrorActivity extends BaseActivity implements View.OnFocusChangeListener {
  TextView mPhoneNumber;
  LinearLayout mLayoutMaBaoMat;
  UIEditTextCustom mCapCha;
  ImageView mImgCapCha, mReloadCapcha, img_logo;
  UIButtonCustom mBtnDelete;
  /**
   * mTxtCapcha is the latest captcha field text, written by afterTextChanged; mTxtSid is the id of
   * the captcha image on screen, written by initCaptcha. submit sends both as they stand.
   */
  private String mTxtCapcha, mTxtSid;
  TextView tvLuuY;
  View lnCaptCha;
  //Google captcha
  private RecaptchaTasksClient recaptchaTasksClient = null;
  /**
   * Becomes true only in onRecaptchaClientReady. It decides whether a click first fetches a token,
   * and whether submit reloads the image captcha after each response.
   */
  private boolean hadGoogleCaptcha = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_delete_error);
    // Opens with the keyboard showing and resizes the window so the layout is not covered by it.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    // Must run before initView and the key listener below, which read these fields; passing this
    // picks the Activity overload, which searches the decor view.
    bindViewsByRBKPlugin(this);
    LogKpiAppUtils.getInstance().logKpiAppCreateID();
    initView();
    updateStatusbar();
    // On key down only, Enter or D-pad center hides the cursor and consumes the key. Other keys
    // and key-up events return false and reach the field normally.
    mCapCha.setOnKeyListener((view, keyCode, event) -> {
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        switch (keyCode) {
          case KeyEvent.KEYCODE_DPAD_CENTER:
          case KeyEvent.KEYCODE_ENTER: {
            mCapCha.setCursorVisible(false);
            return true;
          }
        }
      }
      return false;
    });
    showSoftKeyboard(mCapCha);
  }

  /**
   * setStatusBarColor takes effect only when the window draws system bar backgrounds and the
   * translucent status flag is cleared, so both flags are set first.
   */
  private void updateStatusbar() {
    Window window = DeletingErrorActivity.this.getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
  }

  /**
   * Both the captcha image and the reload icon call onClickReloadCapcha, so tapping either one
   * requests a new captcha.
   */
  public void bindViewsByRBKPlugin(View sourceView) {
    this.mPhoneNumber = sourceView.findViewById(com.sellania.vietteldiscovery.R.id.delete_error_phone_number);
    this.mLayoutMaBaoMat = sourceView.findViewById(R.id.layout_inputMaBaomat);
    this.mCapCha = sourceView.findViewById(R.id.delete_error_capcha);
    this.mImgCapCha = sourceView.findViewById(R.id.delete_error_img_capcha);
    this.mReloadCapcha = sourceView.findViewById(R.id.delete_error_reload_capcha);
    this.mBtnDelete = sourceView.findViewById(com.sellania.vietteldiscovery.R.id.delete_error_btn_delete);
    img_logo = sourceView.findViewById(R.id.img_logo);
    tvLuuY = sourceView.findViewById(R.id.tv_luu_y_xoaloi);
    lnCaptCha = sourceView.findViewById(R.id.ln_captcha);
    this.mImgCapCha.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DeletingErrorActivity.this.onClickReloadCapcha();
      }
    });
    this.mReloadCapcha.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DeletingErrorActivity.this.onClickReloadCapcha();
      }
    });
  }

  /**
   * Both overloads resolve a root view from their window and delegate to the View version.
   */
  public void bindViewsByRBKPlugin(Activity sourceActivity) {
    bindViewsByRBKPlugin(sourceActivity.getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(Dialog sourceDialog) {
    bindViewsByRBKPlugin(sourceDialog.getWindow().getDecorView());
  }

  /**
   * A captcha is applied only when it has both a URL and an id; anything less triggers a fresh
   * getCaptcha request. mTxtSid is updated after updateCapcha clears the field, so it always
   * matches the image being loaded.
   */
  public void initCaptcha(CaptchaModel result) {
    if (result != null && !TextUtils.isEmpty(result.getUrl()) && !TextUtils.isEmpty(result.getId())) {
      updateCapcha(result);
      mTxtSid = result.getId();
    } else {
      getCaptcha();
    }
  }

  /**
   * The tracking call sits in its own try so that an exception there still lets the Facebook
   * view-content event below be logged.
   */
  private void initLog() {
    try {
      TrackingData data = new TrackingData();
      data.eventType = "TRACK_EVENT_BUTTON_CLICK";
      data.objectName = "XOA_LOI_NAP_THE";
      data.objectType = "XOA_LOI_NAP_THE";

      EventData event = new EventData();
      event.eventCommand = "XOA_LOI_NAP_THE";

      data.eventData = event;
      ApplicationController.getInstance().sendTrackingEvent(data);

    } catch (Exception ex) {
      ex.printStackTrace();
    }
    FBLoggerUtil.getFBLoggerUtil().logEventViewContent(this, "xoa_loi_nap_the", "xoa_loi_nap_the");
  }

  /**
   * Runs once from onCreate. The notice request and the reCAPTCHA check are both asynchronous and
   * may finish in either order.
   */
  private void initView() {
    initLog();
    Glide.with(getApplicationContext()).load(com.sellania.vietteldiscovery.R.drawable.ic_logo_vt).into(img_logo);
    mPhoneNumber.setText(UserModel.loadData(mContext).getPhoneNumber());
    getClearCard();
    findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // an keyboard khi thoat man hinh
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(DeletingErrorActivity.this);
        DeletingErrorActivity.this.finish();
      }
    });

    mCapCha.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The raw text is stored, spaces included. validForm trims only for its check, so submit
        // sends exactly what was typed.
        mTxtCapcha = s.toString();
        validForm();
      }
    });
    // done, next or enter on the keyboard presses the delete button
    mCapCha.setOnEditorActionListener(this::handleEditorAction);
    mBtnDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          TrackingData data = new TrackingData();
          data.eventType = "TRACK_EVENT_BUTTON_CLICK";
          data.objectName = "XOA_LOI_NAP_THE";
          data.objectType = "XOA_LOI_NAP_THE";

          EventData event = new EventData();
          event.eventCommand = "XOA_LOI_NAP_THE";

          data.eventData = event;
          ApplicationController.getInstance().sendTrackingEvent(data);

        } catch (Exception ex) {
          ex.printStackTrace();
        }
        // With reCAPTCHA active, submit runs only once a token arrives; otherwise it runs at once
        // with a null token and relies on the typed image captcha.
        if (hadGoogleCaptcha)
          checkGoogleCaptCha(recaptchaTokenGG -> submit(recaptchaTokenGG));
        else submit(null);
      }

    });

    // the image captcha is only needed when Google reCAPTCHA is not available
    getGoogleCaptCha(this, hasGoogleCaptcha -> onResultListener(hasGoogleCaptcha));
  }

  /**
   * true hides the image captcha block. false fetches an image and shows the block, which is also
   * the outcome of every failed reCAPTCHA setup path.
   */
  void onResultListener(Boolean hasGoogleCaptcha) {
    if (hasGoogleCaptcha) {
      lnCaptCha.setVisibility(View.GONE);
    } else {
      getCaptcha();
      lnCaptCha.setVisibility(View.VISIBLE);
    }
  }

  /**
   * With error code 0, a non-empty noti replaces the tv_luu_y_xoaloi text and an empty one keeps
   * the layout's text. A null body or a non-zero code hides the view. A missing data object
   * throws, is caught, and leaves the view as it was.
   */
  private void getClearCard() {
    NetWorkController.getClearCardErrorNoti(UserModel.loadData(this).getToken(), new CommonCallback<GetClearCardErrorNotiResponse>(this) {
      @Override
      public void onError(Call<GetClearCardErrorNotiResponse> call) {
        super.onError(call);
      }

      @Override
      public void onSuccess(Call<GetClearCardErrorNotiResponse> call, Response<GetClearCardErrorNotiResponse> response) {
        super.onSuccess(call, response);
        try {
          if (response.body() != null && response.body().getErrorCode() == 0) {
            String noti = response.body().data.noti;
            if (!TextUtils.isEmpty(noti)) {
              tvLuuY.setText(noti);
            }
          } else {
            tvLuuY.setVisibility(View.GONE);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Enables and styles the delete button only for text that is non-empty after trimming: "  "
   * disables it, "a1b" enables it.
   */
  private void validForm() {
    if (mTxtCapcha != null && !mTxtCapcha.trim().isEmpty()) {
      mBtnDelete.setEnabled(true);
      mBtnDelete.statusActive();
    } else {
      mBtnDelete.setEnabled(false);
      mBtnDelete.statusDisableNew();
    }
  }

  /**
   * Reacts only to the layout_inputMaBaomat view and sets a green rounded background; nothing in
   * this class sets it back.
   */
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (v.getId() == R.id.layout_inputMaBaomat) {
      mLayoutMaBaoMat.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_round_corner_green);
    }
  }

  /**
   * The keyboard is requested only if the view actually takes focus; if requestFocus returns
   * false, nothing is shown.
   */
  public void showSoftKeyboard(View view) {
    if (view.requestFocus()) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  public void onClickReloadCapcha() {
    getCaptcha();
  }

  /**
   * Asks for a captcha for action "clearCardError" and the stored phone number while a progress
   * dialog is shown.
   */
  private void getCaptcha() {
    showProgressDialog(this);
    String phoneNum = UserModel.loadData(this).getPhoneNumber();
    com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptchaV4Act("clearCardError", phoneNum).enqueue(new ViettelCallback<GetCaptchaResult>(this) {
      @Override
      public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
        if (Utils.isNullContext(DeletingErrorActivity.this)) return;
        DeletingErrorActivity.this.dismissProgressDialog();

        // initCaptcha runs only for error code 0 with a complete captcha. Any other answer is only
        // logged by the block below.
        if (response.body() != null) {
          // Only error code 0 with data holding both a URL and an id reaches initCaptcha, so
          // initCaptcha's fallback to getCaptcha cannot loop from here.
          if (response.body().getErrorCode() == 0 && response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getUrl()) && !TextUtils.isEmpty(response.body().getData().getId())) {
            initCaptcha(response.body().getData());
          } else {
            String action = "LAYMACAPCHA";
            LogKpiAppUtils.getInstance().logKpiAppScreen(DeletingErrorActivity.this, response.body().getTranIdTracking(), "E_014", "Khong hien thi ma captcha", "2", "1", "Xoa_loi_nap_the", response.body().getMessage(), action);
          }
        } else {
          String action = "LAYMACAPCHA";
          LogKpiAppUtils.getInstance().logKpiAppScreen(DeletingErrorActivity.this, "", "E_014", "Khong hien thi ma captcha", "2", "1", "Xoa_loi_nap_the", "", action);
          // A null body swaps in the no-captcha placeholder. The non-zero-code branch above only
          // logs and leaves the previous image in place.
          mImgCapCha.setImageResource(R.drawable.ic_no_captcha);
        }
      }

      @Override
      public void onViettelFailure(Call<GetCaptchaResult> call) {
        // Network failure dismisses the dialog, logs the KPI error and shows the same placeholder
        // as a null body.
        DeletingErrorActivity.this.dismissProgressDialog();
        String action = "LAYMACAPCHA";
        LogKpiAppUtils.getInstance().logKpiAppScreen(DeletingErrorActivity.this, "", "E_014", "Khong hien thi ma captcha", "2", "1", "Xoa_loi_nap_the", "", action);
        mImgCapCha.setImageResource(R.drawable.ic_no_captcha);
      }
    });
  }
  /**
   * When offline, a toast is shown and nothing else happens: no progress dialog, no request and no
   * captcha reload.
   */
  public void submit(String recaptchaTokenGG) {
    if (!NetworkUtils.isConnect(mContext)) {
      Toast.makeText(DeletingErrorActivity.this, com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
      return;
    }
    UserModel user = UserModel.loadData(mContext);

    showProgressDialog(DeletingErrorActivity.this);

    final CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(this) {
      @Override
      @SuppressLint("NewApi")
      public void onError(Call<SimpleResult> call) {
        super.onError(call);
        // The request may finish after the user leaves, so UI and logging work stops once the
        // activity is gone or finishing.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing())
          return;
        LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_014", "Xoa loi nap the khong thanh cong", "2", "1", "Xoa_loi_nap_the", "", "XOALOINAPTHE");
        FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "xoa_loi_nap_the","xoa_loi_nap_the","xoa_loi_fail");
        DeletingErrorActivity.this.dismissProgressDialog();
        // Without reCAPTCHA, a new image captcha is fetched after a failed request; its
        // updateCapcha empties the field and so disables the button again.
        if (!hadGoogleCaptcha)
          getCaptcha();
      }

      @Override
      public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        DeletingErrorActivity.this.dismissProgressDialog();

        // A null body returns right after the dialog is dismissed, so no dialog is shown and,
        // unlike the paths below, no captcha reload happens.
        if (Utils.isNullContext(DeletingErrorActivity.this) || response.body() == null)
          return;
        if (response.body() != null && response.body().getErrorCode() == 0) {
          FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "xoa_loi_nap_the","xoa_loi_nap_the","xoa_loi_success");
        } else {
          FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "xoa_loi_nap_the","xoa_loi_nap_the","xoa_loi_fail");
        }
        // Success offers two buttons. POST_PAID users get a payment button that opens
        // TopupV3Activity; everyone else gets a nap_the button that calls
        // showDialogNapTheCao(false, false). The home_delete_error button in both dialogs leads to
        // goToMain.
        if (response.body().getErrorCode() == 0) {
          if ("POST_PAID".equals(UserModel.loadData(DeletingErrorActivity.this.mContext).getServiceType())) {
            new UIDialogDeleteError.Builder(getActivity())
                    .setTitle(getString(com.sellania.vietteldiscovery.R.string.xoa_loi_thanh_cong))
                    .setSizeTitle(18)
                    .setImgDialog(R.drawable.icon_success_dialog_new)
                    .setContentButtonDismis(getString(R.string.thanh_toan))
                    .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.home_delete_error))
                    .setButtonDismisListener(new UIDialogDeleteError.UIDialogDeleteErrorListener() {
                      @Override
                      public void onClick(final Dialog dialogInterface) {
                        goToThanhToan();
                        dialogInterface.dismiss();
                      }
                    }).setButtonSubmisListerner(new UIDialogDeleteError.UIDialogDeleteErrorListener() {
              @Override
              public void onClick(Dialog dialogInterface) {
                goToMain();
              }
            }).build();
          } else {
            new UIDialogDeleteError.Builder(getActivity())
                    .setTitle(getString(com.sellania.vietteldiscovery.R.string.xoa_loi_thanh_cong))
                    .setSizeTitle(18)
                    .setImgDialog(R.drawable.icon_success_dialog_new)
                    .setContentButtonDismis(getString(R.string.nap_the))
                    .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.home_delete_error))
                    .setButtonDismisListener(new UIDialogDeleteError.UIDialogDeleteErrorListener() {
                      @Override
                      public void onClick(final Dialog dialogInterface) {
                        showDialogNapTheCao(false, false);
                        dialogInterface.dismiss();
                      }
                    }).setButtonSubmisListerner(new UIDialogDeleteError.UIDialogDeleteErrorListener() {
              @Override
              public void onClick(Dialog dialogInterface) {
                EventBusManager.getInstance().post(new EventBusCloseNavigation(false));
                goToMain();
                dialogInterface.dismiss();
              }
            }).build();
          }
        } else if (response.body().getErrorCode() == 20) {
          showPopupErrorBase(response.body().getMessage());
        } else {
          // Every other non-zero code shows the failure dialog with the server message and logs
          // the KPI error with the transaction id.
          new UIDialogDeleteError.Builder(getActivity())
                  .setTitle(getString(com.sellania.vietteldiscovery.R.string.xoa_loi_khong_thanh_cong))
                  .setMessage(response.body().getMessage())
                  .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                  .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.home_delete_error))
                  .setButtonSubmisListerner(new UIDialogDeleteError.UIDialogDeleteErrorListener() {
                    @Override
                    public void onClick(Dialog dialogInterface) {
                      EventBusManager.getInstance().post(new EventBusCloseNavigation(false));
                      goToMain();
                    }
                  }).build();
          String action = "XOALOINAPTHE";
          LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), response.body().getTranIdTracking(), "E_014", "Xoa loi nap the khong thanh cong", "2", "1", "Xoa_loi_nap_the", response.body().getMessage(), action);
        }

        // Runs for success and every error code except a null body, so each attempt without
        // reCAPTCHA ends with a fresh captcha image and an emptied field.
        if (!hadGoogleCaptcha)
          getCaptcha();
      }
    };
    // mTxtCapcha and mTxtSid go out even in reCAPTCHA mode, and recaptchaTokenGG is null in
    // image-captcha mode; the same "clear_card_error_v2" action name is used for the config
    // request and the token.
    NetWorkController.deleteError(user.getToken(), user.getSubId(), user.getUserType().getUserType(), mTxtCapcha, mTxtSid, recaptchaTokenGG, "clear_card_error_v2", callback);
  }

  /**
   * Closes the navigation drawer of whichever main activity instance exists, returns RESULT_OK to
   * the caller, finishes this screen and then runs the survey check for "xoa-loi-nap-the".
   */
  private void goToMain() {
    if (NMainActivity.getInstance() != null)
      NMainActivity.getInstance().closeNavigationView();
    if (MainActivity.getInstance() != null)
      MainActivity.getInstance().closeNavigationView();
    setResult(Activity.RESULT_OK);
    //finish Deleting Error
    finish();
    SurveyUtils.checkProcessSurveyV1("xoa-loi-nap-the");
  }

  /**
   * Opens TopupV3Activity on top without finishing this screen, then runs the same survey check as
   * goToMain.
   */
  private void goToThanhToan() {
    Intent intent = new Intent(DeletingErrorActivity.this, TopupV3Activity.class);
    DeletingErrorActivity.this.startActivity(intent);
    SurveyUtils.checkProcessSurveyV1("xoa-loi-nap-the");
  }

  /**
   * Setting the text to "" fires the TextWatcher, so mTxtCapcha becomes "" and validForm disables
   * the button until a new answer is typed. Returning false from both Glide callbacks keeps
   * Glide's normal handling; a failed load also logs a KPI event.
   */
  public void updateCapcha(CaptchaModel captchaModel) {
    mCapCha.setText("");
    Glide.with(this).load(captchaModel.getUrl()).listener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        String action = ngun.fwxn(1013);
        LogKpiAppUtils.getInstance().logKpiAppScreen(DeletingErrorActivity.this, "", ngun.fwxn(1014), ngun.fwxn(1015), ngun.fwxn(1016), ngun.fwxn(1017), ngun.fwxn(1018), "", action);
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
      }
    }).into(mImgCapCha);
  }

  /**
   * google recaptcha
   */
  public void getGoogleCaptCha(Activity context, CallBackListener<Boolean> result) {
    // Shows a progress dialog and asks the server for the reCAPTCHA setup of
    // "clear_card_error_v2". A server failure, a null body, a non-zero code or an empty Android
    // key all report FALSE; only a key that yields a tasks client reports TRUE.
    DialogUtils.showProgressDialog(context);
    NetWorkController.checkGoogleCaptCha("clear_card_error_v2", new CommonCallback<GoogleCaptChaResult>(context) {

      @Override
      public void onViettelFailure(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
        super.onViettelFailure(call, response);
        DialogUtils.dismissProgressDialog();
        if (result != null) {
          result.onResultListener(Boolean.FALSE);
        }
      }

      @Override
      public void onViettelSuccess(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
        super.onViettelSuccess(call, response);

        if (response.body() == null) {
          DialogUtils.dismissProgressDialog();
          if (result != null) {
            result.onResultListener(Boolean.FALSE);
          }
          return;
        }

        GoogleCaptChaResult.Data gCaptcha = response.body().getData();
        if (response.body().getErrorCode() == 0 && gCaptcha != null && !TextUtils.isEmpty(gCaptcha.getAndroid())) {

          // The client is built with the application context from the server's Android site key.
          // Listeners are tied to the activity, so Play services drops them if the activity stops
          // before the task finishes.
          Recaptcha.getTasksClient(ApplicationController.getInstance(), gCaptcha.getAndroid())
                  .addOnSuccessListener(context, client -> onRecaptchaClientReady(result, client))
                  .addOnFailureListener(context, e -> notifyRecaptchaFailed(result, e));


        } else if (result != null) {
          DialogUtils.dismissProgressDialog();
          result.onResultListener(Boolean.FALSE);
        }

      }
    });
  }

  /**
   * The client is stored before the flag is set, so any click that sees hadGoogleCaptcha as true
   * also finds recaptchaTasksClient ready.
   */
  void onRecaptchaClientReady(CallBackListener<Boolean> result, RecaptchaTasksClient client) {
    recaptchaTasksClient = client;
    DialogUtils.dismissProgressDialog();
    hadGoogleCaptcha = true;
    if (result != null)
      result.onResultListener(Boolean.TRUE);
  }

  /**
   * Runs the custom "clear_card_error_v2" action and passes the token on through
   * notifyResultListener; it relies on recaptchaTasksClient set by onRecaptchaClientReady.
   */
  public void checkGoogleCaptCha(CallBackListener<String> callBackListener) {
    recaptchaTasksClient.executeTask(RecaptchaAction.custom("clear_card_error_v2"))
            .addOnSuccessListener(this, token -> notifyResultListener(callBackListener, token));
  }

  /**
   * Accepts IME done or next, or an Enter key-down event; event is null for many IME actions,
   * hence the null check. For example, IME_ACTION_GO with a null event returns false. An accepted
   * action is consumed even when the button is disabled, and then no click happens.
   */
  public boolean handleEditorAction(TextView textView, int actionId, KeyEvent event) {
    if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_NEXT
            && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN)) {
      return false;
    }
    if (mBtnDelete.isEnabled()) {
      mBtnDelete.performClick();
    }
    return true;
  }

  /**
   * Static, null-tolerant relay for the reCAPTCHA token so the task listener can be a method
   * reference.
   */
  public static void notifyResultListener(CallBackListener<String> callBackListener, String token) {
    if (callBackListener != null) {
      callBackListener.onResultListener(token);
    }
  }

  /**
   * Failure path of the tasks-client setup: dismisses the dialog left open by getGoogleCaptCha and
   * reports FALSE, which leads onResultListener to fall back to the image captcha.
   */
  public static void notifyRecaptchaFailed(CallBackListener<Boolean> result, Exception e) {
    DialogUtils.dismissProgressDialog();
    if (result != null)
      result.onResultListener(Boolean.FALSE);
  }

}
