// Stand-in for com.google.android.recaptcha.RecaptchaAction (recaptcha, not served; no captcha service here): the named action a token is asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }
}
