package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.sellania.myviettel.app.ApplicationController;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the reCAPTCHA site-key request. A usable key leads to building a RecaptchaTasksClient.
 * Every other outcome hides the loader and reports false. A null listener is tolerated.
 */
class NNapTheCaoDialog_31 extends CommonCallback<GoogleCaptChaResult> {
 final NNapTheCaoDialog this$0;
  final Activity val$activity;
  
  final CallBackListener val$result;

  public NNapTheCaoDialog_31(NNapTheCaoDialog dialog, Activity activity, CallBackListener listener, Activity activity1) {
    super(activity);
    this.this$0 = dialog;
    this.val$result = listener;
    this.val$activity = activity1;
  }
  
  void onCaptchaFailed(CallBackListener listener, Exception exception) {
    this.this$0.rnLoadingGgCaptcha.setVisibility(View.GONE);
    if (listener != null)
      listener.onResultListener(Boolean.valueOf(false)); 
  }
  
  void onCaptchaReady(CallBackListener listener, RecaptchaTasksClient client) {
    // The client is stored before the ready hook runs, so the hook can use it.
    NNapTheCaoDialog.setRecaptchaTasksClient(this.this$0, client);
    NNapTheCaoDialog.onRecaptchaClientReady(this.this$0);
    this.this$0.rnLoadingGgCaptcha.setVisibility(View.GONE);
    if (listener != null)
      listener.onResultListener(Boolean.valueOf(true)); 
  }
  
  @Override
  public void onViettelFailure(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
    super.onViettelFailure(call, response);
    this.this$0.rnLoadingGgCaptcha.setVisibility(View.GONE);
    CallBackListener callBackListener = this.val$result;
    if (callBackListener != null)
      callBackListener.onResultListener(Boolean.valueOf(false)); 
  }
  
  @Override
  public void onViettelSuccess(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
    super.onViettelSuccess(call, response);
    // A missing body counts as failure.
    if (response.body() == null) {
      this.this$0.rnLoadingGgCaptcha.setVisibility(View.GONE);
      CallBackListener callBackListener = this.val$result;
      if (callBackListener != null) {
        callBackListener.onResultListener(Boolean.valueOf(false));
        return;
      } 
      return;
    } 
    GoogleCaptChaResult.Data data = ((GoogleCaptChaResult)response.body()).getData();
    // Requires error code 0, non-null data and a non-empty Android key. The loader stays visible
    // until the task finishes.
    if (((GoogleCaptChaResult)response.body()).getErrorCode().intValue() == 0 && data != null && !TextUtils.isEmpty(data.getAndroid())) {
      // Listeners scoped to an activity are removed when it stops, so neither callback runs on a
      // stopped activity.
      Task<RecaptchaTasksClient> task = Recaptcha.getTasksClient(ApplicationController.getInstance(), data.getAndroid()).addOnSuccessListener(this.val$activity, client -> onCaptchaReady(this.val$result, client));
      Activity activity = this.val$activity;
      CallBackListener callBackListener1 = this.val$result;
      task.addOnFailureListener(activity, e -> onCaptchaFailed(callBackListener1, e));
      return;
    } 
    // A nonzero code or a missing data or key reports false.
    this.this$0.rnLoadingGgCaptcha.setVisibility(View.GONE);
    CallBackListener callBackListener = this.val$result;
    if (callBackListener != null) {
      callBackListener.onResultListener(Boolean.valueOf(false));
      return;
    } 
  }
}
