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
        // 0 is live top, 1 is switch and 2 is toggle. Every other value goes to
        // onOptionCheckedChanged.
        switch (this.action) {
            case 0:
                MyClipHomeFragment.onLiveTopCheckedChanged(fragment, compoundButton, z);
                return;
            case 1:
                MyClipHomeFragment.onSwitchCheckedChanged(fragment, compoundButton, z);
                return;
            case 2:
                MyClipHomeFragment.onToggleCheckedChanged(fragment, compoundButton, z);
                return;
            default:
                MyClipHomeFragment.onOptionCheckedChanged(fragment, compoundButton, z);
                return;
        }
    }
}
