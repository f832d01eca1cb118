/*
 * Builds a mixed search results screen from a list of Model sections, one row for each section.
 * The concrete type of each section picks a view type and layout: game, video or film. On bind,
 * the row's nested RecyclerView gets a LinearLayoutManager and a fresh child adapter
 * (GameSearchAdapter, VideoSearchAdapter or PhimSearchAdapter) built over that section's data, so
 * each result list is laid out inside its own row. Clicks on items are handled by the child
 * adapters, which post events and do not call back into this class.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class SearchDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct.
     */
    public static final int GAMESEARCH = 1;
    public static final int VIDEOSEARCH = 2;
    public static final int PHIMSEARCH = 3;

    private Context context;
    /**
     * Held by reference; an element binds with data only when it is one of the three response
     * types checked below.
     */
    private List<Model> lstSearch;

    public SearchDataAdapter(Context context, List<Model> lstSearch) {
        this.context= context;
        this.lstSearch = lstSearch;
    }

    @Override
    public int getItemCount() {
        return lstSearch.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (lstSearch.get(position) instanceof GameSearchResponse) {
            return GAMESEARCH;
        } else if (lstSearch.get(position) instanceof VideoSearchResponse) {
            return VIDEOSEARCH;
        } else if (lstSearch.get(position) instanceof PhimSearchResponse) {
            return PHIMSEARCH;
        }

        return GAMESEARCH;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type, which is the type getItemViewType gave when the
        // holder was created, so each cast below matches the holder class made for that type.
        switch (holder.getItemViewType()) {
            case GAMESEARCH:
                SearchGameHolder gameHolder = (SearchGameHolder) holder;

                GameSearchResponse gameSearchResponse = (GameSearchResponse) lstSearch.get(position);
                // A new child adapter is made on every bind, so rebinding a row replaces its inner
                // list as a whole. The child reads gameSearchResponse.data directly.
                GameSearchAdapter gameSearchAdapter = new GameSearchAdapter(context, gameSearchResponse.data);

                // The layout manager is set again on every bind, replacing the one from an earlier
                // bind of this recycled row.
                gameHolder.rvGameSearch.setLayoutManager(new LinearLayoutManager(context));
                gameHolder.rvGameSearch.setAdapter(gameSearchAdapter);
                // setHasFixedSize(true) tells the inner RecyclerView that changes to its adapter's
                // contents do not change its own size.
                gameHolder.rvGameSearch.setHasFixedSize(true);
                break;
            case VIDEOSEARCH:
                SearchVideoHolder searchVideoHolder = (SearchVideoHolder) holder;

                VideoSearchResponse videoSearchResponse = (VideoSearchResponse) lstSearch.get(position);
                // The video section's items come from getData(), passed on to VideoSearchAdapter
                // as they are.
                VideoSearchAdapter videoSearchAdapter = new VideoSearchAdapter(context, videoSearchResponse.getData());

                searchVideoHolder.rvVideoSearch.setAdapter(videoSearchAdapter);
                searchVideoHolder.rvVideoSearch.setLayoutManager(new LinearLayoutManager(context));
                searchVideoHolder.rvVideoSearch.setHasFixedSize(true);
                break;
            case PHIMSEARCH:
                PhimSearchViewHolder phimSearchViewHolder = (PhimSearchViewHolder) holder;

                PhimSearchResponse phimSearchResponse = (PhimSearchResponse)  lstSearch.get(position);
                // The film section's items come from getData(), passed by reference to
                // PhimSearchAdapter, which indexes into them on each of its binds.
                PhimSearchAdapter phimSearchAdapter= new PhimSearchAdapter(context, phimSearchResponse.getData());

                phimSearchViewHolder.rvPhimSearch.setAdapter(phimSearchAdapter);
                phimSearchViewHolder.rvPhimSearch.setLayoutManager(new LinearLayoutManager(context));
                phimSearchViewHolder.rvPhimSearch.setHasFixedSize(true);

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Game and video layouts come from com.sellania.myviettel.R, and the film layout comes from
        // the imported com.sellania.vietteldiscovery.R.
        switch (viewType) {
            case GAMESEARCH:
                // Game and video layouts use the fully qualified com.sellania.myviettel.R, while
                // the film layout uses the imported com.sellania.vietteldiscovery.R.
                View gameView= ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.my_clip_game_search_item, parent, false);
                return new SearchGameHolder(gameView);
            case VIDEOSEARCH:
                View videoView= ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.my_clip_video_search_item, parent, false);
                return new SearchVideoHolder(videoView);
            case PHIMSEARCH:
                View phimView= ViewHelpers.inflate(parent, R.layout.my_clip_phim_search_item, parent, false);
                return new PhimSearchViewHolder(phimView);
        }
        // Reached only for a view type other than the three constants.
        return null;
    }
}
