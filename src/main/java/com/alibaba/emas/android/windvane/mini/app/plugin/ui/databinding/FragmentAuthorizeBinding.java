/*
 * Binds the fragment_authorize layout around a RelativeLayout root. It exposes the cancel and
 * confirm buttons, a header icon and title, an info line and an about-us icon. It also exposes a
 * content FrameLayout holding a RecyclerView for many items, plus a single-item container with its
 * own title and description for the one-item case. inflate creates the layout detached and walks
 * the ids in a fixed order. It returns a binding with all twelve references, or throws
 * NullPointerException naming the first id it could not find. Like the add-favorite binding, it
 * requires a button container that it does not store.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;

public final class FragmentAuthorizeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView ivAboutUs;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout singleItemContainer;

    @NonNull
    public final TextView singleItemDescription;

    @NonNull
    public final TextView singleItemTitle;

    /**
     * Assigns each argument to its same-named final field; no view is looked up or validated here.
     */
    public FragmentAuthorizeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull FrameLayout contentContainer, @NonNull ImageView headerIcon, @NonNull TextView headerTitle, @NonNull TextView infoText, @NonNull ImageView ivAboutUs, @NonNull RecyclerView recyclerView, @NonNull LinearLayout singleItemContainer, @NonNull TextView singleItemDescription, @NonNull TextView singleItemTitle) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentContainer = contentContainer;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.infoText = infoText;
        this.ivAboutUs = ivAboutUs;
        this.recyclerView = recyclerView;
        this.singleItemContainer = singleItemContainer;
        this.singleItemDescription = singleItemDescription;
        this.singleItemTitle = singleItemTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Resolves every required child before building the binding. Any null lookup breaks to the
     * error path below, so a partially built binding is never returned.
     */
    @NonNull
    public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent) {
        // The third argument false keeps the new tree detached from parent; a null parent is
        // allowed.
        View rootView = inflater.inflate(R.layout.fragment_authorize, parent, false);
        int id;
        missingId: {
            // Must be present for inflate to succeed, but the reference is discarded and is not
            // part of the binding.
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

            id = R.id.contentContainer;
            FrameLayout contentContainer = (FrameLayout) rootView.findViewById(id);
            if (contentContainer == null) {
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

            id = R.id.infoText;
            TextView infoText = (TextView) rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.iv_about_us;
            ImageView ivAboutUs = (ImageView) rootView.findViewById(id);
            if (ivAboutUs == null) {
                break missingId;
            }

            // The RecyclerView is looked up by id like any other child; if the id resolves to a
            // view of another class, the cast throws ClassCastException instead of reaching the
            // missing-id path.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast midway through the lookups. With a non-RelativeLayout root,
            // ClassCastException is thrown here, before singleItemContainer and the later ids are
            // checked. The cast result is what the constructor receives.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            // The single-item views are required even though the list view exists too, so both
            // presentations must be declared in the layout.
            id = R.id.singleItemContainer;
            LinearLayout singleItemContainer = (LinearLayout) rootView.findViewById(id);
            if (singleItemContainer == null) {
                break missingId;
            }

            id = R.id.singleItemDescription;
            TextView singleItemDescription = (TextView) rootView.findViewById(id);
            if (singleItemDescription == null) {
                break missingId;
            }

            id = R.id.singleItemTitle;
            TextView singleItemTitle = (TextView) rootView.findViewById(id);
            if (singleItemTitle == null) {
                break missingId;
            }

            // rootView_ is the RelativeLayout cast made above, passed as the binding's root.
            return new FragmentAuthorizeBinding(rootView_, cancelButton, confirmButton, contentContainer,
                    headerIcon, headerTitle, infoText, ivAboutUs, recyclerView, singleItemContainer,
                    singleItemDescription, singleItemTitle);
        }
        // id was last set to the lookup that failed, for example R.id.infoText when only the info
        // line is absent. getResourceName converts it to the full resource name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
