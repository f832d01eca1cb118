/*
 * Shows a grid of content related to the film or video currently open in BottomFragment, and
 * resizes the enclosing DetailViewPager once the grid is laid out. On view creation it shows the
 * related items the film detail already holds, or else calls setRelatedContent with a non-1
 * status, which fetches the first page at offset 0 from the service. The network callbacks send
 * each result back into setRelatedContent to build a new adapter, or into loadMoreContent to
 * append when onLoadingMore has set isLoadMore first. State is read from the BottomFragment,
 * Tv360Fragment and Tv360Sdk singletons. Each request's timing, URL and result codes are recorded
 * as a RequestAPI entry on Tv360Sdk.
 */
package com.jalrolix.sdktv360.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.adapter.RelatedAdapter;
import com.jalrolix.sdktv360.adapter.VideoAdapter;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.FilmDetail;
import com.jalrolix.sdktv360.network.dto.VodRelated;
import com.jalrolix.sdktv360.network.dto.kpiLog.RequestAPI;
import com.jalrolix.sdktv360.view.DetailViewPager;
import com.jalrolix.sdktv360.view.FontTextView;

import java.util.List;

import sdk.BottomPresenter;
import sdk.MvpView;
import sdk.BaseMvpFragment;
import sdk.RelatedBinding;
import sdk.SpacingItemDecoration;
import sdk.LayoutUtils;

/**
 * A simple {@link BaseMvpFragment} subclass.
 */
public class RelatedFragment extends BaseMvpFragment<RelatedBinding, BottomPresenter, MvpView> {

    /**
     * Set only when film content is shown; film appends in loadMoreContent and the count in
     * getContentSize go through it.
     */
    private RelatedAdapter relatedAdapter;
    RecyclerView mRecyclerView;
    /**
     * Holds the adapter for non-film lists; loadMoreContent creates one if none exists yet.
     */
    private VideoAdapter videoAdapter;
    private boolean canLoadMore = true;
    ProgressBar progressBar, pgLoadMore;
    TextView noDataTv;
    /**
     * Set when setRelatedContent starts a fetch, and cleared at the start of every
     * setRelatedContent and loadMoreContent call.
     */
    private boolean isLoading = false;
    /**
     * Keeps the spacing decoration to a single instance, since setRelatedContent can fill the grid
     * more than once and each addItemDecoration call would stack another gap.
     */
    private boolean needAddDecoration = true;
    /**
     * Id of the open film or video, refreshed in setRelatedContent and sent as the id in both
     * fetch methods; it keeps its previous value, initially 0, when no matching detail exists.
     */
    private int contentId;
    /**
     * Chosen by the fetch callbacks: true appends the page through loadMoreContent, false rebuilds
     * the grid through setRelatedContent.
     */
    private boolean isLoadMore = false;

