/*
 * Holds the views of one authorize list row: a RelativeLayout root, a CheckBox, and title and
 * description TextViews. It offers no inflate factory, so a caller must find the views itself and
 * pass them to the constructor.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAuthorizeItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    public FragmentAuthorizeItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView descriptionText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
