package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.view.View;

import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.BannerTopupAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PrePayPackageAdapterNew;
import com.alnenor.flight.ui.main.bookInfo.adapter.PassengerAdapter;
import com.alnenor.flight.ui.main.promotion.PromotionRecentPagerAdapter;
import com.alnenor.flight.ui.main.search.adapter.TicketClassAdapter;
import com.alnenor.flight.ui.selectAirport.AirportAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewUpgradeAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageHotAndDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.linkcard.LinkCardVNPAYAdapter;

/**
 * One listener shared by many adapters and holders. The target is cast according to type, so it
 * must be an instance of the class that matches that type. A mismatch throws ClassCastException
 * only when the view is clicked. The position is fixed when the listener is built, not read at
 * click time.
 */
public final class DispatchClickListener implements View.OnClickListener {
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
        // Codes 0 to 10 each select one target class. A new target needs its own case above
        // default, otherwise it falls into the PromotionRecentPagerAdapter cast.
        switch (type) {
            case 0:
                ((MoneyPopularAdapter.ItemMoneyHolder) target).notifyChooseMoney(position, view);
                break;
            case 1:
                ((MVPackageNewAdapter) target).showMoreClick(position, view);
                break;
            case 2:
                MVPackageNewUpgradeAdapter.onDetailRegisterClick((MVPackageNewUpgradeAdapter) target, position, view);
                break;
            case 3:
                ((PackageHotAndDataAdapter) target).onDetailClick(position, view);
                break;
            case 4:
                ((PromotionDataUssdViewHolder) target).handleOnCheck(position, view);
                break;
            case 5:
                LinkCardVNPAYAdapter.LinkCarVnpayHolder.onRemoveClicked((LinkCardVNPAYAdapter.LinkCarVnpayHolder) target, position, view);
                break;
            case 6:
                BannerTopupAdapter.onBannerClicked((BannerTopupAdapter) target, position, view);
                break;
            case 7:
                PrePayPackageAdapterNew.onPackageClicked((PrePayPackageAdapterNew) target, position, view);
                break;
            case 8:
                TicketClassAdapter.dispatchClick((TicketClassAdapter) target, position, view);
                break;
            case 9:
                AirportAdapter.onItemViewClick((AirportAdapter) target, position, view);
                break;
            case 10:
                PassengerAdapter.ViewHolder.dispatchClick((PassengerAdapter.ViewHolder) target, position, view);
                break;
            // Any code outside 0 to 10 lands here.
            default:
                PromotionRecentPagerAdapter.onPageClick((PromotionRecentPagerAdapter) target, position, view);
                break;
        }
    }
}
