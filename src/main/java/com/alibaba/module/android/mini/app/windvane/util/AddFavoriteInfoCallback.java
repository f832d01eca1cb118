/*
 * Fills the add-favorite dialog with the mini app's loaded details: the header name, the icon, and
 * the name, slogan and description in the more panel. Utils.showAddFavoriteDialog hands it to
 * loadMiniAppInfo after showing the dialog. When the info arrives, the views are changed on the
 * activity's UI thread, and only if the dialog is still showing at that moment.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.alibaba.module.android.mini.app.windvane.R;
import com.alibaba.module.android.mini.app.windvane.authorize.AuthDialogStyleCache;
import com.squareup.picasso.Picasso;

class AddFavoriteInfoCallback implements AppInfoCallback {
    public final Dialog dialog;
    public final MiniAppActivity activity;

    public AddFavoriteInfoCallback(Dialog dialog, MiniAppActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onMiniAppInfoLoaded(final MiniAppInfo miniAppInfo) {
        // A dialog that closed before the info arrived is left alone, and the result is dropped.
        if (this.dialog.isShowing()) {
            // runOnUiThread runs at once when already on the UI thread and posts otherwise, so the
            // view changes land on the UI thread whichever thread delivers the callback.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    TextView nameView = (TextView) AddFavoriteInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_name);
                    // The same name goes into the header here and into the panel below; each text
                    // also becomes its view's content description for screen readers.
                    nameView.setText(miniAppInfo.name);
                    nameView.setContentDescription(miniAppInfo.name);
                    AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
                    if (!TextUtils.isEmpty(null)) {
                        AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
                        nameView.setTextColor(Utils.parseHexColor(null));
                    }
                    AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();

                    IMiniAppFavoriteService favoriteService = (IMiniAppFavoriteService) ServiceManager.ServiceManagerHolder.instance.getService(IMiniAppFavoriteService.class.getName());
                    // The service is looked up again on every load. The icon is fetched only when
                    // a favorite service is registered and the info has a non-empty icon URL;
                    // otherwise the icon view is not touched. Picasso shows the default icon while
                    // loading and again if loading fails.
                    if (favoriteService != null && !TextUtils.isEmpty(miniAppInfo.icon)) {
                        Picasso.get().load(miniAppInfo.icon).placeholder(R.drawable.mini_app_default_app_icon).error(R.drawable.mini_app_default_app_icon).into((ImageView) AddFavoriteInfoCallback.this.dialog.findViewById(R.id.iv_mini_app_icon));
                    }

                    ((TextView) AddFavoriteInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_name)).setText(miniAppInfo.name);
                    ((TextView) AddFavoriteInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_slogan)).setText(miniAppInfo.slogan);
                    ((TextView) AddFavoriteInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_desc)).setText(miniAppInfo.description);
                    // A null slogan or description leaves the matching text view empty, since
                    // TextView treats null text as empty.
                    AddFavoriteInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_name).setContentDescription(miniAppInfo.name);
                    AddFavoriteInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_slogan).setContentDescription(miniAppInfo.slogan);
                    AddFavoriteInfoCallback.this.dialog.findViewById(R.id.tv_mini_app_info_desc).setContentDescription(miniAppInfo.description);
                }
            });
        }

    }
}
