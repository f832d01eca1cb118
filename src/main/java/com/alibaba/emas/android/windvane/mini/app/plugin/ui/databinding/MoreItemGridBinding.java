/*
 * Holds the views of one grid cell: a LinearLayout root that contains an icon container, an icon
 * image and a text label. No inflate or bind method is declared here, so whoever builds an
 * instance must find all four views in advance.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MoreItemGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final ImageView moreItemIcon;

    @NonNull
    public final TextView moreItemLabel;

    public MoreItemGridBinding(@NonNull LinearLayout rootView,
                               @NonNull FrameLayout iconContainer, @NonNull ImageView moreItemIcon,
                               @NonNull TextView moreItemLabel) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
        this.moreItemIcon = moreItemIcon;
        this.moreItemLabel = moreItemLabel;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
