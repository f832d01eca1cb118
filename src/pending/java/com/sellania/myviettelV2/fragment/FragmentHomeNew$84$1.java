package com.sellania.myviettelV2.fragment;

import com.quarefen.myviettel.tienich.adapter.TienIchApdater;

/**
 * Forwards the adapter's MCA and package navigation to the home fragment held by the outer
 * listener.
 */
class FragmentHomeNew$84$1 implements TienIchApdater.IMcaCallback {
    final  FragmentHomeNew$84 this$0;

    public FragmentHomeNew$84$1(FragmentHomeNew$84 outer) {
        this.this$0 = outer;
    }

    @Override
    public void goToMca() {
        this.this$0.homeFragment.moveToMca();
    }

    @Override
    public void goToPackage() {
        this.this$0.homeFragment.openPackageHot();
    }
}
