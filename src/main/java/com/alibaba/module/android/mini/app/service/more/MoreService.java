/*
 * Adds, removes and checks favorite mini apps. Each call looks up the favorite service in the
 * shared ServiceManager and delegates to it. Add and remove first show a loading indicator when
 * they can, then pass a FavoriteCallback that carries the loading service.
 */
package com.alibaba.module.android.mini.app.service.more;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.service.IMoreService;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.ILoadingService;
import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;

public class MoreService implements IMoreService {
    public static MoreService instance;

    /**
     * Does nothing when no favorite service is registered or when appId is null or empty, since
     * TextUtils.isEmpty treats null as empty.
     */
    public final void addFavorite(String appId, FragmentActivity context) {
        ServiceManager serviceManager = ServiceManager.ServiceManagerHolder.instance;
        IMiniAppFavoriteService miniAppFavoriteService = (IMiniAppFavoriteService) serviceManager.getService(IMiniAppFavoriteService.class.getName());
        if (miniAppFavoriteService == null || TextUtils.isEmpty(appId)) {
           return;
        }
        ILoadingService loadingService = (ILoadingService) serviceManager.getService(ILoadingService.class.getName());
        // Loading is shown only when both a loading service and an activity are present. The
        // callback is built either way, so it may carry a null loading service.
        if (loadingService != null && context != null) {
            loadingService.showLoading();
        }
        miniAppFavoriteService.addToFavorites(appId, new FavoriteCallback(context, loadingService));
    }

    /**
     * Returns false rather than failing when the favorite service is missing or appId is null or
     * empty.
     */
    public final boolean isFavorite(String appId) {
        ServiceManager serviceManager = ServiceManager.ServiceManagerHolder.instance;
        IMiniAppFavoriteService miniAppFavoriteService = (IMiniAppFavoriteService) serviceManager.getService(IMiniAppFavoriteService.class.getName());
        if (miniAppFavoriteService == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        return miniAppFavoriteService.isFavorite(appId);
    }

    /**
     * Uses the same checks and loading step as addFavorite, but ends in removeFromFavorites.
     */
    public final void removeFavorite(String appId, FragmentActivity context) {
        ServiceManager serviceManager = ServiceManager.ServiceManagerHolder.instance;
        IMiniAppFavoriteService miniAppFavoriteService = (IMiniAppFavoriteService) serviceManager.getService(IMiniAppFavoriteService.class.getName());
        if (miniAppFavoriteService == null || TextUtils.isEmpty(appId)) {
            return;
        }
        ILoadingService loadingService = (ILoadingService) serviceManager.getService(ILoadingService.class.getName());
        if (loadingService != null && context != null) {
            loadingService.showLoading();
        }
        miniAppFavoriteService.removeFromFavorites(appId, new FavoriteCallback(context, loadingService));
    }
}
