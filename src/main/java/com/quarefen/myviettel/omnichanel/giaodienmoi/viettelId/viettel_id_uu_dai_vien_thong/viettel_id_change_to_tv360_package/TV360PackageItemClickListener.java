/*
 * Click listener for one package row that forwards the tapped package, its position and the
 * clicked view to one of two static handlers on TV360ItemPackageAdapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package;

import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfo;

public final class TV360PackageItemClickListener implements View.OnClickListener {
    public final int action;
    public final TV360ItemPackageAdapter adapter;
    public final GetChangePointInfo.Packages item;
    /**
     * Fixed at construction, so the position passed on is the one the row had when this listener
     * was created.
     */
    public final int position;

    public TV360PackageItemClickListener(TV360ItemPackageAdapter tV360ItemPackageAdapter, GetChangePointInfo.Packages packages, int i, int i2) {
        this.action = i2;
        this.adapter = tV360ItemPackageAdapter;
        this.item = packages;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 routes to onPackageClick, and any other value routes to
        // onPackageSecondaryClick.
        switch (this.action) {
            case 0:
                TV360ItemPackageAdapter.onPackageClick(this.adapter, this.item, this.position, view);
                return;
            default:
                TV360ItemPackageAdapter.onPackageSecondaryClick(this.adapter, this.item, this.position, view);
                return;
        }
    }
}
