/*
 * Shows a game block with a title, a "see all" action, one tab per category and a horizontal list
 * of games. bindData builds the tabs from the data and installs a listener. On each tab switch,
 * that listener passes the chosen category's content to getGameByCategory, which refills the list
 * owned by the shared adapter and refreshes it. The holder keeps no list of its own: gameModelList
 * is the adapter's list. Until some bind has supplied an adapter, getGameByCategory does nothing.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameByCateAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;

import java.util.List;
import java.util.Objects;

public class GameHotViewHolder extends RecyclerView.ViewHolder {
    TextView tv_title_game;
    TextView tv_all_game;
    TabLayout tab_category;
    RelativeLayout rl_block_game;
    RecyclerView rv_list_game_by_category;

    /**
     * This is the same list object that the adapter returns from getGameModelList, so clearing and
     * filling it here changes what the adapter shows. It stays null until an adapter is bound.
     */
    private List<ListGameByCate.GameModel> gameModelList;
    private GameByCateAdapter gameByCateAdapter;
    /**
     * Kept so that a rebind can remove the previous listener before adding a new one; otherwise
     * listeners bound to earlier data would keep firing on tab changes.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    public GameHotViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
        // The layout manager and item decoration are set in the constructor, which runs once per
        // holder, while bindData runs on every rebind.
        rv_list_game_by_category.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_list_game_by_category.addItemDecoration(new HorizontalItemDecorationNew(Converter.
                dpToPx(rv_list_game_by_category.getContext(), 16), 0));

    }

    private void getGameByCategory(List<ListGameByCate.Content> contentList) {
        // With no adapter there is no list to fill, so the whole refill is skipped, including the
        // scroll reset.
        if (gameModelList == null) return;
        gameModelList.clear();
        // Flattens every Content of the category into one list in order, skipping entries whose
        // inner list is null or empty; for example, contents holding 2, 0 and 3 games give 5
        // games.
        if (contentList != null && contentList.size() > 0) {
            for (ListGameByCate.Content content : contentList) {
                if (content.getContent() != null && content.getContent().size() > 0) {
                    gameModelList.addAll(content.getContent());
                }
            }
        }
        // Returns to the first game so a new category does not open at the previous scroll offset;
        // requireNonNull would throw without a layout manager, which the constructor always sets.
        Objects.requireNonNull(rv_list_game_by_category.getLayoutManager()).scrollToPosition(0);
        if (gameByCateAdapter != null) {
            gameByCateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called on each bind. listGameByCate.getData() holds the categories, and listener is attached
     * to the "see all" text.
     */
    public void bindData(ListGameByCate listGameByCate, GameByCateAdapter gameByCateAdapter, View.OnClickListener listener) {
        // With no categories the row is hidden and sized 0 by 0, so it takes no room in the parent
        // list.
        if (listGameByCate == null || listGameByCate.getData() == null || listGameByCate.getData().isEmpty()) {
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            tv_title_game.setText(listGameByCate.getConfigBlock().getDisplayConfig().getTitle());
            itemView.setVisibility(View.VISIBLE);
            // Restores the visible, wrap-content state, because a recycled holder may have been
            // collapsed by an earlier empty bind.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            tv_all_game.setOnClickListener(listener);
            this.gameByCateAdapter = gameByCateAdapter;
            if (gameByCateAdapter != null) {
                // Adopts the adapter's own list, so getGameByCategory writes straight into it.
                gameModelList = gameByCateAdapter.getGameModelList();
                rv_list_game_by_category.setAdapter(gameByCateAdapter);
            }

            // The old listener is removed before the tabs are rebuilt, so tab changes during the
            // rebuild do not trigger reloads with the previous data.
            if (tabSelectedListener != null) {
                tab_category.removeOnTabSelectedListener(tabSelectedListener);
            }
            tab_category.removeAllTabs();
            for (int i = 0; i < listGameByCate.getData().size(); i++) {
                TabLayout.Tab tab = tab_category.newTab();
                tab.setText(listGameByCate.getData().get(i).getName());
                tab_category.addTab(tab, i);
            }

            // The listener captures this bind's listGameByCate, so tab positions map only onto the
            // categories of the current data.
            tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab position i matches category i because the tabs were added in data order.
                    reloadGamesForCategory(GameHotViewHolder.this, listGameByCate.getData().get(tab.getPosition()).getContent());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            tab_category.addOnTabSelectedListener(tabSelectedListener);
            // Loads the first category directly: the listener was added after the tabs, so it sees
            // no initial selection; getData() is non-empty in this branch.
            getGameByCategory(listGameByCate.getData().get(0).getContent());
        }

    }

    /**
     * Static entry point used by the tab listener; it only forwards to the private refill.
     */
    public static void reloadGamesForCategory(GameHotViewHolder holder, List<ListGameByCate.Content> contentList) {
        holder.getGameByCategory(contentList);
    }


    public void bindViewsByRBKPlugin(View itemView){
        tv_title_game = itemView.findViewById(R.id.tv_title_game);
        // This id comes from the vietteldiscovery R class, while the other four come from
        // myviettel.
        tv_all_game = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_all_game);
        tab_category = itemView.findViewById(R.id.tab_category);
        rl_block_game = itemView.findViewById(R.id.rl_block_game);
        rv_list_game_by_category = itemView.findViewById(R.id.rv_list_game_by_category);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
