/*
 * Routes item taps from both the package-sharing and the group-sharing adapters to static handlers
 * on BlockDataInfoVH. One listener class serves both adapters, chosen by an int kind fixed at
 * construction.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.GroupDataShareDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.PackageSharingShareDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockDataInfo;

public final class OnDataInfoItemClickListener
        implements PackageSharingShareDataAdapter.OnClickItemListener,
        GroupDataShareDataAdapter.OnClickItemListener {
    public final int kind;
    public final ICallbackBlockDataInfo infoCallback;

    public OnDataInfoItemClickListener(ICallbackBlockDataInfo iCallbackBlockDataInfo, int kind) {
        this.kind = kind;
        this.infoCallback = iCallbackBlockDataInfo;
    }

    @Override
    public final void onItemClick(ViewGroupDataModel viewGroupDataModel) {
        // Kind 0 sends the tapped group model to onPackageShareClick. Every other value, for
        // example 1 or -1, goes to onGroupShareClick. Both calls pass the stored
        // ICallbackBlockDataInfo.
        switch (this.kind) {
            case 0:
                BlockDataInfoVH.onPackageShareClick(this.infoCallback, viewGroupDataModel);
                break;
            default:
                BlockDataInfoVH.onGroupShareClick(this.infoCallback, viewGroupDataModel);
                break;
        }
    }
}
