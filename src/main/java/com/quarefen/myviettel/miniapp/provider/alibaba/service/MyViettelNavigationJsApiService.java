package com.quarefen.myviettel.miniapp.provider.alibaba.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.miniapp.provider.utils.MiniAppSupportManager;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettelV2.activity.NMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MyViettelNavigationJsApiService extends WVApiPlugin {

    private WVCallBackContext callBackContext = null;

    /**
     * "deepLink" is required: if it is missing, getString throws JSONException up to execute,
     * which answers 500.
     */
    private void openDeepLink(Context context, JSONObject param, WVCallBackContext nativeCallback) throws JSONException, NullPointerException {
        String deeplink = param.getString("deepLink");
        if (deeplink != null && !deeplink.isEmpty()) {
            // The prefix check is exact and case-sensitive, so other spellings of the scheme take
            // the external-intent branch.
            if (deeplink.startsWith("myviettel://")) {
                try {
                    Uri uri = Uri.parse(deeplink);
                    String code = uri.getQueryParameter("code");
                    String featureId = uri.getHost();

                    AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                    appNotificationV3.setCodeDeepLink(code);
                    appNotificationV3.setType(31);
                    appNotificationV3.setFeatureId(featureId);

                    // NMainActivity's instance is tried first, then MainActivity's. If neither
                    // exists, this block does nothing and execution continues to the success
                    // reply.
                    if (NMainActivity.getInstance() != null) {
                        NormalNotificationDialogFragment normalNotificationDialogFragment =
                                new NormalNotificationDialogFragment(NMainActivity.getInstance());
                        normalNotificationDialogFragment.goToDetail(appNotificationV3);
                    } else if (MainActivity.getInstance() != null) {
                        NormalNotificationDialogFragment normalNotificationDialogFragment =
                                new NormalNotificationDialogFragment(MainActivity.getInstance());
                        normalNotificationDialogFragment.goToDetail(appNotificationV3);
                    }

                    JSONObject jsonObject =
                            MiniAppSupportManager.createJsonResult(new JSONObject(), "Điều hướng thành công");
                    nativeCallback.success(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    JSONObject jsonObject = MiniAppSupportManager.createErrorJson(500, "Đã có lỗi xảy ra: " + e.getMessage());
                    nativeCallback.error(jsonObject.toString());
                }
            } else {
                try {
                    // Every non-myviettel link, web or another app's scheme, is opened through the
                    // system.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector leaves resolution to the URI and the
                    // BROWSABLE category, so only activities that accept browsable links can
                    // receive it.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // The target activity is started in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If nothing can handle the link, the ActivityNotFoundException is caught
                    // below and reported as a 500 error.
                    context.startActivity(intent);

                    JSONObject jsonObject =
                            MiniAppSupportManager.createJsonResult(new JSONObject(), "Điều hướng thành công");
                    nativeCallback.success(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    JSONObject jsonObject =
                            MiniAppSupportManager.createErrorJson(500, "Đã có lỗi xảy ra: " + e.getMessage());
                    nativeCallback.error(jsonObject.toString());
                }
            }
        }
    }

    /**
     * Follows the same contract as the multimedia plugin: false without a callback for a
     * non-MiniAppActivity context, 500 and false on exceptions, and 404 with true for an unknown
     * action.
     */
    @Override
    public boolean execute(final String action, final String params, final WVCallBackContext callBackContext) {
        this.callBackContext = callBackContext;
        final Context context = getContext();
        if (context instanceof MiniAppActivity) {
            MiniAppActivity miniAppActivity = (MiniAppActivity) context;
            MiniAppSupportManager.getInstance().init(miniAppActivity);
            try {
                JSONObject param = new JSONObject(params);
                switch (action) {
                    case "openDeepLink": {
                        openDeepLink(getContext(), param, callBackContext);
                        break;
                    }

                    default: {
                        JSONObject jsonObject = MiniAppSupportManager.createErrorJson(404, "Method not found: %s");
                        callBackContext.error(jsonObject.toString());
                    }
                }
            } catch (Exception e) {
                JSONObject jsonObject = MiniAppSupportManager.createErrorJson(500, "Đã có lỗi xảy ra: " + e.getMessage());
                callBackContext.error(jsonObject.toString());
                return false;
            }
            return true;
        }
        return false;
    }
}
