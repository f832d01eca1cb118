// Stand-in for com.google.android.recaptcha.RecaptchaException (recaptcha, not served; no captcha service here).
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {

    public RecaptchaException(String message) {
        super(message);
    }
}
