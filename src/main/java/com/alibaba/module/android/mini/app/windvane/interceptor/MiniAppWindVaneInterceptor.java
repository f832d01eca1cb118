/*
 * Answers WindVane resource-request events for mini app pages by serving bytes from a locally
 * cached file. onEvent chooses the cache source from the init config, the remote switch and the
 * channel settings. Custom-domain pages that match the channel domain or the configured domain go
 * to WindVaneResourceManager, while the default suite domain and recognised mini app URLs go to
 * MiniAppCache. A file that exists and has content is wrapped as a UTF-8 response and reported as
 * handled. Every other path reports not handled, except an empty URL, which yields null.
 */
package com.alibaba.module.android.mini.app.windvane.interceptor;

import android.content.Context;
import android.taobao.windvane.service.WVEventContext;
import android.taobao.windvane.service.WVEventListener;
import android.taobao.windvane.service.WVEventResult;
import android.taobao.windvane.webview.IWVWebView;
import android.taobao.windvane.webview.WVWrapWebResourceResponse;
import android.text.TextUtils;

import com.alibaba.emas.android.mini.app.common.util.WindVaneNetworkUtils;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteChannelConfig;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;
import com.alibaba.module.android.mini.app.api.RemoteChannelModel;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.alibaba.module.android.mini.app.windvane.manager.resource.WindVaneResourceManager;
import com.taobao.zcache.file.FileAccesser;
import com.taobao.zcache.utils.WVUrlUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

/**
 * 小程序url拦截器
 */

public class MiniAppWindVaneInterceptor implements WVEventListener {

    @Override
    public WVEventResult onEvent(int eventId, WVEventContext wvEventContext, Object... objects) {
        // only WindVane events 1004 and 1008 are intercepted
        if (eventId == 1004 || eventId == 1008) {
            String url = wvEventContext.url;
            if (!TextUtils.isEmpty(url)) {
                IWVWebView webView = wvEventContext.webView;
                // The mini app id is passed only to WindVaneResourceManager lookups, since
                // MiniAppCache looks files up by URL and context alone.
                String miniAppId = webView.getMiniAppId();

                File cacheFile = null;

                MiniAppInitConfigSingleton configSingleton = MiniAppInitConfigSingleton.INSTANCE;
                // When custom domains are disabled in the init config, only URLs that MiniAppCache
                // recognises are served, through the final else branch.
                if (configSingleton.config.customDomainEnabled) {
                    RemoteSwitchModel switchModel =
                            MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
                    // A missing remote switch model counts as switched on, so custom-domain
                    // matching runs until a remote config turns it off.
                    boolean switchCustomDomain =
                            switchModel == null ? true : switchModel.switchCustomDomain;
                    if (switchCustomDomain) {
                        WindVaneResourceManager windVaneResourceManager =
                                WindVaneResourceManager.INSTANCE;
                        Context context = webView.getContext();
                        String domain;
                        RemoteChannelModel channelModel =
                                MiniAppRemoteChannelConfig.INSTANCE.channelModel;
                        // The channel domain comes from the remote channel config; with no channel
                        // model it is null and the channel check is skipped.
                        if (channelModel != null) {
                            domain = channelModel.superappDomain;
                        } else {
                            domain = null;
                        }
                        boolean isChannelDomain;
                        if (TextUtils.isEmpty(domain)) {
                            isChannelDomain = false;
                        } else {
                            URL pageUrl;
                            try {
                                // A malformed URL leaves pageUrl null, and the host is then taken
                                // as an empty string, so getMainDomain still gets a non-null
                                // argument.
                                pageUrl = new URL(url);
                            } catch (MalformedURLException e) {
                                e.getMessage();
                                pageUrl = null;
                            }
                            // This is a substring test, not an exact host comparison: it passes
                            // when the channel domain string contains whatever getMainDomain
                            // returns for the page host.
                            isChannelDomain = domain.contains(
                                    WindVaneNetworkUtils.getMainDomain(pageUrl == null ? "" : pageUrl.getHost()));
                        }
                        if (isChannelDomain) {
                            // Pages on the channel domain are looked up in the resource manager by
                            // URL and mini app id, not in MiniAppCache.
                            cacheFile = windVaneResourceManager.getCachedFile(context, url, miniAppId);
                        } else {
                            // Reached only when the channel domain is empty or does not match; the
                            // configured domain is then tried with the same substring test.
                            String configDomain = configSingleton.config.domain;
                            boolean isConfigDomain;
                            if (TextUtils.isEmpty(configDomain)) {
                                isConfigDomain = false;
                            } else {
                                URL pageUrl;
                                try {
                                    pageUrl = new URL(url);
                                } catch (MalformedURLException e) {
                                    e.getMessage();
                                    pageUrl = null;
                                }
                                isConfigDomain = configDomain.contains(
                                        WindVaneNetworkUtils.getMainDomain(pageUrl != null ? pageUrl.getHost() : ""));
                            }
                            if (isConfigDomain) {
                                cacheFile = windVaneResourceManager.getCachedFile(context, url, miniAppId);
                            } else if (url.contains(".app.mini.windvane.suite.emas.alibaba.com/")) {
                                cacheFile = MiniAppCache.getInstance().getCacheFile(context, url);
                            }
                        }
                    } else {
                        MiniAppCache miniAppCache = MiniAppCache.getInstance();
                        boolean isMiniAppUrl = miniAppCache.isMiniAppUrl(url);
                        if (isMiniAppUrl) {
                            MiniAppCache miniAppCache2 = MiniAppCache.getInstance();
                            Context context2 = webView.getContext();
                            cacheFile = miniAppCache2.getCacheFile(context2, url);
                        } else {
                            // A URL that MiniAppCache does not recognise ends here as not handled,
                            // with no file lookup.
                            return new WVEventResult(false);
                        }

                    }
                } else {
                    MiniAppCache miniAppCache = MiniAppCache.getInstance();
                    boolean isMiniAppUrl = miniAppCache.isMiniAppUrl(url);
                    if (isMiniAppUrl) {
                        MiniAppCache miniAppCache2 = MiniAppCache.getInstance();
                        Context context2 = webView.getContext();
                        cacheFile = miniAppCache2.getCacheFile(context2, url);
                    } else {
                        return new WVEventResult(false);
                    }
                }
                // A null or missing file goes straight to the not-handled result.
                if (cacheFile != null && cacheFile.exists()) {
                    // The response uses the URL as rewritten by WVUrlUtil.removeQueryParam, not the
                    // raw request URL.
                    url = WVUrlUtil.removeQueryParam(url);
                    boolean fileExist = cacheFile.exists();
                    cacheFile.toString();
                    byte[] data = FileAccesser.read(cacheFile);
                    // A null or zero-length read is not served, so an empty cache file is reported
                    // as not handled.
                    if (data != null && data.length > 0) {
                        InputStream inputstream = new ByteArrayInputStream(data);
                        // The body is labelled UTF-8 and no headers are passed, whatever the file
                        // type.
                        WVWrapWebResourceResponse response = new WVWrapWebResourceResponse(url, "utf-8", inputstream, null);
                        return new WVEventResult(true, response);
                    }
                }
                Objects.toString(cacheFile);
                return new WVEventResult(false);
            }
            // An empty URL returns null rather than a WVEventResult, unlike every other path in
            // this method.
            return null;
        }

        return new WVEventResult(false);
    }

}
