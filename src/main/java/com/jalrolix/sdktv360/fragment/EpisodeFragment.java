/*
 * Shows the episode list of the film held by the BottomFragment singleton. initUI takes that
 * film's parts, binds their contents to an EpisodeAdapter, marks the current film id as the
 * current episode and asks BottomFragment to scroll to it. Callers append later pages through
 * loadMoreContent and bracket each load with onLoadingMore and onLoadFinished. getEpisodeScrollY
 * gives a pixel offset for that scroll.
 */
package com.jalrolix.sdktv360.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.adapter.EpisodeAdapter;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.FilmDetail;
import com.jalrolix.sdktv360.network.dto.PartOfFilm;
import com.jalrolix.sdktv360.view.FontTextView;

import java.util.List;
import java.util.Objects;

import strings.decoder;

import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.EpisodeBinding;
import sdk.MvpView;

public class EpisodeFragment extends BaseMvpFragment<EpisodeBinding, BottomPresenter, MvpView> {
    private EpisodeAdapter mEpisodeAdapter;
    private FontTextView tvNoContent;
    private ProgressBar pgLoadMore;
    private RecyclerView rvPartOfFilm;
    private PartOfFilm partOfFilm;
    private LinearLayoutManager layoutEpisodeManager;
    private int currentEp;

    @Override
    public EpisodeBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Binds three child views by id. id is updated before each lookup, so the exception names
        // the resource of the first child that is missing.
        View view = inflater.inflate(R.layout.fragment_part_movie_sdk, parent, false);
        int id = R.id.sdk_progress_bar_loadmore;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.sdk_rv_part_of_movie;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.sdk_tvNoContent;
                FontTextView fontTextView = ViewBindings.findChildViewById(view, id);
                if (fontTextView != null) {
                    return new EpisodeBinding((FrameLayout) view,progressBar,recyclerView,fontTextView);
                }
            }
        }
        throw new NullPointerException(decoder.decode(14342).concat(view.getResources().getResourceName(id)));
    }

    @Override
    public BottomPresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvNoContent = views.sdkTvNoContent;
        rvPartOfFilm = views.sdkRvPartOfMovie;
        pgLoadMore = views.sdkProgressBarLoadmore;
        initUI();
    }

    /**
     * Returns the film id set by initUI or setCurrentEp; it is not a list position.
     */
    public int getCurrentEp() {
        return currentEp;
    }

    /**
     * Estimates the offset as the adapter's current-episode value times the height of the first
     * attached row, so with a value of 5 and 120px rows it returns 600. It returns 0 until rows
     * are laid out.
     */
    public int getEpisodeScrollY() {
        int positionY = 0;
        if (layoutEpisodeManager != null && layoutEpisodeManager.getChildAt(0) != null) {
            if (mEpisodeAdapter != null) {
                int sizeItem = Objects.requireNonNull(layoutEpisodeManager.getChildAt(0)).getHeight();
                positionY = mEpisodeAdapter.getCurrentEpisode() * sizeItem;
            }
        }
        return positionY;
    }

    public PartOfFilm getPartOfFilm() {
        return partOfFilm;
    }

    public EpisodeAdapter getmEpisodeAdapter() {
        return mEpisodeAdapter;
    }

    public void initUI() {
        layoutEpisodeManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvPartOfFilm.setLayoutManager(layoutEpisodeManager);
        FilmDetail filmDetail = BottomFragment.getmInstance().getmFilmDetail();
        // With no film detail, an empty PartOfFilm is used so the adapter still gets built.
        partOfFilm = filmDetail != null ? filmDetail.getParts() : new PartOfFilm();
        mEpisodeAdapter = new EpisodeAdapter(getContext(), partOfFilm.getContents());
        rvPartOfFilm.setAdapter(mEpisodeAdapter);
        rvPartOfFilm.setNestedScrollingEnabled(false);
        // currentEp keeps its previous value, 0 by default, when the film is absent.
        if (BottomFragment.getmInstance() != null && BottomFragment.getmInstance().getmFilmDetail() != null && BottomFragment.getmInstance().getmFilmDetail().getFilm() != null) {
            currentEp = BottomFragment.getmInstance().getmFilmDetail().getFilm().getId();
        }
        mEpisodeAdapter.setCurrentEpisodeId(currentEp);
        // Runs after the adapter and the current id are set, so BottomFragment can scroll to the
        // marked episode.
        BottomFragment.getmInstance().scrollEpisode();
    }

    /**
     * Null or empty lists are ignored; each content is tagged with a fixed page value before it is
     * appended.
     */
    public void loadMoreContent(List<Content> response) {
        if (response != null && response.size() > 0) {
            for (Content content : response) {
                content.setVtPage(decoder.decode(14343));
            }
            mEpisodeAdapter.addAll(response);
        }
    }

    /**
     * Hides the load-more spinner shown by onLoadingMore.
     */
    public void onLoadFinished() {
        pgLoadMore.setVisibility(View.GONE);
    }

    public void onLoadingMore() {
        pgLoadMore.setVisibility(View.VISIBLE);
    }

    public void setCurrentEp(int currentEp) {
        this.currentEp = currentEp;
    }

    /**
     * Replaces only the stored reference; the adapter keeps the contents it was built with.
     */
    public void setPartOfFilm(PartOfFilm partOfFilm) {
        this.partOfFilm = partOfFilm;
    }
}
