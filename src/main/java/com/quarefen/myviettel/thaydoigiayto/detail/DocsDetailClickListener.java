/*
 * Routes a click to one of two DocsDetailFragment handlers, chosen by a fixed action code.
 */
package com.quarefen.myviettel.thaydoigiayto.detail;

import android.view.View;

public final class DocsDetailClickListener implements View.OnClickListener {
    public final int action;
    public final DocsDetailFragment fragment;

    public DocsDetailClickListener(DocsDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes back; any other value, such as 1, shows the cancel dialog.
        switch (action) {
            case 0:
                DocsDetailFragment.handleBackClick(fragment, view);
                return;
            default:
                DocsDetailFragment.handleCancelClick(fragment, view);
                return;
        }
    }
}
