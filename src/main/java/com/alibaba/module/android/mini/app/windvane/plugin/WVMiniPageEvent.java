/*
 * Receives page lifecycle reports from web pages in the mini-app container and forwards them to
 * the observers held in LifeCycleService's pendingListeners list. Each of the four actions first
 * runs buildParams, which parses the page's JSON and assembles a map of page, user and mini-app
 * fields. The action then calls one observer method on every listener and sends success to the
 * page. When url is missing, buildParams reports an error through the same context before execute
 * goes on to report success.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.observer.IMiniAppPageEventObserver;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.service.lifecycle.LifeCycleService;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面事件相关接口
 *
 */
public class WVMiniPageEvent extends WVApiPlugin {

    /**
     * Lists the action names handled by execute, one per branch.
     */
    public static final String[] actions = new String[] {
        "onPageStart",
        "onPageShow",
        "onPageHide",
        "onPageEnd"
    };

    /**
     * Returns whatever the map holds when it stops. Malformed JSON and an empty url both stop it
     * before anything is added, so both give an empty map.
     */
    public final HashMap buildParams(String params,WVCallBackContext context) {
        HashMap<String,Object> hashMap = new HashMap();
        try {
            JSONObject object = new JSONObject(params);
            String currentUrl = object.optString("url");
            String fullUrl = object.optString("fullUrl");
            String title = object.optString("title");
            String referrer = object.optString("referrer");
            String userAgent = object.optString("userAgent");
            // optDouble yields NaN for a missing or non-numeric key, so viewportWidth and
            // viewportHeight can enter the map as NaN.
            Double viewportWidth = object.optDouble("viewportWidth");
            Double viewportHeight = object.optDouble("viewportHeight");

            // url is the only required field, and the error result names it currentUrl.
            if (TextUtils.isEmpty(currentUrl)) {
                WVResult result = new WVResult();
                result.addData("currentUrl","currentUrl null");
                context.error(result);
                return hashMap;
            }

            // user_id stays null when either the user-info service or its user info is absent;
            // HashMap stores the null value.
            IUserInfoService userInfoService = (IUserInfoService)ServiceManager.ServiceManagerHolder.instance.getService(IUserInfoService.class.getName());
            String userId = null;
            if (null != userInfoService && userInfoService.getUserInfo() != null) {
                userId = userInfoService.getUserInfo().userId;
            }

            // The page URL is stored under both currentUrl and url. Ids use snake_case keys and
            // page fields use camelCase keys.
            hashMap.put("user_id",userId);
            hashMap.put("currentUrl",currentUrl);
            hashMap.put("mini_app_id",getMiniAppId());
            hashMap.put("url",currentUrl);
            hashMap.put("fullUrl",fullUrl);
            hashMap.put("referrer",referrer);
            hashMap.put("title",title);
            hashMap.put("viewportHeight",viewportHeight);
            hashMap.put("userAgent",userAgent);
            hashMap.put("viewportWidth",viewportWidth);
            hashMap.toString();
            // Version and tag are added only when mini-app info exists; a key missing from it
            // becomes an empty string through optString.
            JSONObject miniAppInfo = getMiniAppInfo();
            if (miniAppInfo != null) {
                hashMap.put("mini_app_version", miniAppInfo.optString("miniAppVersion"));
                hashMap.put("miniAppTag", miniAppInfo.optString("miniAppTag"));
            }
            // This reads INSTANCE.config directly, so a null config throws NullPointerException
            // here, and the JSONException catch does not handle it.
            hashMap.put("app_code",MiniAppInitConfigSingleton.INSTANCE.config.appCode);
            hashMap.put("mini_app_type","windvane");
            // Epoch milliseconds converted to a decimal string.
            hashMap.put("timestamp",System.currentTimeMillis()+"");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  hashMap;
    }

    @Override
    public final boolean execute(String action, String params, final WVCallBackContext context) {
        if (TextUtils.equals(action, "onPageStart")) {
            buildParams(params,context);
            // The cast requires pendingListeners to be an ArrayList. Observers are called in list
            // order on the calling thread, and one that throws stops the rest and the success
            // reply.
            ArrayList<IMiniAppPageEventObserver> pendingList = (ArrayList<IMiniAppPageEventObserver>) LifeCycleService.getInstance().pendingListeners;
            for ( IMiniAppPageEventObserver observer:pendingList) {
                observer.onPageEnter();
            }
            context.success();
        } else if (TextUtils.equals(action, "onPageShow")) {
            // Each action calls a differently named observer method: onPageStart calls
            // onPageEnter, onPageShow calls onPageExit, onPageHide calls onPageShow and onPageEnd
            // calls onPageHide. Keep this whole mapping in view when changing any one branch.
            buildParams(params,context);
            ArrayList<IMiniAppPageEventObserver> pendingList = (ArrayList<IMiniAppPageEventObserver>) LifeCycleService.getInstance().pendingListeners;
            for ( IMiniAppPageEventObserver observer:pendingList) {
                observer.onPageExit();
            }
            context.success();
        } else if (TextUtils.equals(action, "onPageHide")) {
            buildParams(params,context);
            ArrayList<IMiniAppPageEventObserver> pendingList = (ArrayList<IMiniAppPageEventObserver>) LifeCycleService.getInstance().pendingListeners;
            for ( IMiniAppPageEventObserver observer:pendingList) {
                observer.onPageShow();
            }
            context.success();
        } else if (TextUtils.equals(action, "onPageEnd")) {
            buildParams(params,context);
            ArrayList<IMiniAppPageEventObserver> pendingList = (ArrayList<IMiniAppPageEventObserver>) LifeCycleService.getInstance().pendingListeners;
            for ( IMiniAppPageEventObserver observer:pendingList) {
                observer.onPageHide();
            }
            context.success();
        } else {
            return false;
        }
        return true;
    }

}
