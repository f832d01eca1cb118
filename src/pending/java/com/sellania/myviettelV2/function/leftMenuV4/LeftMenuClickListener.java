package com.sellania.myviettelV2.function.leftMenuV4;

import android.view.View;

// Routes a view click to one of the left menu handlers, selected by type.
public final class LeftMenuClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentLeftMenuV4 fragment;

    public LeftMenuClickListener(FragmentLeftMenuV4 fragmentLeftMenuV4, int i) {
        this.type = i;
        this.fragment = fragmentLeftMenuV4;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 goes to the language handler; any other value goes to the account handler.
        switch (this.type) {
            case 0:
                FragmentLeftMenuV4.onLangChangeClick(this.fragment, view);
                return;
            default:
                FragmentLeftMenuV4.onLeftMenuAccountClick(this.fragment, view);
                return;
        }
    }
}
