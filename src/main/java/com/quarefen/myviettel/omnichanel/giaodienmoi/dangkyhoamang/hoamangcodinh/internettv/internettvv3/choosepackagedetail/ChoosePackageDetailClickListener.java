/*
 * Serves two buttons of ChoosePackageDetailFragment with one listener class, choosing the action
 * by the clickType fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail;

import android.view.View;

public final class ChoosePackageDetailClickListener implements View.OnClickListener {
    public final int clickType;
    public final ChoosePackageDetailFragment fragment;

    public ChoosePackageDetailClickListener(ChoosePackageDetailFragment choosePackageDetailFragment, int i) {
        this.clickType = i;
        this.fragment = choosePackageDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                this.fragment.onBackClick(view);
                return;
            // Any value other than 0, not only 1, falls through to registration.
            default:
                this.fragment.onRegisterClick(view);
                return;
        }
    }
}
