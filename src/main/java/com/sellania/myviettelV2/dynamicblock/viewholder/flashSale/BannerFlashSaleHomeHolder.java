/*
 * Shows a flash sale block either as an auto-advancing banner carousel with a circle indicator or,
 * when there is nothing to show, as a single default image. The constructor sets up the horizontal
 * layout manager, a PagerSnapHelper that moves one page per fling, and a rounded top-left corner.
 * onBind chooses the mode, builds a new BannerFlashSaleHomeAdapter and reads the slide delay in
 * seconds from the config. It then starts a Timer once per holder, and each tick posts a one-page
 * scroll to the view's thread. The snap helper must exist before onBind, because the indicator
 * attaches through it.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.flashSale;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator2;

public class BannerFlashSaleHomeHolder extends RecyclerView.ViewHolder {
    private RecyclerView rcvHotOfWeek;
    private CircleIndicator2 circleIndicator2;

    private BannerFlashSaleHomeAdapter bannerHomeHotAdapter;
    /**
     * The timer is created only on the first carousel bind and then reused, so a later time_deplay
     * change does not alter its period.
     */
    private Timer timer;
    /**
     * The delay is in milliseconds. It defaults to 5000 and keeps the last successfully parsed
     * value across binds.
     */
    private int timeDelay = 5000;
    private LinearLayoutManager linearLayoutManager;

    private PagerSnapHelper snapHelper;
    private AppCompatImageView img_hot_in_week;
    private RelativeLayout rl_list_banner;
    private View viewClickable;
    private View vConnerRadiusTopLeft;
    private View v_banner_default;

    public BannerFlashSaleHomeHolder(@NonNull View itemView) {
        super(itemView);

        rcvHotOfWeek = itemView.findViewById(R.id.rcv_hot_of_week);
        circleIndicator2 = itemView.findViewById(R.id.indicator);
        img_hot_in_week = itemView.findViewById(R.id.img_hot_in_week);
        // This id comes from another module's R class, not this app's.
        rl_list_banner = itemView.findViewById(com.sellania.vietteldiscovery.R.id.rl_list_banner);
        viewClickable = itemView.findViewById(R.id.viewClickable);
        vConnerRadiusTopLeft = itemView.findViewById(R.id.vConnerRadiusTopLeft);
        v_banner_default = itemView.findViewById(R.id.v_banner_default);

        linearLayoutManager = new LinearLayoutManager(rcvHotOfWeek.getContext(), RecyclerView.HORIZONTAL, false);
        rcvHotOfWeek.setLayoutManager(linearLayoutManager);
        rcvHotOfWeek.setNestedScrollingEnabled(false);

        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rcvHotOfWeek);
        // listener rong: view nhan click nhung khong lam gi
        viewClickable.setOnClickListener(v -> {
        });


        //bo goc tren ben trai cho banner
        RoundedOutlineUtils.topLeftCorner(vConnerRadiusTopLeft,com.jalrolix.vtads.R.dimen.dimen_30dp,true);
    }

    public void onBind(List<BlockHotData> blockHotDataList,
                       Activity activity,
                       ClickItemHotOfWeek clickItemEntertainmentHot,
                       TabConfigModel blockConfig,
                       boolean isBackground) {
        TabConfigModel.DisplayConfig displayConfig = blockConfig.getDisplayConfig();

        // This condition is the exact opposite of the hide condition in EntertainmentHolder. A
        // null display config counts as showing the carousel.
        if (blockHotDataList != null && blockHotDataList.size() > 0 && (displayConfig == null || displayConfig.getDisplay_item() > 0)) {
            img_hot_in_week.setVisibility(View.GONE);
            rl_list_banner.setVisibility(View.VISIBLE);
            // The carousel row wraps its width, while the default branch matches the parent's
            // width.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            bannerHomeHotAdapter = new BannerFlashSaleHomeAdapter(blockHotDataList, activity, clickItemEntertainmentHot, blockConfig.getId());
            if (displayConfig != null) {
                try {
                    // The config value is in seconds, so "3" becomes 3000 ms. A null or
                    // non-numeric value throws, is caught, and leaves the previous delay in place.
                    timeDelay = Integer.parseInt(displayConfig.getTime_deplay()) * 1000;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                bannerHomeHotAdapter.setDisplayItem(displayConfig.getDisplay_item());
            }
            rcvHotOfWeek.setAdapter(bannerHomeHotAdapter);
            if (snapHelper != null) {
                circleIndicator2.attachToRecyclerView(rcvHotOfWeek, snapHelper);
            }

            // The first tick comes after 1000 ms, and later ticks use the timeDelay in force now.
            // A zero or negative delay makes schedule throw, which the outer catch absorbs. The
            // timer field stays set, so no auto-slide ever starts.
            if (timer == null) {
                try {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's own thread, so the scroll is posted to
                            // the view's message queue.
                            rcvHotOfWeek.post(() -> {
                            try {
                                // The current adapter field is read on each tick, so the timer
                                // follows whichever adapter was set last. Example with 4 items:
                                // position 1 scrolls to 2 and position 3 wraps to 0. While no item
                                // is fully visible, the method returns -1, and -1 + 1 scrolls to
                                // 0.
                                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() < bannerHomeHotAdapter.getItemCount() - 1) {
                                    linearLayoutManager.smoothScrollToPosition(rcvHotOfWeek, new RecyclerView.State(), linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                                } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == bannerHomeHotAdapter.getItemCount() - 1) {
                                    linearLayoutManager.smoothScrollToPosition(rcvHotOfWeek, new RecyclerView.State(), 0);
                                }
                            } catch (Exception ex) {

                            }
                            });
                        }
                    }, 1000, timeDelay);// cau hinh thoi gian tu dong truot banner
                } catch (Exception ex) {

                }
            }

        } else {
            // The default branch shows only the single image and rounds the top-left corner of the
            // default banner view.
            img_hot_in_week.setVisibility(View.VISIBLE);
            rl_list_banner.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            RoundedOutlineUtils.topLeftCorner(v_banner_default,com.jalrolix.vtads.R.dimen.dimen_30dp,true);
        }

    }
}
