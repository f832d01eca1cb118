/*
 * Routes focus changes to one of two fragment handlers, chosen by an action index fixed at
 * construction: 0 goes to onSeekBarFocusChanged and every other value goes to
 * onEditPointFocusChanged.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay;

import android.view.View;

// Forwards focus changes to the fragment handler selected by the action index.
public final class MorePlayFocusListener
implements View.OnFocusChangeListener {
    public final int action;
    public final MorePlayGameFragment fragment;

    public MorePlayFocusListener(MorePlayGameFragment morePlayGameFragment, int action) {
        this.action = action;
        this.fragment = morePlayGameFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.action) {
            case 0: {
                this.fragment.onSeekBarFocusChanged(view, hasFocus);
                return;
            }
            // Catches every index other than 0, so an unexpected index still reaches the
            // edit-point handler instead of being dropped.
            default: {
                this.fragment.onEditPointFocusChanged(view, hasFocus);
                return;
            }
        }
    }
}
