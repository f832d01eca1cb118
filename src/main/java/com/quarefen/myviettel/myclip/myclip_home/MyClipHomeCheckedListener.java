package com.quarefen.myviettel.myclip.myclip_home;

import android.widget.CompoundButton;

/**
 * Routes a checked-state change to one of four fragment handlers chosen by action. The button and
 * its new state are passed on unchanged.
 */
public final class MyClipHomeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final MyClipHomeFragment fragment;

    public MyClipHomeCheckedListener(MyClipHomeFragment myClipHomeFragment, int i) {
        this.action = i;
        this.fragment = myClipHomeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each value is one of the fragment's auto-play check boxes; every other value goes to
        // onAutoPlayToggle4. All of them store the same auto-play setting.
        switch (this.action) {
            case 0:
                fragment.onAutoPlayToggle(compoundButton, z);
                return;
            case 1:
                fragment.onAutoPlayToggle2(compoundButton, z);
                return;
            case 2:
                fragment.onAutoPlayToggle3(compoundButton, z);
                return;
            default:
                fragment.onAutoPlayToggle4(compoundButton, z);
                return;
        }
    }
}
