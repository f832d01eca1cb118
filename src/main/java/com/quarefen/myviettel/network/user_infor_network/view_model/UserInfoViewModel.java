/*
 * Runs two asynchronous network requests for the user-info flow and hands each outcome to a
 * CallBackListener. Both methods build an anonymous CommonCallback bound to the activity, mark it
 * to dismiss progress, and pass it to NetWorkController. On success the listener gets the reply's
 * data; on failure it gets a new empty data object instead of null. A null listener is allowed and
 * simply gets no call.
 */
package com.quarefen.myviettel.network.user_infor_network.view_model;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettelV2.util.SecurityUtil;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoViewModel extends ViewModel {

    public UserInfoViewModel() {

    }

    /**
     * Shows a progress dialog first and dismisses it on both outcomes. The success path returns
     * without calling the listener once Utils.isNullContext reports the activity gone, but the
     * error path makes no such check.
     */
    public void getMessageResponse(Activity activity, CallBackListener<MessageResponse.Data> result) {
        DialogUtils.showProgressDialog(activity);
        CommonCallback<MessageResponse> callback = new CommonCallback<MessageResponse>(activity) {
            @Override
            public void onSuccess(Call<MessageResponse> call, Response<MessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(activity)) {
                    return;
                }
                if (result != null) {
                    result.onResultListener(response.body().getData());
                }
            }
            @Override
            public void onError(Call<MessageResponse> call) {
                DialogUtils.dismissProgressDialog();
                if (result != null) {
                    result.onResultListener(new MessageResponse.Data());
                }
            }
        };
        callback.setDismissProgress(true);
        // This returns at once, and the result reaches the listener later through the callback
        // rather than as a return value.
        NetWorkController.getMessageResponse("validate_cmnd_off_after_2024", callback);
    }

    /**
     * Unlike getMessageResponse, this shows no progress dialog of its own but dismisses one on
     * both outcomes. It overrides onViettelSuccess and onViettelFailure and calls super first, so
     * the base class's handling still runs.
     */
    public void getUserInfo(Activity activity, CallBackListener<UserResponse.DataUser> userInfoResult) {
        // The token from DialogWindowHelper is used first. Only when that is null or empty is the
        // token from the stored model used instead.
        String token = DialogWindowHelper.loadToken(activity, activity);
        if (token == null || token.isEmpty()) {
            token = SecurityUtil.loadModelPreToPos(activity).getToken();
        }
        CommonCallback<UserResponse> callback = new CommonCallback<UserResponse>(activity) {
            @Override
            public void onViettelSuccess(Call<UserResponse> call, Response<UserResponse> response) {
                super.onViettelSuccess(call, response);
                // Here the activity check comes before the dismiss, so when the activity is gone
                // neither the dismiss nor the listener runs.
                if (Utils.isNullContext(activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (userInfoResult != null) {
                    // getData never returns null, so the listener gets an empty DataUser when the
                    // reply carried no data.
                    userInfoResult.onResultListener(response.body().getData());
                }
            }
            @Override
            public void onViettelFailure(Call<UserResponse> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                if (userInfoResult != null) {
                    userInfoResult.onResultListener(new UserResponse.DataUser());
                }
            }
        };
        callback.setDismissProgress(true);
        NetWorkController.getUserInfo(token, callback);
    }
}
