package sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.FontTextView;
import com.jalrolix.sdktv360.view.VideoImage;

/**
 * View binding of an episode row (item_episode_sdk). The root is also itemRoot.
 */
public final class ItemEpisodeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout containerNotPlay;

    @NonNull
    public final LinearLayout containerPlay;

    @NonNull
    public final FontTextView sdkItemEpisodePartTv;

    @NonNull
    public final FontTextView sdkItemEpisodeTitleTv;

    @NonNull
    public final RelativeLayout itemRoot;

    @NonNull
    public final VideoImage sdkItemVideoIv;

    @NonNull
    public final LinearLayout sdkRootItemEpisode;

    @NonNull
    public final FontTextView sdkTvDuration;

    public ItemEpisodeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout containerNotPlay, @NonNull LinearLayout containerPlay, @NonNull FontTextView sdkItemEpisodePartTv, @NonNull FontTextView sdkItemEpisodeTitleTv, @NonNull RelativeLayout itemRoot, @NonNull VideoImage sdkItemVideoIv, @NonNull LinearLayout sdkRootItemEpisode, @NonNull FontTextView sdkTvDuration) {
        this.rootView = rootView;
        this.containerNotPlay = containerNotPlay;
        this.containerPlay = containerPlay;
        this.sdkItemEpisodePartTv = sdkItemEpisodePartTv;
        this.sdkItemEpisodeTitleTv = sdkItemEpisodeTitleTv;
        this.itemRoot = itemRoot;
        this.sdkItemVideoIv = sdkItemVideoIv;
        this.sdkRootItemEpisode = sdkRootItemEpisode;
        this.sdkTvDuration = sdkTvDuration;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
