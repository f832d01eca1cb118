/*
 * Routes a click on a settings row back to its BottomPlayerSettingFragment through the fragment's
 * static dispatch methods.
 */
package com.jalrolix.sdktv360.media;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

    public final int    clickId;
    public final BottomPlayerSettingFragment fragment;

    public SettingsClickListener(BottomPlayerSettingFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 runs quality handling; every other id, not only 1, cancels.
        switch (clickId) {
            case 0 -> BottomPlayerSettingFragment.dispatchQualityClick(fragment, view);
            default -> BottomPlayerSettingFragment.dispatchCancelClick(fragment, view);
        }
    }
}
