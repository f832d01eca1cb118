/*
 * Runnable that builds the query for the remote switch endpoint and sends it through
 * NetworkRequestImpl.queryJson, where RequestManager.switchHandler parses the reply into a
 * RemoteSwitchModel. The query starts with the channel taken from the shared config's app key,
 * then OS and host app version, then the device and user parameters from
 * RequestManager.appendCommonParams.
 */
package com.alibaba.emas.android.mini.app.common.request;

import android.content.Context;
import android.text.TextUtils;

class RemoteConfigTask implements Runnable {

    @Override
    public void run() {
        String appKey = RequestManager.config.appKey;
        // No context is available here, so the version lookup fails and the default version is used
        Context context = null;
        String str;
        try {
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            str = "1.0.0";
        }
        StringBuilder sb = new StringBuilder();
        // The query opens with '?' and the channel, so every later parameter, including those
        // added by appendCommonParams, can begin with '&'.
        sb.append("?");
        sb.append("channel=");
        sb.append(RequestManager.urlEncode(appKey));
        String str2 = "";
        if (!TextUtils.isEmpty(str2)) {
            sb.append("&appId=");
            sb.append(RequestManager.urlEncode(str2));
        }
        if (!TextUtils.isEmpty(str2)) {
            sb.append("&version=");
            sb.append(RequestManager.urlEncode(str2));
        }
        sb.append("&os=Android&appVersion=");
        sb.append(RequestManager.urlEncode(str));
        if (!TextUtils.isEmpty(str2)) {
            sb.append("&publishId=");
            sb.append(RequestManager.urlEncode(str2));
        }
        // With a null context, appendCommonParams sends its fixed placeholder as the utdid instead
        // of resolving a device id.
        RequestManager.appendCommonParams(context, sb);
        NetworkRequestImpl.queryJson("/api/miniprogram/remoteConfig", sb.toString(), RequestManager.config, RequestManager.switchHandler, null);
    }
}
