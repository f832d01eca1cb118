package sdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.FontTextView;

/**
 * View binding of the live home (fragment_box_home_live_sdk): its box list with pull-to-refresh, loading bars, retry and back-to-top buttons. The root is also rootLayout.
 */
public final class PackageDialogListener implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView btnUp;

    @NonNull
    public final LinearLayout layoutTv360;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarLoadmore;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final FontTextView noContentTv;

    public PackageDialogListener(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull Button btnRetry, @NonNull ImageView btnUp, @NonNull LinearLayout layoutTv360, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarLoadmore, @NonNull SwipeRefreshLayout swipeLayout, @NonNull FontTextView noContentTv) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.btnRetry = btnRetry;
        this.btnUp = btnUp;
        this.layoutTv360 = layoutTv360;
        this.progressBar = progressBar;
        this.progressBarLoadmore = progressBarLoadmore;
        this.swipeLayout = swipeLayout;
        this.noContentTv = noContentTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
