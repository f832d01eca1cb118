// Stand-in for com.google.android.recaptcha.RecaptchaTasksClient (recaptcha, not served; no captcha service here): gets a token for an action.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {

    Task<String> executeTask(RecaptchaAction action);
}
