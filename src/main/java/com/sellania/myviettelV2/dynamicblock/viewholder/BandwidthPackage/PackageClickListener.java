/*
 * Routes a tap on a bandwidth package to the owning view holder. The int chosen at construction
 * picks the handler. The holder, the package and the tapped view are passed through unchanged.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.BandwidthPackage;

import android.view.View;

import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockBandWidthPackageResult;

public final class PackageClickListener implements View.OnClickListener {
    public final int position;
    public final BandWidthPackageHolder.ItemBandViewAdapter.ViewHolder viewHolder;
    public final BlockBandWidthPackageResult.BlockBandWidthPackage blockPackage;

    public PackageClickListener(BandWidthPackageHolder.ItemBandViewAdapter.ViewHolder holder, BlockBandWidthPackageResult.BlockBandWidthPackage bbwp, int i) {
        position = i;
        viewHolder = holder;
        blockPackage = bbwp;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects onDetailClick. Every other value, negative ones included, goes to
        // onItemClick.
        switch (position) {
            case 0:
                BandWidthPackageHolder.ItemBandViewAdapter.ViewHolder.onDetailClick(viewHolder, blockPackage, view);
                return;
            default:
                BandWidthPackageHolder.ItemBandViewAdapter.ViewHolder.onItemClick(viewHolder, blockPackage, view);
        }
    }
}