    @Override
    public RelatedBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_video_relative_sdk, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.sdk_btn_error_connection_retry;
        if ((Button) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.sdk_progress_bar;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
            if (loadingBar != null) {
                missingId = R.id.sdk_progress_bar_loadmore;
                ProgressBar loadMoreBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
                if (loadMoreBar != null) {
                    missingId = R.id.sdk_relate_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                    if (recyclerView != null) {
                        missingId = R.id.sdk_tvNoContent;
                        FontTextView noContentView = (FontTextView) ViewBindings.findChildViewById(view, missingId);
                        if (noContentView != null) {
                            // The root is cast to LinearLayout; the retry button is only checked
                            // for presence and is not passed into the binding.
                            return new RelatedBinding((LinearLayout) view, loadingBar, loadMoreBar, recyclerView, noContentView);
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing id, such as the recycler
        // view's if only that child is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BottomPresenter onCreatePresenter() {
        // No presenter is used; all loading is done by this fragment's own service calls and
        // callbacks.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = views.relateRecyclerView;
        pgLoadMore = views.progressBarLoadMore;
        progressBar = views.progressBar;
        noDataTv = views.noContentView;

        // The type passed here is always FILM; status 1 shows the held list (an empty or null list
        // gives the no-data text), and status 2 starts a fetch whose film or video endpoint is
        // chosen later by getContentType.
        if (BottomFragment.getmInstance() != null && BottomFragment.getmInstance().getmFilmDetail() != null) {
            FilmDetail.Related related = BottomFragment.getmInstance().getmFilmDetail().getRelated();
            if (related != null) {
                    setRelatedContent(related.getContentRelated(), Box.Type.FILM, 1);
            } else {
                setRelatedContent(null, Box.Type.FILM, 2);
            }
        } else {
            setRelatedContent(null, Box.Type.FILM, 2);
        }
    }

    /**
     * Status 1 displays relatedContents; any other status ignores the list and requests the first
     * page, whose callback calls back in with status 1.
     */
    public void setRelatedContent(List<Content> relatedContents, Box.Type type, int status) {
        isLoading = false;
        // contentId is refreshed from the detail that matches the type before either branch, so a
        // fetch uses the current item's id.
        if (BottomFragment.getmInstance() != null) {
            if (type == Box.Type.FILM && BottomFragment.getmInstance().getmFilmDetail() != null && BottomFragment.getmInstance().getmFilmDetail().getFilmDetail() != null) {
                Content content = BottomFragment.getmInstance().getmFilmDetail().getFilmDetail();
                contentId = content.getId();
            } else if (type == Box.Type.VOD && BottomFragment.getmInstance().getmVideoDetail() != null && BottomFragment.getmInstance().getmVideoDetail().getVideoDetail() != null) {
                Content content = BottomFragment.getmInstance().getmVideoDetail().getVideoDetail();
                contentId = content.getId();
            }
        }

        if (status == 1) {
            // Without a context (fragment detached) no adapter or layout manager can be built, so
            // the result is dropped.
            if (getContext() == null) {
                return;
            }

            if (relatedContents != null && relatedContents.size() > 0) {
                for (Content content : relatedContents) {
                    // Each item is tagged with the page name "detail" before the adapter receives
                    // it.
                    content.setVtPage("detail");
                }
                progressBar.setVisibility(View.GONE);
                // Column count comes from LayoutUtils per type; the decoration below is given the
                // same count so its spacing lines up with the grid.
                GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), LayoutUtils.getColumnCount(getContext(), type));
                mRecyclerView.setLayoutManager(gridLayout);
                mRecyclerView.setNestedScrollingEnabled(false);
                RecyclerView.Adapter adapter;
                if (type == Box.Type.FILM) {
                    relatedAdapter = new RelatedAdapter(getContext(), relatedContents);
                    adapter = relatedAdapter;

                } else {
                    videoAdapter = new VideoAdapter(getContext(), relatedContents, 0, 2);

                    adapter = videoAdapter;
                }
                mRecyclerView.setAdapter(adapter);

                if (needAddDecoration) {
                    // The vertical gap is 18dp converted to pixels; on a screen with density 2.0
                    // that is 36px.
                    mRecyclerView.addItemDecoration(SpacingItemDecoration.create(LayoutUtils.getSmallMargin(getContext()), (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 18, getContext().getResources().getDisplayMetrics()),  LayoutUtils.getColumnCount(getContext(), type)));
                    needAddDecoration = false;
                }
                // The listener removes itself on its first layout change, so the pager re-measures
                // once per fill, after the new items have real sizes.
                mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        mRecyclerView.removeOnLayoutChangeListener(this);
                        triggerViewPagerRemeasure();
                    }
                });
            } else {
                progressBar.setVisibility(View.GONE);
                noDataTv.setText("Kh\u00f4ng c\u00f3 d\u1eef li\u1ec7u");
                noDataTv.setVisibility(View.VISIBLE);

            }
        } else {
            // Fetch path: the main spinner stays visible until a callback hides it.
            isLoading = true;
            progressBar.setVisibility(View.VISIBLE);
            String preId = null;
            String col = null;
            // preId and col stay null when Tv360Fragment has no instance.
            if (Tv360Fragment.getInstance() != null) {
                preId = Tv360Fragment.getInstance().getPreId();
            }

            if (Tv360Fragment.getInstance() != null) {
                col = Tv360Fragment.getInstance().getCol();
            }
            // Any exception here, for example from a missing BottomFragment instance, is caught
            // and dropped, so no request is sent.
            try {
                if (BottomFragment.getmInstance().getContentType() == Box.Type.FILM) {
                    // Asks for 24 items at offset 0, the first page.
                    getContentRelatedFilm(contentId, 24, 0, preId, col);
                } else {
                    getContentRelatedVideo(contentId, 24, 0, preId, col);
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Does nothing when the fragment has no view, such as when the layout callback fires after the
     * view is gone.
     */
    private void triggerViewPagerRemeasure() {
        if (getView() == null) {
            return;
        }
        // Walk up to the enclosing DetailViewPager so it re-measures its height
        ViewParent parent = getView().getParent();
        while (parent != null) {
            if (parent instanceof DetailViewPager) {
                parent.requestLayout();
                // Only the nearest DetailViewPager ancestor is asked to lay out again; if none
                // exists the walk ends at the root with no effect.
                break;
            }
            parent = parent.getParent();
        }
    }

    public void getContentRelatedFilm(int id, int limit, int offset, String preId, String col) {
        // rt marks when the request was built; onRequest later adds the send time and response
        // details before the entry is handed to Tv360Sdk.
        RequestAPI requestAPI = new RequestAPI();
        requestAPI.setRt(System.currentTimeMillis());
        // A column id set on Tv360Sdk takes precedence over the col argument;
        // Tv360Sdk.getmInstance() is dereferenced here without a check.
        String colId = Tv360Sdk.getmInstance().getColId() != null ? Tv360Sdk.getmInstance().getColId() : col;
        ServiceBuilder.getService().getMoreFilmRelated(id, limit, offset, preId, colId).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box model) {
                progressBar.setVisibility(View.GONE);
                pgLoadMore.setVisibility(View.GONE);
                // isLoadMore, set by onLoadingMore, decides whether this page is appended or
                // replaces the grid with a fresh adapter.
                if (isLoadMore) {
                    loadMoreContent(model.getContents());
                } else {
                    setRelatedContent(model.getContents(), Box.Type.FILM, 1);
                }
            }

            @Override
            public void onError(String message, String code) {
                // On failure both spinners are hidden and the grid keeps whatever it already
                // showed.
                progressBar.setVisibility(View.GONE);
                pgLoadMore.setVisibility(View.GONE);

            }

            @Override
            public void onRefreshTokenFail(String message) {
                super.onRefreshTokenFail(message);

            }

            @Override
            public void onRefreshTokenSuccess() {
                // Retries with the same arguments after a token refresh; the retry builds a new
                // RequestAPI and recomputes colId.
                getContentRelatedFilm(id, limit, offset, preId, col);
            }

            @Override
            public void onRequest(String url, String hc, String rc, String ms, boolean isRefreshToken) {
                super.onRequest(url, hc, rc, ms, isRefreshToken);
                // The entry is recorded only when the SDK instance exists.
                if (Tv360Sdk.getmInstance() != null) {
                    requestAPI.setRst(System.currentTimeMillis());
                    requestAPI.setRu(url);
                    requestAPI.setHc(hc);
                    requestAPI.setRc(rc);
                    requestAPI.setMs(ms);
                    requestAPI.setIrt(isRefreshToken);
                    Tv360Sdk.getmInstance().addRequestAPI(requestAPI);
                }
            }
        });
    }

