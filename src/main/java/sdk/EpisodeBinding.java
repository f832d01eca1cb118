package sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.FontTextView;

/**
 * View binding of the episode list tab (fragment_part_movie_sdk).
 */
public final class EpisodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ProgressBar sdkProgressBarLoadmore;

    @NonNull
    public final RecyclerView sdkRvPartOfMovie;

    @NonNull
    public final FontTextView sdkTvNoContent;

    public EpisodeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar sdkProgressBarLoadmore, @NonNull RecyclerView sdkRvPartOfMovie, @NonNull FontTextView sdkTvNoContent) {
        this.rootView = rootView;
        this.sdkProgressBarLoadmore = sdkProgressBarLoadmore;
        this.sdkRvPartOfMovie = sdkRvPartOfMovie;
        this.sdkTvNoContent = sdkTvNoContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
