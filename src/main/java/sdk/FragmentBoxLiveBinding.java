package sdk;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.FontTextView;

/**
 * View binding of the live channels home (fragment_box_home_live_new_sdk): free and paid channel lists. The root is also root.
 */
public final class FragmentBoxLiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView boxRecyclerViewFree;

    @NonNull
    public final RecyclerView boxRecyclerViewNecessary;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final LinearLayout layoutTv360;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarLoadmoreNecessary;

    @NonNull
    public final TextView textLiveFree;

    @NonNull
    public final TextView textLiveNecessary;

    @NonNull
    public final FontTextView noDataTv;

    public FragmentBoxLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull RecyclerView boxRecyclerViewFree, @NonNull RecyclerView boxRecyclerViewNecessary, @NonNull Button btnRetry, @NonNull LinearLayout layoutTv360, @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarLoadmoreNecessary, @NonNull TextView textLiveFree, @NonNull TextView textLiveNecessary, @NonNull FontTextView noDataTv) {
        this.rootView = rootView;
        this.root = root;
        this.boxRecyclerViewFree = boxRecyclerViewFree;
        this.boxRecyclerViewNecessary = boxRecyclerViewNecessary;
        this.btnRetry = btnRetry;
        this.layoutTv360 = layoutTv360;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.progressBarLoadmoreNecessary = progressBarLoadmoreNecessary;
        this.textLiveFree = textLiveFree;
        this.textLiveNecessary = textLiveNecessary;
        this.noDataTv = noDataTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
