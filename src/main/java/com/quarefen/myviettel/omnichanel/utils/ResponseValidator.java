package com.quarefen.myviettel.omnichanel.utils;

import android.content.Context;
import android.widget.Toast;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Checks shared by the screens' response handlers. A response is usable when it carries an error
 * code and that code does not end the session (-1 timed out, -2 logged out elsewhere), in which
 * case the activity has already sent the user to login.
 */
public class ResponseValidator {

    private ResponseValidator() {
    }

    public static boolean isValidResponse(SimpleResult result, BaseActivity activity) {
        return result.getErrorCode() != null && activity.checkToken(result.getErrorCode());
    }

    public static boolean isValid(SimpleResult result, BaseActivity activity) {
        return isValidResponse(result, activity);
    }

    public static boolean validate(SimpleResult result, BaseActivity activity) {
        return isValidResponse(result, activity);
    }

    public static boolean validateResponse(SimpleResult result, BaseActivity activity) {
        return isValidResponse(result, activity);
    }

    public static boolean checkResponse(SimpleResult result, BaseActivity activity) {
        return isValidResponse(result, activity);
    }

    /** A usable response that reports a failure (error code other than 0). */
    public static boolean hasError(SimpleResult result, BaseActivity activity) {
        return isValidResponse(result, activity) && result.getErrorCode() != 0;
    }

    /** Shows the string resource as a toast of the given length. */
    public static void showToast(Context context, int resId, Context resources, int duration) {
        Toast.makeText(context, resources.getString(resId), duration).show();
    }

    public static void showMessage(Context context, int resId, Context resources, int duration) {
        showToast(context, resId, resources, duration);
    }
}
