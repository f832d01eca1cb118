package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.sellania.myviettel.app.ApplicationController;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the key request made by getGoogleCaptCha. A server failure dismisses progress and
 * reports false, so the screen falls back to the image captcha.
 */
class GemTrangThaiTheCaoActivity_15 extends CommonCallback<GoogleCaptChaResult> {
   final GemTrangThaiTheCaoActivity this$0;
   final CallBackListener val$result;
   final Activity val$activity;

   public GemTrangThaiTheCaoActivity_15(GemTrangThaiTheCaoActivity outer, Activity context, CallBackListener listener, Activity activity) {
      super(context);
      this.this$0 = outer;
      this.val$result = listener;
      this.val$activity = activity;
   }

   /**
    * Stores the client before setting the flag, so the client is non-null whenever
    * hadGoogleCaptcha is true. Then it reports true.
    */
   void handleRecaptchaClient(CallBackListener listener, RecaptchaTasksClient client) {
      GemTrangThaiTheCaoActivity.setRecaptchaClient(this.this$0, client);
      DialogUtils.dismissProgressDialog();
      GemTrangThaiTheCaoActivity.markGoogleCaptchaDone(this.this$0);
      if (listener != null) {
         listener.onResultListener(true);
      }

   }

   /**
    * The exception is dropped; the listener gets false, so the screen falls back to the image
    * captcha.
    */
   public static void handleRecaptchaFailure(CallBackListener listener, Exception e) {
      DialogUtils.dismissProgressDialog();
      if (listener != null) {
         listener.onResultListener(false);
      }

   }

   @Override
   public void onViettelFailure(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
      super.onViettelFailure(call, response);
      DialogUtils.dismissProgressDialog();
      CallBackListener listener = this.val$result;
      if (listener != null) {
         listener.onResultListener(false);
      }
   }

   @Override
   public void onViettelSuccess(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
      super.onViettelSuccess(call, response);
      if (response.body() == null) {
         DialogUtils.dismissProgressDialog();
         CallBackListener listener = this.val$result;
         if (listener != null) {
            listener.onResultListener(false);
         }

      } else {
         GoogleCaptChaResult.Data data = response.body().getData();
         // Needs error code 0 and a non-empty Android key, which is passed to
         // Recaptcha.getTasksClient.
         if (response.body().getErrorCode() == 0 && data != null && !TextUtils.isEmpty(data.getAndroid())) {
            Task<RecaptchaTasksClient> task = Recaptcha.getTasksClient(ApplicationController.getInstance(), data.getAndroid());
            // Both listeners are tied to the activity.
            task = task.addOnSuccessListener(this.val$activity, client -> handleRecaptchaClient(this.val$result, client));
            task.addOnFailureListener(this.val$activity, e -> handleRecaptchaFailure(this.val$result, e));
         } else {
            CallBackListener listener = this.val$result;
            if (listener != null) {
               DialogUtils.dismissProgressDialog();
               listener.onResultListener(false);
            }

         }
      }
   }
}