    public void getContentRelatedVideo(int id, int limit, int offset, String preId, String col) {
        RequestAPI requestAPI = new RequestAPI();
        requestAPI.setRt(System.currentTimeMillis());
        String colId = Tv360Sdk.getmInstance().getColId() != null ? Tv360Sdk.getmInstance().getColId() : col;
        // The limit argument is not sent to this endpoint; it is only carried into the retry call.
        ServiceBuilder.getService().getRelatedVideos(id, offset, preId, colId).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box model) {
                progressBar.setVisibility(View.GONE);
                pgLoadMore.setVisibility(View.GONE);
                // If the video detail already holds related content, only its stored offset is
                // updated; otherwise a new VodRelated with this page is stored both on
                // BottomFragment's video detail and on the player controller's.
                if (BottomFragment.getmInstance().getmVideoDetail() != null && BottomFragment.getmInstance().getmVideoDetail().getVodRelated() != null && BottomFragment.getmInstance().getmVideoDetail().getVodRelated().getmContentRelated() != null) {
                    BottomFragment.getmInstance().getmVideoDetail().getVodRelated().setOffset(offset);
                } else if (BottomFragment.getmInstance().getmVideoDetail() != null) {
                    VodRelated vodRelated = new VodRelated();
                    vodRelated.setOffset(offset);
                    vodRelated.setmContentRelated(model.getContents());
                    BottomFragment.getmInstance().getmVideoDetail().setVodRelated(vodRelated);
                    Tv360Fragment.getInstance().getmPlayerController().getmVideoDetail().setVodRelated(vodRelated);
                }
                if (isLoadMore) {
                    loadMoreContent(model.getContents());
                } else {
                    // Passes VOD so setRelatedContent builds a VideoAdapter with the video column
                    // count.
                    setRelatedContent(model.getContents(), Box.Type.VOD, 1);
                }
            }

