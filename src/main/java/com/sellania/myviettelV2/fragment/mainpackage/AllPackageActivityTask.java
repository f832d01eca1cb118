/*
 * Runnable that calls exactly one AllPackageActivity method when run, chosen by the type fixed at
 * construction: 0 finishes the activity, 1 fills the USSD upgrade tab, and anything else tracks
 * the package view.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

/** Runs the AllPackageActivity action selected by {@code type}. */
public final class AllPackageActivityTask implements Runnable {
    public final int type;
    public final AllPackageActivity activity;

    public AllPackageActivityTask(AllPackageActivity allPackageActivity, int type) {
        this.type = type;
        this.activity = allPackageActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.activity.finishActivity();
                return;
            case 1:
                this.activity.setDataTabUssdUpgrade();
                return;
            // Every type other than 0 and 1, negatives included, ends up here.
            default:
                this.activity.trackViewPackage();
                return;
        }
    }
}
