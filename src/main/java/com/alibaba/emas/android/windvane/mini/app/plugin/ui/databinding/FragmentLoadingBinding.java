/*
 * Holds the views of a loading screen: a RelativeLayout root, an icon ImageView, a ProgressBar and
 * message and hint TextViews. It has no inflate factory; the constructor receives views a caller
 * has already found.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView hintText;

    /**
     * Copies the five references into final fields without checks. messageText and hintText share
     * a type, so swapping those two arguments would compile but bind the wrong texts.
     */
    public FragmentLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingIcon, @NonNull ProgressBar progressBar, @NonNull TextView messageText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.loadingIcon = loadingIcon;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
