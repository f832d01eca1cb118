/*
 * Base Retrofit callback that checks the error code in each response body before handing the
 * response to onSuccess. checkToken treats -2 and -1 as a lost session: it clears the stored user,
 * shows a toast and, through goToLogin, restarts the app at the splash screen in a fresh task. Any
 * other rejected response dismisses the shared progress dialog and toasts the server message.
 * Subclasses override onSuccess and onError, and isDismissProgress decides whether those defaults
 * and the rejection path close the progress dialog.
 */
package com.quarefen.myviettel.omnichanel.network.callback;

import android.app.Activity;
import android.content.Intent;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.fragment.KhamphaFragment;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public abstract class CommonCallback<T extends SimpleResult> extends ViettelCallback<T> {
    private static final String TAG = "CommonCallback";
    private Activity mActivity;
    private boolean isDismissProgress = true;

    public CommonCallback(Activity activity, boolean enableCheckToken) {
        super(activity, enableCheckToken);
        mActivity = activity;
    }

    public CommonCallback(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    // -2: session must log in again, -1: session timed out
    public boolean checkToken(int code) {
        // Unlike the -1 branch, this one also does nothing when the activity is null or already
        // finishing. Both branches return false, so onViettelSuccess takes its rejection path.
        if (code == -2) {
            if (mActivity != null && !mActivity.isFinishing()) {
                if (!(mActivity instanceof LoginV3Activity)) {
                    UserModel.clear(mActivity);
                    Toast.showToast(mActivity, (R.string.login_response));
                    goToLogin("");
                }
            }

            return false;

        } else if (code == -1) {
            if (!(mActivity instanceof LoginV3Activity)) {
                Toast.showToast(mActivity, R.string.time_out);
                UserModel.clear(mActivity);
                goToLogin("");
            }
            return false;
        }
        // Any other code, such as 0 or a positive value, counts as a valid session.
        return true;
    }

    private void goToLogin(String message) {
        if (mActivity == null) return;

        // Stored preferences are cleared before the login-screen check, so they are wiped even
        // when the callback belongs to LoginV3Activity.
        new SharedPref(mActivity).clear();
        if (mActivity instanceof LoginV3Activity) {
            return;
        }
        KhamphaFragment.destroy();
        Intent intent = new Intent(mActivity, SplashActivity.class);
        intent.putExtra(decoder.decode(14344), true);
        intent.putExtra(decoder.decode(14345), message);
        // CLEAR_TASK with NEW_TASK removes the whole back stack, so Back cannot return to
        // logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        EventBus.getDefault().post(new EventBusLogout());
        mActivity.startActivity(intent);
        mActivity.finish();
    }


    @Override
    public void onViettelSuccess(Call<T> call, Response<T> response) {
        try {
            // A null body or a null error code skips checkToken and goes straight to the rejection
            // path. For example, errorCode -1 makes checkToken log out and return false, and the
            // else branch then closes the dialog.
            if (response.body() != null && response.body().getErrorCode() != null && checkToken(response.body().getErrorCode()))
                onSuccess(call, response);
            else {
                if (isDismissProgress) DialogUtils.dismissProgressDialog();
                // The server message is shown only on a live activity other than the login screen.
                if (getActivity() != null
                        && response.body() != null
                        && response.body().getMessage() != null
                        && mActivity != null
                        && !mActivity.isFinishing()
                        && !(mActivity instanceof LoginV3Activity)) {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }

            }
        } catch (Exception ex) {
            // Exceptions thrown by a subclass's onSuccess are also caught here and only printed.
            ex.printStackTrace();
        }
    }

    @Override
    public void onViettelFailure(Call<T> call) {
        try {
            onError(call);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The default only closes the dialog, so overrides that skip super must close it themselves.
     */
    public void onSuccess(Call<T> call, Response<T> response) {
        if (isDismissProgress) DialogUtils.dismissProgressDialog();
    }

    public void onError(Call<T> call) {
        if (isDismissProgress) DialogUtils.dismissProgressDialog();
    }

    /**
     * Passing false leaves the shared progress dialog open after success, failure and rejected
     * codes.
     */
    public void setDismissProgress(boolean dismissProgress) {
        isDismissProgress = dismissProgress;
    }

    public Activity getActivity() {
        return mActivity;
    }
}
