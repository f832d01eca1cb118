/*
 * Forwards a click to an ItemFieldValueAdapter: code 0 calls the icon handler, and every other
 * code, negative ones included, calls the value handler.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.view.View;

public final class FieldValueClickListener implements View.OnClickListener {
    public final ItemFieldValueAdapter adapter;
    public final int type;

    public FieldValueClickListener(ItemFieldValueAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                adapter.handleIconClick(view);
                break;
            // Any code other than 0 lands here, so only 0 tells the two handlers apart.
            default:
                adapter.handleValueClick(view);
                break;
        }
    }
}
