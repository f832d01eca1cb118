/*
 * Typed view references for a time-and-bandwidth layout. Both inflate overloads inflate the view
 * detached, add the root to the parent themselves when asked, and hand it to bind. bind resolves
 * each child ID in turn and either builds the binding or throws naming the first missing ID.
 */
package com.milatro.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatro.widget.R;

import constants.ConstantPool;

/**
 * Binds the five views of milatro_layout_time_bandwidth_1, with a LinearLayout as the root. Every
 * field is non-null once construction succeeds.
 */
public final class MilatroLayoutTimeBandwidth1Binding implements ViewBinding {
    /**
     * Exposed only through getRoot; the cast in bind makes it a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imNetwork;

    @NonNull
    public final TextView tvBitrate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final LinearLayout vNetwork;

    @NonNull
    public final LinearLayout vTime;

    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private MilatroLayoutTimeBandwidth1Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView imNetwork, @NonNull TextView tvBitrate,
            @NonNull TextView tvTime, @NonNull LinearLayout vNetwork,
            @NonNull LinearLayout vTime) {
        this.rootView = rootView;
        this.imNetwork = imNetwork;
        this.tvBitrate = tvBitrate;
        this.tvTime = tvTime;
        this.vNetwork = vNetwork;
        this.vTime = vTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MilatroLayoutTimeBandwidth1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for a detached view, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MilatroLayoutTimeBandwidth1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false so that the root comes back; the parent only
        // supplies layout params. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(
                R.layout.milatro_layout_time_bandwidth_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MilatroLayoutTimeBandwidth1Binding bind(@NonNull View rootView) {
        // Holds the ID being looked up when the block breaks, so the error names the first missing
        // view. For example, with only tv_time absent, this is R.id.tv_time.
        int id;
        missingId: {
            id = R.id.im_network;
            // ViewBindings.findChildViewById searches rootView's descendants, never rootView
            // itself.
            ImageView imNetwork = ViewBindings.findChildViewById(rootView,
                    id);
            if (imNetwork == null) {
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
            id = R.id.v_network;
            LinearLayout vNetwork = ViewBindings.findChildViewById(rootView,
                    id);
            if (vNetwork == null) {
                break missingId;
            }
            id = R.id.v_time;
            LinearLayout vTime = ViewBindings.findChildViewById(rootView,
                    id);
            if (vTime == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new MilatroLayoutTimeBandwidth1Binding((LinearLayout) rootView, imNetwork,
                    tvBitrate, tvTime, vNetwork, vTime);
        }
        // The message is a prefix fetched from ConstantPool followed by the full resource name of
        // the missing ID.
        String missingId = ConstantPool.getString(5980).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
