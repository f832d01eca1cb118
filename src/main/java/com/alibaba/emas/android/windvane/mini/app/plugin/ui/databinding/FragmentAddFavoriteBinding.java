/*
 * Binds the fragment_add_favorite layout: a LinearLayout root, cancel and confirm TextViews, a
 * header icon and title, an about-us ImageView and two favorite text views. inflate creates the
 * layout detached and checks each required id in order. It returns the binding once every view is
 * found and throws NullPointerException naming the first id that is absent. The button container
 * must exist for inflate to succeed, yet it is not kept as a field, so callers reach it only
 * through getRoot.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;

public final class FragmentAddFavoriteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView ivAboutUs;

    @NonNull
    public final TextView tvFavDes;

    @NonNull
    public final TextView tvFavTitle;

    public FragmentAddFavoriteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull ImageView headerIcon, @NonNull TextView headerTitle, @NonNull ImageView ivAboutUs, @NonNull TextView tvFavDes, @NonNull TextView tvFavTitle) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.ivAboutUs = ivAboutUs;
        this.tvFavDes = tvFavDes;
        this.tvFavTitle = tvFavTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Runs the lookups in declaration order. Each null result jumps past the return to the error
     * path, so at most one id is reported even when several are missing.
     */
    @NonNull
    public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent) {
        // attachToRoot is false, so the inflated tree is not added to parent; parent, which may be
        // null, only contributes layout params.
        View rootView = inflater.inflate(R.layout.fragment_add_favorite, parent, false);
        int id;
        missingId: {
            // The container is required, because inflate throws when it is missing, but its
            // reference is dropped after this check and has no field in the binding.
            id = R.id.buttonContainer;
            LinearLayout buttonContainer = (LinearLayout) rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            TextView cancelButton = (TextView) rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            TextView confirmButton = (TextView) rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.headerIcon;
            ImageView headerIcon = (ImageView) rootView.findViewById(id);
            if (headerIcon == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = (TextView) rootView.findViewById(id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.iv_about_us;
            ImageView ivAboutUs = (ImageView) rootView.findViewById(id);
            if (ivAboutUs == null) {
                break missingId;
            }

            id = R.id.tv_fav_des;
            TextView tvFavDes = (TextView) rootView.findViewById(id);
            if (tvFavDes == null) {
                break missingId;
            }

            id = R.id.tv_fav_title;
            TextView tvFavTitle = (TextView) rootView.findViewById(id);
            if (tvFavTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here,
            // after all child lookups have passed.
            return new FragmentAddFavoriteBinding((LinearLayout) rootView, cancelButton, confirmButton,
                    headerIcon, headerTitle, ivAboutUs, tvFavDes, tvFavTitle);
        }
        // Reached only through a break; id still holds the failed lookup, so for example a missing
        // tv_fav_title yields a message ending in "id/tv_fav_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
