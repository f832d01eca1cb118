package com.alibaba.module.android.mini.app.api.windvane;

import com.alibaba.module.android.core.api.provider.IProvider;

/**
 * WindVane服务UA
 */
public interface IMiniAppUAProvider extends IProvider {
}
