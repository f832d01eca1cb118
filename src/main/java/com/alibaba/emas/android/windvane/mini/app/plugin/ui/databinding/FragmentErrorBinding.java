package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_error; the fragment looks them up and passes them in.
 */
public final class FragmentErrorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView btnRefresh;

    @NonNull
    public final ImageView ivMiniAppLogo;

    @NonNull
    public final LinearLayout lyRefresh;

    @NonNull
    public final TextView tvErrorCode;

    @NonNull
    public final TextView tvErrorMessage;

    public FragmentErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose, @NonNull TextView btnExit, @NonNull TextView btnRefresh, @NonNull ImageView ivMiniAppLogo, @NonNull LinearLayout lyRefresh, @NonNull TextView tvErrorCode, @NonNull TextView tvErrorMessage) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnExit = btnExit;
        this.btnRefresh = btnRefresh;
        this.ivMiniAppLogo = ivMiniAppLogo;
        this.lyRefresh = lyRefresh;
        this.tvErrorCode = tvErrorCode;
        this.tvErrorMessage = tvErrorMessage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
