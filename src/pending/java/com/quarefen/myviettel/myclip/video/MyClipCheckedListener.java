package com.quarefen.myviettel.myclip.video;

import android.widget.CompoundButton;

/**
 * Forwards auto-play toggles to the fragment. kind 0 and 1 each pick a handler; every other value
 * goes to onDetailAutoPlayToggled. Button and state pass through unchanged.
 */
public final class MyClipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MyClipVideoFragment fragment;

    public MyClipCheckedListener(MyClipVideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                MyClipVideoFragment.onSearchAutoPlayToggled(this.fragment, button, isChecked);
                break;
            case 1:
                MyClipVideoFragment.onInitAutoPlayToggled(this.fragment, button, isChecked);
                break;
            default:
                MyClipVideoFragment.onDetailAutoPlayToggled(this.fragment, button, isChecked);
        }
    }
}
