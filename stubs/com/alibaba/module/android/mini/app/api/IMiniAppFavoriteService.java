// Stand-in for com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService (EMAS mini-app SDK, not served): the host's favorite mini apps.
package com.alibaba.module.android.mini.app.api;

public interface IMiniAppFavoriteService {

    boolean isFavorite(String appId);

    void addToFavorites(String appId, ServiceCallback callback);

    void removeFromFavorites(String appId, ServiceCallback callback);
}
