/*
 * Fills the app-more dialog with loaded mini-app details once Utils.showAppMoreDialog has shown
 * it. It sets the header name, the icon, and the name, slogan and description in the about panel.
 * The work is posted to the activity's UI thread and skipped when the dialog is no longer showing.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.alibaba.module.android.mini.app.windvane.R;
import com.alibaba.module.android.mini.app.windvane.authorize.AuthDialogStyleCache;
import com.squareup.picasso.Picasso;

class AppMoreInfoCallback implements AppInfoCallback {
    public final Dialog dialog;
    public final MiniAppActivity activity;
    /**
     * Favorite service captured when the dialog was built; it is null when none is registered, and
     * then no icon is loaded.
     */
    public final IMiniAppFavoriteService favoriteService;

    public AppMoreInfoCallback(Dialog dialog, MiniAppActivity activity, IMiniAppFavoriteService favoriteService) {
        this.dialog = dialog;
        this.activity = activity;
        this.favoriteService = favoriteService;
    }

    @Override
    public final void onMiniAppInfoLoaded(final MiniAppInfo miniAppInfo) {
        // Results that arrive after the dialog has closed are dropped.
        if (this.dialog.isShowing()) {
            // runOnUiThread runs inline when already on the UI thread and posts otherwise, so
            // views are only touched there.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    TextView nameView = (TextView) AppMoreInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_name);
                    nameView.setText(miniAppInfo.name);
                    nameView.setContentDescription(miniAppInfo.name);
                    AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
                    if (!TextUtils.isEmpty(null)) {
                        AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
                        nameView.setTextColor(Utils.parseHexColor(null));
                    }
                    AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();

                    // The service is not looked up again here. The captured service, together with
                    // a non-empty icon URL, decides whether the icon loads. Picasso uses the
                    // default icon as the placeholder and on error.
                    if (AppMoreInfoCallback.this.favoriteService != null && !TextUtils.isEmpty(miniAppInfo.icon)) {
                        Picasso.get().load(miniAppInfo.icon).placeholder(R.drawable.mini_app_default_app_icon).error(R.drawable.mini_app_default_app_icon).into((ImageView) AppMoreInfoCallback.this.dialog.findViewById(R.id.iv_mini_app_icon));
                    }

                    ((TextView) AppMoreInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_name)).setText(miniAppInfo.name);
                    ((TextView) AppMoreInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_slogan)).setText(miniAppInfo.slogan);
                    ((TextView) AppMoreInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_desc)).setText(miniAppInfo.description);
                    // Each info text doubles as its content description for accessibility.
                    AppMoreInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_name).setContentDescription(miniAppInfo.name);
                    AppMoreInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_slogan).setContentDescription(miniAppInfo.slogan);
                    AppMoreInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_desc).setContentDescription(miniAppInfo.description);
                }
            });
        }

    }
}
