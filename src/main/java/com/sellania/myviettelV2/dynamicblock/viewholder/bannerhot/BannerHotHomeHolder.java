/*
 * Drives an auto-scrolling banner carousel block. onBind hides the block when there are no banners
 * or the configured item count is 0 or less. Otherwise it creates a BannerHotHomeAdapter, reads
 * the scroll interval, attaches a PagerSnapHelper and a page indicator, and starts a Timer only if
 * this holder has none yet. Each timer tick moves to the UI thread and advances one page, wrapping
 * to the first banner after the last.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.bannerhot;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator2;

public class BannerHotHomeHolder extends RecyclerView.ViewHolder {
    private RecyclerView rcvHotOfWeek;
    private CircleIndicator2 circleIndicator2;
    private LinearLayoutManager linearLayoutManager;
    private PagerSnapHelper snapHelper;
    private BannerHotHomeAdapter bannerHomeHotAdapter;
    private int position = -1;
    private Timer timer;
    /**
     * Milliseconds between automatic page turns. A config value in seconds replaces this default.
     */
    private int timeDelay = 5000;


    public BannerHotHomeHolder(@NonNull View itemView) {
        super(itemView);
        rcvHotOfWeek = (RecyclerView) itemView.findViewById(R.id.rcv_hot_of_week);
        circleIndicator2 = (CircleIndicator2) itemView.findViewById(R.id.indicator);
        linearLayoutManager = new LinearLayoutManager(rcvHotOfWeek.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvHotOfWeek.setLayoutManager(linearLayoutManager);
        rcvHotOfWeek.setNestedScrollingEnabled(false);
        snapHelper = new PagerSnapHelper();
    }

    public void onBind(List<BlockHotData> blockHomeHotModelList,
                       Activity activity,
                       ClickItemHotOfWeek clickItemEntertainmentHot, TabConfigModel tabModel,
                       boolean isReset) {
        // tabModel must not be null; only its display config may be absent.
        TabConfigModel.DisplayConfig displayConfig = tabModel.getDisplayConfig();
        if (blockHomeHotModelList != null && blockHomeHotModelList.size() > 0 && (displayConfig == null || displayConfig.getDisplay_item() > 0)) {
            itemView.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            bannerHomeHotAdapter = new BannerHotHomeAdapter(blockHomeHotModelList, activity, clickItemEntertainmentHot, tabModel.getId());

            if (displayConfig != null) {
                try {
                    // Converts seconds to milliseconds, so "3" becomes 3000. A null or non-numeric
                    // value throws and is caught, which keeps the previous delay (5000 unless an
                    // earlier bind changed it).
                    timeDelay = Integer.parseInt(displayConfig.getTime_deplay()) * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bannerHomeHotAdapter.setDisplayItem(displayConfig.getDisplay_item());
            }
            // The snap helper makes each scroll or fling settle on one whole banner. The indicator
            // below reads the current page from it.
            snapHelper.attachToRecyclerView(rcvHotOfWeek);
            rcvHotOfWeek.setAdapter(bannerHomeHotAdapter);
            if (snapHelper != null) {
                circleIndicator2.attachToRecyclerView(rcvHotOfWeek, snapHelper);
            }

            // The timer is created only on the first bind, so its interval is the delay known at
            // that time. Later binds do not reschedule it, but each tick reads the current
            // bannerHomeHotAdapter field.
            if (timer == null) {
                timer = new Timer();
                // The first page turn comes 1000 ms after scheduling, then one every timeDelay ms.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's background thread, so the scroll is posted
                        // to the RecyclerView's UI thread.
                        rcvHotOfWeek.post(() -> {
                        try {
                            // Example with 3 banners: at index 0 or 1 it scrolls to the next
                            // banner, and at index 2 it wraps to 0. During a scroll no item is
                            // completely visible, so the call returns -1; since -1 is below 2, it
                            // scrolls to index 0.
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() < bannerHomeHotAdapter.getItemCount() - 1) {
                                linearLayoutManager.smoothScrollToPosition(rcvHotOfWeek, new RecyclerView.State(), linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                            } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == bannerHomeHotAdapter.getItemCount() - 1) {
                                linearLayoutManager.smoothScrollToPosition(rcvHotOfWeek, new RecyclerView.State(), 0);
                            }
                        } catch (Exception ignored) {

                        }
                        });
                    }
                }, 1000, timeDelay);
            }
        } else {
            itemView.setVisibility(View.GONE);
            // The 0 by 0 params, together with GONE, keep a reused holder that was shown before
            // from taking space.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
