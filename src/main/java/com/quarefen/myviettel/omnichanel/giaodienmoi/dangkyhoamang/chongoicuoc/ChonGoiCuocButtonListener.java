/*
 * Routes dialog button clicks and seek bar changes to ChonGoiCuocFragment. The action id chosen at
 * construction picks which buy handler a click calls. Several instances can share one fragment,
 * each with its own action.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc;

import android.view.View;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.sellania.myviettelV2.view.CustomSeekBar;

public final class ChonGoiCuocButtonListener implements InterfaceContract.Button, CustomSeekBar.SeekbarChangedListener {
    public final int action;
    public final ChonGoiCuocFragment fragment;

    public ChonGoiCuocButtonListener(ChonGoiCuocFragment fragment, int actionId) {
        this.action = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int i) {
        // Action 0 buys at store from the dialog, 1 buys at home via handleBuyAtHomeAi, 2 buys
        // through staff, and 3 buys at store by default. Any other value, such as 4 or -1, falls
        // to handleBuyAtHome. The clicked index i is not consulted.
        switch (this.action) {
            case 0:
                this.fragment.handleBuyAtStoreFromDialog();
                return;
            case 1:
                this.fragment.handleBuyAtHomeAi();
                return;
            case 2:
                this.fragment.handleBuyByStaff();
                return;
            case 3:
                this.fragment.handleBuyAtStoreDefault();
                return;
            default:
                this.fragment.handleBuyAtHome();
                return;
        }
    }

    @Override
    public void onSeekbarChanged(View view, int i) {
        // Ignores action, so every instance forwards seek bar changes to applyPriceChange.
        this.fragment.applyPriceChange(view, i);
    }
}
