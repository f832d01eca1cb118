/*
 * ViewSwitcher factory that builds each child view from the stored context through a
 * FragmentPackage static builder chosen by type. The fragment instance itself is not needed.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

/** Creates the switcher view selected by {@code type}. */
public final class FragmentPackageViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;
    public final int type;

    public FragmentPackageViewFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final View makeView() {
        // ViewSwitcher calls makeView once per child it creates. Types 0 and 1 pick their
        // builders; every other type builds the text search view.
        switch (this.type) {
            case 0:
                return FragmentPackage.createTooltipView(this.context);
            case 1:
                return FragmentPackage.callStartTooltipLoop(this.context);
            default:
                return FragmentPackage.createTextSearchView(this.context);
        }
    }
}
