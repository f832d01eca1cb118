/*
 * Holds the views of a channel list item as typed fields, and getRoot hands the outer
 * RelativeLayout to whatever adds the item to a list or layout.
 */
package sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.ChannelImageView;

public final class ChannelItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ChannelImageView channelImage;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final RelativeLayout logoContainer;

    /**
     * The constructor takes logoContainer before labelLayout, which differs from the field order,
     * so callers must pass arguments in parameter order.
     */
    public ChannelItemBinding(@NonNull RelativeLayout rootView, @NonNull ChannelImageView channelImage, @NonNull RelativeLayout logoContainer, @NonNull LinearLayout labelLayout) {
        this.rootView = rootView;
        this.channelImage = channelImage;
        this.logoContainer = logoContainer;
        this.labelLayout = labelLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
