/*
 * Defers one of two static calls until it is run. Both arguments are held as plain objects and
 * cast only at that point: action 0 passes two strings to
 * MyClipHomeFragment.dispatchTabSwitchPair, and any other action passes an item fragment and a
 * BlockHotData to clickTv360.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

public final class MyClipHomeDispatchRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public MyClipHomeDispatchRunnable(int i, Object first, Object second) {
        this.action = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                MyClipHomeFragment.dispatchTabSwitchPair((String) first, (String) second);
                return;
            default:
                MyClipHomeItemFragment.clickTv360((MyClipHomeItemFragment) first, (BlockHotData) second);
                return;
        }
    }
}
