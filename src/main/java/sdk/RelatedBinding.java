package sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.FontTextView;

/**
 * View binding of the related videos tab (fragment_video_relative_sdk).
 */
public final class RelatedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarLoadMore;

    @NonNull
    public final RecyclerView relateRecyclerView;

    @NonNull
    public final FontTextView noContentView;

    public RelatedBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarLoadMore, @NonNull RecyclerView relateRecyclerView, @NonNull FontTextView noContentView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressBarLoadMore = progressBarLoadMore;
        this.relateRecyclerView = relateRecyclerView;
        this.noContentView = noContentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
