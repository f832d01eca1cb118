/*
 * Dispatches a click by action code: 0 calls checkTick on the fragment as an MVPolicyDialog, and
 * any other code forwards the view to it as a SortDataNewDialog, so the fragment passed must match
 * the code or the cast throws.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final DialogFragment fragment;

    public DialogClickListener(DialogFragment dialogFragment, int action) {
        this.action = action;
        this.fragment = dialogFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((MVPolicyDialog) this.fragment).checkTick();
                return;
            default:
                ((SortDataNewDialog) this.fragment).onClick(view);
                return;
        }
    }
}
