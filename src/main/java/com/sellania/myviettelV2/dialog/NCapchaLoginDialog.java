/*
 * Shows a captcha-entry dialog for a mobile-data login: the constructor binds the views, wires the
 * clicks and at once requests a captcha from the network API. The response callback stores the
 * returned CaptchaModel in a field that the confirm button and the keyboard Done action both read.
 * Each path requires a loaded captcha and non-empty input before it passes the typed text and the
 * captcha id to the OnDialogLogin3GConfirm delegate. Refreshing reruns loadCaptcha, which nulls
 * the stored model first, so a submit made while the reload is pending is rejected instead of
 * being sent with the old id.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class NCapchaLoginDialog extends Dialog implements View.OnClickListener {

    // <editor-fold defaultstate="collapsed" desc="initialization">
    private OnDialogLogin3GConfirm onDialogLogin3GConfirm;
    public long mStartTimeLog;
    // </editor-fold>

    public NCapchaLoginDialog(Context context, OnDialogLogin3GConfirm onDialogLogin3GConfirm) {
        // Translucent, title-less theme, so the layout itself draws all visible chrome over the
        // activity.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        // Keeps the keyboard closed when the dialog first appears; show() also hides it
        // explicitly.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The context must be an AppCompatActivity or this cast throws; the API callback and every
        // toast use this reference.
        mActivity = (AppCompatActivity) context;
        // The content view must be set before binding, because binding looks the views up in this
        // window's decor view.
        this.setContentView(R.layout.n_dialog_capcha_login);
        mStartTimeLog = System.currentTimeMillis();
        // Resolves to the Dialog overload, which searches this dialog's decor view.
        this.bindViewsByRBKPlugin(this);
        this.onDialogLogin3GConfirm = onDialogLogin3GConfirm;
        // initUI and loadCaptcha both dereference bound views, so they must run after binding.
        initUI();
        loadCaptcha();
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
    }

    /**
     * Every clickable view routes to onClick, which tells them apart by view id.
     */
    private void initUI() {
        btnClose.setColorFilter(Color.BLACK);
        btnClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        imvRefresh.setOnClickListener(this);
    }

    // <editor-fold defaultstate="collapsed" desc="declare viewBinding">
    ImageView btnClose;

    UIEditTextCustomNew edtCaptcha;

    ImageView imgCaptchaLogin;
    ProgressBar progressBarCapchaLogin;

    TextView tvConfirm;
    View imvRefresh;

    ScrollView scrollView;

    AppCompatActivity mActivity;

    /**
     * Uses plain findViewById lookups with ids from several R classes; an id missing from the
     * layout leaves its field null, and the later listener setup then throws.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnClose = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        edtCaptcha = (UIEditTextCustomNew) view.findViewById(R.id.edt_captcha);
        imgCaptchaLogin = (ImageView) view.findViewById(R.id.imvCaptcha);
        progressBarCapchaLogin = (ProgressBar) view.findViewById(R.id.progress_bar);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        imvRefresh = view.findViewById(com.sellania.vietteldiscovery.R.id.imvRefresh);
        scrollView = (ScrollView) view.findViewById(com.obritec.sdk.R.id.scrollView);
    }
    // </editor-fold>

    CaptchaModel captchaModelCapchaLogin;

    // <editor-fold defaultstate="collapsed" desc="declare function">
    public void loadCaptcha() {
        // Clears any code typed for the previous image, which no longer matches.
        edtCaptcha.setText("");
        imgCaptchaLogin.setFocusable(true);
        // The spinner is hidden only by the Glide listener, once the image has loaded or has
        // failed.
        progressBarCapchaLogin.setVisibility(View.VISIBLE);
        // Until the response arrives, both submit paths see null and refuse to send.
        captchaModelCapchaLogin = null;
        long longTime1 = System.currentTimeMillis();
        // Asks for a captcha for the "login3g4g" action with an empty second argument; the result
        // comes back asynchronously through this callback.
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptchaV4Act("login3g4g", "").enqueue(new ViettelCallback<GetCaptchaResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, retrofit2.Response<GetCaptchaResult> response) {
                // Drops the response if the dialog's context is already gone, so no UI is touched
                // after that.
                if (Utils.isNullContext(NCapchaLoginDialog.this.getContext())) return;
                if (response.body() != null) {
                    captchaModelCapchaLogin = response.body().getData();
                    // A body without data counts as a failure: it sends an analytics event, toasts
                    // the server's message and writes the KPI error record.
                    if (captchaModelCapchaLogin == null) {
                        InsiderUtils.pushEventNoParameter("login_3g_code_fail");
                        Toast.showToastShort(NCapchaLoginDialog.this.mActivity, response.body().getMessage());
                        LogKpiAppUtils.getInstance().logKpiAppScreen(NCapchaLoginDialog.this.mActivity, "", "E_005", "Khong hien thi ma captcha", "2", "1", "Dang_nhap_di_dong_3g/4g", "", "LAYMACAPCHA");
                    } else {
                        if (imgCaptchaLogin == null) {
                            return;
                        }
                        try {
                            imgCaptchaLogin.setVisibility(View.VISIBLE);
                            // Disk and memory caching are both off, so each refresh downloads the
                            // image again even when the URL is unchanged.
                            Glide.with(NCapchaLoginDialog.this.getContext())
                                    .load(captchaModelCapchaLogin.getUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // The spinner is hidden on failure too, and the KPI error is
                                    // logged the same way as for a missing captcha.
                                    progressBarCapchaLogin.setVisibility(View.GONE);

                                    LogKpiAppUtils.getInstance().logKpiAppScreen(NCapchaLoginDialog.this.mActivity, "", "E_005", "Khong hien thi ma captcha", "2", "1", "Dang_nhap_di_dong_3g/4g", "", "LAYMACAPCHA");
                                    // Returning false lets Glide go on with its default failure
                                    // handling on the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    imgCaptchaLogin.setVisibility(View.VISIBLE);
                                    progressBarCapchaLogin.setVisibility(View.GONE);
                                    // Returning false lets Glide put the drawable into
                                    // imgCaptchaLogin itself.
                                    return false;
                                }
                            }).into(imgCaptchaLogin);

                        } catch (Exception e) {
                        }

                    }
                } else {
                    // With no body there is no server message, so a generic error string resource
                    // is shown.
                    Toast.showToastShort(NCapchaLoginDialog.this.mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                    // the body is null here, so there is no tracking id or message to log
                    LogKpiAppUtils.getInstance().logKpiAppScreen(NCapchaLoginDialog.this.mActivity, "", "E_005", "Khong hien thi ma captcha", "2", "1", "Dang_nhap_di_dong_3g/4g", "", "LAYMACAPCHA");
                }
            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                // A transport failure is only logged; no toast is shown from here.
                LogKpiAppUtils.getInstance().logKpiAppScreen(NCapchaLoginDialog.this.mActivity, "", "E_005", "Khong hien thi ma captcha", "2", "1", "Dang_nhap_di_dong_3g/4g", "", "LAYMACAPCHA");
            }
        });
        // Registered on every load; each call replaces the previous listener, so only one is ever
        // active.
        edtCaptcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; for any other action false is returned so the
                // editor's default behaviour runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (captchaModelCapchaLogin == null) {
                        // Mirrors the confirm button's null-captcha check, with its message and
                        // event name taken from the decoder table.
                        Toast.showToastShort(mActivity, decoder.decode(11922));
                        InsiderUtils.pushEventNoParameter(decoder.decode(11921));
                        return false;
                    } else if (TextUtils.isEmpty(edtCaptcha.getText().toString())) {
                        InsiderUtils.pushEventNoParameter(decoder.decode(11921));
                        Toast.showToastShort(mActivity, decoder.decode(11923));
                        return false;
                    } else {
                        // The static accessor returns the same delegate field that onClick reads
                        // directly.
                        if (getOnDialogLogin3GConfirm(NCapchaLoginDialog.this) != null) {
                            getOnDialogLogin3GConfirm(NCapchaLoginDialog.this).OnLogin3G(edtCaptcha.getText().toString(), captchaModelCapchaLogin.getId());
                        }
                        // True marks the Done action as consumed once the code has been handed to
                        // the delegate.
                        return true;
                    }
                }
                return false;
            }
        });
    }
    // </editor-fold>

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog is not dismissed here; after submitting, closing it is up to the
            // delegate.
            case R.id.tv_confirm:
                if (captchaModelCapchaLogin == null) {
                    InsiderUtils.pushEventNoParameter("login_3g_code_fail");
                    Toast.showToastShort(mActivity, "Chưa load được mã bảo mật");
                    return;
                }
                if (TextUtils.isEmpty(edtCaptcha.getText().toString())) {
                    InsiderUtils.pushEventNoParameter("login_3g_code_fail");

                    Toast.showToastShort(mActivity, "Bạn chưa nhập mã bảo mật");
                    return;
                }
                // With no delegate, a valid code is simply not sent anywhere and the dialog stays
                // open.
                if (onDialogLogin3GConfirm != null) {
                    onDialogLogin3GConfirm.OnLogin3G(edtCaptcha.getText().toString(), captchaModelCapchaLogin.getId());
                }
                break;
            // Fetches a new image and clears both the input and the stored captcha.
            case com.sellania.vietteldiscovery.R.id.imvRefresh:
                loadCaptcha();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    // <editor-fold defaultstate="collapsed" desc="care delegate function">
    public static OnDialogLogin3GConfirm getOnDialogLogin3GConfirm(NCapchaLoginDialog nCapchaLoginDialog) {
        // Static accessor used by the editor listener to reach the delegate.
        return nCapchaLoginDialog.onDialogLogin3GConfirm;
    }

    /**
     * Callback shape carrying a loaded CaptchaModel together with a type string.
     */
    public interface OnLoadCaptcha {
        void onLoadCaptcha(CaptchaModel captchaCommon, String type);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="lifecycle">

    @Override
    public void show() {
        super.show();
        // Hides the keyboard once the window is showing, backing up the hidden soft-input mode set
        // in the constructor.
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(mActivity);
    }

    // </editor-fold>

    public void bindViewsByRBKPlugin(Activity activity) {
        // Searches the activity's whole decor view, not only this dialog.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // The dialog's window must already have its content set, or the lookups return null.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
