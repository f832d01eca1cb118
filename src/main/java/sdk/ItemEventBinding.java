package sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.VideoImage;

/**
 * View binding of an event row (item_event_home_sdk).
 */
public final class ItemEventBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemEventDescTv;

    @NonNull
    public final VideoImage itemEventIv;

    @NonNull
    public final TextView itemEventTitleTv;

    @NonNull
    public final LinearLayout itemLayoutRipple;

    @NonNull
    public final RelativeLayout labelContainer;

    @NonNull
    public final TextView tvLiveHeader;

    public ItemEventBinding(@NonNull LinearLayout rootView, @NonNull TextView itemEventDescTv, @NonNull VideoImage itemEventIv, @NonNull TextView itemEventTitleTv, @NonNull LinearLayout itemLayoutRipple, @NonNull RelativeLayout labelContainer, @NonNull TextView tvLiveHeader) {
        this.rootView = rootView;
        this.itemEventDescTv = itemEventDescTv;
        this.itemEventIv = itemEventIv;
        this.itemEventTitleTv = itemEventTitleTv;
        this.itemLayoutRipple = itemLayoutRipple;
        this.labelContainer = labelContainer;
        this.tvLiveHeader = tvLiveHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
