package com.quarefen.myviettel.myclip.featuregame.moreplay;

import android.view.View;

// Forwards clicks to the fragment handler selected by the action index.
public final class MorePlayClickListener
implements View.OnClickListener {
    public final int action;
    public final MorePlayGameFragment fragment;

    public MorePlayClickListener(MorePlayGameFragment morePlayGameFragment, int action) {
        this.action = action;
        this.fragment = morePlayGameFragment;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 3 each map to a fixed fragment handler, and any other value falls through
        // to onClick. Renumbering a case changes what existing listeners call.
        switch (this.action) {
            case 3: {
                this.fragment.onTurnInputClick(view);
                return;
            }
            case 2: {
                this.fragment.onChangePointClicked(view);
                return;
            }
            case 1: {
                this.fragment.hideProgressOnConfirm(view);
                return;
            }
            case 0: {
                this.fragment.hideProgressOnResponse(view);
                return;
            }
            default: {
                this.fragment.onClick(view);
                return;
            }
        }
    }
}
