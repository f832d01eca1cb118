package sdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of the SDK home (fragment_box_home). The root is also backgroundFragmentBoxHome.
 */
public final class FragmentHomeBoxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backgroundFragmentBoxHome;

    @NonNull
    public final RecyclerView boxRecyclerViewHome;

    @NonNull
    public final Button btnErrorConnectionRetry;

    @NonNull
    public final ImageView btnUp;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarLoadmore;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    public FragmentHomeBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout backgroundFragmentBoxHome, @NonNull RecyclerView boxRecyclerViewHome, @NonNull Button btnErrorConnectionRetry, @NonNull ImageView btnUp, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarLoadmore, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.backgroundFragmentBoxHome = backgroundFragmentBoxHome;
        this.boxRecyclerViewHome = boxRecyclerViewHome;
        this.btnErrorConnectionRetry = btnErrorConnectionRetry;
        this.btnUp = btnUp;
        this.progressBar = progressBar;
        this.progressBarLoadmore = progressBarLoadmore;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
