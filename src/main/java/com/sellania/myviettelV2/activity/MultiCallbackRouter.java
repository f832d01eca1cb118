/*
 * Maps five unrelated callback interfaces onto one object that holds a target and a payload: an
 * OTP form, a Flutter channel, a chat bot notice, a warning dialog and an image dialog. Each
 * callback casts both fields to its own types, so an instance works only for the callback it was
 * built for. A target of another type throws ClassCastException only when that callback fires.
 */
package com.sellania.myviettelV2.activity;

import android.app.Dialog;

import com.pelnoren.objects.MVChatBotTT;
import com.obtevo.UiDialogWarning;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.network.user_infor_network.model.ValidateSubscriberTT08Response;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.utils.NotifyChatBotDialog;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MultiCallbackRouter implements FollowVerifyOtpWithFeature.SubmitOTP, MethodChannel.MethodCallHandler, NotifyChatBotDialog.callBack, UiDialogWarning.UIDialogWarningListener, UIDialogImageCustomEdit.UIDialogCustomListener {
  public final Object payload;
  public final Object target;

  public MultiCallbackRouter(Object target, Object payload) {
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onClick(Dialog dialog) {
    // Dialog click: target must be an NMainActivity and payload a DIYData.
    NMainActivity.invokeShowDialogDestroyDiy((NMainActivity)this.target, (DIYData)this.payload, dialog);
  }

  @Override
  public void onClickTitle() {
    // Chat bot title click: target must be an NBaseActivity and payload an MVChatBotTT.
    NBaseActivity.openChatBotTitle((NBaseActivity)this.target, (MVChatBotTT)this.payload);
  }

  /**
   * Flutter call: target must be a GTGTServiceActivity, and payload, a String, is passed to
   * dispatchMethodCall ahead of the call and result.
   */
  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    ((GTGTServiceActivity)this.target).dispatchMethodCall((String)this.payload, call, result);
  }

  @Override
  public void onPositiveClick() {
    ValidateSubscriberTT08Response response = (ValidateSubscriberTT08Response)this.payload;
    // Needs target as NMainActivity_15 and payload as ValidateSubscriberTT08Response.
    ((NMainActivity_15)this.target).openDeepLink(response);
  }

  /**
   * OTP submit: target must be an NDetailAccountActivity, and payload, a String, is passed after
   * the entered code.
   */
  @Override
  public void onSubmitOTP(String otp) {
    ((NDetailAccountActivity)this.target).onOtpSubmitted(otp, (String)this.payload);
  }
}
