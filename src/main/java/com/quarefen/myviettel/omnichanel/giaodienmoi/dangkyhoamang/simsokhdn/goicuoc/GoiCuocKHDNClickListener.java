/*
 * Maps a view click to a fragment action: indices 0, 3 and 4 ask the fragment's presenter to list
 * packages, passing the fragment, and the other indices forward the clicked View to a fragment
 * handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.goicuoc;

import android.view.View;

/**
 * One listener class serves several views. The index given at construction decides which
 * fragment handler receives the click.
 */
public final class GoiCuocKHDNClickListener implements View.OnClickListener{
    public final int index;
    public final GoiCuocKHDNFragment fragment;

    public GoiCuocKHDNClickListener(GoiCuocKHDNFragment fragment ,int index){
        this.index=index;
        this.fragment=fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (index){
            case 0:
                // mPresenter is read at click time, not at construction, so it must be set on the
                // fragment before the first click arrives.
                fragment.mPresenter.showAllPackage(fragment);
                break;
            case 3:
                fragment.mPresenter.showAllVasPackage(fragment);
                break;
            case 4:
                fragment.mPresenter.showAllVasPackage(fragment);
                break;
            case 1:
                fragment.onSimBuyNextClicked(view);
                break;
            case 2:
                fragment.onPrePaymentClicked(view);
                break;
            // Any index outside 0 to 4, for example 5, ends here.
            default:
                fragment.onPosPaymentClicked(view);
                break;
        }
    }
}
