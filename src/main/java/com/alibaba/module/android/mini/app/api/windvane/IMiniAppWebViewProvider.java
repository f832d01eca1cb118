package com.alibaba.module.android.mini.app.api.windvane;

import com.alibaba.module.android.core.api.provider.IProvider;

/**
 * WindVane服务WebView
 */
public interface IMiniAppWebViewProvider extends IProvider {

    /**
     * Prepare web view.
     */
    void initWebView();
}
