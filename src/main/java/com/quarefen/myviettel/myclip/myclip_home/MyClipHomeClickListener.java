package com.quarefen.myviettel.myclip.myclip_home;

import android.view.View;

// Forwards a click to the fragment handler selected by the action index.
public final class MyClipHomeClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 19 each select a handler. Any other value, including a negative one, closes the
     * detail view.
     */
    public final int action;
    public final MyClipHomeFragment fragment;

    /**
     * Keeps the fragment reference for as long as the listener lives.
     */
    public MyClipHomeClickListener(MyClipHomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The codes are the views MyClipHomeFragment gives them to: 0 detail back, 1 search, 2 detail
        // search, 3 film settings, 4 login, 5 register, 6-11 fullscreen and film volume buttons, 12
        // previous, 13 description more, 14 next, 15-18 video volume buttons, 19 back, others the
        // detail close button. Callers pass the raw number, so renumbering changes what they do.
        switch (action) {
            case 0:
                fragment.onCloseDetailToNoiBat(view);
                return;
            case 1:
                fragment.onSearchClick(view);
                return;
            case 2:
                fragment.onSearchTabClick(view);
                return;
            case 3:
                fragment.onPhimSettingClick(view);
                return;
            case 4:
                fragment.onLoginClick(view);
                return;
            case 5:
                fragment.onRegisterClick(view);
                return;
            case 6:
                fragment.onFullscreenClick(view);
                return;
            case 7:
                fragment.onVolumeClick5(view);
                return;
            case 8:
                fragment.onVolumeClick6(view);
                return;
            case 9:
                fragment.onFullscreenClick2(view);
                return;
            case 10:
                fragment.onFullscreenClick3(view);
                return;
            case 11:
                fragment.onSetupPlayerFullscreenClick(view);
                return;
            case 12:
                fragment.onNextVideoClick(view);
                return;
            case 13:
                fragment.toggleDescription(view);
                return;
            case 14:
                fragment.onPrevVideoClick(view);
                return;
            case 15:
                fragment.onVolumeClick(view);
                return;
            case 16:
                fragment.onVolumeClick2(view);
                return;
            case 17:
                fragment.onVolumeClick3(view);
                return;
            case 18:
                fragment.onVolumeClick4(view);
                return;
            case 19:
                fragment.onBackClick(view);
                return;
            default:
                fragment.onCloseDetailClick(view);
                return;
        }
    }
}
