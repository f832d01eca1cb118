package com.sellania.myviettel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.Utils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the lookup screens guarded by an image captcha. The layout holds the captcha image
 * (capcha_img) and its input (capcha_edt). loadCaptcha fetches a captcha and shows it; its id is
 * kept in mSid and the typed answer in mcapcha, both sent with the lookup.
 */
public abstract class CapchaActivity extends BaseActivity {

    protected EditText edtCapcha;
    protected ImageView imgCapcha;
    /**
     * The answer the user typed; subclasses keep it up to date from edtCapcha.
     */
    protected String mcapcha;
    /**
     * Id of the captcha shown, null until one has loaded.
     */
    protected String mSid;
    protected UserModel mToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToken = UserModel.loadData(this);
    }

    /**
     * Binds the captcha views. Subclasses call super first, then bind their own views.
     */
    public void bindViewsByRBKPlugin(View view) {
        edtCapcha = view.findViewById(R.id.capcha_edt);
        imgCapcha = view.findViewById(R.id.capcha_img);
    }

    /**
     * Fetches a new captcha and shows it. The previous answer is cleared.
     */
    public void loadCaptcha() {
        loadCaptcha(null, null, null);
    }

    /**
     * As loadCaptcha; a failure is also logged to the KPI log under the screen key, error code and
     * action name given.
     */
    public void loadCaptcha(final String keyScreen, final String errorCode, final String action) {
        mSid = null;
        if (edtCapcha != null) {
            edtCapcha.setText("");
        }
        Call<GetCaptchaResult> call = Utils.getViettelAPI().getCaptcha();
        call.enqueue(new ViettelCallback<GetCaptchaResult>(this) {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                GetCaptchaResult body = response.body();
                CaptchaModel captcha = body != null && body.getErrorCode() == 0 ? body.getData() : null;
                if (captcha == null || TextUtils.isEmpty(captcha.getUrl()) || TextUtils.isEmpty(captcha.getId())) {
                    logCaptchaError(keyScreen, errorCode, action, body != null ? body.getMessage() : "");
                    return;
                }
                mSid = captcha.getId();
                if (imgCapcha != null) {
                    ApplicationController.getInstance().getImageBusiness().setCaptcha(imgCapcha, captcha.getUrl());
                }
            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                logCaptchaError(keyScreen, errorCode, action, "");
            }
        });
    }

    private void logCaptchaError(String keyScreen, String errorCode, String action, String message) {
        if (keyScreen == null) {
            return;
        }
        LogKpiAppUtils.getInstance().logKpiAppScreen(this, "", errorCode, "Khong hien thi ma captcha", "2",
                "1", keyScreen, message, action);
    }
}
