/*
 * Toggles the mini app's favorite state when the favorite row of the app-more dialog is clicked.
 * Each click asks the favorite service whether the app is a favorite right now. It then shows a
 * loading indicator, if a loading service is registered, and removes or adds the app, passing a
 * new FavoriteResultCallback.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.view.View;

import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.ILoadingService;
import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;

class FavoriteToggleClickListener implements View.OnClickListener {
    public final IMiniAppFavoriteService favoriteService;
    public final String miniAppId;

    public FavoriteToggleClickListener(MiniAppActivity activity, Dialog dialog, IMiniAppFavoriteService favoriteService, String miniAppId) {
        this.favoriteService = favoriteService;
        this.miniAppId = miniAppId;
    }

    @Override
    public final void onClick(View view) {
        FavoriteResultCallback callback = new FavoriteResultCallback(0);
        // With no favorite service, a click does nothing, not even the loading indicator;
        // showAppMoreDialog hides the row in that case.
        if (this.favoriteService != null) {
            // The state is read at click time and not cached, so each click acts on the service's
            // current answer.
            if (this.favoriteService.isFavorite(this.miniAppId)) {
                ILoadingService loadingService = (ILoadingService) ServiceManager.ServiceManagerHolder.instance.getService(ILoadingService.class.getName());
                if (loadingService != null) {
                    loadingService.showLoading();
                }

                this.favoriteService.removeFromFavorites(this.miniAppId, callback);
            } else {
                ILoadingService loadingService = (ILoadingService) ServiceManager.ServiceManagerHolder.instance.getService(ILoadingService.class.getName());
                if (loadingService != null) {
                    loadingService.showLoading();
                }

                this.favoriteService.addToFavorites(this.miniAppId, callback);
            }
        }

    }
}
