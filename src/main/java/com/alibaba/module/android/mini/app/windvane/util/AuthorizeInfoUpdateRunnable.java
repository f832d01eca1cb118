/*
 * Fills the authorize dialog's views with loaded mini-app details on the UI thread. It reaches the
 * dialog through the AuthorizeInfoCallback that posted it, and sets the header name, the icon when
 * possible, and the name, slogan and description in the more panel.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.windvane.R;
import com.alibaba.module.android.mini.app.windvane.authorize.AuthDialogStyleCache;
import com.squareup.picasso.Picasso;

class AuthorizeInfoUpdateRunnable implements Runnable {
    /**
     * Supplies the dialog. The callback posts this runnable only while that dialog is showing.
     */
    public final AuthorizeInfoCallback owner;
    public final MiniAppInfo miniAppInfo;

    public AuthorizeInfoUpdateRunnable(AuthorizeInfoCallback owner, MiniAppInfo miniAppInfo) {
        this.owner = owner;
        this.miniAppInfo = miniAppInfo;
    }

    @Override
    public final void run() {
        TextView nameView = (TextView) this.owner.dialog.findViewById(R.id.tv_mini_app_name);
        // The name goes to the header here and to the panel below; each text also serves as its
        // view's content description.
        nameView.setText(miniAppInfo.name);
        nameView.setContentDescription(miniAppInfo.name);
        AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
        if (!TextUtils.isEmpty(null)) {
            AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
            nameView.setTextColor(Utils.parseHexColor(null));
        }
        AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();

        // The favorite service is looked up on each run. If none is registered, the icon is not
        // loaded, even when a URL is present.
        IMiniAppFavoriteService favoriteService = (IMiniAppFavoriteService) ServiceManager.ServiceManagerHolder.instance.getService(IMiniAppFavoriteService.class.getName());
        if (favoriteService != null && !TextUtils.isEmpty(miniAppInfo.icon)) {
            // Picasso shows the default icon while loading and again if loading fails.
            Picasso.get().load(miniAppInfo.icon).placeholder(R.drawable.mini_app_default_app_icon).error(R.drawable.mini_app_default_app_icon).into((ImageView) this.owner.dialog.findViewById(R.id.iv_mini_app_icon));
        }

        ((TextView) this.owner.dialog.findViewById(R.id.tv_mini_app_info_name)).setText(miniAppInfo.name);
        ((TextView) this.owner.dialog.findViewById(R.id.tv_mini_app_info_slogan)).setText(miniAppInfo.slogan);
        ((TextView) this.owner.dialog.findViewById(R.id.tv_mini_app_info_desc)).setText(miniAppInfo.description);
        // A null slogan or description leaves the matching text view empty.
        this.owner.dialog.findViewById(R.id.tv_mini_app_info_name).setContentDescription(miniAppInfo.name);
        this.owner.dialog.findViewById(R.id.tv_mini_app_info_slogan).setContentDescription(miniAppInfo.slogan);
        this.owner.dialog.findViewById(R.id.tv_mini_app_info_desc).setContentDescription(miniAppInfo.description);
    }
}
