/*
 * Inflates the video item layout and checks that every expected child view exists before wrapping
 * the ones the adapter uses in typed fields. inflate walks the views in a fixed order and
 * remembers the id it is looking for, so the first missing view is named in the exception it
 * throws. Some views, such as the expired text, the card and six label images, are only checked
 * for presence and are not kept.
 */
package sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.view.FontTextView;
import com.jalrolix.sdktv360.view.VideoImage;

import strings.decoder;

/**
 * Fields are final and set once by the constructor. getRoot returns rootView, which is the same
 * object as rootContainer when built through inflate.
 */
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final LinearLayout rippleLayout;

    @NonNull
    public final VideoImage thumbnail;

    @NonNull
    public final RelativeLayout labelContainer;

    @NonNull
    public final FontTextView durationText;

    @NonNull
    public final FontTextView titleText;

    public VideoItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootContainer, @NonNull LinearLayout rippleLayout, @NonNull VideoImage thumbnail, @NonNull FontTextView titleText, @NonNull RelativeLayout labelContainer, @NonNull FontTextView durationText) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.rippleLayout = rippleLayout;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.labelContainer = labelContainer;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing parent with attachToRoot false lets the layout use the parent's layout
        // parameters without adding the view, leaving attachment to the caller.
        View rootView = inflater.inflate(R.layout.item_video_sdk, parent, false);
        // The inflated root itself is the RelativeLayout, and it is passed twice below, as both
        // rootView and rootContainer.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the id
        // of the missing view.
        int id = R.id.sdk_expired_text;
        // The lookups are nested so that any null result skips every later check and falls through
        // to the exception below.
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.sdk_item_layout_ripple;
            LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rippleLayout != null) {
                id = R.id.sdk_item_video_cv;
                if ((CardView) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.sdk_item_video_iv;
                    VideoImage thumbnail = (VideoImage) ViewBindings.findChildViewById(rootView, id);
                    if (thumbnail != null) {
                        id = R.id.sdk_item_video_title_tv;
                        FontTextView titleText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.sdk_label_1;
                            if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.id.sdk_label_2;
                                if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = R.id.sdk_label_3;
                                    if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = R.id.sdk_label_4;
                                        if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                            id = R.id.sdk_label_5;
                                            if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                id = R.id.sdk_label_6;
                                                if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                    id = R.id.sdk_label_container;
                                                    RelativeLayout labelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (labelContainer != null) {
                                                        id = R.id.sdk_tv_duration;
                                                        FontTextView durationText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (durationText != null) {
                                                            // Reached only when all thirteen lookups have found
                                                            // their views.
                                                            return new VideoItemBinding(rootLayout, rootLayout, rippleLayout, thumbnail, titleText, labelContainer, durationText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, which is appended to a
        // fixed message in the NullPointerException. For example, a missing title yields the name
        // of sdk_item_video_title_tv.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decoder.decode(14744).concat(resourceName));
    }

}
