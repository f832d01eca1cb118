/*
 * Shows the lower detail area of a player screen for a film or a video: title, duration or view
 * count, description, genre and credit lines, and a tabbed pager of episodes and related items.
 * After the view exists, callers push data through setFilmDetail or setVideoDetail; each rebuilds
 * the pager with initPage, fills the text views and sets tabCount. The scroll listener reads
 * tabCount and the selected page to choose what to page in when the list reaches the bottom: more
 * episodes through getMoreParts, or more related content. The shared isLoading flag stops a second
 * request until a callback clears it. The trailer button switches isPlayTrailer between starting
 * the trailer and starting the film through Tv360Fragment.
 */
package com.jalrolix.sdktv360.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.pedrovgs.DraggablePanelSdk;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.adapter.FilmFragmentPagerAdapter;
import com.jalrolix.sdktv360.base.customView.bottomSheet.BottomSheetBehavior;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.FilmDetail;
import com.jalrolix.sdktv360.network.dto.VideoDetail;
import com.jalrolix.sdktv360.network.dto.VodRelated;
import com.jalrolix.sdktv360.network.dto.kpiLog.RequestAPI;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;
import com.jalrolix.sdktv360.view.DetailTabLayout;
import com.jalrolix.sdktv360.view.DetailViewPager;
import com.jalrolix.sdktv360.view.ExpandableTextView;
import com.jalrolix.sdktv360.view.FontTextView;

import java.util.Arrays;

import loader.Decoder;

import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.FragmentBottomBinding;
import sdk.MvpView;
import sdk.StringUtils2;

/**
 * Fragment with a view binding built by hand in inflateViewBinding. It has no presenter, because
 * onCreatePresenter returns null. Most work happens in onViewCreated, which wires the listeners,
 * and in the two setters that load content.
 */
public class BottomFragment extends BaseMvpFragment<FragmentBottomBinding, BottomPresenter, MvpView> {
    private static final String ARG_PARAM1 = null;
    private static final String ARG_PARAM2 = "param2";
    /**
     * Last fragment built by newInstance; getmInstance returns it, or null if none has been built
     * yet.
     */
    private static BottomFragment mInstance;
    public DetailViewPager mViewPager;
    public TabLayout mTabLayout;
    /**
     * FILM or VOD, set by setFilmDetail or setVideoDetail. It picks the tab titles in initPage and
     * whether the scroll listener asks for related films or related videos.
     */
    public Box.Type contentType;
    private TextView mCategoriesTv;
    TextView mActorsTv;
    TextView mSingersTv;
    TextView mDirectorsTv;
    TextView mCountryTv;
    NestedScrollView scrollView;
    /**
     * Guard against overlapping load-more requests. The scroll listener sets it before each
     * request; the getMoreParts callbacks or setLoading clear it.
     */
    private boolean isLoading = false;
    private ExpandableTextView tvDesc;
    /**
     * Button xem trailer
     */
    private TextView btnWatchTrailer;
    private TextView tvDetailName;
    private FontTextView tvWatchedTimes;
    private BottomSheetBehavior bottomSheetDescriptionBehavior;
    private FilmDetail mFilmDetail;
    private VideoDetail mVideoDetail;
    /**
     * 2 when a film has an episodes tab (attribute other than 1), otherwise 1. The scroll listener
     * uses it with pagePosition to decide which tab's list to extend.
     */
    private int tabCount = 1;
    private String mParam1;
    private String mParam2;
    /**
     * Index of the selected pager page, kept up to date by the page-change listener.
     */
    private int pagePosition = 0;
    private FilmFragmentPagerAdapter mAdapter;

    /**
     * True means the next tap on the trailer button plays the trailer and the label reads "Xem
     * trailer"; false means it plays the film and reads "Xem phim".
     */
    private boolean isPlayTrailer = true;

    static {
        Decoder.uaya(BottomFragment.class, 39090, 39090);
    }

    /**
     * Turns a colon-separated duration into a whole-minute label. "H:M:S" fills hours, minutes and
     * seconds, "M:S" fills minutes and seconds, and a single part is read as seconds. A
     * non-numeric part throws NumberFormatException, which setFilmDetail catches so it can show
     * the raw text instead.
     */
    public String convertTimeToVietnamese(String timeStr) {
        String[] parts = timeStr.split(":");
        int hours = 0;
        int minutes = 0;
        int seconds = 0;

        if (parts.length == 3) {
            hours = Integer.parseInt(parts[0]);
            minutes = Integer.parseInt(parts[1]);
            seconds = Integer.parseInt(parts[2]);
        } else if (parts.length == 2) {
            minutes = Integer.parseInt(parts[0]);
            seconds = Integer.parseInt(parts[1]);
        } else if (parts.length == 1) {
            seconds = Integer.parseInt(parts[0]);
        }

        // Only hours and minutes count and the seconds are dropped. For example, "1:30:45" gives
        // 1*60+30 = 90, so the result is "90 phút".
        int totalSeconds = hours * 60 + minutes;

        String result;
        // A result of zero minutes, as for "45" or "0:59", shows "1 phút" so that a short item
        // never reads as zero.
        if (totalSeconds > 0) {
            result = totalSeconds + " " + "phút";
        } else {
            result = "1" + " " + "phút";
        }

        return result;
    }

