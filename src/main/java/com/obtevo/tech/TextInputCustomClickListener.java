/*
 * Routes a click on a TextInputCustom to its clear, input-area or disabled-view handler, chosen by
 * the index fixed at construction.
 */
package com.obtevo.tech;

import android.view.View;

public final class TextInputCustomClickListener implements View.OnClickListener {

    public final int index;
    public final TextInputCustom custom;

    public TextInputCustomClickListener(TextInputCustom custom, int index) {
        this.index = index;
        this.custom = custom;
    }

    @Override
    public final void onClick(final View view) {
        // The return after case 0 and the breaks both end the method, so each index runs exactly
        // one handler; anything other than 0 or 1 reaches the disabled-view handler.
        switch (this.index) {
            case 0:
                TextInputCustom.handleClearClick(custom, view);
                return;
            case 1:
                TextInputCustom.handleInputAreaClick(custom, view);
                break;
            default:
                TextInputCustom.handleViewClickDisable(custom, view);
                break;
        }
    }
}
