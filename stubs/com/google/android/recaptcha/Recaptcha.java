// Stand-in for com.google.android.recaptcha.Recaptcha (recaptcha, not served; no captcha service here): making a client fails with "not available", so callers take
// their failure path.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forException(new RecaptchaException("reCAPTCHA is not available (site key " + siteKey + ")."));
    }
}
