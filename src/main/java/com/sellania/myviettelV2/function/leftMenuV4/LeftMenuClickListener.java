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
        // Only type 0 goes to the update-app handler; any other value goes to the account list back handler.
        switch (this.type) {
            case 0:
                this.fragment.onUpdateAppClick(view);
                return;
            default:
                this.fragment.onListAccountBackClick(view);
                return;
        }
    }
}
