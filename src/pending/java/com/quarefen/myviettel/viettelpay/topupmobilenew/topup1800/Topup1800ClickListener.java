/*
 * A single click listener class shared by several views: the action fixed at construction picks
 * which static Topup1800Fragment handler receives the fragment and the clicked view.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import android.view.View;

public final class Topup1800ClickListener implements View.OnClickListener {
    public final int action;
    public final Topup1800Fragment fragment;

    public Topup1800ClickListener(Topup1800Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Actions 0 through 4 each have their own handler; any other value, negative ones
        // included, falls to onDefaultViewClick.
        switch (action) {
            case 0:
                Topup1800Fragment.onFirstViewClick(fragment, v);
                break;
            case 1:
                Topup1800Fragment.onSecondViewClick(fragment, v);
                break;
            case 2:
                Topup1800Fragment.onThirdViewClick(fragment, v);
                break;
            case 3:
                Topup1800Fragment.onFourthViewClick(fragment, v);
                break;
            case 4:
                Topup1800Fragment.onFifthViewClick(fragment, v);
                break;
            default:
                Topup1800Fragment.onDefaultViewClick(fragment, v);
                break;
        }
    }
}
