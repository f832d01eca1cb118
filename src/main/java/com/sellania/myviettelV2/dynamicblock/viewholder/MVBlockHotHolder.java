/*
 * Binds one horizontal carousel row of the dynamic home screen to a list of BlockHotData, and
 * picks the item adapter by the block type string. setData, and for news also setDataConfigNews,
 * must run before onBind, because onBind reads the activity, list, listener and type they store.
 * onBind hides the row when there is nothing to show; otherwise it builds a new adapter, applies
 * the configured item count and title, and attaches the adapter. The "all" label either reports
 * the block type through onClickAllHot or, for news, opens a web link and sends a tracking event.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.constants.GEMConstants;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dynamicblock.viewholder.gamehot.MVGameHotAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.hotfilm.FilmHotAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.news.NewsAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.tv360.TV360Adapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.videohot.MVVideoHotAdapter;
import com.sellania.myviettelV2.fragment.isign.EventCommand;

import java.util.List;

public class MVBlockHotHolder extends RecyclerView.ViewHolder {
    private List<BlockHotData> listDataBlockHot;
    private Activity activity;
    private UITextViewTextCustomNew tvTitle;
    private FilmHotAdapter mFilmHotAdapter;
    private MVVideoHotAdapter mVideoHotAdapter;
    private RecyclerView rvBlockHot;
    private NewsAdapter mNewsAdapter;
    private MVGameHotAdapter mGameHotAdapter;
    private OnClickBlockHot onClickBlockHot;
    public  UITextViewTextCustomNew tvAll;
    private TabConfigModel.DataConfig dataConfigNews;
private TV360Adapter tv360Adapter;
    /**
     * Defaults to empty, so a holder bound without setData matches no switch case and keeps
     * whatever adapter it already had.
     */
    private String blockType = "", linkWebAll = "";
    public MVBlockHotHolder(@NonNull View itemView) {
        super(itemView);
        initLayout();
    }

    /**
     * Runs once per holder from the constructor, so the 16dp spacing decoration is added only
     * once; adding it in onBind would stack another gap on every rebind.
     */
    private void initLayout() {
        tvAll = itemView.findViewById(R.id.tv_all_hot);
        rvBlockHot = itemView.findViewById(R.id.home_new_hot_recyclerView);
        tvTitle = itemView.findViewById(R.id.home_hot_title);
        LinearLayoutManager ll = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        rvBlockHot.setLayoutManager(ll);
        rvBlockHot.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rvBlockHot.getContext(), 16), 0));
    }

    public void onBind(TabConfigModel.DisplayConfig displayConfig, boolean isBlockNews) {
        // The row is hidden when the list is null or empty, or when a config asks for zero or
        // fewer items; a null config never hides a non-empty row. Example: display_item 0 with
        // five items gives GONE.
        if (listDataBlockHot == null || listDataBlockHot.size() == 0 || (displayConfig != null && displayConfig.getDisplay_item() <= 0)) {
            itemView.setVisibility(View.GONE);
            // The visible branch below passes WRAP_CONTENT in the same positions, so a recycled
            // holder that was hidden here is sized back up on its next visible bind.
            ListRowSizer.setSize(0, itemView, 0);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        ListRowSizer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each bind builds a fresh adapter instead of reusing the stored one. An unknown type
        // matches no case, so the row stays visible with its previous adapter and title.
        switch (blockType) {
            case "blk_film_hot":
                mFilmHotAdapter = new FilmHotAdapter(listDataBlockHot, activity, onClickBlockHot);
                // Title precedence: a non-empty config title wins, and a null config uses the
                // string resource. A config with an empty title leaves the text from an earlier
                // bind of this recycled view.
                if (displayConfig != null) {
                    mFilmHotAdapter.setDisplayItem(displayConfig.getDisplay_item());
                    if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                        tvTitle.setText(displayConfig.getTitle());
                    }
                } else {
                    tvTitle.setText(R.string.film_hot);
                }
                rvBlockHot.setAdapter(mFilmHotAdapter);
                // Lets items draw into the RecyclerView's padding, so cards scroll under the
                // padded edges instead of being clipped.
                rvBlockHot.setClipToPadding(false);
                break;
            case "blk_video_hot":
                mVideoHotAdapter = new MVVideoHotAdapter(listDataBlockHot, activity, onClickBlockHot);

                if (displayConfig != null) {
                    mVideoHotAdapter.setDisplayItem(displayConfig.getDisplay_item());
                    if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                        tvTitle.setText(displayConfig.getTitle());
                    }
                } else {
                    tvTitle.setText(R.string.video_hot);
                }
                rvBlockHot.setAdapter(mVideoHotAdapter);
                rvBlockHot.setClipToPadding(false);
                break;
            case "blk_tv360":
                tv360Adapter = new TV360Adapter(listDataBlockHot, activity, onClickBlockHot);
                if (displayConfig != null) {
                    tv360Adapter.setDisplayItem(displayConfig.getDisplay_item());
                    if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                        tvTitle.setText(displayConfig.getTitle());
                    }
                } else {
                    tvTitle.setText(R.string.film_hot);
                }
                rvBlockHot.setAdapter(tv360Adapter);
                rvBlockHot.setClipToPadding(false);
                break;
            case "blk_news":

                mNewsAdapter = new NewsAdapter(listDataBlockHot, activity, onClickBlockHot);

                // The link is fixed at bind time and read later by openAllNews. Until a news bind
                // runs, linkWebAll stays empty.
                if (dataConfigNews != null)
                    linkWebAll = dataConfigNews.getTextLink();
                else
                    linkWebAll = "https://news.example";
                // This replaces any listener set by setListener, so for news rows the label opens
                // the link instead of calling onClickAllHot. Calling setListener after onBind
                // would swap it back.
                tvAll.setOnClickListener(view -> openAllNews(view));
                if (displayConfig != null) {
                    mNewsAdapter.setDisplayItem(displayConfig.getDisplay_item());
                    if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                        tvTitle.setText(displayConfig.getTitle());
                    } else {
                        tvTitle.setText(R.string.news_home);
                    }
                } else {
                    tvTitle.setText(R.string.news_home);
                }
                rvBlockHot.setAdapter(mNewsAdapter);
                rvBlockHot.setClipToPadding(false);

                break;
            case "blk_game_hot":
                mGameHotAdapter = new MVGameHotAdapter(listDataBlockHot, onClickBlockHot, activity);

                if (displayConfig != null) {
                    mGameHotAdapter.setDisplayItem(displayConfig.getDisplay_item());
                    if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                        tvTitle.setText(displayConfig.getTitle());
                    }
                } else {
                    tvTitle.setText(R.string.game_hot);
                }
                // Clip-to-padding is not set here, so a recycled view keeps the value from its
                // previous block type.
                rvBlockHot.setAdapter(mGameHotAdapter);

                break;
        }
    }

    /**
     * Only stores state and does not rebind; onBind must follow for the new data to appear.
     */
    public void setData(Activity pActivity, List<BlockHotData> pListBlockHot, OnClickBlockHot pOnClickBlockHot, String pBlockType) {
        this.activity = pActivity;
        this.listDataBlockHot = pListBlockHot;
        this.onClickBlockHot = pOnClickBlockHot;
        this.blockType = pBlockType;
    }

    public void setDataConfigNews(TabConfigModel.DataConfig dataConfigNews) {
        this.dataConfigNews = dataConfigNews;
    }

    /**
     * Navigation happens before tracking, so a tracking failure cannot stop the page from opening.
     */
    public void openAllNews(View view) {
        Utilities.gotoUrl(activity, linkWebAll);
        trackingLogAllNews();
    }

    /**
     * Builds a window-open TrackingData, serializes an EventCommand with Gson into
     * eventData.eventCommand, and hands it to the application controller. Any exception, including
     * from loading the user model, is caught and printed so the click never crashes.
     */
    private void trackingLogAllNews() {
        try {

            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectType = "screen_tiin";
            EventData eventData = new EventData();
            eventData.serviceCode = "home_tiin";
            eventData.packCode = GEMConstants.LOAD_WINDOW;
            String currentDate = CommonUtils.getDate();
            EventCommand eventCommand = new EventCommand("", "Tiin",
                    GEMConstants.WINDOW,
                    "null", "",
                    GEMConstants.LOAD_WINDOW,
                    currentDate,
                    UserModel.loadData(activity).getPhoneNumber(), CommonUtils.makeSessionId(),
                    CommonUtils.makeTransactionId());
            String jsonString = new Gson().toJson(eventCommand);
            eventData.eventCommand = jsonString;
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Passed unchanged to whichever item adapter onBind creates for the current block type.
     */
    public interface OnClickBlockHot {
        void openVideoHot(BlockHotData item);

        void onClickTV360(BlockHotData itemNews);

        void onClickFilmHot(BlockHotData item);

        void onClickNews(BlockHotData itemNews);

        void onClickGame(BlockHotData item);
    }

    /**
     * Reports the holder's block type when the "all" label is tapped on non-news rows.
     */
    public interface onClickAllHot {
        void onClickHot(String blockType);
    }

    // Entry point used by ClickDispatcher for the click-all listener set in setListener.
    public static void onViewAllClick(MVBlockHotHolder holder, onClickAllHot clickAllHot, View v) {
        // The type is read from the holder when the click happens, so it reflects the latest
        // setData. A null callback makes the click do nothing.
        if (clickAllHot != null) {
            clickAllHot.onClickHot(holder.blockType);
        }
    }

    public void setListener(onClickAllHot clickAllHot) {
        // The lambda reads the blockType field at click time, not when the listener is registered.
        tvAll.setOnClickListener(v -> {
            if (clickAllHot != null) {
                clickAllHot.onClickHot(blockType);
            }
        });
    }
}