    /**
     * Inflates the layout and checks each required child view in a fixed order. The first one that
     * is missing stops the chain and leads to the exception below, which names that view's
     * resource.
     */
    @Override
    public FragmentBottomBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        int id;
        View view = inflater.inflate(R.layout.fragment_bottom_sdk, container, false);
        int i = R.id.layout_tv360;
        LinearLayout layoutTv = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (layoutTv != null) {
            i = R.id.sdk_all_content;
            LinearLayout allContent = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (allContent != null) {
                i = R.id.sdk_detailView;
                LinearLayout detailView = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (detailView != null) {
                    i = R.id.sdk_detail_viewpager;
                    DetailViewPager detailViewpager = (DetailViewPager) ViewBindings.findChildViewById(view, i);
                    if (detailViewpager != null) {
                        i = R.id.sdk_item_film_actors;
                        TextView itemFilmActors = (TextView) ViewBindings.findChildViewById(view, i);
                        if (itemFilmActors != null) {
                            i = R.id.sdk_item_film_categories;
                            TextView itemFilmCategories = (TextView) ViewBindings.findChildViewById(view, i);
                            if (itemFilmCategories != null) {
                                i = R.id.sdk_item_film_country;
                                TextView itemFilmCountry = (TextView) ViewBindings.findChildViewById(view, i);
                                if (itemFilmCountry != null) {
                                    i = R.id.sdk_item_film_description;
                                    ExpandableTextView itemFilmDescription = (ExpandableTextView) ViewBindings.findChildViewById(view, i);
                                    if (itemFilmDescription != null) {
                                        i = R.id.sdk_item_film_directors;
                                        TextView itemFilmDirectors = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (itemFilmDirectors != null) {
                                            i = R.id.sdk_item_film_infos;
                                            LinearLayout itemFilmInfos = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (itemFilmInfos != null) {
                                                i = R.id.sdk_item_film_singers;
                                                TextView itemFilmSingers = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (itemFilmSingers != null) {
                                                    i = R.id.sdk_message_notice;
                                                    TextView messageNotice = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (messageNotice != null) {
                                                        i = R.id.sdk_message_notice_container;
                                                        LinearLayout messageNoticeContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (messageNoticeContainer != null) {
                                                            i = R.id.sdk_scroll_view;
                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                                            if (scrollView != null) {
                                                                i = R.id.sdk_sliding_tabs;
                                                                DetailTabLayout slidingTabs = (DetailTabLayout) ViewBindings.findChildViewById(view, i);
                                                                if (slidingTabs != null) {
                                                                    i = R.id.sdk_tv_detail_content_title;
                                                                    TextView detailContentTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (detailContentTitle != null) {
                                                                        i = R.id.sdk_tv_detail_see_description;
                                                                        ImageView tvDetailSeeDescription = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (tvDetailSeeDescription != null) {
                                                                            i = R.id.sdk_tv_detail_see_description_container;
                                                                            RelativeLayout tvDetailSeeDescriptionContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (tvDetailSeeDescriptionContainer != null) {
                                                                                i = R.id.sdk_tv_detail_watched_times;
                                                                                FontTextView tvDetailWatchedTimes = (FontTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (tvDetailWatchedTimes != null) {
                                                                                    i = R.id.sdk_tv_watch_trailer;
                                                                                    TextView tvWatchTrailer = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (tvWatchTrailer != null) {
                                                                                        // Only some of the found views go into the binding.
                                                                                        // The others, such as the directors text view and
                                                                                        // the content containers, are checked for presence
                                                                                        // only. This is why onViewCreated finds the
                                                                                        // directors view by id.
                                                                                        return new FragmentBottomBinding((ConstraintLayout) view, layoutTv, detailViewpager, itemFilmActors, itemFilmCategories, itemFilmCountry, itemFilmDescription, itemFilmSingers, scrollView, slidingTabs, detailContentTitle, tvDetailWatchedTimes, tvWatchTrailer);
                                                                                    }
                                                                                    id = R.id.sdk_tv_watch_trailer;
                                                                                } else {
                                                                                    id = R.id.sdk_tv_detail_watched_times;
                                                                                }
                                                                            } else {
                                                                                id = R.id.sdk_tv_detail_see_description_container;
                                                                            }
                                                                        } else {
                                                                            id = R.id.sdk_tv_detail_see_description;
                                                                        }
                                                                    } else {
                                                                        id = R.id.sdk_tv_detail_content_title;
                                                                    }
                                                                } else {
                                                                    id = R.id.sdk_sliding_tabs;
                                                                }
                                                            } else {
                                                                id = R.id.sdk_scroll_view;
                                                            }
                                                        } else {
                                                            id = R.id.sdk_message_notice_container;
                                                        }
                                                    } else {
                                                        id = R.id.sdk_message_notice;
                                                    }
                                                } else {
                                                    id = R.id.sdk_item_film_singers;
                                                }
                                            } else {
                                                id = R.id.sdk_item_film_infos;
                                            }
                                        } else {
                                            id = R.id.sdk_item_film_directors;
                                        }
                                    } else {
                                        id = R.id.sdk_item_film_description;
                                    }
                                } else {
                                    id = R.id.sdk_item_film_country;
                                }
                            } else {
                                id = R.id.sdk_item_film_categories;
                            }
                        } else {
                            id = R.id.sdk_item_film_actors;
                        }
                    } else {
                        id = R.id.sdk_detail_viewpager;
                    }
                } else {
                    id = R.id.sdk_detailView;
                }
            } else {
                id = R.id.sdk_all_content;
            }
        } else {
            id = R.id.layout_tv360;
        }
        // Here id holds the resource of the first missing view, so the message names exactly the
        // view that broke the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the static instance recorded by newInstance, or null before any has been created.
     */
    public static BottomFragment getmInstance() {
        if (mInstance == null) {
            return null;
        }
        return mInstance;
    }

    /**
     * Builds a new pager adapter for the current content. A film whose detail attribute is not 1
     * gets two tabs, "Các tập" (episodes) and "Phim Khác" (other films). Everything else gets one
     * tab: "Video khác" for VOD, otherwise "Phim Khác". It then hands the related list to the
     * related fragment.
     */
    private void initPage() {
        // If mFilmDetail is null, a FILM still takes the single-tab branch and gets only "Phim
        // Khác".
        if (contentType == Box.Type.FILM && mFilmDetail != null && mFilmDetail.getFilmDetail().getAttribute() != 1) {
            mAdapter = new FilmFragmentPagerAdapter(getChildFragmentManager(),
                    Arrays.asList("Các tập", "Phim Khác"));
        } else {
            mAdapter = new FilmFragmentPagerAdapter(getChildFragmentManager(),
                    Arrays.asList(contentType == Box.Type.VOD ? "Video khác" : "Phim Khác"));
        }
        mViewPager.setAdapter(mAdapter);
        // Keeps up to 10 pages on each side alive, so both tab fragments stay built while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);
        // Right after setAdapter the child fragments may not exist yet. The work is then delayed
        // 300 ms so the pager has time to create them.
        if (mAdapter.getmEpisodeFragment() == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The count is above 1 only when the episodes tab exists, so initUI runs only
                    // on a real episode fragment.
                    if (mAdapter.getCount() > 1) {
                        mAdapter.getmEpisodeFragment().initUI();
                    }
                    if (mFilmDetail != null && mFilmDetail.getRelated() != null && mFilmDetail.getRelated().getContentRelated() != null
                            && mAdapter != null && mAdapter.getmRelatedFragment() != null) {
                        // The related list is passed with the flag 1; when the film or its related
                        // list is missing, null is passed with the flag 2 instead.
                        mAdapter.getmRelatedFragment().setRelatedContent(mFilmDetail.getRelated().getContentRelated(),
                                contentType, 1);
                    } else if (mAdapter != null && mAdapter.getmRelatedFragment() != null) {
                        mAdapter.getmRelatedFragment().setRelatedContent(null, contentType, 2);
                    }
                }
            }, 300);
        } else {
            // The fragments already exist here, so the episode list starts at once without a
            // delay.
            mAdapter.getmEpisodeFragment().initUI();
            if (mFilmDetail != null && mFilmDetail.getRelated() != null
                    && mFilmDetail.getRelated().getContentRelated() != null
                    && mAdapter != null && mAdapter.getmRelatedFragment() != null) {
                mAdapter.getmRelatedFragment().setRelatedContent(mFilmDetail.getRelated().getContentRelated(), contentType, 1);
            } else if (mAdapter != null && mAdapter.getmRelatedFragment() != null) {
                mAdapter.getmRelatedFragment().setRelatedContent(null, contentType, 2);
            }
        }
    }

    /**
     * Builds the fragment and stores both parameters in its arguments. The first one goes under
     * the literal key "param1", which onCreate reads back with the same literal key.
     */
    public static BottomFragment newInstance(String param1, String param2) {
        BottomFragment fragment = new BottomFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        // Records this fragment as the static instance, so later lookups through getmInstance find
        // the newest one.
        mInstance = fragment;
        return fragment;
    }

    /**
     * Applies the SDK's dark or light theme. Title, trailer button, backgrounds and description
     * get paired colours. The five credit lines and the duration/view-count line share one
     * resource colour chosen by the same check.
     */
    private void setMode() {
        int infoTextColor;
        if (Tv360Sdk.getmInstance().isDarkMode()) {
            tvDetailName.setTextColor(getResources().getColor(R.color.white));
            btnWatchTrailer.setTextColor(getResources().getColor(R.color.white));
            scrollView.setBackgroundColor(getResources().getColor(R.color.black_sdk));
            mViewPager.setBackgroundColor(getResources().getColor(R.color.black_sdk));
            tvDesc.setTextColor(Color.parseColor("#E6E6E6"));
            infoTextColor = R.color.text_watched_times;
        } else {
            tvDetailName.setTextColor(getResources().getColor(R.color.black_sdk));
            btnWatchTrailer.setTextColor(getResources().getColor(R.color.black_sdk));
            scrollView.setBackgroundColor(getResources().getColor(R.color.white));
            mViewPager.setBackgroundColor(getResources().getColor(R.color.white));
            tvDesc.setTextColor(Color.parseColor("#464649"));
            infoTextColor = R.color.top_item_package;
        }
        mCategoriesTv.setTextColor(getResources().getColor(infoTextColor));
        mActorsTv.setTextColor(getResources().getColor(infoTextColor));
        mSingersTv.setTextColor(getResources().getColor(infoTextColor));
        mDirectorsTv.setTextColor(getResources().getColor(infoTextColor));
        mCountryTv.setTextColor(getResources().getColor(infoTextColor));
        tvWatchedTimes.setTextColor(getResources().getColor(infoTextColor));
    }

    /**
     * Hides the trailer button every time film details are loaded.
     */
    private void updateView() {
        int trailerId = mFilmDetail.getFilmDetail().getTrailerId();
        btnWatchTrailer.setVisibility(View.GONE);
    }

    /**
     * Moves the episode selection forward. It does nothing when no episode tab or episode adapter
     * exists yet, for example for a video or a single-tab film.
     */
    public void focusNextToEpisode() {
        if (mAdapter != null && mAdapter.getmEpisodeFragment() != null && mAdapter.getmEpisodeFragment().getmEpisodeAdapter() != null) {
            mAdapter.getmEpisodeFragment().getmEpisodeAdapter().nextToEpisode();
        }
    }

    /**
     * Moves the episode selection back. It has the same null guards as focusNextToEpisode, so it
     * does nothing without an episode list.
     */
    public void focusPrevToEpisode() {
        if (mAdapter != null && mAdapter.getmEpisodeFragment() != null && mAdapter.getmEpisodeFragment().getmEpisodeAdapter() != null) {
            mAdapter.getmEpisodeFragment().getmEpisodeAdapter().prevEpisode();
        }
    }

    public Box.Type getContentType() {
        return contentType;
    }

    /**
     * Asks the service for page currentPage of a film's parts and appends the results to the
     * episode tab. It also records request timing and status in a RequestAPI entry for the SDK.
     */
    public void getMoreParts(String categoryId, final int currentPage) {
        RequestAPI requestAPI = new RequestAPI();
        // The start time is stamped before the call is queued; onRequest later adds the second
        // timestamp and the response details.
        requestAPI.setRt(System.currentTimeMillis());
        ServiceBuilder.getService().getMoreFilmParts(categoryId, currentPage).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box result) {
                // Clears the guard first, so the next scroll to the bottom can ask again even if
                // handling this response fails.
                isLoading = false;
                mAdapter.getmEpisodeFragment().onLoadFinished();
                if (result != null && result.getContents() != null && result.getContents().size() > 0) {
                    for (Content item : result.getContents()) {
                        // Tags each item with the page it came from before it is added to the
                        // episode list.
                        item.setPageCurrent(currentPage);
                    }
                    mAdapter.getmEpisodeFragment().loadMoreContent(result.getContents());
                    // The page counter moves on only when a page brings items. An empty page
                    // leaves it as it is.
                    mFilmDetail.getFilm().setCurrentNextPage(mFilmDetail.getFilm().getCurrentNextPage() + 1);
                } else if (mFilmDetail.getFilm().getTotalPage() == 0) {
                    mFilmDetail.getFilm().setTotalPage(mFilmDetail.getFilm().getCurrentNextPage());
                }
            }

            @Override
            public void onError(String code, String message) {
                mAdapter.getmEpisodeFragment().onLoadFinished();
                isLoading = false;
            }

            @Override
            public void onRequest(String ru, String hc, String rc, String sc, boolean irt) {
                super.onRequest(ru, hc, rc, sc, irt);
                // The entry is logged only when the SDK singleton exists, so without it the call
                // still works but nothing is recorded.
                if (Tv360Sdk.getmInstance() != null) {
                    requestAPI.setRst(System.currentTimeMillis());
                    requestAPI.setRu(ru);
                    requestAPI.setHc(hc);
                    requestAPI.setRc(rc);
                    requestAPI.setMs(sc);

                    requestAPI.setIrt(irt);
                    Tv360Sdk.getmInstance().addRequestAPI(requestAPI);
                }

            }
        });
    }

    public FilmDetail getmFilmDetail() {
        return mFilmDetail;
    }

    public VideoDetail getmVideoDetail() {
        return mVideoDetail;
    }

    /**
     * Delegates to the draggable panel singleton to hide its second view.
     */
    public void invisibleFragment() {
        DraggablePanelSdk.getInstance().invisibleSecondView();
    }

    public boolean isPlayTrailer() {
        return isPlayTrailer;
    }

    /**
     * Reads back the two arguments written by newInstance; with no arguments both stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public BottomPresenter onCreatePresenter() {
        // No presenter is created for this fragment.
        return null;
    }

    /**
     * Caches the bound views, wires the branding tap, page tracking, bottom-of-scroll paging and
     * the trailer toggle, and then applies the theme. It must finish before setFilmDetail or
     * setVideoDetail, because they write to these fields.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvDetailName = views.sdkTvDetailContentTitle;
        tvDesc = views.sdkItemFilmDescription;
        tvWatchedTimes = views.sdkTvDetailWatchedTimes;
        mCategoriesTv = views.sdkItemFilmCategories;
        mActorsTv = views.sdkItemFilmActors;
        // The directors view is not part of the binding, so it is found by id.
        mDirectorsTv = (TextView) view.findViewById(R.id.sdk_item_film_directors);
        mSingersTv = views.sdkItemFilmSingers;
        mCountryTv = views.sdkItemFilmCountry;
        mTabLayout = views.sdkSlidingTabs;
        mViewPager = views.sdkDetailViewpager;
        scrollView = views.sdkScrollView;
        btnWatchTrailer = views.sdkTvWatchTrailer;
        // Tapping the branding layout hands off to the SDK to open the app.
        views.layoutTv360.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tv360Sdk.getmInstance().gotoTv360App();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagePosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child of the scroll view is measured; a difference of 0 means the view
                // is scrolled exactly to the bottom. For example, with the child's bottom at 2000,
                // a height of 800 and scrollY 1200, 2000 - (800 + 1200) = 0, so paging starts.
                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                if (diff == 0 && !isLoading) {
                    // With two tabs, page 0 is the episode list and page 1 is the related list.
                    if (tabCount == 2) {
                        String tabId = null, colId = null;
                        if (pagePosition == 0) {//Tap
                            if (mFilmDetail.getFilm() != null && mAdapter != null) {
                                // Loads while the total is unknown (0) or pages remain. With total
                                // 5 and currentNextPage 3, page 4 is requested.
                                if (mFilmDetail.getFilm().getTotalPage() == 0 ||
                                        (mFilmDetail.getFilm().getTotalPage() > 0
                                                && mFilmDetail.getFilm().getCurrentNextPage() < mFilmDetail.getFilm().getTotalPage())) {
                                    mAdapter.getmEpisodeFragment().onLoadingMore();
                                    isLoading = true;
                                    getMoreParts(String.valueOf(mFilmDetail.getFilmDetail().getId()), mFilmDetail.getFilm().getCurrentNextPage() + 1);
                                }
                            }
                        } else if (pagePosition == 1) {//Khác
                            // The related tab asks for 24 more items, starting at the number of
                            // items it already shows.
                            mAdapter.getmRelatedFragment().onLoadingMore();
                            isLoading = true;
                            // Tab and collection ids come from the main player fragment when it
                            // exists; otherwise null is sent.
                            if (Tv360Fragment.getInstance() != null) {
                                tabId = Tv360Fragment.getInstance().getPreId();
                            }
                            if (Tv360Fragment.getInstance() != null) {
                                colId = Tv360Fragment.getInstance().getCol();
                            }

                            if (contentType == Box.Type.FILM)
                                mAdapter.getmRelatedFragment().getContentRelatedFilm(mFilmDetail.getFilmDetail().getId(), 24, mAdapter.getmRelatedFragment().getContentSize(), tabId, colId);
                            else {
                                mAdapter.getmRelatedFragment().getContentRelatedVideo(mVideoDetail.getVideoDetail().getId(), 24, mAdapter.getmRelatedFragment().getContentSize(), tabId, colId);
                            }
                        }
                    } else if (tabCount == 1 && pagePosition == 0) {
                        mAdapter.getmRelatedFragment().onLoadingMore();
                        isLoading = true;
                        String tabId = null, colId = null;
                        if (Tv360Fragment.getInstance() != null) {
                            tabId = Tv360Fragment.getInstance().getPreId();
                        }
                        if (Tv360Fragment.getInstance() != null) {
                            colId = Tv360Fragment.getInstance().getCol();
                        }

                        if (contentType == Box.Type.FILM)
                            mAdapter.getmRelatedFragment().getContentRelatedFilm(mFilmDetail.getFilmDetail().getId(), 24, mAdapter.getmRelatedFragment().getContentSize() + 12, tabId, colId);
                        else {
                            mAdapter.getmRelatedFragment().getContentRelatedVideo(mVideoDetail.getVideoDetail().getId(), 24, mVideoDetail.getVodRelated().getOffset() + 12, tabId, colId);
                        }
                    }
                }
            }
        });

        btnWatchTrailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In trailer mode the tap starts the trailer and, when film detail is present,
                // logs a movie-detail page action with the film's name and id.
                if (isPlayTrailer) {
                    Tv360Fragment.getInstance().getTrailerFilm();

                    if (mFilmDetail != null && mFilmDetail.getFilmDetail() != null) {
                        UserAction userAction = new UserAction();
                        userAction.setAi("3016");
                        userAction.setAt("page_action");
                        userAction.setPt("page_movie_detail");
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("movie_name", mFilmDetail.getFilmDetail().getName());
                        jsonObject.addProperty("movie_id", mFilmDetail.getFilmDetail().getId());
                        userAction.setAp(jsonObject);
                        if (Tv360Sdk.getmInstance() != null) {
                            Tv360Sdk.getmInstance().addUserAction(userAction);
                        }
                    }
                } else {
                    // In film mode the tap reloads the player, passing whether the film is
                    // DRM-protected (isDrm 1), and starts film playback.
                    Tv360Fragment.getInstance().updatePlayerOnLoadingNewContent(mFilmDetail.getFilmDetail().getIsDrm() == 1, 0);
                    Tv360Fragment.getInstance().checkFilmToPlay();

                    if (mFilmDetail.getFilm() != null && mFilmDetail.getFilm().getId() > 0) {
                        if (mFilmDetail.getParts() != null
                                && mFilmDetail.getParts().getContents() != null
                                && mFilmDetail.getParts().getContents().size() != 0) {
                            // When parts exist, the link id is the current episode's id if it
                            // differs from the film id. Otherwise the film id is used. The current
                            // episode index must lie within the parts list.
                            if (mFilmDetail.getParts().getContents().get(Tv360Fragment.getInstance().getCurrentEpisode()).getId()
                                    != mFilmDetail.getFilm().getId()) {
                                Tv360Fragment.getInstance().setLastIdGetLink(mFilmDetail.getParts().getContents()
                                        .get(Tv360Fragment.getInstance().getCurrentEpisode()).getId() + "");
                            } else {
                                Tv360Fragment.getInstance().setLastIdGetLink(mFilmDetail.getFilm().getId() + "");
                            }
                        } else {
                            Tv360Fragment.getInstance().setLastIdGetLink(mFilmDetail.getFilm().getId() + "");
                        }
                    }
                }

                // The flip happens after either branch, so each tap alternates between the two
                // modes and the label follows.
                isPlayTrailer = !isPlayTrailer;
                updateTrailerText();
            }
        });
        // Runs last, once every themed view has been assigned above.
        setMode();
    }

    /**
     * Restores the episode list's saved scroll offset. Posting the change delays it until the
     * scroll view has been laid out.
     */
    public void scrollEpisode() {
        if (scrollView != null && mAdapter != null && mAdapter.getmEpisodeFragment() != null) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.setScrollY(mAdapter.getmEpisodeFragment().getEpisodeScrollY());
                }
            });
        }
    }

    public void setContentType(Box.Type contentType) {
        this.contentType = contentType;
    }

    /**
     * Loads a film. It resets to trailer mode, rebuilds the tabs, then fills the title, duration,
     * description, genres and credit lines. The views from onViewCreated must exist, and
     * filmDetail must have a film and a film detail.
     */
    public void setFilmDetail(FilmDetail filmDetail) {
        mFilmDetail = filmDetail;
        contentType = Box.Type.FILM;
        isPlayTrailer = true;
        initPage();
        tvDetailName.setText(filmDetail.getFilm().getName());
        // Attribute 0 shows the detail's duration text as it is. Attribute 1 shows the film's
        // duration converted to minutes, and falls back to the raw text if parsing throws. Any
        // other case hides the line.
        if (mFilmDetail.getFilmDetail() != null && mFilmDetail.getFilmDetail().getAttribute() == 0 && !StringUtils2.isBlank(mFilmDetail.getFilmDetail().getDurationStr())) {
            tvWatchedTimes.setText(mFilmDetail.getFilmDetail().getDurationStr());
            tvWatchedTimes.setVisibility(View.VISIBLE);
        } else if (mFilmDetail.getFilmDetail().getAttribute() == 1 && mFilmDetail.getFilm() != null && !StringUtils2.isBlank(mFilmDetail.getFilm().getDurationStr())) {
            try {
                tvWatchedTimes.setText(convertTimeToVietnamese(mFilmDetail.getFilm().getDurationStr()));
                tvWatchedTimes.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                tvWatchedTimes.setText(mFilmDetail.getFilm().getDurationStr());
                tvWatchedTimes.setVisibility(View.VISIBLE);
            }
        } else {
            tvWatchedTimes.setVisibility(View.GONE);
        }

        tvDesc.setText(filmDetail.getFilm().getDescription());
        tvDesc.setVisibility(View.VISIBLE);
        updateView();
        // Genres are joined into one HTML line that starts with a bold "Thể loại:" label, white in
        // dark mode and black in light mode. For example, ["Action", "Comedy"] becomes "Thể loại:
        // Action, Comedy".
        if (mFilmDetail.getFilmDetail().getCategories() != null && mFilmDetail.getFilmDetail().getCategories().size() > 0) {
            StringBuilder value = null;
            for (Content.Category category : mFilmDetail.getFilmDetail().getCategories()) {
                if (value == null) {
                    value = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Thể loại: </b></font>" : "<font color='#000000'><b>Thể loại: </b></font>") + category.getName());
                } else {
                    value.append(", ");
                    value.append(category.getName());
                }
            }
            if (value != null) {
                mCategoriesTv.setText(Html.fromHtml(value.toString()));
                mCategoriesTv.setVisibility(View.VISIBLE);
            }
        }
        // Sets tabCount to match the tabs chosen in initPage: a film whose attribute is not 1 has
        // episodes and related, so it has 2 tabs.
        if (mFilmDetail.getFilmDetail().getAttribute() != 1) {
            tabCount = 2;
        } else {
            tabCount = 1;
        }
        // All four credit lines are hidden first, so lines from earlier content do not stay when
        // the new content lacks them.
        mCountryTv.setVisibility(View.GONE);
        mDirectorsTv.setVisibility(View.GONE);
        mActorsTv.setVisibility(View.GONE);
        mSingersTv.setVisibility(View.GONE);
        if (mFilmDetail.getFilmDetail().getInfos() != null && mFilmDetail.getFilmDetail().getInfos().size() > 0) {
            StringBuilder country = null, directors = null, actors = null, singers = null;
            for (Content.Info info : mFilmDetail.getFilmDetail().getInfos()) {
                // Entries with blank names are skipped. Types 0 to 3 fill country, directors,
                // actors and singers; any other type is ignored.
                if (StringUtils2.isBlank(info.getName())) continue;
                switch (info.getType()) {
                    case 0: {
                        if (country == null) {
                            country = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Quốc gia: </b></font>" : "<font color='#000000'><b>Quốc gia: </b></font>") + info.getName());
                        } else {
                            country.append(", ");
                            country.append(info.getName());
                        }
                        break;
                    }
                    case 1: {
                        if (directors == null) {
                            directors = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Đạo diễn: </b></font>" : "<font color='#000000'><b>Đạo diễn: </b></font>") + info.getName());
                        } else {
                            directors.append(", ");
                            directors.append(info.getName());
                        }
                        break;
                    }
                    case 2: {
                        if (actors == null) {
                            actors = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Diễn viên: </b></font>" : "<font color='#000000'><b>Diễn viên: </b></font>") + info.getName());
                        } else {
                            actors.append(", ");
                            actors.append(info.getName());
                        }
                        break;
                    }
                    case 3: {
                        if (singers == null) {
                            singers = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Ca sĩ: </b></font>" : "<font color='#000000'><b>Ca sĩ: </b></font>") + info.getName());
                        } else {
                            singers.append(", ");
                            singers.append(info.getName());
                        }
                        break;
                    }
                }
            }
            // Each credit line appears only if at least one named entry of its type was found.
            if (country != null) {
                mCountryTv.setText(Html.fromHtml(country.toString()));
                mCountryTv.setVisibility(View.VISIBLE);
            }
            if (directors != null) {
                mDirectorsTv.setText(Html.fromHtml(directors.toString()));
                mDirectorsTv.setVisibility(View.VISIBLE);
            }
            if (actors != null) {
                mActorsTv.setText(Html.fromHtml(actors.toString()));
                mActorsTv.setVisibility(View.VISIBLE);
            }
            if (singers != null) {
                mSingersTv.setText(Html.fromHtml(singers.toString()));
                mSingersTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lets other components clear or set the paging guard directly.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Shows a chosen episode's name and description; a null field keeps the text already shown. It
     * also puts the button back in trailer mode.
     */
    public void setPartSelected(Content content) {
        if (content.getName() != null)
            tvDetailName.setText(content.getName());
        if (content.getDescription() != null)
            tvDesc.setText(content.getDescription());
        isPlayTrailer = true;
        updateTrailerText();
    }

    /**
     * Sets the trailer mode without changing the button label; call updateTrailerText to refresh
     * it.
     */
    public void setPlayTrailer(boolean playTrailer) {
        isPlayTrailer = playTrailer;
    }

    /**
     * Loads a video. It has only the related tab, and shows the view count instead of a duration.
     */
    public void setVideoDetail(VideoDetail videoDetail) {
        // A missing related holder is replaced with an empty one, because the single-tab scroll
        // path reads its offset.
        if (videoDetail != null && videoDetail.getVodRelated() == null) {
            VodRelated vodRelated = new VodRelated();
            videoDetail.setVodRelated(vodRelated);
        }
        mVideoDetail = videoDetail;
        contentType = Box.Type.VOD;
        tabCount = 1;
        initPage();
        tvDetailName.setText(mVideoDetail.getVideoDetail().getName());
        // The play count is shown with the suffix " lượt xem" (views). A blank count leaves the
        // line's visibility as it was.
        if (!StringUtils2.isBlank(mVideoDetail.getVideoDetail().getPlayTimes())) {
            tvWatchedTimes.setText(mVideoDetail.getVideoDetail().getPlayTimes() + " lượt xem");
            tvWatchedTimes.setVisibility(View.VISIBLE);
        }
        if (!StringUtils2.isBlank(mVideoDetail.getVideoDetail().getDescription())) {
            tvDesc.setText(mVideoDetail.getVideoDetail().getDescription());
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        if (mVideoDetail.getVideoDetail().getCategories() != null && mVideoDetail.getVideoDetail().getCategories().size() > 0) {
            StringBuilder value = null;
            for (Content.Category category : mVideoDetail.getVideoDetail().getCategories()) {
                if (value == null) {
                    value = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Thể loại: </b></font>" : "<font color='#000000'><b>Thể loại: </b></font>") + category.getName());
                } else {
                    value.append(", ");
                    value.append(category.getName());
                }
            }
            if (value != null) {
                mCategoriesTv.setText(Html.fromHtml(value.toString()));
                mCategoriesTv.setVisibility(View.VISIBLE);
            }
        }
        // The credit lines are reset before filling, in the same way as for films, so lines from
        // earlier content are cleared.
        mCountryTv.setVisibility(View.GONE);
        mDirectorsTv.setVisibility(View.GONE);
        mActorsTv.setVisibility(View.GONE);
        mSingersTv.setVisibility(View.GONE);
        if (mVideoDetail.getVideoDetail().getInfos() != null && mVideoDetail.getVideoDetail().getInfos().size() > 0) {
            StringBuilder country = null, directors = null, actors = null, singers = null;
            for (Content.Info info : mVideoDetail.getVideoDetail().getInfos()) {
                if (StringUtils2.isBlank(info.getName())) continue;
                switch (info.getType()) {
                    case 0: {
                        if (country == null) {
                            country = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Quốc gia: </b></font>" : "<font color='#000000'><b>Quốc gia: </b></font>") + info.getName());
                        } else {
                            country.append(", ");
                            country.append(info.getName());
                        }
                        break;
                    }
                    case 1: {
                        if (directors == null) {
                            directors = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Đạo diễn: </b></font>" : "<font color='#000000'><b>Đạo diễn: </b></font>") + info.getName());
                        } else {
                            directors.append(", ");
                            directors.append(info.getName());
                        }
                        break;
                    }
                    case 2: {
                        if (actors == null) {
                            actors = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Diễn viên: </b></font>" : "<font color='#000000'><b>Diễn viên: </b></font>") + info.getName());
                        } else {
                            actors.append(", ");
                            actors.append(info.getName());
                        }
                        break;
                    }
                    case 3: {
                        if (singers == null) {
                            singers = new StringBuilder((Tv360Sdk.getmInstance().isDarkMode() ? "<font color='#FFFFFF'><b>Ca sĩ: </b></font>" : "<font color='#000000'><b>Ca sĩ: </b></font>") + info.getName());
                        } else {
                            singers.append(", ");
                            singers.append(info.getName());
                        }
                        break;
                    }
                }
            }
            if (country != null) {
                mCountryTv.setText(Html.fromHtml(country.toString()));
                mCountryTv.setVisibility(View.VISIBLE);
            }
            if (directors != null) {
                mDirectorsTv.setText(Html.fromHtml(directors.toString()));
                mDirectorsTv.setVisibility(View.VISIBLE);
            }
            if (actors != null) {
                mActorsTv.setText(Html.fromHtml(actors.toString()));
                mActorsTv.setVisibility(View.VISIBLE);
            }
            if (singers != null) {
                mSingersTv.setText(Html.fromHtml(singers.toString()));
                mSingersTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the film data without rebuilding any views; later scroll paging and the trailer
     * button use the new data.
     */
    public void setmFilmDetail(FilmDetail filmDetail) {
        mFilmDetail = filmDetail;
    }

    /**
     * Replaces the video data without rebuilding any views.
     */
    public void setmVideoDetail(VideoDetail videoDetail) {
        mVideoDetail = videoDetail;
    }

    /**
     * Redraws the episode list, for example after the selection changes. It does nothing when
     * there is no episode adapter.
     */
    public void updatePrevEpisodesView() {
        if (mAdapter != null && mAdapter.getmEpisodeFragment() != null && mAdapter.getmEpisodeFragment().getmEpisodeAdapter() != null) {
            mAdapter.getmEpisodeFragment().getmEpisodeAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Sets the button label from isPlayTrailer: "Xem trailer" (watch trailer) or "Xem phim" (watch
     * film).
     */
    public void updateTrailerText() {
        btnWatchTrailer.setText(isPlayTrailer ? "Xem trailer" : "Xem phim");
    }
}
