package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.activity.NMainActivity;

/**
 * Forwards the utilities dialog actions to the home fragment. It does nothing when the main
 * activity instance or its home fragment is null.
 */
class MyClipHomeItemFragment_38_1 implements TienIchApdater.IMcaCallback {
    final MyClipHomeItemFragment_38 callback;

    public MyClipHomeItemFragment_38_1(MyClipHomeItemFragment_38 callback) {
        this.callback = callback;
    }

    @Override
    public void goToMca() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.moveToMca();
        }
    }

    @Override
    public void goToPackage() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.openPackageHot();
        }
    }
}
