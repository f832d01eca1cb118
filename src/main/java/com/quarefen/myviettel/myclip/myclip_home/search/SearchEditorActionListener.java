/*
 * Forwards an editor action to one of three search fragments, chosen by a fixed code. It returns
 * that handler's result, which tells the framework whether the action was consumed.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int action;
    public final Fragment fragment;

    public SearchEditorActionListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (action) {
            case 0:
                return ((SearchDataFilmFragment) fragment).onSearchEditorAction(textView, i, keyEvent);
            case 1:
                return ((SearchDataFragment) fragment).onEditorAction(textView, i, keyEvent);
            // Code 2 and any unmatched code cast the fragment to SearchDataFragmentV2.
            default:
                return ((SearchDataFragmentV2) fragment).onSearchEditorAction(textView, i, keyEvent);
        }
    }
}
