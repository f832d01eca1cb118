package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc;

import android.view.View;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.sellania.myviettelV2.view.CustomSeekBar;

/**
 * Shared listener for the buy buttons and the price seek bar. For buttons, action picks the route:
 * 0 store from dialog, 1 home AI, 2 staff, 3 store default, and any other value home online.
 */
public final class ChonGoiCuocButtonListener implements InterfaceContract.Button, CustomSeekBar.SeekbarChangedListener {
    public final int action;
    public final ChonGoiCuocFragment fragment;

    public ChonGoiCuocButtonListener(ChonGoiCuocFragment fragment, int actionId) {
        this.action = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int i) {
        switch (this.action) {
            case 0:
                ChonGoiCuocFragment.buySimAtStoreFromDialog(this.fragment, i);
                return;
            case 1:
                ChonGoiCuocFragment.buySimAtHomeAi(this.fragment, i);
                return;
            case 2:
                ChonGoiCuocFragment.buySimByStaff(this.fragment, i);
                return;
            case 3:
                ChonGoiCuocFragment.buySimAtStoreDefault(this.fragment, i);
                return;
            default:
                ChonGoiCuocFragment.buySimAtHomeOnline(this.fragment, i);
                return;
        }
    }

    @Override
    public void onSeekbarChanged(View view, int i) {
        // Ignores action, so every instance forwards seek bar changes to onPriceSeekbarChanged.
        ChonGoiCuocFragment.onPriceSeekbarChanged(this.fragment, view, i);
    }
}
