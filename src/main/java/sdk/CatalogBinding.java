package sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.sdktv360.R;

/**
 * View binding of the catalog screen (fragment_list_video): the catalog list with its
 * pull-to-refresh, loading and load-more bars, the no-data text and the retry button.
 */
public final class CatalogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backgroundFragmentListVideo;

    @NonNull
    public final RecyclerView listCatalog;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarLoadmore;

    @NonNull
    public final TextView noDataTv;

    @NonNull
    public final Button btnRetry;

    private CatalogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarLoadmore, @NonNull TextView noDataTv, @NonNull Button btnRetry) {
        this.rootView = rootView;
        this.backgroundFragmentListVideo = rootView;
        this.listCatalog = list;
        this.refreshLayout = refreshLayout;
        this.progressBar = progressBar;
        this.progressBarLoadmore = progressBarLoadmore;
        this.noDataTv = noDataTv;
        this.btnRetry = btnRetry;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_list_video, parent, false);
        int id = R.id.box_recycler_view;
        RecyclerView list = ViewBindings.findChildViewById(root, id);
        if (list != null) {
            id = R.id.swipe_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                if (progressBar != null) {
                    id = R.id.progress_bar_loadmore;
                    ProgressBar progressBarLoadmore = ViewBindings.findChildViewById(root, id);
                    if (progressBarLoadmore != null) {
                        id = R.id.tvNoContent;
                        TextView noDataTv = ViewBindings.findChildViewById(root, id);
                        if (noDataTv != null) {
                            id = R.id.btn_error_connection_retry;
                            Button btnRetry = ViewBindings.findChildViewById(root, id);
                            if (btnRetry != null) {
                                return new CatalogBinding((ConstraintLayout) root, list, refreshLayout, progressBar, progressBarLoadmore, noDataTv, btnRetry);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
