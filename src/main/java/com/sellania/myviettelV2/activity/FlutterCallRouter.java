/*
 * Forwards Flutter method channel calls to NBaseActivity.handleFlutterCall together with the
 * stored activity.
 */
package com.sellania.myviettelV2.activity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public final class FlutterCallRouter implements MethodChannel.MethodCallHandler, SimpleTooltip.OnShowListener {
  public final NBaseActivity activity;

  public FlutterCallRouter(NBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    // The call and its result object are passed on as received, so any reply to the Dart side
    // comes from handleFlutterCall.
    NBaseActivity.handleFlutterCall(this.activity, call, result);
  }
}
