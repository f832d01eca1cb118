/*
 * Forwards each click to one of two static handlers on ChangeSimOptionsFragment, passing the
 * stored fragment and the clicked view, with the handler chosen by the type given at construction.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import android.view.View;

public final class ChangeSimClickListener implements View.OnClickListener {
    public final int type;
    public final ChangeSimOptionsFragment fragment;

    public ChangeSimClickListener(ChangeSimOptionsFragment changeSimOptionsFragment, int type) {
        this.type = type;
        this.fragment = changeSimOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 selects the fail-dialog handler; any other value, not only 1, falls to
        // handleViewClick.
        switch (type) {
            case 0:
                ChangeSimOptionsFragment.dismissFailDialogOnClick(this.fragment, view);
                return;
            default:
                ChangeSimOptionsFragment.handleViewClick(this.fragment, view);
                return;
        }
    }
}
