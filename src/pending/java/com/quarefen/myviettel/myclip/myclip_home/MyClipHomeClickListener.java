package com.quarefen.myviettel.myclip.myclip_home;

import android.view.View;

// Forwards a click to the fragment handler selected by the action index.
public final class MyClipHomeClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 19 each select a handler. Any other value, including a negative one, runs
     * clickRetry.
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
        // 0-3 are search, back, notification and account. 4-14 are the tabs from Home to Comedy in
        // the order shown. 15-19 are more menu, share, like, comment and follow. Callers pass the
        // raw number, so renumbering changes what existing listeners do.
        switch (action) {
            case 0:
                MyClipHomeFragment.clickSearch(fragment, view);
                return;
            case 1:
                MyClipHomeFragment.clickBack(fragment, view);
                return;
            case 2:
                MyClipHomeFragment.clickNotification(fragment, view);
                return;
            case 3:
                MyClipHomeFragment.clickAccount(fragment, view);
                return;
            case 4:
                MyClipHomeFragment.clickTabHome(fragment, view);
                return;
            case 5:
                MyClipHomeFragment.clickTabVideo(fragment, view);
                return;
            case 6:
                MyClipHomeFragment.clickTabFilm(fragment, view);
                return;
            case 7:
                MyClipHomeFragment.clickTabLive(fragment, view);
                return;
            case 8:
                MyClipHomeFragment.clickTabGame(fragment, view);
                return;
            case 9:
                MyClipHomeFragment.clickTabMusic(fragment, view);
                return;
            case 10:
                MyClipHomeFragment.clickTabTv360(fragment, view);
                return;
            case 11:
                MyClipHomeFragment.clickTabKids(fragment, view);
                return;
            case 12:
                MyClipHomeFragment.clickTabSport(fragment, view);
                return;
            case 13:
                MyClipHomeFragment.clickTabNews(fragment, view);
                return;
            case 14:
                MyClipHomeFragment.clickTabComedy(fragment, view);
                return;
            case 15:
                MyClipHomeFragment.clickMoreMenu(fragment, view);
                return;
            case 16:
                MyClipHomeFragment.clickShare(fragment, view);
                return;
            case 17:
                MyClipHomeFragment.clickLike(fragment, view);
                return;
            case 18:
                MyClipHomeFragment.clickComment(fragment, view);
                return;
            case 19:
                MyClipHomeFragment.clickFollow(fragment, view);
                return;
            default:
                MyClipHomeFragment.clickRetry(fragment, view);
                return;
        }
    }
}
