/*
 * Holds one settings row: a RelativeLayout root, a CheckBox and a title TextView. It has no
 * description view and no inflate factory, so the views must be supplied by the caller.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAuthorizeSettingItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleText;

    public FragmentAuthorizeSettingItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
