/*
 * Maps each emitted Long to a playback position from one of three fragments, chosen by the code
 * fixed at construction, as an RxJava Function.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Function;

public final class SearchResultMapper implements Function {
    public final int action;
    public final Fragment fragment;

    public SearchResultMapper(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    /**
     * The input must be a Long and the fragment must match the code, or the casts throw
     * ClassCastException.
     */
    public final Object apply(Object obj) throws Exception {
        switch (action) {
            case 0:
                return ((SearchDataFilmFragment) fragment).onPlayerPosition((Long) obj);
            case 1:
                return ((SearchDataFragment) fragment).currentPositionOf((Long) obj);
            default:
                return ((SearchDataFragmentV2) fragment).currentPlaybackPosition((Long) obj);
        }
    }
}