            @Override
            public void onError(String message, String code) {
                progressBar.setVisibility(View.GONE);
                pgLoadMore.setVisibility(View.GONE);

            }

            @Override
            public void onRefreshTokenFail(String message) {
                super.onRefreshTokenFail(message);

            }

            @Override
            public void onRefreshTokenSuccess() {
                // Same retry as the film request, with the original arguments.
                getContentRelatedVideo(id, limit, offset, preId, col);
            }

            @Override
            public void onRequest(String url, String hc, String rc, String ms, boolean isRefreshToken) {
                super.onRequest(url, hc, rc, ms, isRefreshToken);
                if (Tv360Sdk.getmInstance() != null) {
                    requestAPI.setRst(System.currentTimeMillis());
                    requestAPI.setRu(url);
                    requestAPI.setHc(hc);
                    requestAPI.setRc(rc);
                    requestAPI.setMs(ms);
                    requestAPI.setIrt(isRefreshToken);
                    Tv360Sdk.getmInstance().addRequestAPI(requestAPI);
                }
            }
        });
    }

    /**
     * Counts only the film adapter, so it returns 0 for video lists and before any film content
     * has been shown.
     */
    public int getContentSize() {
        if (relatedAdapter != null) {
            return relatedAdapter.getItemCount();
        }
        return 0;
    }

    /**
     * A null list changes nothing: isLoadMore stays true and BottomFragment's loading flag is left
     * as it was.
     */
    public void loadMoreContent(final List<Content> relatedContentCollection) {
        isLoading = false;
        if (relatedContentCollection != null) {
            for (Content content : relatedContentCollection) {
                content.setVtPage("detail");
            }
            // The film branch appends through relatedAdapter, so it relies on film content having
            // been shown earlier by setRelatedContent.
            if (BottomFragment.getmInstance().getContentType() == Box.Type.FILM) {
                relatedAdapter.addAll(relatedContentCollection);
            } else {
                if (videoAdapter != null) {
                    videoAdapter.addAll(relatedContentCollection);
                } else {
                    videoAdapter = new VideoAdapter(getContext(), relatedContentCollection, 0, 2);
                }
            }
            // Flags are reset only after a non-null page, so the next callback result replaces the
            // grid unless onLoadingMore is called again.
            isLoadMore = false;
            BottomFragment.getmInstance().setLoading(false);
        }
    }

    /**
     * Only marks the next fetch result as an append and shows the bottom spinner; the request
     * itself must be started separately.
     */
    public void onLoadingMore() {
        pgLoadMore.setVisibility(View.VISIBLE);
        isLoadMore = true;
    }

}
