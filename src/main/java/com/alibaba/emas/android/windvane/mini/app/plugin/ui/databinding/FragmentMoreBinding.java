/*
 * Binds the fragment_more layout: a LinearLayout root, a cancel TextView, a header icon and title,
 * and a RecyclerView that lists the more-menu entries. inflate creates the layout detached and
 * resolves the four children in a fixed order. It returns the binding, or throws
 * NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;

public final class FragmentMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from R.id.btn_more_cancel, not from an id named cancelButton.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView headerTitle;

    /**
     * Filled from R.id.rl_more; although the id name differs, the view must be a RecyclerView or
     * inflate fails with ClassCastException.
     */
    @NonNull
    public final RecyclerView moreList;

    public FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull ImageView headerIcon, @NonNull TextView headerTitle, @NonNull RecyclerView moreList) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.moreList = moreList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passes false for attachToRoot, so the caller decides where the returned root is added.
     * Lookups run in the order btn_more_cancel, headerIcon, headerTitle, rl_more, and each null
     * result jumps to the error path.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_more, parent, false);
        int id;
        missingId: {
            id = R.id.btn_more_cancel;
            TextView cancelButton = (TextView) rootView.findViewById(id);
            if (cancelButton == null) {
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

            id = R.id.rl_more;
            RecyclerView moreList = (RecyclerView) rootView.findViewById(id);
            if (moreList == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four children were found; a
            // different root type throws ClassCastException.
            return new FragmentMoreBinding((LinearLayout) rootView, cancelButton, headerIcon,
                    headerTitle, moreList);
        }
        // id keeps the last attempted lookup. If headerTitle is the first one missing, the message
        // ends in "id/headerTitle" even when rl_more is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
