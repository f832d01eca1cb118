package com.sellania.myviettelV2.fragment;

import com.quarefen.myviettel.tienich.adapter.TienIchApdater;

/**
 * Forwards the adapter's MCA and package navigation to the home fragment held by the outer
 * listener.
 */
class FragmentHomeOnclickUntil_1 implements TienIchApdater.IMcaCallback {
    final  FragmentHomeOnclickUntil this$0;

    public FragmentHomeOnclickUntil_1(FragmentHomeOnclickUntil outer) {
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
