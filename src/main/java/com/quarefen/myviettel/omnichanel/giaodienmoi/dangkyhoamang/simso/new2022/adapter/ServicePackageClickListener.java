/*
 * Click listener that binds one ServicePackage to a ServiceDataAdapter.ViewHolder and, on click,
 * passes the item and the clicked view to the holder, either to toggle its selection or to report
 * its detail.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.view.View;

import com.quarefen.myviettel.model.ServicePackage;

public final class ServicePackageClickListener implements View.OnClickListener {
    public final int mode;
    public final ServicePackage servicePackage;
    public final ServiceDataAdapter.ViewHolder holder;

    public ServicePackageClickListener(ServiceDataAdapter.ViewHolder viewHolder, ServicePackage servicePackage, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
        this.servicePackage = servicePackage;
    }

    public final void onClick(View view) {
        // Only mode 0 toggles selection; any other mode value goes to notifyDetail.
        switch (this.mode) {
            case 0:
                this.holder.toggleSelection(
                        this.servicePackage,
                        view);
                return;
            default:
                this.holder.notifyDetail(this.servicePackage, view);
                return;
        }
    }
}
