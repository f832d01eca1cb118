/*
 * Exposes a single scan method to web pages through the WindVane bridge. execute picks a route
 * from the remote switch: when it is off, scanWithPermission asks for a runtime permission and
 * hands the request to the grant and deny hooks; when it is on, scanWithAuthorization first checks
 * the login state and the mini app's stored permission. The scan result arrives later through
 * onActivityResult, which fires a success or failure event through pendingCallback.
 */
package com.melmeno.hybrid.api.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.jsbridge.utils.WVUtils;
import android.taobao.windvane.runtimepermission.PermissionProposer;
import android.text.TextUtils;

import com.melmeno.hybrid.EmasHybrid;
import com.elvalio.module.authorize.PluginAuthorize;

import strings.decoder;

public class WVScan extends WVApiPlugin {

  /**
   * Holds one entry; isJsApiMethodExist compares against index 0 only, so names added after it are
   * never matched there.
   */
  public static final String[] supportedMethods = {decoder.decode(7736)};
  /**
   * The callback that onActivityResult fires its success and failure events through; it has to
   * refer to the requesting page by the time a result comes back.
   */
  public WVCallBackContext pendingCallback;

  public WVScan() {}

  @Override
  public final boolean execute(
      final String action, final String params, final WVCallBackContext callback) {
    // With the remote switch off, authorization is skipped and only the runtime permission is
    // asked for; with it on, the login and per-app permission checks run first.
    if (!EmasHybrid.getInstance().getRemoteSwitchConfig().enabled) {
      return scanWithPermission(action, params, callback);
    } else {
      return scanWithAuthorization(action, params, callback);
    }
  }

  public final boolean scanWithPermission(
      final String action, final String params, final WVCallBackContext callback) {
    // The action is matched against its own decoded name, not against supportedMethods; an
    // unmatched action returns false, meaning not handled.
    if (decoder.decode(7737).equals(action)) { // 1.判断是哪个方法调用该插件
      try {
        String[] permissionList = new String[] {decoder.decode(7738)};
        final String tip = decoder.decode(7739);
        PermissionProposer.PermissionRequestTask task =
            PermissionProposer.buildPermissionTask(mContext, permissionList, tip);
        // Both hooks must be set before task.execute() starts the request. Any exception from the
        // request is swallowed, and the call still reports as handled.
        task.onPermissionGranted = new WVScan_3(this, callback, params); // 动态权限申请成功回调
        task.onPermissionDenied = new WVScan_2(callback); // 动态权限申请被拒绝时的回调
        task.execute();
      } catch (Exception e) {
      }
      return true;
    }
    return false;
  }

  public final boolean scanWithAuthorization(
      final String action, final String params, final WVCallBackContext callback) {
    // Unsupported actions are rejected before any login or permission work is done.
    if (!this.isJsApiMethodExist(action)) {
      return false;
    }
    // 1.初始化结果值
    String errorResult = PluginAuthorize.getLoginError();
    // A non-empty login error ends the call: the error goes to the page and false is returned even
    // though a reply was sent.
    if (!TextUtils.isEmpty(errorResult)) {
      sendErrorMsg(errorResult, callback);
      return false;
    }
    // 2.初始化API的权限等级状态
    Context context = mContext;
    String miniAppId = getMiniAppId();
    String key = decoder.decode(7740);
    // The check takes both the decoded API key and the current mini app id.
    final boolean hasAuthorized = PluginAuthorize.checkPermission(context, key, miniAppId);
    EmasHybrid.getInstance().getClass();
    if (hasAuthorized) {
      // 校验通过
      scanWithPermission(action, params, callback);
    } else {
      if (hasAuthorized) {
        showUserDeviceAuthorizeDialog(
            CommonHelpers.arrayListOf(key), new WVScan_1(this, action, params, callback));
      } else {
        // Without authorization the page gets a decoded error message and no scan is started,
        // though the call still counts as handled.
        sendErrorMsg(decoder.decode(7741), callback);
      }
    }
    return true;
  }

  @Override
  public final boolean isJsApiMethodExist(String methodName) {
    String[] localMethods = supportedMethods;
    if (localMethods[0].equals(methodName)) {
      return true;
    }

    return false;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    String failEvent = decoder.decode(7742);
    String failKey = decoder.decode(7743);
    // Only a successful result that carries an intent is read; any other outcome fires the failure
    // event, whatever the request code.
    if (resultCode == Activity.RESULT_OK && intent != null) {
      // 16 is the same request code that shouldReceiveActivityResult accepts; a successful result
      // with another code fires nothing.
      if (requestCode == 16) {
        // 扫码成功，拿到扫码结果
        String resultKey = decoder.decode(7744);
        String scanResult = intent.getStringExtra(resultKey);
        String extraKey = decoder.decode(7745);
        String scanExtra = intent.getStringExtra(extraKey);
        WVResult result = new WVResult();
        // An empty or missing scan text counts as a failure, so the page never gets a success
        // event with an empty result.
        if (TextUtils.isEmpty(scanResult)) {
          result.addData(failKey, decoder.decode(7746));
          WVUtils.fireEvent(
              pendingCallback,
              null,
              CommonHelpers.appendAndBuild(new StringBuilder(), pluginName, failEvent),
              result.toJsonString(),
              null);
        } else {
          // Success data reuses the decoded keys that were read from the intent, so the page sees
          // the result and the extra under those names; the extra may be null.
          result.addData(resultKey, scanResult);
          result.addData(extraKey, scanExtra);
          result.success = 1;
          WVUtils.fireEvent(
              pendingCallback,
              null,
              CommonHelpers.appendAndBuild(new StringBuilder(), pluginName, decoder.decode(7747)),
              result.toJsonString(),
              null);
        }
      }
    } else {
      // 未拿到扫码结果时回调失败
      WVResult result = CommonHelpers.resultWith(failKey, decoder.decode(7748));
      WVUtils.fireEvent(
          pendingCallback,
          null,
          CommonHelpers.appendAndBuild(new StringBuilder(), pluginName, failEvent),
          result.toJsonString(),
          null);
    }
  }

  @Override
  public final boolean shouldReceiveActivityResult(int requestCode, int resultCode, Intent intent) {
    // Only request code 16 is claimed, matching the branch in onActivityResult.
    if (requestCode == 16) {
      return true;
    }
    return false;
  }

  /**
   * Static accessors used by WVScan_3. Both return the same mContext.
   */
  public static Context getContext(WVScan plugin) {
    return plugin.mContext;
  }

  public static Context getActivityContext(WVScan plugin) {
    return plugin.mContext;
  }
}
