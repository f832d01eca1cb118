/*
 * Serves TV360 SDK init messages, dialog button clicks and taps outside a dialog. All routing goes
 * through static methods, since no activity is stored. Each callback reads kind in its own way,
 * and outside taps ignore it. A static helper shows a result message as a toast and returns the
 * response body.
 */
package com.sellania.myviettelV2.activity;

import android.app.Dialog;
import android.widget.Toast;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Response;

public final class SdkCallbackRouter implements Tv360Sdk.OnInitMessageCallback, UIDialogImageCustomEdit.IClickOutSideListener, UIDialogImageCustomEdit.UIDialogCustomListener {
  public final int kind;

  public SdkCallbackRouter(int kind) {
    this.kind = kind;
  }

  @Override
  public void onClick(Dialog dialog) {
    // Kinds 4 to 12 each pick one dialog step. Any other value, including 0 to 3, falls to
    // invokeSwitchFtthDialogAction28.
    switch(this.kind) {
      case 4: NMainActivity.runRegisterPopupAction(dialog); break;
      case 5: NMainActivity.invokeShowPopupRegister(dialog); break;
      case 6: NMainActivity.invokeAccountCoDinhDialogAction17(dialog); break;
      case 7: NMainActivity.invokeAccountCoDinhDialogAction18(dialog); break;
      case 8: NMainActivity.invokeAccountCoDinhDialogAction19(dialog); break;
      case 9: NMainActivity.runAccountCoDinhPopupAction(dialog); break;
      case 10: NMainActivity.invokeSwitchFtthDialogAction24(dialog); break;
      case 11: NMainActivity.invokeSwitchFtthDialogAction25(dialog); break;
      case 12: NMainActivity.runSwitchFTTHPopupAction(dialog); break;
      default: NMainActivity.invokeSwitchFtthDialogAction28(dialog);
    }
  }

  @Override
  public void onClickOutSide() {
    // An outside tap always calls runShowDialogDestroyDiy, whatever kind is.
    NMainActivity.runShowDialogDestroyDiy();
  }

  @Override
  public void onMessage(String message) {
    // Kind 0 hands the message to HomeEntertainmentActivity. Any other kind, for example 5, hands
    // it to step 10 of the NMainActivity TV360 start.
    switch(this.kind) {
      case 0: HomeEntertainmentActivity.noOpStringTask(message); break;
      default: NMainActivity.invokeInitSdkTv360Step10(message);
    }
  }

  /**
   * The toast is shown with the given duration before the body is read, and an unsuccessful
   * Retrofit response yields a null body.
   */
  public static <T> T showToastAndGetBody(SimpleResult result, BaseActivity activity, int duration, Response<T> response) {
    Toast.makeText(activity, result.getMessage(), duration).show();
    return response.body();
  }
}
