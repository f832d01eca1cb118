/*
 * Forwards a view click to one of two static handlers on BlockPackageForUVh, passing the DIYData
 * and activity captured at construction.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.view.View;

import com.quarefen.myviettel.model.diy.DIYData;

public final class OnDiyItemClickListener
        implements View.OnClickListener {
    public final int kind;
    public final DIYData diyData;
    public final Activity activity;

    public OnDiyItemClickListener(DIYData dIYData, Activity activity, int kind) {
        this.kind = kind;
        this.diyData = dIYData;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onDiyPackageClick. Any other kind calls openCustomPackageScreen. Both
        // receive the clicked view along with the stored data and activity.
        switch (this.kind) {
            case 0:
                BlockPackageForUVh.onDiyPackageClick(this.diyData, this.activity, view);
                break;
            default:
                BlockPackageForUVh.openCustomPackageScreen(this.diyData, this.activity, view);
                break;
        }
    }
}
