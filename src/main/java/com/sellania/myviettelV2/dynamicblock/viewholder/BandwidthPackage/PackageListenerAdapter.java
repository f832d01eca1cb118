/*
 * Joins two callback interfaces to one BandWidthPackageHolder. A generic result goes to the
 * holder's static viewBlockPackage. A url and text pair goes to openScreenDetail.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.BandwidthPackage;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockBandWidthPackageResult;

public final class PackageListenerAdapter implements CallBackListener, BandWidthPackageHolder.ViewPackageListener {

    public final BandWidthPackageHolder bandwidthHolder;

    public PackageListenerAdapter(BandWidthPackageHolder holder) {
        bandwidthHolder = holder;
    }

    @Override
    public void onResultListener(Object object) {
        // The cast expects a BlockBandWidthPackage. Any other object throws ClassCastException
        // here.
        BandWidthPackageHolder.viewBlockPackage(bandwidthHolder, (BlockBandWidthPackageResult.BlockBandWidthPackage) object);
    }

    @Override
    public void onViewPackageListener(String url, String text) {
        bandwidthHolder.openScreenDetail(url, text);
    }
}
