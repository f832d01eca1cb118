package sdk;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of the live home fragment (fragment_home_live_sdk). The root is also layoutHomeLive.
 */
public final class BaseService implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final FrameLayout layoutBottomLive;

    @NonNull
    public final RelativeLayout layoutHomeLive;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    public BaseService(@NonNull RelativeLayout rootView, @NonNull Button btnRetry, @NonNull FrameLayout layoutBottomLive, @NonNull RelativeLayout layoutHomeLive, @NonNull ProgressBar progressBar, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.layoutBottomLive = layoutBottomLive;
        this.layoutHomeLive = layoutHomeLive;
        this.progressBar = progressBar;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
