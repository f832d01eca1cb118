/*
 * Runs the check-password and reset-password requests for a view and turns each response into view
 * callbacks and toasts. Both callbacks first pass the response's error code through checkToken. On
 * -2 or -1, checkToken sends the user back to the splash screen through goToLogin and clears the
 * stored user on the way. A null body or a network failure reaches the view with no callback at
 * all.
 */
package com.sellania.myviettelV2.function.checkPassword;

import android.app.Activity;
import android.content.Intent;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestCheckPasswordModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.fragment.KhamphaFragment;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.TempMemUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CheckPasswordPresenterImpl implements CheckPasswordPresenter {
    private Activity mContext;
    private CheckPasswordView mView;
    private SharedPref mPref;

    public CheckPasswordPresenterImpl(Activity activity, CheckPasswordView mView) {
        this.mContext = activity;
        this.mView = mView;
        mPref = SharedPref.getInstance(activity);
    }

    @Override
    public void checkPassword(String phoneNumber, String password) {
        NetWorkController.getCheckPassword(phoneNumber, password, new ViettelCallback<RestCheckPasswordModel>() {
            @Override
            public void onViettelSuccess(Call<RestCheckPasswordModel> call, Response<RestCheckPasswordModel> response) {

                if (response.body() != null) {

                    // checkToken runs first for its side effects, so on -2 or -1 the else branch
                    // still runs after the logout has started. Code 2 also counts as an error: 0
                    // gives checkPassSuccess, while 2 gives checkPassError plus a toast of the
                    // server message.
                    if (checkToken(response.body().getErrorCode()) && response.body().getErrorCode() != 2) {
                        mView.checkPassSuccess(response.body());

                    } else {
                        mView.checkPassError();
                        Toast.showToast(mContext, response.body().getMessage());

                    }
                }
            }

            @Override
            public void onViettelFailure(Call<RestCheckPasswordModel> call) {

            }

        });
    }

    /**
     * Returns false for -2, which also clears the stored user, and for -1, which shows a time-out
     * toast. It returns true for any other code. The redirect is skipped when the app's tracked
     * current activity is the login screen, but false is still returned in that case.
     */
    public boolean checkToken(int errorCode) {
        if (errorCode == -2) {
            Activity activity = ((ApplicationController) mContext.getApplication()).getmActivity();

            if (!(activity instanceof LoginV3Activity)) {
                UserModel.clear(mContext);
                Toast.showToast(mContext, R.string.login_response);
                goToLogin("");

            }
            return false;
        } else if (errorCode == -1) {
            Activity activity = ((ApplicationController) mContext.getApplication()).getmActivity();

            if (!(activity instanceof LoginV3Activity)) {
                Toast.showToast(mContext, R.string.time_out);
                goToLogin("");
            }
            return false;
        }

        return true;
    }

    /**
     * Clears the saved user and temp memory even when mContext is the login screen; in that case
     * only the navigation is skipped. Otherwise it posts EventBusLogout and starts the splash
     * screen in a fresh task that clears the old one. It forwards any pending_uri extra from the
     * current intent and then finishes this activity.
     */
    public void goToLogin(String phoneNumber) {
        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        if (mContext instanceof LoginV3Activity) {
            return;
        }
        KhamphaFragment.destroy();
        Intent intent2 = new Intent(mContext, SplashActivity.class);
        intent2.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
        intent2.putExtra("KEY_DETECT_PHONE", phoneNumber);
        intent2.putExtra("pending_uri", mContext.getIntent().getStringExtra("pending_uri"));
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        EventBus.getDefault().post(new EventBusLogout());
        mContext.startActivity(intent2);
        mContext.finish();
    }


    @Override
    public void resetPassword(String phoneNumber) {
        NetWorkController.getResetPassword(phoneNumber, new ViettelCallback<RestCheckPasswordModel>() {
            @Override
            public void onViettelSuccess(Call<RestCheckPasswordModel> call, Response<RestCheckPasswordModel> response) {
                if (response.body() != null) {

                    // Unlike checkPassword, code 2 counts as success here. When the check fails,
                    // only the server message is shown and the view gets no callback.
                    if (checkToken(response.body().getErrorCode())) {

                        Toast.showToast(mContext, response.body().getMessage());
                        mView.resetPasswordSuccess(response.body());

                    } else {
                        Toast.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<RestCheckPasswordModel> call) {

            }

        });
    }

}
