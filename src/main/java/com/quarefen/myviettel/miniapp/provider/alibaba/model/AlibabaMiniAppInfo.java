package com.quarefen.myviettel.miniapp.provider.alibaba.model;

import com.alibaba.module.android.mini.app.api.MiniAppType;
import com.quarefen.myviettel.miniapp.core.model.BaseMiniAppInfo;

/**
 * Alibaba-specific implementation of MiniAppInfo. framework is the SDK's technical type of the app.
 */
public class AlibabaMiniAppInfo extends BaseMiniAppInfo {
    public MiniAppType framework;

    public AlibabaMiniAppInfo(String appId, String name, String icon, String description, MiniAppType framework) {
        super(appId, name, icon, description);
        this.framework = framework;
        setProviderName("alibaba");
    }
}
