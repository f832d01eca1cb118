/*
 * Defers one of three static MyClipHomeFragment calls that take the fragment and two strings,
 * chosen by action: 0 switchTabWithParam, 1 callSwitchTabGT, and any other value clickLive.
 */
package com.quarefen.myviettel.myclip.myclip_home;

public final class MyClipHomeTwoStringRunnable implements Runnable {
    public final int action;
    public final MyClipHomeFragment fragment;
    public final String first;
    public final String second;

    public MyClipHomeTwoStringRunnable(MyClipHomeFragment myClipHomeFragment, String str, String str2, int i) {
        this.action = i;
        this.fragment = myClipHomeFragment;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void run() {
        // The strings are passed in constructor order, first then second.
        switch (action) {
            case 0:
                MyClipHomeFragment.switchTabWithParam(fragment, first, second);
                return;
            case 1:
                MyClipHomeFragment.callSwitchTabGT(fragment, first, second);
                return;
            default:
                MyClipHomeFragment.clickLive(fragment, first, second);
                return;
        }
    }
}
