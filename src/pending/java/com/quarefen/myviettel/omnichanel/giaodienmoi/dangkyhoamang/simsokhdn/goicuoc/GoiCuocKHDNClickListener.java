package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.goicuoc;

import android.view.View;

/**
 * One listener class serves several views. The index given at construction decides which static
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
                GoiCuocKHDNFragment.onAllPackageClicked(fragment, view);
                break;
            case 3:
                GoiCuocKHDNFragment.onVasBlockClicked(fragment, view);
                break;
            case 4:
                GoiCuocKHDNFragment.onVasSeeAllClicked(fragment, view);
                break;
            case 1:
                GoiCuocKHDNFragment.onSimBuyNextClicked(fragment, view);
                break;
            case 2:
                fragment.onPrePaymentClicked(view);
                break;
            // Any index other than 0 to 4, negative ones included, goes to onPosPaymentClicked.
            default:
                fragment.onPosPaymentClicked(view);
                break;
        }
    }
}
