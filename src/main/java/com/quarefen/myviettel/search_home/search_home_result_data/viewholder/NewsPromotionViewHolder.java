/*
 * Binds a list of articles into a nested RecyclerView row of the search results. With more than
 * five articles it uses a horizontal grid of three rows with page dots, and with five or fewer it
 * uses a plain vertical list. onBind builds a SearchNewsAdapter whose click callback calls
 * openServiceScreen, which opens the article link in NetnewWebViewActivity. The page count is the
 * article count divided by three, rounded up. It is drawn once after the bind with page 0 selected
 * and again on each scroll with the current page. An empty or null list either shows the
 * placeholder layout or collapses the row.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.netnew.NetnewWebViewActivity;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_tin_tuc.SearchNewsAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.jalrolix.vtecommerce.utils.CustomGridItemDecorationPromotion;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettel.model.NewsModel;

import java.util.ArrayList;

public class NewsPromotionViewHolder extends RecyclerView.ViewHolder {

    RecyclerView rcvData;

    /**
     * Container for the page dots; it is visible only in grid mode and hidden in list mode.
     */
    LinearLayout indicator_pre_package;

    /**
     * Placeholder layout, shown only when the list is empty and isPlaceHolder is true.
     */
    View layoutPlace;

    private SearchNewsAdapter adapter;

    /**
     * Set after the first grid bind so a rebind of this holder with a long list does not stack a
     * second spacing decoration; it is never cleared.
     */
    private boolean isItemDecorationAdded = false;

    public NewsPromotionViewHolder(@NonNull View view) {
        super(view);
        bindViewsByRBKPlugin(view);
    }

    /**
     * Static entry point for the runnable posted in onBind; it forwards to showIndicators on the
     * given holder.
     */
    public static void updateIndicators(NewsPromotionViewHolder viewHolder, Activity activity, ArrayList<ArticleModel.Article> urls, int remainingItems) {
        viewHolder.showIndicators(activity, urls, remainingItems);
    }

    /**
     * Shows the dot container and draws the dots with page 0 selected. Pages are urls.size()/3
     * plus one when remainingItems is positive: 7 articles with remainder 1 give 2 + 1 = 3 pages,
     * and 6 articles give 2.
     */
    private void showIndicators(Activity activity, ArrayList<ArticleModel.Article> urls, int remainingItems) {
        indicator_pre_package.setVisibility(View.VISIBLE);
        int pageSize = urls.size() / 3;
        if (remainingItems > 0) {
            pageSize = pageSize + 1;
        }
        Utils.drawPageSelectionIndicators(activity, 0, indicator_pre_package, pageSize);
    }

    /**
     * Looks up the three views inside the given root; layoutPlace uses an id from a different R
     * class than the other two.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvData = view.findViewById(R.id.rcv_data);
        indicator_pre_package = view.findViewById(R.id.indicator_pre_package);
        layoutPlace = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_place);
    }

    public void onBind(Activity activity, ArrayList<ArticleModel.Article> news, boolean isPlaceHolder) {
        if (news != null && news.size() != 0) {
            layoutPlace.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            // Replaces the layout params with wrap content, which overrides any size the empty
            // branch set through ListRowSizer on a recycled row.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            );

            adapter = new SearchNewsAdapter(activity, news, new SearchNewsAdapter.PackageClickListener() {
                @Override
                public void onClick(ArticleModel.Article article) {
                    openServiceScreen(activity, 0, article.getLink(), article.getTitle());
                }
            });

            // More than five articles switch to the paged grid; five or fewer hide the dots and
            // fall back to a vertical list.
            if (news.size() > 5) {
                if (!isItemDecorationAdded) {
                    // Cell spacing of 12 dp and an edge of 8 dp are converted to pixels for the
                    // screen density; the 3 matches the grid span count.
                    final int spacePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
                    final int edgePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
                    rcvData.addItemDecoration(new CustomGridItemDecorationPromotion(spacePx, edgePx, 3));
                    isItemDecorationAdded = true;
                }

                // A horizontal grid with span 3 stacks three items per column, so each column is
                // one page of three items.
                rcvData.setLayoutManager(new GridLayoutManager(activity, 3, RecyclerView.HORIZONTAL, false));
                // For example, 8 articles leave a remainder of 2, which adds one partial page.
                int remainingItems = news.size() % 3;
                // Posted so the first dots are drawn after the current bind returns, through the
                // view's message queue.
                rcvData.post(() -> updateIndicators(this, activity, news, remainingItems));
                rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            // The first visible position divided by three gives the column, which
                            // is used as the selected dot; position 7 gives page 2.
                            int lastPosition = layoutManager.findFirstVisibleItemPosition();
                            int totalItem = layoutManager.getItemCount();
                            int index = lastPosition / 3;
                            // Tính số trang
                            int pageSize = news.size() / 3;
                            if (remainingItems > 0) {
                                pageSize = pageSize + 1;
                            }
                            Utils.drawPageSelectionIndicators(activity, index, indicator_pre_package, pageSize);
                        }
                    }
                });
            } else {
                indicator_pre_package.setVisibility(View.GONE);
                rcvData.setLayoutManager(new LinearLayoutManager(rcvData.getContext(), RecyclerView.VERTICAL, false));
            }

            // Each item is 90 percent of the screen width, screenWidth - screenWidth/10; for
            // example, 1080 px gives 1080 - 108 = 972 px.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            int width = screenWidth - screenWidth / 10;
            adapter.setItemWidth(width);
            // Removes any fling listener attached earlier, so flings use the RecyclerView's
            // default scrolling.
            rcvData.setOnFlingListener(null);
            rcvData.setAdapter(adapter);
        } else {
            // With no articles, a placeholder request shows layoutPlace at wrap-content size;
            // otherwise the row is hidden and sized to zero.
            if (isPlaceHolder) {
                layoutPlace.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);
                ListRowSizer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                itemView.setVisibility(View.GONE);
                ListRowSizer.setSize(0, itemView, 0);
            }
        }
    }

    /**
     * Only a non-empty pushUrl opens anything. It starts NetnewWebViewActivity with TITLE, an
     * empty AUTH, LINK and TYPE_CHECK 1. A null or empty url starts nothing.
     */
    public void openServiceScreen(Activity activity, int actionType, String pushUrl, String title) {
        Intent intent;
        intent = new Intent();
        intent.putExtra("action_type", actionType);
        intent.putExtra("push_url", pushUrl);
        if (pushUrl != null && !pushUrl.isEmpty()) {
            NewsModel newsModel = new NewsModel();
            newsModel.setUrl(pushUrl);
            newsModel.setTitleActionBar(title);
            intent = new Intent(activity, NetnewWebViewActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("AUTH", "");
            intent.putExtra("LINK", pushUrl);
            intent.putExtra("TYPE_CHECK", 1);
            activity.startActivity(intent);
        }
    }

    /**
     * These overloads run the same lookups against a window's decor view, so the ids are searched
     * in the whole window rather than in a row.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}
