package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.data.model.api.Country;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.hotel.Hotel;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.promotion.HotDeal;
import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.ui.base.listener.OnActionListener;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.main.bookInfo.adapter.PassengerAdapter;
import com.alnenor.flight.ui.main.bookInfo.adapter.PlaceFlightAdapter;
import com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.LuggageAdapter;
import com.alnenor.flight.ui.main.order.adapter.FlightTicketAdapter;
import com.alnenor.flight.ui.main.order.adapter.HotelRecommendAdapter;
import com.alnenor.flight.ui.main.order.adapter.OrderAdapter;
import com.alnenor.flight.ui.main.order.adapter.PassengerAddonAdapter;
import com.alnenor.flight.ui.main.order.adapter.PaymentMethodAdapter;
import com.alnenor.flight.ui.main.order.adapter.PendingTaskAdapter;
import com.alnenor.flight.ui.main.order.adapter.VATInvoiceHistoryAdapter;
import com.alnenor.flight.ui.main.promotion.HotDealAdapter;
import com.alnenor.flight.ui.main.promotion.PromotionRecentAdapter;
import com.alnenor.flight.ui.main.search.adapter.SearchRecentAdapter;
import com.alnenor.flight.utils.DataBindingUtils;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.DropVoucherAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;
import com.sellania.myviettelV2.fragment.vtpay.adapter.MVAdapterVTPayConfig;
import com.sellania.myviettelV2.fragment.vtpay.models.MVVTPayConfigResult;
import com.sellania.myviettelV2.function.leftMenuV4.adapter.ListAccountAdapter;
import com.sellania.myviettelV2.linkcard.LinkCardAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.shareverification.adapter.ContactPhoneAdapter;
import com.sellania.myviettelV2.shareverification.model.ContactPhoneItem;

/**
 * Routes every click to one static handler chosen by type, so each row needs no listener class of
 * its own. target and data are held as Object and cast only when the click arrives, so a
 * mismatched pair fails then, not at construction.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    // Selects which handler receives the click
    public final int type;
    /**
     * Receiver for the handler: an adapter, a view holder, a listener or a view, depending on
     * type.
     */
    public final Object target;
    /**
     * Argument for the handler; its class must match the cast used by the chosen type.
     */
    public final Object data;

    public ClickDispatchListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Any type outside 0 to 21, including negative values, falls through to the
        // PromotionRecent handler. A wrong code does not fail here; it fails at that handler's
        // casts unless the objects happen to fit.
        switch (type) {
            // Here data is the view holder, not a model item.
            case 0: BlockAccountMobileTelecomAdapter.onItemClick((BlockAccountMobileTelecomAdapter) target, (RecyclerView.ViewHolder) data, view); break;
            case 1: MVPackageNewUpgradeAdapter.onShowMoreClick((MVPackageNewUpgradeAdapter) target, (GetPromotionDataUssdResult.PromotionUssdModel) data, view); break;
            case 2: ((PackageInternetTVAdapter.Holder) target).onDetailClick((ItemChoosePackage) data, view); break;
            case 3: ((TabFragmentDataUssdUpgrade) target).openCreateDiy((String) data, view); break;
            case 4: ((DropVoucherAdapter) target).onItemClick((Voucher) data, view); break;
            case 5: MVAdapterVTPayConfig.onItemClicked((MVAdapterVTPayConfig) target, (MVVTPayConfigResult) data, view); break;
            case 6: ListAccountAdapter.handleItemClick((ListAccountAdapter) target, (AccDataModel) data, view); break;
            case 7: LinkCardAdapter.LinkCarHolder.onLinkPaymentClick((LinkCardAdapter.LinkCarHolder) target, (PayMethod) data, view); break;
            case 8: ContactPhoneAdapter.onContactClick((ContactPhoneAdapter) target, (ContactPhoneItem) data, view); break;
            case 9: SearchRecentAdapter.ViewHolder.dispatchClick((SearchRecentAdapter.ViewHolder) target, (SearchTicketRequest) data, view); break;
            case 10: LuggageAdapter.ViewHolder.handleBindClick((LuggageAdapter.ViewHolder) target, (Baggages) data, view); break;
            case 11: FlightTicketAdapter.ViewHolder.onTicketClick((FlightTicketAdapter.ViewHolder) target, (Ticket) data, view); break;
            // Cases 12, 21 and the default take the target as an OnItemSelectListener, not as a
            // holder.
            case 12: HotelRecommendAdapter.ViewHolder.onHotelClick((OnItemSelectListener) target, (Hotel) data, view); break;
            case 13: OrderAdapter.ViewHolder.onOrderClick((OrderAdapter.ViewHolder) target, (OrderInfo) data, view); break;
            case 14: PassengerAddonAdapter.ViewHolder.forwardItemSelect((PassengerAddonAdapter.ViewHolder) target, (FlightGuestInfo) data, view); break;
            case 15: PaymentMethodAdapter.ViewHolder.forwardItemClick((PaymentMethodAdapter.ViewHolder) target, (PaymentMethod) data, view); break;
            case 16: PendingTaskAdapter.ViewHolder.forwardItemClick((PendingTaskAdapter.ViewHolder) target, (PendingTask) data, view); break;
            case 17: VATInvoiceHistoryAdapter.ViewHolder.forwardItemClick((VATInvoiceHistoryAdapter.ViewHolder) target, (VATInvoiceInfo) data, view); break;
            // target is the CheckedTextView being toggled, and data is its change listener rather
            // than an item.
            case 18: DataBindingUtils.toggleCheckedTextView((CheckedTextView) target, (DataBindingUtils.OnCheckedChangeListener) data, view); break;
            // target may be any View; data is the action listener, not an item.
            case 19: PassengerAdapter.toggleExpandView((View) target, (OnActionListener) data, view); break;
            case 20: PlaceFlightAdapter.ViewHolder.dispatchClick((PlaceFlightAdapter.ViewHolder) target, (Country) data, view); break;
            case 21: HotDealAdapter.ViewHolder.onHotDealClick((OnItemSelectListener) target, (HotDeal) data, view); break;
            default: PromotionRecentAdapter.ViewHolder.onRecentClick((OnItemSelectListener) target, (PromotionRecent) data, view); break;
        }
    }
}
