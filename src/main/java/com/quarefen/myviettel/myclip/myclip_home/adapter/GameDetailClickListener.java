/*
 * Sends a click on a game item to GameDetailAdapter with the stored GameModel and the clicked
 * view. A mode fixed at construction chooses between the play handler and the large-item handler.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.view.View;

import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;

public final class GameDetailClickListener implements View.OnClickListener {

    public final int mode;
    public final GameDetailAdapter adapter;
    public final ListGameByCate.GameModel model;

    public GameDetailClickListener(GameDetailAdapter gameDetailAdapter, ListGameByCate.GameModel gameModel, int out) {
        this.mode = out;
        this.adapter = gameDetailAdapter;
        this.model = gameModel;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls handlePlayGameClick; any other value falls to handleGameLargeClick, so a
        // mismatched mode silently reaches the large-item handler.
        switch (mode) {
            case 0:
                ListGameByCate.GameModel gameModel = this.model;
                adapter.handlePlayGameClick(gameModel, view);
                return;
            default:
                ListGameByCate.GameModel gameModel2 = this.model;
                adapter.handleGameLargeClick(gameModel2, view);
                return;
        }
    }
}
