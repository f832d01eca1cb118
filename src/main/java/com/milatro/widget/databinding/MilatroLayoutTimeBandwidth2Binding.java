/*
 * Typed view references for a second time-and-bandwidth layout. inflate always inflates detached,
 * attaches the root manually when asked, and delegates to bind. bind looks up each child in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding always has every view present.
 */
package com.milatro.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatro.widget.R;
import com.milatro.widget.common.custom_view.image_view.MilatroCircleImageView;

/**
 * Binds the five views of milatro_layout_time_bandwidth_2. It differs from the first layout by a
 * dot image and a warning text in place of the network icon and time container.
 */
public final class MilatroLayoutTimeBandwidth2Binding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind makes it a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MilatroCircleImageView ivDot;

    @NonNull
    public final TextView tvBitrate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final LinearLayout vNetwork;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private MilatroLayoutTimeBandwidth2Binding(@NonNull LinearLayout rootView,
            @NonNull MilatroCircleImageView ivDot, @NonNull TextView tvBitrate,
            @NonNull TextView tvTime, @NonNull TextView tvWarning,
            @NonNull LinearLayout vNetwork) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.tvBitrate = tvBitrate;
        this.tvTime = tvTime;
        this.tvWarning = tvWarning;
        this.vNetwork = vNetwork;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MilatroLayoutTimeBandwidth2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for a detached view, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MilatroLayoutTimeBandwidth2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while still inflating detached lets the parent supply layout params. The
        // view is added afterwards only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(
                R.layout.milatro_layout_time_bandwidth_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MilatroLayoutTimeBandwidth2Binding bind(@NonNull View rootView) {
        // Records the lookup in progress, so a break leaves it on the missing ID. For example, it
        // is R.id.tv_warning when only that view is absent.
        int id;
        missingId: {
            id = R.id.iv_dot;
            // Matches descendants of rootView only; the root itself is never returned.
            MilatroCircleImageView ivDot = ViewBindings.findChildViewById(rootView,
                    id);
            if (ivDot == null) {
                break missingId;
            }
            id = R.id.tv_bitrate;
            TextView tvBitrate = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvBitrate == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvWarning == null) {
                break missingId;
            }
            id = R.id.v_network;
            LinearLayout vNetwork = ViewBindings.findChildViewById(rootView,
                    id);
            if (vNetwork == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new MilatroLayoutTimeBandwidth2Binding((LinearLayout) rootView, ivDot,
                    tvBitrate, tvTime, tvWarning, vNetwork);
        }
        // The fixed prefix is joined with the full resource name from getResourceName, which
        // itself throws Resources.NotFoundException for an unknown ID.
        String missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
