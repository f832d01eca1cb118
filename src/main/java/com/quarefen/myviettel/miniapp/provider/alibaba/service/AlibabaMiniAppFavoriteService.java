/*
 * Answers the mini-app favorites interface without keeping any state: isFavorite reports false for
 * every appId, and add and remove return at once without ever calling their callback.
 */
package com.quarefen.myviettel.miniapp.provider.alibaba.service;

import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;
import com.alibaba.module.android.mini.app.api.ServiceCallback;

/**
 * Alibaba's MiniApp Favorite Service Implementation.
 */
public class AlibabaMiniAppFavoriteService implements IMiniAppFavoriteService {


    @Override
    public boolean isFavorite(String appId) {

        return false;
    }

    @Override
    public void addToFavorites(String appId, ServiceCallback callback) {

        return;
    }

    @Override
    public void removeFromFavorites(String appId, ServiceCallback callback) {

        return;
    }
}
