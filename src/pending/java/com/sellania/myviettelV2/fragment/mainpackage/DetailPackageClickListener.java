/*
 * View click listener bound to one DetailPackageNewActivity. Type 0 routes to handleActionClick, 1
 * to handleDetailClick, and any other value to handleCloseClick, each receiving the activity and
 * the clicked view.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.view.View;

/** Routes DetailPackageNewActivity view clicks by {@code type}. */
public final class DetailPackageClickListener implements View.OnClickListener {
    public final DetailPackageNewActivity activity;
    /**
     * Fixed at construction. Every value other than 0 and 1 reaches handleCloseClick.
     */
    public final int type;

    public DetailPackageClickListener(DetailPackageNewActivity detailPackageNewActivity, int type) {
        this.type = type;
        this.activity = detailPackageNewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DetailPackageNewActivity.handleActionClick(this.activity, view);
                return;
            case 1:
                DetailPackageNewActivity.handleDetailClick(this.activity, view);
                return;
            default:
                DetailPackageNewActivity.handleCloseClick(this.activity, view);
                return;
        }
    }
}
