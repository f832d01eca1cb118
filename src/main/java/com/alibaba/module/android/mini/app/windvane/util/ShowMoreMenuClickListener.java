/*
 * Opens the more panel, ll_mini_app_more, of the add-favorite dialog when the more icon is
 * clicked: the panel becomes visible and slides in from the top. HideMoreMenuClickListener and
 * BackKeyListener read or reset the same visibility to close it. The panel's name, slogan and
 * description are filled by AddFavoriteInfoCallback.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.alibaba.module.android.mini.app.windvane.R;
import com.alibaba.module.android.mini.app.windvane.authorize.AuthDialogStyleCache;

class ShowMoreMenuClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ShowMoreMenuClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The panel is set visible before animating so the slide-in is drawn. BackKeyListener
        // treats VISIBLE as meaning the panel is open.
        this.dialog.findViewById(R.id.ll_mini_app_more).setVisibility(View.VISIBLE);
        // The animation comes from the clicked view's context; a second click while open restarts
        // it.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.mini_app_in_top_anim);
        this.dialog.findViewById(R.id.ll_mini_app_more).startAnimation(animation);
        AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
        if (!TextUtils.isEmpty(null)) {
            LinearLayout moreContainer = this.dialog.findViewById(R.id.ll_mini_app_more);
            GradientDrawable drawable = Utils.getGradientBackground(moreContainer);
            AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
            drawable.setColor(Color.parseColor(null));
        }

        if (!TextUtils.isEmpty(null)) {
            ImageView backImg = this.dialog.findViewById(R.id.btn_mini_app_more_back);
            if (!TextUtils.isEmpty(null)) {
                AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
                backImg.setColorFilter(Utils.parseHexColor(null), PorterDuff.Mode.SRC_IN);
            }
        }

        TextView descTxt = this.dialog.findViewById(R.id.tv_mini_app_info_desc);
        TextView sloganTxt = this.dialog.findViewById(R.id.tv_mini_app_info_slogan);
        TextView nameTxt = this.dialog.findViewById(R.id.tv_mini_app_info_name);
        TextView nameTitleTxt = this.dialog.findViewById(R.id.tv_mini_app_info_title_name);
        TextView sloganTitleTxt = this.dialog.findViewById(R.id.tv_mini_app_info_title_slogan);
        TextView descTitleTxt = this.dialog.findViewById(R.id.tv_mini_app_info_title_desc);
        if (!TextUtils.isEmpty(null)) {
            AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
            descTxt.setTextColor(Utils.parseHexColor(null));
            AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
            sloganTxt.setTextColor(Utils.parseHexColor(null));
            AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
            nameTxt.setTextColor(Utils.parseHexColor(null));
        }

        AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
        AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
        if (!TextUtils.isEmpty(null)) {
            AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
            nameTitleTxt.setTextColor(Utils.parseHexColor(null));
            AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
            sloganTitleTxt.setTextColor(Utils.parseHexColor(null));
            AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
            descTitleTxt.setTextColor(Utils.parseHexColor(null));
        }
        AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();

    }
}
