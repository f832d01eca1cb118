/*
 * Groups the views of an authorize-settings screen: a LinearLayout root, a FrameLayout content
 * area, a RecyclerView, a divider and primary and secondary TextViews. No inflate method is
 * defined, so a caller must find these views itself and pass them to the constructor.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAuthorizeSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Assigns the six references unchanged. getRoot later returns the rootView given here, so it
     * must be the ancestor of the other five views for the binding to be consistent.
     */
    public FragmentAuthorizeSettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentContainer, @NonNull RecyclerView recyclerView, @NonNull View divider, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
