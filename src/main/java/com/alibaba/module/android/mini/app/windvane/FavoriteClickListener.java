/*
 * Click handler for the add button of the old-style favorites dialog: it shows a loading indicator
 * when it can and asks the favorite service to add the current mini app.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.view.View;

import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.ILoadingService;
import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;

class FavoriteClickListener implements View.OnClickListener {

    public final IMiniAppFavoriteService favoriteService;
    public final String miniAppId;


    public FavoriteClickListener(MiniAppActivity miniAppActivity, IMiniAppFavoriteService favoriteService, String miniAppId) {
        this.favoriteService = favoriteService;
        this.miniAppId = miniAppId;
    }

    @Override
    public void onClick(View v) {
        // The loading service is optional; when none is registered the add still goes ahead, just
        // without an indicator.
        ILoadingService loadingService = (ILoadingService) ServiceManager.ServiceManagerHolder.instance.getService(ILoadingService.class.getName());
        if (loadingService != null) {
            loadingService.showLoading();
        }

        NullThrowRunnable nullThrowRunnable = new NullThrowRunnable();
        favoriteService.addToFavorites(miniAppId, nullThrowRunnable);
    }
}
