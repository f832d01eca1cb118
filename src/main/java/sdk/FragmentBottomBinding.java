package sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.DetailTabLayout;
import com.jalrolix.sdktv360.view.DetailViewPager;
import com.jalrolix.sdktv360.view.ExpandableTextView;
import com.jalrolix.sdktv360.view.FontTextView;

/**
 * View binding of the detail panel under the player (fragment_bottom_sdk).
 */
public final class FragmentBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutTv360;

    @NonNull
    public final DetailViewPager sdkDetailViewpager;

    @NonNull
    public final TextView sdkItemFilmActors;

    @NonNull
    public final TextView sdkItemFilmCategories;

    @NonNull
    public final TextView sdkItemFilmCountry;

    @NonNull
    public final ExpandableTextView sdkItemFilmDescription;

    @NonNull
    public final TextView sdkItemFilmSingers;

    @NonNull
    public final NestedScrollView sdkScrollView;

    @NonNull
    public final DetailTabLayout sdkSlidingTabs;

    @NonNull
    public final TextView sdkTvDetailContentTitle;

    @NonNull
    public final FontTextView sdkTvDetailWatchedTimes;

    @NonNull
    public final TextView sdkTvWatchTrailer;

    public FragmentBottomBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutTv360, @NonNull DetailViewPager sdkDetailViewpager, @NonNull TextView sdkItemFilmActors, @NonNull TextView sdkItemFilmCategories, @NonNull TextView sdkItemFilmCountry, @NonNull ExpandableTextView sdkItemFilmDescription, @NonNull TextView sdkItemFilmSingers, @NonNull NestedScrollView sdkScrollView, @NonNull DetailTabLayout sdkSlidingTabs, @NonNull TextView sdkTvDetailContentTitle, @NonNull FontTextView sdkTvDetailWatchedTimes, @NonNull TextView sdkTvWatchTrailer) {
        this.rootView = rootView;
        this.layoutTv360 = layoutTv360;
        this.sdkDetailViewpager = sdkDetailViewpager;
        this.sdkItemFilmActors = sdkItemFilmActors;
        this.sdkItemFilmCategories = sdkItemFilmCategories;
        this.sdkItemFilmCountry = sdkItemFilmCountry;
        this.sdkItemFilmDescription = sdkItemFilmDescription;
        this.sdkItemFilmSingers = sdkItemFilmSingers;
        this.sdkScrollView = sdkScrollView;
        this.sdkSlidingTabs = sdkSlidingTabs;
        this.sdkTvDetailContentTitle = sdkTvDetailContentTitle;
        this.sdkTvDetailWatchedTimes = sdkTvDetailWatchedTimes;
        this.sdkTvWatchTrailer = sdkTvWatchTrailer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
