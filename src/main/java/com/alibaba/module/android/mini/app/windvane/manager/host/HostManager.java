/*
 * Builds the HTTPS entry URL for a mini app from its id. The domain comes from the remote channel
 * config first, then the init config domain, then the default suite suffix.
 */
package com.alibaba.module.android.mini.app.windvane.manager.host;

import android.text.TextUtils;

import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteChannelConfig;
import com.alibaba.module.android.mini.app.api.RemoteChannelModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Description：HostManager负责域名管理
 */

public class HostManager {

    public static final HostManager instance = new HostManager();

    public static String buildHostUrl(String appId, String extras) {
        String channel = null;

        RemoteChannelModel channelModel =
                MiniAppRemoteChannelConfig.INSTANCE.channelModel;
        if (channelModel != null) {
            channel = channelModel.superappDomain;
        }

        String configSuperAppDomain =
                MiniAppInitConfigSingleton.INSTANCE.config.domain;
        // An empty remote channel domain falls back to the configured domain, and if that is also
        // empty, to the default suite suffix.
        if (TextUtils.isEmpty(channel)) {
            if (!TextUtils.isEmpty(configSuperAppDomain)) {
                channel = configSuperAppDomain;
            } else {
                channel = ".app.mini.windvane.suite.emas.alibaba.com/";
            }
        }

        // With the default suffix, the app id goes in front of the suffix as a subdomain, the path
        // is index.html and extras are ignored.
        if (".app.mini.windvane.suite.emas.alibaba.com/".equals(channel)) {
            return "https://" + appId + ".app.mini.windvane.suite.emas.alibaba.com/index.html";
        }
        String realExtras = "";
        // Extras are URL-encoded into a single path segment. If encoding fails, realExtras stays
        // empty and the segment is left out.
        if (!TextUtils.isEmpty(extras)) {
            try {
                realExtras = URLEncoder.encode(extras, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.getMessage();

            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("https://")
                .append(channel)
                .append(File.separator)
                .append(appId)
                .append(File.separator);
        if (!TextUtils.isEmpty(realExtras)) {
            builder.append(realExtras)
                    .append(File.separator);
        }
        builder.append("superapp_bap/index.html");
        return builder.toString();
    }
}
