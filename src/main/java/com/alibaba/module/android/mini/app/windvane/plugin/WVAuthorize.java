/*
 * Bridge plugin for the authorize action: it decides, per scope, whether a mini app may use a
 * capability for the bound user, reading and writing grants through DbManagement keyed by scope,
 * userId and mini app id. execute validates the request, then takes one of two paths chosen by the
 * remote switch: a UI fragment that receives the whole scope map and reports back through a result
 * code, or native dialogs from Utils.showAuthorizeDialog, one scope at a time. The multi-scope
 * native path is a chain: authorizeScopesInOrder asks for one scope, and GrantClickListener or
 * DenyClickListener call it again with the next index and the same result object. Errors in this
 * class are reported through fail.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.content.Context;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.jsbridge.utils.WVUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.streamsharing.CallbackDispatcher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IPermissionDescriptionService;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.alibaba.module.android.mini.app.api.UserInfo;
import com.alibaba.module.android.mini.app.service.ui.UIService;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.alibaba.module.android.mini.app.windvane.R;
import com.alibaba.module.android.mini.app.windvane.util.Utils;
import com.elvalio.module.authorize.AuthInfo;
import com.elvalio.module.authorize.DbManagement;
import com.elvalio.module.authorize.MiniAppAuthorizations;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WVAuthorize extends WVApiPlugin {

    /**
     * Action names this plugin answers; execute compares against the same literal.
     */
    public static final String[] AUTHORIZE_ACTIONS = {"authorize"};

    /**
     * Maps a scope name to the text shown in the native dialog. A description set on the AuthInfo
     * singleton wins; otherwise the matching string resource is loaded from mContext. Example: for
     * location with locationDesc null, the mini_app_authorize_location_desc resource is returned.
     */
    public final IPermissionDescriptionService permissionDescriptions = new IPermissionDescriptionService() {
        @Override
        public final String describe(String str) {
            AuthInfo authInfo = AuthInfo.getInstance();
            switch (str) {
                case "call":
                    return (authInfo.callDesc == null ? WVAuthorize.getCallContext(WVAuthorize.this).getString(R.string.mini_app_authorize_call_desc) : authInfo.callDesc);
                case "bluetooth":
                    return (authInfo.bluetoothDesc == null ? WVAuthorize.getBluetoothContext(WVAuthorize.this).getString(R.string.mini_app_authorize_bluetooth_desc) : authInfo.bluetoothDesc);
                case "microphone":
                    return (authInfo.microphoneDesc == null ? WVAuthorize.getMicrophoneContext(WVAuthorize.this).getString(R.string.mini_app_authorize_microphone_desc) : authInfo.microphoneDesc);
                case "album":
                    return (authInfo.albumDesc == null ? WVAuthorize.getAlbumContext(WVAuthorize.this).getString(R.string.mini_app_authorize_album_desc) : authInfo.albumDesc);
                case "vibrate":
                    return (authInfo.vibrateDesc == null ? WVAuthorize.getVibrateContext(WVAuthorize.this).getString(R.string.mini_app_authorize_vibrate_desc) : authInfo.vibrateDesc);
                case "camera":
                    return (authInfo.cameraDesc == null ? WVAuthorize.getContext(WVAuthorize.this).getString(R.string.mini_app_authorize_camera_desc) : authInfo.cameraDesc);
                case "screen":
                    return (authInfo.screenDesc == null ? WVAuthorize.getScreenContext(WVAuthorize.this).getString(R.string.mini_app_authorize_screen_desc) : authInfo.screenDesc);
                case "location":
                    return (authInfo.locationDesc == null ? WVAuthorize.getLocationContext(WVAuthorize.this).getString(R.string.mini_app_authorize_location_desc) : authInfo.locationDesc);
                case "contacts":
                    return (authInfo.contactsDesc == null ? WVAuthorize.getContactsContext(WVAuthorize.this).getString(R.string.mini_app_authorize_contacts_desc) : authInfo.contactsDesc);
                case "file":
                    return (authInfo.fileDesc == null ? WVAuthorize.getFileContext(WVAuthorize.this).getString(R.string.mini_app_authorize_file_desc) : authInfo.fileDesc);
                // A scope outside these ten cases yields null.
                default:
                    return null;
            }
        }
    };

    @Override
    public final boolean execute(String action, String params, WVCallBackContext callBackContext) {
        if (TextUtils.equals(action, "authorize")) {
            String miniAppId = getMiniAppId();
            UserInfo userInfo;
            IUserInfoService userInfoService = (IUserInfoService) ServiceManager.ServiceManagerHolder.instance
                    .getService(IUserInfoService.class.getName());
            try {
                // Parsing runs before the checks, so empty or malformed params throw here and are
                // answered by the catch with the parsing message. scope becomes an empty string
                // when absent.
                JSONObject paramsObject = new JSONObject(params);
                String scope = paramsObject.optString("scope");
                JSONArray scopesJsonArray = paramsObject.optJSONArray("scopes");
                if (!MiniAppInitConfigSingleton.INSTANCE.config.authorizeEnabled) {
                    fail("You need to configure the authorization switch to apply for authorization", callBackContext);
                } else if (TextUtils.isEmpty(params)) {
                    fail("Parameter parsing exception", callBackContext);
                } else if (TextUtils.isEmpty(miniAppId)) {
                    fail("AppId is empty", callBackContext);
                } else if (userInfoService == null) {
                    fail("User not bound", callBackContext);
                } else if ((userInfo = userInfoService.getUserInfo()) == null || TextUtils.isEmpty(userInfo.userId)) {
                    fail("User not bound", callBackContext);
                } else if (mContext == null) {
                    fail("Context is empty", callBackContext);
                } else if ((scopesJsonArray == null || scopesJsonArray.length() == 0) && TextUtils.isEmpty(scope)) {
                    fail("Authorization scope cannot be empty", callBackContext);
                } else {
                    // User info is fetched again; userInfo2 is the object used for every lookup
                    // and grant below.
                    UserInfo userInfo2 = userInfoService.getUserInfo();
                    ArrayList arrayList = null;
                    // Empty entries are dropped. arrayList stays null when scopes is missing or
                    // empty, and becomes an empty list when every entry is empty; for example ["",
                    // "camera"] gives [camera].
                    if (scopesJsonArray != null && scopesJsonArray.length() != 0) {
                        ArrayList<String> arrayList2 = new ArrayList<>();
                        for (int i = 0; i < scopesJsonArray.length(); i++) {
                            String scopesJsonStr = scopesJsonArray.optString(i);
                            if (!TextUtils.isEmpty(scopesJsonStr)) {
                                arrayList2.add(scopesJsonStr);
                            }
                        }
                        arrayList = arrayList2;
                    }
                    RemoteSwitchModel remoteSwitchModel = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
                    // Without a remote switch model the UI authorization flow is used
                    if ((remoteSwitchModel == null ? true : remoteSwitchModel.switchUiAuthorize)) {
                        // Collects each scope's stored grant; allAuthorized stays true only if
                        // every lookup returned true. Example: scopes [camera, album] with only
                        // camera stored gives {camera=true, album=false} and allAuthorized false,
                        // so the UI is shown. Without a list, only the single scope is checked.
                        HashMap<String, Boolean> authorizationResults = new HashMap<>();
                        Boolean allAuthorized = true;
                        if (arrayList == null || arrayList.isEmpty()) {
                            boolean isAuthorized = DbManagement.getInstance(mContext).isAuthorized(scope, userInfo2.userId, miniAppId);
                            allAuthorized = Boolean.valueOf(isAuthorized);
                            authorizationResults.put(scope, allAuthorized);
                        } else {
                            for (int i = 0; i < arrayList.size(); i++) {
                                String key = (String) arrayList.get(i);
                                boolean z = DbManagement.getInstance(mContext).isAuthorized(key, userInfo2.userId, miniAppId);
                                authorizationResults.put(key, Boolean.valueOf(z));
                                if (!z) {
                                    allAuthorized = false;
                                }
                            }
                        }
                        // Nothing to ask: the map, all true, is returned under successScope
                        // without showing any UI.
                        if (allAuthorized) {
                            JSONObject jSONObject3 = new JSONObject(authorizationResults);
                            WVResult wVResult2 = new WVResult();
                            wVResult2.addData("successScope", jSONObject3);
                            WVUtils.success(callBackContext, wVResult2);
                        } else {
                            // The UI receives the full map, including scopes already granted, and
                            // reports the final answer itself.
                            showAuthorizeDialog(callBackContext, authorizationResults, miniAppId, userInfo2);
                        }
                    } else if (scopesJsonArray != null && scopesJsonArray.length() != 0) {
                        authorizeScopesInOrder(miniAppId, userInfo2, new JSONObject(), callBackContext, 0, arrayList, View.inflate(mContext, R.layout.mini_app_view_authorize_location, null));
                    } else if (!MiniAppAuthorizations.isWhitelisted(scope)) {
                        fail(" The authorization you requested does not exist. Please check the parameters.", callBackContext);
                    } else if (DbManagement.getInstance(mContext).isAuthorized(scope, userInfo2.userId, miniAppId)) {
                        // An existing grant succeeds with an empty result, without the
                        // successScope entry the other paths add.
                        WVResult wVResult3 = new WVResult();
                        callBackContext.success(wVResult3);
                    } else {
                        authorizeSingleScope(scope, callBackContext, miniAppId, userInfo2);
                    }
                }
            } catch (JSONException e) {
                e.getMessage();
                fail("Parameter parsing exception", callBackContext);
            }
            // True marks the action as handled even when it failed; only other action names return
            // false.
            return true;
        }
        return false;
    }

    /**
     * Shows one native dialog for a single scope. Granting stores the authorization and succeeds
     * with successScope {scope: true}, a value that does not depend on setAuthorization's return.
     * Refusing stores nothing and fails the call, so the scope is asked again next time.
     */
    public final void authorizeSingleScope(final String scope, final WVCallBackContext callBackContext, final String miniAppId, final UserInfo userInfo) {
        View view = View.inflate(mContext, R.layout.mini_app_view_authorize_location, null);
        String describe = permissionDescriptions.describe(scope);
        Utils.showAuthorizeDialog(mContext, miniAppId, describe, view, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DbManagement.getInstance(WVAuthorize.getDialogContext(WVAuthorize.this)).setAuthorization(scope, userInfo.userId, miniAppId);
                WVResult wVResult = new WVResult();
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(scope, true);
                    wVResult.addData("successScope", jSONObject);
                } catch (JSONException e) {
                    e.getMessage();
                }
                callBackContext.success(wVResult);
            }
        }, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fail("User refuses authorization request", callBackContext);
            }
        });
    }

    // Asks for each scope in turn, skipping unknown scopes and ones already granted
    public final void authorizeScopesInOrder(String miniAppId, UserInfo userInfo, JSONObject scopeResult, WVCallBackContext context, int index, ArrayList<String> scopes, View view) {
        // Ends the chain once index passes the last scope, returning everything recorded under
        // successScope. Skipped and already-granted steps recurse synchronously; a dialog step
        // returns, and the chain resumes from a listener. Example: [camera, foo, album] with
        // camera stored and foo not whitelisted records camera=true, leaves foo out, then waits on
        // album; Grant adds album=true, and index 3 ends the chain.
        if (index >= scopes.size()) {
            WVResult wVResult = new WVResult();
            wVResult.addData("successScope", scopeResult);
            WVUtils.success(context, wVResult);
            return;
        }
        String scope = scopes.get(index);
        if (!MiniAppAuthorizations.isWhitelisted(scope)) {
            authorizeScopesInOrder(miniAppId, userInfo, scopeResult, context, index + 1, scopes, view);
            return;
        }
        if (DbManagement.getInstance(mContext).isAuthorized(scope, userInfo.userId, miniAppId)) {
            try {
                scopeResult.put(scope, true);
            } catch (JSONException e4) {
                e4.getMessage();
            }
            authorizeScopesInOrder(miniAppId, userInfo, scopeResult, context, index + 1, scopes, view);
            return;
        }
        String describe = permissionDescriptions.describe(scope);
        // The listeners carry index, scopes and the shared scopeResult, so the next step continues
        // where this one stopped; the same view is passed along for the next dialog.
        Utils.showAuthorizeDialog(mContext, miniAppId, describe, view,
                new GrantClickListener(index, context, view, userInfo, this, scope, miniAppId, scopes, scopeResult),
                new DenyClickListener(index, context, view, userInfo, this, scope, miniAppId, scopes, scopeResult));
    }

    /**
     * Hands the scope map to a UI fragment created by UIService and maps its result code to the
     * bridge callback. params carries the map as a JSON string, miniAppInfo when present, and the
     * app and user ids; the same map is reused if the about screen opens.
     */
    public final void showAuthorizeDialog(final WVCallBackContext callBackContext, HashMap<String, Boolean> authorizeMaps, String miniAppId, UserInfo userInfo) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("authorize", new JSONObject(authorizeMaps).toString());
        if (getMiniAppInfo() != null) {
            params.put("miniAppInfo", getMiniAppInfo().toString());
        }
        params.put("mini_app_id", miniAppId);
        params.put("user_id", userInfo.userId);
        final Fragment fragment = UIService.getInstance().createPrimaryFragment(new UIComponentParam(new UIResultCallBack() {
            @Override
            public final void onResult(String paramsJson) {
                // CONFIRM returns the fragment's data object under successScope. ERROR, CANCEL,
                // unknown codes, empty input and unparsable JSON all fail. Each of these first
                // removes the authorize_tag fragment, whereas OPEN_ABOUT leaves it in place and
                // the call stays open.
                if (!TextUtils.isEmpty(paramsJson)) {
                    try {
                        JSONObject jsonObject = new JSONObject(paramsJson);
                        String code = jsonObject.optString("code");
                        if (TextUtils.equals("CONFIRM", code)) {
                            removeFragment("authorize_tag");
                            JSONObject obj = jsonObject.optJSONObject("data");
                            WVResult wvResult = new WVResult();
                            wvResult.addData("successScope", obj);
                            WVUtils.success(callBackContext, wvResult);
                        } else if (TextUtils.equals("ERROR", code)) {
                            removeFragment("authorize_tag");
                            fail(jsonObject.optString("msg"), callBackContext);
                        } else if (TextUtils.equals("CANCEL", code)) {
                            removeFragment("authorize_tag");
                            fail("User cancels authorization", callBackContext);
                        } else if (TextUtils.equals("OPEN_ABOUT", code)) {
                            openAboutDialog(WVAuthorize.this, callBackContext, params);
                        } else {
                            removeFragment("authorize_tag");
                            fail("Code invalid", callBackContext);
                        }
                    } catch (JSONException e4) {
                        removeFragment("authorize_tag");
                        fail(e4.getMessage(), callBackContext);
                    }
                } else {
                    removeFragment("authorize_tag");
                    fail("Authorize data is null", callBackContext);
                }
            }
        }, params, mContext));
        // With no fragment the call fails at once; otherwise it stays open until onResult runs.
        if (fragment != null) {
            showFragment(fragment, "authorize_tag");
        } else {
            fail("Can not find AuthDialog", callBackContext);
        }
    }

    /**
     * Opens a second UIService fragment under the open_about tag with the same params, while the
     * authorize fragment stays shown. Its result goes to a CallbackDispatcher holding this plugin
     * and the callback.
     */
    public static void openAboutDialog(WVAuthorize wVAuthorize, WVCallBackContext callBackContext, HashMap<String, Object> params) {
        Fragment fragment = UIService.getInstance().createSenaryFragment(
                new UIComponentParam(new CallbackDispatcher(12, wVAuthorize, callBackContext), params, wVAuthorize.mContext));
        if (fragment != null) {
            wVAuthorize.showFragment(fragment, "open_about");
        } else {
            fail("Can not find AuthDialog", callBackContext);
        }
    }

    /**
     * Shared failure reply: result code HY_FAILED with the message under msg, sent through
     * WVUtils.error.
     */
    public static void fail(String str, WVCallBackContext wVCallBackContext) {
        WVResult wVResult = new WVResult();
        wVResult.setResult("HY_FAILED");
        wVResult.addData("msg", str);
        WVUtils.error(wVCallBackContext, wVResult);
    }

    /**
     * A DialogFragment is shown as a dialog. Any other fragment is added into the fl_mini_app
     * container on the back stack, so Back removes it. Both branches cast mContext to
     * FragmentActivity, so the plugin must be attached to one.
     */
    public final void showFragment(Fragment fragment, String str) {
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            dialogFragment.show(((FragmentActivity) this.mContext).getSupportFragmentManager(), str);
        } else {
            FragmentTransaction beginTransaction = ((FragmentActivity) this.mContext).getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.fl_mini_app, fragment, str);
            beginTransaction.setReorderingAllowed(true);
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
        }
    }

    /**
     * Removes the tagged fragment only if it exists, is added and the activity is not finishing.
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state.
     */
    public final void removeFragment(String str) {
        Fragment findFragmentByTag = ((MiniAppActivity) this.mContext).getSupportFragmentManager().findFragmentByTag(str);
        if (findFragmentByTag != null) {
            if (findFragmentByTag.isAdded() && !((MiniAppActivity) this.mContext).isFinishing()) {
                FragmentTransaction beginTransaction = ((MiniAppActivity) this.mContext).getSupportFragmentManager().beginTransaction();
                beginTransaction.remove(findFragmentByTag);
                beginTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * These static accessors all return mContext; the description lookup and the listeners read
     * the context through them.
     */
    public static Context getContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getGrantContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getAlbumContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getDialogContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getMicrophoneContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getBluetoothContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getCallContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getContactsContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getVibrateContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getFileContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getScreenContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }

    public static Context getLocationContext(WVAuthorize wVAuthorize) {
        return wVAuthorize.mContext;
    }
}
