package com.quarefen.myviettel.myclip.myclip_home.search;

import android.view.View;

/**
 * Routes clicks for SearchDataFilmFragment by an action code fixed where each listener is created.
 * Renumbering a case changes which handler every existing listener reaches.
 */
public final class FilmFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final SearchDataFilmFragment filmFragment;

    public FilmFragmentClickListener(SearchDataFilmFragment searchDataFilmFragment, int i) {
        this.action = i;
        this.filmFragment = searchDataFilmFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SearchDataFilmFragment.onItemClickFunctionFirst(filmFragment, view);
                return;
            case 1:
                SearchDataFilmFragment.clearSearchTextClick(filmFragment, view);
                return;
            case 2:
                SearchDataFilmFragment.handleItemClick(filmFragment, view);
                return;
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
                SearchDataFilmFragment.toggleDescriptionClick(filmFragment, view);
                return;
            case 7:
                filmFragment.onFullscreenClick(view);
                return;
            case 8:
                SearchDataFilmFragment.volumeOnOffClick(filmFragment, view);
                return;
            case 9:
                SearchDataFilmFragment.onSetupPlayerFirstClick(filmFragment, view);
                return;
            // Any code outside 0 to 9, negatives included, lands here.
            default:
                SearchDataFilmFragment.onSetupPlayerSecondClick(filmFragment, view);
                return;
        }
    }
}
