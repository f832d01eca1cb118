/*
 * Defers one of five MyClipHomeFragment calls that each take the fragment and one string, chosen
 * by action: 0 switchTab, 1 processPermissionResult, 2 resetTabToDefault, 3 reloadTab, and any
 * other value clickUnFollow.
 */
package com.quarefen.myviettel.myclip.myclip_home;

public final class MyClipHomeStringRunnable implements Runnable {
    public final int action;
    public final MyClipHomeFragment fragment;
    public final String value;

    public MyClipHomeStringRunnable(MyClipHomeFragment myClipHomeFragment, String str, int i) {
        this.action = i;
        this.fragment = myClipHomeFragment;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Only this case calls an instance method; the others use static helpers that take
                // the fragment.
                fragment.switchTab(value);
                return;
            case 1:
                MyClipHomeFragment.processPermissionResult(fragment, value);
                return;
            case 2:
                MyClipHomeFragment.resetTabToDefault(fragment, value);
                return;
            case 3:
                MyClipHomeFragment.reloadTab(fragment, value);
                return;
            default:
                MyClipHomeFragment.clickUnFollow(fragment, value);
                return;
        }
    }
}
