package com.quarefen.myviettel.myclip.video;

import android.widget.CompoundButton;

/**
 * Forwards auto-play toggles to the fragment. Every kind reaches the same handler, as the
 * fragment's three auto-play listeners do. Button and state pass through unchanged.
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
                this.fragment.onAutoPlayToggled(button, isChecked);
                break;
            case 1:
                this.fragment.onAutoPlayToggled(button, isChecked);
                break;
            default:
                this.fragment.onAutoPlayToggled(button, isChecked);
        }
    }
}
