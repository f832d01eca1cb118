/*
 * Lets one class act as MVAdapterVTPayConfig's item click listener in two modes, passing the
 * clicked string to a VtPayInfoFragment.
 */
package com.sellania.myviettelV2.fragment.vtpay;

import com.sellania.myviettelV2.fragment.vtpay.adapter.MVAdapterVTPayConfig;

public final class VtPayItemClickListener implements MVAdapterVTPayConfig.OnItemClickListener {
    /**
     * 0 routes clicks to handleFeatureAccountClick; every other value routes them to
     * handleFeatureAccountConfig.
     */
    public final int type;
    public final VtPayInfoFragment fragment;

    public VtPayItemClickListener(VtPayInfoFragment vtPayInfoFragment, int type) {
        this.type = type;
        this.fragment = vtPayInfoFragment;
    }

    @Override // com.sellania.myviettelV2.fragment.vtpay.adapter.MVAdapterVTPayConfig.OnItemClickListener
    public final void onClick(String str) {
        VtPayInfoFragment vtPayInfoFragment = this.fragment;
        switch (this.type) {
            case 0:
                vtPayInfoFragment.handleFeatureAccountClick(str);
                return;
            default:
                vtPayInfoFragment.handleFeatureAccountConfig(str);
                return;
        }
    }
}
