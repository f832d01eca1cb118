/*
 * Routes one view click to one of several adapters or view holders, chosen by an integer code
 * fixed at construction along with a row position. The target is stored as a plain Object and cast
 * inside onClick to the class that the code selects. So whoever creates the listener must pair
 * each code with a target of exactly that class, or the click throws ClassCastException. The
 * position and the clicked view are passed to the target unchanged.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.view.View;

import com.alnenor.flight.ui.selectAirport.AirportAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageHotAndDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.linkcard.LinkCardVNPAYAdapter;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Kept untyped so one listener class can serve every target kind; its runtime class must match
     * the case chosen by type.
     */
    public final Object target;
    public final int position;
    public final int type;

    public DispatchClickListener(Object target, int position, int type) {
        this.target = target;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Each code selects one target class; a code no case names does nothing.
        switch (type) {
            case 0:
                ((MoneyPopularAdapter.ItemMoneyHolder) target).notifyChooseMoney(position, view);
                break;
            case 1:
                ((MVPackageNewAdapter) target).showMoreClick(position, view);
                break;
            case 3:
                ((PackageHotAndDataAdapter) target).onDetailClick(position, view);
                break;
            case 4:
                ((PromotionDataUssdViewHolder) target).handleOnCheck(position, view);
                break;
            case 5:
                // Unlike the other cases, this one calls a static helper and passes the holder to
                // it as the first argument.
                LinkCardVNPAYAdapter.LinkCarVnpayHolder.onRemoveClicked((LinkCardVNPAYAdapter.LinkCarVnpayHolder) target, position, view);
                break;
            case 9:
                AirportAdapter.onItemViewClick((AirportAdapter) target, position, view);
                break;
        }
    }
}
