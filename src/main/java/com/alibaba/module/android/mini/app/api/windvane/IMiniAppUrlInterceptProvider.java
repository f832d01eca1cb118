package com.alibaba.module.android.mini.app.api.windvane;

import com.alibaba.module.android.core.api.provider.IProvider;

/**
 * WindVane服务URL拦截
 */
public interface IMiniAppUrlInterceptProvider extends IProvider {
    /**
     * Should intercept.
     * @return intercept url or not
     */
    boolean shouldIntercept();
}
