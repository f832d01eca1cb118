/*
 * Dispatches clicks to static handlers on MVInputInformationFragment, picking the handler from the
 * action index fixed at construction.
 */
package com.quarefen.myviettel.doi_esim.inputinformation;

import android.app.Dialog;
import android.view.View;

// Routes view clicks to the fragment (or a dialog) depending on the action index.
public final class InputInfoViewClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The field is typed as View.OnCreateContextMenuListener so it can hold either a fragment or a
     * Dialog. Actions 0 to 2 cast it to MVInputInformationFragment and any other action casts it
     * to Dialog, so a target that does not match its action throws ClassCastException on click.
     */
    public final View.OnCreateContextMenuListener target;

    public InputInfoViewClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MVInputInformationFragment.onFirstViewClicked((MVInputInformationFragment) this.target, view);
                return;
            case 1:
                MVInputInformationFragment.onSecondViewClicked((MVInputInformationFragment) this.target, view);
                return;
            case 2:
                MVInputInformationFragment.onThirdViewClicked((MVInputInformationFragment) this.target, view);
                return;
            default:
                MVInputInformationFragment.onDialogViewClicked((Dialog) this.target, view);
                return;
        }
    }
}
