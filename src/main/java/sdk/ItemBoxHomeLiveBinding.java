package sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.FontTextView;

/**
 * View binding of a live home row (item_box_home_live): title, see-all, the row's list, its pager
 * and footer. The root is also rlItemBox.
 */
public final class ItemBoxHomeLiveBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View footerView;

    @NonNull
    public final PagerBinding pagerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout seeAllView;

    @NonNull
    public final FontTextView titleView;

    @NonNull
    public final ImageView imvSeeAll;

    @NonNull
    public final LinearLayout recyclerViewContainer;

    @NonNull
    public final RelativeLayout rlItemBox;

    public ItemBoxHomeLiveBinding(@NonNull RelativeLayout rootView, @NonNull View footerView, @NonNull PagerBinding pagerBinding, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout seeAllView, @NonNull FontTextView titleView, @NonNull ImageView imvSeeAll, @NonNull LinearLayout recyclerViewContainer, @NonNull RelativeLayout rlItemBox) {
        this.rootView = rootView;
        this.footerView = footerView;
        this.pagerBinding = pagerBinding;
        this.recyclerView = recyclerView;
        this.seeAllView = seeAllView;
        this.titleView = titleView;
        this.imvSeeAll = imvSeeAll;
        this.recyclerViewContainer = recyclerViewContainer;
        this.rlItemBox = rlItemBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
