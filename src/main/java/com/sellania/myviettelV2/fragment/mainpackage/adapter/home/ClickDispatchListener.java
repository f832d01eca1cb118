/*
 * Sends a click to one of several handlers on adapters, holders, a fragment and a listener, chosen
 * by an integer code. Each instance carries a target and a data object typed as Object, and each
 * case casts them to the types that handler needs. The caller must pair a code with a matching
 * target and data, because the constructor checks nothing. Some cases call a static method on a
 * class and pass the target as its first argument. Others call an instance method on the target
 * itself.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.hotel.Hotel;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.main.order.adapter.FlightTicketAdapter;
import com.alnenor.flight.ui.main.order.adapter.HotelRecommendAdapter;
import com.alnenor.flight.ui.main.order.adapter.OrderAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.DropVoucherAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;
import com.sellania.myviettelV2.fragment.vtpay.adapter.MVAdapterVTPayConfig;
import com.sellania.myviettelV2.fragment.vtpay.models.MVVTPayConfigResult;
import com.sellania.myviettelV2.function.leftMenuV4.adapter.ListAccountAdapter;
import com.sellania.myviettelV2.shareverification.adapter.ContactPhoneAdapter;
import com.sellania.myviettelV2.shareverification.model.ContactPhoneItem;

public final class ClickDispatchListener implements View.OnClickListener {
    // Selects which handler receives the click
    public final int type;
    /**
     * The object that receives the click. Depending on type it is an adapter, a view holder, a
     * fragment or an item-select listener.
     */
    public final Object target;
    /**
     * The value passed to the handler. Case 0 expects a RecyclerView.ViewHolder here, case 3 a
     * String, and the other cases an item model.
     */
    public final Object data;

    /**
     * The arguments are stored exactly as given, so keeping type, target and data consistent with
     * the switch below is the caller's job.
     */
    public ClickDispatchListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // A type no case names does nothing. A wrong code for a case does not fail here; it fails
        // at that handler's casts unless the objects happen to fit.
        switch (type) {
            case 0: BlockAccountMobileTelecomAdapter.onItemClick((BlockAccountMobileTelecomAdapter) target, (RecyclerView.ViewHolder) data, view); break;
            case 2: ((PackageInternetTVAdapter.Holder) target).onDetailClick((ItemChoosePackage) data, view); break;
            // This is the one case whose target is a fragment rather than an adapter or holder,
            // and its data is a plain String.
            case 3: ((TabFragmentDataUssdUpgrade) target).openCreateDiy((String) data, view); break;
            case 4: ((DropVoucherAdapter) target).onItemClick((Voucher) data, view); break;
            case 5: MVAdapterVTPayConfig.onItemClicked((MVAdapterVTPayConfig) target, (MVVTPayConfigResult) data, view); break;
            case 6: ListAccountAdapter.handleItemClick((ListAccountAdapter) target, (AccDataModel) data, view); break;
            case 8: ContactPhoneAdapter.onContactClick((ContactPhoneAdapter) target, (ContactPhoneItem) data, view); break;
            case 11: FlightTicketAdapter.ViewHolder.onTicketClick((FlightTicketAdapter.ViewHolder) target, (Ticket) data, view); break;
            // Case 12 takes the target as an OnItemSelectListener, not as a holder.
            case 12: HotelRecommendAdapter.ViewHolder.onHotelClick((OnItemSelectListener) target, (Hotel) data, view); break;
            case 13: OrderAdapter.ViewHolder.onOrderClick((OrderAdapter.ViewHolder) target, (OrderInfo) data, view); break;
        }
    }
}
