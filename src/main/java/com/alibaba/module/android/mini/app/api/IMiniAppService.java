package com.alibaba.module.android.mini.app.api;

import android.content.Context;

/**
 * appId is passed apart from MiniAppOpenConfiguration, which holds only the target path and launch
 * params. Results come back through the listener argument, not return values. The page argument is
 * a plain int, so callers choose its base.
 */
public interface IMiniAppService {
    /**
     * 打开miniapp
     *
     * @param context       上下文
     * @param configuration miniapp配置项
     */
    void openMiniApp(Context context, MiniAppOpenConfiguration configuration, OnOpenMiniAppListener onOpenMiniAppListener, String appId);

    /**
     * 预加载miniapp
     *
     * @param context 上下文
     */
    void preloadMiniApp(Context context, OnPreloadMiniAppListener onPreloadMiniAppListener, String appId);

    /**
     * 根据条件搜索miniapp
     *
     * @param context  上下文
     * @param keyword  关键字
     * @param category 搜索miniapp目录
     * @param page     分页
     * @param onQueryMiniAppsListener     搜索结果回调
     */
    void queryMiniApps(Context context, String keyword, String category, int page, OnQueryMiniAppsListener onQueryMiniAppsListener);

    /**
     * 获取miniapp目录
     *
     * @param context  上下文
     */
    void queryMiniAppCategories(Context context, OnQueryMiniAppCategoryListener onQueryMiniAppCategoryListener);

    /**
     * 按目录获取miniapp
     *
     * @param context  上下文
     * @param category 目录词
     */
    void queryMiniAppsByCategory(Context context, String category, OnQueryMiniAppByCategoryListener onQueryMiniAppByCategoryListener);
}
