/*
 * Forwards a click carrying an int from an InterfaceContract.Button to one of eight selection
 * handlers on GoiCuocKHDNFragment. The index given at construction fixes the handler, so every
 * click on one instance reaches the same handler and passes n through unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.goicuoc;

import com.obtevo.ttc.viewbox.InterfaceContract;

public final class GoiCuocKHDNButtonListener implements InterfaceContract.Button{
    public final int index;
    public final GoiCuocKHDNFragment fragment;

    public GoiCuocKHDNButtonListener(GoiCuocKHDNFragment fragment ,int index){
        this.index=index;
        this.fragment=fragment;
    }

    @Override
    public final void onClick(final int n) {
        switch (index){
            case 0:
                fragment.onShopSimIdentifyChosen(n);
                break;
            case 3:
                fragment.onHomeSimIdentifyChosen(n);
                break;
            case 4:
                fragment.onShopSimNoSupporterChosen(n);
                break;
            case 1:
                fragment.onShopSimSupporterChosen(n);
                break;
            case 5:
                fragment.onStaffSupportSimChosen(n);
                break;
            case 2:
                fragment.onShopSimChosen(n);
                break;
            case 6:
                fragment.onHomeSimChosen(n);
                break;
            // Any index outside 0 to 6, such as 7 or -1, falls here and calls onStaffSimChosen.
            default:
                fragment.onStaffSimChosen(n);
                break;
        }
    }
}
