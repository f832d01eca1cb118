/*
 * Routes view clicks to one of three instance handlers on a given BlockPackageForUVh, passing the
 * donate callback and the clicked view. Unlike the sibling listeners, it calls methods on a holder
 * object rather than static ones.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.view.View;

import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDonate;

public final class OnPackageDonateClickListener
        implements View.OnClickListener {
    public final int kind;
    public final BlockPackageForUVh packageVh;
    public final ICallbackPackageDonate donateCallback;

    public OnPackageDonateClickListener(BlockPackageForUVh blockPackageForUVh, ICallbackPackageDonate iCallbackPackageDonate, int kind) {
        this.kind = kind;
        this.packageVh = blockPackageForUVh;
        this.donateCallback = iCallbackPackageDonate;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onShowContactDonateClick, and kind 1 calls onGetPackageDonateClick. Any
        // other value, such as 2 or -1, calls onShowContactClick.
        switch (this.kind) {
            case 0:
                this.packageVh.onShowContactDonateClick(this.donateCallback, view);
                break;
            case 1:
                this.packageVh.onGetPackageDonateClick(this.donateCallback, view);
                break;
            default:
                this.packageVh.onShowContactClick(this.donateCallback, view);
                break;
        }
    }
}
