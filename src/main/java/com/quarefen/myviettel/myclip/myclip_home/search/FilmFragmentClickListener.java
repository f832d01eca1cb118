/*
 * Routes every click on a SearchDataFilmFragment view to one handler on that fragment, picked by
 * the code stored with the listener, so one class serves many buttons.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

import android.view.View;

public final class FilmFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so renumbering or reordering the cases below rewires buttons without
     * any compile error.
     */
    public final int action;
    public final SearchDataFilmFragment filmFragment;

    public FilmFragmentClickListener(SearchDataFilmFragment searchDataFilmFragment, int i) {
        this.action = i;
        this.filmFragment = searchDataFilmFragment;
    }

    @Override
    public final void onClick(View view) {
        // The film search sets 0 on back, 1 on clear text, 2 on delete history, 3 on the detail
        // search, 4, 5, 8 and 9 on the volume buttons, 6 on the description "more", 7 and 10 on
        // the fullscreen buttons.
        switch (this.action) {
            case 0:
                filmFragment.onBackClick(view);
                return;
            case 1:
                filmFragment.onClearTextSearchClick(view);
                return;
            case 2:
                filmFragment.onDeleteHistoryClick(view);
                return;
            // Unlike the other codes, this one goes through a static helper that takes the
            // fragment as its first argument.
            case 3:
                SearchDataFilmFragment.onItemClickFunctionSecond(filmFragment, view);
                return;
            case 4:
                filmFragment.onVolumeButtonClick(view);
                return;
            case 5:
                filmFragment.onVolumeHintClick(view);
                return;
            case 6:
                filmFragment.onDescriptionToggleClick(view);
                return;
            case 7:
                filmFragment.onFullscreenClick(view);
                return;
            case 8:
                filmFragment.onVolumeOnOffButtonClick(view);
                return;
            case 9:
                filmFragment.onPlayerVolumeClick(view);
                return;
            // Reached by code 10 and by any code outside 0 to 9, so an unknown code still
            // minimizes fullscreen instead of failing.
            default:
                filmFragment.onFullscreenMinimizeClick(view);
                return;
        }
    }
}
