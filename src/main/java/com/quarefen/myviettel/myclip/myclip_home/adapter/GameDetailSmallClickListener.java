/*
 * Forwards a click on a small game item to GameDetailSmallAdapter together with its GameModel and
 * the clicked view. The int passed last to the constructor becomes the mode that picks between the
 * play-now handler and the item handler on every click.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.view.View;

import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;

public final class GameDetailSmallClickListener implements View.OnClickListener {

    public final int mode;
    public final ListGameByCate.GameModel model;
    public final GameDetailSmallAdapter adapter;

    public GameDetailSmallClickListener(GameDetailSmallAdapter gameDetailSmallAdapter, ListGameByCate.GameModel gameModel, int out) {
        this.mode = out;
        this.adapter = gameDetailSmallAdapter;
        this.model = gameModel;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 means play now; all other values reach handleGameSmallClick.
        switch (mode) {
            case 0:
                ListGameByCate.GameModel gameModel = this.model;
                adapter.handlePlayNowClick(gameModel, view);
                return;
            default:
                ListGameByCate.GameModel gameModel2 = this.model;
                adapter.handleGameSmallClick(gameModel2, view);
                return;
        }
    }
}
